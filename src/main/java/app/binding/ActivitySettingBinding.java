/*
 * Wraps the settings screen's layout so callers get every settings row, its title and right-hand
 * text, the logout rows and the user header as typed, non-null fields instead of repeated lookups.
 * A caller either inflates the layout through inflate, which always ends in bind, or hands an
 * already inflated tree to bind directly. bind looks up each child by id in a fixed order and
 * passes them all to the private constructor, so an instance exists only when every view was
 * found. A missing view stops construction with an exception naming its resource, and getRoot
 * hands back the outermost ConstraintLayout for the caller to attach or display.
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

public final class ActivitySettingBinding implements BindingRoot {
    /**
     * Outermost view of the inflated layout; kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The TextView fields mostly come in pairs per row, a ...Title field bound from an id ending
     * in TitleTv and a ...Right field bound from the id of the same name, e.g. aboutTitle from
     * aboutTitleTv and aboutRight from aboutRight; logoutTitle has no Right partner.
     */
    @NonNull
    public final TextView aboutRight;

    @NonNull
    public final TextView aboutTitle;

    @NonNull
    public final TextView accountsSecurityRight;

    @NonNull
    public final TextView accountsSecurityTitle;

    @NonNull
    public final TextView addressRight;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final TextView idNumberRight;

    @NonNull
    public final TextView idNumberTitle;

    @NonNull
    public final TextView logoutTitle;

    @NonNull
    public final TextView mottoRight;

    @NonNull
    public final TextView mottoTitle;

    @NonNull
    public final TextView realnameRight;

    @NonNull
    public final TextView realnameTitle;

    /**
     * Each row container here is bound from the id of the same name, except settingIdNumber, which
     * is bound from the id settingIDnumber.
     */
    @NonNull
    public final ConstraintLayout settingAbout;

    @NonNull
    public final ConstraintLayout settingAccount;

    @NonNull
    public final ConstraintLayout settingAccountsSecurity;

    @NonNull
    public final ConstraintLayout settingAddress;

    @NonNull
    public final ConstraintLayout settingIdNumber;

    @NonNull
    public final ConstraintLayout settingLogout;

    @NonNull
    public final ConstraintLayout settingMotto;

    @NonNull
    public final ConstraintLayout settingRealname;

    @NonNull
    public final ConstraintLayout settingWechat;

    /**
     * Bound from the id settinglogout, a separate view from settingLogout whose id differs only in
     * letter case, so the two must not be swapped when editing bind or the constructor.
     */
    @NonNull
    public final ConstraintLayout settingLogoutRow;

    /**
     * Bound from the id userID, while userRight comes from the id user_right.
     */
    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userRight;

    @NonNull
    public final ImageView userhead;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView wechatRight;

    @NonNull
    public final TextView wechatTitle;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the arguments are positional and many share a type, so reordering them still compiles but
     * wires the wrong view into a field.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutRight,
            @NonNull TextView aboutTitle, @NonNull TextView accountsSecurityRight,
            @NonNull TextView accountsSecurityTitle, @NonNull TextView addressRight,
            @NonNull TextView addressTitle, @NonNull TextView idNumberRight,
            @NonNull TextView idNumberTitle, @NonNull TextView logoutTitle,
            @NonNull TextView mottoRight, @NonNull TextView mottoTitle,
            @NonNull TextView realnameRight, @NonNull TextView realnameTitle,
            @NonNull ConstraintLayout settingAbout, @NonNull ConstraintLayout settingAccount,
            @NonNull ConstraintLayout settingAccountsSecurity,
            @NonNull ConstraintLayout settingAddress, @NonNull ConstraintLayout settingIdNumber,
            @NonNull ConstraintLayout settingLogout, @NonNull ConstraintLayout settingMotto,
            @NonNull ConstraintLayout settingRealname, @NonNull ConstraintLayout settingWechat,
            @NonNull ConstraintLayout settinglogout, @NonNull TextView userId,
            @NonNull TextView userRight, @NonNull ImageView userhead, @NonNull TextView username,
            @NonNull TextView wechatRight, @NonNull TextView wechatTitle) {
        this.rootView = rootView;
        this.aboutRight = aboutRight;
        this.aboutTitle = aboutTitle;
        this.accountsSecurityRight = accountsSecurityRight;
        this.accountsSecurityTitle = accountsSecurityTitle;
        this.addressRight = addressRight;
        this.addressTitle = addressTitle;
        this.idNumberRight = idNumberRight;
        this.idNumberTitle = idNumberTitle;
        this.logoutTitle = logoutTitle;
        this.mottoRight = mottoRight;
        this.mottoTitle = mottoTitle;
        this.realnameRight = realnameRight;
        this.realnameTitle = realnameTitle;
        this.settingAbout = settingAbout;
        this.settingAccount = settingAccount;
        this.settingAccountsSecurity = settingAccountsSecurity;
        this.settingAddress = settingAddress;
        this.settingIdNumber = settingIdNumber;
        this.settingLogout = settingLogout;
        this.settingMotto = settingMotto;
        this.settingRealname = settingRealname;
        this.settingWechat = settingWechat;
        // The parameter settinglogout lands in settingLogoutRow, not in the settingLogout field
        // assigned above.
        this.settingLogoutRow = settinglogout;
        this.userId = userId;
        this.userRight = userRight;
        this.userhead = userhead;
        this.username = username;
        this.wechatRight = wechatRight;
        this.wechatTitle = wechatTitle;
    }

    /**
     * Returns the same view that bind received, so it is the layout root even when inflate has
     * added it to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only to build layout params and return the
        // layout's own root; attaching is done by hand below, so root is always the layout root
        // that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, not only one inflated here; rootView itself
     * must be a ConstraintLayout, or the cast at construction throws ClassCastException after all
     * lookups succeed.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before searching, so when a break leaves the block id still holds the
        // id that failed; lookups run in the listed order, so if both aboutTitleTv and
        // settingWechat are absent only aboutTitleTv is reported.
        missingId: {
            id = R.id.aboutRight;
            // A null result from the lookup is treated as a missing view; a view found with this
            // id but of another class throws ClassCastException here instead of reaching the
            // missing-view message.
            TextView aboutRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (aboutRight == null) {
                break missingId;
            }

            id = R.id.aboutTitleTv;
            TextView aboutTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (aboutTitle == null) {
                break missingId;
            }

            id = R.id.accountsSecurityRight;
            TextView accountsSecurityRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (accountsSecurityRight == null) {
                break missingId;
            }

            id = R.id.accountsSecurityTitleTv;
            TextView accountsSecurityTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (accountsSecurityTitle == null) {
                break missingId;
            }

            id = R.id.addressRight;
            TextView addressRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (addressRight == null) {
                break missingId;
            }

            id = R.id.addressTitleTv;
            TextView addressTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.idNumberRight;
            TextView idNumberRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (idNumberRight == null) {
                break missingId;
            }

            id = R.id.idNumberTitleTv;
            TextView idNumberTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (idNumberTitle == null) {
                break missingId;
            }

            id = R.id.logoutTitleTv;
            TextView logoutTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (logoutTitle == null) {
                break missingId;
            }

            id = R.id.mottoRight;
            TextView mottoRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (mottoRight == null) {
                break missingId;
            }

            id = R.id.mottoTitleTv;
            TextView mottoTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (mottoTitle == null) {
                break missingId;
            }

            id = R.id.realnameRight;
            TextView realnameRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (realnameRight == null) {
                break missingId;
            }

            id = R.id.realnameTitleTv;
            TextView realnameTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (realnameTitle == null) {
                break missingId;
            }

            id = R.id.settingAbout;
            ConstraintLayout settingAbout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingAbout == null) {
                break missingId;
            }

            id = R.id.settingAccount;
            ConstraintLayout settingAccount = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingAccount == null) {
                break missingId;
            }

            id = R.id.settingAccountsSecurity;
            ConstraintLayout settingAccountsSecurity = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingAccountsSecurity == null) {
                break missingId;
            }

            id = R.id.settingAddress;
            ConstraintLayout settingAddress = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingAddress == null) {
                break missingId;
            }

            id = R.id.settingIDnumber;
            ConstraintLayout settingIDnumber = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingIDnumber == null) {
                break missingId;
            }

            id = R.id.settingLogout;
            ConstraintLayout settingLogout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingLogout == null) {
                break missingId;
            }

            id = R.id.settingMotto;
            ConstraintLayout settingMotto = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingMotto == null) {
                break missingId;
            }

            id = R.id.settingRealname;
            ConstraintLayout settingRealname = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingRealname == null) {
                break missingId;
            }

            id = R.id.settingWechat;
            ConstraintLayout settingWechat = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settingWechat == null) {
                break missingId;
            }

            id = R.id.settinglogout;
            ConstraintLayout settinglogout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (settinglogout == null) {
                break missingId;
            }

            id = R.id.userID;
            TextView userID = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (userID == null) {
                break missingId;
            }

            id = R.id.user_right;
            TextView userRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (userRight == null) {
                break missingId;
            }

            id = R.id.userhead;
            ImageView userhead = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (userhead == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.wechatRight;
            TextView wechatRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (wechatRight == null) {
                break missingId;
            }

            id = R.id.wechatTitleTv;
            TextView wechatTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (wechatTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the argument order here must match
            // the constructor's parameter order exactly.
            return new ActivitySettingBinding((ConstraintLayout) rootView, aboutRight, aboutTitle,
                    accountsSecurityRight, accountsSecurityTitle, addressRight, addressTitle,
                    idNumberRight, idNumberTitle, logoutTitle, mottoRight, mottoTitle, realnameRight,
                    realnameTitle, settingAbout, settingAccount, settingAccountsSecurity,
                    settingAddress, settingIDnumber, settingLogout, settingMotto, settingRealname,
                    settingWechat, settinglogout, userID, userRight, userhead, username, wechatRight,
                    wechatTitle);
        }
        // Turns the numeric id into its full resource name in the form package:type/entry, so the
        // message ends in something like id/aboutRight rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so a caller gets either a complete binding or this
        // exception with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
