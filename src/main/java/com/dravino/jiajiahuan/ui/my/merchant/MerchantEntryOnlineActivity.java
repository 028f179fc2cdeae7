/*
 * Runs the online merchant application form: the user fills in text fields, picks a region from a
 * three-level wheel, and chooses one required and one optional image. Text edits and image results
 * call updateConfirmState, which only dims or brightens the confirm card, and the real checks run
 * again when confirm is tapped. On a valid submit, the image files are uploaded one after the
 * other to /file and the returned URLs are collected in order. A second POST to
 * /user/apply/merchant then carries the form fields and those URLs. The chosen region names and
 * picture paths are fields that the picker callback and onActivityResult write and the submit path
 * reads.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:商户入驻申请（线上）
 */
public class MerchantEntryOnlineActivity extends BaseActivity implements TextWatcher {

  /**
   * infoStoreAreaEt is a plain TextView because its text comes from the region picker in
   * showCityPicker.
   */
  @BindView(R.id.infoPersonalChargeEt)
  ClearableEditText infoPersonalChargeEt;
  @BindView(R.id.infoPersonalPhoneEt)
  ClearableEditText infoPersonalPhoneEt;
  @BindView(R.id.infoStoreNameEt)
  ClearableEditText infoStoreNameEt;
  @BindView(R.id.infoStoreAreaEt)
  TextView infoStoreAreaEt;
  @BindView(R.id.infoStoreLocationEt)
  ClearableEditText infoStoreLocationEt;
  @BindView(R.id.infoStoreMainlyEt)
  ClearableEditText infoStoreMainlyEt;
  @BindView(R.id.infoStoreBrandEt)
  ClearableEditText infoStoreBrandEt;
  @BindView(R.id.infoAuthenPicLeft)
  CardView infoAuthenPicLeft;
  @BindView(R.id.infoAuthenIvLeft)
  ImageView infoAuthenIvLeft;
  @BindView(R.id.infoAuthenPicRight)
  CardView infoAuthenPicRight;
  @BindView(R.id.infoAuthenIvRight)
  ImageView infoAuthenIvRight;
  @BindView(R.id.confirmSure)
  CardView confirmSure;

  /**
   * Starts the form with no extras, so every field begins empty.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, MerchantEntryOnlineActivity.class);
    context.startActivity(intent);
  }

  /**
   * One picker instance is reused across taps. onCreate initialises it with the activity before
   * any tap can reach showCityPicker.
   */
  private CityPickerView cityPickerView = new CityPickerView();
  /**
   * The last chosen names, fed back into the picker config so the wheel reopens on the previous
   * selection. They stay empty until the first pick.
   */
  private String province = "";
  private String city = "";
  private String district = "";
  // 地址的 provinceCode, cityCode 和 distCode
  private List<String> addressCodes = new ArrayList<>();
  /**
   * Local paths of the chosen images, where an empty string means none was chosen. The left image
   * is required before submit, and the right one is optional.
   */
  String leftPicPath = "";
  String rightPicPath = "";

