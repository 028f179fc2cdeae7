/*
 * Binds the view tree of activity_confirm_order_offline to typed, non-null fields. inflate builds
 * the tree with a LayoutInflater, optionally adds its root to a parent, then hands that root to
 * bind. bind looks up 36 child views by ID through ViewFinder, in a fixed order, and stops at the
 * first lookup that returns null, throwing a NullPointerException that names that ID. Only when
 * every lookup succeeds does bind call the private constructor, so a caller gets either a fully
 * populated binding or an exception, never a binding with missing views. All fields are final, so
 * a new view tree needs a new binding from bind or inflate.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * 线下确认订单
 */
public final class ConfirmOrderOfflineBinding
        implements BindingRoot {
    /**
     * Root of activity_confirm_order_offline; bind() casts the passed view to ConstraintLayout, so
     * the layout's top element must stay a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, this is set once in the constructor and never reassigned,
     * so it keeps pointing at the view found when bind ran.
     */
    @NonNull
    public final TextView condition;

    /**
     * The type is the support-library CardView, matching the cast in bind(); the layout must
     * declare this ID on that class or a subclass.
     */
    @NonNull
    public final CardView confirmOrderAddr;

    @NonNull
    public final TextView confirmOrderAddrEmpty;

    /**
     * One of three fields typed as support-library ConstraintLayout, along with displayCondition
     * and storeWaresSelected.
     */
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
    public final TextView deduction;

    @NonNull
    public final ConstraintLayout displayCondition;

    /**
     * line1, line2 and line3 are typed as plain View, so bind() checks only that they exist, not
     * what kind of view they are.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView mealTakingTime;

    /**
     * bind() casts to android.support.v7.widget.RecyclerView, so a RecyclerView from another
     * package under this ID throws ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reservedTelephone;

    /**
     * Typed as android.widget.CheckBox; a subclass such as AppCompatCheckBox, which extends
     * CheckBox, also passes the cast in bind().
     */
    @NonNull
    public final CheckBox selfAccessAgreementCb;

    @NonNull
    public final TextView selfAccessAgreementTv;

    /**
     * BoldTextView is an app view class; bind() casts to it, so a plain TextView under this ID
     * throws ClassCastException.
     */
    @NonNull
    public final BoldTextView selfAddressed;

    @NonNull
    public final CardView selfTaking;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final ImageView storeNameIcon;

    @NonNull
    public final ImageView storeWaresCart;

    /**
     * Plain View like the separator lines, although its name resembles waresPay, which is a
     * CardView.
     */
    @NonNull
    public final View storeWaresPay;

    @NonNull
    public final ConstraintLayout storeWaresSelected;

    @NonNull
    public final TextView storeWaresTitle;

    @NonNull
    public final BoldTextView storeWaresTotal;

    @NonNull
    public final TextView subtract;

    /**
     * This is the only child field typed FrameLayout.
     */
    @NonNull
    public final FrameLayout top;

    @NonNull
    public final TextView waresBalance;

    @NonNull
    public final CheckBox waresBalanceCb;

    @NonNull
    public final TextView waresBalanceTitle;

    @NonNull
    public final CardView waresData;

    @NonNull
    public final TextView waresMore;

    @NonNull
    public final CardView waresPay;

    /**
     * Last of the 36 child fields; fields are declared in the same alphabetical order as the
     * constructor parameters and the lookups in bind().
     */
    @NonNull
    public final TextView waresTotal;

    /**
     * Private so that instances come only from bind(), which has already checked every view for
     * null; each field therefore holds a non-null view.
     */
    private ConfirmOrderOfflineBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView condition,
            @NonNull CardView confirmOrderAddr,
            @NonNull TextView confirmOrderAddrEmpty,
            @NonNull ConstraintLayout confirmOrderAddrFull,
            @NonNull ImageView confirmOrderAddrRight,
            @NonNull TextView confirmOrderAddrTel,
            @NonNull TextView confirmOrderAddrTv,
            @NonNull TextView confirmOrderAddrUsername,
            @NonNull TextView deduction,
            @NonNull ConstraintLayout displayCondition,
            @NonNull View line1,
            @NonNull View line2,
            @NonNull View line3,
            @NonNull TextView mealTakingTime,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView reservedTelephone,
            @NonNull CheckBox selfAccessAgreementCb,
            @NonNull TextView selfAccessAgreementTv,
            @NonNull BoldTextView selfAddressed,
            @NonNull CardView selfTaking,
            @NonNull TextView storeName,
            @NonNull ImageView storeNameIcon,
            @NonNull ImageView storeWaresCart,
            @NonNull View storeWaresPay,
            @NonNull ConstraintLayout storeWaresSelected,
            @NonNull TextView storeWaresTitle,
            @NonNull BoldTextView storeWaresTotal,
            @NonNull TextView subtract,
            @NonNull FrameLayout top,
            @NonNull TextView waresBalance,
            @NonNull CheckBox waresBalanceCb,
            @NonNull TextView waresBalanceTitle,
            @NonNull CardView waresData,
            @NonNull TextView waresMore,
            @NonNull CardView waresPay,
            @NonNull TextView waresTotal) {
        // Each assignment copies a reference already checked by bind(). Sixteen parameters are
        // TextView, so swapping two arguments in the call in bind() would still compile and
        // quietly bind the wrong views; the argument order there must match this parameter list.
        this.rootView = rootView;
        this.condition = condition;
        this.confirmOrderAddr = confirmOrderAddr;
        this.confirmOrderAddrEmpty = confirmOrderAddrEmpty;
        this.confirmOrderAddrFull = confirmOrderAddrFull;
        this.confirmOrderAddrRight = confirmOrderAddrRight;
        this.confirmOrderAddrTel = confirmOrderAddrTel;
        this.confirmOrderAddrTv = confirmOrderAddrTv;
        this.confirmOrderAddrUsername = confirmOrderAddrUsername;
        this.deduction = deduction;
        this.displayCondition = displayCondition;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.mealTakingTime = mealTakingTime;
        this.recyclerView = recyclerView;
        this.reservedTelephone = reservedTelephone;
        this.selfAccessAgreementCb = selfAccessAgreementCb;
        this.selfAccessAgreementTv = selfAccessAgreementTv;
        this.selfAddressed = selfAddressed;
        this.selfTaking = selfTaking;
        this.storeName = storeName;
        this.storeNameIcon = storeNameIcon;
        this.storeWaresCart = storeWaresCart;
        this.storeWaresPay = storeWaresPay;
        this.storeWaresSelected = storeWaresSelected;
        this.storeWaresTitle = storeWaresTitle;
        this.storeWaresTotal = storeWaresTotal;
        this.subtract = subtract;
        this.top = top;
        this.waresBalance = waresBalance;
        this.waresBalanceCb = waresBalanceCb;
        this.waresBalanceTitle = waresBalanceTitle;
        this.waresData = waresData;
        this.waresMore = waresMore;
        this.waresPay = waresPay;
        this.waresTotal = waresTotal;
    }

    /**
     * Returns the ConstraintLayout that bind() received, typed as such so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached view tree; the caller is responsible for adding getRoot() to a window or
     * parent.
     */
    @NonNull
    public static ConfirmOrderOfflineBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Because the parent is null, LayoutInflater does not apply the root element's layout
        // attributes from any parent; the caller sets layout params when adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmOrderOfflineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the root's layout params
        // come from parent but the inflater never adds it; the add happens below so that bind()
        // always receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_confirm_order_offline, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; the one-argument inflate
            // always passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        // bind() runs after the optional addView, so if a view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere. The order of lookups decides which ID is
     * reported: if both deduction and waresMore are missing, the message names deduction, because
     * it is checked first and the method stops there.
     */
    @NonNull
    public static ConfirmOrderOfflineBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Every null check breaks out of this block to the shared error path below; only a
        // complete set of views reaches the constructor.
        missingId:
        {
            // Lookups follow the alphabetical order of the field names, the same order as the
            // constructor parameters.
            id = R.id.condition;
            // The cast throws ClassCastException rather than the missing-view error if the layout
            // gives this ID a view of another type; the same holds for every cast lookup below.
            TextView condition = (TextView) ViewFinder.findChildViewById(rootView, id);
            // A null result stops the sequence at once; views after this one are never looked up.
            if (condition == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddr;
            // Cast to the support-library CardView, which also holds for selfTaking, waresData and
            // waresPay below.
            CardView confirmOrderAddr = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddr == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrEmpty;
            TextView confirmOrderAddrEmpty = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrEmpty == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrFull;
            // The cast requires android.support.constraint.ConstraintLayout or a subclass under
            // this ID.
            ConstraintLayout confirmOrderAddrFull = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrFull == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrRight;
            ImageView confirmOrderAddrRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrRight == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrTel;
            TextView confirmOrderAddrTel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrTel == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrTv;
            TextView confirmOrderAddrTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrTv == null) {
                break missingId;
            }

            id = R.id.confirmOrderAddrUsername;
            TextView confirmOrderAddrUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderAddrUsername == null) {
                break missingId;
            }

            id = R.id.deduction;
            TextView deduction = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (deduction == null) {
                break missingId;
            }

            id = R.id.displayCondition;
            ConstraintLayout displayCondition = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (displayCondition == null) {
                break missingId;
            }

            // This ID comes from butterknife.R, not the app's own R; the layout's line1 must
            // resolve to that same resource ID or the lookup returns null.
            id = R.id.line1;
            // No cast is applied, so any view type with this ID passes; only absence is detected.
            View line1 = ViewFinder.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // Unlike line1 and line3, this ID is taken from the app's own R class.
            id = R.id.line2;
            View line2 = ViewFinder.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // Also taken from butterknife.R, like line1.
            id = R.id.line3;
            // Each of the three separators is checked on its own, so a layout that declares only
            // line1 and line2 fails here and the message names line3.
            View line3 = ViewFinder.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.mealTakingTime;
            TextView mealTakingTime = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (mealTakingTime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reservedTelephone;
            TextView reservedTelephone = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (reservedTelephone == null) {
                break missingId;
            }

            id = R.id.selfAccessAgreementCb;
            CheckBox selfAccessAgreementCb = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (selfAccessAgreementCb == null) {
                break missingId;
            }

            id = R.id.selfAccessAgreementTv;
            TextView selfAccessAgreementTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (selfAccessAgreementTv == null) {
                break missingId;
            }

            id = R.id.selfAddressed;
            // Cast to the app's BoldTextView, as with storeWaresTotal later; a plain TextView here
            // fails the cast.
            BoldTextView selfAddressed = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (selfAddressed == null) {
                break missingId;
            }

            id = R.id.selfTaking;
            CardView selfTaking = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (selfTaking == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.storeNameIcon;
            ImageView storeNameIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (storeNameIcon == null) {
                break missingId;
            }

            id = R.id.storeWaresCart;
            ImageView storeWaresCart = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (storeWaresCart == null) {
                break missingId;
            }

            id = R.id.storeWaresPay;
            // Kept as plain View with no cast, so any view type in the layout satisfies this
            // lookup.
            View storeWaresPay = ViewFinder.findChildViewById(rootView, id);
            if (storeWaresPay == null) {
                break missingId;
            }

            id = R.id.storeWaresSelected;
            ConstraintLayout storeWaresSelected = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (storeWaresSelected == null) {
                break missingId;
            }

            id = R.id.storeWaresTitle;
            TextView storeWaresTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (storeWaresTitle == null) {
                break missingId;
            }

            id = R.id.storeWaresTotal;
            BoldTextView storeWaresTotal = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (storeWaresTotal == null) {
                break missingId;
            }

            id = R.id.subtract;
            TextView subtract = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (subtract == null) {
                break missingId;
            }

            // The top ID is taken from com.dravino.basic.R, so it must match the ID used in the
            // layout through that module.
            id = com.dravino.basic.R.id.top;
            // A subclass of FrameLayout under this ID also passes the cast.
            FrameLayout top = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.waresBalance;
            TextView waresBalance = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (waresBalance == null) {
                break missingId;
            }

            id = R.id.waresBalanceCb;
            CheckBox waresBalanceCb = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (waresBalanceCb == null) {
                break missingId;
            }

            id = R.id.waresBalanceTitle;
            TextView waresBalanceTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (waresBalanceTitle == null) {
                break missingId;
            }

            id = R.id.waresData;
            CardView waresData = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (waresData == null) {
                break missingId;
            }

            id = R.id.waresMore;
            TextView waresMore = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (waresMore == null) {
                break missingId;
            }

            id = R.id.waresPay;
            CardView waresPay = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (waresPay == null) {
                break missingId;
            }

            // This is the last child lookup; once it passes, all 36 children have been found and
            // only the cast of the root to ConstraintLayout remains before the constructor runs.
            id = R.id.waresTotal;
            TextView waresTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (waresTotal == null) {
                break missingId;
            }

            // The root itself is cast, not looked up; a root of any other type throws
            // ClassCastException here, after all child lookups have passed.
            return new ConfirmOrderOfflineBinding((ConstraintLayout) rootView, condition,
                    confirmOrderAddr, confirmOrderAddrEmpty, confirmOrderAddrFull,
                    confirmOrderAddrRight, confirmOrderAddrTel, confirmOrderAddrTv,
                    confirmOrderAddrUsername, deduction, displayCondition, line1, line2, line3,
                    mealTakingTime, recyclerView, reservedTelephone, selfAccessAgreementCb,
                    selfAccessAgreementTv, selfAddressed, selfTaking, storeName, storeNameIcon,
                    storeWaresCart, storeWaresPay, storeWaresSelected, storeWaresTitle,
                    storeWaresTotal, subtract, top, waresBalance, waresBalanceCb, waresBalanceTitle,
                    waresData, waresMore, waresPay, waresTotal);
        }
        // Only reached by a break; getResourceName turns the numeric ID into its resource name so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to mark the broken non-null guarantee of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
