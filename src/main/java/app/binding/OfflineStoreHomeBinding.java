/*
 * Wraps the views of the activity_offline_store_home layout in one object whose final fields hold
 * typed references to its children, so callers can skip repeated lookups. The two inflate
 * overloads inflate the layout, optionally attach it to a parent, and then hand the root to bind.
 * bind looks up every child ID under that root, returns a populated instance when all are found,
 * and throws on the first one that is absent. The constructor is private, so a binding can only
 * come out of bind, and each view field is assigned once there and is non-null afterwards.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.internal.BaselineLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Offline store home page UI binding
 */
public final class OfflineStoreHomeBinding implements BindingRoot {
    /**
     * The root is kept private and handed out through getRoot; it is the same view object passed
     * to bind, cast to ConstraintLayout, so the layout's top-level element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Looked up under R.id.app_bar_layout; the underscored resource name differs from the
     * camel-case field name, which matters when searching the layout file.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Bound from R.id.baseline1 rather than an ID spelled like the field, so renaming the layout
     * ID means editing the lookup in bind, not this declaration.
     */
    @NonNull
    public final BaselineLayout baseline;
    @NonNull
    public final LinearLayoutCompat deductionLayout;
    @NonNull
    public final RelativeLayout discountLayout;
    /**
     * One of two plain RecyclerView fields; this one comes from R.id.discountRecycler and
     * recyclerView from R.id.recyclerView, and the two are separate lookups with no link in this
     * class.
     */
    @NonNull
    public final RecyclerView discountRecycler;
    @NonNull
    public final ImageView emptyView;
    /**
     * Declared as plain View, like line2, so only View methods are available without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * Bound from R.id.myShopBgMask; the field name drops the "my" prefix that the resource ID
     * carries.
     */
    @NonNull
    public final View shopBgMask;
    @NonNull
    public final TextView navigation;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bound from R.id.search_input_et; the EditText type lets callers read or set the entered text
     * directly.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final AppCompatTextView serviceRegulations;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ConstraintLayout storeAllDesc;
    /**
     * Both radio buttons are found by searching from the root, not from storeBottomRg, so each
     * keeps its own field whatever group it sits in within the layout.
     */
    @NonNull
    public final RadioButton storeBottomRb0;
    @NonNull
    public final RadioButton storeBottomRb1;
    /**
     * The group is bound separately from its buttons; a caller can listen for check changes here
     * and still reach the individual buttons through storeBottomRb0 and storeBottomRb1.
     */
    @NonNull
    public final RadioGroup storeBottomRg;
    @NonNull
    public final TextView storeDesc;
    @NonNull
    public final TextView storeDesc1;
    @NonNull
    public final NestedScrollView storeFirm;
    @NonNull
    public final TextView storeFirmEnvironmentBusinessHours;
    @NonNull
    public final TextView storeFirmEnvironmentLocation;
    @NonNull
    public final TextView storeFirmEnvironmentQualifications;
    @NonNull
    public final TextView storeFirmEnvironmentTel;
    @NonNull
    public final BoldTextView storeFirmEnvironmentTitle;
    @NonNull
    public final ImageView storeFirmQualifiedLeft;
    @NonNull
    public final ImageView storeFirmQualifiedRight;
    @NonNull
    public final AppCompatTextView storeFull;
    @NonNull
    public final AppCompatTextView storeFull1;
    @NonNull
    public final AppCompatTextView storeFull2;
    @NonNull
    public final ImageView storeIcon;
    @NonNull
    public final ImageView storeIconPromotion1;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView storeNotices;
    @NonNull
    public final ImageView storeOpen;
    @NonNull
    public final TextView storePromotion;
    @NonNull
    public final TextView storePromotion1;
    @NonNull
    public final ImageView storeRetractDesc;
    @NonNull
    public final TextView storeSales;
    @NonNull
    public final TextView storeState;
    @NonNull
    public final ImageView storeStateIv;
    @NonNull
    public final BoldTextView storeTitleDesc1;
    @NonNull
    public final BoldTextView storeTitleNotices;
    @NonNull
    public final BoldTextView storeTitlePromotion1;
    @NonNull
    public final ImageView storeTopBg;
    @NonNull
    public final ImageView storeType;
    /**
     * Typed as the project's EmptyRecyclerView instead of the platform RecyclerView used for the
     * other two lists, so any extra API it offers is reachable without a cast.
     */
    @NonNull
    public final EmptyRecyclerView storeWares;
    @NonNull
    public final ImageView storeWaresCart;
    /**
     * Plain View, like storeWaresPay, so only View methods such as click listeners and visibility
     * are available on it.
     */
    @NonNull
    public final View storeWaresCartAction;
    /**
     * A BGABadgeTextView from the badge library, so callers get that library's badge API in
     * addition to normal text handling.
     */
    @NonNull
    public final BGABadgeTextView storeWaresNum;
    @NonNull
    public final View storeWaresPay;
    @NonNull
    public final ConstraintLayout storeWaresSelected;
    @NonNull
    public final TextView storeWaresTitle;
    @NonNull
    public final BoldTextView storeWaresTotal;
    /**
     * The last view bind looks up; it is therefore only checked once every earlier ID has been
     * found.
     */
    @NonNull
    public final ConstraintLayout topSearch;

