/*
 * Shows a meal time picker at the bottom of the screen, with two vertical tab columns fed by
 * string lists, and reports the chosen pair of positions to an OnTakingTimeSelectedListener. Item
 * lists and the listener can be set before or after the dialog is created. onCreate inflates the
 * layout and sizes the window. It then calls initView, which finds the views, binds both adapters
 * from leftItems and rightItems, and adds the selection listeners. Picking a left tab moves the
 * right column back to its first entry. Each right selection or reselection reports (left
 * position, right position).
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * 用餐时间选择
 */
public class MealTimeDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Kept for onCreate, which inflates with it. When a horizontal margin is set, onCreate also
     * casts it to Activity to read the screen width.
     */
    private Context context;

    private TextView cancelView;
    private TextView titleText;
    private VerticalTabLayout leftTabLayout;
    private VerticalTabLayout rightTabLayout;

    /**
     * The tab listeners check this for null before each call, so a missing listener just means no
     * reports.
     */
    private OnTakingTimeSelectedListener takingTimeListener;

    /*view宽度边距*/
    private int horizontalMarginDp = 0;
    /*view高度*/
    private int heightDp = 0;

    /*左tab数据*/
    private List<String> leftItems = new ArrayList<>();
    /*右tab数据*/
    private List<String> rightItems = new ArrayList<>();

    /**
     * Each constructor only stores the context; no views exist until onCreate runs.
     */
    public MealTimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MealTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MealTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Installs a new adapter that reads leftItems each time the layout asks for items, so later
     * edits to that list show up on rebind. getCount treats a null list as empty.
     */
    private void bindLeftTabs() {
        leftTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return leftItems == null ? 0 : leftItems.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(leftItems.get(position))
                        .setTextSize(14)
                        .setTextColor(Color.parseColor("#202020"), Color.parseColor("#333333")).build();
            }

            @Override
            public int getBackground(int position) {
                // Returning 0 and null in these methods leaves the tabs without a background
                // resource, badge or icon.
                return 0;
            }

            @Nullable
            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Nullable
            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });
    }

    /**
     * Same as bindLeftTabs but for rightItems, with a different first text color.
     */
    private void bindRightTabs() {
        rightTabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return rightItems == null ? 0 : rightItems.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(rightItems.get(position))
                        .setTextSize(14)
                        .setTextColor(Color.parseColor("#FC4320"), Color.parseColor("#333333")).build();
            }

            @Override
            public int getBackground(int position) {
                return 0;
            }

            @Nullable
            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Nullable
            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });
    }

    /**
     * Must run after window.setContentView, because findViewById searches the dialog window; the
     * view parameter is not used for the lookups. Binding here makes items set before creation
     * appear. Listeners are added after the adapters exist.
     */
    private void initView(View view) {
        titleText = (TextView) findViewById(R.id.timeTitle);
        leftTabLayout = (VerticalTabLayout) findViewById(R.id.verticalTabLayoutLeft);
        rightTabLayout = (VerticalTabLayout) findViewById(R.id.verticalTabLayoutRight);
        cancelView = findViewById(R.id.timeCancel);
        cancelView.setOnClickListener(this);

        bindLeftTabs();
        bindRightTabs();

        addTabListeners();
    }

    private void addTabListeners() {
        // When the left choice changes, the right column returns to its first entry. This keeps an
        // old right index from being paired with a new left one. The guard avoids selecting in an
        // empty right column.
        leftTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                if (rightItems != null && !rightItems.isEmpty()) {
                    rightTabLayout.setTabSelected(0);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        // Reselection reports as well, so tapping the right entry that is already selected still
        // delivers a result. The left index is read from the left column at the moment of the tap.
        rightTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                if (takingTimeListener != null) {
                    takingTimeListener.onTimeSelected(leftTabLayout.getSelectedTabPosition(), position);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                if (takingTimeListener != null) {
                    takingTimeListener.onTimeSelected(leftTabLayout.getSelectedTabPosition(), position);
                }
            }
        });
    }

    /**
     * May be called before the dialog is created: the tabs are bound only once initView has
     * assigned leftTabLayout, and initView binds them again. A null argument throws from addAll.
     */
    public void setLeftItems(List<String> leftItems) {
        // Copies the elements into the dialog's own list, so later changes to the caller's list do
        // not reach the adapter until this is called again.
        this.leftItems.clear();
        this.leftItems.addAll(leftItems);

        if (leftTabLayout != null) {
            bindLeftTabs();
        }
    }

    /**
     * Same rules as setLeftItems, applied to the right column.
     */
    public void setRightItems(List<String> rightItems) {
        this.rightItems.clear();
        this.rightItems.addAll(rightItems);
        if (rightTabLayout != null) {
            bindRightTabs();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener; every branch closes the dialog.
        switch (v.getId()) {
            case R.id.timeCancel:
                // If the right column is on its first entry, that choice is reported before
                // closing. For example, left 2 and right 0 gives onTimeSelected(2, 0). Any other
                // right position closes without a report.
                if (rightTabLayout.getSelectedTabPosition() == 0) {
                    takingTimeListener.onTimeSelected(leftTabLayout.getSelectedTabPosition(), 0);
                }
                cancel();
                break;
            default:
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's XML layout params are not applied; the window
        // attributes below decide the size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_meal_taking_time, null);

        Window window = getWindow();
        // A transparent background, bottom gravity and zero decor padding let the content sit
        // flush against the bottom edge without the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A zero margin means full width. Otherwise the width is the screen width minus the margin
        // on both sides: if dp2px returns 48, a 1080 px screen gives 1080 - 96 = 984 px.
        layoutParams.width = horizontalMarginDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, horizontalMarginDp) * 2;
        // A zero height wraps the content; otherwise the dp value is converted to pixels.
        layoutParams.height = heightDp == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(layoutParams);

        // Runs last, so the content view is already in the window when initView looks up views.
        initView(view);
    }

    public void setOnTakingTimeSelectedListener(OnTakingTimeSelectedListener listener) {
        this.takingTimeListener = listener;
    }

    public interface OnTakingTimeSelectedListener {
        /**
         * left and right are tab positions within leftItems and rightItems, not the strings
         * themselves.
         */
        void onTimeSelected(int left, int right);
    }
}
