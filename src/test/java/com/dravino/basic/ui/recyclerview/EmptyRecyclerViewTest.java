/*
 * Checks that EmptyRecyclerView shows its empty view while the adapter has no items and hides it
 * once items arrive. It must follow both a full data change and a single-item removal, with the
 * empty view set after the adapter.
 */
package com.dravino.basic.ui.recyclerview;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmptyRecyclerViewTest {

    @Test
    public void emptyViewFollowsTheAdapterItemCount() {
        List<String> items = new ArrayList<>();
        // A minimal adapter whose item count reads the shared list, so each step only changes the
        // list and notifies.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // The count is read fresh on each call, so the view sees the list's size at the
                // moment it is notified.
                return items.size();
            }
        };
        EmptyRecyclerView list = new EmptyRecyclerView(RuntimeEnvironment.getApplication());
        View emptyView = new View(RuntimeEnvironment.getApplication());
        // The screens set the adapter first and the empty view after.
        list.setAdapter(adapter);
        list.setEmptyView(emptyView);
        // Setting the empty view checks the count at once; zero items shows it.
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        items.add("a");
        // After notifyDataSetChanged with one item, the empty view is hidden.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());

        items.clear();
        // notifyItemRemoved is a separate observer callback and must also update the view; the
        // count is zero again, so it shows.
        adapter.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }
}
