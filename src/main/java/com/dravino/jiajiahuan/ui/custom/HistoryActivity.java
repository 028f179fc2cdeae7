/*
 * Shows a one-shot list of award records fetched from /awardRecord/lishi, where tapping a row's
 * check icon opens History_ListActivity for that record. onCreate sets the layout and toolbar and
 * then calls loadRecords, which attaches an adapter backed by the activity's own records list and
 * issues a GET. On success the response items are appended to that same list and the adapter is
 * notified. The empty-state image is shown only when the list stays empty. There is no refresh or
 * paging, so each load adds to whatever the list already holds.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {
  /**
   * Bound from the layout by HistoryActivity_ViewBinding.
   */
  @BindView(R.id.history_recyc) RecyclerView mHistoryRecyc;
  @BindView(R.id.emptyView) ImageView mEmptyView;
  private RecordAdapter adapter;
  /**
   * The adapter receives this same list instance, so adding to it and notifying the adapter is how
   * new rows appear.
   */
  private List<RecordBean.ResourceBean> records = new ArrayList<>();

  private void loadRecords() {
    mHistoryRecyc.setLayoutManager(new LinearLayoutManager(this));
    adapter = new RecordAdapter(this.activity, records);
    mHistoryRecyc.setAdapter(adapter);
    String url = "/awardRecord/lishi";
    // The token is derived from the request path, so it is computed for this exact url.
    String token = TokenUtils.getToken(url);
    JApiImpl.with(this)
            .get(token, url, SimpleParams.create())
            .compose(JCompose.simpleObj(RecordBean.class))
            .subscribe(new SimpleObserver<RecordBean>() {
              @Override
              public void onSuccess(RecordBean body) {
                // Only status code 107 is handled as success; any other code shows the server
                // message and leaves the list untouched.
                if (body.getStatusCode() == 107) {
                  // A null or empty resource list adds nothing, but the adapter is still notified
                  // and the empty image updated; for example, an empty first response shows the
                  // empty image.
                  if (body.getResource() != null && !body.getResource().isEmpty())
                    records.addAll(body.getResource());
                  adapter.notifyDataSetChanged();
                  mEmptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
                } else showToast(body.getMessage());
              }

              @Override
              public void onFailure(String errorCode, String errorMessage) {
              }

              @Override
              public void onFinish() {
              }
            });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set before loadRecords, which uses the bound list and empty views.
    setContentView(R.layout.activity_history);
    setupToolbar("历史中奖记录");
    loadRecords();
  }

  private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    private Context context;
    private List<RecordBean.ResourceBean> items;

    public RecordAdapter(Activity context, List<RecordBean.ResourceBean> items) {
      this.context = context;
      this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder recordViewHolder, int i) {
      RecordBean.ResourceBean resourceBean = items.get(i);
      recordViewHolder.titleView.setText(resourceBean.getNote());
      recordViewHolder.timeView.setText(resourceBean.getTime());
      // Every row shows the same check icon; tapping it passes this record's id as the History_id
      // extra that History_ListActivity reads.
      Glide.with(context).load(R.mipmap.check).into(recordViewHolder.checkView);
      recordViewHolder.checkView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(context, History_ListActivity.class).putExtra("History_id", resourceBean.get_id()));
        }
      });
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.record_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
      // Returns the list size, which is zero until records arrive.
      return items.size() == 0 ? 0 : items.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
      AppCompatTextView titleView;
      AppCompatTextView timeView;
      AppCompatImageView checkView;

      /**
       * Views are looked up once per holder and reused each time the row is rebound.
       */
      public RecordViewHolder(@NonNull View view) {
        super(view);
        titleView = view.findViewById(R.id.record_title);
        timeView = view.findViewById(R.id.record_time);
        checkView = view.findViewById(R.id.record_check);
      }
    }
  }
}
