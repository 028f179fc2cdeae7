/*
 * Gives typed access to the views of the shop home boutique fragment layout, whose root is a
 * SmartRefreshLayout holding an AppBarLayout, a ConstraintLayout, two title images, a RecyclerView
 * and two XBanner views. inflate builds the tree and passes it to bind. bind looks up each
 * required child by id, reuses the root itself as refreshLayout, and constructs the binding once
 * everything is found. A missing child ends binding with a NullPointerException naming that id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ShopHomeBoutiqueBinding implements BindingRoot {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout myShopFind;

    @NonNull
    public final ImageView myShopFindTitle;

    @NonNull
    public final ImageView myShopRomoteTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as rootView: bind takes it from the root rather than from a child
     * lookup, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final XBanner xBanner;

    @NonNull
    public final XBanner xBannerFind;

    private ShopHomeBoutiqueBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBarLayout,
                                    @NonNull ConstraintLayout myShopFind, @NonNull ImageView myShopFindTitle,
                                    @NonNull ImageView myShopRomoteTitle, @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout, @NonNull XBanner xBanner,
                                    @NonNull XBanner xBannerFind) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.myShopFind = myShopFind;
        this.myShopFindTitle = myShopFindTitle;
        this.myShopRomoteTitle = myShopRomoteTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.xBanner = xBanner;
        this.xBannerFind = xBannerFind;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopHomeBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopHomeBoutiqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so root is the SmartRefreshLayout itself and
        // parent only supplies layout parameters; attaching below requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_my_shop_home_boutique, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopHomeBoutiqueBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out on a null result leaves id naming
        // the missing view. Lookups stop at the first absent view, so if xBanner and xBannerFind
        // are both missing, only xBanner is reported.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.myShopFind;
            ConstraintLayout myShopFind = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (myShopFind == null) {
                break missingId;
            }

            id = R.id.myShopFindTitle;
            ImageView myShopFindTitle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (myShopFindTitle == null) {
                break missingId;
            }

            id = R.id.myShopRomoteTitle;
            ImageView myShopRomoteTitle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (myShopRomoteTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This value is taken from the root instead of looked up, so it has no missing-id
            // check. If the root is not a SmartRefreshLayout, this cast throws ClassCastException
            // even though the earlier lookups succeeded, and the remaining lookups never run.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.xBanner;
            XBanner xBanner = (XBanner) ViewFinder.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            id = R.id.xBannerFind;
            XBanner xBannerFind = (XBanner) ViewFinder.findChildViewById(rootView, id);
            if (xBannerFind == null) {
                break missingId;
            }

            // Argument order follows the constructor: appBarLayout first, then the myShop views,
            // recyclerView, refreshLayout and the two banners. xBanner must come before
            // xBannerFind; both are XBanner, so a swap would still compile.
            return new ShopHomeBoutiqueBinding((SmartRefreshLayout) rootView, appBarLayout,
                    myShopFind, myShopFindTitle, myShopRomoteTitle, recyclerView, refreshLayout,
                    xBanner, xBannerFind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
