/*
 * Shows a goods pickup confirmation screen. The product name, price and image come from the
 * launching Intent, and the user picks a delivery address and adds a message before submitting.
 * onCreate binds the views and starts checkLogin; a 107 reply stores the user JSON, fetches the
 * default address into the address field and reads the cached assets. refreshAddress and
 * showAddressText render that address. onClickDebounced opens address management or, once an
 * address is set, calls submitPickup, and a successful pickup response closes the activity.
 */
package com.dravino.jiajiahuan.ui.bid;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_Goods_Activity extends BaseActivity {

    @BindView(R.id.confirmOrderAddrEmpty)
    TextView confirmOrderAddrEmpty;
    @BindView(R.id.confirmOrderAddrFull)
    ConstraintLayout confirmOrderAddrFull;
    @BindView(R.id.confirmOrderAddrUsername)
    TextView confirmOrderAddrUsername;
    @BindView(R.id.confirmOrderAddrTel)
    TextView confirmOrderAddrTel;
    @BindView(R.id.confirmOrderAddrTv)
    TextView confirmOrderAddrTv;
    @BindView(R.id.confirmOrderAction)
    TextView confirmOrderAction;
    @BindView(R.id.goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.goods_title_sub)
    TextView mGoodsTitleSub;
    @BindView(R.id.goods_money)
    TextView mGoodsMoney;
    @BindView(R.id.goods_edit)
    EditText mGoodsEdit;
    /**
     * Order id read from the "Goodsid" extra and sent as orderId by submitPickup; null if that
     * extra is absent.
     */
    private String goodsId;

    List<ProductBean> products = new ArrayList<>();
    /**
     * These asset fields are filled only by loadUserAssets from the cached user JSON; a missing
     * key gives "0", or "" for the second password.
     */
    String points = "0"; // 积分
    /**
     * Null until loadDefaultAddress gets a 107 reply; while null, the filled address block stays
     * hidden and submitting is refused.
     */
    AddressBean address;
    String whiteEffectiveGold = "0";
    String effectiveGold = "0";
    String secondPassword = "";
    /**
     * Returns early after hiding the filled block when there is no address; otherwise it fills
     * recipient and phone, and showAddressText sets the final address line text.
     */
    private void refreshAddress() {
        if (address == null) {
            confirmOrderAddrFull.setVisibility(View.GONE);
            return;
        } else {
            confirmOrderAddrFull.setVisibility(View.VISIBLE);
        }

        confirmOrderAddrUsername.setText(address.getRecipient());
        confirmOrderAddrTel.setText(address.getTelephone());
        confirmOrderAddrTv.setText(String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getArea(), address.getAddress()));
        showAddressText(address.isIsDefault());
    }
    /**
     * The address line is province, city, area and street joined with no separator, e.g. "A", "B",
     * "C", "12 Road" gives "ABC12 Road". For a default address, an img tag named AddrDefault is
     * resolved through getAddressImage, so the badge comes first and append adds the plain text
     * after it.
     */
    private void showAddressText(boolean isDefault) {
        String addrText = String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getArea(), address.getAddress());
        if (isDefault) {
            String defaultImg = "AddrDefault";
            Spanned spanned = Html.fromHtml("<img src=" + defaultImg + "> ", name -> getAddressImage(name), null);
            confirmOrderAddrTv.setText(spanned);
            confirmOrderAddrTv.append(addrText);
        } else {
            confirmOrderAddrTv.setText(addrText);
        }
        // Each call flips the selected state, so two renders in a row leave it where it started.
        confirmOrderAddrTv.setSelected(!confirmOrderAddrTv.isSelected());
    }
    /**
     * Image getter for Html.fromHtml: only "AddrDefault" yields a drawable, and its bounds are set
     * to the intrinsic size because a new drawable starts with empty bounds; any other source
     * returns null.
     */
    private Drawable getAddressImage(String source) {
        Drawable drawable = null;
        switch (source) {
            case "AddrDefault":
                drawable = getResources().getDrawable(R.mipmap.ic_addr_default);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
        }
        return drawable;
    }
    /**
     * Posts orderId, addressId and the trimmed message to the pickup path, using a token from
     * TokenUtils. address must be non-null because get_id() is read while the params are built;
     * onClickDebounced checks this first. A status of true shows a toast and finishes the
     * activity; otherwise the server message is shown, and failures or unparsable replies only end
     * the request.
     */
    private void submitPickup() {
        String url = "/product/tihuo";
        String token = TokenUtils.getToken(String.format(url));
        JApiImpl.with(this).post(token, url,
                SimpleParams.create().putP("orderId", goodsId).putP("addressId", address.get_id()).putP("message",mGoodsEdit.getText().toString().trim()).toString())
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // A missing or non-boolean "status" reads as false.
                            boolean status = json.optBoolean("status", false);
                            String message = (String) json.opt("message");
                            if (status){
                                Toast.makeText(activity,"提货成功",Toast.LENGTH_SHORT).show();
                                Order_Goods_Activity.this.finish();
                            }else{
                                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }
                });
    }

    /**
     * Checks the session with a GET to the login path. Every branch except onFinish ends in
     * loadUserAssets, so the asset fields follow whatever storage holds afterwards. Only
     * statusCode 107 loads the default address, and any statusCode other than 107 or 401 does
     * nothing.
     */
    private void checkLogin() {
        String url = "/user/login";
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this)
                .get(token, url, SimpleParams.create())
                .compose(JCompose.<String>simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failed session check keeps the stored data, so loadUserAssets reads
                        // the cached user.
                        showToast(message);
                        loadUserAssets();
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // 107: logged in, 401: session expired
                            if (json.optInt("statusCode", 0) == 107) {
                                String resource = json.optString("resource", "");
                                storage.put("user", resource);
                                loadDefaultAddress();
                                loadUserAssets();
                            } else if (json.optInt("statusCode", 0) == 401) {
                                storage.clear();
                                LoginActivity.start(activity);
                                showToast("登录过期，请重新登录！");
                                loadUserAssets();
                            }
                        } catch (JSONException e) {
                            storage.clear();
                            LoginActivity.start(activity);
                            showToast("登录过期，请重新登录！");
                            loadUserAssets();
                        }
                    }
                });
    }
    /**
     * Fetches the default address. Any parsable reply runs refreshAddress, so a non-107 reply
     * keeps the current address and re-renders it; a parse error skips rendering, and a failure
     * toasts the code and message.
     */
    private void loadDefaultAddress() {
        String url = "/user/address/default";
        String token = TokenUtils.getToken(url);
        JApiImpl.with(this).get(token, url, SimpleParams.create())
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            if (json.optInt("statusCode", 0) == 107) {
                                String resource = json.optString("resource", "");
                                address = JSONFactory.fromJson(resource, AddressBean.class);
                            }
                            refreshAddress();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(String.format("code: %s ,msg: %s", code, message));
                    }
                });
    }

    /**
     * Reads the cached user string and copies points, both gold balances and the second password.
     * An empty or malformed string throws before any assignment, so the catch leaves every field
     * at its previous value.
     */
    private void loadUserAssets() {
        try {
            String user = storage.get("user", "").toString();

            JSONObject json = new JSONObject(user);
            points = json.optString("jifen", "0");

            whiteEffectiveGold = json.optString("whiteEffectiveGold", "0");
            effectiveGold = json.optString("effectiveGold", "0");
            secondPassword = json.optString("secondpwd", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Both address views open address management; the action view shows a toast and stops when no
     * address is loaded, otherwise it submits the pickup.
     */
    @Override
    public void onClickDebounced(Object o) {
        switch (((View) o).getId()) {
            case R.id.confirmOrderAddrEmpty:
            case R.id.confirmOrderAddrFull: {
                AddressManagementActivity.start(activity);
            }
            break;
            case R.id.confirmOrderAction: {
                if (address == null) {
                    showToast("请选择收货地址");
                    return;
                } else {
                    submitPickup();
                }
            }
            break;
        }
    }
    /**
     * Only RESULT_OK with request code 10010 is handled: the default address is reloaded and
     * RESULT_OK is set as this activity's own result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) {
                loadDefaultAddress();
                setResult(RESULT_OK);
            }
        }
    }
    /**
     * Reads the four goods extras; a missing price is concatenated as "null", e.g. "￥null", and a
     * missing id leaves goodsId null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order__goods_);
        ButterKnife.bind(this);
        setupToolbar("确定支付");
        Intent intent = getIntent();
        String GoodsName = intent.getStringExtra("GoodsName");
        goodsId = intent.getStringExtra("Goodsid");
        String GoodsPrice = intent.getStringExtra("GoodsPrice");
        String GoodsImg = intent.getStringExtra("GoodsImg");
        mGoodsTitleSub.setText(GoodsName);
        mGoodsMoney.setText("￥"+GoodsPrice);
        // The image URL is the jiajiahuan.baseUrl system property, or the built-in default when it
        // is unset, with GoodsImg appended directly, so GoodsImg must carry its own leading slash,
        // e.g. base + "/img/a.png".
        Glide.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001")+GoodsImg).into(mGoodsImg);
        // The three views registered here are the ones onClickDebounced switches on.
        RxViewClick.throttleClicksDefault(this, confirmOrderAddrEmpty, confirmOrderAddrFull, confirmOrderAction);
        // Runs after binding because its callbacks write into the bound address views through
        // refreshAddress.
        checkLogin();
    }
    /**
     * Any ToggleOptions event logs its enabled flag and repeats the full session check, reloading
     * the assets and, on 107, the default address.
     */
    @Override
    public void onReceiveEventBus(ToggleOptions options) {
        Logger.i("TAG_ConfirmOrderActivity", "initUserView : " + options.enabled);
        checkLogin();
    }
}
