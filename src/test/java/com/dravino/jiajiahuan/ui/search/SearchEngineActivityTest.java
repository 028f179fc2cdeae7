/*
 * Checks that submitting a search from the search screen opens mall results and rewrites the
 * stored history. History lives as a JSON array in the "config" preferences, and is seeded before
 * the screen is built so its tags show at start-up.
 */
package com.dravino.jiajiahuan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dravino.jiajiahuan.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchEngineActivityTest {

    @Test
    public void searchOpensMallResultsAndPutsTheWordFirstInHistory() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() rather than apply() writes synchronously, so the screen built next reads this
        // history.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("search_history", "[\"A\",\"b\"]").commit();
        Intent intent = new Intent(app, SearchEngineActivity.class).putExtra("type", 3);
        SearchEngineActivity search = Robolectric.buildActivity(SearchEngineActivity.class, intent).setup().get();
        // Tags are shown in stored order.
        assertEquals("[A, b]", Screens.texts(search.mFlowTagLayout).toString());

        // Lowercase "a" matches the stored "A" only if case is ignored.
        search.mSearchInputEt.setText("a");
        search.mSearchAction.performClick();

        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResultMallActivity.class.getName(), results.getComponent().getClassName());
        // The type extra the screen was opened with, 3, is passed on unchanged to the results.
        assertEquals(3, results.getIntExtra("type", 0));
        assertEquals("a", results.getStringExtra("key"));
        // The same word in another case gives way to the new one, at the front.
        assertEquals("[\"a\",\"b\"]", app.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("search_history", ""));
    }
}
