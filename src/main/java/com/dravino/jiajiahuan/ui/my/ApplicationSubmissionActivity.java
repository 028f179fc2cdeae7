/*
 * Confirmation screen shown after a submission or a payment, driven by an integer mode passed in
 * the launch intent. onCreate reads the mode and closes the screen when it is missing or negative.
 * Otherwise it sets the toolbar title, makes the confirm card act as back, and calls initView,
 * whose switch fills the icon, headline and tip for modes 0 to 6. A mode above 6 leaves whatever
 * the layout itself shows.
 */
package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

public class ApplicationSubmissionActivity extends BaseActivity {

    @BindView(R.id.subModeIv)
    ImageView subModeIv;
    @BindView(R.id.subModeTv)
    TextView subModeTv;
    @BindView(R.id.subModeTvTip)
    TextView subModeTvTip;
    @BindView(R.id.confirmSure)
    CardView confirmSure;

    /**
     * Stays -1 when the intent has no "mode" extra, which onCreate treats as nothing to show.
     */
    int mode = -1;

    /**
     * Callers pick the message by mode: 0 certification, 1 exchange, 2 return, 3 refund, 4
     * settlement, 5 order payment, 6 general application.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, ApplicationSubmissionActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    private void initView() {
        // Every case sets the same image, so modes differ only in headline and tip text. The 1~7
        // working-day tip is used by modes 0, 1, 4 and 6, the 3-day tip by modes 2 and 3.
        switch (mode) {
            case 0://认证申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("认证申请提交成功!");
                subModeTvTip.setText("平台将在1~7个工作日内审核您的申请!");
                break;
            case 1://兑换申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("兑换申请提交成功!");
                subModeTvTip.setText("平台将在1~7个工作日内处理您的申请");
                break;
            case 2://退货申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("退货申请提交成功!");
                subModeTvTip.setText("平台将在3个工作日内处理处理您的申请");
                break;
            case 3://退款申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("退款申请提交成功!");
                subModeTvTip.setText("平台将在3个工作日内处理处理您的申请");
                break;
            case 4://入驻申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("入驻申请提交成功!");
                subModeTvTip.setText("平台将在1~7个工作日内审核您的申请");
                break;
            case 5://订单支付
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("订单支付成功!");
                subModeTvTip.setText("感谢您的支持信赖\n购物愉快");
                break;
            case 6://公共申请
                subModeIv.setImageResource(R.mipmap.ic_application_submission_top);
                subModeTv.setText("申请成功!");
                subModeTvTip.setText("平台将在1~7个工作日内审核您的申请");
                break;
        }
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.confirmSure:
                // Confirm simply leaves the screen the same way the back key would.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_submission);
        Intent intent = getIntent();
        if (intent.hasExtra("mode")) {
            mode = intent.getIntExtra("mode", -1);
        }
        // The return skips the toolbar, click registration and initView, so a negative mode never
        // reaches the switch.
        if (mode < 0) {
            onBackPressed();
            return;
        }
        // Only mode 5 gets the payment title. For example, mode 2 gives "申请提交".
        setupToolbar(mode == 5 ? "支付成功" : "申请提交");
        RxViewClick.throttleClicksDefault(this, confirmSure);
        initView();
    }
}
