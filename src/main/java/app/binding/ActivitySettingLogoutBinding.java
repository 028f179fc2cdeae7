/*
 * Binds the logout screen's layout, whose root is a LinearLayoutCompat, to its checkbox and button
 * so callers reach both without lookups. inflate builds the layout and delegates to bind; bind
 * finds the two views by id and constructs the binding only when both exist, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivitySettingLogoutBinding implements BindingRoot {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CheckBox loginCheckBox;

    @NonNull
    public final Button logoutButton;

    private ActivitySettingLogoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CheckBox loginCheckBox, @NonNull Button logoutButton) {
        this.rootView = rootView;
        this.loginCheckBox = loginCheckBox;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root stays the layout root handed to bind; with attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_setting_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingLogoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The checkbox is looked up first, so if both ids are missing the error names loginCBX.
        missingId: {
            id = R.id.loginCBX;
            CheckBox loginCheckBox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
            if (loginCheckBox == null) {
                break missingId;
            }

            id = R.id.logout_button;
            Button logoutButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException when bind is given a tree whose root is
            // not a LinearLayoutCompat.
            return new ActivitySettingLogoutBinding((LinearLayoutCompat) rootView, loginCheckBox,
                    logoutButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
