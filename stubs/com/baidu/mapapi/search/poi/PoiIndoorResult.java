// Stand-in for Baidu's indoor POI result (com.baidu.mapapi.search.poi.PoiIndoorResult).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
