/*
 * Shows a vertical list of agencies loaded from the server and opens a detail screen for the
 * tapped row. onCreate binds the views, starts the request, then attaches an adapter built over
 * the same agencies list that the success callback appends to and refreshes. The static start
 * helper launches this screen with an "mId" extra.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.AgencyBean;
import com.dravino.jiajiahuan.ui.my.adapter.AgencyAdapter;

import java.util.ArrayList;

public class AgencySelectActivity extends BaseActivity {

    @BindView(R.id.agency_recyc)
    RecyclerView mAgencyRecyc;

    private AgencyAdapter adapter;
    /**
     * Shared with the adapter, which is built over this same instance, so rows added here appear
     * after a notifyDataSetChanged call. Rows are only ever appended, never cleared.
     */
    private ArrayList<AgencyBean.ResourceBean> agencies = new ArrayList<AgencyBean.ResourceBean>();

    private void loadAgencies() {
        // The token helper is given the endpoint path and its result is used as the request url,
        // while the bare path is also passed as the second argument.
        String url = TokenUtils.getToken("/user/merchant/list/shishi");
        JApiImpl.with(this)
                .get(url,
                        "/user/merchant/list/shishi",
                        SimpleParams.create())
                .compose(JCompose.<AgencyBean>simpleObj(AgencyBean.class))
                .subscribe(new SimpleObserver<AgencyBean>() {
                    @Override
                    public void onSuccess(AgencyBean bean) {
                        // Only status code 107 is treated as a usable result. Any other code is
                        // ignored silently, with no toast, leaving the list as it was.
                        if (bean.getStatusCode() == 107) {
                            agencies.addAll(bean.getResource());
                            // The request is started in onCreate before the adapter is assigned,
                            // so this line relies on the callback running only after onCreate has
                            // set adapter.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either outcome, so the progress dialog is dismissed whether
                        // the load succeeded or failed.
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_select);
        ButterKnife.bind(this);
        setupToolbar("选择");
        loadAgencies();
        mAgencyRecyc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgencyAdapter(this, agencies);
        mAgencyRecyc.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isCheck) {
                // The position indexes agencies directly; this matches the adapter's rows only
                // because both share one list. The id is passed under the key "Detail_id".
                startActivity(new Intent(AgencySelectActivity.this, AgencyDetailActivity.class).
                        putExtra("Detail_id", agencies.get(position).get_id()));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Requires an Activity rather than a plain Context, so the launch starts from an existing
     * activity task.
     */
    public static void start(Activity context, String mId) {
        Intent intent = new Intent(context, AgencySelectActivity.class);
        intent.putExtra("mId", mId);
        context.startActivity(intent);
    }
}
