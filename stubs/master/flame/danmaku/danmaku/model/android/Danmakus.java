// Stands in for DanmakuFlameMaster's Danmakus (master.flame.danmaku.danmaku.model.android): comments
// kept in the given order.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.TreeSet;

import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    private final TreeSet<master.flame.danmaku.danmaku.model.BaseDanmaku> items;

    /** The sort type and duplicate merging are fixed here by the comparator alone. */
    public Danmakus(int sortType, boolean duplicateMerging,
                    Comparator<master.flame.danmaku.danmaku.model.BaseDanmaku> comparator) {
        items = new TreeSet<>(comparator);
    }

    @Override
    public boolean addItem(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
        return items.add(danmaku);
    }

    @Override
    public Object obtainSynchronizer() {
        return items;
    }
}
