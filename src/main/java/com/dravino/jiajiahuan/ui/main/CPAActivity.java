package com.dravino.jiajiahuan.ui.main;

import android.os.Bundle;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

/**
 * 任务中心: only shows its layout under the common toolbar (title and back); it loads no data.
 */
public class CPAActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpaactivity);
        setupToolbar("任务中心");
    }
}
