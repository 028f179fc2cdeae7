/*
 * Shows paged product search results in a two-column grid for a keyword and type taken from the
 * intent extras. Each search posts the keyword and type to the page and page-size path, and
 * results fill the list that the adapter was given. Pull-to-refresh restarts at page 1, and
 * load-more asks for the next page. Radio tabs and a third click-handled tab keep tabType and
 * sortOrder, which set the sort icon's visibility and rotation. A back-to-top button appears after
 * scrolling half a screen, and requestSeq discards late replies.
 */
package com.dravino.jiajiahuan.ui.search;

import app.decoration.GridSpacingDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.DetailsActivity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.search.adapter.SearchResultMallAdapter;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultMallActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    ClearableEditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView        mSearchAction;
    @BindView(R.id.centerPanel)
    RadioGroup      mCenterPanel;
    @BindView(R.id.centerPanel0)
    RadioButton     mCenterPanel0;
    @BindView(R.id.centerPanel1)
    RadioButton     mCenterPanel1;
    @BindView(R.id.centerPanel2)
    RadioButton     mCenterPanel2;
    @BindView(R.id.centerPanel2Icon)
    TextView        mCenterPanel2Icon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.emptyView)
    ImageView          emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView       mRecyclerView;

    @BindView(R.id.topActionIv)
    ImageView   topActionIv;

    /**
     * The list handed to the adapter; onSuccess clears and fills it, and item clicks index into it
     * by holder position.
     */
    List<ProductBean> productList = new ArrayList<>();
    /**
     * The last submitted search text; submit actions compare the input with it and send no request
     * when the text has not changed.
     */
    String keyword = "";
    /**
     * Sent as the "type" request parameter; the value 4 also makes item clicks open
     * DetailsActivity instead of ProductDetailsActivity.
     */
    int   type     = 3;
    /**
     * The next page to request. It is reset to 1 for a new search, refresh or tab change, and
     * advanced only when a page returns items.
     */
    int   page     = 1;
    /**
     * Bumped for every request, with each reply checked against it. For example, search A gets seq
     * 1 and search B gets seq 2, so A's late reply sees 1 != 2 and is dropped.
     */
    int   requestSeq = 0;
    int   pageSize = 10;

    /**
     * The active sort tab, 1, 2 or 3, for the two radio tabs and the click-handled third tab.
     */
    int tabType    = 1;
    /**
     * Either 1 or 2; repeat clicks on the third tab flip it, and it sets the icon's rotation, 180
     * degrees for 1 and 0 for 2.
     */
    int sortOrder  = 1;
    /**
     * A running sum of vertical scroll deltas since the last resetScroll, used to decide when the
     * back-to-top button shows.
     */
    int scrollOffset  = 0;

    SearchResultMallAdapter adapter;

    public static void start(Context context, int type, String key) {
        Intent starter = new Intent(context, SearchResultMallActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("key", key);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_mall);

        Intent intent = getIntent();
        // The hasExtra checks keep the defaults, type 3 and an empty keyword, when an extra is
        // absent.
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 3);
        }
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
        }

        // mCenterPanel2 is a radio button, but its sort logic runs on click in onClickDebounced,
        // because onCheckedChanged has no case for it.
        RxViewClick.throttleClicksDefault(this, mSearchActionBack, mSearchAction, mCenterPanel2, topActionIv);

        topActionIv.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // With a 1920-pixel screen the threshold is 960, so the button shows once the
                // summed dy reaches 960 and hides again below it; the isShown checks avoid
                // repeated visibility changes.
                if (scrollOffset >= DensityUtil.getScreenHeight(activity) / 2 && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if (scrollOffset < DensityUtil.getScreenHeight(activity) / 2 && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });
        mCenterPanel.setOnCheckedChangeListener(this);

        initRefresh();
        initRecyclerView();
        initSearchInput();

        // If this checks the first tab, onCheckedChanged runs. Because tabType already starts at 1
        // it sends no request, so the first search comes from initSearchInput.
        mCenterPanel0.performClick();
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically at the list's end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(dpToPx(10), 0));
        adapter = new SearchResultMallAdapter(this, productList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int holderPos, boolean needScroll2Center) {
                if (type == 4) {
                    startActivity(new Intent(activity, DetailsActivity.class).putExtra("Details", String.valueOf(productList.get(holderPos).get_id())));
                } else {
                    ProductDetailsActivity.start(activity, String.valueOf(productList.get(holderPos).get_id()), 0);
                }
            }

            @Override
            public void onItemLongClick(View v, int holderPos) {

            }
        });
    }

    private void initSearchInput() {
        // With no keyword from the intent no search is sent, and the grid stays empty until the
        // user submits text.
        if (!TextUtils.isEmpty(keyword)) {
            resetScroll();

            mSearchInputEt.setText(keyword);
            mSearchInputEt.setSelection(keyword.length());

            page = 1;
            keyword = mSearchInputEt.getText().toString();
            searchProducts(keyword);
        }

        mSearchInputEt.setOnEditorActionListener(this::onEditorAction);
    }

    private void searchProducts(String goodName) {
        if (TextUtils.isEmpty(goodName)) {
            // An empty query sends nothing but still finishes any running refresh or load-more, so
            // the indicators do not keep spinning.
            showToast("请输入搜索内容...");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        hideSoftInput();
        // Captures this request's number so its reply can tell whether a newer search has started.
        final int seq = ++requestSeq;
        JApiImpl.with(this)
                .post(String.format("/product/search/%s/%s", page, pageSize),
                        SimpleParams.create()
                                .putP("type", type)
                                .putP("goodsName", goodName)
                                .toString())
                .compose(JCompose.simpleObj(BaseParseProduct.class))
                .subscribe(new SimpleObserver<BaseParseProduct>() {
                    @Override
                    public void onSuccess(BaseParseProduct baseParseProduct) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // The old results are cleared only when page 1's reply arrives, so they
                        // stay visible while that request is pending.
                        if (page == 1) {
                            productList.clear();
                        }

                        // An empty or missing page leaves page unchanged, so the next load-more
                        // asks for the same page again.
                        if (baseParseProduct.getResource() != null && !baseParseProduct.getResource().isEmpty()) {
                            page += 1;
                            productList.addAll(baseParseProduct.getResource());
                        }

                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(productList != null && !productList.isEmpty() ? View.GONE : View.VISIBLE);
                        // The last argument marks no more data when fewer than pageSize items came
                        // back: 7 of 10 ends loading, while exactly 10 still allows another page.
                        mSmartRefreshLayout.finishLoadMore(1, true, baseParseProduct.getResource() == null || baseParseProduct.getResource().size() < pageSize);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                        // Passing false for no more data after a failure lets the user pull to
                        // load again.
                        mSmartRefreshLayout.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh indicator is finished here rather than in onSuccess or
                        // onFailure.
                        mSmartRefreshLayout.finishRefresh(1, true);
                    }
                });
    }

    /*
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        searchProducts(keyword);
    }

    /*
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the current page, which the last non-empty reply has already advanced.
        searchProducts(keyword);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Handles the IME send and done actions and the hardware enter key; any other action
        // returns false and is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Of the enter key only the key-up starts a search; IME send or done actions, which
            // come with no key event, start one at once.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                resetScroll();
                // Resubmitting the same text only resets the scroll and sends no request.
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    page = 1;
                    keyword = mSearchInputEt.getText().toString();
                    searchProducts(keyword);
                }
            }
            // Returning true consumes the action, including the enter key-down, which starts no
            // search.
            return true;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any tab change jumps to the top and stops running indicators before a possible new
        // search.
        resetScroll();

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        switch (i) {
            case R.id.centerPanel0:
                // Only a switch from another tab starts a search from page 1 with sortOrder 1;
                // re-checking the same tab does nothing more.
                if (tabType != 1) {
                    tabType   = 1;
                    sortOrder = 1;

                    page    = 1;
                    searchProducts(keyword);
                }
                break;
            case R.id.centerPanel1:
                if (tabType != 2) {
                    tabType   = 2;
                    sortOrder = 1;

                    page    = 1;
                    searchProducts(keyword);
                }
                break;
        }

        // The radio tabs set tabType to 1 or 2, so this branch hides the icon unless the third tab
        // is still active.
        if (tabType == 3) {
            mCenterPanel2Icon.setVisibility(View.VISIBLE);
        } else {
            mCenterPanel2Icon.setVisibility(View.GONE);
        }
        mCenterPanel2Icon.setRotation(sortOrder == 1 ? 180 : 0);
    }

    @Override
    public void onClickDebounced(Object o) {
        switch (((View) o).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                resetScroll();
                if (!TextUtils.equals(keyword, mSearchInputEt.getText().toString())) {
                    page = 1;
                    keyword = mSearchInputEt.getText().toString();
                    searchProducts(keyword);
                }
                break;
            case R.id.centerPanel2:
                resetScroll();

                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

                // switching to this tab starts at order 1, clicking it again toggles the order
                if (tabType != 3) {
                    tabType   = 3;
                    sortOrder = 1;
                } else {
                    sortOrder = sortOrder == 1 ? 2 : 1;
                }

                // Unlike the radio tabs, every click here, repeats included, searches again from
                // page 1.
                page    = 1;
                searchProducts(keyword);

                // tabType is 3 in both branches above, so this always shows the icon.
                if (tabType == 3) {
                    mCenterPanel2Icon.setVisibility(View.VISIBLE);
                } else {
                    mCenterPanel2Icon.setVisibility(View.GONE);
                }

                mCenterPanel2Icon.setRotation(sortOrder == 1 ? 180 : 0);
                break;
            case R.id.topActionIv:
                // As the list scrolls back, onScrolled receives negative dy, so scrollOffset falls
                // below the threshold and the button hides.
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    private void resetScroll() {
        // Zeroing the offset with the jump to the top keeps the running sum matched to the list's
        // position.
        scrollOffset = 0;

        topActionIv.setVisibility(View.GONE);
        mRecyclerView.scrollToPosition(0);
    }
}
