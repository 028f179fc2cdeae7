// Stand-in for Baidu's POI detail query (com.baidu.mapapi.search.poi.PoiDetailSearchOption).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

    String poiUids;

    public PoiDetailSearchOption poiUids(String uids) {
        poiUids = uids;
        return this;
    }
}
