/*
 * Inflates the layout_boutique_notice layout, or wraps an already inflated one, and keeps typed
 * references to its root and its child views. Both inflate overloads end in bind, which looks each
 * child up by resource ID and calls the private constructor only when all of them are found, so
 * every instance is fully populated.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BoutiqueNoticeBinding implements BindingRoot {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView mainActionNoticeIv;

  @NonNull
  public final ImageView mainActionNoticeLine;

  @NonNull
  public final TextView mainActionNoticeTv;

  @NonNull
  public final FrameLayout noticeFrame;

  private BoutiqueNoticeBinding(@NonNull FrameLayout root,
      @NonNull ImageView mainActionNoticeIv, @NonNull ImageView mainActionNoticeLine,
      @NonNull TextView mainActionNoticeTv, @NonNull FrameLayout noticeFrame) {
    this.root = root;
    this.mainActionNoticeIv = mainActionNoticeIv;
    this.mainActionNoticeLine = mainActionNoticeLine;
    this.mainActionNoticeTv = mainActionNoticeTv;
    this.noticeFrame = noticeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoutiqueNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoutiqueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root, not the parent, for bind to
    // use; parent still supplies layout parameters. Callers passing true must give a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_boutique_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoutiqueNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID just tried, so the exception names
    // the first missing view; if mainActionNoticeIv is found but mainActionNoticeLine is not, the
    // message names mainActionNoticeLine.
    missingId: {
      id = R.id.mainActionNoticeIv;
      ImageView mainActionNoticeIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mainActionNoticeIv == null) {
        break missingId;
      }

      id = R.id.mainActionNoticeLine;
      ImageView mainActionNoticeLine = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mainActionNoticeLine == null) {
        break missingId;
      }

      id = R.id.mainActionNoticeTv;
      TextView mainActionNoticeTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mainActionNoticeTv == null) {
        break missingId;
      }

      // The root view itself also serves as the notice frame.
      FrameLayout noticeFrame = (FrameLayout) rootView;

      // getRoot() and noticeFrame hand back the very same object; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new BoutiqueNoticeBinding((FrameLayout) rootView, mainActionNoticeIv,
          mainActionNoticeLine, mainActionNoticeTv, noticeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
