// Stands in for DanmakuFlameMaster's DanmakuTimer (master.flame.danmaku.danmaku.model): the clock,
// in ms of the video, that comments are shown by.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
