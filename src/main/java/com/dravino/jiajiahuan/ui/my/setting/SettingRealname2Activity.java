/*
 * Collects front and back ID photos for real-name verification, uploads them and submits the
 * verification request. The start method passes name, ID number, phone and SMS code through Intent
 * extras, and onCreate copies them into fields. Each picture card asks for camera and storage
 * permission and opens a single-image picker under its own request code. onActivityResult then
 * compresses the chosen image with Luban, keeps both the path and the compressed file, and shows a
 * preview. Confirm uploads both compressed files one after the other and collects the returned
 * URLs in order. When that stream finishes it posts them with the form data, and on success it
 * updates the stored user, opens the submission screen and finishes with RESULT_OK.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.options.ToggleOptions;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SettingRealname2Activity extends BaseActivity {

    @BindView(R.id.realnamePicLeft)
    CardView realnamePicLeft;
    @BindView(R.id.realnameIvLeft)
    ImageView realnameIvLeft;
    @BindView(R.id.realnamePicRight)
    CardView realnamePicRight;
    @BindView(R.id.realnameIvRight)
    ImageView realnameIvRight;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    /**
     * Compressed images produced by Luban; they stay null until compression succeeds, and confirm
     * checks them together with the picked paths.
     */
    File leftPicFile, rightPicFile;

    /**
     * Starts this screen for a result with request code 10005, the code SettingRealnameActivity
     * checks so it can close itself once verification succeeds.
     */
    public static void start(Activity activity, String realName, String idNumber, String phone, String smsCode) {
        Intent intent = new Intent(activity, SettingRealname2Activity.class);
        intent.putExtra("name", realName);
        intent.putExtra("idNum", idNumber);
        intent.putExtra("tel", phone);
        intent.putExtra("code", smsCode);
        activity.startActivityForResult(intent, 10005);
    }

    /**
     * Fields default to empty strings so they hold a value even when an extra is absent.
     */
    String realName = "";
    String idNumber = "";
    String phone = "";
    String smsCode = "";
    /**
     * Original picker paths, set as soon as a picture is chosen and before compression finishes;
     * refreshConfirmButton reads these, not the files.
     */
    String leftPicPath = "";
    String rightPicPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_realname2);

        setupToolbar("实名认证");

        Intent intent = getIntent();
        // Copies the values passed by start into the fields used later for submission.
        if (intent.hasExtra("name")) realName = intent.getStringExtra("name");
        if (intent.hasExtra("idNum")) idNumber = intent.getStringExtra("idNum");
        if (intent.hasExtra("tel")) phone = intent.getStringExtra("tel");
        if (intent.hasExtra("name")) smsCode = intent.getStringExtra("code");

        // Routes clicks on both picture cards and the confirm card through throttling to
        // onClickDebounced.
        RxViewClick.throttleClicksDefault(this, realnamePicLeft, realnamePicRight, confirmSure);
        // Both paths are still empty here, so confirm starts disabled.
        refreshConfirmButton();
    }

    /**
     * Enables confirm only once both picture paths are non-empty, switching the card between its
     * disabled and enabled colors. It is called after each pick, so it reflects the chosen paths,
     * not whether compression has finished.
     */
    private void refreshConfirmButton() {
        if (TextUtils.isEmpty(leftPicPath) || TextUtils.isEmpty(rightPicPath)) {
            confirmSure.setEnabled(false);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FB9F8D"));
        } else {
            confirmSure.setEnabled(true);
            confirmSure.setCardBackgroundColor(Color.parseColor("#FC4521"));
        }
    }

    @Override
    public void onClickDebounced(Object v) {
        // The picture cards map to request codes 10006 (front) and 10007 (back), which
        // onActivityResult uses to decide which slot to fill.
        switch (((View) v).getId()) {
            case R.id.realnamePicLeft:
                checkPermissionAndPick(10006);
                break;
            case R.id.realnamePicRight:
                checkPermissionAndPick(10007);
                break;
            case R.id.confirmSure: {
                // Requires both the path and the compressed file, so a picked image whose
                // compression has not yet succeeded is rejected here with a toast.
                if (TextUtils.isEmpty(leftPicPath) || leftPicFile == null) {
                    showToast("请上传正面照片");
                    return;
                }

                if (TextUtils.isEmpty(rightPicPath) || rightPicFile == null) {
                    showToast("请上传反面照片");
                    return;
                }

                // uploadPicsAndSubmit uploads the compressed files held in leftPicFile and
                // rightPicFile.
                uploadPicsAndSubmit(realName, idNumber, phone, smsCode, leftPicPath, rightPicPath);
            }
            break;
        }
    }

    /**
     * Requests the camera and storage permission groups at runtime; the picker opens only when
     * they are granted, otherwise a toast is shown. op is carried through to openPicker as the
     * request code.
     */
    private void checkPermissionAndPick(int op) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(this::onPermissionDenied)// 失败回调。
                .onGranted(data -> openPicker(op, data))
                .start();
    }

    private void onPermissionDenied(List<String> data) {
        showToast("请授予应用使用权限！");
    }

    /**
     * Opens the Matisse picker for one image, with camera capture through the app's fileprovider
     * authority and an original-size limit of 5 * 1024 * 1024 = 5242880 bytes. The result arrives
     * in onActivityResult under op.
     */
    private void openPicker(int op, List<String> data) {
        Matisse.from(this)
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
                .forResult(op);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current picture, path and file unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 选择的图片路径集合。
            List<String> pathList;
            switch (requestCode) {
                case 10006: {
                    if (data != null) {
                        pathList = Matisse.obtainPathResult(data);
                        if (pathList != null && !pathList.isEmpty()) {
                            // Only the first path is taken, matching maxSelectable(1).
                            leftPicPath = pathList.get(0);
                            // Compression runs asynchronously, and ignoreBy(100) sets Luban's
                            // threshold in KB below which the image is not compressed. onError
                            // does nothing, so a failed compression leaves leftPicFile as it was.
                            Luban.with(this).load(leftPicPath).ignoreBy(100).setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Stores the file that confirm uploads and shows it in the
                                    // front preview.
                                    leftPicFile = file;
                                    GlideImageLoader.loadCached(activity, new ColorDrawable(Color.TRANSPARENT), realnameIvLeft, leftPicFile);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();

                            // Runs right after launch and before compression completes, so the
                            // button can become enabled while leftPicFile is still null; the
                            // confirm handler rejects that case.
                            refreshConfirmButton();
                        }
                    }
                    break;
                }

                case 10007: {
                    if (data != null) {
                        pathList = Matisse.obtainPathResult(data);
                        if (pathList != null && !pathList.isEmpty()) {
                            // Same flow as the front picture, filling the back slot and its
                            // preview.
                            rightPicPath = pathList.get(0);
                            Luban.with(this).load(rightPicPath).ignoreBy(100).setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    rightPicFile = file;
                                    GlideImageLoader.loadCached(
                                            activity,
                                            new ColorDrawable(Color.TRANSPARENT),
                                            realnameIvRight,
                                            rightPicFile
                                    );
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();

                            refreshConfirmButton();
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Uploads leftPicFile and then rightPicFile in sequence with concatArray, so list holds the
     * front URL at index 0 and the back URL at index 1. The uploads run on the io scheduler and
     * the callbacks on the main thread.
     */
    private void uploadPicsAndSubmit(String realName, String idNumber, String phone, String smsCode, String picPathLeft, String picPathRight) {
        List<String> list = new ArrayList<>();
        Logger.i("TAG_UpLoad", String.format("picPathLeft = %s\npicPathRight = %s", leftPicFile.getAbsolutePath(), rightPicFile.getAbsolutePath()));
        Observable.concatArray(uploadFile(leftPicFile), uploadFile(rightPicFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject body = new JSONObject(s);
                            int statusCode = body.optInt("statusCode", 0);
                            // Only statusCode 107 counts as an uploaded image; any other code
                            // shows the server message, and that image adds no URL.
                            if (statusCode == 107) {
                                list.add(body.optString("url", ""));
                            } else {
                                showToast(body.optString("message", "上传图片失败"));
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    // Submits with the first two collected URLs. If fewer than two were collected,
                    // list.get throws, the exception is printed and nothing is submitted.
                    @Override
                    public void onFinish() {
                        // 两张图片上传完成后提交认证。
                        try {
                            submitRealname(realName, idNumber, phone, smsCode, list.get(0), list.get(1));
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a multipart form holding the file name and the file body under imgFile, then posts
     * its parts to /file. The response is composed with JCompose.simple() and delivered as a
     * String.
     */
    private Observable<String> uploadFile(File file) {
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Filename", file.getName())
                .addFormDataPart("imgFile", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build()
                .parts();

        return JApiImpl.with(this)
                .post(
                        "/file",
                        parts
                ).compose(JCompose.simple());
    }

    /**
     * Posts the verification form to /user/apply/auth with a token obtained for that path.
     * picPathLeft and picPAthRight carry the uploaded URLs, sent as cardImgOne and cardImgTwo.
     */
    private void submitRealname(String realName, String idNumber, String phone, String smsCode, String picPathLeft, String picPAthRight) {
        Logger.i("TAG_RealNamePic", String.format("cardImgOne = %s\ncardImgTwo = %s", picPathLeft, picPAthRight));
        final String url = TokenUtils.getToken("/user/apply/auth");

        JApiImpl.with(this)
                .post(
                        url,
                        "/user/apply/auth",
                        SimpleParams.create()
                                .putP("realName", realName)
                                .putP("card", idNumber)
                                .putP("smsCode", smsCode)
                                .putP("cardImgOne", picPathLeft)
                                .putP("cardImgTwo", picPAthRight)
                                .toString()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject data = new JSONObject(s);
                            int statusCode = data.optInt("statusCode", 0);

                            // On statusCode 107 it marks the stored user with serverApplyState 1,
                            // opens the submission screen, posts a ToggleOptions event built from
                            // isLoggedIn(), and returns RESULT_OK so that SettingRealnameActivity
                            // closes too.
                            if (statusCode == 107) {
                                showToast(data.optString("message", "更新用户成功"));
                                // Reads the stored user JSON, sets the flag and writes it back; a
                                // JSONException here silently skips every remaining step.
                                JSONObject user = new JSONObject(storage.get("user", "").toString());
                                user.put("serverApplyState", 1);
                                storage.put("user", user.toString());
                                ApplicationSubmissionActivity.start(activity, 0);
                                org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(new ToggleOptions(isLoggedIn()));
                                // The result must be set before onBackPressed finishes the
                                // activity, or the caller would not receive RESULT_OK.
                                SettingRealname2Activity.this.setResult(RESULT_OK);
                                onBackPressed();
                            } else {
                                showToast(data.optString("message", "更新用户失败"));
                            }
                        } catch (JSONException e) {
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
}
