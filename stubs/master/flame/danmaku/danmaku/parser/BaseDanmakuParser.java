// Stands in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser): turns a
// data source into comments for a context and clock.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {
    /** The context the comments are made in. */
    protected DanmakuContext mContext;
    /**
     * Own fixed clock; DanmakuFlameMaster's parser gets one via setTimer.
     */
    private final DanmakuTimer timer = new DanmakuTimer();

    /** Parses the data into comments. */
    protected abstract IDanmakus parse();

    /** The clock the comments are shown by. */
    public DanmakuTimer getTimer() {
        return timer;
    }
}
