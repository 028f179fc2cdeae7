/*
 * Turns an inflated fragment_offline view tree into one holder of typed, final view fields. Both
 * inflate overloads inflate the layout detached, add it to a parent only when asked, and then hand
 * the root to bind, which can also be called by itself on a view that has already been inflated.
 * bind looks up each child by id in field order and casts it to its declared type. It builds the
 * object through the private constructor only when every lookup succeeds, and otherwise throws for
 * the first id it could not find. After construction nothing reassigns the fields, so a holder is
 * never partly filled.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import ui.binding.ViewFinder;
import ui.binding.BindingRoot;

/**
 * Holds the views of the fragment_offline layout; all twenty-three children are required and bind
 * rejects the layout if any one is absent.
 */
public final class OfflineBinding implements BindingRoot {
    /**
     * Kept private and exposed only through getRoot; its type is LinearLayoutCompat because bind
     * casts the root view to that class before storing it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout actionLeft;

    @NonNull
    public final TextView actionLeftTv;

    @NonNull
    public final FrameLayout actionRight;

    @NonNull
    public final CardView actionSearch;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentPanel;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final ImageView mainActionNoticeIv;

    @NonNull
    public final ImageView mainActionNoticeLine;

    @NonNull
    public final TextView mainActionNoticeTv;

    @NonNull
    public final ImageView myFinsh;

    @NonNull
    public final ImageView myService;

    @NonNull
    public final ConstraintLayout noticeLayout;

    @NonNull
    public final CardView offlineSort;

    @NonNull
    public final TextView offlineUnopen;

    @NonNull
    public final RecyclerView recyclerViewSort;

    /**
     * Declared as the library subclass rather than RecyclerView, so callers can use that
     * subclass's own methods on it without a further cast.
     */
    @NonNull
    public final com.dravino.basic.ui.recyclerview.EmptyRecyclerView recyclerViewStore;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ImageView topActionIv;

    @NonNull
    public final RelativeLayout topPanelMain;

    @NonNull
    public final FrameLayout topPanelMainFrag;

    @NonNull
    public final XBanner xBanner;

    @NonNull
    public final RelativeLayout xBannerBj;

