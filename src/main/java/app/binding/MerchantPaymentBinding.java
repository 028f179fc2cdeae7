/*
 * Gives typed access to fifteen child views of the activity_merchant_payment layout, held under a
 * ConstraintLayout root. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every child by ID in a fixed order and constructs the
 * instance only when all fifteen are present. The private constructor is called only from bind, so
 * every instance has all fields set, and getRoot returns the same root that bind was given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class MerchantPaymentBinding implements BindingRoot {
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout so callers get the root
     * without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView deduction;

    @NonNull
    public final ConstraintLayout displayCondition;

    /**
     * Kept as a plain View: bind does no cast for it, so a view of any type with that ID is
     * accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView paymentConfirm;

    @NonNull
    public final TextView paymentDrill;

    @NonNull
    public final ConstraintLayout paymentInfo;

    @NonNull
    public final TextView paymentMerchant;

    @NonNull
    public final TextView paymentMerchantStore;

    @NonNull
    public final TextView paymentMerchantStoreName;

    @NonNull
    public final ImageView paymentMerchantUserHead;

    @NonNull
    public final TextView paymentMerchantUserName;

    /**
     * The only EditText among the fields; bind fails with a ClassCastException if the view under
     * R.id.paymentMoney is not an EditText.
     */
    @NonNull
    public final EditText paymentMoney;

    @NonNull
    public final LinearLayout paymentMoneyGroup;

    @NonNull
    public final TextView subtract;

    /**
     * Parameters follow the same order as the lookups in bind; because many share the type
     * TextView, swapping two arguments in the call there would still compile and would wire fields
     * to the wrong views.
     */
    private MerchantPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView condition,
            @NonNull TextView deduction, @NonNull ConstraintLayout displayCondition,
            @NonNull View line1, @NonNull TextView paymentConfirm, @NonNull TextView paymentDrill,
            @NonNull ConstraintLayout paymentInfo, @NonNull TextView paymentMerchant,
            @NonNull TextView paymentMerchantStore, @NonNull TextView paymentMerchantStoreName,
            @NonNull ImageView paymentMerchantUserHead, @NonNull TextView paymentMerchantUserName,
            @NonNull EditText paymentMoney, @NonNull LinearLayout paymentMoneyGroup,
            @NonNull TextView subtract) {
        this.rootView = rootView;
        this.condition = condition;
        this.deduction = deduction;
        this.displayCondition = displayCondition;
        this.line1 = line1;
        this.paymentConfirm = paymentConfirm;
        this.paymentDrill = paymentDrill;
        this.paymentInfo = paymentInfo;
        this.paymentMerchant = paymentMerchant;
        this.paymentMerchantStore = paymentMerchantStore;
        this.paymentMerchantStoreName = paymentMerchantStoreName;
        this.paymentMerchantUserHead = paymentMerchantUserHead;
        this.paymentMerchantUserName = paymentMerchantUserName;
        this.paymentMoney = paymentMoney;
        this.paymentMoneyGroup = paymentMoneyGroup;
        this.subtract = subtract;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, cast to ConstraintLayout at construction.
        return rootView;
    }

    @NonNull
    public static MerchantPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false: the root gets no parent
        // layout parameters and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. Passing false here and calling addView afterwards still
        // gives the root layout parameters from parent while attachment is decided separately. It
        // also means bind always receives the inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_merchant_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantPaymentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the nested checks a single exit: any failed lookup skips the
        // rest and drops straight to the throw, while success returns from inside.
        missingId: {
            // id is reassigned before each lookup, so it always names the lookup that failed. For
            // example, if the first eleven views are present and R.id.paymentMerchantUserName is
            // not, id holds that ID at the throw and the last three views are never searched for.
            id = R.id.condition;
            TextView condition = (TextView) ViewFinder.findChildViewById(rootView, R.id.condition);
            if (condition != null) {
                id = R.id.deduction;
                TextView deduction = (TextView) ViewFinder.findChildViewById(rootView, R.id.deduction);
                if (deduction != null) {
                    id = R.id.displayCondition;
                    ConstraintLayout displayCondition = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.displayCondition);
                    if (displayCondition != null) {
                        id = R.id.line1;
                        View line1 = ViewFinder.findChildViewById(rootView, R.id.line1);
                        if (line1 != null) {
                            id = R.id.paymentConfirm;
                            TextView paymentConfirm = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentConfirm);
                            if (paymentConfirm != null) {
                                id = R.id.paymentDrill;
                                TextView paymentDrill = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentDrill);
                                if (paymentDrill != null) {
                                    id = R.id.paymentInfo;
                                    ConstraintLayout paymentInfo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.paymentInfo);
                                    if (paymentInfo != null) {
                                        id = R.id.paymentMerchant;
                                        TextView paymentMerchant = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentMerchant);
                                        if (paymentMerchant != null) {
                                            id = R.id.paymentMerchantStore;
                                            TextView paymentMerchantStore = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentMerchantStore);
                                            if (paymentMerchantStore != null) {
                                                id = R.id.paymentMerchantStoreName;
                                                TextView paymentMerchantStoreName = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentMerchantStoreName);
                                                if (paymentMerchantStoreName != null) {
                                                    id = R.id.paymentMerchantUserHead;
                                                    ImageView paymentMerchantUserHead = (ImageView) ViewFinder.findChildViewById(rootView, R.id.paymentMerchantUserHead);
                                                    if (paymentMerchantUserHead != null) {
                                                        id = R.id.paymentMerchantUserName;
                                                        TextView paymentMerchantUserName = (TextView) ViewFinder.findChildViewById(rootView, R.id.paymentMerchantUserName);
                                                        if (paymentMerchantUserName != null) {
                                                            id = R.id.paymentMoney;
                                                            EditText paymentMoney = (EditText) ViewFinder.findChildViewById(rootView, R.id.paymentMoney);
                                                            if (paymentMoney != null) {
                                                                id = R.id.paymentMoneyGroup;
                                                                LinearLayout paymentMoneyGroup = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.paymentMoneyGroup);
                                                                if (paymentMoneyGroup != null) {
                                                                    id = R.id.subtract;
                                                                    TextView subtract = (TextView) ViewFinder.findChildViewById(rootView, R.id.subtract);
                                                                    if (subtract != null) {
                                                                        // Reached only when all fifteen lookups returned
                                                                        // non-null. The root itself is cast here, so a root
                                                                        // that is not a ConstraintLayout throws
                                                                        // ClassCastException after every child lookup has
                                                                        // been made.
                                                                        return new MerchantPaymentBinding((ConstraintLayout) rootView,
                                                                                condition, deduction, displayCondition, line1, paymentConfirm,
                                                                                paymentDrill, paymentInfo, paymentMerchant, paymentMerchantStore,
                                                                                paymentMerchantStoreName, paymentMerchantUserHead,
                                                                                paymentMerchantUserName, paymentMoney, paymentMoneyGroup, subtract);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer id into a
        // package:type/entry name, so the message shows which view was missing rather than a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
