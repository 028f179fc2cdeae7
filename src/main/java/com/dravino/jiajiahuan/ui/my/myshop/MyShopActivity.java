/*
 * Shows one merchant's shop page. It reads the merchant id from the launching intent and fetches
 * the merchant's background, logo, name and brand over the network. It also sets up a four-tab
 * pager whose pages each receive that same id, and a search box that opens a search result screen
 * scoped to the merchant. The id must be non-empty before anything past the toolbar is set up;
 * with an empty id the screen shows a toast and stays open with no tabs, no request and no search
 * handling. The inner adapter reads the titles list and merchantId of the enclosing activity, so
 * both must be set before the adapter is attached.
 */
package com.dravino.jiajiahuan.ui.my.myshop;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.ui.my.myshop.fragment.FragmentMyShopHomeBid;
import com.dravino.jiajiahuan.ui.my.myshop.fragment.FragmentMyShopHomeBoutique;
import com.dravino.jiajiahuan.ui.my.myshop.fragment.FragmentMyShopHomeDrill;
import com.dravino.jiajiahuan.ui.my.myshop.fragment.FragmentMyShopStore;
import com.dravino.jiajiahuan.ui.search.SearchResultMyShopWarseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyShopActivity extends BaseActivity {

    @BindView(R.id.myShopBg)
    ImageView myShopBg;
    @BindView(R.id.myShopBgMask)
    View myShopBgMask;

    @BindView(R.id.actionSearchEt)
    EditText actionSearchEt;

    @BindView(R.id.shopIv)
    ImageView shopIv;
    @BindView(R.id.shopTv)
    TextView shopTv;
    @BindView(R.id.shopDescTv)
    TextView shopDescTv;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    TabPagerAdapter pagerAdapter;
    /**
     * Tab titles in page order. getCount returns the size of this list, and getItem maps positions
     * 0 to 3 to fragments in that same order, so adding a title needs a matching case there.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Stays empty unless the intent carries a merchantId extra; onCreate and the search handler
     * both stop on an empty value.
     */
    String merchantId = "";


    /**
     * Launches the shop for the given merchant id; a null or empty id makes onCreate show an error
     * toast and skip the rest of its setup.
     */
    public static void start(Context context, String merchantId) {
        Intent intent = new Intent(context, MyShopActivity.class);
        intent.putExtra("merchantId", merchantId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, 0);

        Intent intent = getIntent();
        if (intent.hasExtra("merchantId"))
            merchantId = intent.getStringExtra("merchantId");

        // Returns before the pager, the merchant request and the search listener are set up, so
        // none of them exist for an invalid id.
        if (TextUtils.isEmpty(merchantId)) {
            showToast("商家信息有误，打开店铺失败！");
            return;
        }

        titles.add("精品");
        titles.add("玩购");
        titles.add("乐钻");
        titles.add("商家");

        // The adapter must be attached before setupWithViewPager, which builds one tab per page
        // title taken from it.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(titles.size());

        // Runs after setupWithViewPager so the tabs already exist; each one gets a custom view
        // that shows its title in place of the default label.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(pagerAdapter.getTabView(i));
        }

        loadMerchantInfo();
        // Registered only after the id check has passed, so this listener is never attached for a
        // missing merchant.
        actionSearchEt.setOnEditorActionListener(this::handleSearchAction);
    }

    /**
     * Handles send, done and the Enter key, and consumes all three. Only a key-up event starts a
     * search, so one Enter press starts it once. An IME action that comes with a null event starts
     * it at once.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // Still returns true, so the key event is consumed even when no search starts.
                if (TextUtils.isEmpty(merchantId))
                    return true;
                if (TextUtils.isEmpty(actionSearchEt.getText().toString()))
                    return true;
                SearchResultMyShopWarseActivity.start(activity, actionSearchEt.getText().toString(), merchantId);
                // The box is cleared after launching, so coming back to this screen shows an empty
                // query.
                actionSearchEt.setText("");
            }
            return true;
        }
        return false;
    }

    private void loadMerchantInfo() {
        // With merchantId "42" the path is /user/merchant/info/42; the request token is derived
        // from this same path.
        String basePath = String.format("/user/merchant/info/%s", merchantId);
        String token = TokenUtils.getToken(basePath);

        JApiImpl.with(this).get(token, basePath, SimpleParams.create())
                .compose(JCompose.simpleObj(MerchantBean.class))
                .subscribe(new SimpleObserver<MerchantBean>() {
                    @Override
                    public void onSuccess(MerchantBean bean) {
                        // A status code of 107 or a true status flag is handled as success;
                        // anything else shows the server's message as a toast.
                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                            // Image URLs are the relative paths from the response appended to the
                            // base URL in the jiajiahuan.baseUrl system property, which falls back
                            // to a built-in default when unset. The background uses three plain
                            // color drawables for its fallback images.
                            GlideImageLoader.loadTransformedFallbacks(
                                    activity, new ColorDrawable(), new ColorDrawable(), new ColorDrawable(),
                                    myShopBg,
                                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getResource().getMerchant_bgImg(),
                                    new CenterCrop());

                            // The logo uses the default shop icon for each fallback image and is
                            // center-cropped before its corners are rounded.
                            GlideImageLoader.loadTransformedFallbacks(
                                    activity,
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_myshop_default),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_myshop_default),
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_myshop_default),
                                    shopIv,
                                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + bean.getResource().getMerchant_logoImg(),
                                    new CenterCrop(), new RoundedCornersTransform(activity));

                            shopTv.setText(bean.getResource().getMerchant_name());
                            shopDescTv.setText(bean.getResource().getMerchant_brand());
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * A non-static inner class, so getItem and getPageTitle can read the activity's titles and
     * merchantId.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment gets the same merchant id; a position outside 0 to 3 falls back
            // to the first page's fragment type.
            switch (position) {
                case 0:
                    return FragmentMyShopHomeBoutique.newInstance(merchantId);
                case 1:
                    return FragmentMyShopHomeBid.newInstance(merchantId);
                case 2:
                    return FragmentMyShopHomeDrill.newInstance(merchantId);
                case 3:
                    return FragmentMyShopStore.newInstance(merchantId);
            }
            return FragmentMyShopHomeBoutique.newInstance(merchantId);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public View getTabView(int position) {
            // Inflated without a parent because setCustomView adds it to the tab; the text comes
            // from getPageTitle, so it matches the titles entry.
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_item_tablayout_my_shop, null);
            TextView itemText = view.findViewById(R.id.itemText);
            itemText.setText(getPageTitle(position));
            return view;
        }
    }

}
