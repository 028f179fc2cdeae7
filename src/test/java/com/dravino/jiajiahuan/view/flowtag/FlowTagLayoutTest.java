/*
 * Checks how the flow tag layout builds a view for each adapter item and tracks which ones are
 * selected. Selection changes are reported to a listener as the list of selected positions, and an
 * adapter implementing the initial-selection interface decides which tags start selected.
 */
package com.dravino.jiajiahuan.view.flowtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.dravino.jiajiahuan.ui.search.adapter.SearchTagAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A plain Application: these views need none of App's start-up.
@Config(application = Application.class)
public class FlowTagLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void singleModeSelectsOneTagAndTogglesItOff() {
        FlowTagLayout layout = new FlowTagLayout(context);
        SearchTagAdapter<String> adapter = new SearchTagAdapter<>(context);
        layout.setAdapter(adapter);
        layout.setTagCheckedMode(1);
        List<List<Integer>> reports = new ArrayList<>();
        // Each change is recorded, so the index into reports counts clicks from zero.
        layout.setOnTagSelectListener((parent, selected) -> reports.add(selected));
        // Data set after setAdapter, as the screens do, still builds the tags.
        adapter.setDatas(Arrays.asList("a", "b", "c"));
        assertEquals(3, layout.getChildCount());

        layout.getChildAt(0).performClick();
        // The first click reported [0]; clicking tag 2 moves the selection, so only [2] is
        // reported.
        layout.getChildAt(2).performClick();
        assertEquals(Collections.singletonList(2), reports.get(1));
        // Selecting another tag clears the earlier one.
        assertFalse(layout.getChildAt(0).isSelected());
        layout.getChildAt(2).performClick();
        // Clicking the selected tag again clears it, leaving an empty list.
        assertEquals(Collections.emptyList(), reports.get(2));
    }

    @Test
    public void adapterTellsWhichTagsStartSelected() {
        // A local adapter that also tells the layout which positions start selected.
        class Preselected extends ArrayAdapter<String> implements OnInitSelectedPosition {
            Preselected() {
                super(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b"));
            }

            @Override
            public boolean isSelectedPosition(int position) {
                return position == 1;
            }
        }
        FlowTagLayout layout = new FlowTagLayout(context);
        // The adapter holds its items from construction, so the tags exist as soon as it is set.
        layout.setAdapter(new Preselected());
        assertFalse(layout.getChildAt(0).isSelected());
        assertTrue(layout.getChildAt(1).isSelected());
    }
}
