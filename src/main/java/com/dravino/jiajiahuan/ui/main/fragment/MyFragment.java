/*
 * Builds the signed-in user's account screen: a profile header with rank badges, wallet and order
 * shortcuts, a four-column grid of service entries, and a paged two-column product grid. The user
 * record is a JSON string cached under "user" in defaultCache. checkLogin refreshes it from
 * /user/login, and loadUserInfo, updateIdentity, buildServiceList, onServiceItemClick and
 * onActivityResult read it back to decide what to show and where a tap goes. initData must create
 * the adapters before buildServiceList notifies them, and onResume re-reads the cache while the
 * fragment is visible. The coupon write-off flow runs permission request, then scanner, then
 * onActivityResult, then writeOffCoupon.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import app.options.ToggleOptions;

import app.decoration.GridSpacingDecoration;

import app.auth.TokenUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.BaseParseProduct;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.WebViewActivity;
import com.dravino.jiajiahuan.ui.boutique.VIPAreaActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.CPAActivity;
import com.dravino.jiajiahuan.ui.main.MemberCenterActivity;
import com.dravino.jiajiahuan.ui.main.MyDiscount_Coupon_Activity;
import com.dravino.jiajiahuan.ui.main.ProductDetailsActivity;
import com.dravino.jiajiahuan.ui.main.WalletTuiGuangJiangActivity;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueSortAdapter;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueWaresAdapter;
import com.dravino.jiajiahuan.ui.my.CompanyDynamicsActivity;
import com.dravino.jiajiahuan.ui.my.FeedbackActivity;
import com.dravino.jiajiahuan.ui.my.MyCollectionActivity;
import com.dravino.jiajiahuan.ui.my.MySharingActivity;
import com.dravino.jiajiahuan.ui.my.OperationCourseActivity;
import com.dravino.jiajiahuan.ui.my.ServiceDescriptionActivity;
import com.dravino.jiajiahuan.ui.my.agent.AgentInformationActivity;
import com.dravino.jiajiahuan.ui.my.authorization.AuthorizationActivity;
import com.dravino.jiajiahuan.ui.my.dialog.ConfirmDialog;
import com.dravino.jiajiahuan.ui.my.fans.MyFansActivity;
import com.dravino.jiajiahuan.ui.my.merchant.AgencySelectActivity;
import com.dravino.jiajiahuan.ui.my.merchant.AlwaysTakeAgencyActivity;
import com.dravino.jiajiahuan.ui.my.merchant.ApplyForaDealerActivity;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantCodeActivity;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantEntryAgentActivity;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantEntryOfflineActivity;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantEntryOnlineActivity;
import com.dravino.jiajiahuan.ui.my.message.MessageCenterActivity;
import com.dravino.jiajiahuan.ui.my.myshop.MyShopActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderBidActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderBoutiqueActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderDrillActivity;
import com.dravino.jiajiahuan.ui.my.order.OrderOfflineActivity;
import com.dravino.jiajiahuan.ui.my.setting.SettingActivity;
import com.dravino.jiajiahuan.ui.my.setting.SettingRealnameActivity;
import com.dravino.jiajiahuan.ui.my.wallet.Earnings_Activity;
import com.dravino.jiajiahuan.ui.my.wallet.IngotActivity;
import com.dravino.jiajiahuan.ui.my.wallet.TicketActivity;
import com.dravino.jiajiahuan.ui.my.wallet.ValueCardActivity;
import com.dravino.jiajiahuan.ui.my.wallet.WalletBalanceActivity;
import com.dravino.jiajiahuan.ui.my.wallet.WalletDiamondRedActivity;
import com.dravino.jiajiahuan.ui.my.wallet.WalletDiamondWhiteActivity;
import com.dravino.jiajiahuan.ui.my.wallet.WalletIntegralActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {
    @BindView(R.id.valueCard)
    AppCompatTextView valueCard;
    @BindView(R.id.tuiguangjiang)
    AppCompatTextView tuiguangjiang;
    BGABadgeFrameLayout actionMsgBadge;
    @BindView(R.id.actionQRCode)
    AppCompatTextView actionQRCode;
    @BindView(R.id.actionSetting)
    FrameLayout actionSetting;
    @BindView(R.id.topPanelMain)
    RelativeLayout mTopPanelMain;
    @BindView(R.id.cpaView2)
    CardView cpaView2;
    @BindView(R.id.myHead)
    ImageView myHead;
    @BindView(R.id.myName)
    TextView myName;
    @BindView(R.id.myID)
    TextView myID;
    @BindView(R.id.myIdentity)
    ImageView myIdentity;
    @BindView(R.id.myDiamond_card)
    ImageView myDiamondCard;
    @BindView(R.id.myjingxiaoshang)
    ImageView myjingxiaoshang;
    @BindView(R.id.myAgent)
    ImageView myAgent;
    @BindView(R.id.myRank)
    TextView myRank;
    @BindView(R.id.myVipAction)
    ImageView myVipAction;
    @BindView(R.id.myVipTip)
    TextView myVipTip;
    @BindView(R.id.myService)
    ImageView myService;
    @BindView(R.id.myFinsh)
    ImageView myFinsh;
    @BindView(R.id.myWalletBalance)
    TextView myWalletBalance;
    @BindView(R.id.myWalletDiamondWhite)
    TextView myWalletDiamondWhite;
    @BindView(R.id.myWalletDiamondRed)
    TextView myWalletDiamondRed;
    @BindView(R.id.myWalletDiamondIntegral)
    TextView myWalletDiamondIntegral;
    @BindView(R.id.myWalletDiamondIngot)
    TextView myWalletDiamondIngot;
    @BindView(R.id.myWalletRealname)
    CardView myWalletRealname;
    @BindView(R.id.myOrderBoutique)
    TextView myOrderBoutique;
    @BindView(R.id.myOrderDrill)
    TextView myOrderDrill;
    @BindView(R.id.myOrderBid)
    TextView myOrderBid;
    @BindView(R.id.myOrderOther)
    TextView myOrderOther;
    @BindView(R.id.myLovelyWares0)
    TextView myLovelyWares0;
    @BindView(R.id.recyclerViewService)
    RecyclerView recyclerViewService;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Adapter for the service grid; it renders serviceList, so each edit to that list is followed
     * by a notifyDataSetChanged call.
     */
    BoutiqueSortAdapter serviceAdapter;
    /**
     * Rebuilt from scratch by buildServiceList; onServiceItemClick switches on the label at the
     * tapped position, so the labels added there must match the switch cases exactly.
     */
    List<BoutiqueSortBean.BoutiqueSort> serviceList = new ArrayList<>();
    /**
     * The exact instance added by buildServiceList, kept so toggleFeedbackItem can find or remove
     * it by identity.
     */
    BoutiqueSortBean.BoutiqueSort feedbackSort;
    Unbinder unbinder;
    @BindView(R.id.myWalletShouYi)
    TextView mMyWalletShouYi;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.recyclerViewWares)
    RecyclerView recyclerViewWares;
    @BindView(R.id.myWalletZhaunPaiQuan)
    TextView mMyWalletZhaunPaiQuan;
    /**
     * Filled from the cached user by loadUserInfo; userId goes to the coupon screen and userName
     * to the agency and dealer screens.
     */
    private String userId;
    private String userName;
    /**
     * Set from the "shishiAgent" field in loadUserInfo and read by buildServiceList, which adds
     * the 时时拍代理 entry only when it equals 1.
     */
    private int shishiAgentState;
    /**
     * Set from "jingXiaoShangState" in loadUserInfo; 0 sends the 申请经销商 tap to the application
     * screen, any other value shows the dealer popup.
     */
    private int jingXiaoShangState;
    /**
     * Created on the first showJingXiaoShangPopup call and set back to null when its close button
     * dismisses it.
     */
    private PopupWindow popupWindow;

    /**
     * Posts the scanned code together with the offline merchant id to /coupon/writeOff and reports
     * the outcome only as a toast. Status 107 shows the server's message, or a success text if
     * there is none; any other status shows the server's message or a failure text. A body that is
     * not JSON is only logged.
     */
    private void writeOffCoupon(String merchantId, String code) {
        JApiImpl.with(this).post(String.format("/coupon/writeOff"), SimpleParams.create().putP("merchantId", merchantId).putP("code", code).toString()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("statusCode", 0) == 107) {
                        showToast(object.optString("message", "核销电子券成功"));
                    } else {
                        showToast(object.optString("message", "核销电子券失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * Routes a tap on the service grid by the label at that position, so position-to-action
     * mapping follows buildServiceList's order. Most entries first check isLoggedIn and send a
     * signed-out user to LoginActivity instead. The shop and merchant entries decide what to show
     * from the cached user JSON.
     */
    private void onServiceItemClick(int position) {
        // A string switch compares with equals, so a label that differs from the one added in
        // buildServiceList by even one character matches no case and the tap does nothing.
        switch (serviceList.get(position).getName()) {
            //我的收藏
            case "我的收藏":
                if (isLoggedIn()) {
                    MyCollectionActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "我的粉丝":
                if (isLoggedIn()) {
                    MyFansActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "我的小店":
                if (isLoggedIn()) {
                    try {
                        // The cached user is re-parsed on each tap rather than kept as a field, so
                        // the check always uses the record last saved by checkLogin.
                        String user = defaultCache.get("user", "").toString();
                        JSONObject jsonObject = new JSONObject(user);
                        JSONArray scope = jsonObject.optJSONArray("scope");
                        boolean isTrue = false;
                        // Scans the user's scope array for the MERCHANT role and stops at the
                        // first match; without it the user only gets the no-shop toast.
                        for (int i = 0; i < scope.length(); i++) {
                            String scopeElement = scope.getString(i);
                            if (TextUtils.equals("MERCHANT", scopeElement)) {
                                isTrue = true;
                                break;
                            }
                        }
                        if (isTrue) {
                            JSONObject jsonObjectMerchant = jsonObject.optJSONObject("merchantInfo");
                            JSONArray merchantApply = jsonObject.optJSONArray("merchantApply");
                            // A merchantInfo object takes priority over the application list.
                            // State 1 gives the pending-review toast, state 2 opens the shop when
                            // an _id is present, and any other value, including the default 3 when
                            // "state" is absent, gives the no-shop toast.
                            if (jsonObjectMerchant != null) {
                                int state = jsonObjectMerchant.optInt("state", 3);
                                if (state == 1) {
                                    showToast("您已提交申请，等待审核！");
                                } else if (state == 2) {
                                    if (!TextUtils.isEmpty(jsonObjectMerchant.optString("_id",""))) {
                                        MyShopActivity.start(
                                                activity,
                                                jsonObjectMerchant.optString("_id","")
                                        );
                                    } else {
                                        showToast("您还没有自己的店铺！");
                                    }
                                } else {
                                    showToast("您还没有自己的店铺！");
                                }
                            } else if (merchantApply != null && merchantApply.length() > 0) {
                                JSONObject merchantApplyObj = merchantApply.optJSONObject(0);
                                int state = merchantApplyObj.optInt("state", 3);
                                String merchantId = merchantApplyObj.optString("_id", "");
                                if (state == 1) {
                                    showToast("您已提交申请，等待审核！");
                                } else if (state == 2) {
                                    if (!TextUtils.isEmpty(merchantId)) {
                                        MyShopActivity.start(
                                                activity,
                                                merchantId
                                        );
                                    } else {
                                        showToast("您还没有自己的店铺！");
                                    }
                                } else {
                                    showToast("您还没有自己的店铺！");
                                }
                            } else {
                                showToast("您还没有自己的店铺！");
                            }
                        } else {
                            showToast("您还没有自己的店铺！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "我的分享":
                if (isLoggedIn()) {
                    MySharingActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //线下加盟
            case "线下加盟":
                if (isLoggedIn()) {
                    try {
                        String user = defaultCache.get("user", "").toString();
                        JSONObject jsonObject = new JSONObject(user);
                        JSONArray scope = jsonObject.optJSONArray("scope");
                        boolean isTrue = false;
                        // Holding the MERCHANT_OFFLINE role already means the user has an offline
                        // shop, so the return ends the method before any application state is
                        // read.
                        for (int i = 0; i < scope.length(); i++) {
                            String scopeElement = scope.getString(i);
                            if (TextUtils.equals("MERCHANT_OFFLINE", scopeElement)) {
                                isTrue = true;
                                break;
                            }
                        }
                        if (isTrue) {
                            showToast("您已经有自己的店铺了！");
                            return;
                        }
                        // Only the first offline application counts: state 1 is pending, state 2
                        // means the shop exists, and any other state or no application at all
                        // opens the entry form with an empty argument.
                        JSONArray merchantApply = jsonObject.optJSONArray("offlineMerchantApply");
                        if (merchantApply != null && merchantApply.length() > 0) {
                            JSONObject merchantApplyObj = merchantApply.optJSONObject(0);
                            int state = merchantApplyObj.optInt("state", 3);
                            if (state == 1) {
                                showToast("您已提交申请，等待审核！");
                            } else if (state == 2) {
                                showToast("您已经有自己的店铺了");
                            } else {
                                MerchantEntryOfflineActivity.start(activity, "");
                            }
                        } else {
                            MerchantEntryOfflineActivity.start(activity, "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //商家入驻
            case "商家入驻":
                if (isLoggedIn()) {
                    try {
                        String user = defaultCache.get("user", "").toString();
                        JSONObject jsonObject = new JSONObject(user);
                        JSONArray scope = jsonObject.optJSONArray("scope");
                        boolean isTrue = false;
                        // Same role check as the offline branch, but for the online MERCHANT role;
                        // a match also returns early.
                        for (int i = 0; i < scope.length(); i++) {
                            String scopeElement = scope.getString(i);
                            if (TextUtils.equals("MERCHANT", scopeElement)) {
                                isTrue = true;
                                break;
                            }
                        }
                        if (isTrue) {
                            showToast("您已经有自己的店铺了！");
                            return;
                        }
                        JSONObject jsonObjectMerchant = jsonObject.optJSONObject("merchantInfo");
                        JSONArray merchantApply = jsonObject.optJSONArray("merchantApply");
                        // Any merchantInfo object counts as an existing shop whatever its state;
                        // only without one does the first merchantApply state decide between the
                        // pending toast, the existing-shop toast and the entry form.
                        if (jsonObjectMerchant != null) {
                            showToast("您已经有自己的店铺了");
                        } else if (merchantApply != null && merchantApply.length() > 0) {
                            int state = merchantApply.optJSONObject(0).optInt("state", 3);
                            if (state == 1) {
                                showToast("您已提交申请，等待审核！");
                            } else if (state == 2) {
                                showToast("您已经有自己的店铺了");
                            } else {
                                MerchantEntryOnlineActivity.start(activity);
                            }
                        } else {
                            MerchantEntryOnlineActivity.start(activity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //商户代理
            case "商户代理":
                if (isLoggedIn()) {
                    try {
                        String user = defaultCache.get("user", "").toString();
                        JSONObject jsonObject = new JSONObject(user);
                        // A user type of 2 is treated as already being an agent; a missing "type"
                        // defaults to 1 and opens the application.
                        int type = jsonObject.optInt("type", 1);
                        if (type == 2) {
                            showToast("你已经是代理了！");
                        } else {
                            MerchantEntryAgentActivity.start(activity);
                        }
                    } catch (JSONException e) {
                        // If the cached user fails to parse, the agent application still opens
                        // instead of the tap being dropped.
                        e.printStackTrace();
                        MerchantEntryAgentActivity.start(activity);
                    }

                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "申请代理":
                if (isLoggedIn()) {
                    AlwaysTakeAgencyActivity.start(activity, userName);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "申请经销商":
                if (isLoggedIn()) {
                    // 0 means no dealer status, so the application screen opens; 1 or 2 shows the
                    // popup styled for that status.
                    if (jingXiaoShangState == 0) {
                        ApplyForaDealerActivity.launch(activity, userName);
                    } else {
                        showJingXiaoShangPopup(jingXiaoShangState);
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //时时拍代理
            case "时时拍代理":
                if (isLoggedIn()) {
                    AgencySelectActivity.start(activity, userName);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //代理商信息
            case "代理商信息":
                if (isLoggedIn()) {
                    AgentInformationActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //公司动态
            case "公司动态":
                CompanyDynamicsActivity.start(activity);
                break;
            //意见反馈
            case "意见反馈":
                if (isLoggedIn()) {
                    FeedbackActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //服务说明
            case "服务说明":
                ServiceDescriptionActivity.start(activity);
                break;
            //操作教程
            case "操作教程":
                OperationCourseActivity.start(activity);
                break;
            //电子券
            case "电子券":
                if (isLoggedIn()) {
                    MyDiscount_Coupon_Activity.start(activity, userId);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //授权书
            case "授权书":
                if (isLoggedIn()) {
                    AuthorizationActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            //核销电子券
            case "核销电子券":
                if (isLoggedIn()) {
                    // The scanner needs the camera and storage permissions at runtime; the granted
                    // callback starts the scan and the denied callback only shows a toast.
                    AndPermission.with(this).runtime()
                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(this::onPermissionGranted)
                            .onDenied(this::onPermissionDenied)
                            .start();
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }

    /**
     * Shows a full-screen popup that describes the user's dealer status. A fresh view is inflated
     * on every call; an existing window just swaps in the new view, so the listeners below are
     * always attached to the view being shown.
     */
    private void showJingXiaoShangPopup(int state) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_jingxiaoshang, null);
        if (popupWindow == null) {
            // The fourth argument makes the window focusable, and disabling clipping lets it draw
            // over the status bar area.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.showAtLocation(getRootView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            popupWindow.setContentView(popupView);
            popupWindow.showAtLocation(getRootView(), Gravity.NO_GRAVITY, 0, 0);
        }
        RelativeLayout relativeLayout = popupView.findViewById(R.id.relat_explain);
        TextView textView = popupView.findViewById(R.id.title_jxs);
        // State 1 and state 2 each get their own background and title; any other state leaves the
        // layout's defaults in place.
        if (state == 1) {
            relativeLayout.setBackground(getResources().getDrawable(R.mipmap.jxs_bj));
            textView.setText("经销商");
        } else if (state == 2) {
            relativeLayout.setBackground(getResources().getDrawable(R.mipmap.tyjxs_bj));
            textView.setText("特约经销商");
        }
        popupView.findViewById(R.id.zdl_finsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling the field after dismissing makes the next call build a new window
                // instead of reusing a dismissed one.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * Backs the product grid; lazyLoad clears it on page 1 and appends later pages.
     */
    List<ProductBean> waresList = new ArrayList<>();

    //设置刷新
    private void setupRefresh() {
        // Auto load-more is off, so the next page is requested only by an explicit pull-up
        // gesture, which calls onLoadMoreRequested.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * Runs only when all three requested permissions are granted, then opens the QR scanner.
     */
    private void onPermissionGranted(@NonNull List<String> grantPermissions) {
        startScan();
    }

    private void onPermissionDenied(@NonNull List<String> deniedPermissions) {
        showToast("您拒绝了APP使用相机、存储权限！");
    }

    /**
     * A pull-down refresh resets paging to page 1 so lazyLoad replaces the product list, and also
     * rebuilds the service grid from the cached user.
     */
    private void onRefreshRequested(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
        buildServiceList();
    }

    /**
     * Loads the page number that the last successful lazyLoad left in page, without resetting it.
     */
    private void onLoadMoreRequested(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Re-validates the session against /user/login, signing the request with a token that
     * TokenUtils builds for that path. Unlike onResume, it updates the cached user record that the
     * rest of the screen reads.
     */
    private void checkLogin() {
        String login = TokenUtils.getToken("/user/login");
        JApiImpl.with(this).get(login, "/user/login", SimpleParams.create()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // 107 is the success code: the returned user JSON replaces the cache, and
                    // the products load unless the view's first load already ran. 401 means the
                    // session expired. Any other code is ignored here.
                    if (jsonObject.optInt("statusCode", 0) == 107) {
                        //保存用户数据
                        defaultCache.put("user", jsonObject.optString("resource", ""));
                        loadOnce();
                    } else if (jsonObject.optInt("statusCode", 0) == 401) {
                        // Clearing the whole cache also drops the stored user JSON, so later reads
                        // of "user" fail to parse until the next successful login.
                        defaultCache.clear();
                        LoginActivity.start(activity);
                        showToast("登录过期，请重新登录！");
                        showLoggedOut();
                    }
                } catch (JSONException e) {
                    // An unparsable response is handled like an expired session: cache cleared,
                    // login screen opened, header reset.
                    defaultCache.clear();
                    LoginActivity.start(activity);
                    showToast("登录过期，请重新登录！");
                    showLoggedOut();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // A network failure keeps the stored session and cached user data.
                showToast(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Factory with no arguments; all state is loaded later from the cache and the network.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Resets the header to its signed-out look: default avatar, placeholder name and id text, all
     * rank badges hidden, the open-VIP tip (which also sets notVip), and the real-name prompt
     * shown.
     */
    private void showLoggedOut() {
        actionMsgBadge.hiddenBadge();
        actionQRCode.setVisibility(View.GONE);
        myHead.setImageResource(R.mipmap.ic_my_head_default);
        myName.setText("未登录");
        myID.setText("点击登录");
        myIdentity.setVisibility(View.GONE);
        myDiamondCard.setVisibility(View.GONE);
        myjingxiaoshang.setVisibility(View.GONE);
        myAgent.setVisibility(View.GONE);
        myRank.setVisibility(View.GONE);
        updateVipTip("");
        mMyWalletShouYi.setVisibility(View.GONE);
        myWalletRealname.setVisibility(View.VISIBLE);
        // Puts the feedback entry back into the service grid if an earlier call removed it.
        toggleFeedbackItem(true);
    }

    /**
     * Decides whether the merchant QR action and the earnings shortcut are shown. Both are hidden
     * first, so a user who lost the role does not keep them from an earlier call. They come back
     * if the scope array holds MERCHANT_OFFLINE, or if the first offline application has state 2.
     */
    private void updateMerchantVisibility(JSONObject jsonObject) throws JSONException {
        actionQRCode.setVisibility(View.GONE);
        mMyWalletShouYi.setVisibility(View.GONE);
        JSONArray scope = jsonObject.optJSONArray("scope");
        for (int i = 0; i < scope.length(); i++) {
            String scopeElement = scope.getString(i);
            if (TextUtils.equals("MERCHANT_OFFLINE", scopeElement)) {
                //展示收益和扫码
                actionQRCode.setVisibility(View.VISIBLE);
                mMyWalletShouYi.setVisibility(View.VISIBLE);
                return;
            }
        }

        //断定为线下商家审批
        JSONArray offlineMerchantApply = jsonObject.optJSONArray("offlineMerchantApply");
        if (offlineMerchantApply != null && offlineMerchantApply.length() > 0) {
            JSONObject curObject = offlineMerchantApply.optJSONObject(0);
            if (curObject.optInt("state", 3) == 2) {
                actionQRCode.setVisibility(View.VISIBLE);
                mMyWalletShouYi.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the scanner with request code 11090, which onActivityResult matches to route the
     * scanned text to writeOffCoupon.
     */
    private void startScan() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        putScanConfig(intent);
        startActivityForResult(intent, 11090);
    }

    /**
     * The config travels as a Serializable or Parcelable extra under the "zxingConfig" key that
     * CaptureActivity reads; the colour setters receive resource ids, not colour values.
     */
    private void putScanConfig(Intent intent) {
        // scanner options handed to CaptureActivity
        com.yzq.zxinglibrary.bean.ZxingConfig config = new com.yzq.zxinglibrary.bean.ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowbottomLayout(true);
        config.setShowFlashLight(true);
        config.setShowAlbum(true);
        config.setDecodeBarCode(true);
        config.setFullScreenScan(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        intent.putExtra("zxingConfig", config);
    }

    /**
     * Shows or hides the feedback entry without rebuilding the list.
     */
    private void toggleFeedbackItem(boolean show) {
        if (show) {
            // The contains check stops a second copy being added when the entry is already
            // present.
            if (!serviceList.contains(feedbackSort)) {
                // insertIndex 10 is the slot buildServiceList gives the feedback entry (0-based:
                // 我的收藏 at 0 up to 公司动态 at 9), so re-inserting puts it back where it was.
                serviceList.add(insertIndex, feedbackSort);
                serviceAdapter.notifyDataSetChanged();
            }
        } else {
            serviceList.remove(feedbackSort);
            serviceAdapter.notifyDataSetChanged();
        }
    }

    BoutiqueWaresAdapter waresAdapter;

    /**
     * Must run before buildServiceList, since that method calls
     * serviceAdapter.notifyDataSetChanged and the adapter is created here.
     */
    private void setupRecyclerViews() {
        recyclerViewWares.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two columns with 10 dp spacing converted to pixels for the current density.
        recyclerViewWares.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(activity, 10F), 0));
        waresAdapter = new BoutiqueWaresAdapter(activity, waresList);
        recyclerViewWares.setAdapter(waresAdapter);
        waresAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // Opens the detail page for the tapped product's _id; the position indexes
                // waresList, the list this adapter renders.
                ProductDetailsActivity.start(activity, waresList.get(position).get_id(), 0);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Nested scrolling is off so the service grid scrolls with the outer page instead of on
        // its own.
        recyclerViewService.setNestedScrollingEnabled(false);
        recyclerViewService.setLayoutManager(new GridLayoutManager(activity, 4));
        serviceAdapter = new BoutiqueSortAdapter(activity, serviceList);
        recyclerViewService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                // Tapping a grid cell goes to the label-based switch in onServiceItemClick.
                onServiceItemClick(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Fills the header from the cached user JSON without a network call: avatar, name, id,
     * unread-message badge, dealer and agent state, merchant actions, rank and the real-name
     * prompt. It also stores userName, userId, jingXiaoShangState and shishiAgentState for the
     * click handlers and buildServiceList. A cache that does not parse falls back to the
     * signed-out header.
     */
    private void loadUserInfo() {
        try {
            String user = defaultCache.get("user", "").toString();
            JSONObject jsonObject = new JSONObject(user);
            String touXiang = jsonObject.optString("touxiang", "");
            String niCheng = jsonObject.optString("niCheng", "");
            String mobile = jsonObject.optString("mobile", "");
            userName = jsonObject.optString("username", "");
            userId = jsonObject.optString("_id", "");
            boolean authState = jsonObject.optBoolean("authState", false);
            int serverApplyState = jsonObject.optInt("serverApplyState", 0);
            // The badge count is the sum of three counters, each 0 when absent: for example 2, 0
            // and 3 show a badge of "5".
            int readMsgNumber = jsonObject.optInt("readMsgNumber", 0) + jsonObject.optInt("readMsgNumber3", 0) + jsonObject.optInt("readMsgNumber4", 0);
            String merchantInfo = jsonObject.optString("merchantInfo", "");
            int txjingXiaoShang = jsonObject.optInt("jingXiaoShangState", 0);
            jingXiaoShangState = txjingXiaoShang;
            // A dealer hides the plain ID line and shows the dealer badge and the promotion-reward
            // shortcut; status 1 and status 2 use different badge images.
            if (txjingXiaoShang == 0) {
                tuiguangjiang.setVisibility(View.GONE);
            } else {
                myID.setVisibility(View.GONE);
                myjingxiaoshang.setVisibility(View.VISIBLE);
                tuiguangjiang.setVisibility(View.VISIBLE);
                if (txjingXiaoShang == 1) {
                    Drawable jingxiao1 = getResources().getDrawable(R.mipmap.state_jingxiaoshang);
                    myjingxiaoshang.setBackground(jingxiao1);
                } else if (txjingXiaoShang == 2) {
                    Drawable jingxiao1 = getResources().getDrawable(R.mipmap.state_tyjingxiaoshang);
                    myjingxiaoshang.setBackground(jingxiao1);
                }
            }

            // Stored here so that buildServiceList, which onResume calls after this method, sees
            // the current value.
            shishiAgentState = jsonObject.optInt("shishiAgent", 0);

            if (readMsgNumber > 0) {
                actionMsgBadge.showTextBadge(String.valueOf(readMsgNumber));
            } else {
                actionMsgBadge.hiddenBadge();
            }

            // Can throw JSONException from reading the scope array, which lands in the catch below
            // and resets the header.
            updateMerchantVisibility(jsonObject);

            GlideImageLoader.loadFallbacks(activity,
                    ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                    ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
                    myHead,
                    touXiang.startsWith("local://") ? touXiang.replace("local://", "")
                            : System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + touXiang
            );

            // A nickname that is empty or the literal text "null" is replaced by the mobile
            // number.
            myName.setText(TextUtils.isEmpty(niCheng) || TextUtils.equals(niCheng, "null") ? mobile : niCheng);
            myID.setText(String.format("ID:%s", userName));
            updateIdentity(jsonObject);
            // The real-name prompt shows only when the user is not authenticated and
            // serverApplyState is 0.
            myWalletRealname.setVisibility(authState || serverApplyState != 0 ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            this.showLoggedOut();
        }
    }

    /**
     * Set by updateVipTip and read on the VIP action tap: true opens the VIP area, false opens the
     * member centre.
     */
    boolean notVip = true;

    /**
     * An empty text means no membership level: it shows the open-VIP prompt and image. Any other
     * text is put into the welcome line with the member-centre image.
     */
    private void updateVipTip(String text) {
        if (TextUtils.isEmpty(text)) {
            notVip = true;
            myVipTip.setText("开通VIP畅享多种福利！");
            myVipAction.setVisibility(View.VISIBLE);
            Glide.with(activity).load(R.mipmap.ic_my_vip_action).into(myVipAction);
        } else {
            notVip = false;
            myVipTip.setText(String.format("迦迦欢%s，欢迎您！~", text));
            myVipAction.setVisibility(View.VISIBLE);
            Glide.with(activity).load(R.mipmap.member_center).into(myVipAction);
        }
    }

    /**
     * Offers to apply for the certificate for the given role; confirming opens the authorization
     * screen, and cancelling only closes the dialog.
     */
    private void showApplyDialog(String role) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        // Not cancelable, so the back key or an outside tap cannot close it; one of the two
        // buttons must be used.
        dialog.setCancelable(false);
        dialog.getTitleView().setText(String.format("恭喜您,您已经达到%s的考核，可以提交申请证书了,是否申请！", role));
        dialog.setOnActionListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                AuthorizationActivity.start(activity);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Shows rank badges and the VIP tip from the user's agent flag, type and level, with
     * user_level defaulting to 1 and type to 1 when absent.
     */
    private void updateIdentity(JSONObject jsonObject) {
        int isAgent = jsonObject.optInt("shishiAgent", 0);
        // An agent flag of 1 swaps the ID line for the agent badge whatever the level is.
        if (isAgent == 1) {
            myID.setVisibility(View.GONE);
            myAgent.setVisibility(View.VISIBLE);
        }
        int user_level = jsonObject.optInt("user_level", 1);
        int type = jsonObject.optInt("type", 1);
        // Any level of 2 or more shows the identity badge; the default branch below hides it again
        // for level 1 or unknown levels.
        if (user_level >= 2) {
            myIdentity.setVisibility(View.VISIBLE);
        }
        // Type 2 overrides the level switch: the agent badge, the 代理商 tip and the feedback entry
        // are shown, and no application dialog is offered.
        if (type == 2) {
            myID.setVisibility(View.GONE);
            myAgent.setVisibility(View.VISIBLE);
            updateVipTip("代理商");
            toggleFeedbackItem(true);
        } else {
            // Levels 3 to 8 replace the ID line with a rank label. Levels 3 to 6 may also show an
            // application dialog, while 7 and 8 never do.
            switch (user_level) {
                case 2: {
                    updateVipTip("VIP");
                    break;
                }
                case 3: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("店长");
                    updateVipTip("店长");
                    // The dialog is offered only while the fragment is visible, and only when the
                    // level's apply-state field is neither "true" nor "0": an absent field reads
                    // as "" and shows the dialog, while "true" suppresses it.
                    if (!hiddenFlag) {
                        String applyDianZhang_state = jsonObject.optString("applyDianZhang_state", "");
                        if (!TextUtils.equals("true", applyDianZhang_state) && !TextUtils.equals("0", applyDianZhang_state)) {
                            showApplyDialog("店长");
                        }
                    }
                    break;
                }
                case 4: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("经销商");
                    updateVipTip("经销商");
                    if (!hiddenFlag) {
                        String applyDaiLi_state = jsonObject.optString("applyDaiLi_state", "");
                        if (!TextUtils.equals("true", applyDaiLi_state) && !TextUtils.equals("0", applyDaiLi_state)) {
                            showApplyDialog("经销商");
                        }
                    }
                    break;
                }
                case 5: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("服务商");
                    updateVipTip("服务商");
                    if (!hiddenFlag) {
                        String applyServer_state = jsonObject.optString("applyServer_state", "");
                        if (!TextUtils.equals("true", applyServer_state) && !TextUtils.equals("0", applyServer_state)) {
                            showApplyDialog("服务商");
                        }
                    }
                    break;
                }
                case 6: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("合伙人");
                    updateVipTip("合伙人");
                    if (!hiddenFlag) {
                        String applyCompany_state = jsonObject.optString("applyCompany_state", "");
                        if (!TextUtils.equals("true", applyCompany_state) && !TextUtils.equals("0", applyCompany_state)) {
                            showApplyDialog("合伙人");
                        }
                    }
                    break;
                }
                case 7: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("合伙人");
                    updateVipTip("合伙人");
                    break;
                }
                case 8: {
                    myID.setVisibility(View.GONE);
                    myRank.setVisibility(View.VISIBLE);
                    myRank.setText("子公司");
                    updateVipTip("子公司");
                    break;
                }
                // Level 1 and any value outside 2 to 8 end up here, which hides the identity badge
                // and shows the open-VIP prompt.
                case 1:
                default: {
                    myIdentity.setVisibility(View.GONE);
                    updateVipTip("");
                    break;
                }
            }
        }
    }

    /**
     * Receives clicks from the views registered with RxViewClick.throttleClicksDefault in
     * initData; the cases cover those views' ids, and the actionMsg case is the badge layout
     * looked up there.
     */
    @Override
    public void onCallback(Object target) {
        // The target is cast to View without a check, so every object passed in must be a View.
        View targetView = (View) target;
        switch (targetView.getId()) {
            case R.id.myFinsh: {
                activity.onBackPressed();
                break;
            }
            case R.id.myService: {
                WebViewActivity.start(activity, "https://chat.weiliaokefu.com/?cid=YOUR_CHAT_ID&alone=1", "联系客服");
                break;
            }
            // The avatar, name, identity badge, ID line and settings button all open settings for
            // a signed-in user.
            case R.id.myHead:
            case R.id.myName:
            case R.id.myIdentity:
            case R.id.myID:
            case R.id.actionSetting: {
                if (isLoggedIn()) {
                    SettingActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.actionMsg: {
                if (isLoggedIn()) {
                    MessageCenterActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.actionQRCode: {
                if (isLoggedIn()) {
                    MerchantCodeActivity.launch(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.tuiguangjiang: {
                if (isLoggedIn()) {
                    WalletTuiGuangJiangActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            // The destination depends on notVip, which the last updateVipTip call set.
            case R.id.myVipAction: {
                if (notVip) {
                    VIPAreaActivity.start(activity);
                } else {
                    MemberCenterActivity.start(activity);
                }
                break;
            }
            /* 钱包*/
            case R.id.myWalletBalance: {
                if (isLoggedIn()) {
                    WalletBalanceActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myWalletDiamondWhite: {
                if (isLoggedIn()) {
                    WalletDiamondWhiteActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myWalletDiamondRed: {
                if (isLoggedIn()) {
                    WalletDiamondRedActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myWalletDiamondIntegral: {
                if (isLoggedIn()) {
                    WalletIntegralActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myWalletDiamondIngot: {
                if (isLoggedIn()) {
                    IngotActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myWalletRealname: {
                if (isLoggedIn()) {
                    SettingRealnameActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            /* 订单*/
            case R.id.myOrderBoutique: {
                if (isLoggedIn()) {
                    OrderBoutiqueActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myOrderDrill: {
                if (isLoggedIn()) {
                    OrderDrillActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myOrderBid: {
                if (isLoggedIn()) {
                    OrderBidActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            case R.id.myOrderOther: {
                if (isLoggedIn()) {
                    OrderOfflineActivity.start(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
            // Scrolls the product grid back to its first item; the scroll listener in initData
            // hides this button again once the distance falls under the threshold.
            case R.id.topActionIv: {
                recyclerViewWares.smoothScrollToPosition(0);
                break;
            }
            // Started with a plain Intent rather than a static start helper.
            case R.id.cpaView2: {
                if (isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), CPAActivity.class);
                    startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            }
        }
    }

    /**
     * Sets up the screen after the view is bound. The badge layout is looked up before the click
     * registration that uses it, and the adapters are created before buildServiceList notifies
     * them. Finally updateUserView chooses between the session check and the signed-out header.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the header from drawing under it.
        mTopPanelMain.setPadding(0, getStatusBarHeight(), 0, 0);
        actionMsgBadge = (BGABadgeFrameLayout) getRootView().findViewById(R.id.actionMsg);
        actionMsgBadge.getBadgeViewHelper().setBadgeGravity(cn.bingoogolapple.badgeview.BGABadgeViewHelper.BadgeGravity.RightTop);
        // The colour int -1 is 0xFFFFFFFF, opaque white, used as the badge background behind
        // orange text.
        actionMsgBadge.getBadgeViewHelper().setBadgeBgColorInt(-1);
        actionMsgBadge.getBadgeViewHelper().setBadgeTextColorInt(Color.parseColor("#FF5A03"));

        // Each view listed here delivers clicks to onCallback through a throttle, so fast repeated
        // taps do not open a screen twice.
        RxViewClick.throttleClicksDefault(this,
                myService, myFinsh, myHead, myName, myIdentity, myID,
                actionSetting, actionQRCode, tuiguangjiang, actionMsgBadge, myVipAction,
                myWalletBalance, myWalletDiamondWhite, myWalletDiamondRed, myWalletDiamondIntegral, myWalletDiamondIngot, myWalletRealname,
                myOrderBoutique, myOrderDrill, myOrderBid, myOrderOther, topActionIv,
                cpaView2);
        topActionIv.setVisibility(View.GONE);
        recyclerViewWares.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums the vertical scroll deltas; scrolling up gives negative dy, so the total
                // follows the current offset from the top.
                scrolledDistance += dy;
                // The threshold is half the screen height: with a 1920-pixel screen the button
                // appears once the total reaches 960 and hides again when it drops below that.
                if (scrolledDistance >= DensityUtil.getScreenHeight(activity) / 2) {
                    if (!topActionIv.isShown()) {
                        topActionIv.setVisibility(View.VISIBLE);
                    }
                } else if (scrolledDistance < DensityUtil.getScreenHeight(activity) / 2) {
                    if (topActionIv.isShown()) {
                        topActionIv.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Marks the fragment visible so that onResume reloads the header and updateIdentity may
        // show application dialogs.
        hiddenFlag = false;
        setupRefresh();
        setupRecyclerViews();
        buildServiceList();

        // The toggle carries the current login state, so a signed-in user triggers checkLogin and
        // a signed-out user gets the reset header.
        updateUserView(new ToggleOptions(isLoggedIn()));
    }

    /**
     * Rebuilds the service grid's entries from a fixed list of 13 plus up to two conditional ones,
     * then notifies the adapter.
     */
    private void buildServiceList() {
        // Clearing first lets refresh and onResume call this repeatedly without duplicating
        // entries.
        serviceList.clear();
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("我的收藏", "", R.mipmap.ic_my_service_collect));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("我的粉丝", "", R.mipmap.ic_my_service_fans));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("我的小店", "", R.mipmap.ic_my_service_store));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("我的分享", "", R.mipmap.ic_my_service_share));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("线下加盟", "", R.mipmap.ic_my_service_joinin_offline));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("商家入驻", "", R.mipmap.ic_my_service_merchant_entry));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("商户代理", "", R.mipmap.ic_my_service_agent_entry));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("授权书", "", R.mipmap.ic_my_service_authorization));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("操作教程", "", R.mipmap.ic_my_service_operation_course));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("公司动态", "", R.mipmap.ic_my_service_company_news));
        // The assignment keeps a reference to this exact instance for toggleFeedbackItem; it is
        // the eleventh entry, index 10, which matches insertIndex.
        serviceList.add(feedbackSort = new BoutiqueSortBean.BoutiqueSort("意见反馈", "", R.mipmap.ic_my_service_feedback));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("服务说明", "", R.mipmap.ic_my_service_about));
        serviceList.add(new BoutiqueSortBean.BoutiqueSort("电子券", "", R.mipmap.ic_my_servicediscount_coupon));
        // Uses the agent state saved by the last loadUserInfo; before that runs the field is 0 and
        // the entry is left out.
        if (shishiAgentState == 1) {
            serviceList.add(new BoutiqueSortBean.BoutiqueSort("时时拍代理", "", R.mipmap.ic_my_service_agencyarea));
        }
        try {
            String user = defaultCache.get("user", "").toString();
            JSONObject jsonObject = new JSONObject(user);
            JSONObject offlineMerchant = jsonObject.optJSONObject("offlineMerchant");
            // The write-off entry appears only when offlineMerchant carries a non-empty
            // couponState whose integer value is 1.
            if (offlineMerchant != null && !offlineMerchant.optString("couponState").isEmpty()
                    && offlineMerchant.optInt("couponState", 0) == 1) {
                serviceList.add(new BoutiqueSortBean.BoutiqueSort("核销电子券", "", R.mipmap.cancel_coupon_img));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Notifies even when the cached user fails to parse, so the fixed entries still show.
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mainitem_aaaaaa;
    }

    /**
     * Loads one page of products from /product/boutique/app/{page}/{pageSize}, for example
     * /product/boutique/app/2/30 for the second page. Refresh and load-more both come through
     * here, and page decides whether the list is replaced or extended.
     */
    @Override
    protected void lazyLoad() {
        //商品
        JApiImpl.with(this).post(String.format("/product/boutique/app/%s/%s", page, pageSize), SimpleParams.create().putP("type", "4").toString()).compose(JCompose.simpleObj(BaseParseProduct.class)).subscribe(new SimpleObserver<BaseParseProduct>() {
            @Override
            public void onSuccess(BaseParseProduct parseProduct) {
                // Page 1 means a refresh, so the old products are cleared before the new ones are
                // added.
                if (page == 1) {
                    waresList.clear();
                }
                // Only a non-empty page advances the counter, so after an empty response the next
                // pull asks for the same page again.
                if (parseProduct.getResource() != null && !parseProduct.getResource().isEmpty()) {
                    waresList.addAll(parseProduct.getResource());
                    // SmartRefreshLayout's finishLoadMore takes a delay in milliseconds, a success
                    // flag and a no-more-data flag. A full page of 30 leaves loading open, while
                    // 12 items marks the list as finished.
                    mSmartRefreshLayout.finishLoadMore(1, true, parseProduct.getResource() == null || parseProduct.getResource().size() < pageSize);
                    page++;
                } else {
                    mSmartRefreshLayout.finishLoadMore(1, true, false);
                }
                waresAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                showToast(message);
                // A failed page leaves page unchanged, so the next pull retries it.
                mSmartRefreshLayout.finishLoadMore(1, true, false);
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, ending the pull-down indicator either way.
                mSmartRefreshLayout.finishRefresh(true);
            }
        });

    }

    /**
     * Applies a login-state change to the header: enabled starts the asynchronous session check
     * and sets the wallet shortcuts' visibility right away from isLoggedIn, while disabled resets
     * the header to its signed-out look.
     */
    public void updateUserView(ToggleOptions options) {
        Logger.w("TAG_MyFragment", "initUserView : " + options.enabled + " isHidden " + hiddenFlag);
        if (options.enabled) {
            //加载用户界面
            checkLogin();
            // checkLogin only starts a request, so this branch reads the login state as it was
            // before the session check returns.
            if (isLoggedIn()) {
                myWalletBalance.setVisibility(View.VISIBLE);
                mMyWalletZhaunPaiQuan.setVisibility(View.VISIBLE);
            } else {
                myWalletBalance.setVisibility(View.GONE);
                mMyWalletZhaunPaiQuan.setVisibility(View.GONE);
            }
        } else {
            //退出登录
            this.showLoggedOut();
        }
    }

    /**
     * Handles the scanner's result for request code 11090; any other request code is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 11090: {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // CaptureActivity returns the decoded text under "codedContent"; empty
                        // text only shows a toast.
                        String codedContent = intent.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(codedContent)) {
                            showToast("未识别信息！");
                        } else {
                            try {
                                String user = defaultCache.get("user", "").toString();
                                JSONObject jsonObject = new JSONObject(user);
                                // The merchant id comes from the cached offlineMerchant object; if
                                // that object is absent or empty, the scan is dropped without any
                                // message.
                                JSONObject offlineMerchantApply = jsonObject.optJSONObject("offlineMerchant");
                                if (offlineMerchantApply != null && offlineMerchantApply.length() > 0) {
                                    String merchantId = offlineMerchantApply.optString("_id");
                                    writeOffCoupon(merchantId, codedContent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to the view returned by the base class;
        // the unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown releases the view references the binding held.
        unbinder.unbind();
    }

    /**
     * Starts true and becomes false in initData; onHiddenChanged keeps it in step with show and
     * hide, and it gates header reloads in onResume and the application dialogs in updateIdentity.
     */
    boolean hiddenFlag = true;

    /**
     * Only records the hidden state and logs it; the reload waits for the next onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenFlag = hidden;
        if (hidden) {
            Logger.w("TAG_", "不可见操作");
        } else {
            Logger.w("TAG_", "可见操作");
        }
    }

    /**
     * Next product page to request: reset to 1 by refresh and increased after each non-empty page.
     */
    int page = 1;
    int pageSize = 30;
    /**
     * Index at which toggleFeedbackItem re-inserts the feedback entry; it must stay equal to that
     * entry's position in buildServiceList.
     */
    int insertIndex = 10;//插入索引

    /**
     * Running vertical scroll offset of the product grid, compared against half the screen height.
     */
    int scrolledDistance = 0;

    /**
     * When signed in, it refreshes the header and service grid from the cache if the fragment is
     * visible. It then asks /user/info/{id} whether to show the diamond-card badge. When signed
     * out, it leaves the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLoggedIn()) {
            if (!hiddenFlag) {
                loadUserInfo();
                buildServiceList();
            }
            // The user-info request runs even while the fragment is hidden, because it sits
            // outside the hiddenFlag check.
            try {
                String user = defaultCache.get("user", "").toString();
                JSONObject jsonObject = new JSONObject(user);
                String userId = jsonObject.optString("_id", "");
                // This local userId is read straight from the cache, separate from the field that
                // loadUserInfo fills.
                String login = TokenUtils.getToken(String.format("/user/info/%s", userId));
                JApiImpl.with(this).get(login, String.format("/user/info/%s", userId), SimpleParams.create()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                // The payload is read from the "resouce" key as spelled here;
                                // checkLogin instead reads "resource".
                                JSONObject resouce = jsonObject.optJSONObject("resouce");
                                // Only whether zuanKaState is empty matters: any non-empty value
                                // shows the diamond-card badge.
                                if (resouce.optString("zuanKaState").isEmpty()) {
                                    myDiamondCard.setVisibility(View.GONE);
                                } else {
                                    myDiamondCard.setVisibility(View.VISIBLE);
                                }
                            } else {
                                showToast(jsonObject.optString("message", "获取用户数据失败！"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Posting to the view queue runs the back press after the current resume pass finishes
            // instead of during it.
            myFinsh.post(new Runnable() {
                @Override
                public void run() {
                    activity.onBackPressed();
                }
            });
        }
    }

    @OnClick({R.id.myWalletShouYi, R.id.myWalletZhaunPaiQuan, R.id.valueCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myWalletShouYi://收益
                if (isLoggedIn()) {
                    Intent intentSY = new Intent(activity, Earnings_Activity.class);
                    startActivity(intentSY);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.myWalletZhaunPaiQuan:
                if (isLoggedIn()) {
                    Intent intentZC = new Intent(activity, TicketActivity.class);
                    startActivity(intentZC);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // The last case of the switch, so control leaves the method after it.
            case R.id.valueCard:
                if (isLoggedIn()) {
                    Intent intentValueCard = new Intent(activity, ValueCardActivity.class);
                    startActivity(intentValueCard);
                } else {
                    LoginActivity.start(activity);
                }
        }
    }
}
