// Stands in for Luban's top.zibin.luban.OnCompressListener: hears when compressing starts, and of
// each compressed file or failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
