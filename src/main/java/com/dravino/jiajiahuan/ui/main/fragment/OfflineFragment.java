/*
 * Shows stores near a location: a banner strip, a category grid with a scrolling notice, and a
 * paged store list that mixes backend merchants with nearby map POIs. The location comes either
 * from a device fix or from a place the user picks. lazyLoad is the entry point for loading, and
 * refresh, load-more and a picked place all reset or advance pageNum before calling it. Each
 * successful merchant page then triggers searchNearbyPoi, whose two-stage POI search appends more
 * entries to the same storeList. address, pageNum and storeList are shared by all of these paths,
 * and the adapters read the lists by reference. Scanned QR results are routed by their text
 * prefix.
 */
package com.dravino.jiajiahuan.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.baidulbs.BaiduLocationManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseFragment;
import com.dravino.jiajiahuan.bean.main.BoutiqueBannerBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.MerchantClassBean;
import com.dravino.jiajiahuan.bean.my.MerchantOfflineBean;
import com.dravino.jiajiahuan.ui.Guide_Activity;
import com.dravino.jiajiahuan.ui.WebViewActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.main.adapter.BoutiqueSortAdapter;
import com.dravino.jiajiahuan.ui.main.adapter.OfflineStoreAdapter;
import com.dravino.jiajiahuan.ui.my.merchant.MerchantPaymentActivity;
import com.dravino.jiajiahuan.ui.my.merchant.OrderPickupOfflineActivity;
import com.dravino.jiajiahuan.ui.offline.BaiDuMerchantActivity;
import com.dravino.jiajiahuan.ui.offline.ObtainLocationActivity;
import com.dravino.jiajiahuan.ui.offline.OfflineSortActivity;
import com.dravino.jiajiahuan.ui.offline.OfflineStoreHomeActivity;
import com.dravino.jiajiahuan.ui.search.SearchEngineActivity;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineFragment extends BaseFragment {

    /**
     * Each view below is bound by ButterKnife in onCreateView and released in onDestroyView, so it
     * can only be used between those two calls.
     */
    @BindView(R.id.topPanelMain)
    RelativeLayout mTopPanelMain;
    @BindView(R.id.actionLeft)
    FrameLayout mActionLeft;
    @BindView(R.id.actionLeftTv)
    TextView actionLeftTv;
    @BindView(R.id.actionRight)
    FrameLayout mActionRight;
    @BindView(R.id.actionSearch)
    CardView mActionSearch;
    @BindView(R.id.offlineUnopen)
    TextView offlineUnopen;
    @BindView(R.id.xBanner)
    XBanner mXBanner;
    @BindView(R.id.xBanner_bj)
    RelativeLayout mXBannerBj;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.noticeLayout)
    ConstraintLayout noticeLayout;
    @BindView(R.id.mainActionNoticeTv)
    TextView mainActionNoticeTv;
    @BindView(R.id.recyclerViewSort)
    RecyclerView recyclerViewSort;
    @BindView(R.id.recyclerViewStore)
    EmptyRecyclerView recyclerViewStore;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.topActionIv)
    ImageView topActionIv;
    @BindView(R.id.myFinsh)
    ImageView myFinsh;
    @BindView(R.id.myService)
    ImageView mMyService;

    /**
     * Replaced with a new instance on every searchNearbyPoi call; the listener uses this field to
     * start the detail search, so it always refers to the latest instance.
     */
    private PoiSearch poiSearch;
    /**
     * Holds the POIs from the latest nearby result; it is reassigned on each result and is null
     * when the result has none.
     */
    private List<PoiInfo> poiInfos;
    /**
     * Created only inside onGetPoiResult, so onGetPoiDetailResult relies on the nearby stage
     * having run first.
     */
    private Gson gson;

    public static OfflineFragment newInstance() {
        return new OfflineFragment();
    }

    /**
     * Both adapters are created in initRecyclerViews over sortList and storeList; the lists are
     * changed in place and then notified, so the adapters see each change.
     */
    BoutiqueSortAdapter boutiqueSortAdapter;
    OfflineStoreAdapter offlineStoreAdapter;

    /**
     * Runs a two-stage search: a nearby search around the address returns POI uids, then a detail
     * search for those uids is turned into store entries and appended to storeList.
     */
    private void searchNearbyPoi(AddressBean address){
        // 创建 POI 检索实例
        poiSearch = PoiSearch.newInstance();
        // 设置检索回调
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                // 获取 POI 详情检索结果
                String strJson = gson.toJson(result.getPoiDetailInfoList());
                Logger.d("onGetPoiDetailResult", strJson);

                Type listType = new TypeToken<ArrayList<MerchantBean.ResourceBean>>(){}.getType();
                List<MerchantBean.ResourceBean> listMerchantBean = gson.fromJson(strJson, listType);
                // Gson returns null when the serialized list is JSON null; an empty list keeps the
                // steps below working.
                if (listMerchantBean == null) {
                    listMerchantBean = new ArrayList<>();
                }
                listMerchantBean = distinctStores(listMerchantBean);

                // Walks storeList by index; when an entry's _id equals its userId and i is within
                // the new list, the new entry at that same index i is dropped.
                for (int i = 0; i < storeList.size(); i++) {
                    String locId = storeList.get(i).get_id();
                    String userId = storeList.get(i).getUserId();
                    if (locId == userId && i < listMerchantBean.size()){
                        listMerchantBean.remove(listMerchantBean.get(i));
                    }
                    Logger.d("onGetPoiResult=", locId+userId);
                }
                // POI entries are appended after the backend merchants of the current page, and
                // each page load appends another batch.
                storeList.addAll(listMerchantBean);
                offlineStoreAdapter.notifyDataSetChanged();
                // emptyView can be null once the views are unbound, which is why it is checked
                // here.
                if (emptyView != null) {
                    emptyView.setVisibility(storeList != null && !storeList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                Logger.d("onGetPoiIndoorResult", result.toString());
            }

            @Override
            public void onGetPoiResult(PoiResult result) {
                // 获取 POI 检索结果
                poiInfos = result.getAllPoi();
                if (poiInfos == null) {
                    return;
                }

                // Holds exactly one uid per POI on this page.
                String[] strA = new String[poiInfos.size()];
                for (int i = 0; i <poiInfos.size() ; i++) {
                    strA[i] = poiInfos.get(i).uid;
                }
                // This instance is reused by onGetPoiDetailResult when the detail results arrive.
                gson = new Gson();
                // Example: uids "a","b" serialize to ["a","b"]; the next two steps strip
                // the brackets and the quotes between entries to give a comma-joined uid list.
                String strB= gson.toJson(strA);//[a,b,c]
                String strC = strB.substring(1,strB.length()-1);//获取a,b,c
                // All quotes are removed here, leaving only the comma-joined uids.
                String strD = strC.replace("\"", "");//处理双引号
                Logger.d("onGetPoiResult2", strD);

                // The detail results for these uids come back through the PoiDetailSearchResult
                // overload of onGetPoiDetailResult.
                poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(strD));

            }

            // Left empty; detail results are handled by the PoiDetailSearchResult overload above.
            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {

            }
        };

        // The listener is attached before searchNearby is called, so the nearby result has
        // somewhere to go.
        poiSearch.setOnGetPoiSearchResultListener(poiListener);

        // LatLng takes latitude first and longitude second.
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        // 创建周边搜索选项
        PoiNearbySearchOption nearbyOption = new PoiNearbySearchOption()
                .location(latLng)
                .radius(100000)
                .keyword("美食")
                .pageNum(pageNum);
        poiSearch.searchNearby(nearbyOption);


    }

    /**
     * Keeps the first occurrence of each store and keeps the input order; a duplicate is whatever
     * ResourceBean's equals and hashCode match. Example: [A, B, A2] with A2 equal to A gives [A,
     * B]. An empty input gives an empty list.
     */
    private static List<MerchantBean.ResourceBean> distinctStores(List<MerchantBean.ResourceBean> stores) {
        Set<MerchantBean.ResourceBean> seen = new HashSet<>();
        List<MerchantBean.ResourceBean> distinctStores = new ArrayList<>();

        for (MerchantBean.ResourceBean store : stores) {
            if (seen.add(store)) {
                distinctStores.add(store);
            }
        }

        return distinctStores;
    }


    /**
     * Hides both banner views first, so they reappear only if showBanners finds images. The
     * loading indicator is shown only when pageNum is above 1.
     */
    private void loadBanners() {
        mXBanner.setVisibility(View.GONE);
        mXBannerBj.setVisibility(View.GONE);
        if (pageNum > 1) {
            showLoading();
        }
        // Requests the swiper with the fixed id 14, which makes the path "/postSwiper/14".
        JApiImpl.with(this).get(String.format("/postSwiper/%s", 14), SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing status counts as false; in that case, and on malformed
                            // JSON, the banners stay hidden.
                            boolean ret = jsonObject.optBoolean("status", false);
                            if (ret) {
                                showBanners(jsonObject.optJSONArray("result"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);

                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure, so the progress dialog is always
                        // dismissed.
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Fills the category grid and the notice bar. loadStoresForAddress calls it only for page 1.
     */
    private void loadOfflineNotice() {

        JApiImpl.with(this).get("/get/offline/message", SimpleParams.create())
                .compose(JCompose.simpleObj(MerchantClassBean.class))
                .subscribe(new SimpleObserver<MerchantClassBean>() {
                    @Override
                    public void onSuccess(MerchantClassBean de) {
                        // The list is cleared before the status check, so a rejected response
                        // empties the grid; the adapter is notified at the end in both cases.
                        sortList.clear();
                        // Status code 107 is accepted as success alongside a true status flag;
                        // loadMerchants applies the same rule.
                        if (de.getStatusCode() == 107 || de.isStatus()) {
                            if (de.getResult() != null && !de.getResult().isEmpty()) {
                                sortList.addAll(de.getResult());
                                recyclerViewSort.setVisibility(View.VISIBLE);
                            } else {
                                recyclerViewSort.setVisibility(View.GONE);
                            }
                            // The literal text "null" is treated the same as a missing notice and
                            // hides the bar.
                            if (!TextUtils.isEmpty(de.getOffline()) && !TextUtils.equals("null", de.getOffline())) {
                                noticeLayout.setVisibility(View.VISIBLE);
                                mainActionNoticeTv.setSelected(true);
                                mainActionNoticeTv.setText(de.getOffline());
                            } else {
                                noticeLayout.setVisibility(View.GONE);
                                mainActionNoticeTv.setSelected(false);
                                mainActionNoticeTv.setText("");
                            }
                        } else {
                            showToast(de.getMessage());
                        }
                        boutiqueSortAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(String.format("code: %s ,msg: %s", code, msg));

                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * sortList backs the grid. storeList backs the store list and grows across pages. address
     * stays null until a fix arrives or a place is picked. pageNum starts at 1; load-more
     * increments it and refresh resets it. pageSize is the page size sent to the backend.
     */
    List<BoutiqueSortBean.BoutiqueSort> sortList = new ArrayList<>();
    List<MerchantBean.ResourceBean> storeList = new ArrayList<>();
    AddressBean address;
    int pageNum = 1;
    int pageSize = 10;

    private void initRecyclerViews() {
        // Lays the categories out four per row.
        recyclerViewSort.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        boutiqueSortAdapter = new BoutiqueSortAdapter(activity, sortList);
        recyclerViewSort.setAdapter(boutiqueSortAdapter);
        boutiqueSortAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isClick) {
                // Passes the current address along; it may still be null if no location has been
                // obtained yet.
                OfflineSortActivity.start(activity, sortList.get(position), address);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        recyclerViewStore.setLayoutManager(new LinearLayoutManager(activity));
        // address may still be null here; onLocationReceived and onActivityResult later pass new
        // values through setAddressBean.
        offlineStoreAdapter = new OfflineStoreAdapter(activity, storeList, address);
        recyclerViewStore.setAdapter(offlineStoreAdapter);
        offlineStoreAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isClick) {
                // Users who are not logged in go to the login screen instead of a store page.
                if(isLoggedIn()){
                    // The adapter's isClick flag picks the target: true opens the merchant map
                    // page with its phone, coordinates and names, and false opens the store home
                    // by _id.
                    if (isClick) {
                        BaiDuMerchantActivity.start(activity, storeList.get(position).getMerchant_tel(), storeList.get(position).getB().getLongitude(),
                                storeList.get(position).getB().getLatitude(), storeList.get(position).getMerchant_name(), storeList.get(position).getMerchant_brand(),
                                storeList.get(position).getMerchant_promotion(),storeList.get(position).get_id());
                    } else {
                        OfflineStoreHomeActivity.start(activity, storeList.get(position).get_id());
                    }
                }else {
                    LoginActivity.start(activity);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Lets the list toggle emptyView itself; the load callbacks also set its visibility
        // directly.
        recyclerViewStore.setEmptyView(emptyView);

    }

    /**
     * Posts lng and lat to a path carrying the page and size. For example, pageNum 2 with pageSize
     * 10 gives "/get/offline/merchant/2/10".
     */
    private void loadMerchants(AddressBean address) {
        JApiImpl.with(this).post(String.format("/get/offline/merchant/%s/%s", pageNum, pageSize),
                SimpleParams.create().putP("lng", address.getLongitude()).putP("lat", address.getLatitude()).toString())
                .compose(JCompose.simpleObj(MerchantOfflineBean.class))
                .subscribe(new SimpleObserver<MerchantOfflineBean>() {
                    @Override
                    public void onSuccess(MerchantOfflineBean de) {
                        if (de.getStatusCode() == 107 || de.isStatus()) {
                            // Page 1 replaces the list, and later pages append to it.
                            if (pageNum == 1) {
                                storeList.clear();
                            }
                            if (de.getResource() != null && !de.getResource().isEmpty()) {
                                storeList.addAll(de.getResource());
                            }
                            offlineStoreAdapter.notifyDataSetChanged();
                            if (emptyView != null) {
                                emptyView.setVisibility(storeList != null && !storeList.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                        }
                        // Runs after every successful response, even one with a rejected status,
                        // so nearby POIs are still appended; a failed request skips it.
                        searchNearbyPoi(address);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Undoes the increment made by load-more, so the next pull asks for the
                        // same page again; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        showToast(String.format("code: %s ,msg: %s", code, msg));

                    }

                    @Override
                    public void onFinish() {
                        // Both the refresh and the load-more animations are finished here,
                        // whichever of them started the request.
                        dismissProgressDialog();
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                });

    }


    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, the next page loads only on an explicit pull-up.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to page 1, so the notice and merchants are reloaded and the list
            // is replaced; banners are not reloaded.
            pageNum = 1;
            lazyLoad();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is incremented before the request; loadMerchants rolls it back if the
            // request fails.
            pageNum++;
            lazyLoad();
        });
    }

    /**
     * With a known address, loading starts at once. Otherwise the location permission is
     * requested, and a granted permission leads through requestLocation to onLocationReceived,
     * which loads the stores.
     */
    @Override
    protected void lazyLoad() {
        showLoading();
        if (address != null) {
            // The header label shows the street, or the area when the street is empty.
            actionLeftTv.setText(!TextUtils.isEmpty(address.getStreet()) ? address.getStreet() : address.getArea());
            loadStoresForAddress(address);
            // Fields that only a BDLocation carries are logged as null here.
            Logger.i("TAG_Offline", String.format("mAddress:\nLocType:%s, CoorType:%s, \nLat:%s, Lon:%s, \nCountry:%s, Province:%s, \nCity:%s, District:%s, \nStreet:%s, AddrStr:%s, \nLocationDescribe:%s",
                    null, null, address.getLatitude(), address.getLongitude(),
                    null, address.getProvince(), address.getCity(), address.getArea(),
                    address.getStreet(), address.getAddress(), null));
        } else {
            AndPermission.with(this).runtime().permission(Permission.Group.LOCATION)
                    .onGranted(this::requestLocation)
                    .onDenied(this::onLocationPermissionDeniedOnStart)
                    .start();
        }
    }

    /**
     * The notice and categories load only on the first page, while merchants load on every page.
     */
    protected void loadStoresForAddress(AddressBean address) {
        if (pageNum == 1) {
            loadOfflineNotice();
        }
        loadMerchants(address);
    }

    /**
     * The listener is set before reStart, so the new fix is delivered to onLocationReceived.
     */
    private void requestLocation(List<String> list) {
        BaiduLocationManager.getInstance().setLocationListener(bdLocation -> onLocationReceived(bdLocation));
        BaiduLocationManager.getInstance().reStart();
    }

    private void onLocationPermissionDenied(List<String> permissions) {
        showToast("您拒绝了APP使用位置权限！");
    }

    /**
     * Sets up the views, paging and list adapters, then loads banners; store loading is left to
     * lazyLoad.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The privacy flag is set before initialize, which is the order the map SDK expects.
        SDKInitializer.setAgreePrivacy(activity.getApplicationContext(),true);
        SDKInitializer.initialize(activity.getApplicationContext());
        // Pads the top panel by the status bar height so its content sits below the status bar.
        mTopPanelMain.setPadding(0, getStatusBarHeight(), 0, 0);
        // Clicks on these views are throttled and delivered to onCallback with the clicked view.
        RxViewClick.throttleClicksDefault(this, mActionLeft, mActionRight, mActionSearch,noticeLayout, topActionIv,myFinsh,mMyService);
        topActionIv.setVisibility(View.GONE);
        recyclerViewStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset is a running sum of vertical scroll. For example, with a screen
                // height of 2000 the threshold is 1000, so the back-to-top button shows once the
                // sum reaches 1000 and hides again below it.
                scrollOffset += dy;
                if (scrollOffset >= (DensityUtil.getScreenHeight(activity) / 2) && !topActionIv.isShown()) {
                    topActionIv.setVisibility(View.VISIBLE);
                } else if ((scrollOffset < (DensityUtil.getScreenHeight(activity) / 2)) && topActionIv.isShown()) {
                    topActionIv.setVisibility(View.GONE);
                }
            }
        });

        // The adapters have to exist before any load callback calls notifyDataSetChanged on them.
        initRefreshLayout();

        initRecyclerViews();

        loadBanners();
        offlineUnopen.setVisibility(View.GONE);//门店暂未开放view
        mTopPanelMain.setVisibility(View.VISIBLE);
        mActionSearch.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the annotated fields to the view returned by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline;
    }

    /**
     * These request codes tell scanner results apart from picked-place results in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 10002;
    int scrollOffset;
    private static final int REQUEST_CODE_PLACE = 10015;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and results without an intent, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                // The scanner returns its text under "codedContent", and the prefix decides the
                // target. For example, text starting with "https:" opens a web view, and text with
                // an unknown prefix is only shown in a toast.
                String result = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(result)) {
                    showToast("未识别信息！");
                } else if (result.startsWith("jjh://pickup.sweepcode")) {
                    OrderPickupOfflineActivity.start(activity, result);
                } else if (result.startsWith("jjh://payment.sweepcode")) {
                    MerchantPaymentActivity.start(activity, result);
                } else if (result.startsWith("http:") || result.startsWith("https:")) {
                    WebViewActivity.start(activity, result, "");
                } else {
                    showToast(String.format("扫描识别信息为：%s", result));
                }
            } else if (requestCode == REQUEST_CODE_PLACE && data != null) {
                if (data.hasExtra("location")) {
                    // A picked place creates the address if none exists yet; both street and
                    // address are set to the suggestion key.
                    if (address == null) {
                        address = new AddressBean();
                    }
                    SuggestionResult.SuggestionInfo info = data.getParcelableExtra("location");
                    address.setCity(info.getCity());
                    address.setArea(info.getDistrict());
                    address.setStreet(info.getKey());
                    address.setAddress(info.getKey());
                    address.setLongitude(info.getPt().longitude);
                    address.setLatitude(info.getPt().latitude);
                    if (offlineStoreAdapter != null) {
                        offlineStoreAdapter.setAddressBean(address);
                    }
                    // Resets to page 1 so the list is replaced with stores for the new place.
                    pageNum = 1;
                    lazyLoad();
                }
            }
        }
    }

    /**
     * The event is the clicked view, and its id selects the action.
     */
    @Override
    public void onCallback(Object event) {
        View view = (View) event;
        switch (view.getId()) {
            case R.id.myService:
                Guide_Activity.start2(activity, 2);
                break;
            case R.id.myFinsh:
                activity.onBackPressed();
                break;
            case R.id.actionLeft:
                // Opening the location picker needs the location permission and, through
                // openLocationPicker, a logged-in user.
                AndPermission.with(this).runtime().permission(Permission.Group.LOCATION)
                        .onGranted(this::openLocationPicker)
                        .onDenied(this::onLocationPermissionDenied)
                        .start();
                break;
            case R.id.actionSearch:
                // Search needs a known location, so it is blocked until address has been set.
                if (address == null) {
                    showToast("正在获取位置信息");
                    return;
                }
                SearchEngineActivity.startWithLocation(activity, 5, address);
                break;
            case R.id.actionRight:
                // Scanning needs camera and storage permissions; once they are granted, the
                // scanner opens with REQUEST_CODE.
                AndPermission.with(this).runtime()
                        .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(this::onCameraPermissionGranted)
                        .onDenied(this::onCameraPermissionDenied)
                        .start();
                break;
            case R.id.topActionIv:
                // Scrolls back to the top; the scroll listener then hides this button once the
                // offset drops below half the screen height.
                recyclerViewStore.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    private void onCameraPermissionGranted(List<String> list) {
        openScanner();
    }

    /**
     * The scan result comes back to onActivityResult under REQUEST_CODE.
     */
    private void openScanner() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        putZxingConfig(intent);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void putZxingConfig(Intent intent) {
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowbottomLayout(true);
        config.setShowFlashLight(true);
        config.setShowAlbum(true);
        config.setDecodeBarCode(true);
        config.setFullScreenScan(true);
        // These color setters take resource ids, not color values.
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        intent.putExtra("zxingConfig", config);
    }

    private void onCameraPermissionDenied(List<String> list) {
        showToast("您拒绝了APP使用相机、存储权限！");
    }

    private void onLocationPermissionDeniedOnStart(List<String> permissions) {
        showToast("您拒绝了APP使用位置权限！");
    }

    /**
     * The picked place comes back to onActivityResult and replaces the current address.
     */
    private void openLocationPicker(List<String> list) {
        if(isLoggedIn()){
            ObtainLocationActivity.launchFromFragment(this, address);
        }else {
            LoginActivity.start(activity);
        }

    }

    /**
     * Copies the fix into address, creating it if needed, updates the adapter, and then follows
     * the same loading path as lazyLoad.
     */
    private void onLocationReceived(BDLocation bdLocation) {
        Logger.i("TAG_Offline", String.format("\nLocType:%s, CoorType:%s, \nLat:%s, Lon:%s, \nCountry:%s, Province:%s, \nCity:%s, District:%s, \nStreet:%s, AddrStr:%s, \nLocationDescribe:%s",
                bdLocation.getLocType(), bdLocation.getCoorType(), bdLocation.getLatitude(), bdLocation.getLongitude(),
                bdLocation.getCountry(), bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict(),
                bdLocation.getStreet(), bdLocation.getAddrStr(), bdLocation.getLocationDescribe()));
        if (address == null) {
            address = new AddressBean();
        }
        address.setProvince(bdLocation.getProvince());
        address.setCity(bdLocation.getCity());
        address.setArea(bdLocation.getDistrict());
        address.setStreet(bdLocation.getStreet());
        address.setAddress(bdLocation.getAddrStr());
        address.setLongitude(bdLocation.getLongitude());
        address.setLatitude(bdLocation.getLatitude());
        if (offlineStoreAdapter != null) {
            offlineStoreAdapter.setAddressBean(address);
        }
        if (address != null) {
            actionLeftTv.setText(!TextUtils.isEmpty(address.getStreet()) ? address.getStreet() : address.getArea());
            loadStoresForAddress(address);
            Logger.i("TAG_Offline", String.format("\nLocType:%s, CoorType:%s, \nLat:%s, Lon:%s, \nCountry:%s, Province:%s, \nCity:%s, District:%s, \nStreet:%s, AddrStr:%s, \nLocationDescribe:%s",
                    bdLocation.getLocType(), bdLocation.getCoorType(), bdLocation.getLatitude(), bdLocation.getLongitude(),
                    bdLocation.getCountry(), bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict(),
                    bdLocation.getStreet(), bdLocation.getAddrStr(), bdLocation.getLocationDescribe()));
        } else {
            showToast("未获取到您的位置信息，请重试！");
        }
    }

    /**
     * Reads only the "imgArr" of the first result element, and each non-empty string becomes a
     * banner. For example, [{"imgArr":["a.png",""]}] gives one banner. An empty imgArr returns
     * early and leaves the banners hidden; on a JSONException, any entries already collected are
     * still shown.
     */
    private void showBanners(JSONArray jsonArray0) {
        if (jsonArray0 != null && jsonArray0.length() > 0) {
            BoutiqueBannerBean banners = new BoutiqueBannerBean();
            banners.setList(new ArrayList<>());
            try {
                JSONArray jsonArray1 = jsonArray0.getJSONObject(0).getJSONArray("imgArr");
                if (jsonArray1 != null && jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        if (!TextUtils.isEmpty(jsonArray1.getString(i))) {
                            banners.getList().add(new BoutiqueBannerBean.BoutiqueBanner(jsonArray1.getString(i)));
                        }
                    }
                } else {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mXBanner.setVisibility(banners.getList().isEmpty() ? View.GONE : View.VISIBLE);
            mXBannerBj.setVisibility(banners.getList().isEmpty() ? View.GONE : View.VISIBLE);
            mXBanner.setBannerData(banners.getList());
            // Each image URL is the base URL from the system property, or a built-in default,
            // followed by the banner's path. Images load with a light gray placeholder, center
            // crop and rounded corners of 10.
            mXBanner.loadImage((xBanner, model, view, position) -> GlideImageLoader.loadTransformed(view.getContext(), new ColorDrawable(Color.LTGRAY), (ImageView) view, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + ((BoutiqueBannerBean.BoutiqueBanner) model).getXBannerUrl(), new CenterCrop(), new RoundedCornersTransform(view.getContext(), 10)));

        }
    }


}
