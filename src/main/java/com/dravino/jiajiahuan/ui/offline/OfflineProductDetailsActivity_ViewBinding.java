/*
 * Binds OfflineProductDetailsActivity's view fields (the banner, price and quantity controls,
 * welfare labels, the details web view and the cart bar) and clears them again. The constructor
 * looks up each of the 25 views by id under a source view and writes it into the activity's field,
 * most of them checked against a concrete type. unbind releases the target first and then sets
 * every field to null, throwing if it has already run, so each binding can be unbound only once.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

public class OfflineProductDetailsActivity_ViewBinding implements Unbinder {
    private OfflineProductDetailsActivity target;

    @UiThread
    public OfflineProductDetailsActivity_ViewBinding(OfflineProductDetailsActivity target) {
        // Searches from the window's decor view, which requires the activity's content view to be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineProductDetailsActivity_ViewBinding(OfflineProductDetailsActivity target, View source) {
        this.target = target;

        // Every typed lookup throws an exception naming the field when the id is missing from the
        // layout or the view found there has another class.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", BoldTextView.class);
        target.detailsPrice1 = Utils.findRequiredViewAsType(source, R.id.detailsPrice1, "field 'detailsPrice1'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", BoldTextView.class);
        target.productSelect = Utils.findRequiredViewAsType(source, R.id.productSelect, "field 'productSelect'", ImageView.class);
        // A ConstraintLayout Group is bound like any other view, so the activity can show or hide
        // the quantity controls it references through this one field.
        target.productNumGroup = Utils.findRequiredViewAsType(source, R.id.productNumGroup, "field 'productNumGroup'", Group.class);
        target.productNumAdd = Utils.findRequiredViewAsType(source, R.id.productNumAdd, "field 'productNumAdd'", ImageView.class);
        target.productNumTv = Utils.findRequiredViewAsType(source, R.id.productNumTv, "field 'productNumTv'", BoldTextView.class);
        target.productNumCut = Utils.findRequiredViewAsType(source, R.id.productNumCut, "field 'productNumCut'", ImageView.class);
        target.productWelfare = Utils.findRequiredViewAsType(source, R.id.productWelfare, "field 'productWelfare'", CardView.class);
        target.detailsWelfare00 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare00, "field 'detailsWelfare00'", TextView.class);
        target.detailsWelfare01 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare01, "field 'detailsWelfare01'", TextView.class);
        target.detailsWelfare10 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare10, "field 'detailsWelfare10'", TextView.class);
        target.detailsWelfare11 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare11, "field 'detailsWelfare11'", TextView.class);
        target.detailsWelfare20 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare20, "field 'detailsWelfare20'", TextView.class);
        target.detailsWelfare21 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare21, "field 'detailsWelfare21'", TextView.class);
        target.detailsWelfare31 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare31, "field 'detailsWelfare31'", TextView.class);
        // The details content is held as a WebView; the field is nulled in unbind like the rest,
        // so the activity has to finish using it before bindings are cleared.
        target.productDetailsContent = Utils.findRequiredViewAsType(source, R.id.productDetailsContent, "field 'productDetailsContent'", WebView.class);
        target.storeWaresSelected = Utils.findRequiredViewAsType(source, R.id.storeWaresSelected, "field 'storeWaresSelected'", ConstraintLayout.class);
        target.storeWaresCart = Utils.findRequiredViewAsType(source, R.id.storeWaresCart, "field 'storeWaresCart'", ImageView.class);
        target.storeWaresTitle = Utils.findRequiredViewAsType(source, R.id.storeWaresTitle, "field 'storeWaresTitle'", TextView.class);
        target.storeWaresTotal = Utils.findRequiredViewAsType(source, R.id.storeWaresTotal, "field 'storeWaresTotal'", BoldTextView.class);
        // These two lookups are untyped, so the fields receive the view as a plain View with no
        // class check, and any view type in the layout is accepted.
        target.storeWaresCartAction = Utils.findRequiredView(source, R.id.storeWaresCartAction, "field 'storeWaresCartAction'");
        target.storeWaresPay = Utils.findRequiredView(source, R.id.storeWaresPay, "field 'storeWaresPay'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the instance field cleared before the views are
        // released, so a second unbind call hits the null check and throws.
        OfflineProductDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the activity's references to its views; any code that
        // touches them after unbind will see null.
        target.backIv = null;
        target.xBanner = null;
        target.productName = null;
        target.detailsPrice1 = null;
        target.productPrice = null;
        target.productSelect = null;
        target.productNumGroup = null;
        target.productNumAdd = null;
        target.productNumTv = null;
        target.productNumCut = null;
        target.productWelfare = null;
        target.detailsWelfare00 = null;
        target.detailsWelfare01 = null;
        target.detailsWelfare10 = null;
        target.detailsWelfare11 = null;
        target.detailsWelfare20 = null;
        target.detailsWelfare21 = null;
        target.detailsWelfare31 = null;
        target.productDetailsContent = null;
        target.storeWaresSelected = null;
        target.storeWaresCart = null;
        target.storeWaresTitle = null;
        target.storeWaresTotal = null;
        target.storeWaresCartAction = null;
        target.storeWaresPay = null;
    }
}
