/*
 * Builds a tabbed screen whose tabs come from a classification list fetched over the network, plus
 * a toolbar button that opens a sign-in records dialog. onCreateView binds the view fields and
 * onDestroyView releases them. initData registers four views for throttled clicks that onCallback
 * routes by view id. lazyLoad fills the shared classifications list, and setupTabLayout builds a
 * DrillPagerAdapter over that same list with a custom text view for each tab. The sign-in path
 * runs loadSignRecords, then showSignRecordDialog, then signIn when an item in the dialog is
 * clicked.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import app.auth.TokenUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseClassify;
import com.dravino.jiajiahuan.bean.BaseParseSignRecord;
import com.dravino.jiajiahuan.bean.ProductClassificationBean;
import com.dravino.jiajiahuan.bean.SignRecordBean;
import com.dravino.jiajiahuan.ui.drill.DrillMallActivity;
import com.dravino.jiajiahuan.ui.drill.fragment.DrillPagerFragment;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.dialog.SignInDialog;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrillFragment extends BaseFragment {


    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which sets every bound
     * view field back to null, so those fields must not be used after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.actionLeft)
    ImageView mActionLeft;
    @BindView(R.id.actionSearch)
    CardView mActionSearch;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.topPanel)
    FrameLayout topPanel;
    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_drill_et)
    EditText mSearchDrillEt;
    /**
     * The adapter keeps this exact list reference, so anything added here changes what getCount,
     * getItem and getPageTitle see.
     */
    List<ProductClassificationBean> classifications = new ArrayList<>();
    /**
     * Replaced by a new adapter each time setupTabLayout runs; createTabView on it supplies the
     * custom tab views.
     */
    DrillPagerAdapter pagerAdapter;

    public static DrillFragment newInstance() {
        return new DrillFragment();
    }


    /**
     * Fetches sign-in records with a token obtained for the same path. A status code of 107 opens
     * the records dialog with the returned resource list. Any other code shows the server's
     * message, and a transport failure shows the failure message.
     */
    private void loadSignRecords() {
        String token = TokenUtils.getToken("/user/signin/record/codeNum");
        JApiImpl.with(this)
                .get(token, "/user/signin/record/codeNum", SimpleParams.create())
                .compose(JCompose.<BaseParseSignRecord>simpleObj(BaseParseSignRecord.class))
                .subscribe(new SimpleObserver<BaseParseSignRecord>() {
                    @Override
                    public void onSuccess(BaseParseSignRecord response) {
                        if (response.getStatusCode() == 107) {
                            showSignRecordDialog(response.getResource());
                        } else {
                            showToast(response.getMessage());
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

    /**
     * The dialog is shown before its records are set. Every item click calls signIn, whatever the
     * position or long-click flag, and long clicks do nothing.
     */
    private void showSignRecordDialog(List<SignRecordBean> data) {
        SignInDialog signInDialog = new SignInDialog(activity);
        signInDialog.show();
        signInDialog.setRecords(data);
        signInDialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean onLongClick) {
                signIn();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Calls the sign-in endpoint and parses the raw string response as JSON here rather than
     * through a typed bean. A statusCode of 107 shows the message field, falling back to one
     * literal. Any other code, including a missing statusCode read as 0, shows the message with a
     * second literal as fallback. A response that is not valid JSON is only printed, so the user
     * sees no toast.
     */
    private void signIn() {
        String token = TokenUtils.getToken("/user/signin/for/jifen");
        JApiImpl.with(this)
                .get(token, "/user/signin/for/jifen", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "签到成功"));
                            } else {
                                showToast(object.optString("message", "签到失败"));
                            }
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

                    }
                });
    }


    /**
     * Receives the clicked object and casts it to View without a check, so only views may be
     * passed in. The search field opens the search screen with type 2. The toolbar menu loads
     * sign-in records only for a logged-in user and otherwise opens the login screen.
     */
    @Override
    public void onCallback(Object object) {
        switch (((View) object).getId()) {
            case R.id.actionLeft:
                DrillMallActivity.start(activity);
                break;
            case R.id.search_drill_et:
                SearchEngineActivity.startWithType(activity, 2);
                break;
            case R.id.toolbar_menu:
                if (isLoggedIn()) {
                    loadSignRecords();
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the top panel by the status bar height so its content starts below the status bar.
        topPanel.setPadding(0, getStatusBarHeight(), 0, 0);
        // Registers these four views with this fragment for throttled clicks; onCallback tells
        // them apart by id.
        RxViewClick.throttleClicksDefault(this,
                mActionLeft,
                mActionSearch,
                mToolbarMenu,
                mSearchDrillEt);
        // With TYPE_NULL the field takes no keyboard input, so a tap on it only opens search
        // through onCallback.
        mSearchDrillEt.setInputType(InputType.TYPE_NULL);
        // The title gets empty text; the drawable set as its background next supplies what is
        // shown.
        initToolbar(mToolbarTitle, "");
        Drawable drawable = getResources().getDrawable(R.mipmap.drill_title_img);
        mToolbarTitle.setBackground(drawable);
        mToolbarMenu.setVisibility(View.VISIBLE);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_main_action_right);
        mToolbarMenu.setBackground(drawable2);
        // Navigation clicks are passed to the host activity's back handling.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrillFragment.this.activity.onBackPressed();
            }
        });
    }

    /**
     * Seeds the list with one fixed leading entry, then requests the classification list for path
     * segment 2. If three entries come back, the list holds four and four tabs are built. An empty
     * or null result builds only the fixed tab. On failure only a toast is shown and
     * setupTabLayout is never called, so no tabs appear.
     */
    @Override
    protected void lazyLoad() {
        classifications.add(new ProductClassificationBean("首页"));
        JApiImpl.with(this)
                .get(String.format("/product/fenlei/%s", Integer.valueOf(2))
                        , SimpleParams.create())
                .compose(JCompose.<BaseParseClassify>simpleObj(BaseParseClassify.class))
                .subscribe(new SimpleObserver<BaseParseClassify>() {
                    @Override
                    public void onSuccess(BaseParseClassify response) {
                        // An empty or null result still builds the fixed first tab, then returns
                        // early.
                        if (response.getResource() == null ||
                                response.getResource().isEmpty()) {
                            setupTabLayout();
                            return;
                        }
                        if (response.getResource() != null &&
                                !response.getResource().isEmpty()) {
                            classifications.addAll(response.getResource());
                        }
                        setupTabLayout();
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


    /**
     * Links the tab layout to the pager so tabs are created from the adapter's page titles, then
     * replaces each tab's view with one from createTabView.
     */
    private void setupTabLayout() {
        pagerAdapter = new DrillPagerAdapter(getChildFragmentManager(), classifications);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
        // The limit equals the tab count, so the pager keeps every page alive once it is created
        // rather than recreating pages on swipe; with four tabs the limit is 4.
        mViewPager.setOffscreenPageLimit(mTabLayout.getTabCount());
        // Selection switches a tab's text to size 15 and deselection switches it to 13. This
        // listener is added after the first tab is already selected, which is why createTabView
        // sizes position 0 itself.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView instanceof TextView) {
                    ((TextView) tabView).setTextSize(15.0F);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView instanceof TextView) {
                    ((TextView) tabView).setTextSize(13.0F);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view fields against the view returned by the base class before it is handed
        // back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, as the binding's unbind shows; every bound view field is null
        // after this line.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drill;
    }


    /**
     * An inner class, so createTabView can use the fragment's getLayoutInflater. Each page is a
     * DrillPagerFragment built from the classification at that position.
     */
    class DrillPagerAdapter extends FragmentPagerAdapter {

        private List<ProductClassificationBean> items;

        public DrillPagerAdapter(FragmentManager fm, List<ProductClassificationBean> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return DrillPagerFragment.newInstance(items.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager takes tab text from here, and createTabView copies the same name
            // into each custom view.
            return items.get(position).getName();
        }

        /**
         * Inflates the tab item without a parent and returns its itemText view rather than the
         * inflated root, which is why the tab listener checks for a TextView. Position 0 gets the
         * selected size of 15 from the start.
         */
        public View createTabView(int position) {
            View view = getLayoutInflater()
                    .inflate(R.layout.layout_item_tablayout_drill, null, false);
            TextView itemText = view.findViewById(R.id.itemText);
            itemText.setText(getPageTitle(position));
            if (position == 0) {
                itemText.setTextSize(15.0F);
            }
            return itemText;
        }
    }
}
