/*
 * Connects the views of a product details screen to fields of ProductDetailsActivity, and later
 * disconnects them. The constructor looks up each view by resource id under a source view, by
 * default the activity's window decor view, and writes it into the matching activity field. unbind
 * sets those same fields back to null. The stored target reference is the only state, and it
 * doubles as the flag that says whether the bindings are still live. Construct only after the
 * activity's layout is in place, and call unbind at most once.
 */
package com.dravino.jiajiahuan.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements the library's Unbinder contract, so the owner can keep this object as an Unbinder and
 * release every view field with one unbind call.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared to null in unbind. A null value is what lets unbind
     * detect a second call.
     */
    private ProductDetailsActivity target;

    /**
     * Uses the activity's decor view as the search root, so setContentView must already have run.
     * Otherwise the first required lookup finds no view and throws.
     */
    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The main constructor. Each statement looks up one id under source, checks its class and
     * assigns it to a field. The first missing or wrongly typed view throws, so no later field is
     * assigned.
     */
    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        // Saved before the lookups, because unbind later reads this reference to find which
        // activity's fields to clear.
        this.target = target;

        // The quoted string only names the field in the exception message when the id is absent or
        // the view has another type. It does not affect which view is found.
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        // Both the field type and the class literal must match the view declared in the layout.
        // Changing the layout element's class means updating this line and the activity field
        // together.
        target.detailsBidTimes = Utils.findRequiredViewAsType(source, R.id.detailsBidTimes, "field 'detailsBidTimes'", ConstraintLayout.class);
        // Bound as a ConstraintLayout Group rather than a plain View. The view with this id in the
        // layout must be a Group or a subclass of it.
        target.detailsBidTimesGr = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesGr, "field 'detailsBidTimesGr'", Group.class);
        target.detailsBidTimesTip = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesTip, "field 'detailsBidTimesTip'", TextView.class);
        target.detailsBidTimesDays = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesDays, "field 'detailsBidTimesDays'", TextView.class);
        target.detailsBidTimesHours = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesHours, "field 'detailsBidTimesHours'", TextView.class);
        target.detailsBidTimesMins = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesMins, "field 'detailsBidTimesMins'", TextView.class);
        target.detailsBidTimesSeconds = Utils.findRequiredViewAsType(source, R.id.detailsBidTimesSeconds, "field 'detailsBidTimesSeconds'", TextView.class);
        target.detailsPrice = Utils.findRequiredViewAsType(source, R.id.detailsPrice, "field 'detailsPrice'", TextView.class);
        target.detailsPrice1 = Utils.findRequiredViewAsType(source, R.id.detailsPrice1, "field 'detailsPrice1'", TextView.class);
        target.detailsIcon = Utils.findRequiredViewAsType(source, R.id.detailsIcon, "field 'detailsIcon'", ImageView.class);
        target.detailsSales = Utils.findRequiredViewAsType(source, R.id.detailsSales, "field 'detailsSales'", TextView.class);
        target.detailsName = Utils.findRequiredViewAsType(source, R.id.detailsName, "field 'detailsName'", TextView.class);
        // Each lookup is independent of the others, so their order here has no effect. Only the
        // set of ids and types matters.
        target.detailsChuJiaInfo = Utils.findRequiredViewAsType(source, R.id.detailsChuJiaInfo, "field 'detailsChuJiaInfo'", ConstraintLayout.class);
        target.detailsChuJia01 = Utils.findRequiredViewAsType(source, R.id.detailsChuJia01, "field 'detailsChuJia01'", TextView.class);
        target.detailsChuJia11 = Utils.findRequiredViewAsType(source, R.id.detailsChuJia11, "field 'detailsChuJia11'", TextView.class);
        target.detailsChuJia21 = Utils.findRequiredViewAsType(source, R.id.detailsChuJia21, "field 'detailsChuJia21'", TextView.class);
        target.detailsWelfare = Utils.findRequiredViewAsType(source, R.id.detailsWelfare, "field 'detailsWelfare'", ConstraintLayout.class);
        target.detailsWelfare00 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare00, "field 'detailsWelfare00'", TextView.class);
        target.detailsWelfare01 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare01, "field 'detailsWelfare01'", TextView.class);
        target.detailsWelfare10 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare10, "field 'detailsWelfare10'", TextView.class);
        target.detailsWelfare11 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare11, "field 'detailsWelfare11'", TextView.class);
        target.detailsWelfare20 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare20, "field 'detailsWelfare20'", TextView.class);
        target.detailsWelfare21 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare21, "field 'detailsWelfare21'", TextView.class);
        target.detailsWelfare22 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare22, "field 'detailsWelfare22'", TextView.class);
        target.detailsWelfare23 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare23, "field 'detailsWelfare23'", TextView.class);
        // Unlike its TextView neighbours, this id is checked as a CardView. A layout that swaps it
        // for another container fails here at bind time instead of later.
        target.detailsWelfare300 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare300, "field 'detailsWelfare300'", CardView.class);
        target.detailsWelfare30 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare30, "field 'detailsWelfare30'", TextView.class);
        target.detailsWelfare31 = Utils.findRequiredViewAsType(source, R.id.detailsWelfare31, "field 'detailsWelfare31'", TextView.class);
        target.detailsAddressTv = Utils.findRequiredViewAsType(source, R.id.detailsAddressTv, "field 'detailsAddressTv'", TextView.class);
        target.detailsStock = Utils.findRequiredViewAsType(source, R.id.detailsStock, "field 'detailsStock'", TextView.class);
        target.detailsSpecs = Utils.findRequiredViewAsType(source, R.id.detailsSpecs, "field 'detailsSpecs'", ConstraintLayout.class);
        target.detailsSpecsTv = Utils.findRequiredViewAsType(source, R.id.detailsSpecsTv, "field 'detailsSpecsTv'", TextView.class);
        target.detailsBidInfo = Utils.findRequiredViewAsType(source, R.id.detailsBidInfo, "field 'detailsBidInfo'", ConstraintLayout.class);
        // Bound as a LinearLayoutCompat container. The field name does not follow the details
        // prefix used by the surrounding fields, so search by this name when renaming.
        target.weal = Utils.findRequiredViewAsType(source, R.id.weal, "field 'weal'", LinearLayoutCompat.class);
        target.detailsBidInfoQi1 = Utils.findRequiredViewAsType(source, R.id.detailsBidInfoQi1, "field 'detailsBidInfoQi1'", TextView.class);
        target.detailsBidInfoJia1 = Utils.findRequiredViewAsType(source, R.id.detailsBidInfoJia1, "field 'detailsBidInfoJia1'", TextView.class);
        target.detailsBidInfoCi1 = Utils.findRequiredViewAsType(source, R.id.detailsBidInfoCi1, "field 'detailsBidInfoCi1'", TextView.class);
        target.detailsBidInfoFei1 = Utils.findRequiredViewAsType(source, R.id.detailsBidInfoFei1, "field 'detailsBidInfoFei1'", TextView.class);
        target.detailsBidInfoYan1 = Utils.findRequiredViewAsType(source, R.id.detailsBidInfoYan1, "field 'detailsBidInfoYan1'", TextView.class);
        target.detailsBidRecord = Utils.findRequiredViewAsType(source, R.id.detailsBidRecord, "field 'detailsBidRecord'", ConstraintLayout.class);
        // The empty-state TextView and the RecyclerView below are bound separately. Both ids must
        // exist in the layout, even if only one is shown at a time.
        target.recyclerViewBidRecordEmpty = Utils.findRequiredViewAsType(source, R.id.recyclerViewBidRecordEmpty, "field 'recyclerViewBidRecordEmpty'", TextView.class);
        target.recyclerViewBidRecord = Utils.findRequiredViewAsType(source, R.id.recyclerViewBidRecord, "field 'recyclerViewBidRecord'", RecyclerView.class);
        target.detailsBidRecordMore = Utils.findRequiredViewAsType(source, R.id.detailsBidRecordMore, "field 'detailsBidRecordMore'", TextView.class);
        target.detailsStoreInfo = Utils.findRequiredViewAsType(source, R.id.detailsStoreInfo, "field 'detailsStoreInfo'", ConstraintLayout.class);
        target.detailsStoreIv = Utils.findRequiredViewAsType(source, R.id.detailsStoreIv, "field 'detailsStoreIv'", ImageView.class);
        target.detailsStoreTv = Utils.findRequiredViewAsType(source, R.id.detailsStoreTv, "field 'detailsStoreTv'", TextView.class);
        target.detailsStoreTag = Utils.findRequiredViewAsType(source, R.id.detailsStoreTag, "field 'detailsStoreTag'", TextView.class);
        target.detailsStoreEnter = Utils.findRequiredViewAsType(source, R.id.detailsStoreEnter, "field 'detailsStoreEnter'", ImageView.class);
        target.detailsBottom = Utils.findRequiredViewAsType(source, R.id.detailsBottom, "field 'detailsBottom'", ConstraintLayout.class);
        target.detailsBottomRg = Utils.findRequiredViewAsType(source, R.id.detailsBottomRg, "field 'detailsBottomRg'", RadioGroup.class);
        target.detailsBottomRg1 = Utils.findRequiredViewAsType(source, R.id.detailsBottomRg1, "field 'detailsBottomRg1'", RadioButton.class);
        // Only the reference is stored here. unbind later nulls the field without calling any
        // method on the WebView itself.
        target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.webViewDetail, "field 'webViewDetail'", WebView.class);
        // Despite its name, this id is checked as a TextView. The layout view with this id must be
        // a TextView or a subclass, not a WebView.
        target.webViewServer = Utils.findRequiredViewAsType(source, R.id.webViewServer, "field 'webViewServer'", TextView.class);
        target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", ConstraintLayout.class);
        target.detailsHome = Utils.findRequiredViewAsType(source, R.id.detailsHome, "field 'detailsHome'", TextView.class);
        target.detailsStore = Utils.findRequiredViewAsType(source, R.id.detailsStore, "field 'detailsStore'", TextView.class);
        target.detailsCollect = Utils.findRequiredViewAsType(source, R.id.detailsCollect, "field 'detailsCollect'", TextView.class);
        // The final lookup. Adding a new bound field needs a matching lookup in this constructor
        // and a matching null assignment in unbind, or the field outlives the binding.
        target.detailsBuy = Utils.findRequiredViewAsType(source, R.id.detailsBuy, "field 'detailsBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled right away while the clearing below still reaches
        // the activity.
        ProductDetailsActivity target = this.target;
        // A second call, or a call after the target was cleared, throws instead of doing nothing.
        // Callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking the binding cleared before the field resets means a re-entrant or repeated
        // unbind sees null and throws.
        this.target = null;

        // After unbind, every bound field on the activity reads null. Activity code that touches
        // these fields later, for example from a pending callback, gets a NullPointerException.
        target.xBanner = null;
        target.detailsBidTimes = null;
        target.detailsBidTimesGr = null;
        target.detailsBidTimesTip = null;
        target.detailsBidTimesDays = null;
        target.detailsBidTimesHours = null;
        target.detailsBidTimesMins = null;
        target.detailsBidTimesSeconds = null;
        target.detailsPrice = null;
        target.detailsPrice1 = null;
        target.detailsIcon = null;
        target.detailsSales = null;
        target.detailsName = null;
        target.detailsChuJiaInfo = null;
        target.detailsChuJia01 = null;
        target.detailsChuJia11 = null;
        target.detailsChuJia21 = null;
        target.detailsWelfare = null;
        target.detailsWelfare00 = null;
        target.detailsWelfare01 = null;
        target.detailsWelfare10 = null;
        target.detailsWelfare11 = null;
        target.detailsWelfare20 = null;
        target.detailsWelfare21 = null;
        target.detailsWelfare22 = null;
        target.detailsWelfare23 = null;
        target.detailsWelfare300 = null;
        target.detailsWelfare30 = null;
        target.detailsWelfare31 = null;
        target.detailsAddressTv = null;
        target.detailsStock = null;
        target.detailsSpecs = null;
        target.detailsSpecsTv = null;
        target.detailsBidInfo = null;
        target.weal = null;
        target.detailsBidInfoQi1 = null;
        target.detailsBidInfoJia1 = null;
        target.detailsBidInfoCi1 = null;
        target.detailsBidInfoFei1 = null;
        target.detailsBidInfoYan1 = null;
        target.detailsBidRecord = null;
        target.recyclerViewBidRecordEmpty = null;
        target.recyclerViewBidRecord = null;
        target.detailsBidRecordMore = null;
        target.detailsStoreInfo = null;
        target.detailsStoreIv = null;
        target.detailsStoreTv = null;
        target.detailsStoreTag = null;
        target.detailsStoreEnter = null;
        target.detailsBottom = null;
        target.detailsBottomRg = null;
        target.detailsBottomRg1 = null;
        target.webViewDetail = null;
        target.webViewServer = null;
        target.bottomPanel = null;
        target.detailsHome = null;
        target.detailsStore = null;
        target.detailsCollect = null;
        // This list mirrors the constructor's assignments one for one. A field left out here would
        // keep its view referenced after unbind.
        target.detailsBuy = null;
    }
}
