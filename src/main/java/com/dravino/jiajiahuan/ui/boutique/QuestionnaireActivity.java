package com.dravino.jiajiahuan.ui.boutique;

import android.os.Bundle;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

/**
 * The questionnaire form opened from BoutiqueSortActivity; nothing in the app reads its answers, so
 * confirming closes it.
 */
public class QuestionnaireActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        findViewById(R.id.confirmSure).setOnClickListener(v -> finish());
    }
}
