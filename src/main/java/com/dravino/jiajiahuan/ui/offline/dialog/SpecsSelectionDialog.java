/*
 * Shows a dialog at the bottom of the screen for choosing a product's specifications and a
 * quantity, then confirming them through a SpecsSelectionListener. setSpecs inflates one row per
 * specification category, each with a tag list. Tag selections are stored in selectedSpecs as
 * category id to chosen option index. The quantity field changes through the plus and minus
 * buttons or by typing, and is bounded by maxQuantity. The setters that touch views (sales, price,
 * image, specs, max quantity) use fields assigned in initView, so onCreate must have run first.
 */
package com.dravino.jiajiahuan.ui.offline.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.util.ToastUtils2;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;
import com.dravino.jiajiahuan.view.flowtag.OnTagSelectListener;
import com.dravino.jiajiahuan.view.inputfilter.RangeInputFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;


/**
 * 规格选择弹窗
 */
public class SpecsSelectionDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Used for inflation and dp conversion. It is cast to Activity for the toast and, when widthDp
     * is set, for the screen width.
     */
    private Context context;
    /*view高度*/
    private int heightDp = 0;
    /*view宽度边距*/
    private int widthDp = 0;
    /*view左右内边距*/
    private int horizontalMarginDp = 0;

    private TextView nameText;
    private TextView salesView;
    private TextView priceView;
    private TextView sureView;

    private ImageView iconView;
    private ImageView numAddView;
    private ImageView numCutView;

    private EditText numEditText;

    private LinearLayout specContainer;
    private SpecsSelectionListener selectionListener;

    /**
     * The dialog's own copy of the categories; rows in specContainer follow this order.
     */
    private List<ProductBean.SpecificationsBean> specs = new ArrayList<>();
    /**
     * One holder per inflated row, in the same order as specs.
     */
    private List<SpecViewHolder> holders = new ArrayList<>();
    /**
     * Maps a category id (getId) to the chosen option's index in that category's property list. A
     * TreeMap keeps the ids in ascending order. Listeners receive this live map, not a copy.
     */
    private Map<Integer, Integer> selectedSpecs = new TreeMap<>();

    /**
     * Starts at 1. The buttons keep it between 1 and maxQuantity, while typed text goes through a
     * filter built with bounds 0 and maxQuantity.
     */
    private int quantity = 1;
    private int maxQuantity = Integer.MAX_VALUE;

    public SpecsSelectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SpecsSelectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SpecsSelectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Runs from onCreate after setContentView. It connects the three buttons to onClick and the
     * edit text to the quantity field.
     */
    private void initView(View view) {
        iconView = findViewById(R.id.dialogIv);
        nameText = findViewById(R.id.dialogTv);
        salesView = findViewById(R.id.dialogSales);
        priceView = findViewById(R.id.dialogPrice);
        specContainer = findViewById(R.id.categorySpecify);
        numAddView = findViewById(R.id.dialogNumAdd);
        numCutView = findViewById(R.id.dialogNumCut);
        numEditText = findViewById(R.id.dialogNumEt);
        sureView = findViewById(R.id.dialogSure);

        numAddView.setOnClickListener(this);
        numCutView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        // Built from maxQuantity as it stands now; setMaxQuantity replaces this filter later.
        numEditText.setFilters(new InputFilter[]{new RangeInputFilter(0L, maxQuantity)});
        numEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves quantity at its last value, so clearing the box and confirming
                // uses the previous number. Typing updates the field but does not call
                // onQuantityChanged.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    quantity = Integer.parseInt(s.toString());
                }
            }
        });
        // Shows the starting quantity, and calls onQuantityChanged if a listener is already set.
        setQuantityText(quantity);
        numEditText.requestFocus();
    }

    /**
     * Clearing these flags lets the window take focus and use the input method. The soft input
     * mode then asks for the keyboard to be visible.
     */
    private void showSoftInput(@NonNull Window window) {
        //清除上次软键盘隐藏情况
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        //设置软键盘显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setSalesText(CharSequence sales) {
        // For example, 120 is shown as 月销:120.
        salesView.setText(String.format("月销:%s", sales));
    }

    public void setPriceText(CharSequence price) {
        // For example, 9.9 is shown as ¥9.9.
        priceView.setText(String.format("¥%s", price));
    }

    public void loadImage(String url) {
        GlideImageLoader.loadTransformedFallbacks(iconView.getContext(),
                new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY),
                new ColorDrawable(Color.LTGRAY),
                iconView,
                url,
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCornersTransform(iconView.getContext()));
    }

    /**
     * Replaces the stored categories and inflates one row per category into specContainer, which
     * initView must already have assigned.
     */
    public void setSpecs(List<ProductBean.SpecificationsBean> data) {
        this.specs.clear();
        this.specs.addAll(data);
        if (specs != null && specs.size() > 0) {
            for (int i = 0; i < specs.size(); i++) {
                // Inflated against the container for its layout params but not attached there, so
                // addView attaches the row once.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_specs__selection, specContainer, false);
                specContainer.addView(view);
                SpecViewHolder holder = new SpecViewHolder(view);
                ProductBean.SpecificationsBean item = specs.get(i);
                holder.nameView.setText(item.getGoodsPropertyCategoryName());
                SpecsAdapter<ProductBean.SpecificationsBean.GoodsPropertyListBean> adapter = new SpecsAdapter<>(getContext());
                holder.tagLayout.setAdapter(adapter);
                holder.tagLayout.setTagCheckedMode(1);
                holder.tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                    @Override
                    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                        // A non-empty list stores the chosen index under the category id and
                        // notifies once per entry. An empty list means the category was
                        // deselected, so its key is removed and it counts as unselected at
                        // confirm.
                        if (selectedList != null && selectedList.size() > 0) {
                            for (int i = 0, size = selectedList.size(); i < size; i++) {
                                Logger.i("TAG_SpecsSelection", "selectType = " + item.getGoodsPropertyCategoryName() + ":" + item.getGoodsPropertyList().get(selectedList.get(i)).getGoodsPropertyName());
                                // Later entries overwrite earlier ones for the same id, so only
                                // the last index in the list is kept.
                                selectedSpecs.put(item.getId(), selectedList.get(i));
                                if (selectionListener != null) {
                                    selectionListener.onSelectionChanged(selectedSpecs);
                                }
                            }
                        } else {
                            selectedSpecs.remove(item.getId());
                            if (selectionListener != null) {
                                selectionListener.onSelectionChanged(selectedSpecs);
                            }
                        }
                    }
                });
                // Items are added only after the adapter and the listener are attached.
                adapter.addItems(item.getGoodsPropertyList());

                holders.add(holder);
            }
        }
    }

    /**
     * Collects, in specs order, the names of categories whose id has no key in selectedMap. For
     * example, with Size and Color unselected the loop builds "Size,Color," and the trailing comma
     * is trimmed to "Size,Color". If every category has a choice, the result is an empty string.
     */
    private String joinUnselectedNames(Map<Integer, Integer> selectedMap, List<ProductBean.SpecificationsBean> specs) {
        String result = "";
        for (int i = 0, size = specs.size(); i < size; i++) {
            if (!selectedMap.containsKey(specs.get(i).getId())) {
                result += specs.get(i).getGoodsPropertyCategoryName() + ",";
            }
        }
        return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        // Replaces the edit text's filter with the new bound. A quantity already above the new cap
        // is left as it is.
        numEditText.setFilters(new InputFilter[]{new RangeInputFilter(0L, maxQuantity)});
    }

    public void setSelectionListener(SpecsSelectionListener listener) {
        this.selectionListener = listener;
    }

    public SpecsSelectionListener getSelectionListener() {
        return selectionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*数量增加*/
            case R.id.dialogNumAdd:
                // Plus stops at maxQuantity. The text is rewritten either way, which also calls
                // onQuantityChanged.
                if (quantity < maxQuantity) {
                    quantity++;
                }
                setQuantityText(quantity);
                break;
            /*数量减少*/
            case R.id.dialogNumCut:
                // Minus never goes below 1.
                if (quantity > 1) {
                    quantity--;
                }
                setQuantityText(quantity);
                break;
            /*确定*/
            case R.id.dialogSure:
                // When categories exist, confirm is blocked until each has a choice. A centered
                // toast such as 请选择“Size,Color” is shown, and the break keeps the dialog open.
                if (specs != null && !specs.isEmpty()) {
                    String names = joinUnselectedNames(selectedSpecs, specs);
                    if (!TextUtils.isEmpty(names)) {
                        ToastUtils2.showTextXToastGravity((Activity) context, String.format("请选择“%s”", names), Gravity.NO_GRAVITY, Gravity.CENTER);
                        break;
                    }
                }
                if (selectionListener != null) {
                    // Math.max keeps a typed 0 from reaching the listener, so the reported
                    // quantity is at least 1.
                    selectionListener.onSelectionConfirmed(Math.max(quantity, 1), selectedSpecs);
                }
                cancel();
                break;
        }
    }

    private void setQuantityText(int quantity) {
        // setText also triggers afterTextChanged, which parses the same value back into quantity.
        numEditText.setText(String.valueOf(quantity));
        // Puts the cursor after the last digit so further typing appends.
        numEditText.setSelection(numEditText.getText().toString().length());
        if (selectionListener != null) {
            selectionListener.onQuantityChanged(quantity);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_offline_specs_selection, null);

        Window window = getWindow();
        // Clears the flags that stop a dialog window from taking input focus, so the quantity
        // field can bring up the keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        // Here horizontalMarginDp pads the decor view on the left and right, while widthDp narrows
        // the window from both screen edges.
        window.getDecorView().setPadding(DensityUtil.dp2px(context, horizontalMarginDp), 0, DensityUtil.dp2px(context, horizontalMarginDp), 0);
        window.setContentView(view);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, if dp2px turns widthDp into 48 px, a 1080 px screen gives 1080 - 96 = 984
        // px; the cast needs an Activity context.
        layoutParams.width = widthDp == 0 ? WindowManager.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, widthDp) * 2;
        layoutParams.height = heightDp == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, heightDp);
        window.setAttributes(layoutParams);

        // Runs last, so the views exist before the setters above can use them.
        initView(view);
    }

    private void showSoftInput(@NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a request the user did not make directly, so the system may
        // decline to show the keyboard.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideSoftInput(@NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Holds one category row's name label and tag list. It is an inner class, so each holder keeps
     * a reference to the dialog.
     */
    class SpecViewHolder {
        View itemView;

        TextView nameView;
        FlowTagLayout tagLayout;

        public SpecViewHolder(View itemView) {
            this.itemView = itemView;
            this.nameView = itemView.findViewById(R.id.categoryName);
            this.tagLayout = itemView.findViewById(R.id.buy_select_ftl);
        }
    }

    /**
     * Called from click, text and tag events. The selections map is the dialog's own
     * selectedSpecs, keyed by category id with option indices as values.
     */
    public interface SpecsSelectionListener {

        /**
         * 数量发生变化回调
         */
        void onQuantityChanged(int quantity);

        /**
         * 规格选项发生变化
         */
        void onSelectionChanged(Map<Integer, Integer> selections);

        /**
         * Confirm.
         *
         * @param quantity   final quantity
         * @param selections final selection map
         */
        void onSelectionConfirmed(int quantity, Map<Integer, Integer> selections);
    }
}
