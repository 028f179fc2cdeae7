/*
 * Shows the installed app's version on the about screen and lets the user tap a row to check
 * quietly for an update. onCreate reads the package's version code, version name and label once
 * into fields and writes the version into two text views. The update row is registered for
 * throttled clicks, and onClickDebounced later passes the stored version code and label to
 * VersionUpdater along with the endpoint URL.
 */
package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.version.VersionUpdater;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.setting_about_tip_1)
    TextView mSettingAboutTip1;

    @BindView(R.id.setting_about_tip_20)
    FrameLayout mSettingAboutTip20;

    @BindView(R.id.setting_about_tip_21)
    TextView mSettingAboutTip21;

    String versionName;
    String appName;
    int versionCode;
    PackageInfo packageInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.setting_about_tip_20:
                // The base URL comes from the jiajiahuan.baseUrl system property when it is set,
                // else from the built-in default, and the version path is appended to it. If the
                // package lookup in onCreate failed, versionCode is still 0 and appName is null
                // here.
                VersionUpdater.checkUpdateQuietly(this, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + "/app/version/info", versionCode, "", appName);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar("关于迦迦欢");

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            // Example: versionCode 12 and versionName "1.2.0" give "V12_1.2.0版" here and
            // "v12_1.2.0" on the next line.
            mSettingAboutTip1.setText(String.format("V%s_%s版", versionCode, versionName));
            mSettingAboutTip21.setText(String.format("v%s_%s", versionCode, versionName));
        } catch (PackageManager.NameNotFoundException e) {
        }
        // This sits outside the try, so the update row is clickable even when the package lookup
        // throws.
        RxViewClick.throttleClicksDefault(this, mSettingAboutTip20);
    }
}
