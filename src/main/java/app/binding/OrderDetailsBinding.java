/*
 * Builds and holds typed references to every named child view of the order-details layout, so
 * screen code can reach each view through a field. The `inflate` methods create the view tree from
 * `activity_order_details` and can attach it to a parent; both then hand the tree's root to
 * `bind`. `bind` looks up each required child by resource ID, casts it to its expected type and
 * passes all of them, with the root, to the private constructor. The constructor only stores what
 * it is given, and `getRoot` returns the stored root. If any lookup comes back null, no binding is
 * created and a `NullPointerException` names the missing ID.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Declared final and given only a private constructor, so every instance comes from `bind`,
 * directly or through `inflate`. Every field is final and set once, so an instance keeps the same
 * views for its whole life. If the view tree is inflated again, a fresh binding is needed.
 */
public final class OrderDetailsBinding implements BindingRoot {
    /**
     * Kept private and exposed through `getRoot`. It is the same object `bind` received as its
     * argument, after the cast to `ConstraintLayout`.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each public field below is bound from the resource ID whose name matches the field name
     * exactly. Its declared type is the type `bind` casts the looked-up view to.
     */
    @NonNull
    public final ConstraintLayout confirmOrderCosts;

    /**
     * Fields ending in 0 and 1 come in matched pairs that share a base name. Each half of a pair
     * is looked up under its own ID, so one half can be missing even when the other is present.
     */
    @NonNull
    public final TextView confirmOrderCostsFreight0;

    @NonNull
    public final TextView confirmOrderCostsFreight1;

    @NonNull
    public final TextView confirmOrderCostsSum0;

    @NonNull
    public final TextView confirmOrderCostsSum1;

    @NonNull
    public final TextView confirmOrderCostsPayable0;

    @NonNull
    public final TextView confirmOrderCostsPayable1;

    @NonNull
    public final TextView confirmOrderCash0;

    @NonNull
    public final TextView confirmOrderCash1;

    @NonNull
    public final TextView confirmOrderCostsServiceCharge0;

    @NonNull
    public final TextView confirmOrderCostsServiceCharge1;

    @NonNull
    public final TextView confirmOrderStoreGold0;

    @NonNull
    public final TextView confirmOrderStoreGold1;

    /**
     * The address fields are three separate lookups. `bind` checks them in the order
     * `detailsAddrUsername`, `detailsAddrUsertel`, `detailsAddress`, which is not the order they
     * are declared in here.
     */
    @NonNull
    public final TextView detailsAddress;

    @NonNull
    public final TextView detailsAddrUsername;

    @NonNull
    public final TextView detailsAddrUsertel;

    @NonNull
    public final TextView detailsStatus;

    @NonNull
    public final TextView detailsStatusDesc;

    /**
     * The fields ending in `Tv` are declared in the order number, order, payment, delivery,
     * receiving, completion. The constructor parameters follow the same sequence.
     */
    @NonNull
    public final TextView detailsNumberTv;

    @NonNull
    public final TextView detailsTimesOrderTv;

    @NonNull
    public final TextView detailsTimesPaymentTv;

    @NonNull
    public final TextView detailsTimesDeliveryTv;

    @NonNull
    public final TextView detailsTimesReceivingTv;

    @NonNull
    public final TextView detailsTimesCompletionTv;

    /**
     * In the fields ending in `Left`, receiving comes before delivery, unlike the `Tv` group
     * above. The constructor parameters and the argument list in `bind` use this same swapped
     * order, so all three must change together.
     */
    @NonNull
    public final TextView detailsNumberLeft;

    @NonNull
    public final TextView detailsTimesOrderLeft;

    @NonNull
    public final TextView detailsTimesPaymentLeft;

    @NonNull
    public final TextView detailsTimesReceivingLeft;

    @NonNull
    public final TextView detailsTimesDeliveryLeft;

    @NonNull
    public final TextView detailsTimesCompletionLeft;

