/*
 * Bottom-anchored dialog that lists BoutiqueSort categories and closes once one is picked or the
 * close icon is tapped. The dialog owns the category list and shares it by reference with its
 * adapter. setSorts can therefore be called before or after the dialog is created: before, the
 * data waits in the list; after, the adapter is told to redraw. onCreate inflates the layout and
 * sizes the window, then calls initView to look up the views and wire the adapter and listeners. A
 * pick is forwarded to the caller's ItemClickListener, if one is set, before the dialog cancels.
 */
package com.dravino.jiajiahuan.ui.my.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.my.merchant.adapter.MerchantClassAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @attr 水平内边界
 * @attr 窗口水平外边界
 * @attr 窗口高度
 */
public class MerchantClassDialog extends AlertDialog implements View.OnClickListener {

    /**
     * 水平内边界。
     **/
    private int horizontalPaddingDp = 0;

    /**
     * 窗口水平外边界。
     **/
    private int widthMarginDp = 0;

    /**
     * 窗口高度。
     **/
    private int height;

    /**
     * Used to inflate the layout and, when widthMarginDp is non-zero, cast to Activity to measure
     * the screen.
     */
    private Context context;

    /**
     * Created once and never replaced; setSorts refills it in place, so the reference held by the
     * adapter stays valid.
     */
    private List<BoutiqueSortBean.BoutiqueSort> sorts = new ArrayList<>();

    private MerchantClassAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView closeButton;

    private ItemClickListener itemClickListener;

    /**
     * Must run after window.setContentView, because findViewById on the dialog searches the
     * content set there.
     */
    private void initView(View view) {
        closeButton = findViewById(R.id.dialogClose);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter exists only after onCreate; sorts set earlier are already in the list it
        // is built with.
        adapter = new MerchantClassAdapter(context, sorts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean allowDoubleEvent) {
                // The listener is forwarded to first and the dialog cancelled afterwards, so the
                // listener runs while the dialog is still showing; with a null listener the tap
                // only closes the dialog.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position, allowDoubleEvent);
                }
                cancel();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(view, position);
                }
                cancel();
            }
        });
        closeButton.setOnClickListener(this);
    }

    /**
     * Copies the entries of newSorts into the existing list, so later edits to the caller's list
     * do not reach the dialog; newSorts must be non-null. Before onCreate the adapter is still
     * null and nothing is notified.
     */
    public void setSorts(List<BoutiqueSortBean.BoutiqueSort> newSorts) {
        sorts.clear();
        sorts.addAll(newSorts);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close icon's id is handled; clicks on any other id have no effect.
        switch (view.getId()) {
            case R.id.dialogClose: {
                cancel();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_merchant_class,
                null
        );

        Window window = getWindow();
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        // 内边界。
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalPaddingDp),
                0,
                DensityUtil.dp2px(context, horizontalPaddingDp),
                0);

        // The content is set before the window attributes and before initView, since initView's
        // lookups depend on it.
        window.setContentView(view);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With widthMarginDp at its default of 0, the window fills the screen width; any other
        // value subtracts that margin from each side and needs context to be an Activity.
        layoutParams.width = widthMarginDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthMarginDp) * 2;
        // height is in dp; 0 means the window wraps its content.
        layoutParams.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, height);
        window.setAttributes(layoutParams);

        initView(view);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MerchantClassDialog(@NonNull Context context) {
        super(
                context
        );
        this.context = context;
    }

    public MerchantClassDialog(@NonNull Context context, int themeResId) {
        super(
                context,
                themeResId
        );
        this.context = context;
    }

    public MerchantClassDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(
                context,
                cancelable,
                cancelListener
        );
        this.context = context;
    }

}
