/*
 * Lets the user pick a location, either from Baidu suggestion search results or from a fresh
 * device fix, and returns it to the caller as a SuggestionInfo under the "location" extra with
 * RESULT_OK. Callers start it through launch or launchFromFragment with an AddressBean wrapped in
 * a nested bundle; onCreate unpacks that address to prefill the city and street labels and to
 * scope searches. Text in locationSearch drives requestSuggestion, and the result listener refills
 * the shared suggestions list that the adapter displays and whose item taps return the chosen
 * entry. Tapping locationCurAgain asks for location permission, restarts the BaiduLocationManager
 * singleton, and onLocationResult stores the fix, shows it and returns it at once. The
 * SuggestionSearch is created in onCreate and released in onDestroy.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.elvirel.baidulbs.BaiduLocationManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.my.address.AddressAddEditActivity;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;
import com.dravino.jiajiahuan.ui.offline.adapter.ObtainBDLocationAdapter;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择定位地址：搜索地点或使用当前定位
 */
public class ObtainLocationActivity extends BaseActivity {

    /**
     * Address passed in by the caller; it may stay null if the extra is missing, so
     * afterTextChanged checks it before reading its city.
     */
    AddressBean address;

    @BindView(R.id.locationCity)
    TextView locationCity;
    @BindView(R.id.locationSearch)
    ClearableEditText locationSearch;
    @BindView(R.id.locationCur)
    TextView locationCur;
    @BindView(R.id.locationCurAgain)
    ImageView locationCurAgain;
    @BindView(R.id.emptyView)
    FrameLayout emptyView;
    @BindView(R.id.locationAddrNew)
    CardView locationAddrNew;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.locationAddrMore)
    TextView locationAddrMore;

    /**
     * Click handler for views wired through RxViewClick; locationCurAgain, locationAddrNew,
     * locationAddrMore and locationSearch are registered in onCreate, so the locationCur case
     * never fires from that registration.
     */
    @Override
    public void onClickDebounced(Object o) {
        // The cast assumes the debounced callback always delivers the clicked View; any other
        // object would throw ClassCastException before the switch runs.
        switch (((View) o).getId()) {
            case R.id.locationCurAgain:
                requestLocationPermission();
                break;

            case R.id.locationCur:
                returnCurrentLocation();
                break;

            case R.id.locationAddrNew:
                AddressAddEditActivity.start(mActivity, null, -1);
                break;

            case R.id.locationSearch:
                ObtainLocation2Activity.start(mActivity, address);
                break;
        }
    }

    /**
     * Wraps the address, which may be null, in a Bundle under "bundle" with key "address", exactly
     * the pair onCreate reads back; the result arrives in the calling activity's onActivityResult
     * with request code 10015.
     */
    public static void launch(Activity activity, AddressBean address) {
        Intent intent = new Intent(activity, ObtainLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, 10015);
    }

    /**
     * Same packing as launch, but starting through the fragment routes the result to the
     * fragment's own onActivityResult rather than to its host activity.
     */
    public static void launchFromFragment(Fragment fragment, AddressBean address) {
        Intent intent = new Intent(fragment.getContext(), ObtainLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtra("bundle", bundle);
        fragment.startActivityForResult(intent, 10015);
    }

    /**
     * A successful result for code 10015 (the typed place) goes into locationSearch, whose watcher
     * asks the suggestion search; the user then picks from the suggestions.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Besides the request code, the string extra must be present; a result without it is
            // ignored and the search text stays unchanged.
            if (requestCode == 10015 && data != null) {
                if (data.hasExtra("location")) {
                    locationSearch.setText(data.getStringExtra("location"));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtain_location);
        setupToolbar("选择定位地址");

        Intent intent = getIntent();
        // Both the hasExtra check and the null check leave address null when the screen is opened
        // without the bundle, so the labels keep their layout text and searches run with an empty
        // city.
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                address = (AddressBean) bundle.getSerializable("address");
            }
        }


        // These views get debounced clicks routed to onClickDebounced; locationSearch opens the search screen.
        RxViewClick.throttleClicksDefault(this,
                locationCurAgain, locationAddrNew, locationAddrMore, locationSearch
        );


        locationSearch.setIconResource(R.mipmap.ic_action_search);
        locationCity.setSelected(true);
        if (address != null) {
            // Falls back to the placeholder text when the city is null or empty, for example an
            // address saved without a city.
            locationCity.setText(!TextUtils.isEmpty(address.getCity()) ? address.getCity() : "定位中...");
            // Prefers the street, then the area, then the placeholder: an address with an empty
            // street and area set shows the area. Formatting with "%s" yields that chosen string
            // unchanged.
            locationCur.setText(String.format("%s", !TextUtils.isEmpty(address.getStreet()) ? address.getStreet() : (!TextUtils.isEmpty(address.getArea()) ? address.getArea() : "定位中...")));
        }

        // The adapter has to exist before initSuggestionSearch wires the listener and the text
        // watcher, since both call adapter.notifyDataSetChanged.
        initSuggestionList();
        initSuggestionSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the manage-location item is handled here; every other item, such as toolbar
        // navigation, is passed on to the superclass.
        if (item.getItemId() == R.id.menu_manage_location) {
            AddressManagementActivity.start(mActivity);

            return true;
        } else return super.onOptionsItemSelected(item);
    }


    private void doNothing() {
    }

    /**
     * Read only by the visibility check in initSuggestionList.
     */
    int page = 1;

    private void initSuggestionList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter keeps a reference to the same suggestions list, so later updates must change
        // that list in place and then notify; assigning a new list to the field would leave the
        // adapter showing the old one.
        adapter = new ObtainBDLocationAdapter(this, suggestions);
        recyclerView.setAdapter(adapter);

        // 定位
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {

                // Reuses the launch intent as the result, so the original "bundle" extra travels
                // back with the picked SuggestionInfo. setResult must run before onBackPressed
                // leaves the screen, or the caller would not receive RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("location", suggestions.get(position));
                setResult(RESULT_OK, intent);
                onBackPressed();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        // With page at 1 the button depends only on the list; here it is still the new empty list,
        // so the button starts out GONE.
        locationAddrMore.setVisibility(page == 1 ? (suggestions == null || suggestions.isEmpty() ? View.GONE : View.VISIBLE) : View.VISIBLE);
    }


    // 搜索定位 ---------

    SuggestionSearch suggestionSearch;
    /**
     * Shared by the adapter, the suggestion listener, the text watcher and the item click handler;
     * it is only ever cleared and refilled, never replaced.
     */
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    ObtainBDLocationAdapter adapter;


    private void initSuggestionSearch() {
        suggestionSearch = SuggestionSearch.newInstance();
        OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null or empty response returns early without touching the list, so a keyword
                // that finds nothing keeps the previous suggestions on screen.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().isEmpty()) {
                    return;
                }
                for (SuggestionResult.SuggestionInfo suggestionInfo : suggestionResult.getAllSuggestions()) {
                    Logger.i("TAG_Obtain", suggestionInfo.toString());
                }

                // 添加; 刷新
                suggestions.clear();
                suggestions.addAll(suggestionResult.getAllSuggestions());
                adapter.notifyDataSetChanged();
            }
        };
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        locationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When all the text has been deleted, the list is emptied locally and no request
                // is sent to the search service.
                if (TextUtils.isEmpty(s.toString())) {
                    suggestions.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Searches are scoped to the caller's city; with no address the city is left
                    // empty.
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(address != null ? address.getCity() : "").keyword(s.toString()));
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against destroy being called on a search that onCreate never got as far as
        // creating.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }


    // 实时定位 --------------------------

    BDLocation location;

    private void showLocation(BDLocation location) {
        // An empty city in the fix shows the failure text in the city label, while the street
        // label below is still filled.
        locationCity.setText(!TextUtils.isEmpty(location.getCity()) ? location.getCity() : "定位失败...");
        // Concatenates city, district and a detail part that prefers street, then district, then
        // nothing; a fix with city "A", district "B" and street "C" shows "ABC".
        locationCur.setText(String.format("%s%s%s", location.getCity(), location.getDistrict(), !TextUtils.isEmpty(location.getStreet()) ? location.getStreet() : (!TextUtils.isEmpty(location.getDistrict()) ? location.getDistrict() : "")));

        Logger.i("TAG_Obtain", String.format(
                "\nLocType:%s, CoorType:%s, \nLat:%s, Lon:%s, \nCountry:%s, Province:%s, \nCity:%s, District:%s, \nStreet:%s, AddrStr:%s, \nLocationDescribe:%s",
                location.getLocType(), location.getCoorType(), location.getLatitude(), location.getLongitude(),
                location.getCountry(), location.getProvince(), location.getCity(), location.getDistrict(), location.getStreet(), location.getAddrStr(), location.getLocationDescribe()
        ));

        // Once the fix is displayed, the screen returns it straight away, so a successful locate
        // closes the screen without waiting for a tap.
        returnCurrentLocation();
    }

    private void returnCurrentLocation() {
        // Does nothing until onLocationResult has stored a fix.
        if (location != null) {
            Intent intent = getIntent();
            // The local variable shadows the field, so this.location below is the BDLocation and
            // location is the SuggestionInfo being built. The street goes into the key and the
            // coordinates into the point, giving a current fix the same shape as a search pick so
            // the caller can handle both alike.
            SuggestionResult.SuggestionInfo location = new SuggestionResult.SuggestionInfo();
            location.setCity(this.location.getCity());
            location.setDistrict(this.location.getDistrict());
            location.setKey(this.location.getStreet());
            location.setPt(new LatLng(this.location.getLatitude(), this.location.getLongitude()));
            intent.putExtra("location", location);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    private void onLocationResult(BDLocation location) {
        // Dismisses the loading dialog that requestLocationPermission showed, on success and on
        // failure alike.
        dismissProgressDialog();
        if (location != null) {
            this.location = location;
            showLocation(this.location);
        } else {

            // A null result leaves any earlier stored fix in the field and only changes the label
            // text.
            locationCur.setText("定位失败...");
        }
    }


    private void requestLocationPermission() {
        // Once permission is granted it sets the placeholder and shows the loading dialog, then
        // registers this activity's callback on the singleton manager before restarting it, so the
        // callback is already in place when the first fix arrives.
        AndPermission.with(this)
                .runtime().permission(Permission.Group.LOCATION)
                .onGranted(permissions -> {


                    locationCur.setText("定位中...");
                    showLoadingWithMessage("定位中...");
                    BaiduLocationManager.getInstance()
                            .setLocationListener(this::onLocationResult);

                    BaiduLocationManager.getInstance()
                            .reStart(); // 开始


                })
                .onDenied(deniedPermissions -> onLocationPermissionDenied(deniedPermissions))
                .start();
    }

    private void onLocationPermissionDenied(List<String> deniedPermissions) {
        // Denial only shows a toast; the labels and any stored fix stay as they were, and the user
        // can tap locate again to be asked once more.
        showToast("您拒绝了APP使用位置权限！");

    }


}
