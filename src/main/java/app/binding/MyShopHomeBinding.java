/*
 * Gives typed access to the children of the fragment_my_shop_home layout: three radio buttons,
 * their radio group and a view pager, under a ConstraintLayout root. Both inflate overloads
 * inflate that layout and pass its root to bind. bind checks each id in turn and builds the
 * binding only when all are found; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MyShopHomeBinding implements BindingRoot {
    @NonNull
    public final RadioButton myShopHomeRb0;

    @NonNull
    public final RadioButton myShopHomeRb1;

    @NonNull
    public final RadioButton myShopHomeRb2;

    @NonNull
    public final RadioGroup myShopHomeRg;

    /**
     * Reached only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    private MyShopHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton myShopHomeRb0,
            @NonNull RadioButton myShopHomeRb1, @NonNull RadioButton myShopHomeRb2,
            @NonNull RadioGroup myShopHomeRg, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.myShopHomeRb0 = myShopHomeRb0;
        this.myShopHomeRb1 = myShopHomeRb1;
        this.myShopHomeRb2 = myShopHomeRb2;
        this.myShopHomeRg = myShopHomeRg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fails fast: no binding is returned unless every field can be filled with a non-null view.
     */
    @NonNull
    public static MyShopHomeBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is set before each lookup so the error path can name the failure; the buttons are
            // checked before the group, so if myShopHomeRb0 and myShopHomeRg are both missing,
            // myShopHomeRb0 is reported.
            id = R.id.myShopHomeRb0;
            RadioButton myShopHomeRb0 = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (myShopHomeRb0 == null) {
                break missingId;
            }
            id = R.id.myShopHomeRb1;
            RadioButton myShopHomeRb1 = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (myShopHomeRb1 == null) {
                break missingId;
            }
            id = R.id.myShopHomeRb2;
            RadioButton myShopHomeRb2 = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (myShopHomeRb2 == null) {
                break missingId;
            }
            id = R.id.myShopHomeRg;
            RadioGroup myShopHomeRg = (RadioGroup) ViewFinder.findChildViewById(view, id);
            if (myShopHomeRg == null) {
                break missingId;
            }
            // The same id constant name also appears in the bid layout binding; each lookup
            // searches only the view passed in, so each binding finds its own pager.
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Casts the root without a check; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MyShopHomeBinding((ConstraintLayout) view, myShopHomeRb0, myShopHomeRb1,
                    myShopHomeRb2, myShopHomeRg, viewPager);
        }
        // Reached when a required child view is missing; id holds the one that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MyShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyShopHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent, if given, only supplies layout params, and
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.fragment_my_shop_home, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; bind runs afterwards, so a missing child throws with the root
        // already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
