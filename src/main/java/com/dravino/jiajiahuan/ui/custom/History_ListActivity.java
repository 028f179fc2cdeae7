/*
 * Shows the paged list of winners for one history record, whose id arrives as the History_id
 * intent extra. onCreate stores that id, configures pull-to-refresh and pull-up load-more, and
 * loads the first page. Refresh resets page to 1 while load-more keeps the current page, and both
 * go through loadWinnings. Each successful response replaces the list on page 1 or appends to it
 * otherwise, advances page only when rows arrived, and tells the refresh layout whether more data
 * remains. The adapter shares the activity's results list, so a change to that list shows after
 * notifyDataSetChanged.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.WinningBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class History_ListActivity extends BaseActivity {
  @BindView(R.id.history_recyc_list) RecyclerView mHistoryRecycList;
  @BindView(R.id.history_recyc_smart) SmartRefreshLayout mHistorymRecycmSmart;
  @BindView(R.id.emptyView) ImageView mEmptyView;
  private String historyId;
  private WinningAdapter adapter;
  private List<WinningBean.ResultBean> results = new ArrayList<>();
  /**
   * page is the next page to request, starting at 1 and advanced only after a non-empty page;
   * pageSize is both the request size and the threshold for detecting the last page.
   */
  int page = 1;
  int pageSize = 30;

  private void loadWinnings() {
    // The list is set up on the first load only, so a load-more keeps the user's place.
    if (adapter == null) {
      mHistoryRecycList.setLayoutManager(new LinearLayoutManager(this));
      adapter = new WinningAdapter(History_ListActivity.this.activity, results);
      mHistoryRecycList.setAdapter(adapter);
    }
    // For example, page 2, pageSize 30 and id a1 give /awardRecord/record/2/30/a1; the token is
    // derived from this path, so the path must be built first.
    String url = String.format("/awardRecord/record/%s/%s/%s", page, pageSize, historyId);
    String token = TokenUtils.getToken(url);
    JApiImpl.with(this)
            .get(token, url, SimpleParams.create())
            .compose(JCompose.simpleObj(WinningBean.class))
            .subscribe(new SimpleObserver<WinningBean>() {
              @Override
              public void onSuccess(WinningBean body) {
                if (body.getStatusCode() == 107) {
                  // Clearing only here, after a successful first-page response, keeps the old rows
                  // on screen if a refresh fails.
                  if (page == 1) results.clear();
                  if (body.getResult() != null && !body.getResult().isEmpty()) {
                    results.addAll(body.getResult());
                    // a page shorter than pageSize means there is nothing more to load
                    mHistorymRecycmSmart.finishLoadMore(1, true, body.getResult() == null || body.getResult().size() < pageSize);
                    // A full page of 30 rows leaves load-more open and moves page from 1 to 2,
                    // while 12 rows mark the end; page advances in both cases.
                    page++;
                  } else mHistorymRecycmSmart.finishLoadMore(1, true, false);
                  adapter.notifyDataSetChanged();
                  mEmptyView.setVisibility(results == null || results.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                  showToast(body.getMessage());
                  // A status other than 107 ends the load-more with page unchanged.
                  mHistorymRecycmSmart.finishLoadMore(1, true, false);
                }
              }

              // A failure shows its message and ends the load-more; page is left unchanged.
              @Override
              public void onFailure(String errorCode, String errorMessage) {
                showToast(errorMessage);
                mHistorymRecycmSmart.finishLoadMore(1, true, false);
              }

              @Override
              public void onFinish() {
                // The pull-to-refresh indicator is ended here, since neither onSuccess nor
                // onFailure closes it.
                mHistorymRecycmSmart.finishRefresh(true);
              }
            });
  }

  private void setupRefresh() {
    mHistorymRecycmSmart.setEnableRefresh(true);
    mHistorymRecycmSmart.setEnableLoadMore(true);
    // Auto load-more is off, so the next page loads only when the user pulls up past the end.
    mHistorymRecycmSmart.setEnableAutoLoadMore(false);
    mHistorymRecycmSmart.setOnRefreshListener(this::reloadFromFirstPage);
    mHistorymRecycmSmart.setOnLoadMoreListener(this::loadMore);
  }

  private void reloadFromFirstPage(RefreshLayout refreshLayout) {
    // Resetting page makes the next successful response clear results before adding the fresh
    // first page.
    page = 1;
    loadWinnings();
  }

  private void loadMore(RefreshLayout refreshLayout) {
    loadWinnings();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_list);
    setupToolbar("历史中奖记录名单");
    // historyId must be set before the first load because it is the last path segment of every
    // request.
    historyId = getIntent().getStringExtra("History_id");
    setupRefresh();
    loadWinnings();
  }

  private class WinningAdapter extends RecyclerView.Adapter<WinningAdapter.WinningViewHolder> {
    private Context context;
    private List<WinningBean.ResultBean> items;

    public WinningAdapter(Activity context, List<WinningBean.ResultBean> items) {
      this.context = context;
      this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull WinningViewHolder winningViewHolder, int position) {
      WinningBean.ResultBean resultBean = items.get(position);
      // The title is the username followed by a fixed suffix, and its dark grey colour #333333 is
      // set on every bind.
      winningViewHolder.titleView.setText(resultBean.getUsername() + "抽中");
      winningViewHolder.titleView.setTextColor(Color.parseColor("#333333"));
      winningViewHolder.nameView.setText(resultBean.getName());
      winningViewHolder.numView.setText(resultBean.getNote());
      // textView gets only a colour here, no text.
      winningViewHolder.textView.setTextColor(Color.parseColor("#333333"));
    }

    @NonNull
    @Override
    public WinningViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      return new WinningViewHolder(LayoutInflater.from(context).inflate(R.layout.winning_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
      return items.size() == 0 ? 0 : items.size();
    }

    public class WinningViewHolder extends RecyclerView.ViewHolder {
      AppCompatTextView titleView;
      AppCompatTextView nameView;
      AppCompatTextView numView;
      AppCompatTextView textView;

      public WinningViewHolder(@NonNull View view) {
        super(view);
        titleView = view.findViewById(R.id.winning_title);
        nameView = view.findViewById(R.id.winning_name);
        numView = view.findViewById(R.id.winning_num);
        textView = view.findViewById(R.id.winning_text);
      }
    }
  }
}
