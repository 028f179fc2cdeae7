/*
 * Gives typed access to the three text views of the bid confirmation dialog layout: dialogTitle,
 * dialogCancel and dialogConfirm. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each required child by id and constructs the binding only when every lookup
 * succeeds. The instance keeps the FrameLayout root for getRoot and exposes the children as final
 * fields, so one binding stays tied to one inflated tree. If any child is absent, bind throws a
 * NullPointerException naming that id's resource.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidConfirmDialogBinding implements BindingRoot {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogConfirm;

    @NonNull
    public final TextView dialogTitle;

    private BidConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogCancel,
                                    @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the inflated layout itself, while
        // parent, when given, still supplies layout parameters; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.layout_dialog_bidding_confirm, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; the one-argument overload passes null with false,
            // so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dialogCancel;
            TextView dialogCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialogConfirm;
            TextView dialogConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogConfirm == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new BidConfirmDialogBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
                    dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