  @Override
  public void onClickDebounced(Object view) {
    // These IDs are the four views passed to RxViewClick in onCreate.
    switch (((View) view).getId()) {
      case R.id.infoStoreAreaEt:
        // The keyboard is hidden first so it does not stay open over the wheel or the gallery.
        hideSoftInput();
        showCityPicker();
        break;
      case R.id.infoAuthenPicLeft:
        hideSoftInput();
        // The request code decides which slot onActivityResult fills: 10006 fills the left image
        // and 10007 the right one.
        pickImage(10006);
        break;
      case R.id.infoAuthenPicRight:
        hideSoftInput();
        pickImage(10007);
        break;
      case R.id.confirmSure:
        // The checks run in form order and stop at the first gap, so only one toast shows. The
        // right image is never checked here.
        if (TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())) {
          showToast("请输入有效法人姓名");
        } else if (TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())) {
          showToast("请输入联系方式");
        } else if (TextUtils.isEmpty(infoStoreNameEt.getText().toString())) {
          showToast("请输入公司名称");
        } else if (TextUtils.isEmpty(infoStoreAreaEt.getText().toString())) {
          showToast("请选择公司所在的地区");
        } else if (TextUtils.isEmpty(infoStoreLocationEt.getText().toString())) {
          showToast("请输入具体位置");
        } else if (TextUtils.isEmpty(infoStoreMainlyEt.getText().toString())) {
          showToast("请输入所主营的项目内容");
        } else if (TextUtils.isEmpty(infoStoreBrandEt.getText().toString())) {
          showToast("请描述公司及公司品牌");
        } else if (TextUtils.isEmpty(leftPicPath)) {
          showToast("请上传公司营业执照照片");
        } else {
          // The address sent is the region text followed directly by the typed location, with no
          // separator. For example, region "A B C" and location "Road 1" give "A B CRoad 1".
          uploadImagesAndSubmit(infoPersonalChargeEt.getText().toString(),
              infoPersonalPhoneEt.getText().toString(), infoStoreNameEt.getText().toString(),
              infoStoreAreaEt.getText().toString() + infoStoreLocationEt.getText().toString(),
              infoStoreMainlyEt.getText().toString(), infoStoreBrandEt.getText().toString(),
              leftPicPath, rightPicPath);
        }
        break;
      default:
        break;
    }
  }

  private void uploadImagesAndSubmit(String personalCharge, String personalPhone,
                                     String storeName, String storeAddress, String storeMainly,
                                     String storeBrand, String picPathLeft, String picPathRight) {
    Logger.i("TAG_UpLoad", String.format("picPathLeft = %s\npicPathRight = %s", picPathLeft, picPathRight));
    File fileLeft = new File(picPathLeft);
    Observable<String> imageRequest;
    // Without a right image only one upload runs. Otherwise concatArray runs the uploads one after
    // another, left first, so the URLs reach pictures in that same order.
    if (TextUtils.isEmpty(picPathRight)) {
      imageRequest = Observable.concatArray(uploadFile(fileLeft));
    } else {
      File fileRight = new File(picPathRight);
      imageRequest = Observable.concatArray(uploadFile(fileLeft), uploadFile(fileRight));
    }
    // onSuccess fills this list and onFinish reads it. A rejected or failed upload adds nothing,
    // so its URL is simply absent.
    final List<String> pictures = new ArrayList<>();
    // The upload work is subscribed on the io scheduler. Callbacks come back on the main thread
    // because they show toasts and start the submit request.
    imageRequest.subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new SimpleObserver<String>() {
          @Override
          public void onFinish() {
            try {
              // Two URLs become the business image and the second image. One URL is sent as the
              // business image with an empty second one. With no URLs nothing is submitted.
              if (pictures.size() >= 2) {
                submitMerchantApply(personalCharge, personalPhone,
                    storeName, storeAddress, storeMainly, storeBrand,
                    pictures.get(0), pictures.get(1));
              } else if (pictures.size() == 1) {
                submitMerchantApply(personalCharge, personalPhone,
                    storeName, storeAddress, storeMainly, storeBrand,
                    pictures.get(0), "");
              }
            } catch (IndexOutOfBoundsException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onSuccess(String responseBody) {
            try {
              JSONObject jsonUploads = new JSONObject(responseBody);
              // Only a statusCode of 107 counts as an accepted upload. Any other response shows
              // its message, or a default text, and adds no URL. A body that is not valid JSON is
              // ignored.
              if (jsonUploads.optInt("statusCode", 0) == 107) {
                pictures.add(jsonUploads.optString("url", ""));
              } else {
                showToast(jsonUploads.optString("message", "上传图片失败"));
              }
            } catch (JSONException e) {// do nothing
            }
          }

          @Override
          public void onFailure(String errorCode, String errorMsg) {
            showToast(errorMsg);
          }
        });
  }

  /**
   * Mirrors the checks in onClickDebounced but only changes the confirm card's opacity: 1.0 when
   * every required input is present and 0.6 otherwise. The card stays clickable either way.
   */
  private void updateConfirmState() {
    if (!TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())
        && !TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())
        && !TextUtils.isEmpty(infoStoreNameEt.getText().toString())
        && !TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
        && !TextUtils.isEmpty(infoStoreLocationEt.getText().toString())
        && !TextUtils.isEmpty(infoStoreMainlyEt.getText().toString())
        && !TextUtils.isEmpty(infoStoreBrandEt.getText().toString())
        && !TextUtils.isEmpty(leftPicPath)) {
      confirmSure.setAlpha(1.0f);
    } else {
      confirmSure.setAlpha(0.6f);
    }
  }

  private void submitMerchantApply(String personalCharge, String personalPhone,
                                   String storeName, String storeAddress,
                                   String storeMainly, String storeBrand,
                                   String picPathLeft, String picPathRight) {
    Logger.i("TAG_RealNamePic", String.format("cardImgOne = %s\ncardImgTwo = %s", picPathLeft, picPathRight));
    // The token is obtained for the same path that is posted to below, so the two strings must
    // change together.
    String signToken = TokenUtils.getToken("/user/apply/merchant");
    SimpleParams params = SimpleParams.create().putP("legalPerson", personalCharge)
        .putP("merchant_mobile", personalPhone).putP("merchant_name", storeName)
        .putP("merchant_address", storeAddress).putP("merchant_project", storeMainly)
        .putP("merchant_brand", storeBrand).putP("merchant_businessImg", picPathLeft);
    // When there is no second URL, the second image field is left out entirely rather than sent
    // empty.
    if (!TextUtils.isEmpty(picPathRight)) {
      params.putP("merchant_shipinImg", picPathRight);
    }
    JApiImpl.with(this).post(signToken, "/user/apply/merchant", params.toString())
        .compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
      @Override
      public void onFinish() {
      }

      @Override
      public void onSuccess(String responseBody) {
        try {
          JSONObject jsonObject = new JSONObject(responseBody);
          // On a 107 status, an event carrying the login state is posted, the submission screen
          // opens with the argument 4, and this form closes via onBackPressed before the toast
          // shows. Any other status shows the failure toast and keeps the form open so the user
          // can resubmit.
          if (jsonObject.optInt("statusCode", 0) == 107) {
            EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
            ApplicationSubmissionActivity.start(MerchantEntryOnlineActivity.this.activity, 4);
            onBackPressed();
            showToast(jsonObject.optString("", "申请商户成功，等待审核！"));
          } else {
            showToast(jsonObject.optString("", "申请商户失败，请尝试重新提交！"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(String errorCode, String errorMsg) {
        showToast(errorMsg);
      }
    });
  }

  private void showCityPicker() {
    // The wheel shows province, city and district, none of them cyclic, and starts from the last
    // chosen names.
    CityConfig cityConfig = new CityConfig.Builder()
        .visibleItemsCount(5)
        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
        .showBackground(true)
        .setShowGAT(true)
        .provinceCyclic(false)
        .cityCyclic(false)
        .districtCyclic(false)
        .cancelTextColor("#999999")
        .confirTextColor("#FE283C")
        .setLineColor("#DDDDDD")
        .province(province)
        .city(city)
        .district(district)
        .build();
    cityPickerView.setConfig(cityConfig);
    cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
      @Override
      public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        StringBuilder high = new StringBuilder();
        // The codes are cleared first so a new pick replaces the old one instead of appending to
        // it. Each level is added only if the picker returned it, so the list holds up to three
        // codes in province, city, district order.
        addressCodes.clear();
        if (province != null) {
          // Names are joined with spaces: province "P", city "C" and district "D" give "P C D".
          // Without a district, the text ends in a trailing space.
          high.append(province.getName()).append(" ");
          MerchantEntryOnlineActivity.this.province = province.getName();
          addressCodes.add(province.getId());
        }
        if (city != null) {
          high.append(city.getName()).append(" ");
          MerchantEntryOnlineActivity.this.city = city.getName();
          addressCodes.add(city.getId());
        }
        if (district != null) {
          high.append(district.getName());
          MerchantEntryOnlineActivity.this.district = district.getName();
          addressCodes.add(district.getId());
        }
        // Setting the text fires afterTextChanged on this view, which refreshes the confirm state.
        infoStoreAreaEt.setText(high.toString());
        Logger.i("TAG_AddressAddEdit", "addrCode : " + addressCodes.toString());
      }

      @Override
      public void onCancel() {
      }
    });
    cityPickerView.showCityPicker();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  /**
   * This watcher is registered on all seven text views in onCreate, so any edit re-runs
   * updateConfirmState.
   */
  @Override
  public void afterTextChanged(Editable s) {
    updateConfirmState();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the previous path and preview unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == 10006) {
        if (data != null) {
          // maxSelectable(1) in openGallery means only the first path matters.
          List<String> pathList = Matisse.obtainPathResult(data);
          if (pathList != null && !pathList.isEmpty()) {
            leftPicPath = pathList.get(0);
            GlideImageLoader.loadFallbacks(activity,
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                infoAuthenIvLeft, leftPicPath);
            // Picking the required left image may fill the last missing input. The text watchers
            // do not see image changes, so the card state is refreshed here.
            updateConfirmState();
          }
        }
      } else if (requestCode == 10007) {
        if (data != null) {
          List<String> pathList = Matisse.obtainPathResult(data);
          if (pathList != null && !pathList.isEmpty()) {
            rightPicPath = pathList.get(0);
            GlideImageLoader.loadFallbacks(activity,
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                infoAuthenIvRight, rightPicPath);
            updateConfirmState();
          }
        }
      }
    }
  }

  private void pickImage(int requestCode) {
    // Both the camera and storage groups are requested because the gallery also offers capture.
    // The request code is carried through the lambda to openGallery, and a denial only shows a
    // toast.
    AndPermission.with(this).runtime().
        permission(Permission.Group.CAMERA, Permission.Group.STORAGE).
        onDenied(this::onPermissionDenied).onGranted(data -> openGallery(requestCode, data)).
        start();
  }

  private void openGallery(int requestCode, List<String> data) {
    // Allows one image only. capture(true) adds a camera entry that writes through a FileProvider
    // whose authority is the package name plus ".fileprovider", which must match the provider
    // declared for the app.
    Matisse.from(MerchantEntryOnlineActivity.this).
        choose(MimeType.ofImage()).
        showSingleMediaType(true).
        theme(R.style.Matisse_Zhihu).
        countable(true).
        maxSelectable(1).
        capture(true).
        captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider")).
        originalEnable(true).
        maxOriginalSize(5 * 1024 * 1024).
        autoHideToolbarOnSingleTap(true).
        spanCount(3).
        thumbnailScale(0.85f).
        imageEngine(new GlideEngine()).
        forResult(requestCode);
  }

  private void onPermissionDenied(List<String> data) {
    showToast("请授予应用使用权限！");
  }

  private Observable<String> uploadFile(File file) {
    // Each upload is a multipart form with a Filename text part and an imgFile part holding the
    // file's bytes. Only the parts list is handed to the post call.
    final MediaType imageType = MediaType.parse("multipart/form-data");
    final List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM).
        addFormDataPart("Filename", file.getName()).
        addFormDataPart("imgFile", file.getName(), RequestBody.create(file, imageType)).
        build().parts();
    return JApiImpl.with(this).post("/file", parts).
        compose(JCompose.simple());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The views used below must exist by this point, so the layout is set first.
    setContentView(R.layout.activity_merchant_entry_online);
    setStatusBarColor(0, 0, false);
    Toolbar toolbar = setupToolbar("");
    toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
    setToolbarBackgroundColor(toolbar, 0);
    // Only these four views act on taps. The text fields are handled by the TextWatcher instead.
    RxViewClick.throttleClicksDefault(this, infoStoreAreaEt,
        infoAuthenPicLeft, infoAuthenPicRight, confirmSure);

    infoPersonalChargeEt.addTextChangedListener(this);
    infoPersonalPhoneEt.addTextChangedListener(this);
    infoStoreNameEt.addTextChangedListener(this);
    infoStoreAreaEt.addTextChangedListener(this);
    infoStoreLocationEt.addTextChangedListener(this);
    infoStoreMainlyEt.addTextChangedListener(this);
    infoStoreBrandEt.addTextChangedListener(this);
    // This first call dims the card, since every field starts empty.
    updateConfirmState();

    // The picker is initialised with the activity here, so it is ready before showCityPicker can
    // run.
    cityPickerView.init(activity);
  }
}
