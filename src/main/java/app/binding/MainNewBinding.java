/*
 * Wraps the views of the activity_main_new layout in one object so callers reach sixteen child
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and builds the binding only when
 * every lookup returns a view. The first id that comes back null becomes a NullPointerException
 * naming that resource. The fields never change afterwards, so a binding stays tied to the one
 * tree it was built from.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * getRoot narrows its return type to RelativeLayout, so callers get the concrete root without
 * casting.
 */
public final class MainNewBinding implements BindingRoot {
    /**
     * This is the same view that was passed to bind, stored after bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the first of ten radio buttons, bottomNavigation0 to bottomNavigation9, each filled
     * from its own id. bind fails if any of the ten is absent, so none of them is null here.
     */
    @NonNull
    public final RadioButton bottomNavigation0;

    @NonNull
    public final RadioButton bottomNavigation1;

    @NonNull
    public final RadioButton bottomNavigation2;

    @NonNull
    public final RadioButton bottomNavigation3;

    @NonNull
    public final RadioButton bottomNavigation4;

    @NonNull
    public final RadioButton bottomNavigation5;

    @NonNull
    public final RadioButton bottomNavigation6;

    @NonNull
    public final RadioButton bottomNavigation7;

    @NonNull
    public final RadioButton bottomNavigation8;

    @NonNull
    public final RadioButton bottomNavigation9;

    /**
     * The six fields from here down are bound the same way. Each declared type must match the
     * layout, because bind casts every lookup result to the field's type.
     */
    @NonNull
    public final AppCompatImageView mainHeadImg;

    @NonNull
    public final AppCompatImageView mainNewKefu;

    @NonNull
    public final LinearLayoutCompat mainNewLayout;

    @NonNull
    public final AppCompatImageView mainNewSign;

    @NonNull
    public final AppCompatTextView mainNewTitle;

    @NonNull
    public final AppCompatImageView mainNewTitleBj;

    private MainNewBinding(@NonNull RelativeLayout rootView,
        @NonNull RadioButton bottomNavigation0, @NonNull RadioButton bottomNavigation1,
        @NonNull RadioButton bottomNavigation2, @NonNull RadioButton bottomNavigation3,
        @NonNull RadioButton bottomNavigation4, @NonNull RadioButton bottomNavigation5,
        @NonNull RadioButton bottomNavigation6, @NonNull RadioButton bottomNavigation7,
        @NonNull RadioButton bottomNavigation8, @NonNull RadioButton bottomNavigation9,
        @NonNull AppCompatImageView mainHeadImg, @NonNull AppCompatImageView mainNewKefu,
        @NonNull LinearLayoutCompat mainNewLayout, @NonNull AppCompatImageView mainNewSign,
        @NonNull AppCompatTextView mainNewTitle, @NonNull AppCompatImageView mainNewTitleBj) {
        this.rootView = rootView;
        this.bottomNavigation0 = bottomNavigation0;
        this.bottomNavigation1 = bottomNavigation1;
        this.bottomNavigation2 = bottomNavigation2;
        this.bottomNavigation3 = bottomNavigation3;
        this.bottomNavigation4 = bottomNavigation4;
        this.bottomNavigation5 = bottomNavigation5;
        this.bottomNavigation6 = bottomNavigation6;
        this.bottomNavigation7 = bottomNavigation7;
        this.bottomNavigation8 = bottomNavigation8;
        this.bottomNavigation9 = bottomNavigation9;
        this.mainHeadImg = mainHeadImg;
        this.mainNewKefu = mainNewKefu;
        this.mainNewLayout = mainNewLayout;
        this.mainNewSign = mainNewSign;
        this.mainNewTitle = mainNewTitle;
        this.mainNewTitleBj = mainNewTitleBj;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // For a binding made by inflate this is the newly inflated view, not the parent it may
        // have been added to.
        return rootView;
    }

    @NonNull
    public static MainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the returned root outside any container, so the
        // caller must add it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false because with true the inflater returns the parent instead of
        // the new view, and bind needs the layout's own root. The parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation, so passing true with a null parent fails
            // here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of this block and skips the return. Control then
        // reaches the throw below, with id still set to the view that was not found.
        missingId: {
            id = R.id.bottom_navigation_0;
            RadioButton bottomNavigation0 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation0 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_1;
            RadioButton bottomNavigation1 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation1 == null) {
                break missingId;
            }

            // The third button's id is bottom_navigation2, without the underscore the other nine
            // use, so the layout must declare it under exactly that name.
            id = R.id.bottom_navigation2;
            RadioButton bottomNavigation2 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation2 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_3;
            RadioButton bottomNavigation3 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation3 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_4;
            RadioButton bottomNavigation4 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation4 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_5;
            RadioButton bottomNavigation5 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation5 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_6;
            RadioButton bottomNavigation6 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation6 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_7;
            RadioButton bottomNavigation7 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation7 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_8;
            RadioButton bottomNavigation8 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation8 == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_9;
            RadioButton bottomNavigation9 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (bottomNavigation9 == null) {
                break missingId;
            }

            id = R.id.main_head_img;
            // A cast throws ClassCastException if the view under an id has another type. Only a
            // null result is reported as a missing view.
            AppCompatImageView mainHeadImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainHeadImg == null) {
                break missingId;
            }

            id = R.id.main_new_kefu;
            AppCompatImageView mainNewKefu = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainNewKefu == null) {
                break missingId;
            }

            id = R.id.main_new_layout;
            LinearLayoutCompat mainNewLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (mainNewLayout == null) {
                break missingId;
            }

            id = R.id.main_new_sign;
            AppCompatImageView mainNewSign = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainNewSign == null) {
                break missingId;
            }

            id = R.id.main_new_title;
            AppCompatTextView mainNewTitle = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
            if (mainNewTitle == null) {
                break missingId;
            }

            id = R.id.main_new_title_bj;
            AppCompatImageView mainNewTitleBj = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (mainNewTitleBj == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a RelativeLayout fails only after all
            // sixteen children were found.
            return new MainNewBinding((RelativeLayout) rootView, bottomNavigation0,
                bottomNavigation1, bottomNavigation2, bottomNavigation3, bottomNavigation4,
                bottomNavigation5, bottomNavigation6, bottomNavigation7, bottomNavigation8,
                bottomNavigation9, mainHeadImg, mainNewKefu, mainNewLayout, mainNewSign,
                mainNewTitle, mainNewTitleBj);
        }
        // Lookups run in order, so the first missing id wins. If both main_head_img and
        // main_new_title are absent, bind stops at main_head_img, and getResourceName turns that
        // id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
