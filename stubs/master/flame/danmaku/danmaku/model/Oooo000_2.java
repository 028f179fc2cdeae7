// Stands in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku.danmaku.model), under the short
// names the app uses: a set of comments.
package master.flame.danmaku.danmaku.model;

public interface Oooo000_2 {
    /** Adds a comment; false when it was there already. */
    boolean OooO(BaseDanmaku danmaku);

    /** The lock to hold while changing the set. */
    Object OooO0Oo();
}
