/*
 * Hosts the main screen as five tab fragments that are swapped inside R.id.layout_content. Before
 * that, onCreate drops duplicate launches, shows a one-time agreement dialog and starts a version
 * check. It then picks the first tab from the "navigation" intent extra and calls showFragment,
 * which uses hideFragments to hide every created tab before adding or showing the chosen one in
 * one transaction. The five fragment fields are the only record of which tabs exist, so saved
 * fragment state is discarded on both save and restore to keep the fields and the fragment manager
 * in step. Login changes reach the "my" tab through onReceiveEventBus, or when that tab is shown
 * again.
 */
package com.dravino.jiajiahuan.ui;

import app.options.ToggleOptions;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.main.dialog.AgreementDialog;
import com.dravino.jiajiahuan.ui.main.fragment.BidNewFragment;
import com.dravino.jiajiahuan.ui.main.fragment.BoutiqueFragment;
import com.dravino.jiajiahuan.ui.main.fragment.DrillFragment;
import com.dravino.jiajiahuan.ui.main.fragment.MyFragment;
import com.dravino.jiajiahuan.ui.main.fragment.OfflineFragment;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.version.VersionUpdater;

public class MainActivity extends BaseActivity {

    /**
     * Filled in by MainActivity_ViewBinding; null until that binding runs.
     */
    @BindView(R.id.bottom_navigation_bar)
    RadioGroup mBottomNavigationBar;

    /**
     * Each tab fragment is created on its first display and reused after that; null means the tab
     * has not been added yet.
     */
    private BoutiqueFragment boutiqueFragment;
    private DrillFragment drillFragment;
    private BidNewFragment bidNewFragment;
    private OfflineFragment offlineFragment;
    private MyFragment myFragment;

    /**
     * Mirrors the persisted "showAgreement" flag; onCreate overwrites this initial true with the
     * stored value.
     */
    boolean agreementShown = true;
    private boolean agreementChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields of a fresh instance start null, so a restored fragment set would sit alongside
        // the new fragments showFragment adds. Clearing the key before super.onCreate keeps the
        // manager from restoring them.
        if (savedInstanceState != null) {
            //不恢复旧的 Fragment 状态
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        int flags = getIntent().getFlags();
        // An intent that only brought an existing task forward ends this new instance at once,
        // before any layout or dialog is set up.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.i("TAG_LAUNCHER", "0");
            finish();
            return;
        }

