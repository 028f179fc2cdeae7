/*
 * Finds a view by id among a view's descendants, skipping the view itself.
 */
package ui.binding;

import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
  
  private ViewFinder() {
  }
  
  @Nullable
  public static <T extends View> T findChildViewById(final View view, @IdRes final int id) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }
    // Search the subtree of each child in turn.
    final ViewGroup vg = (ViewGroup) view;
    // Children are tried in order and the first match wins; the unchecked cast lets a wrong T fail
    // later at the caller.
    for (int i = 0, count = vg.getChildCount(); i < count; i++) {
      final View v = vg.getChildAt(i).findViewById(id);
      if (v != null) {
        return (T) v;
      }
    }
    return null;
  }
}
