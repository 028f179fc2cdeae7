// Stand-in for Baidu place suggestions (com.baidu.mapapi.search.sug.SuggestionSearch). There is no
// suggestion service behind it: each request answers, on the main looper, with no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class SuggestionSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onGetSuggestionResult(new SuggestionResult(new ArrayList<>())));
        }
        return true;
    }

    /** Drops the listener, so an answer still queued is not delivered to a closed screen. */
    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
