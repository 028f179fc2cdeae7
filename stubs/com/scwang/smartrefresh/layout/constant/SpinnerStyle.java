// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle: how
// the header and footer move. Translate (they slide in with the content) is the one the app uses
// and the one this layout draws.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * The library's enum also has further styles, such as Scale and FixedBehind.
     */
    Translate
}
