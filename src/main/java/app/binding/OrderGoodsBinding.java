/*
 * Holds typed references to the views of the activity_order__goods_ layout, so callers reach them
 * without repeated id lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up sixteen required child views by id in a fixed order and, only when all
 * are found, hands them with the root to the private constructor. The first lookup that returns
 * null ends binding with a NullPointerException naming that view's id. All fields are final and
 * set once, so the references never change after bind returns.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class OrderGoodsBinding implements BindingRoot {
    /**
     * Top view of the layout, kept private and exposed only through getRoot, which returns it as
     * the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each public field below is one child view found by id in bind. None is null, because bind
     * throws before construction if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TextView comfirmTitle;

    @NonNull
    public final TextView confirmOrderAction;

    @NonNull
    public final ConstraintLayout confirmOrderAddr;

    @NonNull
    public final TextView confirmOrderAddrEmpty;

    @NonNull
    public final ConstraintLayout confirmOrderAddrFull;

    @NonNull
    public final ImageView confirmOrderAddrRight;

    @NonNull
    public final TextView confirmOrderAddrTel;

    @NonNull
    public final TextView confirmOrderAddrTv;

    @NonNull
    public final TextView confirmOrderAddrUsername;

    @NonNull
    public final ConstraintLayout confirmOrderWares;

    @NonNull
    public final EditText goodsEdit;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final TextView goodsMoney;

    @NonNull
    public final TextView goodsTitleSub;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Only bind calls this, after every lookup has succeeded. Every parameter except the root is a
     * distinct view, so the argument order in bind must match this list exactly.
     */
    private OrderGoodsBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout bottomPanel, @NonNull TextView comfirmTitle,
            @NonNull TextView confirmOrderAction, @NonNull ConstraintLayout confirmOrderAddr,
            @NonNull TextView confirmOrderAddrEmpty,
            @NonNull ConstraintLayout confirmOrderAddrFull,
            @NonNull ImageView confirmOrderAddrRight, @NonNull TextView confirmOrderAddrTel,
            @NonNull TextView confirmOrderAddrTv, @NonNull TextView confirmOrderAddrUsername,
            @NonNull ConstraintLayout confirmOrderWares, @NonNull EditText goodsEdit,
            @NonNull ImageView goodsImg, @NonNull TextView goodsMoney,
            @NonNull TextView goodsTitleSub, @NonNull RelativeLayout relativeLayout2) {
        this.root = root;
        this.bottomPanel = bottomPanel;
        this.comfirmTitle = comfirmTitle;
        this.confirmOrderAction = confirmOrderAction;
        this.confirmOrderAddr = confirmOrderAddr;
        this.confirmOrderAddrEmpty = confirmOrderAddrEmpty;
        this.confirmOrderAddrFull = confirmOrderAddrFull;
        this.confirmOrderAddrRight = confirmOrderAddrRight;
        this.confirmOrderAddrTel = confirmOrderAddrTel;
        this.confirmOrderAddrTv = confirmOrderAddrTv;
        this.confirmOrderAddrUsername = confirmOrderAddrUsername;
        this.confirmOrderWares = confirmOrderWares;
        this.goodsEdit = goodsEdit;
        this.goodsImg = goodsImg;
        this.goodsMoney = goodsMoney;
        this.goodsTitleSub = goodsTitleSub;
        this.relativeLayout2 = relativeLayout2;
    }

    /**
     * Returns the view that was passed to bind, typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment. No parent LayoutParams
     * are generated for the root, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static OrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated view itself and
        // not parent, which is what bind and its root cast need. Passing parent still lets the
        // inflater build the root's LayoutParams from it.
        View root = inflater.inflate(R.layout.activity_order__goods_, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. Each step stores its id in id before searching and breaks
     * out of the labeled block on a null result. The code after the block therefore runs only on
     * failure, with id naming the view that was not found. Because lookups run in a fixed order,
     * only the earliest missing view is reported when several are absent.
     */
    @NonNull
    public static OrderGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottomPanel;
            // The lookup result is assigned without an explicit cast, so a view with this id but
            // an incompatible class fails with a ClassCastException rather than the missing-view
            // error.
            ConstraintLayout bottomPanel = ViewFinder.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            // Example: if bottomPanel was found but this lookup returns null, id still holds
            // R.id.comfirm_title when the break runs, and the thrown message ends with that id's
            // resource name.
            id = R.id.comfirm_title;
            TextView comfirmTitle = ViewFinder.findChildViewById(rootView, id);
            if (comfirmTitle == null) {
                break missingId;
            }

            id = R.id.confirmOrderAction;
            TextView confirmOrderAction = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAction == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddr;
            ConstraintLayout confirmOrderAddr = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddr == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrEmpty;
            TextView confirmOrderAddrEmpty = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrEmpty == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrFull;
            ConstraintLayout confirmOrderAddrFull = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrFull == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrRight;
            ImageView confirmOrderAddrRight = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrRight == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrTel;
            TextView confirmOrderAddrTel = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrTel == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrTv;
            TextView confirmOrderAddrTv = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrTv == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrUsername;
            TextView confirmOrderAddrUsername = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrUsername == null) {
                break missingId;
            }

            id = R.id.confirmOrderWares;
            ConstraintLayout confirmOrderWares = ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderWares == null) {
                break missingId;
            }

            id = R.id.goods_edit;
            EditText goodsEdit = ViewFinder.findChildViewById(rootView, id);
            if (goodsEdit == null) {
                break missingId;
            }

            id = R.id.goods_img;
            ImageView goodsImg = ViewFinder.findChildViewById(rootView, id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_money;
            TextView goodsMoney = ViewFinder.findChildViewById(rootView, id);
            if (goodsMoney == null) {
                break missingId;
            }

            id = R.id.goods_title_sub;
            TextView goodsTitleSub = ViewFinder.findChildViewById(rootView, id);
            if (goodsTitleSub == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root cast requires the layout's
            // top view to be a ConstraintLayout; any other root class fails here with a
            // ClassCastException.
            return new OrderGoodsBinding((ConstraintLayout) rootView, bottomPanel, comfirmTitle,
                    confirmOrderAction, confirmOrderAddr, confirmOrderAddrEmpty,
                    confirmOrderAddrFull, confirmOrderAddrRight, confirmOrderAddrTel,
                    confirmOrderAddrTv, confirmOrderAddrUsername, confirmOrderWares, goodsEdit,
                    goodsImg, goodsMoney, goodsTitleSub, relativeLayout2);
        }
        // getResourceName turns the stored int id into its full package:type/entry name for the
        // message. An id unknown to these resources would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException, so a handler that catches only other exception
        // types will not intercept a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