    /**
     * This is the only field typed as `BoldTextView`. `bind` casts to that type, so if the layout
     * held a plain `TextView` under this ID, the cast would throw `ClassCastException` instead of
     * the missing-view message.
     */
    @NonNull
    public final BoldTextView itemStore;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemTv;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemSpecs;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemCost;

    @NonNull
    public final TextView itemTotalPrice;

    @NonNull
    public final TextView itemTotalNum;

    /**
     * Typed as plain `View`, so `bind` stores the lookup result without a cast. Any view type
     * under this ID is accepted.
     */
    @NonNull
    public final View detailsTopBg;

    /**
     * `detailsAddr`, `detailsTimes` and `detailsWares` are cast to `CardView`. The layout must use
     * that class, or a subclass, for these IDs.
     */
    @NonNull
    public final CardView detailsAddr;

    @NonNull
    public final CardView detailsTimes;

    /**
     * These row containers are cast to `ConstraintLayout`. They are separate views from the `Tv`
     * and `Left` text fields of the same base name, and each is looked up on its own.
     */
    @NonNull
    public final ConstraintLayout detailsNumber;

    @NonNull
    public final ConstraintLayout detailsTimesOrder;

    @NonNull
    public final ConstraintLayout detailsTimesPayment;

    @NonNull
    public final ConstraintLayout detailsTimesDelivery;

    @NonNull
    public final ConstraintLayout detailsTimesReceiving;

    @NonNull
    public final ConstraintLayout detailsTimesCompletion;

    @NonNull
    public final CardView detailsWares;

    /**
     * Declared last, and also the last constructor parameter. In `bind`, however, it is looked up
     * in the middle of the sequence, right after `detailsStatusDesc`.
     */
    @NonNull
    public final ImageView detailsStatusIcon;

