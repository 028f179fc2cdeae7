/*
 * Binds the view fields of OfflineStoreHomeActivity to views found by id and sets each of them
 * back to null on unbind. Lookups run in a fixed order against one root view, and the first
 * missing or mistyped view stops the constructor with an error, so the layout must contain every
 * id listed. The one-argument constructor uses the activity window's decor view as that root.
 * unbind clears its own target first, so a second call throws, and then nulls the same fields the
 * constructor set.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineStoreHomeActivity_ViewBinding implements Unbinder {
    private OfflineStoreHomeActivity target;

    @UiThread
    public OfflineStoreHomeActivity_ViewBinding(OfflineStoreHomeActivity target) {
        // Searching from the decor view means the activity's content view must already be set, or
        // the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineStoreHomeActivity_ViewBinding(OfflineStoreHomeActivity target, View source) {
        this.target = target;

        // Header group: the top panel, the search bar with its text input, and the app bar layout.
        target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", FrameLayout.class);
        target.topSearch = Utils.findRequiredViewAsType(source, R.id.topSearch, "field 'topSearch'", ConstraintLayout.class);
        // Field and id names differ here (search_input_et and searchInputEt), so renaming either
        // one needs a matching change in this line.
        target.searchInputEt = Utils.findRequiredViewAsType(source, R.id.search_input_et, "field 'searchInputEt'", EditText.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // Store summary views: background image, name, state, sales, description, promotion text,
        // and the open, icon and type images.
        target.storeTopBg = Utils.findRequiredViewAsType(source, R.id.storeTopBg, "field 'storeTopBg'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeState = Utils.findRequiredViewAsType(source, R.id.storeState, "field 'storeState'", TextView.class);
        target.storeSales = Utils.findRequiredViewAsType(source, R.id.storeSales, "field 'storeSales'", TextView.class);
        target.storeDesc = Utils.findRequiredViewAsType(source, R.id.storeDesc, "field 'storeDesc'", TextView.class);
        target.storePromotion = Utils.findRequiredViewAsType(source, R.id.storePromotion, "field 'storePromotion'", TextView.class);
        target.storeOpen = Utils.findRequiredViewAsType(source, R.id.storeOpen, "field 'storeOpen'", ImageView.class);
        target.storeIcon = Utils.findRequiredViewAsType(source, R.id.storeIcon, "field 'storeIcon'", ImageView.class);
        target.storeType = Utils.findRequiredViewAsType(source, R.id.storeType, "field 'storeType'", ImageView.class);
        // A RadioGroup at storeBottomRg, and after it the storeFirm scroll view with its own
        // RecyclerView and location, hours, phone and image fields.
        target.storeBottomRg = Utils.findRequiredViewAsType(source, R.id.storeBottomRg, "field 'storeBottomRg'", RadioGroup.class);
        target.storeFirm = Utils.findRequiredViewAsType(source, R.id.storeFirm, "field 'storeFirm'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.storeFirmEnvironmentLocation = Utils.findRequiredViewAsType(source, R.id.storeFirmEnvironmentLocation, "field 'storeFirmEnvironmentLocation'", TextView.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", TextView.class);
        target.storeFirmQualifiedLeft = Utils.findRequiredViewAsType(source, R.id.storeFirmQualifiedLeft, "field 'storeFirmQualifiedLeft'", ImageView.class);
        target.storeFirmQualifiedRight = Utils.findRequiredViewAsType(source, R.id.storeFirmQualifiedRight, "field 'storeFirmQualifiedRight'", ImageView.class);
        target.storeFirmEnvironmentBusinessHours = Utils.findRequiredViewAsType(source, R.id.storeFirmEnvironmentBusinessHours, "field 'storeFirmEnvironmentBusinessHours'", TextView.class);
        target.storeFirmEnvironmentTel = Utils.findRequiredViewAsType(source, R.id.storeFirmEnvironmentTel, "field 'storeFirmEnvironmentTel'", TextView.class);
        // The refresh layout, empty-state image and the storeWares list are bound as three
        // separate fields; the casts require exactly SmartRefreshLayout, ImageView and
        // EmptyRecyclerView at these ids.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.storeWares = Utils.findRequiredViewAsType(source, R.id.storeWares, "field 'storeWares'", EmptyRecyclerView.class);
        // Views at the bottom: the selected-wares panel, cart image, title and a total shown in
        // the project's own BoldTextView.
        target.storeWaresSelected = Utils.findRequiredViewAsType(source, R.id.storeWaresSelected, "field 'storeWaresSelected'", ConstraintLayout.class);
        target.storeWaresCart = Utils.findRequiredViewAsType(source, R.id.storeWaresCart, "field 'storeWaresCart'", ImageView.class);
        target.storeWaresTitle = Utils.findRequiredViewAsType(source, R.id.storeWaresTitle, "field 'storeWaresTitle'", TextView.class);
        target.storeWaresTotal = Utils.findRequiredViewAsType(source, R.id.storeWaresTotal, "field 'storeWaresTotal'", BoldTextView.class);
        // Plain lookups without a cast, so any view type is accepted at storeWaresCartAction and
        // storeWaresPay.
        target.storeWaresCartAction = Utils.findRequiredView(source, R.id.storeWaresCartAction, "field 'storeWaresCartAction'");
        target.storeWaresPay = Utils.findRequiredView(source, R.id.storeWaresPay, "field 'storeWaresPay'");
        target.storeStateIv = Utils.findRequiredViewAsType(source, R.id.storeStateIv, "field 'storeStateIv'", ImageView.class);
        // Expanded description panel, holding second copies of description and promotion, the
        // notices text and a collapse image.
        target.storeAllDesc = Utils.findRequiredViewAsType(source, R.id.storeAllDesc, "field 'storeAllDesc'", ConstraintLayout.class);
        target.storeDesc1 = Utils.findRequiredViewAsType(source, R.id.storeDesc1, "field 'storeDesc1'", TextView.class);
        target.storePromotion1 = Utils.findRequiredViewAsType(source, R.id.storePromotion1, "field 'storePromotion1'", TextView.class);
        target.storeNotices = Utils.findRequiredViewAsType(source, R.id.storeNotices, "field 'storeNotices'", TextView.class);
        target.storeRetractDesc = Utils.findRequiredViewAsType(source, R.id.storeRetractDesc, "field 'storeRetractDesc'", ImageView.class);
        // Discount ids discountRecycler and discountLayout bind to fields with an m prefix; the
        // same pattern holds for storeFull, storeFull1, storeFull2, serviceRegulations and
        // deductionLayout.
        target.mDiscountRecycler = Utils.findRequiredViewAsType(source, R.id.discountRecycler, "field 'mDiscountRecycler'", RecyclerView.class);
        target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'mDiscountLayout'", RelativeLayout.class);
        target.mStoreFull = Utils.findRequiredViewAsType(source, R.id.storeFull, "field 'mStoreFull'", AppCompatTextView.class);
        target.mStoreFull1 = Utils.findRequiredViewAsType(source, R.id.storeFull1, "field 'mStoreFull1'", AppCompatTextView.class);
        target.mStoreFull2 = Utils.findRequiredViewAsType(source, R.id.storeFull2, "field 'mStoreFull2'", AppCompatTextView.class);
        target.mServiceRegulations = Utils.findRequiredViewAsType(source, R.id.serviceRegulations, "field 'mServiceRegulations'", AppCompatTextView.class);
        // deductionLayout must be a LinearLayoutCompat; a plain LinearLayout at this id would fail
        // the cast.
        target.mDeductionLayout = Utils.findRequiredViewAsType(source, R.id.deductionLayout, "field 'mDeductionLayout'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineStoreHomeActivity target = this.target;
        // Guards against unbinding twice: the first call clears this.target, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor assigned is reset, in the same order, so the activity no
        // longer holds the views; code that runs later and reads them sees null.
        target.topPanel = null;
        target.topSearch = null;
        target.searchInputEt = null;
        target.mAppBarLayout = null;
        target.storeTopBg = null;
        target.storeName = null;
        target.storeState = null;
        target.storeSales = null;
        target.storeDesc = null;
        target.storePromotion = null;
        target.storeOpen = null;
        target.storeIcon = null;
        target.storeType = null;
        target.storeBottomRg = null;
        target.storeFirm = null;
        target.recyclerView = null;
        target.storeFirmEnvironmentLocation = null;
        target.navigation = null;
        target.storeFirmQualifiedLeft = null;
        target.storeFirmQualifiedRight = null;
        target.storeFirmEnvironmentBusinessHours = null;
        target.storeFirmEnvironmentTel = null;
        target.mSmartRefreshLayout = null;
        target.emptyView = null;
        target.storeWares = null;
        target.storeWaresSelected = null;
        target.storeWaresCart = null;
        target.storeWaresTitle = null;
        target.storeWaresTotal = null;
        target.storeWaresCartAction = null;
        target.storeWaresPay = null;
        target.storeStateIv = null;
        target.storeAllDesc = null;
        target.storeDesc1 = null;
        target.storePromotion1 = null;
        target.storeNotices = null;
        target.storeRetractDesc = null;
        target.mDiscountRecycler = null;
        target.mDiscountLayout = null;
        target.mStoreFull = null;
        target.mStoreFull1 = null;
        target.mStoreFull2 = null;
        target.mServiceRegulations = null;
        target.mDeductionLayout = null;
    }
}
