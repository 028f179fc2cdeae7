// Stands in for DanmakuFlameMaster's Danmakus (master.flame.danmaku.danmaku.model.android), under
// the short names the app uses: comments kept in the given order.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.TreeSet;

import master.flame.danmaku.danmaku.model.Oooo000_2;

public class OooOO0_2 implements Oooo000_2 {
    private final TreeSet<master.flame.danmaku.danmaku.model.BaseDanmaku> items;

    /** The sort type and duplicate merging are fixed here by the comparator alone. */
    public OooOO0_2(int sortType, boolean duplicateMerging,
                    Comparator<master.flame.danmaku.danmaku.model.BaseDanmaku> comparator) {
        items = new TreeSet<>(comparator);
    }

    @Override
    public boolean OooO(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
        return items.add(danmaku);
    }

    @Override
    public Object OooO0Oo() {
        return items;
    }
}
