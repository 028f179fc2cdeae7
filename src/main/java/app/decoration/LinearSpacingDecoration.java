package app.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given pixels between the rows of a vertical list.
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public LinearSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) get no gap, so nothing is added above the list.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing;
        }
    }
}
