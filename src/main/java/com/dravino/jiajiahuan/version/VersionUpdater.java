/*
 * Asks a server whether a newer Android build exists and guides the user through updating.
 * checkUpdate and checkUpdateWithNetwork fetch a URL as text and parse it as JSON. They read
 * app_versions, app_link and app_msg from its "Android" object and pass them to showUpdateDialog,
 * which compares versions with isNewerVersion and shows an UpdateDialog. On confirm, an .apk link
 * is downloaded with OkHttpUtils into getDownloadDir and opened in the installer only if its
 * signatures match the installed package; any other link is opened in a viewer. The real flag
 * chooses between reporting outcomes through UpdateCallback and showing toasts, and it also makes
 * the dialog non-dismissable.
 */
package com.dravino.jiajiahuan.version;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.util.NetworkUtils;
import com.dravino.jiajiahuan.util.ToastUtils2;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdater {

    private static String TAG = "TAG_" + VersionUpdater.class.getSimpleName();
    public static int updateFlag = 1;

    /**
     * Uses the public Downloads folder when external storage is mounted, and otherwise the system
     * data directory path.
     */
    public static String getDownloadDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
        return Environment.getDataDirectory().getPath();
    }

    /**
     * onResult(true) is sent both when a newer version is found and when checkUpdateWithNetwork
     * finds no Wi-Fi or 4G network. Every other outcome sends false.
     */
    public interface UpdateCallback {
        void onResult(boolean hasNewVersion);
    }

    /**
     * A dialog that fills the screen with a transparent background around a caller-supplied view.
     * When both flags are true, tapping that view cancels the dialog.
     */
    private static class ContentDialog extends Dialog {

        private Context context;
        /**
         * 默认点击范围以外可以点击退出，按返回键可以退出
         */
        private boolean cancelOnTouch = true;
        private boolean cancelable = true;

        public ContentDialog(Context context, boolean cancelOnTouch, boolean cancelable, View view) {
            super(context);
            this.cancelOnTouch = cancelOnTouch;
            this.cancelable = cancelable;
            this.context = context;

            // The title feature has to be requested before setContentView below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setCancelable(this.cancelable);
            if (this.cancelOnTouch && this.cancelable) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                });
            } else {
                // Any click listener on the view is cleared, so taps never dismiss the dialog.
                view.setOnClickListener(null);
            }
            setContentView(view);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (cancelable) {
                    cancel();
                }
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        }

        @Override
        protected void onStart() {
            // Background and size are reapplied on every start, so the view covers the whole
            // screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The current version arrives as an int and is compared as a string. Example: 5 against
     * "6.0.0" gives major 6 > 5, so the dialog is shown.
     */
    private static void showUpdateDialog(String newVersion,
                                         String url,
                                         String msg,
                                         String fileName,
                                         int str_cur_version,
                                         AppCompatActivity activity,
                                         boolean real,
                                         UpdateCallback callback) {
        Log.i("TAG_VersionUpdate", str_cur_version + " , " + newVersion + " , " + isNewerVersion(String.valueOf(str_cur_version), newVersion));
        if (isNewerVersion(String.valueOf(str_cur_version), newVersion)) {
            // The callback hears true before the dialog appears.
            if (real && callback != null) {
                callback.onResult(true);
            }
            // real becomes UpdateDialog's inverted cancelable argument, so real == true blocks the
            // back key. The margin is 20 dp, and height 0 means wrap content.
            UpdateDialog dialog = new UpdateDialog(activity, 20, 0, real);
            dialog.setCanceledOnTouchOutside(false);
            // show() must come first, because getMessageView is null until the dialog's onCreate
            // runs. A null or empty message becomes "".
            dialog.show();
            dialog.getMessageView().setText(TextUtils.isEmpty(msg) ? "" : msg);
            // The listener captures real, so onUpdateConfirmed knows whether to close the dialog.
            dialog.setOnBtnClickListener(() -> {
                onUpdateConfirmed(real, dialog, url, fileName, activity);
            });
        } else {
            // No newer version: the callback gets false only when real is true and a callback
            // exists; otherwise a "latest version" toast is shown.
            if (real && callback != null) {
                callback.onResult(false);
            } else {
                ToastUtils2.showTextXToastGravity(activity, "已是最新版本！", 2000, Gravity.CENTER);
            }
        }
    }

    /**
     * This variant does not gate on network type. The result of getNetworkType is discarded.
     */
    public static void checkUpdate(AppCompatActivity activity,
                                   String url,
                                   int str_cur_version,
                                   String defaultVersion,
                                   String fileName,
                                   boolean real,
                                   UpdateCallback callback) {
        NetworkUtils.getNetworkType();
        // The request runs through JApiImpl, and its outcome reaches the SimpleObserver below. The
        // observer either opens the dialog or reports "no new version" by callback or toast.
        JApiImpl.with(activity)
                .get(url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Null means the body was not valid JSON, which is treated like "no new
                        // version".
                        JSONObject jsonObject = parseJsonObject(data);
                        if (jsonObject == null) {
                            if (real && callback != null) {
                                callback.onResult(false);
                            } else {
                                ToastUtils2.showTextXToastGravity(activity, "未检测到新版本！", 2000, Gravity.CENTER);
                            }
                            return;
                        }

                        // A non-empty "Android" value is taken as an object. Missing fields fall
                        // back to defaultVersion for the version and "" for the link and message.
                        if (!TextUtils.isEmpty(jsonObject.optString("Android", ""))) {
                            JSONObject insidejsonObject = jsonObject.optJSONObject("Android");
                            showUpdateDialog(
                                    insidejsonObject.optString("app_versions", defaultVersion),
                                    insidejsonObject.optString("app_link", ""),
                                    insidejsonObject.optString("app_msg", ""),
                                    fileName,
                                    str_cur_version,
                                    activity,
                                    real,
                                    callback
                            );
                        } else {
                            if (real && callback != null) {
                                callback.onResult(false);
                            } else {
                                // When there is no "Android" entry, the server's "msg" field is
                                // shown if present.
                                ToastUtils2.showTextXToastGravity(activity, jsonObject.optString("msg", "未检测到新版本！"), 2000, Gravity.CENTER);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        if (real && callback != null) {
                            callback.onResult(false);
                        } else {
                            ToastUtils2.showTextXToastGravity(activity, "未检测到新版本！", 2000, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * With real false and no callback, every outcome becomes a toast. The dialog can be dismissed
     * with back and closes on confirm.
     */
    public static void checkUpdateQuietly(AppCompatActivity activity,
                                   String url,
                                   int str_cur_version,
                                   String defaultVersion,
                                   String fileName) {
        checkUpdate(activity, url, str_cur_version, defaultVersion, fileName, false, null);
    }

    /**
     * Same as checkUpdateQuietly, but only on Wi-Fi or 4G; otherwise a "no network" toast is
     * shown.
     */
    public static void checkUpdateWithNetworkQuietly(AppCompatActivity activity,
                                          String url,
                                          int str_cur_version,
                                          String defaultVersion,
                                          String fileName) {
        checkUpdateWithNetwork(activity, url, str_cur_version, defaultVersion, fileName, false, null);
    }

    public static void checkUpdateWithNetwork(AppCompatActivity activity,
                                   String url,
                                   int str_cur_version,
                                   String defaultVersion,
                                   String fileName,
                                   boolean real,
                                   UpdateCallback callback) {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        // Only Wi-Fi and 4G start the request. Any other type, including none, takes the else
        // branch.
        if (type ==NetworkUtils.NetworkType.NETWORK_WIFI || type == NetworkUtils.NetworkType.NETWORK_4G) {
            JApiImpl.with(activity)
                    .get(url, SimpleParams.create())
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            JSONObject jsonObject = parseJsonObject(data);
                            if (jsonObject == null) {
                                if (real && callback != null) {
                                    callback.onResult(false);
                                } else {
                                    ToastUtils2.showTextXToastGravity(activity, "未检测到新版本！", 2000, Gravity.CENTER);
                                }
                                return;
                            }

                            if (!TextUtils.isEmpty(jsonObject.optString("Android", ""))) {
                                JSONObject insidejsonObject = jsonObject.optJSONObject("Android");
                                showUpdateDialog(
                                        insidejsonObject.optString("app_versions", defaultVersion),
                                        insidejsonObject.optString("app_link", ""),
                                        insidejsonObject.optString("app_msg", ""),
                                        fileName,
                                        str_cur_version,
                                        activity,
                                        real,
                                        callback
                                );
                            } else {
                                if (real && callback != null) {
                                    callback.onResult(false);
                                } else {
                                    ToastUtils2.showTextXToastGravity(activity, jsonObject.optString("msg", "未检测到新版本！"), 2000, Gravity.CENTER);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String msg) {
                            if (real && callback != null) {
                                callback.onResult(false);
                            } else {
                                ToastUtils2.showTextXToastGravity(activity, "未检测到新版本！", 2000, Gravity.CENTER);
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        } else {
            // The callback receives true here, the same value it receives for "newer version
            // found".
            if (real && callback != null) {
                callback.onResult(true);
            } else {
                ToastUtils2.showTextXToastGravity(activity, "无可用网络！", 2000, Gravity.CENTER);
            }
        }
    }

    /**
     * Returns null when the text cannot be parsed as a JSON object, so callers check for null
     * instead of catching.
     */
    public static JSONObject parseJsonObject(String response) {
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns without action if the file is missing or its signatures do not match the running
     * app. The caller only sees a log line.
     */
    protected static void openApkInstaller(File file, Context context) {
        if (file == null || context == null || !file.exists()) {
            return;
        }
        if (!isSignedAsInstalledApp(file, context)) {
            Logger.i(TAG, "apk signature does not match installed app: " + file.getAbsolutePath());
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // NEW_TASK is set because the context passed in may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The archive must declare the same package name as the running app, and both must carry at
     * least one signature. Signatures are compared as sets, so order and duplicates do not matter.
     * Example: installed {A} and archive {A, B} differ, so the result is false.
     */
    private static boolean isSignedAsInstalledApp(File file, Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs "pm install -r" through an su shell, then waits for the shell to exit. An empty path
     * throws IllegalArgumentException. Any other exception, such as su being missing, returns
     * false.
     */
    protected static boolean installApkAsRoot(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            throw new IllegalArgumentException("Please check apk!");
        }

        boolean isSucceed = false;
        Process process = null;
        OutputStream outputStream = null;
        BufferedReader successResult = null;
        try {
            process = Runtime.getRuntime().exec("su");
            outputStream = process.getOutputStream();
            String command = "pm install -r " + apkPath + "\n";
            outputStream.write(command.getBytes());
            // 提交命令
            outputStream.flush();
            // "exit" ends the su shell, so waitFor returns once the install command has finished.
            outputStream.write("exit\n".getBytes());
            outputStream.flush();
            process.waitFor();
            // pm reports its outcome on the error stream, which is why that stream is read here.
            successResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            StringBuilder successMsg = new StringBuilder();
            String s;
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            Logger.d(TAG, "install msg is " + successMsg);
            // Success only means the output lacks "Failure". Empty output also counts as success.
            isSucceed = !successMsg.toString().contains("Failure");
        } catch (Exception ignored) {
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
            } catch (IOException e) {
                process.destroy();
            }
        }
        return isSucceed;
    }

    /**
     * When real is false the dialog is closed first. When real is true it stays open, so the user
     * cannot get past it.
     */
    private static void onUpdateConfirmed(boolean real,
                                          UpdateDialog dialog,
                                          String url,
                                          String fileName,
                                          AppCompatActivity activity) {
        if (!real) {
            dialog.cancel();
        }
        // The suffix check is case-sensitive, so ".APK" goes to openUrl.
        if (url.endsWith(".apk")) {
            downloadApk(url, fileName, activity);
        } else {
            openUrl(url, activity);
        }
    }

    /**
     * Equal strings return false. Otherwise up to three dot-separated numeric parts are compared,
     * major first. Example: "1.2.3" against "1.3.0" has equal majors and minor 3 > 2, so it
     * returns true. Parts beyond the third are ignored. A non-numeric part throws
     * NumberFormatException, and each string needs as many parts as the comparison reaches.
     */
    protected static boolean isNewerVersion(String localVersion, String remoteVersion) {
        if (localVersion.equals(remoteVersion)) {
            return false;
        }
        String[] currentVersionArray = localVersion.split("\\.");
        String[] newVersionArray = remoteVersion.split("\\.");
        if (Integer.valueOf(newVersionArray[0]) > Integer.valueOf(currentVersionArray[0])) {
            return true;
        } else if (Integer.valueOf(newVersionArray[0]) < Integer.valueOf(currentVersionArray[0])) {
            return false;
        }
        if ((Integer.valueOf(newVersionArray[0]) == Integer.valueOf(currentVersionArray[0]))) {
            if (Integer.valueOf(newVersionArray[1]) > Integer.valueOf(currentVersionArray[1])) {
                return true;
            } else if (Integer.valueOf(newVersionArray[1]) < Integer.valueOf(currentVersionArray[1])) {
                return false;
            }
            if ((Integer.valueOf(newVersionArray[1]) == Integer.valueOf(currentVersionArray[1]))) {
                if (Integer.valueOf(newVersionArray[2]) > Integer.valueOf(currentVersionArray[2])) {
                    return true;
                } else if (Integer.valueOf(newVersionArray[2]) < Integer.valueOf(currentVersionArray[2])) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Saves to getDownloadDir()/fileName.apk. The progress dialog opens in onBefore, updates in
     * inProgress and closes in onAfter. On success the path is shown in a toast and the installer
     * is opened.
     */
    private static void downloadApk(String url, String fileName, AppCompatActivity activity) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(getDownloadDir(), fileName + ".apk") {
                    // Created together with the callback, so all of its overrides share one
                    // dialog.
                    final ProgressDialog progressDialog = new ProgressDialog(activity);

                    @Override
                    public void onResponse(File response, int id) {
                        Logger.i(TAG, "onResponse: " + response.getAbsolutePath());
                        ToastUtils2.showTextXToastGravity(activity, String.format("文件已下载：%s", response.getAbsolutePath()), 2000, Gravity.CENTER);
                        openApkInstaller(response, activity);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        Logger.i(TAG, "inProgress: progress = " + (int) (progress * 100) + ", total = " + total);
                        // progress runs from 0 to 1 and is scaled to the dialog's default 0–100
                        // range. Example: 0.42 becomes 42.
                        progressDialog.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        progressDialog.cancel();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMessage("正在下载更新...");
                        // Back can close the dialog, but nothing here cancels the request, so the
                        // download continues.
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i(TAG, "onError: " + e.getMessage());
                        ToastUtils2.showTextXToastGravity(activity, String.format("文件下载错误：%s", e.getMessage()), 2000, Gravity.CENTER);
                    }
                });
    }

    /**
     * Passes any link to whichever app handles ACTION_VIEW. If no app does, startActivity throws
     * ActivityNotFoundException.
     */
    private static void openUrl(String url, Context context) {
        Uri oUri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, oUri);
        context.startActivity(intent);
    }
}
