/*
 * Binds the activity_enter layout, whose root is a LinearLayoutCompat, to two TextViews: agree and
 * tv_content, exposed as tvContent. Inflating goes through bind, which throws naming the first of
 * the two ids it cannot find, so a returned binding always holds both views.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class EnterBinding implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView tvContent;

  private EnterBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView agree,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agree = agree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewFinder.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new EnterBinding((LinearLayoutCompat) rootView, agree, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
