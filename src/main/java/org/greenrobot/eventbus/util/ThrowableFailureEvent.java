/*
 * Wraps a throwable as an event for reporting failures. It also carries a flag saying whether the
 * UI should suppress an error message, and a settable scope object.
 */
package org.greenrobot.eventbus.util;

public class ThrowableFailureEvent implements HasExecutionScope {
    protected final Throwable throwable;
    protected final boolean suppressErrorUi;

    /**
     * This is the only mutable field. It stays null until setScope is called.
     */
    private Object scope;

    public ThrowableFailureEvent(Throwable throwable) {
        this.throwable = throwable;
        // The one-argument constructor always leaves error UI enabled.
        suppressErrorUi = false;
    }

    @Override
    public void setScope(Object scope) {
        this.scope = scope;
    }

    @Override
    public Object getScope() {
        return scope;
    }

    /**
     * The throwable that caused this failure.
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Should the user interface suppress an error message.
     */
    public boolean isSuppressErrorUi() {
        return suppressErrorUi;
    }

    public ThrowableFailureEvent(Throwable throwable, boolean suppressErrorUi) {
        this.throwable = throwable;
        this.suppressErrorUi = suppressErrorUi;
    }

}
