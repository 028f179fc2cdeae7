/*
 * Parses a JSON string whose "list" array holds objects with a comma-separated attribute string
 * "p" and a text "t", and turns each item into a danmaku in a Danmakus collection. parse() builds
 * the collection once and caches it, and parseDanmakus does the work: it stores the context, reads
 * time, type, a factor and a colour from "p", and hands them to createDanmaku. createDanmaku uses
 * the context's factory, so parseDanmakus must have set mContext first. setTimeScale must be
 * called before parsing, because its value multiplies the third field of every item. The JSON is
 * dropped after a successful parse, so a second parseDanmakus call returns an empty collection.
 */
package com.dravino.jiajiahuan.ui.danmaku;

import android.util.Log;

import master.flame.danmaku.danmaku.util.DanmakuUtils;

import master.flame.danmaku.danmaku.model.IDanmakus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DanmakuJsonParser extends master.flame.danmaku.danmaku.parser.BaseDanmakuParser {
    private String json;
    private float timeScale;
    private master.flame.danmaku.danmaku.model.android.Danmakus danmakus;
    private master.flame.danmaku.danmaku.model.BaseDanmaku currentDanmaku;
    /**
     * Counter for the index stamped on each created danmaku; it grows by one per item and is not
     * reset between parses.
     */
    public int danmakuIndex = 0;

    /**
     * Copied into textShadowColor of every danmaku this parser creates.
     */
    public static int defaultMode = -1;

    public DanmakuJsonParser(String json) {
        this.json = json;
    }

    /**
     * 单个弹幕赋值
     *
     * @param content                   弹幕内容
     * @param type                      弹幕类型
     * @param liveTime                  出现时间（单位ms）
     * @param relativeSpeed             与 timeScale 相乘后赋给弹幕
     * @param fontColorAARRGGBB         弹幕颜色
     * @return danmu
     */
    public master.flame.danmaku.danmaku.model.BaseDanmaku createDanmaku(String content,
                                         int type, long liveTime,
                                         float relativeSpeed, int fontColorAARRGGBB) {
        // The factory comes from mContext, so this fails unless parseDanmakus has already set the
        // context.
        currentDanmaku = mContext.mDanmakuFactory.createDanmaku(type, mContext);
        currentDanmaku.setTime(liveTime);
        currentDanmaku.setTimer(getTimer());
        DanmakuUtils.fillText(currentDanmaku, content);
        // The third field is scaled by timeScale and stored as textSize; with timeScale 2 and a
        // field of 25 the size is 50, and with timeScale never set (0) every size is 0.
        currentDanmaku.textSize = timeScale * relativeSpeed;
        currentDanmaku.textColor = fontColorAARRGGBB; //设置颜色
        currentDanmaku.textShadowColor = defaultMode;
        currentDanmaku.flags = mContext.mGlobalFlagValues;
        currentDanmaku.index = danmakuIndex++;
        return currentDanmaku;
    }

    /**
     * 设置与每条弹幕速度相乘的系数
     */
    public void setTimeScale(float timeScale) {
        this.timeScale = timeScale;
    }

    @Override
    protected IDanmakus parse() {
        // Only the first call parses; later calls return the same cached collection.
        if (danmakus == null)
            danmakus = parseDanmakus(mContext);
        return danmakus;
    }

    /**
     * Malformed text becomes 0 instead of aborting the whole parse, so a bad field yields a
     * default value but the item is still created.
     */
    private int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    private long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized master.flame.danmaku.danmaku.model.android.Danmakus parseDanmakus(
            master.flame.danmaku.danmaku.model.android.DanmakuContext dataSource) {
        mContext = dataSource;
        // Each call replaces the collection, so items from an earlier parse are not kept here.
        danmakus = new master.flame.danmaku.danmaku.model.android.Danmakus(0, false, mContext.getBaseComparator());
        int length = 0;
        long startTime = System.currentTimeMillis();
        // With no JSON, an empty collection is returned and nothing is logged.
        if (json == null)
            return danmakus;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject objItem = jsonArray.getJSONObject(i);
                String danmuStr = objItem.getString("p");
                String contentStr = objItem.getString("t");
                String[] danmuSplits = danmuStr.split(",");
                // Items with fewer than four fields are skipped; any fields after the fourth are
                // ignored.
                if (danmuSplits.length < 4)
                    continue;
                // The first field is in seconds and is converted to milliseconds, so "12.5"
                // becomes 12500.
                long liveTime = (long) (1000 * parseFloat(danmuSplits[0])); //出现时间（单位S）
                int type = parseInt(danmuSplits[1]); //类型
                float relativeSpeed = parseFloat(danmuSplits[2]);
                long colorValue = parseLong(danmuSplits[3]);
                // The colour is read as a decimal number and its alpha byte is forced to FF, so
                // 16777215 (0xFFFFFF) becomes opaque white, which is -1 as an int.
                int fontColorAARRGGBB = (int) (colorValue | 0XFF000000L);

                currentDanmaku = createDanmaku(contentStr, type, liveTime, relativeSpeed, fontColorAARRGGBB);

                //把弹幕加入弹幕集合里
                synchronized (danmakus.obtainSynchronizer()) {
                    danmakus.addItem(currentDanmaku);
                }
            }
            // Cleared only on success; a JSONException keeps the JSON and leaves the items added
            // before the failure in the collection.
            json = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - startTime;
        // The count is the array length, including skipped items, and stays 0 if the "list" array
        // could not be read.
        Log.e("QSDanmakuParser", length + "条弹幕,解析弹幕时间:" + time);
        return danmakus;
    }

}
