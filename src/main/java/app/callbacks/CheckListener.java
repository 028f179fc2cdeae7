/*
 * Callback that reports a new checked state as a boolean.
 */
package app.callbacks;

public interface CheckListener {
    void onCheck(boolean isChecked);
}
