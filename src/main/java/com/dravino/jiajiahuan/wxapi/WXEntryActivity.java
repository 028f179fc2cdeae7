package com.dravino.jiajiahuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravino.jiajiahuan.R;
import com.elvirel.easypay.callback.IPayCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens (by this fixed name) when it returns to the app. A launched mini
 * program (the Sand cashier) leaves its extMsg here, which the paying screen reads in onResume
 * ("0000" paid, "9999" failed); a payment's result goes to the callback of
 * BaseActivity.payWithWechat.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so the value outlives this short-lived screen. It keeps the last value until a later
     * launch overwrites it.
     */
    private static String extMsg;
    /**
     * Only one pending payment: setting another callback replaces the earlier one.
     */
    private static IPayCallback payCallback;

    public static String getExtMsg() {
        return extMsg;
    }

    public static void setPayCallback(IPayCallback callback) {
        payCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent delivered again.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // WeChat's answer is in the intent; without one there is nothing to wait for.
        if (!WXAPIFactory.createWXAPI(this, getString(R.string.weixin_appid)).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {
            IPayCallback callback = payCallback;
            // Cleared before calling, so a repeated response cannot call it twice.
            payCallback = null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.success();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.cancel();
            } else {
                callback.failed(resp.errCode, resp.errStr);
            }
        }
        // The screen has no UI of its own and always closes.
        finish();
    }
}
