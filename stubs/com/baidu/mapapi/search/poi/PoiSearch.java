// Stand-in for Baidu POI search (com.baidu.mapapi.search.poi.PoiSearch). There is no POI service
// behind it: every search answers, on the main looper, with an empty result.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onGetPoiResult(new PoiResult(new ArrayList<>())));
        }
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onGetPoiDetailResult(new PoiDetailSearchResult(new ArrayList<>())));
        }
        return true;
    }
}
