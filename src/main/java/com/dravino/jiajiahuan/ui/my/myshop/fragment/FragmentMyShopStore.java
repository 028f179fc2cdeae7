/*
 * Shows one merchant's store details (name, address, opening time and two qualification images)
 * fetched from the server by merchant id. newInstance stores the id in the fragment arguments,
 * initData copies it into merchantId, and lazyLoad calls loadMerchantInfo only when that id is
 * non-empty. The request's success callback writes straight into the bound views. A reply that is
 * not a success, or a request failure, shows the server message as a toast instead.
 */
package com.dravino.jiajiahuan.ui.my.myshop.fragment;

import app.auth.TokenUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;

/**
 * 我的小店 - 店铺
 */
public class FragmentMyShopStore extends BaseFragment {

    @BindView(R.id.storenameTv)
    TextView            storenameTv;      //商店名称
    @BindView(R.id.storeLocationTv)
    TextView            storeLocationTv;  //店铺地址
    @BindView(R.id.storeOpeningTimeTv)
    TextView            storeOpeningTimeTv;//开店时间
    @BindView(R.id.qualifyIvLeft)
    ImageView           qualifyIvLeft;
    @BindView(R.id.qualifyIvRight)
    ImageView           qualifyIvRight;

    /**
     * Defaults to empty so that lazyLoad skips the request when no id was supplied; only initData
     * assigns it.
     */
    String merchantId = "";

    /**
     * The id travels in the arguments Bundle under "merchantId", the key initData reads back, so
     * that it is kept when the system recreates the fragment.
     */
    public static FragmentMyShopStore newInstance(String merchantId) {
        Bundle arguments = new Bundle();
        arguments.putString("merchantId",merchantId);
        FragmentMyShopStore fragmentMyShopStore = new FragmentMyShopStore();
        fragmentMyShopStore.setArguments(arguments);
        return fragmentMyShopStore;
    }

    private void loadMerchantInfo(){
        // The same path string is both signed by TokenUtils.getToken and sent as the request path,
        // so the two must stay identical; for example id "42" gives "/user/merchant/info/42".
        String path = String.format("/user/merchant/info/%s",merchantId);
        String token = TokenUtils.getToken(path);
        JApiImpl.with(this)
                .get(token,path, SimpleParams.create())
                .compose(JCompose.simpleObj(MerchantBean.class))
                .subscribe(new SimpleObserver<MerchantBean>() {
                    @Override
                    public void onSuccess(MerchantBean response) {
                        // A statusCode of 107 or a true status flag counts as success; anything
                        // else falls through to the toast with the server message.
                        if (response.getStatusCode() == 107 || response.isStatus()){
                            storenameTv.setText(response.getResource().getMerchant_name());
                            storeLocationTv.setText(response.getResource().getMerchant_address());
                            // A createTime of zero or below shows the placeholder "- -". Any
                            // positive value is formatted as year.month.day hour:minute with dots
                            // and a colon.
                            storeOpeningTimeTv.setText(response.getResource().getCreateTime() <= 0 ? "- -" : DateFormatUtils.long2Str(response.getResource().getCreateTime(),"yyyy.MM.dd HH:mm"));

                            // The image URL is the relative business image path prefixed with the
                            // jiajiahuan.baseUrl system property, or with the built-in default
                            // when that property is unset. The default mipmap and two transparent
                            // drawables are passed as the loader's fallback images, and CenterCrop
                            // fills the view.
                            GlideImageLoader.loadTransformedFallbacks(
                                    activity,
                                    ContextCompat.getDrawable(activity,R.mipmap.ic_store_authen_iv_default_right),
                                    new ColorDrawable(Color.TRANSPARENT),
                                    new ColorDrawable(Color.TRANSPARENT),
                                    qualifyIvLeft,
                                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + response.getResource().getMerchant_businessImg(),
                                    new CenterCrop()
                            );

                            // Built the same way as the call above, but from the shipin image path
                            // and into qualifyIvRight.
                            GlideImageLoader.loadTransformedFallbacks(
                                    activity,
                                    ContextCompat.getDrawable(activity,R.mipmap.ic_store_authen_iv_default_left),
                                    new ColorDrawable(Color.TRANSPARENT),
                                    new ColorDrawable(Color.TRANSPARENT),
                                    qualifyIvRight,
                                    System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + response.getResource().getMerchant_shipinImg(),
                                    new CenterCrop()
                            );
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Request failures reported by the observer land here, and the message is
                        // shown as given.
                        showToast(message);
                    }

                    @Override
                    public void onFinish() { }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (null != arguments){
            // getString with a default yields "" when the key is absent or holds null, so
            // merchantId is never null afterwards.
            merchantId = arguments.getString("merchantId","");
        }
    }

    @Override
    protected void lazyLoad() {
        // With an empty id the request path would end in a bare slash, so nothing is loaded and
        // the views keep their layout text.
        if (!TextUtils.isEmpty(merchantId)){
            //加载数据
            loadMerchantInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_store;
    }


}
