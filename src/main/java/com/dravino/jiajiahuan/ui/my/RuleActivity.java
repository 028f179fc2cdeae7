/*
 * Picks a toolbar title and a rule endpoint from the intent's rule extra, then fetches that
 * endpoint once and shows the returned HTML in the WebView.
 */
package com.dravino.jiajiahuan.ui.my;

import android.os.Bundle;
import android.webkit.WebView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one rule text (HTML) from the server. The "rule" extra names which: "Diamond_card" (钻卡),
 * "会员中心" (VIP) or "储值卡说明" (stored-value card).
 */
public class RuleActivity extends BaseActivity {
    WebView ruleHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        ruleHtml = findViewById(R.id.rule_html);
        // String.valueOf turns a missing extra into the text null, so the switch never gets a null
        // string and that case falls to the default branch.
        String rule = String.valueOf(getIntent().getStringExtra("rule"));
        String path;
        switch (rule) {
            case "Diamond_card":
                setupToolbar("钻卡规则");
                path = "/systemSet/diamondShopSet/rule";
                break;
            case "会员中心":
                setupToolbar("会员规则");
                path = "/systemSet/vip/rule";
                break;
            default:
                // Any value other than the two named cases, the stored-value one included, uses
                // the extra itself as the title and the store rule endpoint.
                setupToolbar(rule);
                path = "/systemSet/storeSet/rule";
                break;
        }
        loadRule(path);
    }

    private void loadRule(String path) {
        JApiImpl.with(this)
                .get(path, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // The HTML is the resource field itself; with status 107 and no
                            // resource, the WebView gets an empty page.
                            if (object.optInt("statusCode", 0) == 107) {
                                // With a null base URL, relative links and images in the HTML have
                                // no base to resolve against.
                                ruleHtml.loadDataWithBaseURL(null, object.optString("resource", ""), "text/html", "UTF-8", null);
                            } else {
                                showToast(object.optString("message", "获取规则失败"));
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
