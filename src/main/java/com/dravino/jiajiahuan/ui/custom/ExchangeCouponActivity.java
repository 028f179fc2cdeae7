/*
 * Lets the user convert an entered amount into lottery coupons and lists their past exchanges.
 * onCreate starts three independent requests. loadUserInfo shows the summed balance and stores the
 * user record. loadExchangeRate shows the rate and loads the rules HTML into a WebView.
 * loadCouponList pages exchange records into the list shared with ConvertCouponAdapter. Two header
 * buttons switch between the record list and the rules page. The exchange button asks for
 * confirmation and posts the amount; on success it reloads the list from page 1 and sets
 * RESULT_OK.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ConvertCouponBean;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeCouponActivity extends BaseActivity {


    @BindView(R.id.conversion_recyc)
    RecyclerView mConversionRecyc;
    @BindView(R.id.conversion_smart)
    SmartRefreshLayout mConversionSmart;
    @BindView(R.id.emptyView)
    AppCompatImageView mEmptyView;
    @BindView(R.id.conversion_edit)
    AppCompatEditText mConversionEdit;
    @BindView(R.id.conversion_btn)
    AppCompatButton mConversionBtn;
    @BindView(R.id.conversion_num)
    AppCompatTextView mConversionNum;
    @BindView(R.id.conversion_ratio)
    AppCompatTextView mConversionRatio;
    @BindView(R.id.rule_html)
    WebView ruleHtml;
    @BindView(R.id.btnRecycCon)
    AppCompatTextView btnRecycCon;
    @BindView(R.id.btnRuleHtml)
    AppCompatTextView btnRuleHtml;
    @BindView(R.id.recycCon)
    RelativeLayout recycCon;
    private ConvertCouponAdapter adapter;
    /**
     * Shared with the adapter, so it is updated in place and followed by notifyDataSetChanged.
     */
    private final ArrayList<ConvertCouponBean.ResourceBean> coupons = new ArrayList<>();
    /**
     * Next page of exchange records to request. Refresh and a successful exchange reset it to 1,
     * and each non-empty reply advances it.
     */
    int page = 1;
    int pageSize = 10;

    @OnClick({R.id.btnRecycCon, R.id.btnRuleHtml, R.id.conversion_btn})
    public void onClick(View view) {
        // The two tab buttons each show one of recycCon and ruleHtml, hide the other, and swap the
        // two text colours between the buttons.
        switch (view.getId()) {
            case R.id.btnRecycCon:
                recycCon.setVisibility(View.VISIBLE);
                ruleHtml.setVisibility(View.GONE);
                btnRecycCon.setTextColor(Color.parseColor("#ffe4393c"));
                btnRuleHtml.setTextColor(Color.parseColor("#ff333333"));
                break;
            case R.id.btnRuleHtml:
                recycCon.setVisibility(View.GONE);
                ruleHtml.setVisibility(View.VISIBLE);
                btnRecycCon.setTextColor(Color.parseColor("#ff333333"));
                btnRuleHtml.setTextColor(Color.parseColor("#ffe4393c"));
                break;
            case R.id.conversion_btn:
                confirmExchange();
                break;
        }
    }

    private void confirmExchange() {

        // Only emptiness after trimming is checked here; any other text is sent as typed, trimmed.
        if (mConversionEdit.getText().toString().trim().isEmpty()) {
            showToast("请输入兑换数量");
            return;
        }
        AddressDialog dialog = createPromptDialog("否", "是", "温馨提示", "是否确认兑换");
        dialog.setOnActionListener(new AddressDialog.AddressDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            // Of the two callbacks, only onCancel sends the exchange, after closing the dialog;
            // onConfirm just closes it.
            @Override
            public void onCancel() {
                dialog.dismiss();
                exchangeCoupon();
            }
        });
        dialog.build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_coupon);
        setupToolbar("兑换抽奖券");

        // The three loads run concurrently. loadCouponList reads the user that loadUserInfo
        // stores, so the first list request may use whatever was stored earlier.
        initRecycler();
        loadUserInfo();
        loadExchangeRate();
        loadCouponList();

        mConversionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero is removed once the text is longer than one character. "05"
                // becomes "5"; "007" becomes "07", whose edit fires this watcher again and leaves
                // "7". A lone "0" stays.
                if (s.toString().length()>1) {
                    // 获取起始位置
                    String str = s.toString().substring(0, 1);
                    if (str.equals("0")) {
                        s.replace(0, 1, "");
                    }
                }
            }
        });

    }

    private void loadExchangeRate() {

        JApiImpl.with(this)
                .get("/systemSet/dzp/exchangeRate",
                        SimpleParams.create()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only statusCode 107 takes the display branch; any other code shows
                            // the server message or a fallback text.
                            if (object.optInt("statusCode", 0) == 107) {
                                JSONObject resource = object.optJSONObject("resource");
                                // The rate defaults to "1" when absent and fills the displayed
                                // pattern, e.g. a rate of 5 shows "5乐钻=1抽奖券".
                                String ratio = resource.optString("dzp_couponRate","1");
                                mConversionRatio.setText(String.format("%s乐钻=1抽奖券", ratio));
                                // The rules fragment comes from this same reply, so the rules tab
                                // stays blank unless this request reaches the 107 branch.
                                loadRuleHtml(resource.optString("dzp_couponInfo",""));
                            } else {
                                showToast(object.optString("message", "获取兑换比例失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void exchangeCoupon() {
        hideSoftInput();

        showLoading();
        // A token is obtained for this exact path and sent with the request, as in the other
        // per-user calls here.
        String token = TokenUtils.getToken("/awardRecord/exchange/coupon");
        JApiImpl.with(this)
                .post(token,"/awardRecord/exchange/coupon",
                        SimpleParams.create()
                                .putP("number", mConversionEdit.getText().toString().trim())
                                .toString()
                )
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // On 107 the list reloads from page 1 so the new record appears, the
                            // input is cleared, and RESULT_OK is set for the activity that started
                            // this one.
                            if (object.optInt("statusCode", 0) == 107) {
                                showToast(object.optString("message", "兑换成功"));
                                page = 1;
                                loadCouponList();
                                mConversionEdit.setText("");
                                setResult(RESULT_OK);
                            } else {
                                showToast(object.optString("message", "兑换失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadCouponList();
    }

    private void loadRuleHtml(String htmlStr) {
        // The wrapped page is handed to the WebView as UTF-8 HTML with no base URL.
        ruleHtml.loadDataWithBaseURL(null, buildRuleHtml(htmlStr), "text/html", "UTF-8", null);
    }

    private String buildRuleHtml(String htmlStr) {
        // The viewport fixes the scale and disables zoom. The style stretches html, body,
        // paragraphs, images and videos to full width with proportional height, and hides embed
        // elements. The server fragment is inserted into the body as is.
        return "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<style>" +
                "html, body, p, img, video{" +
                "width: 100%;" +
                "height:auto;" +
                "}" +
                "embed{display: none;}" +
                "</style>" +
                "</head><body>" + htmlStr +
                "</body></html>";
    }

    private void loadUserInfo() {
        String token = TokenUtils.getToken("/user/mydetailed");

        JApiImpl.with(this)
                .get(token,"/user/mydetailed",
                        SimpleParams.create()
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("statusCode",0) == 107) {
                                // resource is read as text and parsed again, so it is accepted
                                // whether the reply holds it as an object or as a JSON string.
                                JSONObject jsonObject = new JSONObject(object.optString("resource",""));
                                // Missing gold fields count as 0. The two values are summed and
                                // passed to roundToScale with scale 2; for example, 12.5 and 3.25
                                // give 15.75.
                                double whiteEffectiveGold = jsonObject.optDouble("whiteEffectiveGold",0);
                                double effectiveGold = jsonObject.optDouble("effectiveGold",0);
                                mConversionNum.setText(String.valueOf(NumberUtils.roundToScale(whiteEffectiveGold + effectiveGold,2)));
                                // The resource text is kept under "user" so loadCouponList can
                                // read its _id.
                                storage.put("user", object.optString("resource", ""));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }

    private void loadCouponList() {

        String _id = "";
        // If the stored user is not a JSON object, the parse throws, the error is printed, and
        // userId is sent empty.
        try {
            String string = storage.get("user", "").toString();
            JSONObject object = new JSONObject(string);
            _id = object.optString("_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = TokenUtils.getToken("/awardRecord/exchange/list");

        JApiImpl.with(this)
                .get(token,"/awardRecord/exchange/list",
                        SimpleParams.create()
                                .putP("page", page)
                                .putP("size", pageSize)
                                .putP("type", 1)
                                .putP("userId", _id)
                )
                .compose(JCompose.simpleObj(ConvertCouponBean.class))
                .subscribe(new SimpleObserver<ConvertCouponBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(ConvertCouponBean convertCouponBean) {
                        // A non-107 reply shows its message and ends the load-more; the list and
                        // page are left as they were.
                        if (convertCouponBean.getStatusCode() == 107) {
                            // Page 1 replaces the list, so a refresh or a reload after an exchange
                            // does not duplicate records.
                            if (page == 1) {
                                coupons.clear();
                            }
                            // An empty or missing page ends load-more without setting no-more-data
                            // and leaves page unchanged, so the next pull asks for the same page
                            // again.
                            if (convertCouponBean.getResource() == null || convertCouponBean.getResource().isEmpty()) {
                                mConversionSmart.finishLoadMore(1, true, false);
                            } else {
                                coupons.addAll(convertCouponBean.getResource());
                                // Fewer than pageSize records mark the end. With size 10, a reply
                                // of 4 sets no-more-data, while a reply of 10 keeps load-more open
                                // and advances page by one.
                                mConversionSmart.finishLoadMore(1, true, convertCouponBean.getResource() == null || convertCouponBean.getResource().size() < pageSize);
                                page++;
                            }
                            adapter.notifyDataSetChanged();
                            mEmptyView.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            showToast(convertCouponBean.getMessage());
                            mConversionSmart.finishLoadMore(1, true, false);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        showToast(msg);
                        // The list and page stay as they were, and load-more is left open for a
                        // retry.
                        mConversionSmart.finishLoadMore(1, true, false);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the pull-down refresh indicator that onRefresh's reload leaves
                        // running.
                        mConversionSmart.finishRefresh(true);
                    }
                });
    }

    private void initRecycler() {
        mConversionRecyc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConvertCouponAdapter(activity, coupons);
        mConversionRecyc.setAdapter(adapter);


        // Both pull-to-refresh and pull-up load-more are on, with auto load-more off, so further
        // pages load only on an explicit pull.
        mConversionSmart.setEnableRefresh(true);
        mConversionSmart.setEnableLoadMore(true);
        mConversionSmart.setEnableAutoLoadMore(false);
        mConversionSmart.setOnRefreshListener(this::onRefresh);
        mConversionSmart.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page makes the next reply in the 107 branch clear the list before adding page
        // 1.
        page = 1;
        loadCouponList();
    }
}
