package app.dispatch;

/**
 * Forwards each position to the handler through a new PositionNotifier.
 */
public class IntCallbackDispatcher implements IntCallback {

    private app.position.PositionHandler callback;

    public IntCallbackDispatcher(app.position.PositionHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onPosition(int pos) {
        new PositionNotifier(callback).notifyPosition(pos);
    }

}
