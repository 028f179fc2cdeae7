// Stands in for DanmakuFlameMaster's DanmakuUtils (master.flame.danmaku.danmaku.util): gives a
// comment its text, one line per line break.
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuUtils {
    public static void fillText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
        // Single-line text also gets lines, unlike DanmakuFlameMaster.
        danmaku.lines = text == null ? null : text.toString().split("\n");
    }
}
