/*
 * Collects a feedback description, a contact and up to three pictures, then posts them with the
 * stored user's name to /feedback. picPaths drives the picture grid and holds an "addSelect"
 * add-button entry at index 0, so picture i in imageSlots sits at grid position i + 1. Pictures
 * come from Matisse once camera and storage permissions are granted; each is compressed with
 * Luban, and when that finishes its upload map joins imageInfos, which submitFeedback sends. The
 * submit button stays disabled until both text fields are non-empty.
 */
package com.dravino.jiajiahuan.ui.my;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.order.adapter.OrderApplyAdapter;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.inputfilter.MaxEditTextWatcher;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhihu.matisse.engine.impl.GlideEngine;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

public class FeedbackActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.feedbackDescInput)
    EditText feedbackDescInput;
    @BindView(R.id.feedbackDescNum)
    TextView feedbackDescNum;
    @BindView(R.id.feedbackPicTip)
    TextView feedbackPicTip;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.feedbackContactInput)
    ClearableEditText feedbackContactInput;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    /**
     * Counts pictures only; the add-button entry in picPaths is not included.
     */
    int maxPicCount = 3;
    OrderApplyAdapter adapter;
    List<String> picPaths = new ArrayList<>();
    /**
     * Holds upload info for compressed images, in the order their compression finished.
     */
    List<Map<String, Object>> imageInfos = new ArrayList<>();
    /**
     * One map per picked image, kept one index behind picPaths. A map joins imageInfos only once
     * its compression finishes.
     */
    List<Map<String, Object>> imageSlots = new ArrayList<>();
    /**
     * Read from the stored user JSON in onCreate; they stay empty if that JSON is missing or
     * cannot be parsed.
     */
    String username = "";
    String realName = "";
    String mobile = "";

    //计算剩余可添加的图片数量
    private int getRemainingPicCount() {
        // picPaths includes the add-button entry, hence the + 1: with no pictures 3 - 1 + 1 = 3
        // remain, and with three pictures 3 - 4 + 1 = 0.
        return maxPicCount - picPaths.size() + 1;
    }

    private void initPicRecycler() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(10, 0));
        adapter = new OrderApplyAdapter(activity, picPaths);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderApplyAdapter.OnItemClickListener() {
            // Any tap the adapter reports leads to the permission request and the picker, which do
            // nothing once three pictures are chosen.
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                //选择图片
                requestPicPermission();
            }

            // Deleting grid position 2 removes picPaths[2] and imageSlots[1]. The same map is then
            // looked up in imageInfos, whose order follows compression rather than picking.
            @Override
            public void onDeleteClick(View view, int position) {
                //删除图片
                picPaths.remove(position);
                adapter.notifyDataSetChanged();
                //第一项为添加按钮，图片信息的下标比列表位置少一
                int index = indexOfSame(imageInfos, imageSlots.remove(position - 1));
                if (index >= 0) imageInfos.remove(index);
                //提示可添加图片数量
                feedbackPicTip.setVisibility(picPaths == null || picPaths.size() - 1 <= 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Added after the adapter is set, so it becomes index 0, the add button, before any code
        // counts pictures.
        picPaths.add("addSelect");
    }

    private void requestPicPermission() {
        // Permissions are requested only while a picture can still be added.
        if (getRemainingPicCount() > 0) {
            com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE).onDenied(this::showPicPermissionDenied).onGranted(this::openImagePicker).start();
        }
    }

    private void showPicPermissionDenied(List<String> permissions) {
        showToast("");
    }

    //打开图片选择器，结果以请求码10001在onActivityResult中返回
    private void openImagePicker(List<String> permissions) {
        // maxSelectable is read when the picker opens, so it never allows more than the remaining
        // count. Captured photos are shared through the app's fileprovider authority.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(getRemainingPicCount())
                .capture(true)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true)
                .maxOriginalSize(1024 * 1024 * 5)
                .autoHideToolbarOnSingleTap(true)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(10001);
    }

    private void updateSubmitState() {
        // Both fields must hold text; while disabled, the button is dimmed to 60% opacity.
        if (TextUtils.isEmpty(feedbackDescInput.getText().toString()) || TextUtils.isEmpty(feedbackContactInput.getText().toString())) {
            confirmSure.setEnabled(false);
            confirmSure.setAlpha(0.6f);
        } else {
            confirmSure.setEnabled(true);
            confirmSure.setAlpha(1.0f);
        }
    }

    private void submitFeedback(String feedbackDesc, String feedbackContact) {
        String uri = "/feedback";
        // name falls back to the contact text when realName is empty, and content joins the two
        // fields, e.g. description "slow" and contact "abc" give "slow；回访电话：abc". imgs carries
        // imageInfos as it stands at submit time, so only pictures whose compression has finished
        // are included.
        JApiImpl.with(this)
                .post(TokenUtils.getToken(uri), uri,
                        SimpleParams.create()
                                .putP("username", username)
                                .putP("name", TextUtils.isEmpty(realName) ? (TextUtils.isEmpty(feedbackContact) ? "" : feedbackContact) : realName)
                                .putP("content", String.format("%s；回访电话：%s", feedbackDesc, feedbackContact))
                                .putP("imgs", imageInfos)
                                .toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only statusCode 107 counts as success, and the activity then closes
                            // through onBackPressed.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                showToast(jsonObject.optString("message", "添加反馈信息成功"));
                                onBackPressed();
                            } else {
                                showToast(jsonObject.optString("message", "添加反馈信息失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setupToolbar("意见反馈");
        RxViewClick.throttleClicksDefault(this, confirmSure);
        initPicRecycler();

        // Both watchers are added before the contact field is filled with mobile, so that setText
        // runs updateSubmitState just as typing would.
        feedbackDescInput.addTextChangedListener(this);
        feedbackContactInput.addTextChangedListener(this);
        feedbackDescInput.addTextChangedListener(new MaxEditTextWatcher(this, 0, 300, feedbackDescInput, feedbackDescNum));

        // Only the add-button entry exists at this point, so size - 1 is 0 and the picture tip is
        // shown.
        feedbackPicTip.setVisibility(picPaths == null || picPaths.size() - 1 <= 0 ? View.VISIBLE : View.GONE);
        updateSubmitState();
        setupEditTextTouch(feedbackDescInput);

        try {
            String user = storage.get("user", "").toString();
            JSONObject jsonObject = new JSONObject(user);
            username = jsonObject.optString("username", "");
            realName = jsonObject.optString("realName", "");
            mobile = jsonObject.optString("mobile", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        feedbackContactInput.setText(mobile);
        // Places the cursor after the prefilled number, or at 0 when there is none.
        feedbackContactInput.setSelection(!TextUtils.isEmpty(mobile) ? mobile.length() : 0);
    }

    @Override
    public void onClickDebounced(Object view) {
        // Checks both fields again on submit and names the missing one before anything is posted.
        switch (((View) view).getId()) {
            case R.id.confirmSure:
                if (TextUtils.isEmpty(feedbackDescInput.getText().toString())) {
                    showToast("请填写详细的问题描述，以便于我们更好地帮助您解决问题");
                    return;
                }
                if (TextUtils.isEmpty(feedbackContactInput.getText().toString())) {
                    showToast("请填写您的微信、手机号方便我们联系");
                    return;
                }
                submitFeedback(feedbackDescInput.getText().toString(), feedbackContactInput.getText().toString());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in either field re-evaluates the submit button.
        updateSubmitState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) { //RESULT_OK是-1
            if (requestCode == 10001) {
                // A cancelled pick or an empty result leaves picPaths untouched.
                if (data == null) return;
                List<String> newPaths = Matisse.obtainPathResult(data);
                if (newPaths == null || newPaths.isEmpty()) return;

                // New paths are appended after the existing pictures, and their slots are added
                // below in the same order, which keeps the one-index offset.
                picPaths.addAll(newPaths);
                adapter.notifyDataSetChanged();
                feedbackPicTip.setVisibility(picPaths == null || picPaths.size() - 1 <= 0 ? View.VISIBLE : View.GONE);
                //压缩选中的图片并记录上传所需的图片信息
                for (String path : newPaths) {
                    Map<String, Object> map = new HashMap<>();
                    // The slot is added before compression starts, so deleting the picture
                    // meanwhile removes this exact map, and the callback sees it is gone.
                    imageSlots.add(map);
                    // ignoreBy(100) leaves files under about 100 KB uncompressed. Each path gets
                    // its own Luban run, so each callback fills only its own map.
                    Luban.with(this)
                            .load(Collections.singletonList(path))
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // A picture deleted before its compression ends is not
                                    // sent.
                                    if (indexOfSame(imageSlots, map) < 0) return;
                                    // url holds the whole file as a data URI, while localUrl holds
                                    // only its file name.
                                    map.put("url", ImageUtils.encodeFileToDataUri(file));
                                    map.put("localUrl", file.getName());
                                    map.put("orientation", 1);
                                    map.put("file", new HashMap<String, Object>());
                                    // Entries are added in the order compression finishes; a
                                    // failed compression adds the picture as picked.
                                    imageInfos.add(map);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    //压缩报错
                                    onSuccess(new File(path)); // sent as picked
                                }
                            }).launch();
                }
            }
        }
    }

    /**
     * Compares by identity, not equals: two maps still waiting for compression are both empty and
     * therefore equal, so equals could return the wrong one.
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
