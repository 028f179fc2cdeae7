/*
 * Shows an agent's team totals and the first page of team members. onCreate sets up the list and
 * calls checkLogin. On statusCode 107, checkLogin stores the returned user JSON under "user" in
 * storage, then loads the team list and shows the totals read back from that stored JSON. On a
 * request failure or a parse error, only the totals are shown, taken from whatever was stored
 * earlier. The team list may end with a null entry that acts as a footer and opens the full member
 * list.
 */
package com.dravino.jiajiahuan.ui.my.agent;

import app.auth.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.BaseParseUserTeam;
import com.dravino.jiajiahuan.bean.my.UserTeamBean;
import com.dravino.jiajiahuan.ui.my.adapter.AgentInformationAdapter;
import com.dravino.jiajiahuan.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentInformationActivity extends BaseActivity {
    @BindView(R.id.teamTotalSizeTv)
    TextView teamTotalSizeTv;
    @BindView(R.id.teamTotalBiddingTv)
    TextView teamTotalBiddingTv;
    @BindView(R.id.teamTotalProductTv)
    TextView teamTotalProductTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AgentInformationAdapter adapter;
    /**
     * Shared with the adapter, and may end with a null footer marker added by loadTeamList.
     */
    List<UserTeamBean> teamList = new ArrayList<>();

    /**
     * Neither value changes anywhere in this class, so only the first ten members are requested.
     */
    int page = 1;
    int pageSize = 10;

    public static void start(Context context) {
        Intent starter = new Intent(context, AgentInformationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_information);

        setStatusBarColor(0, 0, false);

        Toolbar toolbar = setupToolbar("代理商信息");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        // A color of 0 is fully transparent.
        setToolbarBackgroundColor(toolbar, 0);
        setToolbarTitleColor(toolbar, Color.WHITE);

        initRecyclerView();

        checkLogin();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentInformationAdapter(this, teamList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isLongClick) {
                // A null last entry is the footer and opens the full list. Any other row opens
                // that member's details by its _id.
                if (position == teamList.size() - 1 && teamList.get(position) == null) {
                    AgentInformationAllActivity.start(activity);
                } else
                    AgentInformationDetailsActivity.start(activity, teamList.get(position).get_id());
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    /**
     * 检查登录状态
     */
    private void checkLogin() {
        String urlPath = "/user/login";
        String token = TokenUtils.getToken(urlPath);
        SimpleParams simpleParams = SimpleParams.create();
        JApiImpl.with(this)
                .get(token, urlPath, simpleParams)
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        try {
                            JSONObject object = new JSONObject(res);
                            // Any other status code does nothing: no list is loaded and the totals
                            // are not refreshed.
                            if (object.optInt("statusCode", 0) == 107) {
                                // The raw resource JSON is saved first because showTeamStats reads
                                // it back from storage.
                                storage.put("user", object.optString("resource", ""));

                                loadTeamList();
                                showTeamStats();
                            }
                        } catch (JSONException e) {
                            // A bad response still shows the totals from any previously stored
                            // user.
                            showTeamStats();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showTeamStats();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 加载团队列表
     */
    private void loadTeamList() {
        // With the fixed values this becomes "/agent/user/list/1/10".
        String urlPath = String.format("/agent/user/list/%s/%s", page, pageSize);
        String token = TokenUtils.getToken(urlPath);
        Map<String, Object> where = new HashMap<>();
        SimpleParams simpleParams = SimpleParams.create();
        // Sends an empty "where" map as the filter in the POST body.
        simpleParams.putP("where", where);
        JApiImpl.with(this)
                .post(token, urlPath, simpleParams.toString())
                .compose(JCompose.simpleObj(BaseParseUserTeam.class))
                .subscribe(new SimpleObserver<BaseParseUserTeam>() {
                    @Override
                    public void onSuccess(BaseParseUserTeam base) {
                        // Cleared before the status check, so an error response leaves the list
                        // empty.
                        teamList.clear();
                        // Either a true status or statusCode 107 counts as success.
                        if (base.isStatus() || base.getStatusCode() == 107) {
                            if (base.getData() != null && !base.getData().isEmpty()) {
                                teamList.addAll(base.getData());

                                // The null footer is added only when members came back, so an
                                // empty team shows no footer.
                                teamList.add(null);
                                adapter.setFooterMode(1);
                            }
                        } else {
                            showToast(base.getMessage());
                        }
                        adapter.notifyDataSetChanged();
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

    private void showTeamStats() {
        try {
            // If nothing valid is stored, parsing throws a JSONException, which is caught below,
            // and the text views keep their previous text.
            String user = storage.get("user", "").toString();
            JSONObject object = new JSONObject(user);
            // Missing keys fall back to "0" for the member count and "0.00" for the two amounts.
            String teamNumber = object.optString("teamNumber", "0");
            String teamIntegralSum = object.optString("teamIntegralSum", "0.00");
            String teamChanPinYeJi = object.optString("teamChanPinYeJi", "0.00");
            teamTotalSizeTv.setText(teamNumber);
            // Both amounts are rounded to two decimal places through NumberUtils.roundToScale.
            teamTotalBiddingTv.setText(NumberUtils.roundToScale(teamIntegralSum, 2));
            teamTotalProductTv.setText(NumberUtils.roundToScale(teamChanPinYeJi, 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
