/*
 * Lets the user request a return for one order passed in by the launching intent. A description is
 * required, up to three pictures are optional, and the confirm button posts both to the server.
 * Picked paths go into selectedPaths, which the grid adapter shows behind an "add" placeholder at
 * index 0. Each path also gets an empty map in slotPics, which its compression fills and only then
 * adds to picList, the list actually sent. Deleting a picture removes it from all three lists by
 * position and by object identity, so a compression that ends after the delete is dropped. The
 * request counts as successful only when the response body carries statusCode 107.
 */
package com.dravino.jiajiahuan.ui.my.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.auth.TokenUtils;
import app.decoration.GridSpacingDecoration;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.OrderBean;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderApplyAdapter;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhihu.matisse.engine.impl.GlideEngine;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OrderApplyForReturnActivity extends BaseActivity {

    @BindView(R.id.returnAmountTv)
    TextView returnAmountTv;
    @BindView(R.id.returnDescTv)
    TextView returnDescTv;
    @BindView(R.id.returnDescInput)
    EditText returnDescInput;
    @BindView(R.id.returnPicTv)
    TextView returnPicTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    /**
     * Order being returned, read from the intent in onCreate; the screen closes early when it is
     * absent, so later code uses it without null checks.
     */
    OrderBean orderBean;

    /**
     * Backing list of the grid adapter, shared by reference: index 0 is the "addSelect"
     * placeholder and picked paths follow in pick order, so a picture at adapter position p
     * matches slotPics index p - 1.
     */
    List<String> selectedPaths = new ArrayList<>();
    /**
     * Pictures sent as returnPicArr; holds only maps whose compression has finished, in finishing
     * order, so it can be shorter than slotPics while work is pending.
     */
    List<Map<String, Object>> picList = new ArrayList<>();
    /**
     * One map per picked image, in the same order as selectedPaths without the placeholder. A map
     * joins picList only once its compression finishes.
     */
    List<Map<String, Object>> slotPics = new ArrayList<>();

    OrderApplyAdapter adapter;

    /**
     * Upper bound on real pictures; the placeholder is not counted.
     */
    int maxPicCount = 3;

    @Override
    public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.confirmSure:
                // Blocks the request on empty text; isEmpty checks only length, so whitespace-only
                // text passes.
                if (TextUtils.isEmpty(returnDescInput.getText().toString())) {
                    showToast("请您填写详细的问题描述，便于我们更好地帮助您解决问题");
                    return;
                }
                // The reason is a fixed string; only the message comes from the user.
                submitReturn("7天无理由退换货", returnDescInput.getText().toString());
                break;
        }
    }

    private void submitReturn(String returnReason, String returnMessage) {
        // The order path is built twice: once through TokenUtils to make the request URL, and once
        // as a separate argument to post.
        String url = TokenUtils.getToken(String.format("/user/revoke/order/%s", orderBean.get_id()));

        // The body holds picList as it stands at tap time, so pictures whose compression has not
        // finished are not sent.
        JApiImpl.with(this)
                .post(url, String.format("/user/revoke/order/%s", orderBean.get_id()),
                        SimpleParams.create()
                                .putP("returnPicArr", picList)
                                .putP("returnReason", returnReason)
                                .putP("returnMessage", returnMessage)
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String extras) {
                        try {
                            JSONObject jsonObject = new JSONObject(extras);
                            // Only statusCode 107 counts as success; any other code, or a missing
                            // one read as 0, shows the server message or a fallback failure text.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "订单申请退货成功"));
                                // On success the submission screen opens with 2 and this screen
                                // closes.
                                ApplicationSubmissionActivity.start(activity, 2);
                                onBackPressed();
                            } else {
                                showToast(jsonObject.optString("message", "订单申请退货失败"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is only logged, and the user sees no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_apply_for_return);
        setupToolbar("申请退货");
        Intent intent = getIntent();
        // The order comes serialized under "data" inside a nested bundle, as start packs it.
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            orderBean = (OrderBean) bundle.getSerializable("data");
        }
        // Without an order nothing can be submitted, so the screen closes before any setup that
        // reads orderBean.
        if(orderBean == null) {
            showToast("订单参数错误，无法申请！");
            onBackPressed();
            return;
        }

        // The grid and its adapter must exist before any pick, since onActivityResult notifies
        // that adapter.
        initRecyclerView();

        // Restyles characters 4 to 7, the bracketed part after the four-character label, in grey
        // at normal size; the same range is reused for the picture label below.
        SpannableString spannableString = SpanUtils.applySpanInRange("退货说明(必填)", 4, 7, 1.0F,
                Color.parseColor("#666666"), null);
        returnDescTv.setText(spannableString);

        spannableString = SpanUtils.applySpanInRange("上传凭证(选填)", 4, 7, 1.0F,
                Color.parseColor("#666666"), null);
        returnPicTv.setText(spannableString);

        setupEditTextTouch(returnDescInput);

        // confirmSure is the only view registered here, matching the single case handled in
        // onClickDebounced.
        RxViewClick.throttleClicksDefault(this, confirmSure);

        // Shows the order's buy price after a ¥ sign.
        returnAmountTv.setText(String.format("¥ %s(含运费)", orderBean.getBuyPrice()));
    }

    /**
     * Packs the order under "data" in a bundle stored under "bundle", the two keys onCreate reads.
     */
    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, OrderApplyForReturnActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", orderBean);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    // the list also holds the "add" placeholder item, hence the +1
    private int getRemainingPicCount() {
        // With only the placeholder the size is 1, so 3 - 1 + 1 = 3 remain; after two picks the
        // size is 3 and 1 remains; after three it is 0.
        return maxPicCount - selectedPaths.size() + 1;
    }

    private void onPermissionGranted(List<String> permissions) {
        showToast("");
    }

    private void requestPicturePermission() {
        int maxLength = getRemainingPicCount();
        // At the limit nothing happens, so tapping the grid then has no effect.
        if (maxLength > 0) {
            // Asks at runtime for the camera and storage groups; the picker opens only on the
            // granted path.
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.CAMERA,
                            Permission.Group.STORAGE)
                    .onGranted(permissions -> openPicker(permissions))
                    .onDenied(permissions -> onPermissionGranted(permissions))
                    .start();
        }
    }

    private void openPicker(List<String> permissions) {
        // Limits the picker to the pictures still allowed and returns the result to
        // onActivityResult under request code 10001. Camera captures use the authority package
        // name plus ".fileprovider", which must match a FileProvider declared for the app.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showPreview(true)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(getRemainingPicCount())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true)
                .maxOriginalSize(5 * 1024 * 1024)
                .autoHideToolbarOnSingleTap(true)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10001 with data is handled; a cancelled picker leaves
        // every list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                if (data != null) {
                    List<String> images = Matisse.obtainPathResult(data);
                    if(images != null && !images.isEmpty()) {
                        // New paths are appended, keeping the placeholder at index 0.
                        selectedPaths.addAll(images);
                        adapter.notifyDataSetChanged();
                        for (String image : images) {
                            // The map joins slotPics before compression starts, so slotPics stays
                            // index-aligned with selectedPaths while work is pending; the listener
                            // keeps this same map object.
                            Map<String, Object> map = new HashMap<>();
                            slotPics.add(map);
                            // Each image is compressed on its own; with ignoreBy(100), files under
                            // about 100 KB are left as they are.
                            Luban.with(this)
                                    .load(image)
                                    .ignoreBy(100)
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // A picture deleted before its compression ends is
                                            // not sent.
                                            if (indexOfSame(slotPics, map) < 0) {
                                                return;
                                            }
                                            // The file is embedded as a data URI in "url";
                                            // "localUrl" is only the file name, and "orientation"
                                            // and "file" are fixed values.
                                            map.put("url", ImageUtils.encodeFileToDataUri(file));
                                            map.put("localUrl", file.getName());
                                            map.put("orientation", 1);
                                            map.put("file", new HashMap<>());
                                            // Only at this point does the picture become part of
                                            // the request body.
                                            picList.add(map);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            onSuccess(new File(image)); // sent as picked
                                        }
                                    }).launch();
                        }
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        // Vertical grid of four columns with nested scrolling turned off and spacing of 10.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(10, 0));
        // The adapter receives selectedPaths itself, so changes to that list appear after
        // notifyDataSetChanged.
        adapter = new OrderApplyAdapter(activity, selectedPaths);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderApplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isExternal) {
                // Every item tap, whatever its position, goes to the permission request; the
                // remaining-count check there decides whether the picker opens.
                requestPicturePermission();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the path first, then its slot at position - 1, then that same map from
                // picList if its compression already added it.
                selectedPaths.remove(position);
                adapter.notifyDataSetChanged();
                // position 0 is the "add" placeholder, which has no uploaded picture
                int index = indexOfSame(picList, slotPics.remove(position - 1));
                // A negative index means compression is still running; its callback will find the
                // map gone from slotPics and skip it.
                if (index >= 0) {
                    picList.remove(index);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Added after the adapter is set but while the list is still empty, so the placeholder
        // lands at index 0 and every picked path follows it.
        selectedPaths.add("addSelect");
    }

    /**
     * Compares by reference, not equals: pending maps are all empty and equal under
     * HashMap.equals, so indexOf could match the wrong slot. Returns -1 when the object is not in
     * the list.
     */
    private static int indexOfSame(List<?> list, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }


}
