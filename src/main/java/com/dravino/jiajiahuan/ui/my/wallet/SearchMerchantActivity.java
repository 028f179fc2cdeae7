/*
 * Shows merchants near the device, optionally filtered by a typed keyword, in a paged list with
 * pull-to-refresh and load-more. onCreate asks for location permission. Once it is granted, the
 * shared Baidu location manager delivers fixes to onLocationReceived, which fills the address and
 * loads a page. Search, refresh, load-more and each fix all go through loadMerchants. It sends the
 * page, the page size, a longitude,latitude pair and a radiusNumber of 30, plus the keyword when
 * the text box is not empty. The page counter and the merchants list are shared state: a
 * successful response on page 1 clears the list, and one with items appends them and advances the
 * page.
 */
package com.dravino.jiajiahuan.ui.my.wallet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.elvirel.baidulbs.BaiduLocationManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.MerchantOfflineBean;
import com.dravino.jiajiahuan.ui.main.adapter.OfflineMerchantAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantActivity extends BaseActivity {

  /**
   * These views are filled by ButterKnife.bind in onCreate and are null before that call.
   */
  @BindView(R.id.searchmerchantLocation) AppCompatTextView mSearchmerchantLocation;
  @BindView(R.id.searchmerchant_et) AppCompatEditText mSearchmerchantEt;
  @BindView(R.id.searchmerchantRecycler) RecyclerView mSearchmerchantRecycler;
  @BindView(R.id.searchmerchantSmart) SmartRefreshLayout mSearchmerchantSmart;
  @BindView(R.id.emptyView) ImageView mEmptyView;

  /**
   * Null until the first location fix, and loadMerchants refuses to send a request while it is
   * null. Later fixes overwrite this same instance, which the adapter also holds.
   */
  AddressBean address;

  /**
   * Set from the trimmed text box when the search key is pressed, and sent only when the box is
   * non-empty at load time.
   */
  private String searchKeyword;
  private OfflineMerchantAdapter adapter;

  /**
   * Backs the adapter directly because it is handed over on the first load, so changes appear
   * after notifyDataSetChanged.
   */
  List<MerchantBean.ResourceBean> merchants = new ArrayList<>();
  /**
   * The next page to request, starting at 1, advanced only after a successful load that returned
   * items. For example, after pages 1 and 2 each return 10 items, page is 3 and load-more asks for
   * page 3.
   */
  int page = 1;
  /**
   * Also the cutoff for ending load-more: a page shorter than 10 items marks the list as complete.
   */
  int pageSize = 10;

  /**
   * Takes no extras, because the screen finds its location itself.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, SearchMerchantActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_merchant);
    ButterKnife.bind(this);

    setupToolbar("电子券商家");

    // request the location permission group; start locating when granted
    AndPermission.with(this)
        .runtime()
        .permission(Permission.Group.LOCATION)
        .onGranted(params -> startLocating(params))
        .onDenied(params -> onLocationPermissionDenied(params))
        .start();

    // The listeners are attached at once, so a pull before the first fix reaches loadMerchants
    // with a null address, which shows a toast and closes the spinners.
    setupRefresh();

    mSearchmerchantEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search key starts a search; other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // A search replaces the list and starts at page 1.
          page = 1;
          searchKeyword = mSearchmerchantEt.getText().toString().trim();
          merchants.clear();
          loadMerchants(address);
        }
        // Returning false leaves the default editor handling in place after the search starts.
        return false;
      }
    });
  }

  private void setupRefresh() {
    // configure pull-to-refresh and load-more
    mSearchmerchantSmart.setEnableRefresh(true);
    mSearchmerchantSmart.setEnableLoadMore(true);
    // With auto load-more off, the next page loads only when the user pulls up at the end of the
    // list.
    mSearchmerchantSmart.setEnableAutoLoadMore(false);
    mSearchmerchantSmart.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    mSearchmerchantSmart.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    // Refresh and a search reset paging; load-more reuses the page reached by the last successful load.
    page = 1;
    loadMerchants(address);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    loadMerchants(address);
  }

  private void startLocating(List permissions) {
    // The listener is registered before reStart so that the first fix after the restart has a
    // receiver.
    BaiduLocationManager.getInstance().setLocationListener(location -> onLocationReceived(location));
    BaiduLocationManager.getInstance().reStart();
  }

  @Override protected void onDestroy() {
    // The location manager is shared and outlives this screen: a fix that comes after it closed
    // must not reach its released views.
    BaiduLocationManager.getInstance().setLocationListener(null);
    super.onDestroy();
  }

  private void onLocationPermissionDenied(List permissions) {
    // The toast depends on system location: if location is on, the user denied the app; if it is
    // off, the user is asked to switch it on.
    if (isLocationEnabled()) { // 用户拒绝了权限添加对话框。
      showToast("您拒绝了APP使用位置权限！");
    } else {//未打开GPS
      showToast("请检查手机定位是否开启！");

    }

  }

  /**
   * 手机的位置服务是否开启
   */
  public boolean isLocationEnabled() {
    // KitKat and later expose a single location mode setting, while older releases list allowed
    // providers as a string that is empty when none are allowed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        return Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
      } catch (Settings.SettingNotFoundException e) {
        e.printStackTrace();
        // A missing setting counts as location off, so a denial then shows the check-location
        // toast.
        return false;
      }
    } else {
      return !TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    }
  }

  private void onLocationReceived(BDLocation location) {
    // A null fix leaves any earlier address in place, so after one good fix a failed update still
    // reloads with the old position.
    if (location != null) {
      if (address == null) {
        address = new AddressBean();
      }
      address.setProvince(location.getProvince());
      address.setCity(location.getCity());
      address.setArea(location.getDistrict());
      address.setStreet(location.getStreet());
      address.setAddress(location.getAddrStr());
      address.setLongitude(location.getLongitude());
      address.setLatitude(location.getLatitude());
    }

    if (address != null) {
      mSearchmerchantLocation.setText(address.getCity());
      // Every fix triggers a fresh load, so repeated fixes can append the same page again.
      loadMerchants(address);

      if (location != null) {
        // Built only for the log line and has no effect on the list.
        String message = String.format("\n"
                + "LocType:%s, CoorType:%s, \n"
                + "Lat:%s, Lon:%s, \n"
                + "Country:%s, Province:%s, \n"
                + "City:%s, District:%s, \n"
                + "Street:%s, AddrStr:%s, \n"
                + "LocationDescribe:%s",
            location.getLocType(), location.getCoorType(),
            location.getLatitude(), location.getLongitude(),
            location.getCountry(), location.getProvince(),
            location.getCity(), location.getDistrict(),
            location.getStreet(), location.getAddrStr(),
            location.getLocationDescribe());
        Logger.i("TAG_Offline", message);
      }
    } else {
      showToast("未获取到您的位置信息，请重试！");
    }
  }

  private void loadMerchants(AddressBean address) {
    // Both spinners are closed so that a refresh or load-more started before the first fix does
    // not keep spinning.
    if (address == null) {
      showToast("未获取到您的位置信息，请重试！");
      mSearchmerchantSmart.finishRefresh(true);
      mSearchmerchantSmart.finishLoadMore(1, true, false);
      return;
    }
    // Layout manager and adapter are made on the first load only, so a load-more keeps the user's
    // place; it holds the merchants list and the address object, which loads and fixes update.
    if (adapter == null) {
      mSearchmerchantRecycler.setLayoutManager(new LinearLayoutManager(activity));
      adapter = new OfflineMerchantAdapter(activity, merchants, address);
      mSearchmerchantRecycler.setAdapter(adapter);
      // Both handlers are empty, so tapping or long-pressing an item does nothing here.
      adapter.setOnItemClickListener(new ItemClickListener() {
        @Override public void onItemClick(View v, int position, boolean isClick) {
        }

        @Override public void onItemLongClick(View v, int position) {
        }
      });
    }

    // The state of the box at load time picks the request, not searchKeyword. The two branches
    // differ only in the keyword parameter, and each sends the location as longitude first, for
    // example 116.4,39.9.
    if (mSearchmerchantEt.getText().toString().trim().isEmpty()) {
      JApiImpl.with(this)
          .get("/coupon/merchant/list", SimpleParams.create()
              .putP("page", page)
              .putP("size", pageSize)
              .putP("location", address.getLongitude() + "," + address.getLatitude())
              .putP("radiusNumber", 30))
          .compose(JCompose.simpleObj(MerchantOfflineBean.class))
          .subscribe(new SimpleObserver<MerchantOfflineBean>() {
            @Override public void onSuccess(MerchantOfflineBean result) {
              // A status code of 107 is accepted like a true status flag. Any other code with a
              // false status shows the server's message instead.
              if (result.getStatusCode() == 107 || result.isStatus()) {
                // Clearing here, after success, keeps the old list on screen until the new first
                // page has arrived.
                if (page == 1) merchants.clear();
                if (result.getResource() != null && !result.getResource().isEmpty()) {
                  // The page moves on only when items came back, so an empty page is requested
                  // again on the next load-more.
                  page++;
                  merchants.addAll(result.getResource());
                }
                adapter.notifyDataSetChanged();
                mEmptyView.setVisibility(merchants == null || merchants.isEmpty() ? View.VISIBLE : View.GONE);
                // The third argument marks no more data when the items are missing or fewer than
                // pageSize. For example, 7 items with a pageSize of 10 ends load-more, while
                // exactly 10 keeps it on.
                mSearchmerchantSmart.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
              } else {
                showToast(result.getMessage());
                // On an error both spinners close as successful with more data still allowed, so
                // the user can pull again.
                mSearchmerchantSmart.finishRefresh(true);
                mSearchmerchantSmart.finishLoadMore(1, true, false);
              }
            }

            @Override public void onFailure(String code, String message) {
              showToast(String.format("code: %s ,msg: %s", code, message));
              mSearchmerchantSmart.finishRefresh(true);
              mSearchmerchantSmart.finishLoadMore(1, true, false);
            }

            @Override public void onFinish() {
              // onSuccess finishes only load-more, so the refresh spinner is closed by this
              // callback.
              mSearchmerchantSmart.finishRefresh(true);
            }
          });

    } else {
      JApiImpl.with(this)
          .get("/coupon/merchant/list", SimpleParams.create()
              .putP("page", page)
              .putP("size", pageSize)
              .putP("location", address.getLongitude() + "," + address.getLatitude())
              .putP("radiusNumber", 30)
              .putP("keyword", searchKeyword))
          .compose(JCompose.simpleObj(MerchantOfflineBean.class))
          .subscribe(new SimpleObserver<MerchantOfflineBean>() {
            @Override public void onSuccess(MerchantOfflineBean result) {
              // Handled the same way as in the branch without a keyword: clear on page 1, append
              // and advance when items came back.
              if (result.getStatusCode() == 107 || result.isStatus()) {
                if (page == 1) merchants.clear();
                if (result.getResource() != null && !result.getResource().isEmpty()) {
                  page++;
                  merchants.addAll(result.getResource());
                }
                adapter.notifyDataSetChanged();
                mEmptyView.setVisibility(merchants == null || merchants.isEmpty() ? View.VISIBLE : View.GONE);
                mSearchmerchantSmart.finishLoadMore(1, true, result.getResource() == null || result.getResource().size() < pageSize);
              } else {
                showToast(result.getMessage());
                mSearchmerchantSmart.finishRefresh(true);
                mSearchmerchantSmart.finishLoadMore(1, true, false);
              }
            }

            @Override public void onFailure(String code, String message) {
              showToast(String.format("code: %s ,msg: %s", code, message));
              mSearchmerchantSmart.finishRefresh(true);
              mSearchmerchantSmart.finishLoadMore(1, true, false);
            }

            @Override public void onFinish() {
              mSearchmerchantSmart.finishRefresh(true);
            }
          });
    }

    // Runs as soon as the request is sent, not when it returns, so the keyboard closes right after
    // a search or pull.
    hideSoftInput();
  }

}
