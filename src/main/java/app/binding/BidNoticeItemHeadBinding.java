/*
 * Gives typed access to the header row of a bid notice item: two image views and one text view
 * inside a ConstraintLayout root. inflate builds the tree from the layout resource and delegates
 * to bind, which resolves each child by id in a fixed order and builds the binding once all three
 * are present. The first absent child stops binding with a NullPointerException carrying its
 * resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidNoticeItemHeadBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headImage0;

    @NonNull
    public final ImageView headImage1;

    @NonNull
    public final TextView headText;

    private BidNoticeItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage0,
                                     @NonNull ImageView headImage1, @NonNull TextView headText) {
        this.rootView = rootView;
        this.headImage0 = headImage0;
        this.headImage1 = headImage1;
        this.headText = headText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidNoticeItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidNoticeItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own top view; a
        // parent, if supplied, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.layout_bid_notice_item_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidNoticeItemHeadBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break out of this labeled block it
        // holds the id that came back null. For example, a missing bid_notice_item_head_1 is
        // reported even when bid_notice_item_head_tv is also missing, because lookups stop at the
        // first failure.
        missingId:
        {
            id = R.id.bid_notice_item_head_0;
            ImageView headImage0 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (headImage0 == null) {
                break missingId;
            }

            id = R.id.bid_notice_item_head_1;
            ImageView headImage1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (headImage1 == null) {
                break missingId;
            }

            id = R.id.bid_notice_item_head_tv;
            TextView headText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (headText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view whose top level is
            // not a ConstraintLayout.
            return new BidNoticeItemHeadBinding((ConstraintLayout) rootView, headImage0, headImage1,
                    headText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