    /**
     * Receives views that `bind` has already checked for null and only assigns them. Many
     * neighbouring parameters share a type, so two of them swapped at the call site would still
     * compile but wire the wrong views to fields. When a view is added, the field, the parameter,
     * the assignment and the argument in `bind` must all be added at matching positions.
     */
    private OrderDetailsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout confirmOrderCosts,
                                @NonNull TextView confirmOrderCostsFreight0,
                                @NonNull TextView confirmOrderCostsFreight1,
                                @NonNull TextView confirmOrderCostsSum0,
                                @NonNull TextView confirmOrderCostsSum1,
                                @NonNull TextView confirmOrderCostsPayable0,
                                @NonNull TextView confirmOrderCostsPayable1,
                                @NonNull TextView confirmOrderCash0,
                                @NonNull TextView confirmOrderCash1,
                                @NonNull TextView confirmOrderCostsServiceCharge0,
                                @NonNull TextView confirmOrderCostsServiceCharge1,
                                @NonNull TextView confirmOrderStoreGold0,
                                @NonNull TextView confirmOrderStoreGold1,
                                @NonNull TextView detailsAddress,
                                @NonNull TextView detailsAddrUsername,
                                @NonNull TextView detailsAddrUsertel,
                                @NonNull TextView detailsStatus, @NonNull TextView detailsStatusDesc,
                                @NonNull TextView detailsNumberTv,
                                @NonNull TextView detailsTimesOrderTv,
                                @NonNull TextView detailsTimesPaymentTv,
                                @NonNull TextView detailsTimesDeliveryTv,
                                @NonNull TextView detailsTimesReceivingTv,
                                @NonNull TextView detailsTimesCompletionTv,
                                @NonNull TextView detailsNumberLeft,
                                @NonNull TextView detailsTimesOrderLeft,
                                @NonNull TextView detailsTimesPaymentLeft,
                                @NonNull TextView detailsTimesReceivingLeft,
                                @NonNull TextView detailsTimesDeliveryLeft,
                                @NonNull TextView detailsTimesCompletionLeft,
                                @NonNull BoldTextView itemStore, @NonNull ImageView itemIv,
                                @NonNull TextView itemTv, @NonNull TextView itemPrice,
                                @NonNull TextView itemSpecs, @NonNull TextView itemNum,
                                @NonNull TextView itemCost, @NonNull TextView itemTotalPrice,
                                @NonNull TextView itemTotalNum, @NonNull View detailsTopBg,
                                @NonNull CardView detailsAddr, @NonNull CardView detailsTimes,
                                @NonNull ConstraintLayout detailsNumber,
                                @NonNull ConstraintLayout detailsTimesOrder,
                                @NonNull ConstraintLayout detailsTimesPayment,
                                @NonNull ConstraintLayout detailsTimesDelivery,
                                @NonNull ConstraintLayout detailsTimesReceiving,
                                @NonNull ConstraintLayout detailsTimesCompletion,
                                @NonNull CardView detailsWares, @NonNull ImageView detailsStatusIcon) {
        // The root parameter is named `rootView` but is stored as `rootLayout`. It is the only
        // field that is not public.
        this.rootLayout = rootView;
        this.confirmOrderCosts = confirmOrderCosts;
        this.confirmOrderCostsFreight0 = confirmOrderCostsFreight0;
        this.confirmOrderCostsFreight1 = confirmOrderCostsFreight1;
        this.confirmOrderCostsSum0 = confirmOrderCostsSum0;
        this.confirmOrderCostsSum1 = confirmOrderCostsSum1;
        this.confirmOrderCostsPayable0 = confirmOrderCostsPayable0;
        this.confirmOrderCostsPayable1 = confirmOrderCostsPayable1;
        this.confirmOrderCash0 = confirmOrderCash0;
        this.confirmOrderCash1 = confirmOrderCash1;
        this.confirmOrderCostsServiceCharge0 = confirmOrderCostsServiceCharge0;
        this.confirmOrderCostsServiceCharge1 = confirmOrderCostsServiceCharge1;
        this.confirmOrderStoreGold0 = confirmOrderStoreGold0;
        this.confirmOrderStoreGold1 = confirmOrderStoreGold1;
        this.detailsAddress = detailsAddress;
        this.detailsAddrUsername = detailsAddrUsername;
        this.detailsAddrUsertel = detailsAddrUsertel;
        this.detailsStatus = detailsStatus;
        this.detailsStatusDesc = detailsStatusDesc;
        this.detailsNumberTv = detailsNumberTv;
        this.detailsTimesOrderTv = detailsTimesOrderTv;
        this.detailsTimesPaymentTv = detailsTimesPaymentTv;
        this.detailsTimesDeliveryTv = detailsTimesDeliveryTv;
        this.detailsTimesReceivingTv = detailsTimesReceivingTv;
        this.detailsTimesCompletionTv = detailsTimesCompletionTv;
        this.detailsNumberLeft = detailsNumberLeft;
        this.detailsTimesOrderLeft = detailsTimesOrderLeft;
        this.detailsTimesPaymentLeft = detailsTimesPaymentLeft;
        // The assignments go by name, so their order does not matter. What must match is the
        // position of each parameter against the argument list in `bind`.
        this.detailsTimesReceivingLeft = detailsTimesReceivingLeft;
        this.detailsTimesDeliveryLeft = detailsTimesDeliveryLeft;
        this.detailsTimesCompletionLeft = detailsTimesCompletionLeft;
        this.itemStore = itemStore;
        this.itemIv = itemIv;
        this.itemTv = itemTv;
        this.itemPrice = itemPrice;
        this.itemSpecs = itemSpecs;
        this.itemNum = itemNum;
        this.itemCost = itemCost;
        this.itemTotalPrice = itemTotalPrice;
        this.itemTotalNum = itemTotalNum;
        this.detailsTopBg = detailsTopBg;
        this.detailsAddr = detailsAddr;
        this.detailsTimes = detailsTimes;
        this.detailsNumber = detailsNumber;
        this.detailsTimesOrder = detailsTimesOrder;
        this.detailsTimesPayment = detailsTimesPayment;
        this.detailsTimesDelivery = detailsTimesDelivery;
        this.detailsTimesReceiving = detailsTimesReceiving;
        this.detailsTimesCompletion = detailsTimesCompletion;
        this.detailsWares = detailsWares;
        this.detailsStatusIcon = detailsStatusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, so every call gives back the same instance that `bind`
        // received.
        return rootLayout;
    }

    /**
     * Shortcut that passes a null parent and no attaching. With no parent, `LayoutInflater`
     * ignores the layout parameters declared on the layout's root element.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when `attachToParent` is true, `parent` must be non-null, because it is used
     * directly to add the view.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always calls `inflate` with `false` for attaching, so the result is the layout's own
        // root and not `parent`. Passing `parent` still lets `LayoutInflater` build layout
        // parameters that suit that parent. Attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of `parent`, using the layout parameters made during
            // inflation. This happens before `bind`, so if `bind` then throws, the view has
            // already been added to the parent.
            parent.addView(root);
        }
        // The tree passes through `bind` whether or not it was attached, so both `inflate` forms
        // apply the same missing-view checks.
        return bind(root);
    }

    /**
     * Precondition: `rootView` must be a `ConstraintLayout`. The cast to that type happens only
     * after every child lookup has succeeded, so a wrong root type throws `ClassCastException` at
     * the end, not at the start.
     */
    @NonNull
    public static OrderDetailsBinding bind(@NonNull View rootView) {
        // Looks up every required child view in turn; the first missing one is reported by name.
        int id;
        // Labelled block. Every failed lookup does `break missingId`, which skips the `return` at
        // the end of the block and goes to the error code after it, while `id` still holds the ID
        // that failed. Only when every lookup succeeds is the `return` reached.
        missingId:
        {
            // Lookups run in alphabetical order of ID name, not in field order. This decides which
            // view is reported when several are missing. For example, if both `itemCost` and
            // `confirmOrderCash0` are absent, the error names `confirmOrderCash0`, because it is
            // checked first.
            id = R.id.confirmOrderCash0;
            // The cast happens before the null test. Casting null succeeds, so a missing view
            // reaches the null check, but a present view of the wrong class throws
            // `ClassCastException` on this line.
            TextView confirmOrderCash0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCash0 == null) {
                break missingId;
            }

            // Each lookup first overwrites `id`, and the error path reads it later. A new lookup
            // added without first assigning `id` would report the previous ID instead of its own.
            id = R.id.confirmOrderCash1;
            TextView confirmOrderCash1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCash1 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCosts;
            // The container `confirmOrderCosts` sorts between `confirmOrderCash1` and
            // `confirmOrderCostsFreight0`, so it is checked third, though it is declared first
            // among the public fields.
            ConstraintLayout confirmOrderCosts = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCosts == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsFreight0;
            TextView confirmOrderCostsFreight0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsFreight0 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsFreight1;
            TextView confirmOrderCostsFreight1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsFreight1 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsPayable0;
            TextView confirmOrderCostsPayable0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsPayable0 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsPayable1;
            TextView confirmOrderCostsPayable1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsPayable1 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsServiceCharge0;
            TextView confirmOrderCostsServiceCharge0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsServiceCharge0 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsServiceCharge1;
            TextView confirmOrderCostsServiceCharge1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsServiceCharge1 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsSum0;
            TextView confirmOrderCostsSum0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsSum0 == null) {
                break missingId;
            }

            id = R.id.confirmOrderCostsSum1;
            TextView confirmOrderCostsSum1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderCostsSum1 == null) {
                break missingId;
            }

            id = R.id.confirmOrderStoreGold0;
            TextView confirmOrderStoreGold0 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderStoreGold0 == null) {
                break missingId;
            }

            id = R.id.confirmOrderStoreGold1;
            TextView confirmOrderStoreGold1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (confirmOrderStoreGold1 == null) {
                break missingId;
            }

            id = R.id.detailsAddr;
            // The first `CardView` lookup. A view under this ID that is not a `CardView` fails
            // here with a cast error, not a missing-view error.
            CardView detailsAddr = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (detailsAddr == null) {
                break missingId;
            }

            id = R.id.detailsAddrUsername;
            TextView detailsAddrUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsAddrUsername == null) {
                break missingId;
            }

            id = R.id.detailsAddrUsertel;
            TextView detailsAddrUsertel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsAddrUsertel == null) {
                break missingId;
            }

            id = R.id.detailsAddress;
            TextView detailsAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsAddress == null) {
                break missingId;
            }

            id = R.id.detailsNumber;
            // Each row container is checked just before its `Left` and `Tv` views, because their
            // names share a prefix and sort next to one another. For example, `detailsNumber`,
            // then `detailsNumberLeft`, then `detailsNumberTv`.
            ConstraintLayout detailsNumber = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsNumber == null) {
                break missingId;
            }

            id = R.id.detailsNumberLeft;
            TextView detailsNumberLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsNumberLeft == null) {
                break missingId;
            }

            id = R.id.detailsNumberTv;
            TextView detailsNumberTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsNumberTv == null) {
                break missingId;
            }

            id = R.id.detailsStatus;
            TextView detailsStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsStatus == null) {
                break missingId;
            }

            id = R.id.detailsStatusDesc;
            TextView detailsStatusDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsStatusDesc == null) {
                break missingId;
            }

            id = R.id.detailsStatusIcon;
            // The status icon is looked up here, by its place in the alphabet, even though it is
            // the last field and the last constructor argument.
            ImageView detailsStatusIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (detailsStatusIcon == null) {
                break missingId;
            }

            id = R.id.detailsTimes;
            CardView detailsTimes = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimes == null) {
                break missingId;
            }

            id = R.id.detailsTimesCompletion;
            // The time rows are checked in alphabetical order (completion, delivery, order,
            // payment, receiving), which differs from the field order. A screen missing several of
            // these rows reports only the first one in this sequence.
            ConstraintLayout detailsTimesCompletion = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesCompletion == null) {
                break missingId;
            }

            id = R.id.detailsTimesCompletionLeft;
            TextView detailsTimesCompletionLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesCompletionLeft == null) {
                break missingId;
            }

            id = R.id.detailsTimesCompletionTv;
            TextView detailsTimesCompletionTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesCompletionTv == null) {
                break missingId;
            }

            id = R.id.detailsTimesDelivery;
            ConstraintLayout detailsTimesDelivery = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesDelivery == null) {
                break missingId;
            }

            id = R.id.detailsTimesDeliveryLeft;
            TextView detailsTimesDeliveryLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesDeliveryLeft == null) {
                break missingId;
            }

            id = R.id.detailsTimesDeliveryTv;
            TextView detailsTimesDeliveryTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesDeliveryTv == null) {
                break missingId;
            }

            id = R.id.detailsTimesOrder;
            ConstraintLayout detailsTimesOrder = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesOrder == null) {
                break missingId;
            }

            id = R.id.detailsTimesOrderLeft;
            TextView detailsTimesOrderLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesOrderLeft == null) {
                break missingId;
            }

            id = R.id.detailsTimesOrderTv;
            TextView detailsTimesOrderTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesOrderTv == null) {
                break missingId;
            }

            id = R.id.detailsTimesPayment;
            ConstraintLayout detailsTimesPayment = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesPayment == null) {
                break missingId;
            }

            id = R.id.detailsTimesPaymentLeft;
            TextView detailsTimesPaymentLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesPaymentLeft == null) {
                break missingId;
            }

            id = R.id.detailsTimesPaymentTv;
            TextView detailsTimesPaymentTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesPaymentTv == null) {
                break missingId;
            }

            id = R.id.detailsTimesReceiving;
            ConstraintLayout detailsTimesReceiving = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesReceiving == null) {
                break missingId;
            }

            id = R.id.detailsTimesReceivingLeft;
            TextView detailsTimesReceivingLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesReceivingLeft == null) {
                break missingId;
            }

            id = R.id.detailsTimesReceivingTv;
            TextView detailsTimesReceivingTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (detailsTimesReceivingTv == null) {
                break missingId;
            }

            id = R.id.detailsTopBg;
            // No cast is needed because the field type is `View`. A null result still counts as
            // missing and triggers the same error path.
            View detailsTopBg = ViewFinder.findChildViewById(rootView, id);
            if (detailsTopBg == null) {
                break missingId;
            }

            id = R.id.detailsWares;
            CardView detailsWares = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (detailsWares == null) {
                break missingId;
            }

            id = R.id.itemCost;
            TextView itemCost = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemCost == null) {
                break missingId;
            }

            id = R.id.itemIv;
            ImageView itemIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.itemNum;
            TextView itemNum = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemSpecs;
            TextView itemSpecs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemSpecs == null) {
                break missingId;
            }

            id = R.id.itemStore;
            // The cast is to `BoldTextView` from the app's own view package. A layout that
            // declares this ID with a framework `TextView` fails on this line.
            BoldTextView itemStore = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
            if (itemStore == null) {
                break missingId;
            }

            id = R.id.itemTotalNum;
            TextView itemTotalNum = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemTotalNum == null) {
                break missingId;
            }

            id = R.id.itemTotalPrice;
            TextView itemTotalPrice = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemTotalPrice == null) {
                break missingId;
            }

            id = R.id.itemTv;
            // The last lookup. Passing this check means every local above is non-null, so the
            // constructor call below never receives null for a required view.
            TextView itemTv = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // The root cast happens here. The arguments must stay in exactly the constructor's
            // parameter order, including the receiving-before-delivery order of the `Left` views
            // and the `detailsTopBg`, `detailsAddr`, `detailsTimes` sequence near the end.
            return new OrderDetailsBinding((ConstraintLayout) rootView, confirmOrderCosts,
                    confirmOrderCostsFreight0, confirmOrderCostsFreight1, confirmOrderCostsSum0,
                    confirmOrderCostsSum1, confirmOrderCostsPayable0, confirmOrderCostsPayable1,
                    confirmOrderCash0, confirmOrderCash1, confirmOrderCostsServiceCharge0,
                    confirmOrderCostsServiceCharge1, confirmOrderStoreGold0, confirmOrderStoreGold1,
                    detailsAddress, detailsAddrUsername, detailsAddrUsertel, detailsStatus,
                    detailsStatusDesc, detailsNumberTv, detailsTimesOrderTv, detailsTimesPaymentTv,
                    detailsTimesDeliveryTv, detailsTimesReceivingTv, detailsTimesCompletionTv,
                    detailsNumberLeft, detailsTimesOrderLeft, detailsTimesPaymentLeft,
                    detailsTimesReceivingLeft, detailsTimesDeliveryLeft, detailsTimesCompletionLeft,
                    itemStore, itemIv, itemTv, itemPrice, itemSpecs, itemNum, itemCost,
                    itemTotalPrice, itemTotalNum, detailsTopBg, detailsAddr, detailsTimes,
                    detailsNumber, detailsTimesOrder, detailsTimesPayment, detailsTimesDelivery,
                    detailsTimesReceiving, detailsTimesCompletion, detailsWares, detailsStatusIcon);
        }
        // Reached only through a `break`. `getResourceName` turns the failing numeric ID into its
        // full resource name, in the form package, type and entry, so the message shows a readable
        // ID rather than a number. If the number has no matching resource, this call throws
        // `Resources.NotFoundException` instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a `NullPointerException` that carries the resource name. A caller
        // that catches this exception sees the first missing view in the order above, not a full
        // list of every missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