    /**
     * Takes the root and every child in the same order bind passes them. Many parameters share a
     * type (for example TextView or View), so swapping two arguments compiles without error yet
     * binds a field to the wrong view.
     */
    private OfflineStoreHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                    @NonNull BaselineLayout baseline, @NonNull LinearLayoutCompat deductionLayout,
                                    @NonNull RelativeLayout discountLayout, @NonNull RecyclerView discountRecycler,
                                    @NonNull ImageView emptyView, @NonNull View line1, @NonNull View line2,
                                    @NonNull View shopBgMask, @NonNull TextView navigation,
                                    @NonNull RecyclerView recyclerView, @NonNull EditText searchInput,
                                    @NonNull AppCompatTextView serviceRegulations, @NonNull SmartRefreshLayout smartRefreshLayout,
                                    @NonNull ConstraintLayout storeAllDesc, @NonNull RadioButton storeBottomRb0,
                                    @NonNull RadioButton storeBottomRb1, @NonNull RadioGroup storeBottomRg,
                                    @NonNull TextView storeDesc, @NonNull TextView storeDesc1,
                                    @NonNull NestedScrollView storeFirm, @NonNull TextView storeFirmEnvironmentBusinessHours,
                                    @NonNull TextView storeFirmEnvironmentLocation, @NonNull TextView storeFirmEnvironmentQualifications,
                                    @NonNull TextView storeFirmEnvironmentTel, @NonNull BoldTextView storeFirmEnvironmentTitle,
                                    @NonNull ImageView storeFirmQualifiedLeft, @NonNull ImageView storeFirmQualifiedRight,
                                    @NonNull AppCompatTextView storeFull, @NonNull AppCompatTextView storeFull1,
                                    @NonNull AppCompatTextView storeFull2, @NonNull ImageView storeIcon,
                                    @NonNull ImageView storeIconPromotion1, @NonNull TextView storeName,
                                    @NonNull TextView storeNotices, @NonNull ImageView storeOpen,
                                    @NonNull TextView storePromotion, @NonNull TextView storePromotion1,
                                    @NonNull ImageView storeRetractDesc, @NonNull TextView storeSales,
                                    @NonNull TextView storeState, @NonNull ImageView storeStateIv,
                                    @NonNull BoldTextView storeTitleDesc1, @NonNull BoldTextView storeTitleNotices,
                                    @NonNull BoldTextView storeTitlePromotion1, @NonNull ImageView storeTopBg,
                                    @NonNull ImageView storeType, @NonNull EmptyRecyclerView storeWares,
                                    @NonNull ImageView storeWaresCart, @NonNull View storeWaresCartAction,
                                    @NonNull BGABadgeTextView storeWaresNum, @NonNull View storeWaresPay,
                                    @NonNull ConstraintLayout storeWaresSelected, @NonNull TextView storeWaresTitle,
                                    @NonNull BoldTextView storeWaresTotal, @NonNull ConstraintLayout topSearch) {
        // Each parameter is copied into the field of the same name, one to one; no view is copied
        // or wrapped, so the fields refer to the live views in the inflated hierarchy.
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.baseline = baseline;
        this.deductionLayout = deductionLayout;
        this.discountLayout = discountLayout;
        this.discountRecycler = discountRecycler;
        this.emptyView = emptyView;
        this.line1 = line1;
        this.line2 = line2;
        this.shopBgMask = shopBgMask;
        this.navigation = navigation;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.serviceRegulations = serviceRegulations;
        this.smartRefreshLayout = smartRefreshLayout;
        this.storeAllDesc = storeAllDesc;
        this.storeBottomRb0 = storeBottomRb0;
        this.storeBottomRb1 = storeBottomRb1;
        this.storeBottomRg = storeBottomRg;
        this.storeDesc = storeDesc;
        this.storeDesc1 = storeDesc1;
        this.storeFirm = storeFirm;
        this.storeFirmEnvironmentBusinessHours = storeFirmEnvironmentBusinessHours;
        this.storeFirmEnvironmentLocation = storeFirmEnvironmentLocation;
        this.storeFirmEnvironmentQualifications = storeFirmEnvironmentQualifications;
        this.storeFirmEnvironmentTel = storeFirmEnvironmentTel;
        this.storeFirmEnvironmentTitle = storeFirmEnvironmentTitle;
        this.storeFirmQualifiedLeft = storeFirmQualifiedLeft;
        this.storeFirmQualifiedRight = storeFirmQualifiedRight;
        this.storeFull = storeFull;
        this.storeFull1 = storeFull1;
        this.storeFull2 = storeFull2;
        this.storeIcon = storeIcon;
        this.storeIconPromotion1 = storeIconPromotion1;
        this.storeName = storeName;
        this.storeNotices = storeNotices;
        this.storeOpen = storeOpen;
        this.storePromotion = storePromotion;
        this.storePromotion1 = storePromotion1;
        this.storeRetractDesc = storeRetractDesc;
        this.storeSales = storeSales;
        this.storeState = storeState;
        this.storeStateIv = storeStateIv;
        this.storeTitleDesc1 = storeTitleDesc1;
        this.storeTitleNotices = storeTitleNotices;
        this.storeTitlePromotion1 = storeTitlePromotion1;
        this.storeTopBg = storeTopBg;
        this.storeType = storeType;
        this.storeWares = storeWares;
        this.storeWaresCart = storeWaresCart;
        this.storeWaresCartAction = storeWaresCartAction;
        this.storeWaresNum = storeWaresNum;
        this.storeWaresPay = storeWaresPay;
        this.storeWaresSelected = storeWaresSelected;
        this.storeWaresTitle = storeWaresTitle;
        this.storeWaresTotal = storeWaresTotal;
        this.topSearch = topSearch;
    }

    /**
     * Meets the BindingRoot contract by returning the root as a ConstraintLayout, the narrowed
     * type that bind's cast guarantees.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The shortest entry point, for when the caller will place the root itself, for example by
     * passing it to an activity's content view.
     */
    @NonNull
    public static OfflineStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is inflated without a
        // parent and without layout params taken from one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true the caller must supply a
     * non-null parent, because the root is then added to it directly.
     */
    @NonNull
    public static OfflineStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes false as the attach flag even when a parent is given. The inflater then builds
        // layout params from the parent without adding the view, and the returned value stays the
        // layout root itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_offline_store_home, parent, false);
        // Attaching happens here, after inflation, so the root goes into the parent by an explicit
        // addView call; with attachToParent true and a null parent this line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so when a required child is missing the root may
        // already sit in the parent before the exception leaves this method.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the required IDs; the root itself is not looked up
     * by ID but is cast to ConstraintLayout at the end, so a different root type fails with
     * ClassCastException.
     */
    @NonNull
    public static OfflineStoreHomeBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block gives one exit for all missing-view cases: a break jumps past the
        // return to the error code below, and the successful path leaves through the return inside
        // the block.
        missingId: {
            // The id variable is set before each lookup, so if the lookup comes back null, id
            // still holds the ID that failed when control reaches the error message.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, R.id.app_bar_layout);
            // A null from the lookup is the sole test for a missing view; breaking here skips the
            // remaining lookups, so only the first missing ID is reported even if several are
            // absent.
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.baseline1;
            BaselineLayout baseline = ViewFinder.findChildViewById(rootView, R.id.baseline1);
            if (baseline == null) {
                break missingId;
            }

            id = R.id.deductionLayout;
            LinearLayoutCompat deductionLayout = ViewFinder.findChildViewById(rootView, R.id.deductionLayout);
            if (deductionLayout == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            RelativeLayout discountLayout = ViewFinder.findChildViewById(rootView, R.id.discountLayout);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discountRecycler;
            RecyclerView discountRecycler = ViewFinder.findChildViewById(rootView, R.id.discountRecycler);
            if (discountRecycler == null) {
                break missingId;
            }

            id = R.id.emptyView;
            ImageView emptyView = ViewFinder.findChildViewById(rootView, R.id.emptyView);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewFinder.findChildViewById(rootView, R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, R.id.line2);
            if (line2 == null) {
                break missingId;
            }

            // The resource ID here is myShopBgMask while the local and field are shopBgMask, so
            // the error message for this view names myShopBgMask.
            id = R.id.myShopBgMask;
            View shopBgMask = ViewFinder.findChildViewById(rootView, R.id.myShopBgMask);
            if (shopBgMask == null) {
                break missingId;
            }

            id = R.id.navigation;
            TextView navigation = ViewFinder.findChildViewById(rootView, R.id.navigation);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Missing search_input_et is reported under that underscored resource name, not under
            // the field name searchInput.
            id = R.id.search_input_et;
            EditText searchInput = ViewFinder.findChildViewById(rootView, R.id.search_input_et);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.serviceRegulations;
            AppCompatTextView serviceRegulations = ViewFinder.findChildViewById(rootView, R.id.serviceRegulations);
            if (serviceRegulations == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Lookups follow alphabetical order of resource name from this point onward; the order
            // only decides which ID gets reported when more than one is missing.
            id = R.id.storeAllDesc;
            ConstraintLayout storeAllDesc = ViewFinder.findChildViewById(rootView, R.id.storeAllDesc);
            if (storeAllDesc == null) {
                break missingId;
            }

            id = R.id.storeBottomRb0;
            RadioButton storeBottomRb0 = ViewFinder.findChildViewById(rootView, R.id.storeBottomRb0);
            if (storeBottomRb0 == null) {
                break missingId;
            }

            id = R.id.storeBottomRb1;
            RadioButton storeBottomRb1 = ViewFinder.findChildViewById(rootView, R.id.storeBottomRb1);
            if (storeBottomRb1 == null) {
                break missingId;
            }

            id = R.id.storeBottomRg;
            RadioGroup storeBottomRg = ViewFinder.findChildViewById(rootView, R.id.storeBottomRg);
            if (storeBottomRg == null) {
                break missingId;
            }

            id = R.id.storeDesc;
            TextView storeDesc = ViewFinder.findChildViewById(rootView, R.id.storeDesc);
            if (storeDesc == null) {
                break missingId;
            }

            id = R.id.storeDesc1;
            TextView storeDesc1 = ViewFinder.findChildViewById(rootView, R.id.storeDesc1);
            if (storeDesc1 == null) {
                break missingId;
            }

            // The NestedScrollView and the text and image views listed after it are each searched
            // from the root, so a view nested inside this scroll container is still found through
            // rootView.
            id = R.id.storeFirm;
            NestedScrollView storeFirm = ViewFinder.findChildViewById(rootView, R.id.storeFirm);
            if (storeFirm == null) {
                break missingId;
            }

            id = R.id.storeFirmEnvironmentBusinessHours;
            TextView storeFirmEnvironmentBusinessHours = ViewFinder.findChildViewById(rootView, R.id.storeFirmEnvironmentBusinessHours);
            if (storeFirmEnvironmentBusinessHours == null) {
                break missingId;
            }

            id = R.id.storeFirmEnvironmentLocation;
            TextView storeFirmEnvironmentLocation = ViewFinder.findChildViewById(rootView, R.id.storeFirmEnvironmentLocation);
            if (storeFirmEnvironmentLocation == null) {
                break missingId;
            }

            id = R.id.storeFirmEnvironmentQualifications;
            TextView storeFirmEnvironmentQualifications = ViewFinder.findChildViewById(rootView, R.id.storeFirmEnvironmentQualifications);
            if (storeFirmEnvironmentQualifications == null) {
                break missingId;
            }

            id = R.id.storeFirmEnvironmentTel;
            TextView storeFirmEnvironmentTel = ViewFinder.findChildViewById(rootView, R.id.storeFirmEnvironmentTel);
            if (storeFirmEnvironmentTel == null) {
                break missingId;
            }

            id = R.id.storeFirmEnvironmentTitle;
            BoldTextView storeFirmEnvironmentTitle = ViewFinder.findChildViewById(rootView, R.id.storeFirmEnvironmentTitle);
            if (storeFirmEnvironmentTitle == null) {
                break missingId;
            }

            id = R.id.storeFirmQualifiedLeft;
            ImageView storeFirmQualifiedLeft = ViewFinder.findChildViewById(rootView, R.id.storeFirmQualifiedLeft);
            if (storeFirmQualifiedLeft == null) {
                break missingId;
            }

            id = R.id.storeFirmQualifiedRight;
            ImageView storeFirmQualifiedRight = ViewFinder.findChildViewById(rootView, R.id.storeFirmQualifiedRight);
            if (storeFirmQualifiedRight == null) {
                break missingId;
            }

            id = R.id.storeFull;
            AppCompatTextView storeFull = ViewFinder.findChildViewById(rootView, R.id.storeFull);
            if (storeFull == null) {
                break missingId;
            }

            id = R.id.storeFull1;
            AppCompatTextView storeFull1 = ViewFinder.findChildViewById(rootView, R.id.storeFull1);
            if (storeFull1 == null) {
                break missingId;
            }

            id = R.id.storeFull2;
            AppCompatTextView storeFull2 = ViewFinder.findChildViewById(rootView, R.id.storeFull2);
            if (storeFull2 == null) {
                break missingId;
            }

            id = R.id.storeIcon;
            ImageView storeIcon = ViewFinder.findChildViewById(rootView, R.id.storeIcon);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.storeIconPromotion1;
            ImageView storeIconPromotion1 = ViewFinder.findChildViewById(rootView, R.id.storeIconPromotion1);
            if (storeIconPromotion1 == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewFinder.findChildViewById(rootView, R.id.storeName);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.storeNotices;
            TextView storeNotices = ViewFinder.findChildViewById(rootView, R.id.storeNotices);
            if (storeNotices == null) {
                break missingId;
            }

            id = R.id.storeOpen;
            ImageView storeOpen = ViewFinder.findChildViewById(rootView, R.id.storeOpen);
            if (storeOpen == null) {
                break missingId;
            }

            id = R.id.storePromotion;
            TextView storePromotion = ViewFinder.findChildViewById(rootView, R.id.storePromotion);
            if (storePromotion == null) {
                break missingId;
            }

            id = R.id.storePromotion1;
            TextView storePromotion1 = ViewFinder.findChildViewById(rootView, R.id.storePromotion1);
            if (storePromotion1 == null) {
                break missingId;
            }

            id = R.id.storeRetractDesc;
            ImageView storeRetractDesc = ViewFinder.findChildViewById(rootView, R.id.storeRetractDesc);
            if (storeRetractDesc == null) {
                break missingId;
            }

            id = R.id.storeSales;
            TextView storeSales = ViewFinder.findChildViewById(rootView, R.id.storeSales);
            if (storeSales == null) {
                break missingId;
            }

            id = R.id.storeState;
            TextView storeState = ViewFinder.findChildViewById(rootView, R.id.storeState);
            if (storeState == null) {
                break missingId;
            }

            id = R.id.storeStateIv;
            ImageView storeStateIv = ViewFinder.findChildViewById(rootView, R.id.storeStateIv);
            if (storeStateIv == null) {
                break missingId;
            }

            id = R.id.storeTitleDesc1;
            BoldTextView storeTitleDesc1 = ViewFinder.findChildViewById(rootView, R.id.storeTitleDesc1);
            if (storeTitleDesc1 == null) {
                break missingId;
            }

            id = R.id.storeTitleNotices;
            BoldTextView storeTitleNotices = ViewFinder.findChildViewById(rootView, R.id.storeTitleNotices);
            if (storeTitleNotices == null) {
                break missingId;
            }

            id = R.id.storeTitlePromotion1;
            BoldTextView storeTitlePromotion1 = ViewFinder.findChildViewById(rootView, R.id.storeTitlePromotion1);
            if (storeTitlePromotion1 == null) {
                break missingId;
            }

            id = R.id.storeTopBg;
            ImageView storeTopBg = ViewFinder.findChildViewById(rootView, R.id.storeTopBg);
            if (storeTopBg == null) {
                break missingId;
            }

            id = R.id.storeType;
            ImageView storeType = ViewFinder.findChildViewById(rootView, R.id.storeType);
            if (storeType == null) {
                break missingId;
            }

            // Here the layout must hold an EmptyRecyclerView, and the local variable is declared
            // with that type, so the layout element has to match.
            id = R.id.storeWares;
            EmptyRecyclerView storeWares = ViewFinder.findChildViewById(rootView, R.id.storeWares);
            if (storeWares == null) {
                break missingId;
            }

            id = R.id.storeWaresCart;
            ImageView storeWaresCart = ViewFinder.findChildViewById(rootView, R.id.storeWaresCart);
            if (storeWaresCart == null) {
                break missingId;
            }

            id = R.id.storeWaresCartAction;
            View storeWaresCartAction = ViewFinder.findChildViewById(rootView, R.id.storeWaresCartAction);
            if (storeWaresCartAction == null) {
                break missingId;
            }

            // The badge view is checked like any other child; if the badge library view is absent
            // from the layout, the binding fails here under storeWaresNum.
            id = R.id.storeWaresNum;
            BGABadgeTextView storeWaresNum = ViewFinder.findChildViewById(rootView, R.id.storeWaresNum);
            if (storeWaresNum == null) {
                break missingId;
            }

            id = R.id.storeWaresPay;
            View storeWaresPay = ViewFinder.findChildViewById(rootView, R.id.storeWaresPay);
            if (storeWaresPay == null) {
                break missingId;
            }

            id = R.id.storeWaresSelected;
            ConstraintLayout storeWaresSelected = ViewFinder.findChildViewById(rootView, R.id.storeWaresSelected);
            if (storeWaresSelected == null) {
                break missingId;
            }

            id = R.id.storeWaresTitle;
            TextView storeWaresTitle = ViewFinder.findChildViewById(rootView, R.id.storeWaresTitle);
            if (storeWaresTitle == null) {
                break missingId;
            }

            id = R.id.storeWaresTotal;
            BoldTextView storeWaresTotal = ViewFinder.findChildViewById(rootView, R.id.storeWaresTotal);
            if (storeWaresTotal == null) {
                break missingId;
            }

            // This final check guards the return below: only when topSearch is also found does
            // control reach the constructor call.
            id = R.id.topSearch;
            ConstraintLayout topSearch = ViewFinder.findChildViewById(rootView, R.id.topSearch);
            if (topSearch == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so all arguments are non-null; the
            // cast of rootView is the one check on the root's type.
            return new OfflineStoreHomeBinding((ConstraintLayout) rootView, appBarLayout, baseline,
                    deductionLayout, discountLayout, discountRecycler, emptyView, line1, line2,
                    shopBgMask, navigation, recyclerView, searchInput, serviceRegulations,
                    smartRefreshLayout, storeAllDesc, storeBottomRb0, storeBottomRb1, storeBottomRg,
                    storeDesc, storeDesc1, storeFirm, storeFirmEnvironmentBusinessHours,
                    storeFirmEnvironmentLocation, storeFirmEnvironmentQualifications,
                    storeFirmEnvironmentTel, storeFirmEnvironmentTitle, storeFirmQualifiedLeft,
                    storeFirmQualifiedRight, storeFull, storeFull1, storeFull2, storeIcon,
                    storeIconPromotion1, storeName, storeNotices, storeOpen, storePromotion,
                    storePromotion1, storeRetractDesc, storeSales, storeState, storeStateIv,
                    storeTitleDesc1, storeTitleNotices, storeTitlePromotion1, storeTopBg, storeType,
                    storeWares, storeWaresCart, storeWaresCartAction, storeWaresNum, storeWaresPay,
                    storeWaresSelected, storeWaresTitle, storeWaresTotal, topSearch);
        }
        // Only reached via a break, with id holding the first missing ID. getResourceName yields
        // the full name, for example a form like package:id/storeName when storeName is absent,
        // which identifies the view in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so callers never receive an
        // instance with a null field; the message is the fixed prefix followed by the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
