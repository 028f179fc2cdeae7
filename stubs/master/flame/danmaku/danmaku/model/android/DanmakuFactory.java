// Stands in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku.danmaku.model.android):
// makes an empty comment of a type.
package master.flame.danmaku.danmaku.model.android;

/**
 * Ignores the context, unlike DanmakuFlameMaster's factory.
 */
public class DanmakuFactory {
    public master.flame.danmaku.danmaku.model.BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new master.flame.danmaku.danmaku.model.BaseDanmaku(type);
    }
}
