package ui.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A binding that exposes its root view.
 */
public interface BindingRoot {
  /**
   * @return root view
   */
  @NonNull View getRoot();
}
