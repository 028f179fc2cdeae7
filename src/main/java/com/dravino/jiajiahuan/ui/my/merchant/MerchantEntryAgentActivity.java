/*
 * Collects an agent application in a fixed order. The level picked in a dialog sets how deep the
 * area picker goes, and the area and the ID photos fill fields on this activity. confirmSure
 * checks all of them before anything is uploaded. The two photos are then uploaded one after the
 * other, and the form is posted with the area names and level only if both uploads return a url. A
 * successful submit posts a ToggleOptions event, opens the submission page and leaves this screen.
 */
package com.dravino.jiajiahuan.ui.my.merchant;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;
import com.dravino.jiajiahuan.ui.my.ApplicationSubmissionActivity;
import com.dravino.jiajiahuan.ui.my.merchant.dialog.MerchantClassDialog;
import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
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
 * 商户代理 application: agent level, the area it covers, the person in charge and both sides of
 * the ID card; the two photos go to /file first, then the form to /user/apply/offline/agent.
 */
public class MerchantEntryAgentActivity extends BaseActivity {

    TextView infoAgentEt;
    EditText infoPersonalChargeEt;
    EditText infoPersonalPhoneEt;
    TextView infoStoreAreaEt;
    CardView infoIdentityPicLeft;
    CardView infoIdentityPicRight;
    ImageView infoIdentityIvLeft;
    ImageView infoIdentityIvRight;
    CardView confirmSure;

