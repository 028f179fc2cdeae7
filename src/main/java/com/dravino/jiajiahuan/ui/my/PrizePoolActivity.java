/*
 * Requests /systemSet/diamondsShop/pool once from onCreate and writes twelve values into twelve
 * TextViews, rounding each before display. POOL_VIEWS and KEYS together decide which key of the
 * reply lands in which view.
 */
package com.dravino.jiajiahuan.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.util.NumberUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The diamond-card prize pools: for each of the four tiers fh1..fh4 the amount awaiting payout,
 * the pool and its total, each to 2 decimals, named in the reply like the views.
 */
public class PrizePoolActivity extends BaseActivity {
    /**
     * Order matters: index i belongs to tier i / 3 + 1 and field KEYS[i % 3], so each tier's three
     * ids must stay together in the order await, pool, total.
     */
    private static final int[] POOL_VIEWS = {R.id.fh1_await, R.id.fh1_pool, R.id.fh1_total, R.id.fh2_await,
            R.id.fh2_pool, R.id.fh2_total, R.id.fh3_await, R.id.fh3_pool, R.id.fh3_total, R.id.fh4_await,
            R.id.fh4_pool, R.id.fh4_total};

    private static final String[] KEYS = {"await", "pool", "total"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_pool);
        setupToolbar("奖金池");
        loadPool();
    }

    private void loadPool() {
        JApiImpl.with(this)
                .get("/systemSet/diamondsShop/pool", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only statusCode 107 counts as success. Any other code, or no code at
                            // all, shows the server's message or the fallback text.
                            if (object.optInt("statusCode", 0) != 107) {
                                showToast(object.optString("message", "获取奖金池失败"));
                                return;
                            }
                            JSONObject pool = object.optJSONObject("resource");
                            // Example: i = 7 gives tier 7 / 3 + 1 = 3 and KEYS[1], so key fh3_pool
                            // fills R.id.fh3_pool. A missing resource object skips the loop and
                            // leaves every view as it was, and a missing key shows 0 rounded to 2
                            // places.
                            for (int i = 0; pool != null && i < POOL_VIEWS.length; i++) {
                                String key = String.format("fh%s_%s", i / 3 + 1, KEYS[i % 3]);
                                ((TextView) findViewById(POOL_VIEWS[i])).setText(NumberUtils.roundToScale(pool.optString(key, "0"), 2));
                            }
                        } catch (JSONException ignored) {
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
}
