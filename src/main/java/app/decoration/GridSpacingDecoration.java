package app.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of the given pixels between the cells of a GridLayoutManager grid, none on the outer
 * edges, following its span sizes; the first headerCount items are left as they are.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int headerCount;

    public GridSpacingDecoration(int spacing, int headerCount) {
        this.spacing = spacing;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Headers get no offsets. NO_POSITION (-1) is below any headerCount of 0 or more, so a
        // view being removed gets none either.
        if (position < headerCount) {
            return;
        }
        // Only works under a GridLayoutManager; any other layout manager throws here.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        // Each span gives up the same share of the gaps, so equal spans stay equally wide.
        outRect.left = spanIndex * spacing / spanCount;
        // With spacing 12 and 3 spans, the left/right offsets are 0/8, 4/4 and 8/0. Each cell
        // loses 8, and the gaps between cells are 12.
        outRect.right = spacing - (spanIndex + lookup.getSpanSize(position)) * spacing / spanCount;
        // Every row but the first gets a top gap, so there is no gap above the grid.
        if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
            outRect.top = spacing;
        }
    }
}
