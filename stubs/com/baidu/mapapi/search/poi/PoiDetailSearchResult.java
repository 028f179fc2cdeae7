// Stand-in for a Baidu POI detail search result (com.baidu.mapapi.search.poi.PoiDetailSearchResult).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiDetailSearchResult {

    private final List<PoiInfo> poiDetailInfoList;

    PoiDetailSearchResult(List<PoiInfo> poiDetailInfoList) {
        this.poiDetailInfoList = poiDetailInfoList;
    }

    public List<PoiInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
