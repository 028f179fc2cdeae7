package com.dravino.jiajiahuan.view.flowtag;

import java.util.List;

/** Told the positions selected in a FlowTagLayout after each tap on a tag. */
public interface OnTagSelectListener {
    /**
     * Ascending child positions, empty when none is selected. Never called in mode 0.
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
