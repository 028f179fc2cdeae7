/*
 * Bottom-anchored dialog for the offline store cart: a list of ProductBean lines with per-line
 * quantity steppers, a badge with the item count, a price total, and clear and pay buttons.
 * onCreate sizes the window and sets the layout, then initView finds the views and creates an
 * OfflineCartAdapter over the dialog's own products list. Quantity changes from the adapter edit
 * that list in place, refresh the adapter and summary, and are forwarded to the
 * OfflineCartActionListener. Clear and pay are forwarded, then the dialog closes. setProducts
 * needs onCreate to have run first, because cartAdapter and the summary views are assigned there.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.offline.adapter.OfflineCartAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public class OfflineCartDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Margin in dp on each side; 0 means full width.
     */
    private int cartWidth = 0;
    /**
     * Height in dp; 0 means wrap content.
     */
    private int cartHeight;
    private Context context;
    private ImageView clearButton;
    private ImageView cartIcon;
    private TextView titleView;
    private BoldTextView totalView;
    private BGABadgeTextView badgeView;
    private View payButton;
    private RecyclerView recyclerView;
    /**
     * Kept as one instance for the dialog's life. setProducts refills it and onCut removes from
     * it, so the list handed to the adapter in initView is the one being edited.
     */
    private List<ProductBean> products = new ArrayList<>();
    private OfflineCartAdapter cartAdapter;
    private OfflineCartActionListener actionListener;

    public OfflineCartDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void updateSummary() {
        // For an empty cart, the badge is hidden, the empty icon and zero total are shown, and pay
        // is disabled so it cannot be tapped.
        if (products == null || products.isEmpty()) {
            badgeView.hiddenBadge();
            cartIcon.setImageResource(R.mipmap.ic_offline_store_cart_empty);
            titleView.setText("未选购商品");
            totalView.setText(String.format("¥ %s", "0.00"));
            payButton.setEnabled(false);
            return;
        }
        double total = 0;
        int count = 0;
        for (ProductBean product : products) {
            count += product.getNumSelect();
            // Each unit price uses the model's property price when present and non-empty,
            // otherwise the product price. A non-numeric string throws NumberFormatException.
            // Example: 2 × "12.5" plus 1 × "3" gives a count of 3 and a total of 28.0.
            total += product.getNumSelect() * Double.parseDouble((product.getModelSelect() == null || TextUtils.isEmpty(product.getModelSelect().getPropertyPrice()) ? product.getPrice() : product.getModelSelect().getPropertyPrice()));
        }
        badgeView.showTextBadge(String.valueOf(count));
        cartIcon.setImageResource(R.mipmap.ic_offline_store_cart_ful);
        titleView.setText("商品合计");
        totalView.setText(String.format("¥ %s", NumberUtils.formatWithFractionDigits(2, total)));
        payButton.setEnabled(true);
    }

    private void initView(View view) {
        // These lookups go through the dialog's window, so they only work after
        // window.setContentView in onCreate.
        clearButton = (ImageView) findViewById(R.id.offlineCartClear);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        cartIcon = (ImageView) findViewById(R.id.storeWaresCart);
        titleView = (TextView) findViewById(R.id.storeWaresTitle);
        totalView = (BoldTextView) findViewById(R.id.storeWaresTotal);
        badgeView = (BGABadgeTextView) findViewById(R.id.storeWaresNum);
        payButton = findViewById(R.id.storeWaresPay);

        clearButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        badgeView.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        badgeView.getBadgeViewHelper().setBadgeBgColorInt(Color.parseColor("#FF8839"));
        badgeView.getBadgeViewHelper().setBadgeTextColorInt(Color.WHITE);
        badgeView.getBadgeViewHelper().setBadgeVerticalMarginDp(0);
        badgeView.getBadgeViewHelper().setBadgeHorizontalMarginDp(0);
        badgeView.getBadgeViewHelper().setBadgeTextSizeSp(13);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cartAdapter = new OfflineCartAdapter(context, products);
        recyclerView.setAdapter(cartAdapter);
        cartAdapter.setOnCartActionListener(new OfflineCartAdapter.OnCartActionListener() {
            @Override
            public void onAdd(int position, int num) {
                ProductBean product = products.get(position);
                // The step num is added with NumberUtils.addDoubles and truncated to int, e.g. 2 +
                // 1 gives 3.
                product.setNumSelect((int) NumberUtils.addDoubles(product.getNumSelect(), num));
                cartAdapter.notifyDataSetChanged();
                updateSummary();
                if (actionListener != null) {
                    actionListener.onIncrease(position, num);
                }
            }

            @Override
            public void onCut(int position, int num) {
                ProductBean product = products.get(position);
                // Clamped at zero, e.g. 1 minus 2 gives 0.
                int result = Math.max((int) NumberUtils.subtractDoubles(product.getNumSelect(), num), 0);
                product.setNumSelect(result);
                // The listener is called before a zeroed line is removed, so the position it gets
                // still points at that product.
                if (actionListener != null) {
                    actionListener.onDecrease(position, num);
                }
                if (product.getNumSelect() <= 0) {
                    // Removing a zeroed line shifts every later position down by one.
                    products.remove(position);
                }
                cartAdapter.notifyDataSetChanged();
                updateSummary();
            }
        });

        updateSummary();
    }

    public void setProducts(List<ProductBean> products) {
        this.products.clear();
        this.products.addAll(products);
        cartAdapter.notifyDataSetChanged();
        updateSummary();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.offlineCartClear:
                if (actionListener != null) {
                    actionListener.onClear();
                }
                // Clear only notifies the listener and closes. The products list held here is not
                // emptied.
                cancel();
                break;
            case R.id.storeWaresPay:
                if (actionListener != null) {
                    actionListener.onPay();
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_cart, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // For a non-zero cartWidth, this branch needs context to be an Activity. If dpToPx gives
        // 48 px, a 1080 px screen yields 1080 − 96 = 984 px.
        params.width = cartWidth == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dpToPx(context, cartWidth) * 2;
        params.height = cartHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dpToPx(context, cartHeight);
        window.setAttributes(params);

        initView(view);
    }

    public void seOnCartActionListener(OfflineCartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onIncrease and onDecrease receive the line position and the adapter's step num. onClear and
     * onPay fire just before the dialog cancels.
     */
    public interface OfflineCartActionListener {
        void onIncrease(int position, int num);

        void onDecrease(int position, int num);

        void onClear();

        void onPay();
    }

    public OfflineCartDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public OfflineCartDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
