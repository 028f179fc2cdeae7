// Stands in for the zxing scanner's options (com.yzq.zxinglibrary.bean.ZxingConfig), set through
// the library's setters and handed to CaptureActivity in the "zxingConfig" extra. The
// stand-in scanner reads none of them.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /**
     * The values are stored but nothing can read them back here. The library's ZxingConfig has a
     * getter for each one.
     */
    private final boolean[] switches = new boolean[7];
    private final int[] colors = new int[3];

    public void setPlayBeep(boolean on) {
        switches[0] = on;
    }

    public void setShake(boolean on) {
        switches[1] = on;
    }

    public void setShowbottomLayout(boolean on) {
        switches[2] = on;
    }

    public void setShowFlashLight(boolean on) {
        switches[3] = on;
    }

    public void setShowAlbum(boolean on) {
        switches[4] = on;
    }

    public void setDecodeBarCode(boolean on) {
        switches[5] = on;
    }

    public void setFullScreenScan(boolean on) {
        switches[6] = on;
    }

    public void setReactColor(int colorRes) {
        colors[0] = colorRes;
    }

    public void setFrameLineColor(int colorRes) {
        colors[1] = colorRes;
    }

    public void setScanLineColor(int colorRes) {
        colors[2] = colorRes;
    }
}
