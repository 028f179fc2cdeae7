/*
 * Shows help or course content in a WebView built at runtime. The content comes from one of three
 * places: HTML passed in the launching intent, HTML fetched from the server when an id is present,
 * or a course resource handed over for sharing. onCreate reads the extras, picks one source, and
 * wraps any HTML body in a fixed mobile page shell before loading it. Page file inputs share one
 * pending filePathCallback: the chrome client stores it, a camera/gallery dialog requests
 * permissions, and onActivityResult or a cancel path completes it and then clears it. The toolbar
 * share item is visible only when needShare is set and opens a dialog whose choices lead to link
 * sharing, bitmap sharing, image saving or link copying.
 */
package com.dravino.jiajiahuan.ui;

import app.auth.TokenUtils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseOperationCourse;
import com.dravino.jiajiahuan.ui.main.dialog.MediaShareDialog;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.util.CameraUtils;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.webview.WebViewTool;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceHelpWebViewActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture; both
     * route their result into filePathCallback.
     */
    private static final int GALLERY_REQUEST_CODE = 128;
    private static final int CAMERA_REQUEST_CODE = 129;
    private static final String TAG = "TAG_ServiceHelpWebViewActivity";
    /**
     * Read from a system property, with a fallback. It is used both as the token source and as the
     * prefix joined to the resource icon path in onCreate.
     */
    private static final String API_BASE_URL = System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001");
    /**
     * Format string with a single %s, which onCreate fills with the resource id to build shareUrl.
     */
    private static final String SHARE_BASE_URL = "http://m.shop.example/#/xuanchuan?id=%s";

    /**
     * Not bound by the view binder; initWebView creates it and places it inside mContentPanel.
     */
    WebView webView;
    @BindView(R.id.contentPanel)
    FrameLayout mContentPanel;

    /**
     * Pending result callback from onShowFileChooser. It is null whenever no page file chooser is
     * outstanding, and every completion path sets it back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Target file for the camera photo. takeCamera sets it, and onActivityResult falls back to it
     * when the camera result carries no data uri.
     */
    private String cameraImagePath = "";
    BaseParseOperationCourse.ResourceBean resource;

    String title = "";
    String content = "";
    String id = "";

    /**
     * Set from the launching intent; it controls the share menu item and whether the resource
     * fields below are filled.
     */
    boolean needShare = false;
    String shareUrl = "";
    String shareImageUrl = "";

    /**
     * Delivering null ends the page's pending file request with no file, and clearing the field
     * prevents a second delivery. It does nothing when no request is pending.
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Only logs each share stage; the user gets no extra feedback from these callbacks.
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.i(TAG, "分享开始：" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.i(TAG, "分享完成：" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.i(TAG, "分享失败：" + share_media + "，" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.i(TAG, "分享取消：" + share_media);
        }
    };

    /**
     * Shares umImage with the app name as its text. shareBitmap calls it on the UI thread.
     */
    private void shareImage(SHARE_MEDIA platForm, UMImage umImage) {
        new ShareAction(this)
                .setPlatform(platForm)
                .withText(getResources().getString(R.string.app_name))
                .withMedia(umImage)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Loads the wrapped HTML as a data string with a null base and history URL, so nothing is
     * fetched to produce the page itself.
     */
    private void loadHtmlContent(String data) {
        String dateStr = wrapHtml(data);
        webView.loadDataWithBaseURL(null, dateStr, "text/html", "UTF-8", null);
    }

    /**
     * Builds one uri per clip data item for multi-select. If the intent also has a data string,
     * that single uri replaces the array. A null intent delivers null, the same as a cancel. For
     * example, three clip items and no data string deliver three uris. Callers must ensure
     * filePathCallback is non-null first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(Intent data) {
        Uri[] dataUris = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                dataUris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    dataUris[i] = item.getUri();
                }
            }

            if (dataString != null) {
                dataUris = new Uri[]{Uri.parse(dataString)};
            }

        }
        filePathCallback.onReceiveValue(dataUris);
        filePathCallback = null;
    }


    /**
     * Requests a token, then posts and expects a JSON reply. Only status code 107 counts as
     * success, and its data field is loaded as HTML. Any other code, including the default 0 when
     * the field is absent, shows the reply's message instead.
     */
    private void fetchContentFromServer() {
        TokenUtils.getToken(API_BASE_URL);
        JApiImpl.with(this)
                .post("", "")
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void onSuccess(String value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (107 == statusCode) {
                                // Throws if the data field is missing; the catch below only prints
                                // it, so the page stays empty.
                                String data01 = jsonObject.getString("data");
                                loadHtmlContent(data01);
                            } else {
                                showToast(jsonObject.optString("message", ""));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Transport or server failures show the raw code and message in a toast.
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * The gallery path asks only for storage write access. A grant opens the picker; a denial
     * completes the chooser with null.
     */
    private void requestGalleryPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(this::onGalleryPermissionGranted)
                .onDenied(this::onGalleryPermissionDenied)
                .start();
    }

    /**
     * The camera path needs both camera and storage access, because takeCamera writes the photo
     * into the public DCIM folder.
     */
    private void requestCameraPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(this::onCameraPermissionGranted)
                .onDenied(this::onCameraPermissionDenied)
                .start();
    }


    /**
     * The extra keys here must match what onCreate reads. A non-empty id takes priority there, so
     * content is shown only when id is empty.
     */
    public static void launch(Context context, String title, String content, String id) {
        Intent intent = new Intent(context, ServiceHelpWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", content);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The link card gets its thumbnail from buildShareWeb, which falls back to the launcher icon
     * when no thumbnail URL is given.
     */
    private void shareWebLink(SHARE_MEDIA platForm, String shareTitle, String descrip, String thumbImage, String targetLink) {
        new ShareAction(this)
                .setPlatform(platForm)
                .withMedia(buildShareWeb(shareTitle, descrip, thumbImage, targetLink))
                .setCallback(shareListener)
                .share();
    }

    /**
     * The clicked view is captured by the grant lambda so it can be rendered and saved after the
     * permission prompt returns.
     */
    private void requestSavePermission(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(list -> onSavePermissionGranted(view, list))
                .onDenied(this::onSaveImageDenied)
                .start();
    }

    /**
     * The dialog is shown first and then its copy-link and save-picture rows are toggled. The
     * chosen position is forwarded, together with every argument, to onShareOptionSelected.
     */
    private void showShareDialog(final boolean canCopyLink, final String webLink, final String shareTitle, final String description,
                                 final String thumbnailUrl, boolean canSavePics, final View view) {
        MediaShareDialog dialog = new MediaShareDialog(this);
        dialog.show();
        dialog.setCopyLinkVisible(canCopyLink);
        dialog.setSavePicVisible(canSavePics);
        dialog.setOnShareActionListener(mediaPosition ->
                onShareOptionSelected(canCopyLink, shareTitle, description, thumbnailUrl, webLink, canSavePics, view, mediaPosition));
    }

    /**
     * Asks any openable image source through a system chooser; the result comes back under
     * GALLERY_REQUEST_CODE.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), GALLERY_REQUEST_CODE);
    }

    /**
     * Names the photo by timestamp, for example DCIM/Camera/1700000000000.jpeg. On API 24 and
     * above, the plain file uri is replaced by a FileProvider content uri under the package name
     * plus ".fileprovider". Any failure to launch cancels the chooser, so the page never keeps
     * waiting.
     */
    private void takeCamera() {
        if (CameraUtils.canOpenCamera()) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + "/Camera/"
                    + System.currentTimeMillis()
                    + ".jpeg";

            File imageFile = new File(cameraImagePath);
            Uri imageUri = Uri.fromFile(imageFile);
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            try {
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            } catch (Exception e) {
                Logger.i("TAG", "takeCamera: " + e.getMessage());
                // The permission toast appears only for a revoked camera permission message; other
                // launch failures just cancel quietly.
                if (e.getMessage().contains("Permission Denial") && e.getMessage().contains("with revoked permission android.permission.CAMERA")) {
                    showToast("请授予应用使用权限！");
                }
                cancelFileChooser();
            }

        } else {
            cancelFileChooser();
        }
    }

    /**
     * isSdCardMounted shows its own toast when it returns false. The item order, camera then
     * gallery, must match the indices in onImageSourceSelected. Because the dialog is not
     * cancelable, only an item or the cancel button dismisses it.
     */
    private void showImageSourceDialog() {
        if (!isSdCardMounted()) {
            return;
        }
        String[] items = {"相机", "相册"};
        new AlertDialog
                .Builder(this)
                .setItems(items, (dialog, i) -> onImageSourceSelected(dialog, i))
                .setPositiveButton("取消", (dialog, i) -> onPickerCancelled(dialog, i))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Glide's submit().get() blocks, so loading runs on a new thread, and shareBitmap then posts
     * the share back to the UI thread.
     */
    private void shareImageInBackground(SHARE_MEDIA platForm, Object imageSource) {
        new Thread(() -> loadAndShareImage(imageSource, platForm)).start();
    }

    /**
     * The thumbnail is one tenth of each side, for example 1080x1920 giving 108x192, and is
     * attached to the full image. It may be called from the loader thread or from the UI thread.
     */
    private void shareBitmap(SHARE_MEDIA platForm, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage image = new UMImage(ServiceHelpWebViewActivity.this, bitmap);
            Bitmap thumbBmp = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10);
            UMImage thumbImage = new UMImage(ServiceHelpWebViewActivity.this, thumbBmp);
            image.setThumb(thumbImage);
            runOnUiThread(() -> shareImage(platForm, image));
        } else {
            showToast("分享异常，图片数据错误。");
        }
    }


    /**
     * The resource is nested in a bundle under "course". onCreate reads it only when needShare is
     * true, and it then overrides the title and content.
     */
    public static void launchWithResource(Context context, BaseParseOperationCourse.ResourceBean resource, boolean needShare) {
        Intent intent = new Intent(context, ServiceHelpWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", resource);
        intent.putExtra("bundle", bundle);
        intent.putExtra("needShare", needShare);
        context.startActivity(intent);
    }

    /**
     * A denied camera permission completes the pending chooser with null so the page is not left
     * waiting.
     */
    private void onCameraPermissionDenied(List<String> data) {
        cancelFileChooser();
        showToast("请授予应用使用权限！");
    }

    /**
     * Returns false for a null file and also when exists() throws, for example on a
     * SecurityException.
     */
    public static boolean fileExists(File file) {
        if (file != null) {
            try {
                if (file.exists()) {
                    return true;
                }
            } catch (Exception ignored) {

            }
        }
        return false;
    }

    /**
     * An empty thumbnail URL falls back to the app launcher icon, so the card always has an image.
     */
    @NonNull
    private UMWeb buildShareWeb(String shareTitle, String descrip, String thumbImage, String targetLink) {
        UMImage image = TextUtils.isEmpty(thumbImage) ? new UMImage(this, R.mipmap.ic_launcher) : new UMImage(this, thumbImage);
        UMWeb web = new UMWeb(targetLink);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(descrip);
        return web;
    }

    private void onCameraPermissionGranted(List<String> data) {
        takeCamera();
    }

    private void onGalleryPermissionGranted(List<String> data) {
        openGallery();
    }

    /**
     * Index 0 is the camera and index 1 is the gallery, matching the item array in
     * showImageSourceDialog.
     */
    private void onImageSourceSelected(DialogInterface dialog, int i) {
        if (i == 0) {
            requestCameraPermission();
        } else if (i == 1) {
            requestGalleryPermission();
        }
    }

    /**
     * Pressing the cancel button completes the page request with null.
     */
    private void onPickerCancelled(DialogInterface dialog, int i) {
        cancelFileChooser();
    }

    /**
     * A null path makes the File constructor throw, which is reported as false; an empty path
     * simply does not exist.
     */
    public static boolean isFilePathValid(String filePath) {
        try {
            return fileExists(new File(filePath));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A fresh WebView replaces any child already in the panel before the shared settings from
     * WebViewTool are applied.
     */
    private void initWebView() {
        webView = new WebView(this);
        mContentPanel.removeAllViews();
        mContentPanel.addView(webView);
        WebViewTool.webSettings(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.i("TAG", "onPageFinished: url = " + url);
                // If the settings left automatic image loading off, it is switched on once the
                // page finishes.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.i("TAG", "onPageStarted: url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http(s) links are loaded; other schemes are swallowed
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.i("TAG", "onProgressChanged: newProgress = " + newProgress);
            }

            // Any earlier pending callback is completed with null before the new one is stored.
            // Returning true claims the request, so this activity must always complete it later.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (ServiceHelpWebViewActivity.this.filePathCallback != null) {
                    ServiceHelpWebViewActivity.this.filePathCallback.onReceiveValue(null);
                    ServiceHelpWebViewActivity.this.filePathCallback = null;
                }
                ServiceHelpWebViewActivity.this.filePathCallback = filePathCallback;
                showImageSourceDialog();
                return true;
            }
        });
        // s0 is the download URL. It is handed to an ACTION_VIEW intent so another app performs
        // the download.
        webView.setDownloadListener((s0, s1, s2, s3, aLong) -> {
            Logger.i("TAG", "setDownloadListener: s0 = " + s0 + " , s1 = " + s1 + " , s2 = " + s2 + " , s3 = " + s3 + " , long = " + aLong);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(s0);
            intent.setData(content_url);
            startActivity(intent);
        });
    }

    /**
     * The shell sets UTF-8, locks zoom at scale 1.0, stretches text and media to full width, and
     * hides embed elements.
     */
    private String wrapHtml(String data) {
        String headStr = "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<style>html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}</style></head><body>";
        return headStr + data + "</body></html>";
    }

    private void onGalleryPermissionDenied(List<String> data) {
        cancelFileChooser();
        showToast("请授予应用使用权限！");
    }

    /**
     * Shows a toast on every false result, so callers need not report the missing storage
     * themselves.
     */
    public final boolean isSdCardMounted() {
        String stats = Environment.getExternalStorageState();
        if (stats.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        showToast("请插入手机存储卡再使用本功能");
        return false;
    }

    /**
     * The share SDK gets every result first so its own callbacks still fire. The camera branch
     * prefers a returned data uri and falls back to the saved photo path if that file exists. When
     * neither is available, it delivers an array holding a single null. The gallery branch
     * delegates to handleFileChooserResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                cancelFileChooser();
                return;
            }
            Uri imageUri = null;
            if (data != null && data.getData() != null) {
                imageUri = data.getData();
            }
            // A camera app given EXTRA_OUTPUT may return no data uri, so the file written to
            // cameraImagePath is used instead.
            if (imageUri == null && isFilePathValid(cameraImagePath)) {
                imageUri = Uri.fromFile(new File(cameraImagePath));
            }
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(new Uri[]{imageUri});
                filePathCallback = null;
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                cancelFileChooser();
                return;
            }
            Uri imageUri = null;
            if (data != null) {
                imageUri = data.getData();
            }
            if (null != filePathCallback) {
                handleFileChooserResult(data);
            }
        }
    }

    /**
     * Order matters here. The extras are read first, the resource then overrides title and content
     * when sharing, and missing content and id show a toast and leave early. Only after that are
     * the toolbar and WebView built. For example, launch with title "Help", empty content and id
     * "42" fetches the page from the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("data")) {
            content = intent.getStringExtra("data");
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }

        if (intent.hasExtra("needShare")) {
            needShare = intent.getBooleanExtra("needShare", false);
        }
        if (needShare) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                resource = (BaseParseOperationCourse.ResourceBean) bundle.getSerializable("course");
            }
            if (resource != null) {
                shareUrl = String.format(SHARE_BASE_URL, resource.get_id());
                shareImageUrl = API_BASE_URL + resource.getIconImg();
                title = resource.getContentStr();
                content = resource.getContent();
            }
        }

        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(id)) {
            showToast("参数错误，查看失败！");
            onBackPressed();
            return;
        }
        setupToolbar(TextUtils.isEmpty(title) ? "" : title);
        initWebView();
        if (!TextUtils.isEmpty(id)) {
            fetchContentFromServer();
        } else if (!TextUtils.isEmpty(content)) {
            loadHtmlContent(content);
        }
    }

    /**
     * The menu is always inflated; onPrepareOptionsMenu decides whether the share item shows.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_title, menu);
        return true;
    }

    /**
     * Back steps through the WebView history first and leaves the activity only when there is no
     * earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_share) {
            return super.onOptionsItemSelected(item);
        }
        // Copy-link is enabled, picture saving is off and there is no view, so positions 0 and 1
        // always take the link branch.
        showShareDialog(true, shareUrl, title, "", shareImageUrl, false, null);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item shows only when the activity was opened through launchWithResource with
        // needShare true.
        menu.findItem(R.id.menu_share).setVisible(needShare);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Blocks until Glide returns the bitmap, so it must run off the UI thread. An interrupt or a
     * load failure shows the error toast instead of sharing.
     */
    private void loadAndShareImage(Object imageSource, SHARE_MEDIA platForm) {
        try {
            shareBitmap(platForm, GlideHelper.with(this).asBitmap().load(imageSource).submit().get());
        } catch (InterruptedException | ExecutionException e) {
            showToast("分享异常，图片数据错误。");
        }
    }

    private void onSaveImageDenied(List<String> list) {
        showToast("你拒绝了访问存储权限，图片保存失败！");
    }

    /**
     * Renders the view into a bitmap and saves it as a timestamped PNG in a JiaJiaHuan folder
     * under DCIM.
     */
    private void saveViewAsImage(View view) {
        Bitmap viewBmp = ImageUtils.drawViewToBitmap(view);
        ImageUtils.saveBitmap(activity,
                viewBmp,
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "JiaJiaHuan"),
                String.format("JJH_IMG_%s.png", System.currentTimeMillis()));
    }

    private void onSavePermissionGranted(View view, List<String> list) {
        // The grant callback is posted to the UI thread because drawing the view must happen
        // there.
        runOnUiThread(() -> saveViewAsImage(view));
    }

    /**
     * Positions map as follows: 0 is WEIXIN, 1 is WEIXIN_CIRCLE, 2 saves the view and 3 copies the
     * link; any other value is ignored. For both share platforms, an empty title or description
     * falls back to the app name. When link sharing is off, the view bitmap is shared instead, but
     * only if saving pictures is enabled.
     */
    private void onShareOptionSelected(final boolean enableLink, String shareTitle, String description,
                                       String thumbnailUrl,
                                       final String shareLink,
                                       boolean savePicture,
                                       View view,
                                       int shareMedia) {
        Logger.i(TAG, "Share Media" + shareMedia);
        switch (shareMedia) {
            case 0:
                if (enableLink) {
                    shareWebLink(SHARE_MEDIA.WEIXIN,
                            TextUtils.isEmpty(shareTitle) ? getString(R.string.app_name) : shareTitle,
                            TextUtils.isEmpty(description) ? getString(R.string.app_name) : description,
                            thumbnailUrl,
                            shareLink);
                } else if (savePicture) {
                    shareBitmap(SHARE_MEDIA.WEIXIN, ImageUtils.drawViewToBitmap(view));
                }
                break;
            case 1: {
                if (enableLink) {
                    shareWebLink(SHARE_MEDIA.WEIXIN_CIRCLE,
                            TextUtils.isEmpty(shareTitle) ? getString(R.string.app_name) : shareTitle,
                            TextUtils.isEmpty(description) ? getString(R.string.app_name) : description,
                            thumbnailUrl,
                            shareLink);
                } else if (savePicture) {
                    shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE, ImageUtils.drawViewToBitmap(view));
                }
            }
            break;
            case 2: {
                requestSavePermission(view);
            }
            break;
            case 3: {
                // Copies shareLink as it stands; when no resource was given it is the empty string
                // set at construction.
                DensityUtil.copyToClipboard(activity, shareLink);
                showToast("链接已复制");
            }
            break;
        }
    }

}
