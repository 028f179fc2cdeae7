/*
 * Shows dividend pool figures for several member tiers. onCreate binds the views and calls
 * loadGlobalPool, which fetches /systemSet/global/pool and always fills the mz row. It then stores
 * the reply in resource and passes the saved "user" JSON to applyUserLevel. That method picks one
 * tier row from user_level and asks /user/info/{id} whether the zk and zk3 rows should be filled
 * too. Every figure comes from resource, so applyUserLevel must only run after loadGlobalPool has
 * set it.
 */
package com.dravino.jiajiahuan.ui.boutique;

import app.auth.TokenUtils;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.DividendBean;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Dividend_VIP_Activity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    BoldTextView mToolbarTitle;
    @BindView(R.id.xx_await)
    AppCompatTextView mXxAwait;
    @BindView(R.id.xx_pool_total)
    AppCompatTextView mXxPoolTotal;
    @BindView(R.id.xx_pool)
    AppCompatTextView mXxPool;
    @BindView(R.id.xx_jixiao)
    AppCompatTextView mXxJixiao;
    @BindView(R.id.dx_await)
    AppCompatTextView mDxAwait;
    @BindView(R.id.dx_pool_total)
    AppCompatTextView mDxPoolTotal;
    @BindView(R.id.dx_pool)
    AppCompatTextView mDxPool;
    @BindView(R.id.dx_jixiao)
    AppCompatTextView mDxJixiao;
    @BindView(R.id.zm_await)
    AppCompatTextView mZmAwait;
    @BindView(R.id.zm_pool_total)
    AppCompatTextView mZmPoolTotal;
    @BindView(R.id.zm_pool)
    AppCompatTextView mZmPool;
    @BindView(R.id.zm_jixiao)
    AppCompatTextView mZmJixiao;
    @BindView(R.id.zs_await)
    AppCompatTextView mZsAwait;
    @BindView(R.id.zs_pool_total)
    AppCompatTextView mZsPoolTotal;
    @BindView(R.id.zs_pool)
    AppCompatTextView mZsPool;
    @BindView(R.id.zs_jixiao)
    AppCompatTextView mZsJixiao;
    @BindView(R.id.mz_await)
    AppCompatTextView mMzAwait;
    @BindView(R.id.mz_pool_total)
    AppCompatTextView mMzPoolTotal;
    @BindView(R.id.mz_pool)
    AppCompatTextView mMzPool;
    @BindView(R.id.mz_jixiao)
    AppCompatTextView mMzJixiao;
    @BindView(R.id.zgs_await)
    AppCompatTextView mZgsAwait;
    @BindView(R.id.zgs_pool_total)
    AppCompatTextView mZgsPoolTotal;
    @BindView(R.id.zgs_pool)
    AppCompatTextView mZgsPool;
    @BindView(R.id.zgs_jixiao)
    AppCompatTextView mZgsJixiao;
    @BindView(R.id.zk_await)
    AppCompatTextView mZkAwait;
    @BindView(R.id.zk_pool_total)
    AppCompatTextView mZkPoolTotal;
    @BindView(R.id.zk_pool)
    AppCompatTextView mZkPool;
    @BindView(R.id.zk_jixiao)
    AppCompatTextView mZkJixiao;
    @BindView(R.id.zk3_await)
    AppCompatTextView mZk3Await;
    @BindView(R.id.zk3_pool_total)
    AppCompatTextView mZk3PoolTotal;
    @BindView(R.id.zk3_pool)
    AppCompatTextView mZk3Pool;
    @BindView(R.id.zk3_jixiao)
    AppCompatTextView mZk3Jixiao;

    /**
     * Pool figures from the last /systemSet/global/pool reply whose statusCode was 107. It stays
     * null until then, and applyUserLevel and its callback read it without a check, so it must be
     * assigned first.
     */
    private DividendBean.ResourceBean resource;
    private boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must both run before loadGlobalPool, because its
        // callbacks write into the bound text views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dividend_vip2);
        ButterKnife.bind(this);

        Toolbar toolbar = setupToolbar("");
        // A colour int of 0 is fully transparent, so the layout shows through behind the toolbar
        // and the white back icon.
        setToolbarBackgroundColor(toolbar, 0);
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);

        loadGlobalPool();
    }

    /**
     * Fills the tier row for the user's level straight away, and fills the zk and zk3 rows later,
     * when the account request answers. Both steps read the shared resource field.
     */
    private void applyUserLevel(JSONObject object) {
        //先查询账户信息 然后查询钻卡金额
        String id = object.optString("_id","");
        // The same /user/info path goes in twice: once through TokenUtils.getToken as the URL
        // argument, and once raw. The request is asynchronous, so the level switch below runs
        // before this reply arrives.
        String url = TokenUtils.getToken(String.format("/user/info/%s",id));
        JApiImpl.with(this)
                .get(url,String.format("/user/info/%s",id), SimpleParams.create())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            // Only statusCode 107 is treated as success. A missing code reads as 0
                            // and falls to the else branch, which shows the server message or the
                            // fallback text.
                            if(jo.optInt("statusCode",0) == 107){
                                JSONObject resouce = jo.optJSONObject("resouce");
                                // optString returns an empty string for an absent key, so the zk
                                // and zk3 rows fill only when zuanKaState is present and
                                // non-empty. Their values come from resource, not from this reply.
                                String zuanka = resouce.optString("zuanKaState");
                                if(!zuanka.isEmpty()){
                                    mZkAwait.setText(NumberUtils.roundToScale(resource.getZk_await(),2));
                                    mZk3Await.setText(NumberUtils.roundToScale(resource.getZk3_await(),2));
                                    mZkPoolTotal.setText(NumberUtils.roundToScale(resource.getZk_pool_total(),2));
                                    mZk3PoolTotal.setText(NumberUtils.roundToScale(resource.getZk3_pool_total(),2));
                                    mZkPool.setText(NumberUtils.roundToScale(resource.getZk_pool(),2));
                                    mZk3Pool.setText(NumberUtils.roundToScale(resource.getZk3_pool(),2));
                                    // These two rows have no sum field read, so their last column
                                    // shows a dash placeholder.
                                    mZkJixiao.setText("---");
                                    mZk3Jixiao.setText("---");
                                }
                            }else{
                                showToast(jo.optString("message","获取用户数据失败！"));
                            }
                        } catch (JSONException e) {
                            // Bad JSON is only logged, so the zk rows keep whatever the layout
                            // gave them.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String error, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });



        // A missing user_level reads as 1, which matches no case. For example, user_level 5 fills
        // only the zm row, while 1, 2, 7 or any other unlisted value leaves every tier row
        // untouched.
        int level = object.optInt("user_level",1);
        switch (level){
            case 3:
                mXxAwait.setText(NumberUtils.roundToScale(resource.getXx_await(),2));
                mXxPoolTotal.setText(NumberUtils.roundToScale(resource.getXx_pool_total(),2));
                mXxPool.setText(NumberUtils.roundToScale(resource.getXx_pool(),2));
                mXxJixiao.setText(NumberUtils.roundToScale(resource.getXxjifenSum(),2));
                break;
            case 4:
                mDxAwait.setText(NumberUtils.roundToScale(resource.getDx_await(),2));
                mDxPoolTotal.setText(NumberUtils.roundToScale(resource.getDx_pool_total(),2));
                mDxPool.setText(NumberUtils.roundToScale(resource.getDx_pool(),2));
                mDxJixiao.setText(NumberUtils.roundToScale(resource.getDxjifenSum(),2));
                break;
            case 5:
                mZmAwait.setText(NumberUtils.roundToScale(resource.getZm_await(),2));
                mZmPoolTotal.setText(NumberUtils.roundToScale(resource.getZm_pool_total(),2));
                mZmPool.setText(NumberUtils.roundToScale(resource.getZm_pool(),2));
                mZmJixiao.setText(NumberUtils.roundToScale(resource.getZmjifenSum(),2));
                break;
            case 6:
                mZsAwait.setText(NumberUtils.roundToScale(resource.getZs_await(),2));
                mZsPoolTotal.setText(NumberUtils.roundToScale(resource.getZs_pool_total(),2));
                mZsPool.setText(NumberUtils.roundToScale(resource.getZs_pool(),2));
                mZsJixiao.setText(NumberUtils.roundToScale(resource.getZsjifenSum(),2));
                break;
            case 8:
                mZgsAwait.setText(NumberUtils.roundToScale(resource.getZgs_await(),2));
                mZgsPoolTotal.setText(NumberUtils.roundToScale(resource.getZgs_pool_total(),2));
                mZgsPool.setText(NumberUtils.roundToScale(resource.getZgs_pool(),2));
                // The zgs row is filled like the others, but with a dash in place of a sum.
                mZgsJixiao.setText("---");
                break;
            default:
                break;
        }

    }


    /**
     * Fetches the global pool totals, parsed into DividendBean, and starts the chain that fills
     * the rest of the screen.
     */
    protected void loadGlobalPool(){

        JApiImpl.with(this)
                .get(String.format("/systemSet/global/pool"), SimpleParams.create())
                .compose(JCompose.<DividendBean>simpleObj(DividendBean.class))
                .subscribe(new SimpleObserver<DividendBean>() {
                    @Override
                    public void onSuccess(DividendBean result) {
                        // Any other status code is ignored without a message. resource stays unset
                        // and applyUserLevel is never reached.
                        if(result.getStatusCode() == 107){
                            resource = result.getResource();
                            // The mz row uses the ssp fields and is filled for every user,
                            // whatever their level.
                            mMzAwait.setText(NumberUtils.roundToScale(resource.getSsp_await(),2));
                            mMzPoolTotal.setText(NumberUtils.roundToScale(resource.getSsp_pool_total(),2));
                            mMzPool.setText(NumberUtils.roundToScale(resource.getSsp_pool(),2));
                            mMzJixiao.setText(NumberUtils.roundToScale(resource.getSspjifenSum(),2));

                            try {
                                // This runs only after resource has been assigned above, which
                                // applyUserLevel depends on.
                                Object objtemp = storage.get("user","");
                                String strtemp = objtemp.toString();
                                JSONObject user = new JSONObject(strtemp);
                                applyUserLevel(user);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error, String description) {
                        // Transport or parse failures show the description as a toast, and every
                        // row stays as laid out.
                        showToast(description);
                    }

                    @Override
                    public void onFinish() {
                        // The progress dialog is dismissed here rather than in onSuccess, so it
                        // also closes on the failure path.
                        dismissProgressDialog();
                    }
                });
    }
}
