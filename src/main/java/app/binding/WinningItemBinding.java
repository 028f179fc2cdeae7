/*
 * Binds the winning_item layout, which has a RelativeLayout root. bind finds llwinning and four
 * AppCompatTextView children by id and passes them to the private constructor, and both inflate
 * overloads end in bind. A missing child stops binding at once with a NullPointerException
 * carrying that id's resource name.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

public final class WinningItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llwinning;

  @NonNull
  public final AppCompatTextView winningName;

  @NonNull
  public final AppCompatTextView winningNum;

  @NonNull
  public final AppCompatTextView winningText;

  @NonNull
  public final AppCompatTextView winningTitle;

  /**
   * Reachable only from bind, once all five lookups have returned non-null views.
   */
  private WinningItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llwinning, @NonNull AppCompatTextView winningName,
      @NonNull AppCompatTextView winningNum, @NonNull AppCompatTextView winningText,
      @NonNull AppCompatTextView winningTitle) {
    this.rootView = rootView;
    this.llwinning = llwinning;
    this.winningName = winningName;
    this.winningNum = winningNum;
    this.winningText = winningText;
    this.winningTitle = winningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item view itself, with layout params generated for
    // parent when one is given.
    View root = inflater.inflate(R.layout.winning_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go llwinning, winning_name, winning_num, winning_text, winning_title, and the first
   * null one is reported; the root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static WinningItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.llwinning;
      LinearLayoutCompat llwinning = ViewFinder.findChildViewById(rootView, id);
      if (llwinning == null) {
        break missingId;
      }

      // Layout ids use underscores while the fields use camelCase, so winning_name feeds
      // winningName; renaming an id requires changing its R.id reference here.
      id = R.id.winning_name;
      AppCompatTextView winningName = ViewFinder.findChildViewById(rootView, id);
      if (winningName == null) {
        break missingId;
      }

      id = R.id.winning_num;
      AppCompatTextView winningNum = ViewFinder.findChildViewById(rootView, id);
      if (winningNum == null) {
        break missingId;
      }

      id = R.id.winning_text;
      AppCompatTextView winningText = ViewFinder.findChildViewById(rootView, id);
      if (winningText == null) {
        break missingId;
      }

      id = R.id.winning_title;
      AppCompatTextView winningTitle = ViewFinder.findChildViewById(rootView, id);
      if (winningTitle == null) {
        break missingId;
      }

      return new WinningItemBinding((RelativeLayout) rootView, llwinning, winningName, winningNum,
          winningText, winningTitle);
    }
    // Reached only by break; getResourceName renders id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
