/*
 * Callback with a single no-argument click notification method.
 */
package app.callbacks;

public interface ClickListener {
    void onClick();
}
