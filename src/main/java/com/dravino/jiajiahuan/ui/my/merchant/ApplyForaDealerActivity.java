/*
 * Collects a dealer application on one screen. On creation it shows an identity consent prompt.
 * The user picks an agency type from a two-entry dialog and picks front and back identity photos
 * through a permission check and an image picker, while the confirm card's opacity follows the
 * filled fields. On confirm, onClickDebounced validates the input, and uploadImagesAndSubmit posts
 * both photos in order to the file endpoint and collects the returned URLs. Its completion hands
 * those URLs to submitApply, which posts the application with a path-derived token. Submission
 * depends on state set earlier by the picker result and the dialog callback: identityFrontPath,
 * identityBackPath and agencytypeEt's tag.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean.BoutiqueSort;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.ui.my.merchant.dialog.MerchantClassDialog;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.tencent.mm.opensdk.utils.Log;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.engine.impl.GlideEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TextWatcher itself so one listener instance can be registered on several fields; only
 * afterTextChanged does any work.
 */
public class ApplyForaDealerActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.infoPersonalChargeEt)
    AppCompatTextView infoPersonalChargeEt;
    @BindView(R.id.infoPersonalPhoneEt)
    ClearableEditText infoPersonalPhoneEt;
    @BindView(R.id.infoStoreAreaEt)
    ClearableEditText infoStoreAreaEt;
    @BindView(R.id.agencytypeEt)
    TextView agencytypeEt;
    @BindView(R.id.infoIdentityPicLeft)
    CardView infoIdentityPicLeft;
    @BindView(R.id.infoIdentityIvLeft)
    ImageView infoIdentityIvLeft;
    @BindView(R.id.infoIdentityPicRight)
    CardView infoIdentityPicRight;
    @BindView(R.id.infoIdentityIvRight)
    ImageView infoIdentityIvRight;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    private CityConfig.WheelType wheelType;
    private CityPickerView cityPickerView = new CityPickerView();
    private String addressPartOne = "";
    private String addressPartTwo = "";
    private String addressPartThree = "";

    private List<String> selectedImagePaths = new ArrayList<>();

    /**
     * Local path of the picked front identity photo, set in onActivityResult for request code
     * 10018; while empty, confirm stops at the front-photo check.
     */
    String identityFrontPath = "";
    /**
     * Local path of the picked back identity photo, set in onActivityResult for request code
     * 10019; while empty, confirm stops at the back-photo check.
     */
    String identityBackPath = "";

    /**
     * Starts this screen with mId as an extra, which onCreate writes into infoPersonalChargeEt.
     */
    public static void launch(Activity activity, String mId) {
        final Intent intent = new Intent(activity, ApplyForaDealerActivity.class);
        intent.putExtra("mId", mId);
        activity.startActivity(intent);
    }

    /**
     * Receives the clicks registered through RxViewClick in onCreate; the request codes passed to
     * requestImagePermission are the same ones onActivityResult switches on to decide which photo
     * slot to fill.
     */
    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.agencytypeEt:  //选择代理商类型
                hideSoftInput();
                loadAgencyTypes();
                break;
            case R.id.infoIdentityPicLeft:  //正面身份照
                hideSoftInput();
                requestImagePermission(10018);
                break;
            case R.id.infoIdentityPicRight:  //背面身份照
                hideSoftInput();
                requestImagePermission(10019);
                break;
            case R.id.confirmSure:
                // The value checked and submitted as the applicant's name is read from
                // infoStoreAreaEt.
                String personalCharge = infoStoreAreaEt.getText().toString();
                String personalPhone = infoPersonalPhoneEt.getText().toString();

                if (TextUtils.isEmpty(personalCharge)) {
                    showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(personalPhone)) {
                    showToast("请输入联系方式");
                    return;
                }
                // The type is carried by the tag, not the visible text; only the dialog's item
                // click sets it, so a null tag means no choice has been made yet.
                if (agencytypeEt.getTag() == null || TextUtils.isEmpty(agencytypeEt.getTag().toString())) {
                    showToast("请选择您要入驻的代理类型");
                    return;
                }
                if (TextUtils.isEmpty(identityFrontPath)) {
                    showToast("请上传正面照片");
                    return;
                }
                if (TextUtils.isEmpty(identityBackPath)) {
                    showToast("请上传反面照片");
                    return;
                }
                // Keeps 1 if the tag does not parse; the dialog stores the Integer 0 or 1, whose
                // toString gives "0" or "1", so normally the parsed value is used.
                int type = 1;
                try {
                    type = Integer.parseInt(agencytypeEt.getTag().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                uploadImagesAndSubmit(personalCharge, personalPhone, type, identityFrontPath, identityBackPath);
                break;
        }
    }

    /**
     * Asks at runtime for the camera and storage groups; the picker opens with the same request
     * code only when they are granted, and on denial a toast is shown instead.
     */
    private void requestImagePermission(final int requestCode) {
        AndPermission
                .with(this)
                .runtime()
                .permission(Permission.Group.CAMERA,
                        Permission.Group.STORAGE)
                .onDenied(this::onPermissionDenied)
                .onGranted(permissions -> openImagePicker(requestCode, permissions))
                .start();
    }

    /**
     * Builds a form-type multipart body with the file name as a plain field and the file content
     * under imgFile, and returns the post to /file as an Observable, which uploadImagesAndSubmit
     * concatenates for both photos.
     */
    private Observable<String> uploadImage(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Filename", file.getName());
        builder.addFormDataPart(
                "imgFile",
                file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        MultipartBody multipartBody = builder.build();

        return JApiImpl.with(this)
                .post("/file", multipartBody.parts())
                .compose(JCompose.simple());
    }

    private void onPermissionDenied(List<String> deniedPermissions) {
        showToast("请授予应用使用权限！");
    }

    /**
     * Posts the application fields as a string body; url1 and url2 here are the server URLs
     * returned by the uploads, not the local paths.
     */
    private void submitApply(String personalCharge, String personalPhone, int type, String url1, String url2) {//提交
        Log.e("======", "person=" + personalCharge + "mobile=" + personalPhone + "agent=" + type + "picTopLeft=" + url1 + "picTopRight=" + url2);
        showLoading();
        String path = "/user/apply/distributor/agent";
        // The token is derived from this path and sent with the post to that same path.
        String token = TokenUtils.getToken(path);
        SimpleParams params =
                SimpleParams
                        .create()
                        .putP("agent_person", personalCharge)
                        .putP("agent_mobile", personalPhone)
                        .putP("agent_card_z", url1)
                        .putP("agent_card_f", url2)
                        .putP("agent_level", type);
        JApiImpl.with(this)
                .post(token, path, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Status code 107 counts as success; any other code, or a missing one
                            // (which defaults to 0), shows the server message or the fallback
                            // failure text.
                            if (107 == object.optInt("statusCode", 0)) {
                                // On success it posts a ToggleOptions carrying the current login
                                // state on the EventBus, opens the submission screen with 6, and
                                // then leaves this screen.
                                ToggleOptions toggleOptions = new ToggleOptions(isLoggedIn());
                                EventBus.getDefault().post(toggleOptions);
                                ApplicationSubmissionActivity.start(activity, 6);
                                onBackPressed();
                                showToast(object.optString("message", "申请成功，等待审核！"));
                            } else
                                showToast(object.optString("message", "申请失败，请尝试重新提交！"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the loading shown at the start of
                        // submitApply is dismissed either way.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Opens an image-only picker limited to one selection, with in-picker camera capture through
     * this app's file provider authority and originals capped at 5 * 1024 * 1024 = 5,242,880
     * bytes; the result returns to onActivityResult under requestCode.
     */
    private void openImagePicker(final int requestCode, List<String> permissions) { //启动并引用选择的图
        Matisse
                .from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true)
                .maxOriginalSize(5 * 1024 * 1024)
                .autoHideToolbarOnSingleTap(true)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Ignores results that are not RESULT_OK. For 10018 it stores the first picked path as the
     * front photo and shows it in the left image; for 10019 it does the same for the back photo in
     * the right image. Each load passes that side's default drawable for all three fallbacks and
     * then refreshes the confirm opacity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> mSelectedPathList;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10018:
                    if (null != data) {
                        mSelectedPathList = Matisse.obtainPathResult(data);
                        if (null != mSelectedPathList && !mSelectedPathList.isEmpty()) {
                            identityFrontPath = mSelectedPathList.get(0);
                            GlideImageLoader.loadFallbacks(activity,
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left),
                                    infoIdentityIvLeft, identityFrontPath);
                            updateConfirmState();
                        }
                    }
                    break;
                case 10019:
                    if (null != data) {
                        mSelectedPathList = Matisse.obtainPathResult(data);
                        if (null != mSelectedPathList && !mSelectedPathList.isEmpty()) {
                            identityBackPath = mSelectedPathList.get(0);
                            GlideImageLoader.loadFallbacks(activity,
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right),
                                    infoIdentityIvRight, identityBackPath);
                            updateConfirmState();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only changes opacity: 1.0 when every listed field and both photo paths are non-empty, 0.6
     * otherwise. It does not disable the card, so onClickDebounced still does the real validation.
     */
    private void updateConfirmState() {
        if (!TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())
                && !TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())
                && !TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
                && !TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
                && !TextUtils.isEmpty(agencytypeEt.getText().toString())
                && !TextUtils.isEmpty(identityFrontPath)
                && !TextUtils.isEmpty(identityBackPath)) {
            confirmSure.setAlpha(1.0f);
        } else {
            confirmSure.setAlpha(0.6f);
        }
    }

    /**
     * Builds the two fixed choices locally, type 0 and type 1, and hands them to the dialog.
     */
    private void loadAgencyTypes() {
        List<BoutiqueSort> sorts = new ArrayList<>();
        BoutiqueSort one = new BoutiqueSort();
        one.setType(0);
        one.setName("经销商");
        sorts.add(one);
        BoutiqueSort two = new BoutiqueSort();
        two.setType(1);
        two.setName("特约经销商");
        sorts.add(two);
        showAgencyTypeDialog(sorts);
    }

    /**
     * concatArray subscribes to the second upload only after the first completes, so URLs arrive
     * front first and then back, and index 0 and index 1 map to agent_card_z and agent_card_f.
     */
    private void uploadImagesAndSubmit(final String personalCharge, final String personalPhone, final int type, final String url1, final String url2) {  //上传图片
        Logger.i("TAG_UpLoad", String.format("picPathTopLeft = %s\npicPathTopRight = %s", url1, url2));
        showLoading();
        File file1 = new File(url1);
        File file2 = new File(url2);
        Observable<String> observable =
                Observable.concatArray(uploadImage(file1), uploadImage(file2));
        // Filled by the success callback and read in onFinish; a reply without status 107 or a
        // failed upload adds nothing, so the list's size counts the successful uploads.
        List<String> uploadedUrls = new ArrayList<>();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            Logger.i("上传图片成功", response);
                            if (107 == object.optInt("statusCode", 0)) {
                                uploadedUrls.add(object.optString("url", ""));
                            } else
                                showToast(object.optString("message", "上传图片失败"));
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    // Submits using the first two collected URLs when there are at least two; with
                    // no URLs nothing is submitted, and the loading is dismissed at the end in
                    // every case.
                    @Override
                    public void onFinish() {
                        try {
                            if (uploadedUrls.size() >= 2) {
                                submitApply(personalCharge, personalPhone, type, uploadedUrls.get(0), uploadedUrls.get(1));
                            } else if (uploadedUrls.size() == 1) {
                                submitApply(personalCharge, personalPhone, type, uploadedUrls.get(0), uploadedUrls.get(1));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * On an item pick, the name goes into the text, the integer type goes into the tag that
     * onClickDebounced parses, and the agreement screen for that type is opened.
     */
    private void showAgencyTypeDialog(List<BoutiqueSort> types) {  //代理商类型
        MerchantClassDialog mMerchantClassDialog = new MerchantClassDialog(this);
        mMerchantClassDialog.show();
        mMerchantClassDialog.setSorts(types);
        mMerchantClassDialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isClicked) {
                BoutiqueSort sort = types.get(position);
                agencytypeEt.setText(sort.getName());
                agencytypeEt.setTag(sort.getType());
                DealerAgreementActivity.start(activity, sort.getType());
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }


    /**
     * Registers the four clickable views for throttled clicks and attaches this activity as text
     * watcher on three fields. It then sets the initial opacity and shows the identity consent
     * prompt before any input.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_fora_dealer);
        setStatusBarColor(Color.TRANSPARENT, Color.TRANSPARENT, false);
        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, Color.TRANSPARENT);
        String mId = getIntent().getStringExtra("mId");
        infoPersonalChargeEt.setText(mId);
        RxViewClick.throttleClicksDefault(this, agencytypeEt,infoIdentityPicLeft, infoIdentityPicRight,confirmSure);
        infoPersonalChargeEt.addTextChangedListener(this);
        infoPersonalPhoneEt.addTextChangedListener(this);
        agencytypeEt.addTextChangedListener(this);
        updateConfirmState();
        cityPickerView.init(activity);
        AddressDialog addressDialog = createPromptDialog("不同意","同意","为了保障您的账户和资金安全","在您申请代理的操作时，\n我们需要验证您的身份，\n为此您需要向我们提供身份证照片来证明您的身份。");
        // Confirming the prompt finishes the whole screen; cancelling only dismisses the prompt
        // and leaves the form usable.
        addressDialog.setOnActionListener(new AddressDialog.AddressDialogListener() {
            @Override
            public void onConfirm() {
                finish();
                addressDialog.dismiss();
            }

            @Override
            public void onCancel() {
                addressDialog.dismiss();
            }
        });
        addressDialog.build().show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit in a watched field recomputes the confirm opacity.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateConfirmState();
    }
}
