/*
 * Binds the activity_major__suit__son layout by resolving ten child views by id, among them a
 * RecyclerView, a SmartRefreshLayout and a ConstraintLayout, and storing them in final fields. An
 * inflate overload builds the tree and passes its root to bind, or bind runs on an existing tree.
 * Lookups run in a fixed order inside one labeled block, and the first id that yields null ends
 * the block. That id is then reported through a NullPointerException naming the resource, so a
 * returned binding has every field set.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * getRoot is narrowed to RelativeLayout, the same type bind casts the root to.
 */
public final class MajorSuitSonBinding implements BindingRoot {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyView;

    @NonNull
    public final ImageView majorSonBack;

    @NonNull
    public final TextView majorSonDescribe;

    /**
     * Each field type mirrors a cast in bind, so changing a type here means changing that cast and
     * the layout view along with it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView searchActionCv;

    @NonNull
    public final TextView searchActionTv;

    /**
     * The view declared under smartRefreshLayout must be this library class or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView sonTitle;

    @NonNull
    public final ImageView sonTitleImg;

    @NonNull
    public final ConstraintLayout topPanel;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind calls it
     * only after all ten lookups succeed.
     */
    private MajorSuitSonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyView,
        @NonNull ImageView majorSonBack, @NonNull TextView majorSonDescribe,
        @NonNull RecyclerView recyclerView, @NonNull CardView searchActionCv,
        @NonNull TextView searchActionTv, @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull TextView sonTitle, @NonNull ImageView sonTitleImg,
        @NonNull ConstraintLayout topPanel) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.majorSonBack = majorSonBack;
        this.majorSonDescribe = majorSonDescribe;
        this.recyclerView = recyclerView;
        this.searchActionCv = searchActionCv;
        this.searchActionTv = searchActionTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sonTitle = sonTitle;
        this.sonTitleImg = sonTitleImg;
        this.topPanel = topPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MajorSuitSonBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MajorSuitSonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; with true the inflater would return
        // parent and bind would search the wrong view. A given parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.activity_major__suit__son, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MajorSuitSonBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out skips the constructor call and falls through to the throw, with id holding
        // the lookup that failed.
        missingId: {
            id = R.id.emptyView;
            ImageView emptyView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.major_son_back;
            ImageView majorSonBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (majorSonBack == null) {
                break missingId;
            }

            id = R.id.major_son_describe;
            TextView majorSonDescribe = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (majorSonDescribe == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_action_cv;
            CardView searchActionCv = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (searchActionCv == null) {
                break missingId;
            }

            id = R.id.search_action_tv;
            TextView searchActionTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (searchActionTv == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.son_title;
            TextView sonTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (sonTitle == null) {
                break missingId;
            }

            id = R.id.son_title_img;
            ImageView sonTitleImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (sonTitleImg == null) {
                break missingId;
            }

            // topPanel's id comes from the com.dravino.basic R class, so the layout must use that
            // module's id for this lookup to succeed.
            id = com.dravino.basic.R.id.topPanel;
            // A null here ends the block like the others, while a view of another type throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout topPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // RelativeLayout surfaces as ClassCastException at this point.
            return new MajorSuitSonBinding((RelativeLayout) rootView, emptyView, majorSonBack,
                majorSonDescribe, recyclerView, searchActionCv, searchActionTv, smartRefreshLayout,
                sonTitle, sonTitleImg, topPanel);
        }
        // If son_title is absent while all earlier ids resolve, id holds R.id.son_title and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
