/*
 * Inflates the guide_item layout, or wraps an existing view of it, and holds its
 * LinearLayoutCompat root together with a WebView and a DemoQSVideoView found inside it. Both
 * inflate overloads end in bind, which returns an instance only when both children are present.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravino.jiajiahuan.R;

import org.song.videoplayer.DemoQSVideoView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class GuideItemBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final WebView guideHtml;

  @NonNull
  public final DemoQSVideoView guideVideo;

  private GuideItemBinding(@NonNull LinearLayoutCompat root, @NonNull WebView guideHtml,
      @NonNull DemoQSVideoView guideVideo) {
    this.root = root;
    this.guideHtml = guideHtml;
    this.guideVideo = guideVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value. Attaching
    // is done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing guideHtml is reported even if guideVideo is also absent,
    // because id still holds the WebView's ID at the break.
    missingId: {
      id = R.id.guideHtml;
      WebView guideHtml = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (guideHtml == null) {
        break missingId;
      }

      id = R.id.guideVideo;
      DemoQSVideoView guideVideo = (DemoQSVideoView) ViewFinder.findChildViewById(rootView, id);
      if (guideVideo == null) {
        break missingId;
      }

      return new GuideItemBinding((LinearLayoutCompat) rootView, guideHtml, guideVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
