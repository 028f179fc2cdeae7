// Stands in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model): one comment
// on the video, with its time, text and look.
package master.flame.danmaku.danmaku.model;

/**
 * Concrete here, unlike the library's BaseDanmaku, which is abstract and whose comments are made
 * through DanmakuFactory.
 */
public class BaseDanmaku {
    public final int type;
    /** When it appears, in ms of the video. */
    public long time;
    public DanmakuTimer timer;
    public CharSequence text;
    public String[] lines;
    /** Text size. */
    public float textSize;
    /** Text colour, ARGB. */
    public int textColor;
    /** Text shadow colour, ARGB. */
    public int textShadowColor;
    /** Running number, which orders comments of the same time. */
    public int index;
    /** The flags shared by every comment of one context. */
    public GlobalFlagValues flags;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** Sets when it appears. */
    public void setTime(long time) {
        this.time = time;
    }

    /** Sets the clock it is shown by. */
    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }
}
