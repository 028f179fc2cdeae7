/*
 * Shows the ingot wallet: the holding and index at the top and, beneath, one list chosen by listId
 * from three endpoints. Every request goes through get, which unwraps the resource text on
 * statusCode 107 and ends the pull-to-refresh in onFinish. Tapping a tab sets listId and reloads;
 * pulling to refresh reloads only the current tab's list. Each load replaces its backing list and
 * installs a new adapter over it, and the empty image shows whenever that list ends up with no
 * rows.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ConvertibilityBean;
import com.dravino.jiajiahuan.bean.HistoryBean;
import com.dravino.jiajiahuan.bean.ReceiveBean;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.ConvertibilityAdapter;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.HistoryAdapter;
import com.dravino.jiajiahuan.ui.my.wallet.adapter.ReceiveAdapter;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 元宝 (ingots): the holding and index from /shishi/yaunbao, and below them one of three lists,
 * switched by the tabs: received (赠送, the default), index history, and exchange records.
 */
public class IngotActivity extends BaseActivity {

    @BindView(R.id.ingot_recycler)
    RecyclerView mIngotRecycler;
    @BindView(R.id.ingot_smart)
    SmartRefreshLayout mIngotSmart;
    @BindView(R.id.emptyView)
    AppCompatImageView mEmptyView;
    @BindView(R.id.ingot_back)
    ImageView mIngotBack;
    @BindView(R.id.ingot_rule)
    ImageView mIngotRule;
    @BindView(R.id.ingot_num)
    AppCompatTextView mIngotNum;
    @BindView(R.id.ingot_index)
    AppCompatTextView mIngotIndex;
    @BindView(R.id.ingot_sunup)
    AppCompatTextView mIngotSunup;
    @BindView(R.id.ingot_yesterdayrose)
    AppCompatTextView mIngotYesterdayrose;
    @BindView(R.id.ingot_exchange)
    AppCompatButton mIngotExchange;
    @BindView(R.id.ingot_history)
    AppCompatTextView mIngotHistory;
    @BindView(R.id.ingot_presented)
    AppCompatTextView mIngotPresented;

    /**
     * One backing list per tab, kept across switches; each is cleared and refilled only when its
     * own tab loads.
     */
    ArrayList<ReceiveBean.ResourceBean> received = new ArrayList<>();
    ArrayList<HistoryBean.ResultBean> history = new ArrayList<>();
    ArrayList<ConvertibilityBean.ResourceBean.RecordBean> exchanges = new ArrayList<>();
    /** The tab whose list is shown: R.id.ingot_presented, ingot_history or ingot_exchange. */
    int listId = R.id.ingot_presented;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IngotActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingot);
        mIngotRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each list fetches one fixed page, page 1 with 20 rows, so load-more is turned off.
        mIngotSmart.setEnableLoadMore(false);
        // A refresh reloads only the current tab's list, not the holding at the top.
        mIngotSmart.setOnRefreshListener(refreshLayout -> loadList());
        loadHolding();
        loadList();
    }

    /**
     * Tab ids set listId before loadList runs, and loadList reads it to pick both the endpoint and
     * the selected tab.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ingot_back:
                finish();
                break;
            case R.id.ingot_rule:
                loadRule();
                break;
            case R.id.ingot_presented:
            case R.id.ingot_history:
            case R.id.ingot_exchange:
                listId = view.getId();
                loadList();
                break;
        }
    }

    private void loadHolding() {
        get("/shishi/yaunbao", resource -> {
            JSONObject holding = new JSONObject(resource);
            // A missing yuanbao shows 0, while a missing zhishu shows nothing.
            mIngotNum.setText(holding.optString("yuanbao", "0"));
            mIngotIndex.setText(holding.optString("zhishu", ""));
        });
    }

    private void loadList() {
        // Exactly one tab, the one matching listId, is marked selected before the request returns.
        mIngotPresented.setSelected(listId == R.id.ingot_presented);
        mIngotHistory.setSelected(listId == R.id.ingot_history);
        mIngotExchange.setSelected(listId == R.id.ingot_exchange);
        Gson gson = new Gson();
        // The replies differ in shape: the history and received resources are JSON arrays, while
        // the exchange resource is an object whose record field holds the rows.
        if (listId == R.id.ingot_history) {
            get("/yaunbao/zhishu/1/20", resource -> show(history, gson.fromJson(resource, new TypeToken<List<HistoryBean.ResultBean>>() {
            }.getType()), new HistoryAdapter(activity, history)));
        } else if (listId == R.id.ingot_exchange) {
            get("/yuanbao/duihuanRecord/1/20", resource -> show(exchanges, gson.fromJson(resource, ConvertibilityBean.ResourceBean.class).getRecord(),
                    new ConvertibilityAdapter(activity, exchanges)));
        } else {
            get("/yuanbao/record/1/20", resource -> show(received, gson.fromJson(resource, new TypeToken<List<ReceiveBean.ResourceBean>>() {
            }.getType()), new ReceiveAdapter(activity, received)));
        }
    }

    /**
     * Generic so all three tabs share it. A new adapter is passed on each load, so switching tabs
     * shows that tab's rows as soon as its reply arrives.
     */
    private <T> void show(List<T> rows, List<T> page, RecyclerView.Adapter<?> adapter) {
        rows.clear();
        // A null page leaves rows empty, so the empty image shows.
        if (page != null) rows.addAll(page);
        mIngotRecycler.setAdapter(adapter);
        mEmptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void loadRule() {
        get("/shishi/yaunbao/rule", resource -> new AlertDialog.Builder(this)
                .setTitle("元宝规则")
                .setMessage(Html.fromHtml(resource))
                .setPositiveButton("确定", null)
                .show());
    }

    /**
     * Unlike a plain callback, accept may throw JSONException, and get's catch handles that along
     * with parse errors in the reply itself.
     */
    interface ResourceConsumer {
        void accept(String resource) throws JSONException;
    }

    /** GETs a path and hands its "resource" (raw JSON text) on when statusCode is 107. */
    private void get(String path, ResourceConsumer consumer) {
        JApiImpl.with(this)
                .get(TokenUtils.getToken(path), path, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                // A missing resource hands on empty text. loadHolding's JSONObject
                                // parse of that throws, and the catch below handles it.
                                consumer.accept(jsonObject.optString("resource", ""));
                            } else {
                                showToast(jsonObject.optString("message", ""));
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
                        // Runs for every request, including holding and rule loads, so it also
                        // ends a refresh the user did not start.
                        mIngotSmart.finishRefresh(true);
                    }
                });
    }
}