        // A launcher MAIN intent that lands on a task which already has a root activity is
        // finished, so the existing stack stays on screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            Logger.i("TAG_LAUNCHER", "10");
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                Logger.i("TAG_LAUNCHER", "11");
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_main);

        // The stored value is read through toString, so Boolean.valueOf gives true only for a
        // case-insensitive "true". With nothing stored, the default true shows the dialog.
        agreementShown = Boolean.valueOf(storageWithConfig.get("showAgreement", true).toString());

        if (agreementShown) {
            String messageTemp = "\t\t\t\t请务必审慎阅读、充分理解“服务协议”和“隐私协议”各条款，包括但不限于：为了向你提供及支付、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                    "\t\t\t\t你可阅读《服务协议》和《隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
            SpannableString message = new SpannableString(messageTemp);
            AgreementDialog agreementDialog = new AgreementDialog(this);
            // Not cancelable, so the dialog closes only through its agree or decline actions.
            agreementDialog.setCancelable(false);
            agreementDialog.show();

            int color = Color.parseColor("#FF5656");
            // Both applySpan calls work on the same SpannableString; only the second call's return
            // value is set on the dialog.
            SpanUtils.applySpan(message, 119, 125, 1f, color, v -> {
                onServiceClick(v);//服务协议点击事件
            });
            agreementDialog.getMessageText().setText(SpanUtils.applySpan(message, 126, 132, 1f, color, v -> {
                onPrivacyClick(v);
            }));
            // LinkMovementMethod lets taps on the clickable spans reach onServiceClick and
            // onPrivacyClick; the transparent highlight hides the tint on tap.
            agreementDialog.getMessageText().setMovementMethod(LinkMovementMethod.getInstance());
            agreementDialog.getMessageText().setHighlightColor(Color.TRANSPARENT);

            agreementDialog.setOnActionListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onPositive() {
                    // Agreeing persists false, so later launches skip the dialog.
                    agreementShown = false;
                    storageWithConfig.put("showAgreement", agreementShown);

                }

                @Override
                public void onNegative() {
                    // Declining keeps the flag true so the dialog returns on the next launch, then
                    // leaves through onBackPressed.
                    agreementShown = true;
                    storageWithConfig.put("showAgreement", agreementShown);
                    onBackPressed();
                }
            });
        }

        // These run whether or not the dialog is up, because showing the dialog does not block
        // onCreate.
        setStatusBarColor(Color.TRANSPARENT, 0, false);
        checkVersion();
        // Extra values map to tab indices as 5→3, 4→4, 3→1, 2→0 and 1→2; for example navigation=3
        // shows the DrillFragment tab. The default 0, or any other value, matches no case, so no
        // tab is added here.
        int navigationIndex = getIntent().getIntExtra("navigation", 0);
        switch (navigationIndex) {
            case 5:
                showFragment(3);
                break;
            case 4:
                showFragment(4);
                break;
            case 3:
                showFragment(1);
                break;
            case 2:
                showFragment(0);
                break;
            case 1:
                showFragment(2);
                break;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared after super has stored it, matching the restore-side clearing in onCreate.
        outState.putParcelable("android:support:fragments", null);
    }

    private void showFragment(int tabSelectId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Hiding and the add or show go into one transaction, so the tab switch commits as a
        // single step.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (tabSelectId) {
            case 0:
                if (boutiqueFragment == null) {
                    boutiqueFragment = BoutiqueFragment.newInstance();
                    // Tagged with the class's simple name on the first add; later calls only show
                    // this instance.
                    transaction.add(R.id.layout_content, boutiqueFragment, BoutiqueFragment.class.getSimpleName());
                } else {
                    transaction.show(boutiqueFragment);
                }
                break;
            case 1:
                if (drillFragment == null) {
                    drillFragment = DrillFragment.newInstance();
                    transaction.add(R.id.layout_content, drillFragment, DrillFragment.class.getSimpleName());
                } else {
                    transaction.show(drillFragment);
                }
                break;
            case 2:
                if (bidNewFragment == null) {
                    bidNewFragment = BidNewFragment.newInstance();
                    transaction.add(R.id.layout_content, bidNewFragment, BidNewFragment.class.getSimpleName());
                } else {
                    transaction.show(bidNewFragment);
                }
                break;
            case 3:
                if (offlineFragment == null) {
                    offlineFragment = OfflineFragment.newInstance();
                    transaction.add(R.id.layout_content, offlineFragment, OfflineFragment.class.getSimpleName());
                } else {
                    transaction.show(offlineFragment);
                }
                break;
            case 4:
                if (myFragment == null) {
                    myFragment = MyFragment.newInstance();
                    transaction.add(R.id.layout_content, myFragment, MyFragment.class.getSimpleName());
                } else {
                    transaction.show(myFragment);
                    // When the already-created tab is shown again, it is refreshed with the
                    // current login state from isLoggedIn.
                    if (myFragment != null) {
                        myFragment.updateUserView(new ToggleOptions(isLoggedIn()));
                    }
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Hides only the tabs created so far. It runs before the target tab is added or shown, so the
     * target is hidden and then re-shown within the same transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (boutiqueFragment != null)
            transaction.hide(boutiqueFragment);

        if (drillFragment != null)
            transaction.hide(drillFragment);

        if (bidNewFragment != null)
            transaction.hide(bidNewFragment);

        if (offlineFragment != null)
            transaction.hide(offlineFragment);

        if (myFragment != null)
            transaction.hide(myFragment);
    }

    @Override
    public void onReceiveEventBus(ToggleOptions event) {
        Logger.i("TAG_MainActivity", "onReceiveEventBus : " + event.enabled);
        if (myFragment != null) {
            myFragment.updateUserView(event);
        }
    }

    /**
     * Filled in by checkVersion from the installed package's info.
     */
    String versionName;
    String appName;
    int versionCode;
    PackageInfo packageInfo;

    /**
     * Reads this package's version code and label and passes them to VersionUpdater, with an
     * endpoint built from the "jiajiahuan.baseUrl" system property or its default. If the package
     * lookup throws, no check is started.
     */
    private void checkVersion() {
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            VersionUpdater.checkUpdateWithNetwork(this, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + "/app/version/info", versionCode, "", appName, true, MainActivity::onUpdateResult);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    //服务协议
    private void onServiceClick(View v) {
        // Opens the bundled service agreement page from the app's assets in a web view screen.
        ServiceHelpTXTWebViewActivity.start3(activity, "服务协议", "file:///android_asset/xieyi.html");
    }

    //隐私协议
    private void onPrivacyClick(View v) {
        // Same as onServiceClick, but for the privacy page asset.
        ServiceHelpTXTWebViewActivity.start3(activity, "隐私协议", "file:///android_asset/" + "yinsi.html");//隐私
    }

    /**
     * Result callback for the update check; its body takes no action on isNotice.
     */
    private static void onUpdateResult(boolean isNotice) {
    }

    /**
     * Takes a View so it fits the click-handler signature, and opens the remote web app in
     * WebViewActivity.
     */
    public void openWebApp(View view) {
        WebViewActivity.start(this, "http://m.app.example/#/", "迦迦欢");
    }
}
