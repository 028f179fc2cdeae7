// Stands in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku.danmaku.model): a set of
// comments.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    /** Adds a comment; false when it was there already. */
    boolean addItem(BaseDanmaku danmaku);

    /** The lock to hold while changing the set. */
    Object obtainSynchronizer();
}
