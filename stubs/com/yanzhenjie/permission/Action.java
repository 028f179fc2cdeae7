// Stands in for AndPermission's com.yanzhenjie.permission.Action: the granted or denied callback.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
