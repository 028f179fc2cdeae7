/*
 * Holds direct references to the five required child views of
 * R.layout.layout_my_shop_home_bid_pager under a CardView root. inflate creates the view tree and
 * passes its root to bind. bind can also be called on its own for a view that came from the same
 * layout. Every field is final and set once, so the references stay fixed for the binding's
 * lifetime.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class MyShopHomeBidPagerBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView myShopIv;

  @NonNull
  public final TextView myShopPrice;

  @NonNull
  public final TextView myShopTimer;

  /**
   * Despite its name, myShopTitle is typed as an ImageView, so TextView setters are not available
   * on it.
   */
  @NonNull
  public final ImageView myShopTitle;

  @NonNull
  public final TextView myShopTv;

  /**
   * Private so that the only caller is bind, after every lookup has succeeded.
   */
  private MyShopHomeBidPagerBinding(@NonNull CardView rootView, @NonNull ImageView myShopIv,
      @NonNull TextView myShopPrice, @NonNull TextView myShopTimer, @NonNull ImageView myShopTitle,
      @NonNull TextView myShopTv) {
    this.rootView = rootView;
    this.myShopIv = myShopIv;
    this.myShopPrice = myShopPrice;
    this.myShopTimer = myShopTimer;
    this.myShopTitle = myShopTitle;
    this.myShopTv = myShopTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopHomeBidPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, and the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopHomeBidPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_shop_home_bid_pager, parent, false);
    // Attaching happens here rather than inside the inflater so that bind always receives the
    // layout's own root. With attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopHomeBidPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If more than one child is missing, the earliest in this sequence is named. For example,
    // myShopPrice is reported before myShopTv.
    missingId: {
      id = R.id.myShopIv;
      ImageView myShopIv = ViewFinder.findChildViewById(rootView, id);
      if (myShopIv == null) {
        break missingId;
      }

      id = R.id.myShopPrice;
      TextView myShopPrice = ViewFinder.findChildViewById(rootView, id);
      if (myShopPrice == null) {
        break missingId;
      }

      id = R.id.myShopTimer;
      TextView myShopTimer = ViewFinder.findChildViewById(rootView, id);
      if (myShopTimer == null) {
        break missingId;
      }

      id = R.id.myShopTitle;
      ImageView myShopTitle = ViewFinder.findChildViewById(rootView, id);
      if (myShopTitle == null) {
        break missingId;
      }

      id = R.id.myShopTv;
      TextView myShopTv = ViewFinder.findChildViewById(rootView, id);
      if (myShopTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, but the cast still requires the root to be a
      // CardView.
      return new MyShopHomeBidPagerBinding((CardView) rootView, myShopIv, myShopPrice, myShopTimer,
          myShopTitle, myShopTv);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
