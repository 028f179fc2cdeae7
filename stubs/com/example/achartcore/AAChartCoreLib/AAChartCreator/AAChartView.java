// Stands in for AAChartCore's AAChartView (com.example.achartcore.AAChartCoreLib.AAChartCreator), the
// web view that draws charts. The app only lays it out and draws no chart into it.
package com.example.achartcore.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AAChartView extends WebView {
    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
