// Stand-in for Baidu's older single POI detail result (com.baidu.mapapi.search.poi.PoiDetailResult).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
