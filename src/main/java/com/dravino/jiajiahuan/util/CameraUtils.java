package com.dravino.jiajiahuan.util;

import android.hardware.Camera;

public class CameraUtils {

    /**
     * True when a camera can be opened now, i.e. one exists, access is granted and no other app
     * holds it.
     */
    public static boolean canOpenCamera() {
        try {
            // Opening is the one check that covers every case; the camera is released at once so
            // the caller can open it.
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
