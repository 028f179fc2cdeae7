/*
 * Lets the user confirm joining an auction for one item. Goods id, name, price, image and the
 * remaining daily attempts arrive as Intent extras, and the default delivery address is fetched on
 * every resume. The user picks group mode (tuanType 1) or join mode (tuanType 2). The confirm
 * button checks the address and the mode-specific input, then opens BiddingSelectionDialog. The
 * chosen pay type triggers submitOrder, which posts to /shishi/join. A reply with status code 107
 * or a true status counts as success and closes the screen.
 */
package com.dravino.jiajiahuan.ui.bid.avtivity_classify;

import app.auth.TokenUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.DetailsBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.main.dialog.BiddingSelectionDialog;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Confirm_orderActivity extends BaseActivity {

    @BindView(R.id.comfirm_title)
    TextView mComfirmTitle;
    @BindView(R.id.comfirm_img)
    ImageView mComfirmImg;
    @BindView(R.id.comfirm_title_sub)
    TextView mComfirmTitleSub;
    @BindView(R.id.comfirm_upto)
    TextView mComfirmUpto;
    @BindView(R.id.comfirm_group)
    TextView mComfirmGroup;
    @BindView(R.id.comfirm_affirm)
    Button mComfirmAffirm;
    @BindView(R.id.comfirm_money)
    TextView mComfirmMoney;
    @BindView(R.id.comfirm_sun)
    TextView mComfirmSun;
    @BindView(R.id.comfirm_edit)
    EditText mComfirmEdit;
    @BindView(R.id.comfirm_com)
    EditText mComfirmCom;
    @BindView(R.id.comfirm_total)
    TextView mComfirmTotal;
    private String goodsId;
    private String goodsName;
    private String money;
    private String imageUrl;
    /**
     * Remaining attempts for today; a missing extra reads as 0, which blocks join mode in
     * onViewClicked.
     */
    private int remainingCount;
    /**
     * 1 is group mode, matching the group tab preselected in onCreate; 2 is join mode. The value
     * is sent as tuanType in submitOrder.
     */
    private int tuanType = 1;
    /**
     * Starts at 1 and is overwritten by the dialog's choice before each submit.
     */
    private int payType = 1;
    private SimpleParams params;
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
    /**
     * Stays null until loadDefaultAddress gets a 107 reply. The confirm button refuses to go on
     * while it is null, which is what lets submitOrder call address.get_id() without a check.
     */
    AddressBean address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order2);
        setupToolbar("确定订单").setNavigationIcon(R.mipmap.back_navi_icon_black);

        Intent intent = getIntent();
        goodsId = intent.getStringExtra("Confirm_id");
        goodsName = intent.getStringExtra("Confirm_name");
        money = intent.getStringExtra("Confirm_money");
        imageUrl = intent.getStringExtra("Confirm_imager");
        remainingCount = intent.getIntExtra("Confirm_shengyu", 0);
        mComfirmTitleSub.setText(goodsName);
        mComfirmMoney.setText(money);
        mComfirmTotal.setText("总计：" + money);
        mComfirmSun.setText("当日剩余参拍次数" + remainingCount + "次");
        // Loads imageUrl exactly as passed in, without the base-URL prefix the adapters add.
        Glide.with(activity).load(imageUrl).into(mComfirmImg);
        mComfirmGroup.setSelected(true);//团拍 默认选中
        // The note field shows its cursor only after it has been tapped.
        mComfirmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mComfirmEdit.setCursorVisible(true);
            }
        });
    }

    @OnClick({R.id.comfirm_upto, R.id.confirmOrderAddrFull, R.id.comfirm_group, R.id.comfirm_affirm, R.id.confirmOrderAddrEmpty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmOrderAddrFull:
            case R.id.confirmOrderAddrEmpty:
                // Both address views open address management; when the user comes back, onResume
                // reloads the default address.
                AddressManagementActivity.start(activity);
                break;
            case R.id.comfirm_upto://参拍
                mComfirmUpto.setSelected(true);
                mComfirmGroup.setSelected(false);
                tuanType = 2;
                //参拍次数 直接不用填
                mComfirmCom.setText("");
                break;
            case R.id.comfirm_group://团拍
                mComfirmGroup.setSelected(true);
                mComfirmUpto.setSelected(false);
                tuanType = 1;
                break;

            case R.id.comfirm_affirm: //确定
                if (address == null) {
                    showToast("请选择收货地址");
                    return;
                }

                // Group mode needs a count typed into mComfirmCom. Join mode needs no count but
                // requires at least one remaining attempt.
                if (tuanType == 1) {
                    if (mComfirmCom.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "请输入参拍次数", Toast.LENGTH_SHORT).show();
                    } else {
                        showBiddingDialog();
                    }
                } else {
                    if (remainingCount == 0) {
                        showToast("当前剩余次数不足，无法参拍");
                        return;
                    }
                    showBiddingDialog();
                }
                break;
        }
    }

    /**
     * The listener is attached after show; the selected pay type reaches onPayTypeSelected, which
     * stores it and then submits.
     */
    private void showBiddingDialog() {
        BiddingSelectionDialog dialog = new BiddingSelectionDialog(this);
        dialog.show();
        dialog.showBidType(true, 1);
        dialog.setOnBiddingActionListener(this::onPayTypeSelected);
    }

    private void refreshAddressView() {
        // Only the filled address block is toggled, and a null address hides it.
        if (address == null) {
            confirmOrderAddrFull.setVisibility(View.GONE);
        } else {
            confirmOrderAddrFull.setVisibility(View.VISIBLE);
            confirmOrderAddrUsername.setText(address.getRecipient());
            confirmOrderAddrTel.setText(address.getTelephone());
            confirmOrderAddrTv.setText(String.format("%s%s%s%s",
                    address.getProvince(), address.getCity(),
                    address.getArea(), address.getAddress()));
            // Rewrites the address line, prefixing the default-address icon when the address is
            // marked as default.
            updateAddressText(address.isIsDefault());
        }
    }

    private void submitOrder() {
        // The token is computed from the same path that is posted to, so both calls must use an
        // identical string.
        String requestUrl = String.format("/shishi/join");
        String tokenStr = TokenUtils.getToken(requestUrl);
        // Group mode sends the count from mComfirmCom and includes the note only when one was
        // typed. Join mode always sends numPin "1" and includes the note even when it is empty.
        if (tuanType == 1) {
            if (mComfirmEdit.getText().toString().isEmpty()) {
                params = SimpleParams.create()
                        .putP("goodsId", goodsId)
                        .putP("addressId", address.get_id())
                        .putP("numPin", mComfirmCom.getText().toString())
                        .putP("payType", payType)
                        .putP("tuanType", tuanType);
            } else {
                params = SimpleParams.create()
                        .putP("goodsId", goodsId)
                        .putP("addressId", address.get_id())
                        .putP("numPin", mComfirmCom.getText().toString())
                        .putP("payType", payType)
                        .putP("message", mComfirmEdit.getText().toString())
                        .putP("tuanType", tuanType);
            }
        } else {
            params = SimpleParams.create()
                    .putP("goodsId", goodsId)
                    .putP("addressId", address.get_id())
                    .putP("numPin", "1")
                    .putP("payType", payType)
                    .putP("message", mComfirmEdit.getText().toString())
                    .putP("tuanType", tuanType);
        }

        JApiImpl.with(this).post(tokenStr, requestUrl, params.toString())
                .compose(JCompose.simpleObj(DetailsBean.class))
                .subscribe(new SimpleObserver<DetailsBean>() {
                    @Override
                    public void onSuccess(DetailsBean detailsBean) {
                        if (detailsBean != null) {
                            // Status code 107 is accepted as success alongside a true status flag.
                            // Otherwise the server's message is shown and the screen stays open.
                            if (detailsBean.getStatusCode() == 107 || detailsBean.isStatus()) {
                                showToast("参拍成功");
                                onBackPressed();
                            } else {
                                showToast(detailsBean.getMessage());
                            }
                        } else {
                            showToast("获取商品详情失败");
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void updateAddressText(boolean addrDefault) {
        String addrText = String.format("%s%s%s%s",
                address.getProvince(), address.getCity(),
                address.getArea(), address.getAddress());
        if (addrDefault) {
            // Html.fromHtml turns the img tag into an image span, asking getAddressDefaultIcon for
            // the drawable named AddrDefault; the trailing space separates the icon from the
            // appended address.
            Spanned defaultIcon = Html.fromHtml("<img src=AddrDefault> ", this::getAddressDefaultIcon, null);
            confirmOrderAddrTv.setText(defaultIcon);
            confirmOrderAddrTv.append(addrText);
        } else {
            confirmOrderAddrTv.setText(addrText);
        }
        // Flips the selected state on every call, so successive refreshes alternate it.
        confirmOrderAddrTv.setSelected(!confirmOrderAddrTv.isSelected());
    }

    private Drawable getAddressDefaultIcon(String icon) {
        switch (icon) {
            case "AddrDefault":
                // 保持图标原始大小
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_addr_default);
                // A drawable without bounds has zero size and would not show in the span;
                // intrinsic bounds keep the icon at its resource dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            default:
                break;
        }
        // Any source name other than AddrDefault gets no drawable.
        return null;
    }

    private void onPayTypeSelected(int payType) {
        this.payType = payType;
        submitOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, including coming back from address
        // management, so a newly chosen default address replaces the old one.
        loadDefaultAddress();
    }

    private void loadDefaultAddress() {
        String requestUrl = "/user/address/default";
        String tokenStr = TokenUtils.getToken(requestUrl);
        JApiImpl.with(this).get(tokenStr, requestUrl, SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            // Only a 107 status replaces the address. Any other code, or
                            // unparsable JSON, leaves the previous address and its view as they
                            // were.
                            if (statusCode == 107) {
                                String resource = jsonObject.optString("resource", "");
                                address = JSONFactory.fromJson(resource, AddressBean.class);
                                refreshAddressView();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Failures show both the error code and the message.
                        showToast(String.format("code: %s ,msg: %s", code, message));
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
