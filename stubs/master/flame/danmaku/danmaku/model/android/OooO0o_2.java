// Stands in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android),
// under the short names the app uses: the factory, shared flags and ordering of its comments.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class OooO0o_2 {
    public final DanmakuFactory o0000OoO = new DanmakuFactory();
    public final GlobalFlagValues o0000Oo0 = new GlobalFlagValues();

    /** Orders comments by time, then by running number. */
    public Comparator<master.flame.danmaku.danmaku.model.BaseDanmaku> OooO0o() {
        return (a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Integer.compare(a.index, b.index);
    }
}
