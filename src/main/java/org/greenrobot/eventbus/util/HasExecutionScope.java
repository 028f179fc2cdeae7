/*
 * Lets an event carry an arbitrary scope object that can be stored and read back.
 */
package org.greenrobot.eventbus.util;

public interface HasExecutionScope {
    void setScope(Object scope);
    Object getScope();
}
