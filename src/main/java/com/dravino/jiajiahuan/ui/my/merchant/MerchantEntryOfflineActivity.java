/*
 * Collects an application to register an offline store, then uploads its photos and posts the form
 * to the server. Eight text inputs and the picked licence photo path feed updateSubmitButton,
 * which dims the submit card until every required value is present. The submit click checks the
 * same values again and shows a toast for the first one that is missing. The area comes from a
 * province/city/district wheel that also keeps the three names as separate fields, and the
 * category comes from a server-loaded dialog that sets selectedSort. Photos upload in sequence to
 * "/file", and their returned URLs go into submitApplication together with the "_id" extra the
 * activity was started with.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import com.zhihu.matisse.engine.impl.GlideEngine;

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
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.bean.my.MerchantClassBean;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.merchant.dialog.MerchantClassDialog;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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
 * 入驻线下商户
 */
public class MerchantEntryOfflineActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.infoClassEt) TextView infoClassEt;
    @BindView(R.id.infoAuthenIvLeft) ImageView infoAuthenIvLeft;
    @BindView(R.id.infoAuthenPicLeft) CardView infoAuthenPicLeft;
    @BindView(R.id.infoAuthenIvRight) ImageView infoAuthenIvRight;
    @BindView(R.id.infoAuthenPicRight) CardView infoAuthenPicRight;
    @BindView(R.id.confirmSure) CardView confirmSure;
    @BindView(R.id.infoPersonalChargeEt) ClearableEditText infoPersonalChargeEt;
    @BindView(R.id.infoPersonalPhoneEt) ClearableEditText infoPersonalPhoneEt;
    @BindView(R.id.infoStoreNameEt) ClearableEditText infoStoreNameEt;
    @BindView(R.id.infoStoreAreaEt) TextView infoStoreAreaEt;
    @BindView(R.id.infoStoreLocationEt) ClearableEditText infoStoreLocationEt;
    @BindView(R.id.infoStoreMainlyEt) ClearableEditText infoStoreMainlyEt;
    @BindView(R.id.infoStoreBrandEt) ClearableEditText infoStoreBrandEt;

    /**
     * Set only by the industry dialog, which also writes its name into infoClassEt;
     * submitApplication reads its get_id(), so the non-empty category text is what stands in for
     * this being chosen.
     */
    BoutiqueSortBean.BoutiqueSort selectedSort;
    private CityPickerView cityPicker = new CityPickerView();
    /**
     * Names from the last confirmed address pick, empty until then. They are fed back into
     * CityConfig so reopening the wheel preselects them, and they are sent as separate province,
     * city and area fields.
     */
    private String province = "", city = "", district = "";
    /**
     * Ids of the chosen address levels in province, city, district order; rebuilt on each pick and
     * here only written to the log.
     */
    private List<String> addressCodes = new ArrayList<>();
    /**
     * An empty string means no photo was picked. leftPicPath is required before submit (the toast
     * calls it the business licence); rightPicPath is optional.
     */
    String leftPicPath = "", rightPicPath = "";


    /**
     * The id is stored under the "_id" extra and read back only in submitApplication as
     * baiduMapId, so callers must pass it for the form to carry it.
     */
    public static void start(Context context, String baiduMapID) {
        Intent starter = new Intent(context, MerchantEntryOfflineActivity.class);
        starter.putExtra("_id", baiduMapID);

        context.startActivity(starter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_entry_offline);
        setStatusBarColor(0, 0, false);

        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, 0);

        // Throttled clicks on these five views all arrive in onClickDebounced; the text fields are
        // not listed because they only take typing.
        RxViewClick.throttleClicksDefault(this,
                infoStoreAreaEt, infoAuthenPicLeft, infoAuthenPicRight, confirmSure, infoClassEt);

        //监听输入
        infoPersonalChargeEt.addTextChangedListener(this);
        // Every input shares this activity as its TextWatcher, so an edit in any of them re-runs
        // updateSubmitButton.
        infoPersonalPhoneEt.addTextChangedListener(this);
        infoStoreNameEt.addTextChangedListener(this);
        infoStoreAreaEt.addTextChangedListener(this);
        infoStoreLocationEt.addTextChangedListener(this);
        infoStoreMainlyEt.addTextChangedListener(this);
        infoStoreBrandEt.addTextChangedListener(this);
        infoClassEt.addTextChangedListener(this);
        // Run once at start so the button shows dimmed while all fields are still empty.
        updateSubmitButton();

        //init cityPicker
        cityPicker.init(activity);
    }

    /**
     * Dispatches by view id. The keyboard is hidden before a picker, dialog or gallery opens so it
     * does not stay over it.
     */
    @Override public void onClickDebounced(Object view) {
        switch (((View) view).getId()) {
            case R.id.infoStoreAreaEt:
                hideSoftInput();
                showAddressPicker();
                break;
            case R.id.infoClassEt:
                hideSoftInput();
                loadIndustries();
                break;
            case R.id.infoAuthenPicLeft:
                hideSoftInput();
                // Request code 10006 marks the left photo and 10007 the right one;
                // onActivityResult uses the same codes to decide which path and image view to
                // fill.
                choosePicture(10006);
                break;
            case R.id.infoAuthenPicRight:
                hideSoftInput();
                choosePicture(10007);
                break;
            case R.id.confirmSure:
                // Checks run in screen order and stop at the first empty value, whose toast names
                // it. The set matches updateSubmitButton, so a dimmed button can still be tapped
                // and just yields one of these toasts.
                if (TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())) {
                    showToast("请输入有效法人姓名");
                    break;
                }
                if (TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())) {
                    showToast("请输入联系方式");
                    break;
                }
                if (TextUtils.isEmpty(infoStoreNameEt.getText().toString())) {
                    showToast("请输入门店名称");
                    break;
                }
                if (TextUtils.isEmpty(infoStoreAreaEt.getText().toString())) {
                    showToast("请选择门店所在的地区");
                    break;
                }
                if (TextUtils.isEmpty(infoStoreLocationEt.getText().toString())) {
                    showToast("请输入具体位置");
                    break;
                }
                if (TextUtils.isEmpty(infoStoreMainlyEt.getText().toString())) {
                    showToast("请输入所主营的项目内容");
                    break;
                }
                if (TextUtils.isEmpty(infoClassEt.getText().toString())) {
                    showToast("请选择您的店铺类目");
                    break;
                }
                if (TextUtils.isEmpty(infoStoreBrandEt.getText().toString())) {
                    showToast("请描述门店及门店品牌");
                    break;
                }
                // Only the left photo is required; an empty rightPicPath is passed on and leads to
                // a single upload.
                if (TextUtils.isEmpty(leftPicPath)) {
                    showToast("请上传公司营业执照照片");
                    break;
                }
                // The address is the area text joined straight to the location text with no
                // separator. For area "P C D" and location "No. 5" it becomes "P C DNo. 5".
                uploadImagesAndSubmit(infoPersonalChargeEt.getText().toString(),
                        infoPersonalPhoneEt.getText().toString(), infoStoreNameEt.getText().toString(),
                        infoStoreAreaEt.getText().toString() + infoStoreLocationEt.getText().toString(),
                        infoStoreMainlyEt.getText().toString(), selectedSort,
                        infoStoreBrandEt.getText().toString(), leftPicPath, rightPicPath);
                break;
            default:
                break;
        }
    }

    private void choosePicture(int requestCode) {
        // Asks for the camera and storage groups together. The gallery opens only on grant,
        // carrying the request code through; a denial only shows a toast.
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(this::onPermissionDenied)
                .onGranted(data -> openGallery(requestCode, data))
                .start();
    }

    private void openGallery(int requestCode, List<String> data) {
        // One image only, with in-app capture. Capture stores photos through a FileProvider whose
        // authority is the package name plus ".fileprovider", so the manifest needs a provider
        // with that authority. Originals are limited to 5 * 1024 * 1024 = 5 MiB.
        Matisse.from(this).choose(MimeType.ofImage()).showSingleMediaType(true)
                .theme(R.style.Matisse_Zhihu).countable(true).maxSelectable(1).capture(true)
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true).maxOriginalSize(5 * 1024 * 1024).autoHideToolbarOnSingleTap(true).spanCount(3)
                .thumbnailScale(0.85f).imageEngine(new GlideEngine()).forResult(requestCode);
    }

    private void onPermissionDenied(List<String> data) {
        showToast("请授予应用使用权限！");
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit in any watched field; the two callbacks above are needed only to
     * satisfy the interface.
     */
    @Override public void afterTextChanged(Editable s) {
        updateSubmitButton();
    }

    /**
     * Purely visual: alpha 0.6 when any required value is empty and 1.0 otherwise. The button
     * stays clickable either way, and rightPicPath is not part of the test.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())
                || TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())
                || TextUtils.isEmpty(infoStoreNameEt.getText().toString())
                || TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
                || TextUtils.isEmpty(infoStoreLocationEt.getText().toString())
                || TextUtils.isEmpty(infoStoreMainlyEt.getText().toString())
                || TextUtils.isEmpty(infoStoreBrandEt.getText().toString())
                || TextUtils.isEmpty(infoClassEt.getText().toString())
                || TextUtils.isEmpty(leftPicPath)) {
            confirmSure.setAlpha(0.6f);
        } else {
            confirmSure.setAlpha(1.0f);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, leaving the earlier path and preview unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 10006) {
            if (data == null)
                return;
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths == null || paths.isEmpty()) {
                return;
            } else {
                // Only the first path is kept, which matches maxSelectable(1) in openGallery.
                leftPicPath = paths.get(0);
                GlideImageLoader.loadFallbacks(activity, ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                        ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                        ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_right),
                        infoAuthenIvLeft, leftPicPath);
            }
            // A photo path is not a text field, so no watcher fires; the button state is refreshed
            // by hand.
            updateSubmitButton();
        } else if (requestCode == 10007) {
            if (data == null)
                return;
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths == null || paths.isEmpty()) {
                return;
            } else {
                rightPicPath = paths.get(0);
                GlideImageLoader.loadFallbacks(activity, ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                        ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                        ContextCompat.getDrawable(activity, R.mipmap.ic_store_authen_iv_default_left),
                        infoAuthenIvRight, rightPicPath);
            }
            updateSubmitButton();
        }
    }

    /**
     * Builds a multipart form with a "Filename" text part and an "imgFile" file part named after
     * the file. Its parts are posted to "/file", and the raw response string is handed to the
     * caller to parse.
     */
    private Observable<String> uploadImage(File file) {
        String picName = file.getName();
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Filename", picName)
                .addFormDataPart("imgFile", picName, RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        List<MultipartBody.Part> parts = multipartBody.parts();
        return JApiImpl.with(this).post("/file", parts).compose(JCompose.simple());
    }

    /**
     * Fetched again on every tap of the category field; nothing is cached between taps.
     */
    private void loadIndustries() {
        String url = "/user/industry/all";
        SimpleParams params = SimpleParams.create();
        JApiImpl.with(this).get(url, params)
                .compose(JCompose.simpleObj(MerchantClassBean.class))
                .subscribe(new SimpleObserver<MerchantClassBean>() {
                    @Override public void onSuccess(MerchantClassBean bean) {
                        // Counted as success when statusCode is 107 or the status flag is true. An
                        // empty or null result list gets its own toast instead of an empty dialog,
                        // and any other reply shows the server message.
                        if (bean.getStatusCode() == 107 || bean.isStatus()) {
                            if (bean.getResult() == null || bean.getResult().isEmpty()) {
                                showToast("暂无行业分类");
                                return;
                            }
                            showIndustryDialog(bean.getResult());
                            return;
                        }
                        showToast(bean.getMessage());
                    }

                    @Override public void onFailure(String code, String msg) {
                        // Transport or parse failures show both the code and the message.
                        showToast(String.format("code: %s ,msg: %s", code, msg));
                    }

                    @Override public void onFinish() {

                    }
                });
    }

    /**
     * The dialog is shown before its list is set. A click stores the item at that position and
     * writes its name into infoClassEt, which triggers the text watcher and so updates the button.
     */
    private void showIndustryDialog(List<BoutiqueSortBean.BoutiqueSort> sorts) {
        MerchantClassDialog classDialog = new MerchantClassDialog(this);
        classDialog.show();
        classDialog.setSorts(sorts);
        classDialog.setOnItemClickListener(new ItemClickListener() {
            @Override public void onItemClick(View view, int position, boolean value) {
                selectedSort = sorts.get(position);
                infoClassEt.setText(selectedSort.getName());
            }

            @Override public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * concatArray subscribes to the uploads one after another. That keeps the response order left
     * then right, so successful URLs land in urlList in that order; with no right photo only one
     * upload runs.
     */
    private void uploadImagesAndSubmit(String name, String phone, String storeName,
                                                     String storeAddress, String storeProject, BoutiqueSortBean.BoutiqueSort sort,
                                                     String storeBrand, String picPathLeft, String picPathRight) {
        Logger.i("TAG_UpLoad", String.format("picPathLeft = %s\npicPathRight = %s", picPathLeft, picPathRight));
        File fileLeft = new File(picPathLeft);
        Observable<String> observable;
        if (TextUtils.isEmpty(picPathRight)) {
            observable = Observable.concatArray(uploadImage(fileLeft));
        } else {
            File fileRight = new File(picPathRight);
            observable = Observable.concatArray(uploadImage(fileLeft), uploadImage(fileRight));
        }
        List<String> urlList = new ArrayList<>();
        // The work runs on the io scheduler and results come back on the main thread, where the
        // toasts and the later submit happen.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override public void onSuccess(String value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            // Each response is parsed on its own. A statusCode of 107 appends its
                            // "url", any other code shows its message, and an unparsable body adds
                            // nothing.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                urlList.add(jsonObject.optString("url", ""));
                                return;
                            }
                            showToast(jsonObject.optString("message", "上传图片失败"));
                        } catch (JSONException e) {

                        }
                    }

                    @Override public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    // Submission is decided once here from how many URLs were collected. With two
                    // or more, the first two are sent; with one, it is sent with an empty second;
                    // with none, nothing is submitted.
                    @Override public void onFinish() {
                        try {
                            if (urlList.size() >= 2) {
                                submitApplication(name, phone, storeName, storeAddress, storeProject, sort,
                                        storeBrand, urlList.get(0), urlList.get(1));
                            }
                            else if (urlList.size() == 1) {
                                submitApplication(name, phone, storeName, storeAddress, storeProject, sort,
                                        storeBrand, urlList.get(0), "");
                            }
                        } catch (IndexOutOfBoundsException exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The token is derived from the route by TokenUtils and passed with the post. Region names
     * come from the fields rather than from the address text, the category id comes from sort, and
     * merchant_type is fixed at 2.
     */
    private void submitApplication(String name, String phone, String storeName,
                                                 String storeAddress, String storeProject, BoutiqueSortBean.BoutiqueSort sort,
                                                 String storeBrand, String picUrlBus, String picUrlVideo) {
        Logger.i("TAG_RealNamePic", String.format("cardImgOne = %s\ncardImgTwo = %s", picUrlBus, picUrlVideo));
        String route = "/user/apply/offline/merchant";
        String cn = TokenUtils.getToken(route);
        SimpleParams params = SimpleParams.create().putP("legalPerson", name)
                .putP("merchant_mobile", phone)
                .putP("merchant_name", storeName)
                .putP("merchant_address", storeAddress)
                .putP("merchant_province", province)
                .putP("merchant_city", city)
                .putP("merchant_area", district)
                .putP("merchant_project", storeProject)
                .putP("merchant_industry", sort.get_id())
                .putP("merchant_brand", storeBrand)
                .putP("merchant_type", 2)
                .putP("baiduMapId", getIntent().getStringExtra("_id"))
                .putP("merchant_businessImg", picUrlBus);
        // The second image field is sent only when a second URL exists; the empty string from the
        // single-upload case omits it.
        if (!TextUtils.isEmpty(picUrlVideo)) {
            params.putP("merchant_shipinImg", picUrlVideo);
        }
        JApiImpl.with(this).post(cn, route, params.toString()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override public void onSuccess(String value) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(value);
                    // On 107 an event carrying the current login state is posted, the result
                    // screen opens with argument 4, and this screen is closed before the toast
                    // shows.
                    if (jsonObject.optInt("statusCode", 0) == 107) {
                        EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                        ApplicationSubmissionActivity.start(activity, 4);
                        onBackPressed();
                        showToast(jsonObject.optString("", "申请商户成功，等待审核！"));
                        return;
                    }
                    showToast(jsonObject.optString("", "申请商户失败，请尝试重新提交！"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onFailure(String code, String msg) {
                showToast(msg);
            }

            @Override public void onFinish() {

            }
        });
    }

    /**
     * The wheel shows three non-cyclic levels, with setShowGAT enabled, and starts on the last
     * chosen names.
     */
    private void showAddressPicker() {
        CityConfig cityConfig = new CityConfig.Builder()
                .visibleItemsCount(5)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .setShowGAT(true)
                .provinceCyclic(false).cityCyclic(false).districtCyclic(false)
                .cancelTextColor("#999999").confirTextColor("#FE283C").setLineColor("#DDDDDD")
                .province(province).city(city).district(district)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder builder = new StringBuilder();
                // Codes are cleared so repeated picks do not pile up. Each non-null level appends
                // its name plus a space and overwrites its stored name; P, C, D gives "P C D". A
                // null level keeps the previously stored name.
                addressCodes.clear();
                if (province != null) {
                    builder.append(province.getName()).append(" ");
                    MerchantEntryOfflineActivity.this.province = province.getName();
                    addressCodes.add(province.getId());
                }
                if (city != null) {
                    builder.append(city.getName()).append(" ");
                    MerchantEntryOfflineActivity.this.city = city.getName();
                    addressCodes.add(city.getId());
                }
                if (district != null) {
                    builder.append(district.getName());
                    MerchantEntryOfflineActivity.this.district = district.getName();
                    addressCodes.add(district.getId());
                }
                // Setting the text fires the watcher, so choosing an area can enable the submit
                // button.
                infoStoreAreaEt.setText(builder.toString());
                Logger.i("TAG_AddressAddEdit", "addrCode : " + addressCodes.toString());
            }

            @Override public void onCancel() {

            }
        });
        // The picker is set up with the current config and listener each time, then shown.
        cityPicker.showCityPicker();
    }
}
