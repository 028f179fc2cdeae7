// Stands in for DanmakuFlameMaster's GlobalFlagValues (master.flame.danmaku.danmaku.model): flags
// shared by all comments of one context. Nothing in this app reads them.
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {
}
