package app.dispatch;

/**
 * Hands one position to the callback it was made for.
 */
class PositionNotifier {

    private final IntCallback callback;

    PositionNotifier(IntCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs the callback at once, on the caller's thread.
     */
    void notifyPosition(int pos) {
        callback.onPosition(pos);
    }
}
