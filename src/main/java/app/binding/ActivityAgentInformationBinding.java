/*
 * Wraps the activity_agent_information layout: a ConstraintLayout root holding a RecyclerView and
 * six TextViews in pairs, each name paired with a matching Tv-suffixed view. inflate creates the
 * tree and hands it to bind. bind looks up all seven ids in order and constructs the object only
 * if every one is found. The first missing id ends the search with a NullPointerException that
 * names it.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class ActivityAgentInformationBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Six of the seven parameters are TextView, so the compiler cannot catch an argument swapped
   * with its neighbour; the order here must match the call at the end of bind, for example
   * teamTotalBidding before teamTotalBiddingTv.
   */
  private ActivityAgentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView teamTotalBidding,
      @NonNull TextView teamTotalBiddingTv, @NonNull TextView teamTotalProduct,
      @NonNull TextView teamTotalProductTv, @NonNull TextView teamTotalSize,
      @NonNull TextView teamTotalSizeTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.teamTotalBidding = teamTotalBidding;
    this.teamTotalBiddingTv = teamTotalBiddingTv;
    this.teamTotalProduct = teamTotalProduct;
    this.teamTotalProductTv = teamTotalProductTv;
    this.teamTotalSize = teamTotalSize;
    this.teamTotalSizeTv = teamTotalSizeTv;
  }

  /**
   * Gives back the root that bind was handed; the field is final, so it is never replaced after
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root stays detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityAgentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; addView then attaches it only if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path below knows which one failed.
    int id;
    // Leaving this block by break is the only way to reach the exception. For example, if
    // teamTotalProductTv is missing, the first four lookups succeed, id is
    // R.id.teamTotalProductTv, and teamTotalSize and teamTotalSizeTv are skipped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamTotalBidding;
      TextView teamTotalBidding = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalBidding == null) {
        break missingId;
      }

      id = R.id.teamTotalBiddingTv;
      TextView teamTotalBiddingTv = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalBiddingTv == null) {
        break missingId;
      }

      id = R.id.teamTotalProduct;
      TextView teamTotalProduct = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalProduct == null) {
        break missingId;
      }

      id = R.id.teamTotalProductTv;
      TextView teamTotalProductTv = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalProductTv == null) {
        break missingId;
      }

      id = R.id.teamTotalSize;
      TextView teamTotalSize = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalSize == null) {
        break missingId;
      }

      id = R.id.teamTotalSizeTv;
      TextView teamTotalSizeTv = ViewFinder.findChildViewById(rootView, id);
      if (teamTotalSizeTv == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root cast requires a ConstraintLayout.
      return new ActivityAgentInformationBinding((ConstraintLayout) rootView, recyclerView,
          teamTotalBidding, teamTotalBiddingTv, teamTotalProduct, teamTotalProductTv, teamTotalSize,
          teamTotalSizeTv);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