    /**
     * Initialised once in onCreate; showAreaPicker replaces its config and listener each time it
     * opens.
     */
    private final CityPickerView cityPicker = new CityPickerView();
    /** Agent level as the server counts it: 3 province, 2 city, 1 district. */
    int level;
    /**
     * Empty until the area picker returns. Parts that the chosen level does not cover stay empty
     * and are sent that way.
     */
    String province = "", city = "", district = "";
    /**
     * Local paths of the picked photos; confirmSure refuses to upload while either one is empty.
     */
    String frontPicPath = "", backPicPath = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantEntryAgentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_entry_agent);
        infoAgentEt = findViewById(R.id.infoAgentEt);
        infoPersonalChargeEt = findViewById(R.id.infoPersonalChargeEt);
        infoPersonalPhoneEt = findViewById(R.id.infoPersonalPhoneEt);
        infoStoreAreaEt = findViewById(R.id.infoStoreAreaEt);
        infoIdentityPicLeft = findViewById(R.id.infoIdentityPicLeft);
        infoIdentityPicRight = findViewById(R.id.infoIdentityPicRight);
        infoIdentityIvLeft = findViewById(R.id.infoIdentityIvLeft);
        infoIdentityIvRight = findViewById(R.id.infoIdentityIvRight);
        confirmSure = findViewById(R.id.confirmSure);
        setupToolbar("商户代理");
        // Clicks on these five views arrive in onClickDebounced, which dispatches on the view id;
        // the name and phone inputs are not among them.
        RxViewClick.throttleClicksDefault(this, infoAgentEt, infoStoreAreaEt, infoIdentityPicLeft, infoIdentityPicRight, confirmSure);
        cityPicker.init(activity);
    }

    @Override
    public void onClickDebounced(Object v) {
        switch (((View) v).getId()) {
            case R.id.infoAgentEt:
                // The keyboard is hidden before the dialog or picker opens over the form.
                hideSoftInput();
                showLevelDialog();
                break;
            case R.id.infoStoreAreaEt:
                hideSoftInput();
                // The picker's depth depends on level, so the area cannot be chosen before the
                // agent type.
                if (level == 0) {
                    showToast("请选择您要入驻的代理类型");
                } else {
                    showAreaPicker();
                }
                break;
            case R.id.infoIdentityPicLeft:
                // 10016 marks the front photo and 10017 the back; onActivityResult uses the same
                // codes to decide which path and preview to fill.
                pickImage(10016);
                break;
            case R.id.infoIdentityPicRight:
                pickImage(10017);
                break;
            case R.id.confirmSure:
                // The checks run top to bottom and only the first failure is shown; the phone
                // number is only checked for being non-empty.
                if (level == 0) {
                    showToast("请选择您要入驻的代理类型");
                } else if (TextUtils.isEmpty(infoStoreAreaEt.getText().toString())) {
                    showToast("请选择申请代理的区域");
                } else if (TextUtils.isEmpty(infoPersonalChargeEt.getText().toString())) {
                    showToast("请输入真实姓名");
                } else if (TextUtils.isEmpty(infoPersonalPhoneEt.getText().toString())) {
                    showToast("请输入联系方式");
                } else if (TextUtils.isEmpty(frontPicPath)) {
                    showToast("请上传正面照片");
                } else if (TextUtils.isEmpty(backPicPath)) {
                    showToast("请上传反面照片");
                } else {
                    uploadAndSubmit();
                }
                break;
        }
    }

    private void showLevelDialog() {
        String[] names = {"省代理", "市代理", "区/县代理"};
        List<BoutiqueSortBean.BoutiqueSort> sorts = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
            sort.setName(names[i]);
            // type is 3 - i, so the rows carry 3, 2 and 1 in the order province, city, district,
            // which matches the level values.
            sort.setType(3 - i);
            sorts.add(sort);
        }
        MerchantClassDialog dialog = new MerchantClassDialog(this);
        dialog.show();
        dialog.setSorts(sorts);
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean value) {
                // position is the tapped row in sorts, so the level and the label come from the
                // same entry.
                level = sorts.get(position).getType();
                infoAgentEt.setText(sorts.get(position).getName());
                // The area depends on the level, so an earlier pick no longer fits.
                infoStoreAreaEt.setText("");
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void showAreaPicker() {
        // Level 3 shows only provinces, level 2 province and city, and any other level (1 here)
        // the full province, city and district wheels.
        CityConfig.WheelType wheelType = level == 3 ? CityConfig.WheelType.PRO
                : level == 2 ? CityConfig.WheelType.PRO_CITY : CityConfig.WheelType.PRO_CITY_DIS;
        cityPicker.setConfig(new CityConfig.Builder().setCityWheelType(wheelType).build());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {
                // A wheel that is not shown returns null, which becomes an empty name.
                province = p == null ? "" : p.getName();
                city = c == null ? "" : c.getName();
                district = d == null ? "" : d.getName();
                // With only a province chosen, the formatted text ends in two spaces, and trim
                // removes them.
                infoStoreAreaEt.setText(String.format("%s %s %s", province, city, district).trim());
            }

            @Override
            public void onCancel() {
            }
        });
        cityPicker.showCityPicker();
    }

    private void pickImage(int requestCode) {
        // Camera and storage are both requested because the picker can also take a new photo; the
        // picker opens only after both are granted.
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onDenied(data -> showToast("请授予应用使用权限！"))
                .onGranted(data -> Matisse.from(this).choose(MimeType.ofImage()).showSingleMediaType(true)
                        .theme(R.style.Matisse_Zhihu).maxSelectable(1).capture(true)
                        .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                        .imageEngine(new GlideEngine()).forResult(requestCode))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns early and keeps any earlier photo path.
        if (resultCode != RESULT_OK || data == null) return;
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths == null || paths.isEmpty()) return;
        if (requestCode == 10016) {
            // maxSelectable is 1, so only the first path is used.
            frontPicPath = paths.get(0);
            GlideImageLoader.loadSimple(activity, infoIdentityIvLeft, new File(frontPicPath));
        } else if (requestCode == 10017) {
            backPicPath = paths.get(0);
            GlideImageLoader.loadSimple(activity, infoIdentityIvRight, new File(backPicPath));
        }
    }

    private Observable<String> uploadFile(File file) {
        // The file goes as a multipart form, with its name in Filename and its bytes in imgFile;
        // the list of parts, not the built body, is what gets posted to /file.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Filename", file.getName())
                .addFormDataPart("imgFile", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        return JApiImpl.with(this).post("/file", body.parts()).compose(JCompose.simple());
    }

    private void uploadAndSubmit() {
        showLoading();
        List<String> urls = new ArrayList<>();
        // concatArray starts the back upload only after the front one completes, so when both
        // succeed urls holds the front url first and the back url second.
        Observable.concatArray(uploadFile(new File(frontPicPath)), uploadFile(new File(backPicPath)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only status 107 adds a url. Any other status shows a message and
                            // leaves urls with fewer than two entries, which stops the submit in
                            // onFinish.
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                urls.add(jsonObject.optString("url", ""));
                            } else {
                                showToast(jsonObject.optString("message", "上传图片失败"));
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
                        // Both sides of the card are required, so a failed upload stops here.
                        if (urls.size() == 2) {
                            submit(urls.get(0), urls.get(1));
                        }
                    }
                });
    }

    private void submit(String cardFront, String cardBack) {
        // The same route string feeds both the token and the request.
        String route = "/user/apply/offline/agent";
        // The keys are the server's field names: agent_level carries the numeric level, agent_area
        // the district, and agent_card_z and agent_card_f the front and back urls.
        SimpleParams params = SimpleParams.create()
                .putP("agent_person", infoPersonalChargeEt.getText().toString())
                .putP("agent_mobile", infoPersonalPhoneEt.getText().toString())
                .putP("agent_level", level)
                .putP("agent_province", province)
                .putP("agent_city", city)
                .putP("agent_area", district)
                .putP("agent_card_z", cardFront)
                .putP("agent_card_f", cardBack);
        JApiImpl.with(this).post(TokenUtils.getToken(route), route, params.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("statusCode", 0) == 107) {
                                // The order on success: the ToggleOptions event with the current
                                // login state goes out first, then the submission page opens with
                                // 4, then this activity is left through onBackPressed, and the
                                // toast comes last.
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
                    }
                });
    }
}
