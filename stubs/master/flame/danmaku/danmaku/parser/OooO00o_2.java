// Stands in for DanmakuFlameMaster's BaseDanmakuParser (master.flame.danmaku.danmaku.parser), under
// the short names the app uses: turns a data source into comments for a context and clock.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class OooO00o_2 {
    /** The context the comments are made in. */
    protected DanmakuContext OooO;
    private final DanmakuTimer timer = new DanmakuTimer();

    /** Parses the data into comments. */
    protected abstract IDanmakus OooO0o();

    /** The clock the comments are shown by. */
    public DanmakuTimer OooO0OO() {
        return timer;
    }
}
