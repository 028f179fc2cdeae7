// Stands in for the zxing scanner's options (com.yzq.zxinglibrary.bean.ZxingConfig), set through
// the short names the app calls and handed to CaptureActivity in the "zxingConfig" extra. The
// stand-in scanner reads none of them.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private final boolean[] switches = new boolean[7];
    private final int[] colors = new int[3];

    public void OooOOOO(boolean on) {
        switches[0] = on;
    }

    public void OooOOo(boolean on) {
        switches[1] = on;
    }

    public void OooOo0(boolean on) {
        switches[2] = on;
    }

    public void OooOo00(boolean on) {
        switches[3] = on;
    }

    public void OooOOoo(boolean on) {
        switches[4] = on;
    }

    public void OooOO0o(boolean on) {
        switches[5] = on;
    }

    public void OooOOO(boolean on) {
        switches[6] = on;
    }

    public void OooOOOo(int colorRes) {
        colors[0] = colorRes;
    }

    public void OooOOO0(int colorRes) {
        colors[1] = colorRes;
    }

    public void OooOOo0(int colorRes) {
        colors[2] = colorRes;
    }
}
