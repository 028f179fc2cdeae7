/*
 * Wraps the activity_package_details layout, whose root is a RelativeLayout, with typed fields for
 * two image views, a title text view and a WebView. Both inflate overloads go through bind. bind
 * checks the four ids in order and builds the binding only when all of them resolve. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. The fields are
 * final and public, so callers read the views directly once bind returns.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class PackageDetailsBinding implements BindingRoot {
    /**
     * Private, and exposed through getRoot as a RelativeLayout, the class bind casts the root to.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView takeAshot;

    @NonNull
    public final AppCompatImageView takeAshotImg;

    @NonNull
    public final AppCompatTextView takeAshotTitle;

    /**
     * Filled from R.id.webVieWtakeAshot. The field name is not derived from that id, so changing
     * the id in the layout requires updating bind, not this field.
     */
    @NonNull
    public final WebView webViewTakeAshot;

    private PackageDetailsBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageView takeAshot, @NonNull AppCompatImageView takeAshotImg,
            @NonNull AppCompatTextView takeAshotTitle, @NonNull WebView webViewTakeAshot) {
        this.root = root;
        this.takeAshot = takeAshot;
        this.takeAshotImg = takeAshotImg;
        this.takeAshotTitle = takeAshotTitle;
        this.webViewTakeAshot = webViewTakeAshot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated view and not parent,
        // and bind receives the layout root.
        View root = inflater.inflate(R.layout.activity_package_details, parent, false);
        // parent is dereferenced when attachToParent is true, so a null parent is only valid with
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackageDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is written before each lookup, so whenever a break fires it already names the view
        // that failed.
        missingId: {
            id = R.id.take_ashot;
            AppCompatImageView takeAshot = ViewFinder.findChildViewById(rootView, id);
            if (takeAshot == null) {
                break missingId;
            }

            id = R.id.take_ashot_img;
            AppCompatImageView takeAshotImg = ViewFinder.findChildViewById(rootView, id);
            if (takeAshotImg == null) {
                break missingId;
            }

            id = R.id.take_ashot_title;
            AppCompatTextView takeAshotTitle = ViewFinder.findChildViewById(rootView, id);
            if (takeAshotTitle == null) {
                break missingId;
            }

            // Example: with both image views and the title found but no WebView, the break leaves
            // id set to R.id.webVieWtakeAshot, and the thrown message names that id.
            id = R.id.webVieWtakeAshot;
            WebView webViewTakeAshot = ViewFinder.findChildViewById(rootView, id);
            if (webViewTakeAshot == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with any other root class fails here with
            // a ClassCastException.
            return new PackageDetailsBinding((RelativeLayout) rootView, takeAshot, takeAshotImg,
                    takeAshotTitle, webViewTakeAshot);
        }
        // getResourceName expands the stored int id into its full resource name for the message,
        // and throws Resources.NotFoundException itself if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
