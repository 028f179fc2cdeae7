/*
 * Shows the details of one auction participation in one of three layouts chosen by the type extra.
 * Types 0 and 2 show a horizontal strip of variety images and a five-column grid of head images,
 * type 2 adds a pickup button, and type 1 shows one five-column image grid with a button that
 * shares an invite link. start6 packs the type, the order bean and its address into the intent,
 * onCreate reads them back and sets the matching layout, and initView then binds only that
 * layout's views. Sharing goes through the Umeng SDK: share2 builds web media, shareListener logs
 * each outcome, and onActivityResult forwards results to UMShareAPI.
 */
package com.dravino.jiajiahuan.ui.bid;

import app.util.TimeFormatter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.OrderBean;
import com.dravino.jiajiahuan.ui.bid.adapter.HeadImageAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.VarietyImageAdapter;
import com.dravino.jiajiahuan.ui.bid.adapter.SpellImageAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class SpelldetailsActivity extends BaseActivity {
    private static String logTag = "TAG_SpelldetailsActivity";
    /**
     * Layout selector read in onCreate, 0, 1 or 2; it also decides which group of view fields
     * initView fills, so the fields of the other layouts stay null.
     */
    private int type;
    private TextView creaTime, creaTimeOver;
    private TextView creaTimePick;
    private RecyclerView pinzhongRecyclerOver, pinzhongRecyclerPick,recycler;
    private RecyclerView canyuRecyclerOver, canyuRecyclerPick;
    /**
     * Filled from the "user" extra unless the GoodsType extra is 4, in which case myOrder is
     * filled instead; every branch of initView reads only this field.
     */
    private OrderBean.DataBean orderData;
    private com.dravino.jiajiahuan.bean.my.OrderBean myOrder;
    /**
     * Referral number read from the stored user JSON in the type 1 layout and placed in the shared
     * link.
     */
    private String myNumber;
    private Button btn;
    private Button btnPick;
    /**
     * Address extra; in the type 2 layout a non-null address string marks the goods as already
     * picked up.
     */
    private OrderBean.DataBean.AddressBean address;

    @NonNull
    private UMWeb createWebMedia(String title, String description, String imgUrl, String url) {
        // A null or empty imgUrl falls back to the launcher icon as thumbnail; the type 1 share
        // button passes an empty string, so that path uses the icon.
        UMImage image = TextUtils.isEmpty(imgUrl) ? new UMImage(this,R.mipmap.ic_launcher) : new UMImage(this, imgUrl);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        return web;
    }

    private void share2(SHARE_MEDIA shareType, String title, String description, String imgUrl, String url) {
        // The share runs through the SDK and its outcome is reported only to shareListener.
        new ShareAction(this).setPlatform(shareType)
                .withMedia(createWebMedia(title, description, imgUrl, url))
                .setCallback(shareListener).share();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so that callbacks from the platform app it opened
        // reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only logs each share outcome under logTag; nothing on screen changes.
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA platform) {
            Logger.i(logTag, "分享开始：" + platform);
        }

        @Override public void onResult(SHARE_MEDIA platform) {
            Logger.i(logTag, "分享完成：" + platform);
        }

        @Override public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.i(logTag, "分享失败：" + platform + "，" + t.getMessage());
        }

        @Override public void onCancel(SHARE_MEDIA platform) {
            Logger.i(logTag, "分享取消：" + platform);
        }
    };

    /**
     * The order bean and address travel as Serializable extras under "user" and "Address". No
     * GoodsType extra is put, so onCreate stores the bean in orderData.
     */
    public static void start6(Context context, int type, String range, OrderBean.DataBean user, OrderBean.DataBean.AddressBean address) {
        Intent intent = new Intent(context, SpelldetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("Id", range);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putSerializable("Address", address);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing type defaults to 8, which matches no branch below, so no layout is set and
        // initView is not called.
        type = intent.getIntExtra("type", 8);
        // GoodsType 4 decides which bean class the "user" extra is cast to; a bean of the other
        // class would throw ClassCastException on that cast.
        if (intent.getIntExtra("GoodsType", 0) == 4) {
            myOrder = (com.dravino.jiajiahuan.bean.my.OrderBean) intent.getSerializableExtra("user");
        } else {
            orderData = (OrderBean.DataBean) intent.getSerializableExtra("user");
        }
        address = (OrderBean.DataBean.AddressBean) intent.getSerializableExtra("Address");
        if (type == 0) {
            setContentView(R.layout.activity_spelldetails_over);
            initView();
        } else if (type == 1) {
            setContentView(R.layout.activity_spelldetails);
            initView();
        } else if (type == 2) {
            setContentView(R.layout.activity_spelldetails_pick);
            initView();
        }
        setupToolbar("参拍详情");
    }

    private void initView() {
        if (type == 0) {
            creaTimeOver = findViewById(R.id.creaTime_over);
            pinzhongRecyclerOver = findViewById(R.id.pinzhong_recycler_over);
            canyuRecyclerOver = findViewById(R.id.canyu_recycler_over);
            // The creation time is shown as year-month-day hour:minute after a start-time label;
            // the same format is used in all three layouts.
            creaTimeOver.setText("参拍开始时间：" + TimeFormatter.formatDate(orderData.getCreateTime(), "yyyy-MM-dd HH:mm"));
            VarietyImageAdapter adapter = new VarietyImageAdapter(activity, orderData.getXiangqing().getPinzhongImg());
            pinzhongRecyclerOver.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            pinzhongRecyclerOver.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            HeadImageAdapter adapter1 = new HeadImageAdapter(activity, orderData.getXiangqing().getWeizhongImg());
            // Participant head images are laid out five per row.
            canyuRecyclerOver.setLayoutManager(new GridLayoutManager(activity, 5));
            canyuRecyclerOver.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
        } else if (type == 1) {
            creaTime = findViewById(R.id.creaTime);
            recycler = findViewById(R.id.recycler);
            btn = findViewById(R.id.btn);
            creaTime.setText("参拍开始时间：" + TimeFormatter.formatDate(orderData.getCreateTime(), "yyyy-MM-dd HH:mm"));
            SpellImageAdapter adapter = new SpellImageAdapter(activity, orderData.getXiangqing().getPintuanzhongImg());
            recycler.setLayoutManager(new GridLayoutManager(activity, 5));
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            JSONObject jsonObject = null;
            try {
                // The stored user record is parsed as JSON. If it is not valid JSON the exception
                // is only printed and myNumber keeps its previous value, null on first use, which
                // String.format then writes into the link as the text null.
                String user = storage.get("user", "").toString();
                jsonObject = new JSONObject(user);
                myNumber = jsonObject.optString("myNumber", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Shares to the WEIXIN platform with the app name as title and the referral
                    // number filled into the link's myNumber query value.
                    share2(SHARE_MEDIA.WEIXIN, getString(R.string.app_name), "好用的APP，分享出来，大家共享！", "", String.format("http://m.share.example/#/reg?myNumber=%s", myNumber));
                }
            });
        } else if (type == 2) {
            creaTimePick = findViewById(R.id.creaTime_pick);
            pinzhongRecyclerPick = findViewById(R.id.pinzhong_recycler_pick);
            canyuRecyclerPick = findViewById(R.id.canyu_recycler_pick);
            btnPick = findViewById(R.id.btn_pick);
            creaTimePick.setText("参拍开始时间：" + TimeFormatter.formatDate(orderData.getCreateTime(), "yyyy-MM-dd HH:mm"));
            VarietyImageAdapter adapter = new VarietyImageAdapter(activity, orderData.getXiangqing().getPinzhongImg());
            pinzhongRecyclerPick.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            pinzhongRecyclerPick.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // A non-null address string means pickup is done. The button is greyed, disabled and
            // relabelled, so the click listener set below does not fire.
            if (address.getAddress() != null) {
                btnPick.setBackgroundResource(R.color.activity_bgm);
                btnPick.setEnabled(false);
                btnPick.setText("已提货");
            }
            HeadImageAdapter adapter1 = new HeadImageAdapter(activity, orderData.getXiangqing().getWeizhongImg());
            canyuRecyclerPick.setLayoutManager(new GridLayoutManager(activity, 5));
            canyuRecyclerPick.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
            btnPick.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Passes the goods name, id, price and image to the order screen, then calls
                    // onBackPressed on this screen.
                    startActivity(new Intent(activity, Order_Goods_Activity.class)
                            .putExtra("GoodsName", orderData.getGoodsName())
                            .putExtra("Goodsid", orderData.get_id())
                            .putExtra("GoodsPrice", orderData.getGoodsPrice())
                            .putExtra("GoodsImg", orderData.getGoodsImg()));
                    onBackPressed();
                }
            });
        }
    }
}
