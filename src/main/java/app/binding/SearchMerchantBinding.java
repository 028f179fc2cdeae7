/*
 * Gives typed access to the views of the activity_search_merchant layout, whose root must be a
 * LinearLayoutCompat. inflate builds that layout and hands it to bind. bind checks that five child
 * views exist, in a fixed order. It then either wraps them with the root in a new instance or
 * throws, naming the first one it could not find. All fields are final and set once by the private
 * constructor.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class SearchMerchantBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ImageView emptyView;

  /**
   * Bound from the id searchmerchant_et, whose spelling differs from this field's name. Renaming
   * that id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final AppCompatEditText searchMerchantInput;

  @NonNull
  public final AppCompatTextView searchMerchantLocation;

  @NonNull
  public final RecyclerView searchMerchantRecycler;

  @NonNull
  public final SmartRefreshLayout searchMerchantSmart;

  private SearchMerchantBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView emptyView,
      @NonNull AppCompatEditText searchMerchantInput,
      @NonNull AppCompatTextView searchMerchantLocation,
      @NonNull RecyclerView searchMerchantRecycler,
      @NonNull SmartRefreshLayout searchMerchantSmart) {
    this.root = root;
    this.emptyView = emptyView;
    this.searchMerchantInput = searchMerchantInput;
    this.searchMerchantLocation = searchMerchantLocation;
    this.searchMerchantRecycler = searchMerchantRecycler;
    this.searchMerchantSmart = searchMerchantSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. Attaching is left to addView so that
    // bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_merchant, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMerchantBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id still set to that lookup's id, and the ids
    // after it are not checked.
    missingId: {
      id = R.id.emptyView;
      ImageView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.searchmerchant_et;
      AppCompatEditText searchMerchantInput = ViewFinder.findChildViewById(rootView, id);
      if (searchMerchantInput == null) {
        break missingId;
      }

      id = R.id.searchmerchantLocation;
      AppCompatTextView searchMerchantLocation = ViewFinder.findChildViewById(rootView, id);
      if (searchMerchantLocation == null) {
        break missingId;
      }

      id = R.id.searchmerchantRecycler;
      RecyclerView searchMerchantRecycler = ViewFinder.findChildViewById(rootView, id);
      if (searchMerchantRecycler == null) {
        break missingId;
      }

      id = R.id.searchmerchantSmart;
      SmartRefreshLayout searchMerchantSmart = ViewFinder.findChildViewById(rootView, id);
      if (searchMerchantSmart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new SearchMerchantBinding((LinearLayoutCompat) rootView, emptyView,
          searchMerchantInput, searchMerchantLocation, searchMerchantRecycler, searchMerchantSmart);
    }
    // Converts the id to its resource name so the NullPointerException message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
