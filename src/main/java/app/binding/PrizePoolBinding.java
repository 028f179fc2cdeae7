/*
 * Binds the activity_prize_pool layout: a RelativeLayout root holding twelve text views in four
 * numbered groups, fh1 to fh4, each with an await, a pool and a total view. bind resolves the
 * twelve ids group by group in that order. Only after all of them succeed does it pass them to the
 * private constructor. The first null lookup ends binding with a NullPointerException naming that
 * id. Both inflate overloads route through bind, so a binding built by either path carries the
 * same non-null guarantees.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class PrizePoolBinding implements BindingRoot {
    /**
     * Private, and returned through getRoot with the RelativeLayout type that bind casts to.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Fields come in fixed triples per group (await, pool, total), matching the order in which
     * bind looks them up and the constructor receives them.
     */
    @NonNull
    public final AppCompatTextView fh1Await;

    @NonNull
    public final AppCompatTextView fh1Pool;

    @NonNull
    public final AppCompatTextView fh1Total;

    @NonNull
    public final AppCompatTextView fh2Await;

    @NonNull
    public final AppCompatTextView fh2Pool;

    @NonNull
    public final AppCompatTextView fh2Total;

    @NonNull
    public final AppCompatTextView fh3Await;

    @NonNull
    public final AppCompatTextView fh3Pool;

    @NonNull
    public final AppCompatTextView fh3Total;

    @NonNull
    public final AppCompatTextView fh4Await;

    @NonNull
    public final AppCompatTextView fh4Pool;

    @NonNull
    public final AppCompatTextView fh4Total;

    /**
     * The parameters are positional, and all twelve views share the type AppCompatTextView.
     * Swapping two arguments in bind would still compile but wire the wrong views, so this list
     * must stay aligned with the lookups.
     */
    private PrizePoolBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView fh1Await,
            @NonNull AppCompatTextView fh1Pool, @NonNull AppCompatTextView fh1Total,
            @NonNull AppCompatTextView fh2Await, @NonNull AppCompatTextView fh2Pool,
            @NonNull AppCompatTextView fh2Total, @NonNull AppCompatTextView fh3Await,
            @NonNull AppCompatTextView fh3Pool, @NonNull AppCompatTextView fh3Total,
            @NonNull AppCompatTextView fh4Await, @NonNull AppCompatTextView fh4Pool,
            @NonNull AppCompatTextView fh4Total) {
        this.root = root;
        this.fh1Await = fh1Await;
        this.fh1Pool = fh1Pool;
        this.fh1Total = fh1Total;
        this.fh2Await = fh2Await;
        this.fh2Pool = fh2Pool;
        this.fh2Total = fh2Total;
        this.fh3Await = fh3Await;
        this.fh3Pool = fh3Pool;
        this.fh3Total = fh3Total;
        this.fh4Await = fh4Await;
        this.fh4Pool = fh4Pool;
        this.fh4Total = fh4Total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment; the caller adds
     * getRoot() to a container.
     */
    @NonNull
    public static PrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrizePoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated view itself rather than
        // parent, which is what bind and its RelativeLayout cast need.
        View root = inflater.inflate(R.layout.activity_prize_pool, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id before searching, so whenever a break fires, id already names the
     * view that failed. The code after the labeled block runs only on that failure path.
     */
    @NonNull
    public static PrizePoolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fh1_await;
            AppCompatTextView fh1Await = ViewFinder.findChildViewById(rootView, id);
            if (fh1Await == null) {
                break missingId;
            }

            id = R.id.fh1_pool;
            AppCompatTextView fh1Pool = ViewFinder.findChildViewById(rootView, id);
            if (fh1Pool == null) {
                break missingId;
            }

            id = R.id.fh1_total;
            AppCompatTextView fh1Total = ViewFinder.findChildViewById(rootView, id);
            if (fh1Total == null) {
                break missingId;
            }

            id = R.id.fh2_await;
            AppCompatTextView fh2Await = ViewFinder.findChildViewById(rootView, id);
            if (fh2Await == null) {
                break missingId;
            }

            // Example: if fh1_await through fh2_await resolve but fh2_pool does not, four lookups
            // succeed. The fifth breaks with id equal to R.id.fh2_pool, and the remaining seven
            // lookups are never tried.
            id = R.id.fh2_pool;
            AppCompatTextView fh2Pool = ViewFinder.findChildViewById(rootView, id);
            if (fh2Pool == null) {
                break missingId;
            }

            id = R.id.fh2_total;
            AppCompatTextView fh2Total = ViewFinder.findChildViewById(rootView, id);
            if (fh2Total == null) {
                break missingId;
            }

            id = R.id.fh3_await;
            AppCompatTextView fh3Await = ViewFinder.findChildViewById(rootView, id);
            if (fh3Await == null) {
                break missingId;
            }

            id = R.id.fh3_pool;
            AppCompatTextView fh3Pool = ViewFinder.findChildViewById(rootView, id);
            if (fh3Pool == null) {
                break missingId;
            }

            id = R.id.fh3_total;
            AppCompatTextView fh3Total = ViewFinder.findChildViewById(rootView, id);
            if (fh3Total == null) {
                break missingId;
            }

            id = R.id.fh4_await;
            AppCompatTextView fh4Await = ViewFinder.findChildViewById(rootView, id);
            if (fh4Await == null) {
                break missingId;
            }

            id = R.id.fh4_pool;
            AppCompatTextView fh4Pool = ViewFinder.findChildViewById(rootView, id);
            if (fh4Pool == null) {
                break missingId;
            }

            id = R.id.fh4_total;
            // Last lookup. Passing this check means all twelve views were found.
            AppCompatTextView fh4Total = ViewFinder.findChildViewById(rootView, id);
            if (fh4Total == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other class fails
            // here with a ClassCastException instead of the missing-view error.
            return new PrizePoolBinding((RelativeLayout) rootView, fh1Await, fh1Pool, fh1Total,
                    fh2Await, fh2Pool, fh2Total, fh3Await, fh3Pool, fh3Total, fh4Await, fh4Pool,
                    fh4Total);
        }
        // getResourceName gives the full resource name of the stored id for the message. If the id
        // were not in these resources, this call would throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
