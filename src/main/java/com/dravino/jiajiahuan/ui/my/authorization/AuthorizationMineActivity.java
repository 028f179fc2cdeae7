/*
 * Lists the signed-in user's certificates, fetched from the server, in a vertical RecyclerView,
 * and shows an empty-state image when there are none. onCreate reads the user's realName from
 * stored JSON, builds the adapter over the shared authorizationList and wires item clicks. Only
 * then does it start loadAuthorizations, whose callback refills that list in place and refreshes
 * the adapter and the empty view. Tapping a row sets its state to 1.
 */
package com.dravino.jiajiahuan.ui.my.authorization;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AuthorizationMineBean;
import com.dravino.jiajiahuan.bean.my.BaseParseAuthorization;
import com.dravino.jiajiahuan.ui.my.adapter.AuthorizationMineAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationMineActivity extends BaseActivity {
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AuthorizationMineAdapter adapter;
    /**
     * A single list instance shared with the adapter and the click handler. It is cleared and
     * refilled, never replaced.
     */
    List<AuthorizationMineBean> authorizationList = new ArrayList<>();

    private void loadAuthorizations() {
        final String url = "/user/item/apple/certificate";
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this).get(token, url, SimpleParams.create())
                .compose(JCompose.simpleObj(BaseParseAuthorization.class))
                .subscribe(new SimpleObserver<BaseParseAuthorization>() {
                    @Override
                    public void onSuccess(BaseParseAuthorization bean) {
                        // Only statusCode 107 updates the list. Any other code just shows the
                        // server message in a toast and leaves the current rows and the empty view
                        // as they were.
                        if (bean.getStatusCode() == 107) {
                            authorizationList.clear();
                            List<AuthorizationMineBean> list = bean.getResource();
                            // A null or empty resource leaves the list empty, so the empty view is
                            // shown. For example, zero items gives VISIBLE and three items gives
                            // GONE.
                            if (list != null && !list.isEmpty()) {
                                authorizationList.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(authorizationList != null && !authorizationList.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            showToast(bean.getMessage());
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
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthorizationMineActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_mine);
        setupToolbar("我的授权书");

        String realName = "";
        try {
            // If "user" is missing or is not a JSON object, parsing throws and realName stays
            // empty, which is what the adapter then receives.
            String str = storage.get("user", "").toString();
            JSONObject result = new JSONObject(str);
            realName = result.optString("realName", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthorizationMineAdapter(AuthorizationMineActivity.this, authorizationList, realName);
        recyclerView.setAdapter(adapter);
        /*点击条目时将其状态置为 1 并刷新*/
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongPress) {
                // position indexes authorizationList directly, and notifyDataSetChanged redraws
                // every row rather than only the tapped one.
                if (authorizationList.get(position).getState() != 1) {
                    authorizationList.get(position).setState(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // Called last because its success callback uses adapter and emptyView, which must already
        // be set up.
        loadAuthorizations();
    }
}