    /**
     * Private, so bind is the only way to create an instance, and inflate also goes through bind;
     * the parameters arrive in the same order as the lookups in bind.
     */
    private OfflineBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout actionLeft,
            @NonNull TextView actionLeftTv, @NonNull FrameLayout actionRight,
            @NonNull CardView actionSearch, @NonNull AppBarLayout appBarLayout,
            @NonNull FrameLayout contentPanel, @NonNull ImageView emptyView,
            @NonNull ImageView mainActionNoticeIv, @NonNull ImageView mainActionNoticeLine,
            @NonNull TextView mainActionNoticeTv, @NonNull ImageView myFinsh,
            @NonNull ImageView myService, @NonNull ConstraintLayout noticeLayout,
            @NonNull CardView offlineSort, @NonNull TextView offlineUnopen,
            @NonNull RecyclerView recyclerViewSort,
            @NonNull com.dravino.basic.ui.recyclerview.EmptyRecyclerView recyclerViewStore,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView topActionIv,
            @NonNull RelativeLayout topPanelMain, @NonNull FrameLayout topPanelMainFrag,
            @NonNull XBanner xBanner, @NonNull RelativeLayout xBannerBj) {
        // Each argument is stored as given, without any check here; the non-null promise of the
        // fields rests entirely on the null checks in bind.
        this.rootView = rootView;
        this.actionLeft = actionLeft;
        this.actionLeftTv = actionLeftTv;
        this.actionRight = actionRight;
        this.actionSearch = actionSearch;
        this.appBarLayout = appBarLayout;
        this.contentPanel = contentPanel;
        this.emptyView = emptyView;
        this.mainActionNoticeIv = mainActionNoticeIv;
        this.mainActionNoticeLine = mainActionNoticeLine;
        this.mainActionNoticeTv = mainActionNoticeTv;
        this.myFinsh = myFinsh;
        this.myService = myService;
        this.noticeLayout = noticeLayout;
        this.offlineSort = offlineSort;
        this.offlineUnopen = offlineUnopen;
        this.recyclerViewSort = recyclerViewSort;
        this.recyclerViewStore = recyclerViewStore;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topActionIv = topActionIv;
        this.topPanelMain = topPanelMain;
        this.topPanelMainFrag = topPanelMainFrag;
        this.xBanner = xBanner;
        this.xBannerBj = xBannerBj;
    }

    /**
     * Returns the same view object that was passed to bind, so layout changes made through this
     * root are visible in the child fields, and the reverse.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout params on the XML root are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static OfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent and attachToParent false, the root gets layout params suited to that
     * parent but is left for the caller to add.
     */
    @NonNull
    public static OfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching happens
        // below only on request.
        View root = inflater.inflate(R.layout.fragment_offline, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called without
        // a check.
        if (attachToParent) {
            // addView appends the root after the parent's existing children; this happens before
            // bind runs.
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true, so the caller is left with an attached view but no binding.
        return bind(root);
    }

    /**
     * Inflates nothing itself. Lookups stop at the first miss; for example, when actionLeft is
     * found but actionLeftTv is not, id still holds R.id.actionLeftTv, and none of the later
     * twenty-one children are checked.
     */
    @NonNull
    public static OfflineBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break here carries the unfound id to the error below; only a full set of children
        // reaches the return.
        missingId: {
            // id is assigned before each lookup so that the error path after the block always
            // knows which id failed.
            id = R.id.actionLeft;
            FrameLayout actionLeft = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (actionLeft == null) {
                break missingId;
            }

            id = R.id.actionLeftTv;
            TextView actionLeftTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (actionLeftTv == null) {
                break missingId;
            }

            id = R.id.actionRight;
            FrameLayout actionRight = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (actionRight == null) {
                break missingId;
            }

            id = R.id.actionSearch;
            CardView actionSearch = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (actionSearch == null) {
                break missingId;
            }

            // The field name appBarLayout maps to the resource id app_bar_layout.
            id = R.id.app_bar_layout;
            // Cast to the design-library AppBarLayout; a view of another type with this id throws
            // ClassCastException rather than the missing-view error.
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // This id belongs to com.dravino.basic.R, unlike the rest, which come from the app's R;
            // the layout must give contentPanel that library id.
            id = com.dravino.basic.R.id.contentPanel;
            FrameLayout contentPanel = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.emptyView;
            ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.mainActionNoticeIv;
            ImageView mainActionNoticeIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainActionNoticeIv == null) {
                break missingId;
            }

            id = R.id.mainActionNoticeLine;
            ImageView mainActionNoticeLine = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainActionNoticeLine == null) {
                break missingId;
            }

            id = R.id.mainActionNoticeTv;
            TextView mainActionNoticeTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (mainActionNoticeTv == null) {
                break missingId;
            }

            id = R.id.myFinsh;
            ImageView myFinsh = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (myFinsh == null) {
                break missingId;
            }

            id = R.id.myService;
            ImageView myService = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (myService == null) {
                break missingId;
            }

            id = R.id.noticeLayout;
            // This child is typed ConstraintLayout even though the root itself is a
            // LinearLayoutCompat; each cast checks only the view that has this id.
            ConstraintLayout noticeLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.offlineSort;
            CardView offlineSort = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (offlineSort == null) {
                break missingId;
            }

            id = R.id.offlineUnopen;
            TextView offlineUnopen = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (offlineUnopen == null) {
                break missingId;
            }

            id = R.id.recyclerViewSort;
            // Typed as a plain RecyclerView, so any RecyclerView subclass in the layout passes
            // this cast, unlike recyclerViewStore below.
            RecyclerView recyclerViewSort = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerViewSort == null) {
                break missingId;
            }

            id = R.id.recyclerViewStore;
            // Cast to the library EmptyRecyclerView subclass; a plain RecyclerView with this id
            // throws ClassCastException instead of the missing-view error.
            com.dravino.basic.ui.recyclerview.EmptyRecyclerView recyclerViewStore = (com.dravino.basic.ui.recyclerview.EmptyRecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerViewStore == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Cast to the SmartRefreshLayout class from the refresh library; the layout must use
            // that class, or a subclass of it, for this id.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topActionIv;
            ImageView topActionIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (topActionIv == null) {
                break missingId;
            }

            id = R.id.topPanelMain;
            RelativeLayout topPanelMain = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (topPanelMain == null) {
                break missingId;
            }

            id = R.id.topPanelMainFrag;
            FrameLayout topPanelMainFrag = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (topPanelMainFrag == null) {
                break missingId;
            }

            id = R.id.xBanner;
            // Cast to XBanner from the banner library; if the id exists but marks some other view,
            // this line throws ClassCastException.
            XBanner xBanner = (XBanner) ViewFinder.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // The field xBannerBj maps to the resource id xBanner_bj.
            id = R.id.xBanner_bj;
            RelativeLayout xBannerBj = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (xBannerBj == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayoutCompat; another root type throws
            // ClassCastException.
            return new OfflineBinding((LinearLayoutCompat) rootView, actionLeft, actionLeftTv,
                    actionRight, actionSearch, appBarLayout, contentPanel, emptyView,
                    mainActionNoticeIv, mainActionNoticeLine, mainActionNoticeTv, myFinsh,
                    myService, noticeLayout, offlineSort, offlineUnopen, recyclerViewSort,
                    recyclerViewStore, smartRefreshLayout, topActionIv, topPanelMain,
                    topPanelMainFrag, xBanner, xBannerBj);
        }
        // Reports only the first child not found, by its full resource name; any later missing
        // children are not listed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not as a dedicated type; getResourceName gives the
        // package:type/entry form, so a missing banner background yields a message ending in
        // id/xBanner_bj.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
