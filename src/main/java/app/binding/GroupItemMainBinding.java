/*
 * Gives typed access to the views of the main group list item: a CardView, a button, an image, a
 * progress bar and five text views inside a RelativeLayout root. inflate builds the tree from the
 * group_item_main layout and passes it to bind. bind looks up all nine children by id in a fixed
 * order and creates the binding only when each one is found. The first child that cannot be found
 * ends binding with a NullPointerException whose message carries that id's resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class GroupItemMainBinding implements BindingRoot {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button groupBtn;

    @NonNull
    public final ImageView groupImg;

    @NonNull
    public final TextView groupNum;

    @NonNull
    public final TextView groupOut;

    @NonNull
    public final TextView groupPresent;

    @NonNull
    public final ProgressBar groupProgressBar;

    @NonNull
    public final TextView groupSub;

    @NonNull
    public final TextView groupTitle;

    /**
     * The constructor is private so that instances come only from bind, which passes only views it
     * has located and checked for null.
     */
    private GroupItemMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                                 @NonNull Button groupBtn, @NonNull ImageView groupImg, @NonNull TextView groupNum,
                                 @NonNull TextView groupOut, @NonNull TextView groupPresent,
                                 @NonNull ProgressBar groupProgressBar, @NonNull TextView groupSub,
                                 @NonNull TextView groupTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.groupBtn = groupBtn;
        this.groupImg = groupImg;
        this.groupNum = groupNum;
        this.groupOut = groupOut;
        this.groupPresent = groupPresent;
        this.groupProgressBar = groupProgressBar;
        this.groupSub = groupSub;
        this.groupTitle = groupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so root is the item view itself and the parent,
        // if any, only provides layout parameters. Attaching is a separate, optional step, so bind
        // always receives the item root, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.group_item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; a null result breaks out of this block with id still
        // set, so the error below names the right view. For instance, if group_out and group_sub
        // are both absent, only group_out is reported, since lookups halt at the first gap.
        missingId:
        {
            // The id is spelled cardview in lower case while the field is cardView, and the
            // progress bar id mixes case as group_ProgressBar; lookups use the resource spellings,
            // not the field names.
            id = R.id.cardview;
            CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.group_btn;
            Button groupBtn = (Button) ViewFinder.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }

            id = R.id.group_img;
            ImageView groupImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (groupImg == null) {
                break missingId;
            }

            id = R.id.group_num;
            TextView groupNum = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (groupNum == null) {
                break missingId;
            }

            id = R.id.group_out;
            TextView groupOut = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (groupOut == null) {
                break missingId;
            }

            id = R.id.group_present;
            TextView groupPresent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (groupPresent == null) {
                break missingId;
            }

            id = R.id.group_ProgressBar;
            ProgressBar groupProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (groupProgressBar == null) {
                break missingId;
            }

            id = R.id.group_sub;
            TextView groupSub = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (groupSub == null) {
                break missingId;
            }

            id = R.id.group_title;
            TextView groupTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all children are found, so a root of
            // another type fails with ClassCastException here rather than with the missing-id
            // error.
            return new GroupItemMainBinding((RelativeLayout) rootView, cardView, groupBtn, groupImg,
                    groupNum, groupOut, groupPresent, groupProgressBar, groupSub, groupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
