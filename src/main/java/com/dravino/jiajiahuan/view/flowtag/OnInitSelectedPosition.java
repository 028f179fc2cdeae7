package com.dravino.jiajiahuan.view.flowtag;

/** Implemented by a FlowTagLayout adapter to tell which tags start out selected. */
public interface OnInitSelectedPosition {
    /**
     * Asked once for each position on every reload. true starts the tag selected.
     */
    boolean isSelectedPosition(int position);
}
