/*
 * Gives callers typed, non-null references to the views of the activity_agent_information_details
 * layout, so screens can use them without looking each one up again. The calls run inflate, then
 * inflateWithParent, then bind, then the private constructor; bind can also be called directly on
 * a view that is already inflated. bind looks up 26 child views in a fixed order and builds the
 * binding only if every lookup returns non-null. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The root view must be a ConstraintLayout, because bind
 * casts it to one.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class AgentInformationDetailsBinding implements BindingRoot {
    /**
     * Every public view field is final and assigned once in the constructor, from a lookup that
     * bind has already checked for null, so callers may use these fields without their own null
     * checks.
     */
    @NonNull
    public final TextView basicData;
    @NonNull
    public final TextView basicInfo;
    @NonNull
    public final TextView basicInfoAccount;
    @NonNull
    public final TextView basicInfoAccountTv;
    @NonNull
    public final TextView basicInfoJoinTime;
    @NonNull
    public final TextView basicInfoJoinTimeTv;
    @NonNull
    public final TextView basicInfoPhone;
    @NonNull
    public final TextView basicInfoPhoneTv;
    @NonNull
    public final TextView basicInfoRealname;
    @NonNull
    public final TextView basicInfoRealnameTv;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final View line7;
    @NonNull
    public final TextView teamTotalBidding;
    @NonNull
    public final TextView teamTotalBiddingTv;
    @NonNull
    public final TextView teamTotalProduct;
    @NonNull
    public final TextView teamTotalProductTv;
    @NonNull
    public final TextView teamTotalSize;
    @NonNull
    public final TextView teamTotalSizeTv;
    @NonNull
    public final ImageView userhead;
    @NonNull
    public final TextView username;
    /**
     * Holds the same view object that was passed to bind, cast to ConstraintLayout; it is kept
     * private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept private so that bind is the only way to create an instance, which ensures no field is
     * set until all 26 lookups have succeeded; the argument order must match the call in bind
     * exactly, because most parameters share the type TextView and a swap would still compile.
     */
    private AgentInformationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basicData,
                                           @NonNull TextView basicInfo, @NonNull TextView basicInfoAccount,
                                           @NonNull TextView basicInfoAccountTv, @NonNull TextView basicInfoJoinTime,
                                           @NonNull TextView basicInfoJoinTimeTv, @NonNull TextView basicInfoPhone,
                                           @NonNull TextView basicInfoPhoneTv, @NonNull TextView basicInfoRealname,
                                           @NonNull TextView basicInfoRealnameTv, @NonNull Guideline guideline,
                                           @NonNull View line1, @NonNull View line2, @NonNull View line3,
                                           @NonNull View line4, @NonNull View line5, @NonNull View line6,
                                           @NonNull View line7, @NonNull TextView teamTotalBidding,
                                           @NonNull TextView teamTotalBiddingTv, @NonNull TextView teamTotalProduct,
                                           @NonNull TextView teamTotalProductTv, @NonNull TextView teamTotalSize,
                                           @NonNull TextView teamTotalSizeTv, @NonNull ImageView userhead,
                                           @NonNull TextView username) {
        this.rootView = rootView;
        this.basicData = basicData;
        this.basicInfo = basicInfo;
        this.basicInfoAccount = basicInfoAccount;
        this.basicInfoAccountTv = basicInfoAccountTv;
        this.basicInfoJoinTime = basicInfoJoinTime;
        this.basicInfoJoinTimeTv = basicInfoJoinTimeTv;
        this.basicInfoPhone = basicInfoPhone;
        this.basicInfoPhoneTv = basicInfoPhoneTv;
        this.basicInfoRealname = basicInfoRealname;
        this.basicInfoRealnameTv = basicInfoRealnameTv;
        this.guideline = guideline;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.teamTotalBidding = teamTotalBidding;
        this.teamTotalBiddingTv = teamTotalBiddingTv;
        this.teamTotalProduct = teamTotalProduct;
        this.teamTotalProductTv = teamTotalProductTv;
        this.teamTotalSize = teamTotalSize;
        this.teamTotalSizeTv = teamTotalSizeTv;
        this.userhead = userhead;
        this.username = username;
    }

    /**
     * Returns the root view, narrowed to ConstraintLayout, so callers can pass it straight to
     * setContentView or add it to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the LayoutInflater drops the layout_
     * attributes of the root element; use inflateWithParent when those attributes must take
     * effect.
     */
    @NonNull
    public static AgentInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and then binds it. Passing a parent
     * without attaching still lets the LayoutInflater build layout params of the parent's type for
     * the root view.
     */
    @NonNull
    public static AgentInformationDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so that the root of the inflated layout, not the
        // parent, is returned; bind needs that root view, and the code below does the attaching
        // itself.
        View root = inflater.inflate(R.layout.activity_agent_information_details, parent, false);
        // The parent may be null only when attachToParent is false; if it is null and
        // attachToParent is true, parent.addView throws a NullPointerException.
        if (attachToParent)
            parent.addView(root);
        // Binding happens after the optional addView, so a missing view is reported only after the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Checks each child view in turn, going one nesting level deeper per view found, and returns a
     * binding only from the innermost level. If any lookup returns null, control falls out of the
     * nest to the throw below.
     */
    @NonNull
    public static AgentInformationDetailsBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if that view is missing
        int id;
        // id is updated before each lookup, so when a lookup fails, id still holds the id of the
        // view that was missing.
        id = R.id.basicData;
        // The cast to TextView runs before the null check; a null result passes through the cast,
        // but a view of another type throws ClassCastException instead of the missing-view error.
        TextView basicData = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicData);
        if (basicData != null) {
            id = R.id.basicInfo;
            TextView basicInfo = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfo);
            if (basicInfo != null) {
                id = R.id.basicInfoAccount;
                TextView basicInfoAccount = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoAccount);
                if (basicInfoAccount != null) {
                    id = R.id.basicInfoAccountTv;
                    TextView basicInfoAccountTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoAccountTv);
                    if (basicInfoAccountTv != null) {
                        id = R.id.basicInfoJoinTime;
                        TextView basicInfoJoinTime = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoJoinTime);
                        if (basicInfoJoinTime != null) {
                            id = R.id.basicInfoJoinTimeTv;
                            TextView basicInfoJoinTimeTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoJoinTimeTv);
                            if (basicInfoJoinTimeTv != null) {
                                id = R.id.basicInfoPhone;
                                TextView basicInfoPhone = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoPhone);
                                if (basicInfoPhone != null) {
                                    id = R.id.basicInfoPhoneTv;
                                    TextView basicInfoPhoneTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoPhoneTv);
                                    if (basicInfoPhoneTv != null) {
                                        id = R.id.basicInfoRealname;
                                        TextView basicInfoRealname = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoRealname);
                                        if (basicInfoRealname != null) {
                                            id = R.id.basicInfoRealnameTv;
                                            TextView basicInfoRealnameTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.basicInfoRealnameTv);
                                            if (basicInfoRealnameTv != null) {
                                                id = R.id.guideline;
                                                // A Guideline is found by id like any other view,
                                                // and it must be a Guideline here, or the cast
                                                // fails.
                                                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline);
                                                if (guideline != null) {
                                                    id = R.id.line1;
                                                    // The seven line views are kept as plain View with
                                                    // no cast, so any view type with these ids is
                                                    // accepted.
                                                    View line1 = ViewFinder.findChildViewById(rootView, R.id.line1);
                                                    if (line1 != null) {
                                                        id = R.id.line2;
                                                        View line2 = ViewFinder.findChildViewById(rootView, R.id.line2);
                                                        if (line2 != null) {
                                                            id = R.id.line3;
                                                            View line3 = ViewFinder.findChildViewById(rootView, R.id.line3);
                                                            if (line3 != null) {
                                                                id = R.id.line4;
                                                                View line4 = ViewFinder.findChildViewById(rootView, R.id.line4);
                                                                if (line4 != null) {
                                                                    id = R.id.line5;
                                                                    View line5 = ViewFinder.findChildViewById(rootView, R.id.line5);
                                                                    if (line5 != null) {
                                                                        id = R.id.line6;
                                                                        View line6 = ViewFinder.findChildViewById(rootView, R.id.line6);
                                                                        if (line6 != null) {
                                                                            id = R.id.line7;
                                                                            View line7 = ViewFinder.findChildViewById(rootView, R.id.line7);
                                                                            if (line7 != null) {
                                                                                id = R.id.teamTotalBidding;
                                                                                TextView teamTotalBidding = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalBidding);
                                                                                if (teamTotalBidding != null) {
                                                                                    id = R.id.teamTotalBiddingTv;
                                                                                    TextView teamTotalBiddingTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalBiddingTv);
                                                                                    if (teamTotalBiddingTv != null) {
                                                                                        id = R.id.teamTotalProduct;
                                                                                        TextView teamTotalProduct = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalProduct);
                                                                                        if (teamTotalProduct != null) {
                                                                                            id = R.id.teamTotalProductTv;
                                                                                            TextView teamTotalProductTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalProductTv);
                                                                                            if (teamTotalProductTv != null) {
                                                                                                id = R.id.teamTotalSize;
                                                                                                TextView teamTotalSize = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalSize);
                                                                                                if (teamTotalSize != null) {
                                                                                                    id = R.id.teamTotalSizeTv;
                                                                                                    TextView teamTotalSizeTv = (TextView) ViewFinder.findChildViewById(rootView, R.id.teamTotalSizeTv);
                                                                                                    if (teamTotalSizeTv != null) {
                                                                                                        id = R.id.userhead;
                                                                                                        // userhead is the only ImageView in this layout; a
                                                                                                        // view of another type with this id fails the cast.
                                                                                                        ImageView userhead = (ImageView) ViewFinder.findChildViewById(rootView, R.id.userhead);
                                                                                                        if (userhead != null) {
                                                                                                            id = R.id.username;
                                                                                                            TextView username = (TextView) ViewFinder.findChildViewById(rootView, R.id.username);
                                                                                                            // Reaching this check means the 25 earlier lookups
                                                                                                            // all succeeded; it is the last lookup and the only
                                                                                                            // one whose success leads to a return.
                                                                                                            if (username != null) {
                                                                                                                // The cast of rootView to ConstraintLayout happens
                                                                                                                // only here, after all children are found; a root of
                                                                                                                // another type throws ClassCastException even though
                                                                                                                // every child exists.
                                                                                                                return new AgentInformationDetailsBinding((ConstraintLayout) rootView, basicData, basicInfo, basicInfoAccount, basicInfoAccountTv, basicInfoJoinTime, basicInfoJoinTimeTv, basicInfoPhone, basicInfoPhoneTv, basicInfoRealname, basicInfoRealnameTv, guideline, line1, line2, line3, line4, line5, line6, line7, teamTotalBidding, teamTotalBiddingTv, teamTotalProduct, teamTotalProductTv, teamTotalSize, teamTotalSizeTv, userhead, username);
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
        // Runs only when some lookup returned null. For example, if basicData and basicInfo are
        // found but basicInfoAccount is not, id is R.id.basicInfoAccount, and getResourceName
        // returns its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown on purpose, so that a layout without a required view
        // fails at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
