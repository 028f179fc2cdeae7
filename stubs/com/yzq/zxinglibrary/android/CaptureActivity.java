// Stands in for the zxing camera scanner (com.yzq.zxinglibrary.android.CaptureActivity). There is
// no camera here, so it scans nothing and returns at once as cancelled; a successful scan would
// carry the text in the "codedContent" extra.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
