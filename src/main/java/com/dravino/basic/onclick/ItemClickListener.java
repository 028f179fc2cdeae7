/*
 * Callback for tapping a list item, with its position and checked state, and for long-pressing
 * one.
 */
package com.dravino.basic.onclick;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position, boolean checked);

    void onItemLongClick(View v, int position);

}
