/*
 * Implements IntCallback by holding a target callback and, on each position, passing it to a newly
 * created PositionNotifier.
 */
package app.dispatch;

public class IntCallbackDispatcher implements IntCallback {

    private IntCallback callback;

    public IntCallbackDispatcher(IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPosition(int pos) {
        new PositionNotifier(callback).notifyPosition(pos);
    }

}
