/*
 * Collects an agency application and submits it. The form holds a contact name and phone, a zone
 * fetched from the server, an agency level, a region that depends on that level, and front and
 * back ID photos. Clicks arrive through onClickDebounced, which opens pickers that write their
 * selections into the views' text and tags; submission later reads those tags (zone id, level
 * number). Photos return through onActivityResult under request codes 10016 and 10017, and watched
 * text changes or photo picks rerun updateConfirmButton. Submission has two stages:
 * uploadPicturesAndSubmit uploads both photos in order, then hands the two URLs to
 * submitAgencyApply.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.options.ToggleOptions;

import app.auth.TokenUtils;

import com.zhihu.matisse.engine.impl.GlideEngine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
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
import com.dravino.jiajiahuan.bean.AlwaysBean;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.ui.my.merchant.dialog.MerchantClassDialog;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Registers itself as the TextWatcher on several fields, so an edit in any of them re-evaluates
 * the confirm button's look.
 */
public class AlwaysTakeAgencyActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.prefectureEt)
    TextView prefectureEt;
    @BindView(R.id.infoPersonalChargeEt)
    AppCompatTextView infoPersonalChargeEt;
    @BindView(R.id.infoPersonalPhoneEt)
    ClearableEditText infoPersonalPhoneEt;
    @BindView(R.id.agencytypeEt)
    TextView agencytypeEt;
    @BindView(R.id.agencyareaEt)
    TextView agencyareaEt;
    @BindView(R.id.infoIdentityIvLeft)
    ImageView infoIdentityIvLeft;
    @BindView(R.id.infoIdentityPicLeft)
    CardView infoIdentityPicLeft;
    @BindView(R.id.infoIdentityIvRight)
    ImageView infoIdentityIvRight;
    @BindView(R.id.infoIdentityPicRight)
    CardView infoIdentityPicRight;
    @BindView(R.id.confirmSure)
    CardView confirmSure;
    @BindView(R.id.infoStoreAreaEt)
    ClearableEditText infoStoreAreaEt;

    /**
     * One picker instance is reused for every region pick; onCreate initialises it before it can
     * be shown.
     */
    private CityPickerView cityPicker = new CityPickerView();
    /**
     * Names from the last wheel pick. They start empty and are fed back into CityConfig so the
     * wheel reopens on the previous pick. They are also sent as agent_province, agent_city and
     * agent_area. For the level-4 region list they keep whatever an earlier wheel pick left.
     */
    private String province = "", city = "", district = "";
    /**
     * Ids of the levels in the latest wheel selection, cleared on each pick; in this class they
     * are only written to the log.
     */
    private List<String> addressCodes = new ArrayList<>();
    /**
     * Wheel depth, set from the level in showAgencyAreaPicker before the picker is configured.
     */
    private CityConfig.WheelType wheelType;
    /**
     * Local path of the front ID photo; it stays empty until a pick returns, and submission is
     * refused while it is empty.
     */
    String frontPicPath = "";
    /**
     * Local path of the back ID photo, with the same rules as the front path.
     */
    String backPicPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_always_take_agency);

        setStatusBarColor(0, 0, false);
        Toolbar toolbar = setupToolbar("");
        toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
        setToolbarBackgroundColor(toolbar, 0);

        // The launcher's extra is shown in the person-in-charge view; updateConfirmButton treats
        // an empty value as incomplete.
        String str = getIntent().getStringExtra("mId");
        infoPersonalChargeEt.setText(str);

        // Clicks on these six views are throttled and delivered to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, agencytypeEt, prefectureEt, agencyareaEt, infoIdentityPicLeft, infoIdentityPicRight, confirmSure);

        // Each edit in a watched view reaches updateConfirmButton through afterTextChanged.
        infoPersonalChargeEt.addTextChangedListener(this);
        infoPersonalPhoneEt.addTextChangedListener(this);
        agencytypeEt.addTextChangedListener(this);
        prefectureEt.addTextChangedListener(this);
        agencyareaEt.addTextChangedListener(this);

        // Sets the dimmed starting state before any input exists.
        updateConfirmButton();

        cityPicker.init(activity);
        // An identity-photo consent prompt is shown on each creation. Its onConfirm callback
        // closes the whole activity, while onCancel only dismisses the prompt and leaves the form
        // open.
        AddressDialog dialog = createPromptDialog("不同意", "同意", "为了保障您的账户和资金安全", "在您申请代理的操作时，\n我们需要验证您的身份，\n为此您需要向我们提供身份证照片来证明您的身份。");
        dialog.setOnActionListener(new AddressDialog.AddressDialogListener() {
            @Override
            public void onConfirm() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.build().show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateConfirmButton();
    }

    @Override
    public void onClickDebounced(Object v) {
        // The clicked view's id selects which picker or action runs.
        switch (((View) v).getId()) {
            case R.id.prefectureEt:
                hideSoftInput();
                loadPrefectures();
                break;
            case R.id.agencytypeEt:
                hideSoftInput();
                showAgencyTypeOptions();
                break;
            case R.id.agencyareaEt:
                // Which region picker to open depends on the level, so the region view works only
                // after a level type has been stored in agencytypeEt's tag.
                if (agencytypeEt.getTag() != null && !TextUtils.isEmpty(agencytypeEt.getTag().toString())) {
                    hideSoftInput();
                    showAgencyAreaPicker(agencytypeEt.getTag().toString());
                } else {
                    showToast("请选择您要入驻的代理");
                }
                break;
            case R.id.infoIdentityPicLeft:
                hideSoftInput();
                // Request code 10016 marks the front photo; onActivityResult matches on it to
                // decide which slot to fill.
                pickImage(10016);
                break;
            case R.id.infoIdentityPicRight:
                hideSoftInput();
                pickImage(10017);
                break;
            case R.id.confirmSure: {
                // Checks run in a fixed order and the first failing field shows its toast, so each
                // tap shows one message. A dimmed button does not block this path; only these
                // checks do.
                if (TextUtils.isEmpty(infoStoreAreaEt.getText().toString())) {
                    showToast("请输入真实姓名");
                } else if (TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())) {
                    showToast("请输入联系方式");
                } else if (TextUtils.isEmpty(prefectureEt.getText().toString())) {
                    showToast("选择代理专区");
                } else if (!(agencytypeEt.getTag() != null && !TextUtils.isEmpty(agencytypeEt.getTag().toString()))) {
                    showToast("请选择您要入驻的代理类型");
                } else if (TextUtils.isEmpty(agencyareaEt.getText().toString())) {
                    showToast("请选择您要入驻的代理类型");
                } else if (TextUtils.isEmpty(frontPicPath)) {
                    showToast("请上传正面照片");
                } else if (TextUtils.isEmpty(backPicPath)) {
                    showToast("请上传反面照片");
                } else {
                    // 上传图片
                    int type = 1;
                    // The level tag holds the integer type set in showAgencyTypeDialog, e.g. 3
                    // becomes "3" and parses back to 3; if parsing fails, type stays 1.
                    try {
                        type = Integer.parseInt(agencytypeEt.getTag().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // prefectureEt's tag is the zone id set in showPrefectureDialog. The earlier
                    // check on its text covers the tag because the two are always set together.
                    uploadPicturesAndSubmit(infoStoreAreaEt.getText().toString(), infoPersonalPhoneEt.getText().toString(), prefectureEt.getTag().toString(), type, agencyareaEt.getText().toString(), frontPicPath, backPicPath);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photo and path unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10016) {
                if (data != null) {
                    // Matisse returns a list of paths; because the picker allows one selection,
                    // only the first is used.
                    List<String> s = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    if (s != null && !s.isEmpty()) {
                        frontPicPath = s.get(0);
                        // The same default drawable fills all three drawable arguments before the
                        // picked file is loaded into the front view.
                        GlideImageLoader.loadFallbacks(activity
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left)
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left)
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_left)
                                , infoIdentityIvLeft, frontPicPath);
                        updateConfirmButton();
                    }
                }
            } else if (requestCode == 10017) {
                if (data != null) {
                    List<String> s = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    if (s != null && !s.isEmpty()) {
                        backPicPath = s.get(0);
                        GlideImageLoader.loadFallbacks(activity
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right)
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right)
                                , ContextCompat.getDrawable(activity, R.mipmap.ic_store_identity_iv_default_right)
                                , infoIdentityIvRight, backPicPath);
                        // Refreshing after the path is set lets the button brighten once both
                        // photos and the text fields are present.
                        updateConfirmButton();
                    }
                }
            }
        }
    }

    /**
     * Asks for the camera and storage permission groups first, because the picker also offers
     * capture. On denial only a toast appears and no picker opens.
     */
    private void pickImage(final int requestCode) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(this::onPermissionDenied)
                .onGranted(permissions -> openMatisse(requestCode, permissions))
                .start();
    }

    /**
     * The request code passed through here is what onActivityResult matches on. The capture
     * authority is the package name plus ".fileprovider", and it must match a FileProvider
     * declared for the app or capture cannot hand out a file URI.
     */
    private void openMatisse(int reqCode, List<String> permissions) {
        com.zhihu.matisse.Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Zhihu)
                .countable(true)
                .maxSelectable(1)
                .capture(true) //内部开启拍照功能
                .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                .originalEnable(true)
                .maxOriginalSize(5242880)
                .autoHideToolbarOnSingleTap(true)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(reqCode);
    }

    private void onPermissionDenied(List<String> permissions) {
        showToast("请授予应用使用权限！");
    }

    private void loadPrefectures() {
        // The token is computed for the same path that is requested.
        String token = TokenUtils.getToken("/shishi/fenlei");
        JApiImpl.with(this)
                .get(token, "/shishi/fenlei", SimpleParams.create())
                .compose(JCompose.simpleObj(AlwaysBean.class))
                .subscribe(new SimpleObserver<AlwaysBean>() {
                    @Override
                    public void onSuccess(AlwaysBean data) {
                        // Only a statusCode of 107 counts as success. Any other code produces no
                        // dialog and no message.
                        if (data.getStatusCode() == 107) {
                            List<BoutiqueSortBean.BoutiqueSort> sorts = new ArrayList<>();
                            // Each result item is copied into a BoutiqueSort carrying just its id
                            // and name, the shape MerchantClassDialog takes.
                            for (int i = 0; i < data.getResult().size(); i++) {
                                BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
                                sort.set_id(data.getResult().get(i).get_id());
                                sort.setName(data.getResult().get(i).getName());
                                sorts.add(sort);
                            }
                            showPrefectureDialog(sorts);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });


    }

    /**
     * The dialog is shown first and then given its items. Choosing one writes the name into
     * prefectureEt's text and the id into its tag, and that tag is later sent as agent_region_id.
     */
    private void showPrefectureDialog(List<BoutiqueSortBean.BoutiqueSort> sorts) {
        MerchantClassDialog dialog = new MerchantClassDialog(this);
        dialog.show();
        dialog.setSorts(sorts);
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean hasX) {
                BoutiqueSortBean.BoutiqueSort sort = sorts.get(position);
                prefectureEt.setText(sort.getName());
                prefectureEt.setTag(sort.get_id());
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

    }

    /**
     * The five levels are fixed, with types 5 down to 1 in list order; e.g. picking the third
     * entry stores type 3. The region text is cleared as soon as the dialog opens, even before a
     * choice, because a new level needs its region picked again.
     */
    private void showAgencyTypeOptions() {
        List<BoutiqueSortBean.BoutiqueSort> sorts = new ArrayList<>();
        BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
        sort.setType(5);
        sort.setName("总运营代理");
        sorts.add(sort);

        BoutiqueSortBean.BoutiqueSort sort1 = new BoutiqueSortBean.BoutiqueSort();
        sort1.setType(4);
        sort1.setName("大区代理");
        sorts.add(sort1);

        BoutiqueSortBean.BoutiqueSort sort2 = new BoutiqueSortBean.BoutiqueSort();
        sort2.setType(3);
        sort2.setName("省代理");
        sorts.add(sort2);

        BoutiqueSortBean.BoutiqueSort sort3 = new BoutiqueSortBean.BoutiqueSort();
        sort3.setType(2);
        sort3.setName("市代理");
        sorts.add(sort3);

        BoutiqueSortBean.BoutiqueSort sort4 = new BoutiqueSortBean.BoutiqueSort();
        sort4.setType(1);
        sort4.setName("区/县代理");
        sorts.add(sort4);
        showAgencyTypeDialog(sorts);
        agencyareaEt.setText("");
        agencyareaEt.setHint("请选择申请代理的区域");
    }

    /**
     * Stores the level name as text and the numeric type as tag. Type 5 needs no region, so the
     * region view gets the level name and is made non-clickable; every other type makes it
     * clickable again.
     */
    private void showAgencyTypeDialog(List<BoutiqueSortBean.BoutiqueSort> sorts) {
        MerchantClassDialog dialog = new MerchantClassDialog(this);
        dialog.show();
        dialog.setSorts(sorts);
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean hasX) {
                BoutiqueSortBean.BoutiqueSort sort = sorts.get(position);
                agencytypeEt.setText(sort.getName());
                agencytypeEt.setTag(sort.getType());
                if (sort.getType() == 5) {
                    agencyareaEt.setClickable(false);
                    agencyareaEt.setText("总运营代理");
                } else {
                    agencyareaEt.setClickable(true);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

    }

    /**
     * id is the level tag as a string. Level "4" gets a fixed list of seven large-region names.
     * Levels "3", "2" and "1" use the city wheel at province, province-city and
     * province-city-district depth.
     */
    private void showAgencyAreaPicker(String id) {
        if (id.equals("4")) {
            List<String> studioTypes = new ArrayList<>();
            studioTypes.add("华东大区代理");
            studioTypes.add("华北大区代理");
            studioTypes.add("华中大区代理");
            studioTypes.add("华南大区代理");
            studioTypes.add("西南大区代理");
            studioTypes.add("西北大区代理");
            studioTypes.add("东北大区代理");
            List<BoutiqueSortBean.BoutiqueSort> sorts = new ArrayList<>();
            // Wraps each name in a BoutiqueSort so the same dialog class can list it; only the
            // name is set here.
            for (int n = 0; n < studioTypes.size(); n++) {
                BoutiqueSortBean.BoutiqueSort sort;
                sort = new BoutiqueSortBean.BoutiqueSort();
                sort.setName(studioTypes.get(n));
                sorts.add(sort);
            }
            MerchantClassDialog dialog = new MerchantClassDialog(this);
            dialog.show();
            dialog.setSorts(sorts);
            dialog.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position, boolean hasX) {
                    BoutiqueSortBean.BoutiqueSort sort = sorts.get(position);
                    // For level 4 the region text itself is what later goes out as
                    // agent_largearea.
                    agencyareaEt.setText(sort.getName());
                    agencyareaEt.setTag(sort.getType());
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
        } else {
            if (id.equals("3")) {
                wheelType = CityConfig.WheelType.PRO;
            } else if (id.equals("2")) {
                wheelType = CityConfig.WheelType.PRO_CITY;
            } else if (id.equals("1")) {
                wheelType = CityConfig.WheelType.PRO_CITY_DIS;
            }

            // Passing the saved province, city and district makes the wheel open at the last pick
            // instead of the top of the list.
            CityConfig cityConfig = new CityConfig.Builder()
                    .visibleItemsCount(5)
                    .setCityWheelType(wheelType)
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
            cityPicker.setConfig(cityConfig);
            cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    // Each non-null level adds its name and a space to the text, adds its id to
                    // addressCodes, and overwrites its saved name. A null level keeps its old
                    // saved name. E.g. a province and city pick shows "province city " with a
                    // trailing space.
                    StringBuilder sb = new StringBuilder();
                    addressCodes.clear();
                    if (province != null) {
                        sb.append(province.getName());
                        sb.append(" ");
                        AlwaysTakeAgencyActivity.this.province = province.getName();
                        addressCodes.add(province.getId());
                    }
                    if (city != null) {
                        sb.append(city.getName());
                        sb.append(" ");
                        AlwaysTakeAgencyActivity.this.city = city.getName();
                        addressCodes.add(city.getId());
                    }
                    if (district != null) {
                        sb.append(district.getName());
                        AlwaysTakeAgencyActivity.this.district = district.getName();
                        addressCodes.add(district.getId());
                    }
                    agencyareaEt.setText(sb.toString());
                    Logger.i("TAG_AddressAddEdit", "addrCode : " + addressCodes.toString());
                }

                @Override
                public void onCancel() {
                }
            });
            cityPicker.showCityPicker();
        }
    }

    /**
     * Only sets the button's opacity: 0.6 while any checked field or either photo path is empty, 1
     * otherwise. Zone and region are not part of this check, and clicks reach the full validation
     * in either state.
     */
    private void updateConfirmButton() {
        if (TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())
                || TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())
                || TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
                || TextUtils.isEmpty(infoStoreAreaEt.getText().toString())
                || TextUtils.isEmpty(agencytypeEt.getText().toString())
                || TextUtils.isEmpty(frontPicPath)
                || TextUtils.isEmpty(backPicPath)) {
            confirmSure.setAlpha(0.6f);
        } else {
            confirmSure.setAlpha(1f);
        }
    }

    /**
     * Builds a form-data body with the file name as Filename and the file under imgFile, then
     * posts its parts to /file. Unlike the other requests, this call computes no token.
     */
    private Observable<String> uploadFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Filename", file.getName())
                .addFormDataPart("imgFile", file.getName(),
                        RequestBody.create(file, MediaType.parse("multipart/form-data"))
                );
        return JApiImpl.with(this)
                .post("/file", builder.build().parts())
                .compose(JCompose.simple());
    }

    private void uploadPicturesAndSubmit(String storeName, String storePhone, String areaId, int type, String industry, String picPathTopLeft, String picPathTopRight) {
        // Logs both local paths before any network work starts.
        Logger.i("TAG_UpLoad", String.format("picPathTopLeft = %s\npicPathTopRight = %s", picPathTopLeft, picPathTopRight));
        showLoading();
        Observable<String> urlTopLeft = uploadFile(new File(picPathTopLeft));
        Observable<String> urlTopRight = uploadFile(new File(picPathTopRight));
        // concatArray subscribes to the back upload only after the front one completes, so
        // responses arrive front first and urls keeps that order.
        Observable<String> urlObservable = Observable.concatArray(urlTopLeft, urlTopRight);
        // Gathers only the URLs from responses whose statusCode is 107; a response that fails to
        // parse adds nothing.
        List<String> urls = new ArrayList<>();
        urlObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io()) //在子线程给读取数据
                .observeOn(AndroidSchedulers.mainThread())    // 在UI线程中进行加载
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing statusCode reads as 0, so such a response takes the
                            // failure branch and shows its message or the default.
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                urls.add(jsonObject.optString("url", ""));
                            } else {
                                showToast(jsonObject.optString("message", "上传图片失败"));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading indicator shown at the start before deciding whether
                        // to submit.
                        dismissProgressDialog();
                        try {
                            // Submission sends urls.get(0) as the front card and urls.get(1) as
                            // the back. With one URL the get(1) call throws, the catch absorbs it,
                            // and nothing is submitted. With no URLs neither branch runs.
                            if (urls.size() >= 2) {
                                submitAgencyApply(storeName, storePhone, areaId, type, industry, urls.get(0), urls.get(1));
                            } else if (urls.size() == 1) {
                                submitAgencyApply(storeName, storePhone, areaId, type, industry, urls.get(0), urls.get(1));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Posts the form fields, the saved province, city and district names, and the two uploaded
     * URLs, using a token computed for the endpoint path.
     */
    private void submitAgencyApply(String storeName, String storePhone, String areaId, int type, String industry, String storeIdentityTopLeft, String storeIdentityTopRight) {
        // The log labels slots 2 and 3 but fills both with the region text.
        Logger.i("TAG_RealNamePic", String.format("cardImg 0 = %s\ncardImg 1 = %s\ncardImg 2 = %s\ncardImg 3 = %s", storeIdentityTopLeft, storeIdentityTopRight, industry, industry));

        showLoading();
        String token = TokenUtils.getToken("/user/apply/offline/agentShishi");
        SimpleParams params = SimpleParams.create()
                .putP("agent_person", storeName)
                .putP("agent_mobile", storePhone)
                .putP("agent_region_id", areaId)
                .putP("agent_level", type)
                .putP("agent_largearea", industry)
                .putP("agent_province", province)
                .putP("agent_city", city)
                .putP("agent_area", district)
                .putP("agent_card_z", storeIdentityTopLeft)
                .putP("agent_card_f", storeIdentityTopRight);
        JApiImpl.with(this)
                .post(token, "/user/apply/offline/agentShishi", params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            // On statusCode 107 it posts a ToggleOptions event built from the
                            // login state, opens ApplicationSubmissionActivity with 4, leaves this
                            // screen, and shows the server message or a default. Any other code
                            // only shows a toast and keeps the form.
                            if (statusCode == 107) {
                                EventBus.getDefault().post(new ToggleOptions(isLoggedIn()));
                                ApplicationSubmissionActivity.start(activity, 4);
                                onBackPressed();
                                showToast(jsonObject.optString("message", "申请代理成功，等待审核！"));
                            } else {
                                showToast(jsonObject.optString("message", "申请代理失败，请尝试重新提交！"));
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
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Launches the form, passing str as the mId extra that onCreate shows in the person-in-charge
     * view.
     */
    public static void start(Activity from, String str) {
        Intent intent = new Intent(from, AlwaysTakeAgencyActivity.class);
        intent.putExtra("mId", str);
        from.startActivity(intent);
    }
}
