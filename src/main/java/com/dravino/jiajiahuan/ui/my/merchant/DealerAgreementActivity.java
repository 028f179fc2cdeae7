/*
 * Shows a dealer agreement whose HTML body comes from the server, and closes only after the user
 * ticks the consent box. start passes an agreement type. onCreate uses that type to pick the title
 * and checkbox text, and sends it as the type parameter of a GET to the agreement endpoint. The
 * returned fragment is wrapped in a full page before the WebView loads it.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.view.textview.BoldTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerAgreementActivity extends BaseActivity {
    @BindView(R.id.rule_html)
    WebView mRuleHtml;
    @BindView(R.id.loginCBX)
    CheckBox loginCBX;
    @BindView(R.id.btnfinish)
    Button btnfinish;
    @BindView(R.id.toolbar_title)
    BoldTextView toolbar_title;

    /**
     * 构建 HTML 网页
     *
     * @param htmlBody 网页Body
     * @return 完整的网页代码
     */
    private String wrapHtmlContent(String htmlBody) {
        StringBuilder sb = new StringBuilder();
        // Wraps the fragment in a page whose viewport and style set text, images and video to the
        // WebView's width and hide embed elements, so wide content does not scroll sideways.
        sb.append("<html lang=\"zh-CN\">");
        sb.append("<head>");
        sb.append("<meta charset=\"UTF-8\">");
        sb.append("<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">");
        sb.append("<style>");
        sb.append("html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}");
        sb.append("</style>");
        sb.append("</head>");
        sb.append("<body style=\"margin: 0; padding: 0\">");
        sb.append(htmlBody);
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    /**
     * onCreate reads the int back under the same "mtype" key; only 0 and 1 get their own labels.
     */
    public static void start(Activity activity, int mtype) {
        Intent intent = new Intent(activity, DealerAgreementActivity.class);
        intent.putExtra("mtype", mtype);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_agreement);
        // A missing extra falls back to 3. That value lands in the default branch, which keeps the
        // layout's own title and checkbox text, and it is still sent to the server as type 3.
        final int mtype = getIntent().getIntExtra("mtype", 3);
        switch (mtype) {
            case 0:
                toolbar_title.setText("经销商");
                loginCBX.setText("我已阅读并同意《经销商协议书》");
                break;
            case 1:
                toolbar_title.setText("特约经销商");
                loginCBX.setText("我已阅读并同意《特约经销商协议书》");
                break;
            default:
        }
        btnfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked box keeps the user here. For a type other than 0 or 1 the click
                // does nothing and shows no toast.
                if (!loginCBX.isChecked()) {
                    if (mtype == 0) {
                        showToast("请认真阅读并勾选经销商");
                    } else if (mtype == 1) {
                        showToast("请认真阅读并勾选特约经销商");
                    }
                    return;
                }
                finish();
            }
        });

        String uri = "/systemSet/distributor/agreement";
        String token = TokenUtils.getToken(uri);
        JApiImpl
                .with(this)
                .get(token, uri, SimpleParams
                        .create()
                        .putP("type", mtype)
                )
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Only statusCode 107 loads the page. Any other value, including a missing
                        // field read as 0, shows the server message, which may be empty. A missing
                        // "resource" field throws JSONException and leaves the WebView blank.
                        try {
                            JSONObject object = new JSONObject(s);
                            int statusCode = object.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                // With a null base URL, relative links or image paths in the
                                // fragment have no server to resolve against.
                                mRuleHtml.loadDataWithBaseURL(null, wrapHtmlContent(object.getString("resource")), "text/html", "UTF-8", null);
                            } else {
                                String message = object.optString("message", "");
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    // Runs after either callback, so the progress dialog closes on success and on
                    // failure.
                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }

    // Key events are consumed so the agreement can only be left through the confirm button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }
}
