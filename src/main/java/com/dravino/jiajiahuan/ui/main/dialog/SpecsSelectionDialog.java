/*
 * Bottom-anchored dialog for picking one option in each specification category plus a purchase
 * quantity, then confirming. onCreate sizes the window and calls initView to bind the views. The
 * setters that touch views (setPrice, setStock, setNumberEditable, setMaxQuantity, loadImage,
 * setSpecifications) therefore need onCreate to have run first, for example after show().
 * setSpecifications adds one tag row per category, and tag taps update selectedPositions, which
 * maps a category id to the chosen index and is handed to the listener on every change. The
 * plus/minus buttons and the text field both write quantity, and confirm is refused until every
 * category has a selection.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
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
 * @ClassName SpecsSelectionDialog
 **/
public class SpecsSelectionDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    private Context context;

    private SpecsSelectionListener listener;
    private TextView priceText;
    private TextView stockText;
    private LinearLayout specifyContainer;
    /**
     * Height in dp used in onCreate; 0 means wrap content.
     */
    private int dialogHeightDp;
    private ImageView addButton;
    private ImageView cutButton;
    private EditText numberEdit;
    private ImageView closeButton;
    private ImageView imageView;
    private TextView confirmButton;
    /**
     * Left and right padding of the decor view, in dp, applied in onCreate; nothing in this class
     * changes it from 0.
     */
    private int sidePaddingDp = 0;

    /**
     * When nonzero, onCreate sets the window width to screen width minus twice this margin; at 0
     * the window matches the parent width.
     */
    private int sideMarginDp = 0;

    /**
     * When false, the add button shows limitTip instead of incrementing, and setNumberEditable
     * also disables the text field.
     */
    boolean numberEditable = true;
    String limitTip = "1次只能选择1款商品";

    private List<ProductBean.SpecificationsBean> specifications = new ArrayList<>();
    private List<SpecViewHolder> specViews = new ArrayList<>();
    /**
     * Key is a specification's id, value is the index in that specification's property list. The
     * TreeMap keeps entries in id order. This same instance is passed to every listener call.
     */
    private Map<Integer, Integer> selectedPositions = new TreeMap<>();
    /**
     * Starts at 1 and is written by the add/cut buttons and by the text watcher on every edit.
     */
    private int quantity = 1;
    private int maxQuantity = Integer.MAX_VALUE;
    /**
     * Only the three-argument constructor sets this. onCreate replaces the cancel listener given
     * to super with this dialog, so the caller's listener is kept here and called from onCancel.
     */
    private DialogInterface.OnCancelListener cancelListener;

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
        this.cancelListener = cancelListener;
    }

    /**
     * For example, "99" is shown as "¥ 99".
     */
    public void setPrice(CharSequence price) {
        priceText.setText(String.format("¥ %s", price));
    }

    public void setNumberEditable(boolean numberEditable) {
        this.numberEditable = numberEditable;
        numberEdit.setEnabled(numberEditable);
    }

    public SpecsSelectionListener getListener() {
        return listener;
    }

    /**
     * Shows a light gray placeholder while loading, then applies center crop followed by rounded
     * corners.
     */
    public void loadImage(String url) {
        GlideImageLoader.loadTransformed(imageView.getContext(), new ColorDrawable(Color.LTGRAY),
                imageView, url, new CenterCrop(), new RoundedCornersTransform(imageView.getContext()));
    }

    public void setStock(CharSequence stock) {
        stockText.setText(String.format("库存:%s", stock));
    }

    public void setLimitTip(String limitTip) {
        this.limitTip = limitTip;
    }

    /**
     * Rows are appended to specifyContainer and specViews without removing earlier ones, so each
     * call adds a further set of rows. The list is copied into the dialog's own field.
     */
    public void setSpecifications(List<ProductBean.SpecificationsBean> specifications) {
        this.specifications.clear();
        this.specifications.addAll(specifications);
        if (this.specifications != null && this.specifications.size() > 0) {
            int size = this.specifications.size();
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(getContext()).inflate(
                        R.layout.layout_item_specs__selection, specifyContainer, false);
                specifyContainer.addView(view);
                SpecViewHolder viewHolder = new SpecViewHolder(view);
                ProductBean.SpecificationsBean spec = this.specifications.get(i);
                viewHolder.categoryName.setText(spec.getGoodsPropertyCategoryName());
                SpecTagAdapter tagAdapter = new SpecTagAdapter<>(getContext());
                viewHolder.tagLayout.setAdapter(tagAdapter);
                viewHolder.tagLayout.setTagCheckedMode(1);
                viewHolder.tagLayout.setOnTagSelectListener(
                        new OnTagSelectListener() {
                            @Override
                            public void onItemSelect(FlowTagLayout parent,
                                                     List<Integer> positionList) {
                                // Each position in the list overwrites this category's entry, so
                                // only the last index is kept, and the listener fires once per
                                // position. An empty or null list means the category was
                                // deselected, so its entry is removed.
                                if (positionList != null && positionList.size() > 0) {
                                    int size = positionList.size();
                                    for (int j = 0; j < size; j++) {
                                        Logger.i("TAG_SpecsSelection",
                                                "selectType = " + spec.getGoodsPropertyCategoryName() + ":"
                                                        + spec.getGoodsPropertyList().get(positionList.get(j)).getGoodsPropertyName());
                                        // For example, category id 7 with tapped position 2 yields
                                        // the entry {7=2}.
                                        selectedPositions.put(spec.getId(), positionList.get(j));
                                        if (listener != null) {
                                            listener.onSelectionChanged(selectedPositions);
                                        }
                                    }
                                } else {
                                    selectedPositions.remove(spec.getId());
                                    if (listener != null) {
                                        listener.onSelectionChanged(selectedPositions);
                                    }
                                }
                            }
                        });
                tagAdapter.addItems(spec.getGoodsPropertyList());
                specViews.add(viewHolder);
            }
        }
    }

    /**
     * Holds the views of one category row: the category title and its tag layout.
     */
    class SpecViewHolder {
        View root;
        TextView categoryName;
        FlowTagLayout tagLayout;

        public SpecViewHolder(View v) {
            this.root = v;
            categoryName = v.findViewById(R.id.categoryName);
            tagLayout = v.findViewById(R.id.buy_select_ftl);
        }
    }

    /**
     * Joins the names of categories with no entry in selectedMap, comma separated and without a
     * trailing comma. For example, with 颜色 (id 1) and 尺寸 (id 2) and a map of {1=0}, it returns
     * "尺寸". With an empty map it returns "颜色,尺寸". When every category is selected it returns "".
     */
    private String buildUnselectedNames(Map<Integer, Integer> selectedMap,
                                        List<ProductBean.SpecificationsBean> specifications) {
        String unselectedNames = "";
        for (int i = 0; i < specifications.size(); i++) {
            if (!selectedMap.containsKey(specifications.get(i).getId())) {
                unselectedNames += specifications.get(i).getGoodsPropertyCategoryName() + ",";
            }
        }
        if (unselectedNames.endsWith(",")) {
            unselectedNames = unselectedNames.substring(0, unselectedNames.length() - 1);
        }
        return unselectedNames;
    }

    public void setListener(SpecsSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the field's input filter with one bounded by the new maximum; the current quantity
     * is not re-clamped.
     */
    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        numberEdit.setFilters(new InputFilter[]{new RangeInputFilter(0L, maxQuantity)});
    }

    private void initView(View app) {
        imageView = findViewById(R.id.dialogIv);
        priceText = findViewById(R.id.dialogPrice);
        stockText = findViewById(R.id.dialogStock);
        specifyContainer = findViewById(R.id.categorySpecify);
        addButton = findViewById(R.id.dialogNumAdd);
        cutButton = findViewById(R.id.dialogNumCut);
        numberEdit = findViewById(R.id.dialogNumEt);
        closeButton = findViewById(R.id.dialogClose);
        confirmButton = findViewById(R.id.dialogSure);
        closeButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // At this point maxQuantity still holds its initial Integer.MAX_VALUE, because
        // setMaxQuantity cannot run before the views exist.
        numberEdit.setFilters(new InputFilter[]{new RangeInputFilter(0L, maxQuantity)});
        numberEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text leaves quantity at its last value. A typed 0 is stored as 0;
                        // confirm later raises it to 1.
                        if (s != null && !TextUtils.isEmpty(s.toString())) {
                            quantity = Integer.valueOf(s.toString());
                        }
                    }
                }
        );
        // Shows the initial value of 1 and reports it to a listener that was set before the dialog
        // was created.
        updateQuantity(quantity);
    }

    /**
     * setText also triggers the text watcher, which parses the same value back into quantity. The
     * cursor is then moved to the end of the text.
     */
    private void updateQuantity(int quantity) {
        numberEdit.setText(String.valueOf(quantity));
        numberEdit.setSelection(numberEdit.getText().toString().length());
        if (listener != null) {
            listener.onQuantityChanged(quantity);
        }
    }

    private void hideSoftInput(@NonNull EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showSoftInput(@NonNull EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Removes the window flags that block the keyboard, then asks for the keyboard to be visible.
     */
    private void showSoftInput(@NonNull Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    ///////////////////////////////////////////////////////////////////////////
    // life
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View app = LayoutInflater.from(context).inflate(R.layout.layout_dialog_specs_selection, null);
        Window window = getWindow();
        // Clearing these flags lets the quantity field take focus and bring up the soft keyboard
        // inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        // Leaves 100dp of padding above the content.
        window.getDecorView().setPadding(DensityUtil.dp2px(context, sidePaddingDp), DensityUtil.dp2px(context, 100.0F), DensityUtil.dp2px(context, sidePaddingDp), 0);
        window.setContentView(app);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080px screen with a 16dp margin at 3x density gives 1080 - 48*2 = 984px.
        // This branch requires the context to be an Activity.
        lp.width = sideMarginDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, sideMarginDp) * 2;
        lp.height = dialogHeightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(context, dialogHeightDp);
        window.setAttributes(lp);
        // Routes cancellation through onCancel so the field loses focus before the caller's
        // listener runs.
        setOnCancelListener(this);
        initView(app);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        numberEdit.clearFocus();
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogClose:
                hideSoftInput(numberEdit);
                // The keyboard is hidden first, and the cancel is delayed by 300ms.
                numberEdit.postDelayed(this::cancel, 300L);
                break;
            case R.id.dialogNumAdd:
                // Only incrementing is blocked when the number is not editable; decrementing still
                // works.
                if (!numberEditable) {
                    ToastUtils2.showTextXToastGravity((Activity) context,limitTip,0, Gravity.CENTER);
                    return;
                }
                // At the maximum the value stays the same, but updateQuantity still runs and
                // notifies the listener.
                if (quantity < this.maxQuantity) {
                    quantity = quantity + 1;
                }
                updateQuantity(quantity);
                break;
            case R.id.dialogNumCut:
                // Decrementing stops at 1.
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                updateQuantity(quantity);
                break;
            case R.id.dialogSure:
                // With no specifications there is nothing to require, so confirming goes straight
                // to the listener.
                if (specifications == null || specifications.isEmpty()) {
                } else {
                    String unselectedNames = buildUnselectedNames(selectedPositions, specifications);
                    if (!TextUtils.isEmpty(unselectedNames)) {
                        // For example, with 尺寸 unselected the toast reads 请选择“尺寸”.
                        String s = String.format("请选择“%s”", unselectedNames);
                        ToastUtils2.showTextXToastGravity((Activity) context,s,0, Gravity.CENTER);
                        // Leaves the dialog open and skips onConfirm.
                        break;
                    }
                }
                if (listener != null) {
                    // Reports at least 1, so a typed 0 is confirmed as 1.
                    listener.onConfirm(Math.max(quantity, 1), selectedPositions);
                }
                cancel();
                break;
        }
    }

    /**
     * Every map argument is the dialog's live selectedPositions, keyed by specification id with
     * the selected index as value.
     */
    public interface SpecsSelectionListener {
        void onConfirm(int quantity, Map<Integer, Integer> selectedPositions);

        void onSelectionChanged(Map<Integer, Integer> selectedPositions);

        void onQuantityChanged(int quantity);
    }
}
