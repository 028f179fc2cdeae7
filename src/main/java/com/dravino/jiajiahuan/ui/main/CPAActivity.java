package com.dravino.jiajiahuan.ui.main;

import android.os.Bundle;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

/**
 * Only shows its layout; it loads no data and binds no views.
 */
public class CPAActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpaactivity);
    }
}
