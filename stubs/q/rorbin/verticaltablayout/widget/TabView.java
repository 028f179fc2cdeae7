// Stands in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.TabView: one tab, its title in
// the selected or the normal colour; being Checkable, a state-list background follows the choice.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * setChecked stores the flag, recolours the title and calls refreshDrawableState, which runs
 * onCreateDrawableState; that asks for one extra slot so state_checked fits. A zero background id
 * is skipped.
 */
public class TabView extends FrameLayout implements ITabView, Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private final TextView titleView;
    private final ITabView.TabTitle title;
    private boolean checked;

    public TabView(Context context, ITabView.TabTitle title, int background) {
        super(context);
        this.title = title;
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title.content);
        titleView.setTextSize(title.textSize);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (background != 0) setBackgroundResource(background);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        titleView.setTextColor(checked ? title.selectedColor : title.normalColor);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(state, CHECKED_STATE);
        return state;
    }
}
