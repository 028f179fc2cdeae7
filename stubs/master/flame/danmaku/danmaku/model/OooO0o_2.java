// Stands in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model), under the
// short names the app uses: one comment on the video, with its time, text and look.
package master.flame.danmaku.danmaku.model;

/**
 * Concrete here; DanmakuFlameMaster's BaseDanmaku is abstract.
 */
public class OooO0o_2 {
    public final int type;
    /** When it appears, in ms of the video. */
    public long time;
    public DanmakuTimer timer;
    public CharSequence text;
    public String[] lines;
    /** Speed factor. */
    public float OooOO0o;
    /** Text colour, ARGB. */
    public int OooO0oO;
    /** Display mode; -1 for the default. */
    public int OooOO0;
    /** Running number, which orders comments of the same time. */
    public int OooOOoo;
    /** The flags shared by every comment of one context. */
    public GlobalFlagValues Oooo0;

    public OooO0o_2(int type) {
        this.type = type;
    }

    /** Sets when it appears. */
    public void Oooo00O(long time) {
        this.time = time;
    }

    /** Sets the clock it is shown by. */
    public void Oooo0(DanmakuTimer timer) {
        this.timer = timer;
    }
}
