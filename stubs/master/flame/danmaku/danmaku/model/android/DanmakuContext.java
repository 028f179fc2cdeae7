// Stands in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android):
// the factory, shared flags and ordering of its comments.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    /** Orders comments by time, then by running number. */
    public Comparator<master.flame.danmaku.danmaku.model.BaseDanmaku> getBaseComparator() {
        return (a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Integer.compare(a.index, b.index);
    }
}
