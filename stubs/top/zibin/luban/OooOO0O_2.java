// Stands in for Luban's top.zibin.luban.OnCompressListener under the short names part of the app
// implements: OooO00o is onStart, OooO0O0 is onSuccess.
package top.zibin.luban;

import java.io.File;

public interface OooOO0O_2 extends OnCompressListener {
    void OooO00o();

    void OooO0O0(File file);

    @Override
    default void onStart() {
        OooO00o();
    }

    @Override
    default void onSuccess(File file) {
        OooO0O0(file);
    }
}
