/*
 * Shows a paged two-column grid of diamond-shop products and, depending on the logged-in user's
 * profile, a prize-pool image. onCreate reads the stored user JSON and requests /user/info/<id> to
 * decide whether the prize pool is visible, then sets up the refresh layout and grid and fetches
 * page 1 through loadData. products is the one list shared with the adapter: loadData fills it and
 * advances page, and each pull-up at the bottom calls loadData again for the next page. A
 * back-to-top image appears once the scroll view passes half the screen height, and tapping it
 * scrolls back up.
 */
package com.dravino.jiajiahuan.ui.my;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.boutique.adapter.DiamondCardVIPAdapter;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiamondCardActivity extends BaseActivity {
    @BindView(R.id.toolbar_menu)
    BoldTextView mToolbarMenu;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.topActionIv)
    ImageView mTopActionIv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.prize_pool)
    AppCompatImageView mPrizePool;

    /**
     * Created in initRecyclerView; loadData's callback calls notifyDataSetChanged on it, so it
     * must exist before any response arrives.
     */
    DiamondCardVIPAdapter adapter;
    /**
     * Number of the next page to request, starting at 1; loadData raises it only after a non-empty
     * page, so an empty or failed page is requested again at the same number.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced.
     */
    List<ProductBean> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_card2);
        setupToolbar("");

        Drawable drawable = getResources().getDrawable(R.mipmap.diamondcard_title_img);
        mToolbarTitle.setBackground(drawable);
        mToolbarMenu.setVisibility(View.VISIBLE);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.often_pat_rule);
        mToolbarMenu.setBackground(drawable2);
        RxViewClick.throttleClicksDefault(this, mTopActionIv);
        // The image starts hidden; onScrollChanged shows it once the view has scrolled far enough.
        mTopActionIv.setVisibility(View.GONE);

        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        try {
            // A missing stored user gives "" here, which new JSONObject rejects with a
            // JSONException caught below; the prize-pool request is then skipped, but the list
            // still loads.
            String user = storage.get("user", "").toString();
            String userId = new JSONObject(user).optString("_id", "");
            String uri = String.format("/user/info/%s", userId);
            JApiImpl.with(this)
                    .get(TokenUtils.getToken(uri), uri, SimpleParams.create())
                    .compose(JCompose.simple())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Only statusCode 107 counts as success; any other code shows the
                                // server's message or the fallback text.
                                if (jsonObject.optInt("statusCode", 0) == 107) {
                                    String zuanKaState = jsonObject.optJSONObject("resouce").optString("zuanKaState");
                                    // The prize-pool image is shown for any non-empty zuanKaState
                                    // and hidden when it is absent or empty.
                                    if (zuanKaState.isEmpty()) {
                                        mPrizePool.setVisibility(View.GONE);
                                    } else {
                                        mPrizePool.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    showToast(jsonObject.optString("message", "获取用户数据失败！"));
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
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The refresh layout and adapter are set up before loadData, so the asynchronous callback
        // finds both ready.
        initRefreshLayout();
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new DiamondCardVIPAdapter(this, products);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DiamondCardVIPAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isChecked) {
                ProductDetailsActivity.start(activity, products.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        // Pull-down refresh is off, and automatic load-more is disabled, so each further page
        // needs the user to pull up at the bottom.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList(refreshLayout);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore(refreshLayout);
        });
    }

    /**
     * Resetting page to 1 makes loadData clear products before adding the fresh first page.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    //滚动超过半屏时显示回到顶部按钮
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With a screen height of 1920 px the threshold is 960: scrollY 1000 shows the image and
        // 900 hides it. The isShown checks skip the call when the state already matches.
        if (scrollY >= DensityUtil.getScreenHeight(activity) / 2 && !mTopActionIv.isShown()) {
            mTopActionIv.setVisibility(View.VISIBLE);
        } else if (scrollY < DensityUtil.getScreenHeight(activity) / 2 && mTopActionIv.isShown()) {
            mTopActionIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickDebounced(Object view) {
        // fullScroll(FOCUS_UP) moves the view to the top, where scrollY drops below the threshold
        // and onScrollChanged hides the image again.
        if (((View) view).getId() == R.id.topActionIv) {
            mNestedScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Posts a where filter of state 1 and type 5 to /diamondsShop/list/<page>/<pageSize>, e.g.
     * /diamondsShop/list/1/10 on first load, and parses the reply into BaseParseProduct.
     */
    protected void loadData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", 1);
            jsonObject.put("type", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JApiImpl.with(this)
                .post(String.format("/diamondsShop/list/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("where", jsonObject.toString())
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParseProduct) {
                        // An empty or missing resource list ends load-more with no-more-data set
                        // and leaves products and page unchanged. finishLoadMore's three arguments
                        // are a 1 ms delay, success, and no-more-data.
                        if (baseParseProduct.getResource() == null || baseParseProduct.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1,true,true);
                            return;
                        }
                        // Page 1 replaces the list instead of appending to it, so a reset through
                        // refreshList starts over.
                        if (page == 1) {
                            products.clear();
                        }
                        if (baseParseProduct.getResource() == null || baseParseProduct.getResource().isEmpty()) {
                            mSmartRefreshLayout.finishLoadMore(1,true,false);
                        } else {
                            products.addAll(baseParseProduct.getResource());
                            // A short page marks the end: with pageSize 10, a page of 7 items sets
                            // no-more-data, while a page of 10 leaves load-more open.
                            mSmartRefreshLayout.finishLoadMore(1,true,(baseParseProduct.getResource() == null || baseParseProduct.getResource().size() < pageSize));
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // A failure keeps page as it is and does not set no-more-data, so the next
                        // pull-up retries the same page.
                        mSmartRefreshLayout.finishLoadMore(1,true,false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure, closing any progress dialog and the
                        // refresh indicator.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                    }
                });
    }

    @OnClick({R.id.toolbar_menu, R.id.prize_pool})
    public void onClick(View view) {
        // Both views are wired here through the binding class; the menu opens RuleActivity with
        // rule "Diamond_card", and the prize image opens PrizePoolActivity.
        switch (view.getId()) {
            case R.id.toolbar_menu:
                startActivity(new Intent(activity, RuleActivity.class).putExtra("rule", "Diamond_card"));
                break;
            case R.id.prize_pool: //奖池
                startActivity(new Intent(activity, PrizePoolActivity.class));
                break;
        }
    }
}
