/*
 * Shows one merchant passed in through start: name, brand, promotion text and phone fill the
 * header, and a Baidu map shows a location marker at the merchant's coordinates. onCreate
 * initializes the Baidu SDK, reads the extras and wires the buttons, then creates, configures,
 * registers and starts the LocationClient in that order; LocationReceiver takes the callbacks and
 * moves the map. The underlined link opens a bottom popup whose buttons route to onClick, which
 * hands the merchant coordinates and name to Baidu, Gaode or Tencent Maps when that app is
 * installed. The lifecycle methods forward to MapView and stop location updates.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.util.MapNavigationUtils;

public class BaiDuMerchantActivity extends BaseActivity implements OnClickListener {
    /**
     * One listener instance is registered in onCreate and unregistered in onDestroy; both calls
     * need this same object.
     */
    public BDLocationListener locationListener = new LocationReceiver();
    private Button goEnterButton;
    private ImageView titleImage;
    private TextView titleView;
    private TextView tagView;
    private TextView phoneLabelView;
    private TextView siteView;
    private TextView navigateView;
    private TextView phoneView;

    private LatLng currentLatLng;
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Cleared by the first location callback, so the camera move, marker setup and status toast
     * happen only once.
     */
    private boolean firstLocate = true;
    /**
     * Merchant coordinates from the launching intent, 0 when the extras are missing. They serve as
     * both the map position and the navigation destination.
     */
    private double longitude;
    private double latitude;
    private String phone;
    private String merchantId;
    private String merchantName;
    private String merchantPromotion;
    private String merchantBrand;
    private LocationMode locationMode;
    private LocationClient locationClient;
    /**
     * Recreated on each showNavigationPopup call; onClick dismisses whichever popup was shown
     * last.
     */
    private PopupWindow navigationPopup;

    private void showNavigationPopup(View view) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_navigation, null);
        TextView baiduButton = (TextView) contentView.findViewById(R.id.baidu_btn);
        TextView gaodeButton = (TextView) contentView.findViewById(R.id.gaode_btn);
        TextView tencentButton = (TextView) contentView.findViewById(R.id.tencent_btn);
        TextView cancelButton = (TextView) contentView.findViewById(R.id.cancel_btn2);

        baiduButton.setOnClickListener(this);
        gaodeButton.setOnClickListener(this);
        tencentButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the last argument makes the
        // popup focusable, and the background drawable lets outside touches dismiss it.
        navigationPopup = new PopupWindow(contentView, -1, -2, true);
        navigationPopup.setFocusable(true);
        navigationPopup.setBackgroundDrawable(new BitmapDrawable());
        navigationPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        navigationPopup.showAsDropDown(view);
    }

    /**
     * Extra keys here must match those read in onCreate. The "phone" key is always put, even with
     * a null value, so onCreate's hasExtra check passes and every extra is read.
     */
    public static void start(Context activity, String phone, double longitude, double latitude, String merchant_name, String merchant_brand, String merchant_promotion, String _id) {
        Intent intent = new Intent(activity, BaiDuMerchantActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("merchant_name", merchant_name);
        intent.putExtra("merchant_brand", merchant_brand);
        intent.putExtra("merchant_promotion", merchant_promotion);
        intent.putExtra("_id", _id);
        activity.startActivity(intent);
    }

    //初始化LocationClientOption对象
    private void initLocation() {
        // Must run after locationClient is created and before start, because setLocOption applies
        // these settings to that client.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式,Hight_Accuracy高精度,Battery_Saving低功耗,Device_Sensors仅用设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型,bd09ll:百度经纬度坐标
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔,单位ms
        option.setScanSpan(1000);
        //设置是否需要地址信息
        option.setIsNeedAddress(true);
        //设置是否使用gps
        option.setOpenGps(true);
        //设置是否当GPS有效时输出GPS结果
        option.setLocationNotify(true);
        //设置是否需要位置描述
        option.setIsNeedLocationDescribe(true);
        //设置是否需要周边POI列表
        option.setIsNeedLocationPoiList(true);
        //设置是否在stop的时候杀死定位进程
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        //设置是否收集Crash信息
        option.SetIgnoreCacheException(false);
        //设置是否需要过滤GPS仿真结果
        option.setEnableSimulateGps(false);

        //设置locationClientOption
        locationClient.setLocOption(option);
    }

    /**
     * Receives each location fix from the registered client. The marker position comes from the
     * latitude and longitude fields, so it stays at the merchant; the fix supplies the value
     * passed to accuracy and the loc type checked below.
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            currentLatLng = new LatLng(latitude, longitude);
            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.accuracy(location.getDirection())
                    .direction(100).latitude(latitude)
                    .longitude(longitude);
            MyLocationData locationData = builder.build();
            baiduMap.setMyLocationData(locationData);
            // First fix only: zoom to 18 on the merchant, switch to NORMAL mode with the
            // icon_gcoding marker, and report the fix type once.
            if (firstLocate) {
                firstLocate = false;
                LatLng latLng = new LatLng(latitude, longitude);
                MapStatus.Builder builder1 = new MapStatus.Builder();
                builder1.target(latLng).zoom(18f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                locationMode = MyLocationConfiguration.LocationMode.NORMAL;
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
                MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, mCurrentMarker);
                baiduMap.setMyLocationConfigeration(config);

                // GPS and offline fixes show the address string, network fixes show nothing, and
                // the three error types show a fixed message; any other type shows nothing.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    Toast.makeText(BaiDuMerchantActivity.this, location.getAddrStr(), Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    Toast.makeText(BaiDuMerchantActivity.this, location.getAddrStr(), Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(BaiDuMerchantActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(BaiDuMerchantActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(BaiDuMerchantActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "tel:" + phone; it
        // places no call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Reached from the four popup buttons, which are the only views given this listener.
        switch (view.getId()) {
            case R.id.baidu_btn:
                // If the app is missing, the popup stays open after the toast so another app can
                // be picked.
                if (MapNavigationUtils.isBaiduInstalled()) {
                    MapNavigationUtils.openBaiduMap(this, 0, 0, null, latitude, longitude, merchantName);
                    navigationPopup.dismiss();
                } else {
                    Toast.makeText(this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel_btn2:
                navigationPopup.dismiss();
                break;
            case R.id.gaode_btn:
                if (MapNavigationUtils.isGaodeInstalled()) {
                    MapNavigationUtils.openGaodeMap(activity, 0, 0, null, latitude, longitude, merchantName);
                    navigationPopup.dismiss();
                } else {
                    Toast.makeText(activity, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tencent_btn:
                if (MapNavigationUtils.isTencentInstalled()) {
                    MapNavigationUtils.openTencentMap(this, 0, 0, null, latitude, longitude, merchantName);
                    navigationPopup.dismiss();
                } else {
                    Toast.makeText(this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 初始化百度sdk
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Privacy consent and SDK initialization run before super.onCreate and setContentView, so
        // the MapView in the layout is inflated against an initialized SDK.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_du_merchant);
        titleImage = (ImageView) findViewById(R.id.imgtitle);
        titleView = (TextView) findViewById(R.id.titleName);
        tagView = (TextView) findViewById(R.id.tag);
        phoneLabelView = (TextView) findViewById(R.id.tvphone);
        siteView = (TextView) findViewById(R.id.site);
        phoneView = (TextView) findViewById(R.id.phone);
        mapView = (MapView) findViewById(R.id.mapview);
        navigateView = (TextView) findViewById(R.id.gonavigation);

        final Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_black_circle);
        setToolbarBackgroundColor(toolbar, 0);

        Intent intent = getIntent();
        // Extras are only read when "phone" is present; otherwise the strings stay null and the
        // coordinates 0.
        if (intent.hasExtra("phone")) {
            phone = intent.getStringExtra("phone");
            Logger.d("手机号==", phone);
            merchantName = intent.getStringExtra("merchant_name");
            merchantBrand = intent.getStringExtra("merchant_brand");
            merchantPromotion = intent.getStringExtra("merchant_promotion");
            longitude = intent.getDoubleExtra("longitude", 0);
            latitude = intent.getDoubleExtra("latitude", 0);
            merchantId = intent.getStringExtra("_id");
        }
        // The cast selects the Object overload of load; no image source is given, only the
        // merchant placeholder.
        GlideHelper.with(mapView).load((Object) null).placeholder(R.mipmap.merchant).into(titleImage);

        goEnterButton = (Button) findViewById(R.id.btn);
        goEnterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EnterActivity for this merchant's id, then onBackPressed closes this
                // screen so going back does not return to the map.
                startActivity(new Intent(activity, EnterActivity.class).putExtra("_id", merchantId));
                onBackPressed();
            }
        });

        navigateView.setText("去商家");
        TextView navigationTextView = navigateView;
        // setFlags replaces the paint's whole flag set with the underline flag.
        navigationTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        navigateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNavigationPopup(v);
            }
        });

        tagView.setText(merchantBrand);
        titleView.setText(merchantName);
        siteView.setText(merchantPromotion);
        // With no number, placeholder text is shown and the label gets no click listener;
        // otherwise tapping the label dials phone.
        if (phone == null || phone.isEmpty()) {
            phoneView.setText("暂无号码");
        } else {
            phoneView.setText(phone);
            phoneLabelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(phone);
                }
            });
        }
        // The map object is fetched once; the location layer must be on for setMyLocationData in
        // LocationReceiver to show a marker.
        if (baiduMap == null) {
            baiduMap = mapView.getMap();
            baiduMap.setMapType(baiduMap.MAP_TYPE_NORMAL);
            //开启定位图层
            baiduMap.setMyLocationEnabled(true);
        }
        try {
            locationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        initLocation();
        // The listener is registered before start so the first fix reaches LocationReceiver;
        // requestLocation asks for one right away.
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView must be given onDestroy, onPause and onResume to match the activity lifecycle;
        // locationClient is stopped and its listener removed here.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        // mapView.onDestroy is only called when the map was obtained in onCreate.
        if (baiduMap != null) mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
