/*
 * Shows the user's profile read from the stored "user" JSON, and lets the user change the avatar
 * or open the nickname and phone screens. Tapping the avatar requests camera and storage
 * permissions and opens a single-image picker, and onActivityResult passes the chosen path to
 * uploadImage. A successful upload (statusCode 107) hands the returned url to updateHeadUrl.
 * updateHeadUrl posts the url to the user's record, reloads the image, writes the url into the
 * stored JSON, posts a ToggleOptions event and closes the screen. A received ToggleOptions event
 * re-runs loadUserInfo, so the rows show whatever storage now holds.
 */
package com.dravino.jiajiahuan.ui.my.setting;

import app.auth.TokenUtils;

import com.zhihu.matisse.engine.impl.GlideEngine;

import app.options.ToggleOptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingAccountActivity extends BaseActivity {

    @BindView(R.id.userhead)
    FrameLayout userhead;
    @BindView(R.id.userheadIv)
    ImageView userheadIv;
    @BindView(R.id.username)
    FrameLayout username;
    @BindView(R.id.usernameRight)
    TextView usernameRight;
    @BindView(R.id.userId)
    FrameLayout userId;
    @BindView(R.id.userIdRight)
    TextView userIdRight;
    @BindView(R.id.usertel)
    FrameLayout usertel;
    @BindView(R.id.usertelRight)
    TextView usertelRight;
    @BindView(R.id.userReferee)
    FrameLayout userReferee;
    @BindView(R.id.userRefereeRight)
    TextView userRefereeRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_account);
        setupToolbar("个人信息");
        // Only the avatar, nickname and phone rows get throttled clicks; the ID and referee rows
        // only display values.
        RxViewClick.throttleClicksDefault(this, userhead, username, usertel);
        loadUserInfo();
    }

    private void loadUserInfo() {
        try {
            // A missing, empty or malformed stored value makes the JSONObject constructor throw,
            // and the catch then leaves every row unchanged.
            String content = storage.get("user", "").toString();
            JSONObject result = new JSONObject(content);
            String touxiang = result.optString("touxiang");
            String nAccount = result.optString("niCheng", "");
            String mobile = result.optString("mobile", "");
            String account = result.optString("username", "");
            String optReferee = result.optString("parentUser");

            GlideImageLoader.loadTransformedFallbacks(this, getResources().getDrawable(R.mipmap.ic_my_head_default), getResources().getDrawable(R.mipmap.ic_my_head_default), getResources().getDrawable(R.mipmap.ic_my_head_default), userheadIv, touxiang.startsWith("local://") ? touxiang.replace("local://", "") : System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + touxiang, new CenterCrop(), new RoundedCornersTransform(activity, 17));
            // An empty nickname, or the literal text "null", shows the mobile value instead.
            usernameRight.setText(TextUtils.isEmpty(nAccount) || TextUtils.equals(nAccount, "null") ? mobile : nAccount);
            userIdRight.setText(account);
            usertelRight.setText(mobile);
            userRefereeRight.setText(optReferee);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onClickDebounced(Object v) {
        int id = ((View) v).getId();
        if (id == R.id.userhead) {
            choosePhoto();
        } else if (id == R.id.username) {
            // Each row's current text is passed on, so the next screen starts from what is
            // displayed.
            SettingNickActivity.start(activity, usernameRight.getText().toString().trim());
        } else if (id == R.id.usertel) {
            SettingBindMobileActivity.start(activity, usertelRight.getText().toString().trim());
        }
    }

    private void choosePhoto() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(this::onPermissionDenied)
                .onGranted(this::openMatisse)
                .start();
    }

    private void onPermissionDenied(List deniedPermissions) {
        showToast("请授予应用使用权限！");
    }

    /**
     * Needs an Activity because it starts for a result with request code 10008, which arrives in
     * the caller's onActivityResult.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, SettingAccountActivity.class);
        context.startActivityForResult(starter, 10008);
    }

    /**
     * Runs only after both permission groups are granted. It picks at most one image, also allows
     * taking a photo, and returns under request code 10001, which onActivityResult checks. The
     * capture authority, package name plus ".fileprovider", must match a FileProvider declared for
     * the app.
     */
    private void openMatisse(List grantedPermissions) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true)
                .maxOriginalSize(1024 * 1024 * 5)
                .autoHideToolbarOnSingleTap(true)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(10001);
    }

    private void uploadImage(String uriPath) {
        File file = new File(uriPath);
        Logger.i("TAG_UpLoad", file.getAbsolutePath());
        // The form carries the file name twice: as a plain Filename field, and as the name of the
        // imgFile part that holds the file bytes.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Filename", file.getName())
                .addFormDataPart("imgFile", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        JApiImpl.with(this)
                .post("/file", body.parts())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            // statusCode 107 is the only success case. The url field is passed on
                            // even when empty, and updateHeadUrl rejects that case; replies that
                            // fail to parse are ignored without a toast.
                            if (object.optInt("statusCode", 0) == 107) {
                                // 上传成功
                                String url = object.optString("url", "");
                                updateHeadUrl(url);
                            } else {
                                showToast(object.optString("message", "上传图片失败"));
                            }
                        } catch (JSONException ignore) {
                        }
                    }

                    @Override
                    public void onFailure(@Nullable String error, @Nullable String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void updateHeadUrl(String url) {
        Logger.i("TAG_HeadPic", url);
        if (TextUtils.isEmpty(url)) {
            showToast("图片地址错误，请重新上传试试！");
            return;
        }
        // If the stored user or its _id is missing, userId stays empty and the path becomes
        // "/user_user/"; with _id "abc" it is "/user_user/abc". The token is derived from that
        // exact path.
        String userId = "";
        try {
            String content = storage.get("user", "").toString();
            JSONObject object = new JSONObject(content);
            userId = object.optString("_id", "");
        } catch (JSONException ignore) {
        }
        String path = String.format("/user_user/%s", userId);
        String token = TokenUtils.getToken(path);
        String params = SimpleParams.create().putP("touxiang", url).toString();
        JApiImpl.with(this)
                .post(token, path, params)
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "更新用户成功"));
                                GlideImageLoader.loadCached(activity, activity.getResources().getDrawable(R.mipmap.ic_my_head_default), userheadIv, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + url);
                                // The stored JSON is updated before the event is posted, so
                                // listeners that reload from storage see the new avatar; the
                                // screen then closes through onBackPressed.
                                JSONObject userObj = new JSONObject(storage.get("user", "").toString());
                                userObj.put("touxiang", url);
                                storage.put("user", userObj.toString());
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                                onBackPressed();
                            } else {
                                showToast(object.optString("message", "更新用户失败"));
                            }
                        } catch (JSONException ignore) {
                        }
                    }

                    @Override
                    public void onFailure(@Nullable String error, @Nullable String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result under code 10001 is handled, and just the first returned
        // path is uploaded, matching maxSelectable(1).
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            if (data != null) {
                List<String> images = Matisse.obtainPathResult(data);
                if (images != null && !images.isEmpty()) {
                    uploadImage(images.get(0));
                }
            }
        }
    }

    @Override
    public void onReceiveEventBus(ToggleOptions event) {
        Logger.i("TAG_SettingsAccountActivity", "昵称|换绑手机， OK ！");
        loadUserInfo();
    }
}
