/*
 * Inflates the history layout, or wraps a view already inflated from it, and holds its
 * LinearLayoutCompat root plus two AppCompatTextView children. inflate delegates to bind, which
 * finds the children by ID, throws naming the first one not found, and otherwise builds the
 * instance through the private constructor.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class HistoryBinding2 implements BindingRoot {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView historyIndex;

  @NonNull
  public final AppCompatTextView historyTime;

  private HistoryBinding2(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView historyIndex,
      @NonNull AppCompatTextView historyTime) {
    this.root = root;
    this.historyIndex = historyIndex;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static HistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a lookup returns null and breaks here, the
    // throw below can name it. history_index is checked first, so it is the one reported if both
    // are missing.
    missingId: {
      id = R.id.history_index;
      AppCompatTextView historyIndex =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (historyIndex == null) {
        break missingId;
      }

      id = R.id.history_time;
      AppCompatTextView historyTime =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      return new HistoryBinding2((LinearLayoutCompat) rootView, historyIndex, historyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
