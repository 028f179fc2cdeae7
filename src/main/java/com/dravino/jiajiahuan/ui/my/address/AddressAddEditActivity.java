/*
 * Creates a new delivery address or edits an existing one. start packs an address, null for a new
 * one, and its list position into a "bundle" extra and launches for a result; onCreate unpacks
 * them and picks add or edit mode by whether the address is null. The city picker fills the
 * province, city and district names and the cityCodes ids, which buildParams sends together with
 * the text fields. The submit button runs checkInput, which validates and then POSTs a new address
 * or PUTs an edit. A server statusCode of 107 closes the screen with RESULT_OK; in edit mode the
 * result also carries the updated address and its position.
 */
package com.dravino.jiajiahuan.ui.my.address;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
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
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressAddEditActivity extends BaseActivity {

    /**
     * Null means add mode; it is set only from the launching intent in onCreate.
     */
    AddressBean address;
    /**
     * The address's position in the caller's list, -1 when none was given; edit mode sends it back
     * unchanged in the result.
     */
    int position = -1;
    @BindView(R.id.usernameEt)
    ClearableEditText usernameEt;
    @BindView(R.id.usertelEt)
    ClearableEditText usertelEt;
    @BindView(R.id.userarea)
    ConstraintLayout userarea;
    @BindView(R.id.userareaEt)
    TextView userareaEt;
    @BindView(R.id.useraddressEt)
    EditText useraddressEt;
    @BindView(R.id.useraddressDefault)
    ConstraintLayout useraddressDefault;
    @BindView(R.id.useraddressDefaultSwitch)
    Switch useraddressDefaultSwitch;
    @BindView(R.id.addressSubmission)
    CardView addressSubmission;
    @BindView(R.id.addressSubmissionTv)
    TextView addressSubmissionTv;
    private CityPickerView cityPicker = new CityPickerView();
    /**
     * Location names are kept separately from the label text; an empty string means that level is
     * unset, and buildParams leaves it out of the request.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Ids of the chosen levels in picker order, sent as cityCode and replaced on each new
     * selection.
     */
    private List<String> cityCodes = new ArrayList<>();

    /**
     * Fields are checked in screen order and the first empty one stops submission with its own
     * toast; e.g. a blank name and blank phone show only the name message. Text is trimmed first,
     * so whitespace alone counts as empty.
     */
    private void checkInput() {
        String username = usernameEt.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请填写收货人姓名");
            return;
        }
        String usertel = usertelEt.getText().toString().trim();
        if (TextUtils.isEmpty(usertel)) {
            showToast("请填写收货人手机号");
            return;
        }
        String userarea = userareaEt.getText().toString().trim();
        if (TextUtils.isEmpty(userarea)) {
            showToast("选择省、市、县乡等");
            return;
        }
        String useraddress = useraddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(useraddress)) {
            showToast("请填写街道、楼牌号等");
            return;
        }
        if (address == null) {
            submitNewAddress();
        } else {
            submitEditAddress();
        }
    }

    private void submitNewAddress() {
        final String url = "/user/add/new/address";
        // The token is obtained for this exact request path.
        final String accessToken = TokenUtils.getToken(url);
        final SimpleParams params = buildParams();
        JApiImpl.with(this).post(accessToken, url, params.toString()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    // A response without statusCode reads as 0 and is handled as a failure.
                    final int statusCode = jsonObject.optInt("statusCode", 0);
                    // 107 is the server's success code for a saved address
                    if (statusCode == 107) {
                        AddressAddEditActivity.this.setResult(Activity.RESULT_OK);
                        // The result is set before leaving, so the caller's onActivityResult
                        // receives RESULT_OK.
                        AddressAddEditActivity.this.onBackPressed();
                    } else {
                        // Shows the server's message, or a default failure text when the response
                        // has none.
                        AddressAddEditActivity.this.showToast(jsonObject.optString("message", "添加地址失败"));
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only logged; the screen stays open with
                    // no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                AddressAddEditActivity.this.showToast(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void submitEditAddress() {
        // The address id becomes the last path segment, e.g. id "abc" gives
        // "/user/edit/new/address/abc", and the token is obtained for that full path.
        final String url = String.format("/user/edit/new/address/%s", address.get_id());
        final String accessToken = TokenUtils.getToken(url);
        final SimpleParams params = buildParams();
        JApiImpl.with(this).put(accessToken, url, params.toString()).compose(JCompose.simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    final int statusCode = jsonObject.optInt("statusCode", 0);
                    if (statusCode == 107) {
                        // The local copy is updated only after the server accepts the edit, so the
                        // caller gets back what was saved.
                        address.setRecipient(usernameEt.getText().toString().trim());
                        address.setTelephone(usertelEt.getText().toString().trim());
                        address.setProvince(province.trim());
                        address.setCity(city.trim());
                        address.setArea(district.trim());
                        address.setAddress(useraddressEt.getText().toString().trim());
                        address.setCityCode(cityCodes);
                        address.setIsDefault(useraddressDefaultSwitch.isChecked());
                        // Reuses the launching intent as the result and overwrites its "bundle"
                        // extra with one holding "result" and "position".
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("result", address);
                        bundle.putInt("position", position);
                        intent.putExtra("bundle", bundle);
                        AddressAddEditActivity.this.setResult(Activity.RESULT_OK, intent);
                        AddressAddEditActivity.this.onBackPressed();
                    } else {
                        AddressAddEditActivity.this.showToast(jsonObject.optString("message", "添加地址失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                AddressAddEditActivity.this.showToast(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private SimpleParams buildParams() {
        // Name, phone, street and codes are always sent, and the text is sent untrimmed.
        final SimpleParams params = SimpleParams.create().putP("recipient", usernameEt.getText().toString()).putP("telephone", usertelEt.getText().toString()).putP("address", useraddressEt.getText().toString()).putP("cityCode", cityCodes);
        // Empty location names are left out of the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(province)) params.putP("province", province);
        if (!TextUtils.isEmpty(city)) params.putP("city", city);
        if (!TextUtils.isEmpty(district)) params.putP("area", district);
        // isDefault is sent only when the switch is on; when it is off, the field is absent from
        // the request.
        if (useraddressDefaultSwitch.isChecked())
            params.putP("isDefault", useraddressDefaultSwitch.isChecked());
        return params;
    }

    public static void start(Activity activity, AddressBean address, int position) {
        final Intent intent = new Intent(activity, AddressAddEditActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        // The caller must match request code 10010 in onActivityResult to receive this screen's
        // result.
        activity.startActivityForResult(intent, 10010);
    }

    private void selectArea() {
        // The picker is preset with the current names, so reopening it starts at the earlier
        // choice. It shows provinces, cities and districts on non-cyclic wheels with five visible
        // items.
        CityConfig cityConfig = new CityConfig.Builder().visibleItemsCount(5).setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).showBackground(true).setShowGAT(true).provinceCyclic(false).cityCyclic(false).districtCyclic(false).cancelTextColor("#999999").confirTextColor("#FE283C").setLineColor("#DDDDDD").province(province).city(city).district(district).build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                final StringBuilder areaTv = new StringBuilder();
                // Emptied first so that codes from an earlier pick never build up.
                cityCodes.clear();
                if (province != null) {
                    // A province with an empty id moves each level up: the city becomes the
                    // province and the district becomes the city. The district field is cleared
                    // here.
                    if (TextUtils.isEmpty(province.getId())) {
                        AddressAddEditActivity.this.district = "";
                        // Example for an empty province id: city "X" and district "Y" give
                        // province "X", city "Y", district "", label "X Y" and codes [X id, Y id].
                        if (city != null) {
                            areaTv.append(city.getName());
                            areaTv.append(" ");
                            AddressAddEditActivity.this.province = city.getName();
                            cityCodes.add(city.getId());
                        } else {
                            AddressAddEditActivity.this.province = "";
                        }
                        if (district != null) {
                            areaTv.append(district.getName());
                            AddressAddEditActivity.this.city = district.getName();
                            cityCodes.add(district.getId());
                        } else {
                            AddressAddEditActivity.this.city = "";
                        }
                    } else {
                        // Normal case: the label becomes "P C D" with single spaces, and the codes
                        // become [P id, C id, D id] for whichever levels are non-null.
                        areaTv.append(province.getName());
                        areaTv.append(" ");
                        AddressAddEditActivity.this.province = province.getName();
                        cityCodes.add(province.getId());
                        if (city != null) {
                            areaTv.append(city.getName());
                            areaTv.append(" ");
                            AddressAddEditActivity.this.city = city.getName();
                            cityCodes.add(city.getId());
                        } else {
                            AddressAddEditActivity.this.city = "";
                        }
                        if (district != null) {
                            areaTv.append(district.getName());
                            AddressAddEditActivity.this.district = district.getName();
                            cityCodes.add(district.getId());
                        } else {
                            AddressAddEditActivity.this.district = "";
                        }
                    }
                } else {
                    // With no province only the province name is cleared; city and district keep
                    // their earlier values, and the label becomes empty.
                    AddressAddEditActivity.this.province = "";
                }
                // Spaces separate the levels here, while onCreate joins the saved names with no
                // separator.
                userareaEt.setText(areaTv.toString());
                Logger.i("TAG_AddressAddEdit", "addrCode : " + cityCodes.toString());
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    @Override
    public void onClickDebounced(Object view) {
        // Clicks arrive here throttled, with the clicked view passed as an Object.
        final View v = (View) view;
        switch (v.getId()) {
            case R.id.addressSubmission:
                checkInput();
                break;

            case R.id.useraddressDefault:
                // A tap anywhere on the row flips the switch.
                useraddressDefaultSwitch.setChecked(!useraddressDefaultSwitch.isChecked());
                break;

            case R.id.userarea:
                // The keyboard is hidden before the picker opens.
                hideSoftInput();
                selectArea();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add_edit);
        final Intent intent = getIntent();
        // Without the extra, the address stays null, giving add mode, and position stays -1.
        if (intent.hasExtra("bundle")) {
            final Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                address = (AddressBean) bundle.getSerializable("address");
                position = bundle.getInt("position", -1);
            }
        }
        if (address == null) {
            setupToolbar("添加地址");
            addressSubmissionTv.setText("地址添加");
        } else {
            setupToolbar("地址编辑");
            addressSubmissionTv.setText("确定修改");
        }
        // Only these three views get throttled click handling, routed to onClickDebounced.
        RxViewClick.throttleClicksDefault(this, userarea, useraddressDefault, addressSubmission);
        if (address != null) {
            usernameEt.setText(address.getRecipient());
            // The cursor is placed after the prefilled text.
            usernameEt.setSelection(address.getRecipient().length());
            usertelEt.setText(address.getTelephone());
            usertelEt.setSelection(address.getTelephone().length());
            userareaEt.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getArea()));
            useraddressEt.setText(address.getAddress());
            useraddressEt.setSelection(address.getAddress().length());
            useraddressDefaultSwitch.setChecked(address.isIsDefault());

            // Picker state is seeded from the saved address, so an untouched location is sent
            // again with the same names and codes.
            province = address.getProvince();
            city = address.getCity();
            district = address.getArea();
            cityCodes.clear();
            cityCodes.addAll(address.getCityCode());
        }

        // The picker is initialised at the end of onCreate, before any tap can call selectArea and
        // show it.
        cityPicker.init(context);
    }
}
