/*
 * Callback that receives a single integer position value.
 */
package app.dispatch;

public interface IntCallback {
    public void onPosition(int pos);
}
