package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds the views of the layout_item_wallet_diamond_red layout.
 */
public final class WalletDiamondRedItemBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView leftBottomText;

  @NonNull
  public final TextView leftTopText;

  @NonNull
  public final TextView rightBottomText;

  @NonNull
  public final TextView rightTopText;

  private WalletDiamondRedItemBinding(@NonNull CardView rootView,
      @NonNull TextView leftBottomText, @NonNull TextView leftTopText,
      @NonNull TextView rightBottomText, @NonNull TextView rightTopText) {
    this.rootView = rootView;
    this.leftBottomText = leftBottomText;
    this.leftTopText = leftTopText;
    this.rightBottomText = rightBottomText;
    this.rightTopText = rightTopText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout associated with WalletDiamondRedItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static WalletDiamondRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return WalletDiamondRedItemBinding.inflate(inflater, null, false);

  }

  /**
   * Inflates and binds an instance of the layout associated with WalletDiamondRedItemBinding.
   * @param inflater The LayoutInflater used to inflate the layout into a view hierarchy
   * @param parent The parent whose layout params are used; the root view is attached to it only if {@code attachToParent} is true
   * @param attachToParent If true, the inflated root view in layout will get attached to {@code parent}
   * @return The newly inflated and bound instance
   */
  @NonNull
  public static WalletDiamondRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached by hand below so the root, not
    // parent, is bound.
    View root = inflater.inflate(R.layout.layout_item_wallet_diamond_red, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return WalletDiamondRedItemBinding.bind(root);
  }

  /**
   * Binds the root view of a view hierarchy and any associated views.
   * @param rootView The existing view hierarchy
   * @return The newly-created binding
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static WalletDiamondRedItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block at once; later views are not searched.
    missingId:
    {
      // id always holds the ID of the lookup in progress, so the error below names exactly the
      // missing view.
      id = R.id.itemLeftBottom;
      TextView leftBottomText = ViewFinder.findChildViewById(rootView, id);
      if (leftBottomText == null) {
        break missingId;
      }

      id = R.id.itemLeftTop;
      TextView leftTopText = ViewFinder.findChildViewById(rootView, id);
      if (leftTopText == null) {
        break missingId;
      }

      id = R.id.itemRightBottom;
      TextView rightBottomText = ViewFinder.findChildViewById(rootView, id);
      if (rightBottomText == null) {
        break missingId;
      }

      id = R.id.itemRightTop;
      TextView rightTopText = ViewFinder.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new WalletDiamondRedItemBinding((CardView) rootView, leftBottomText, leftTopText,
          rightBottomText, rightTopText);
    }
    // Only reached when a required view was not found; the ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
