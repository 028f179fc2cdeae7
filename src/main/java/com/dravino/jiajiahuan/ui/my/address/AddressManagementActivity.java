/*
 * Shows the user's saved delivery addresses in a list and lets them add, edit, delete or mark one
 * as the default. The addresses list is shared with the adapter and changed in place:
 * loadAddresses replaces its contents from the server, deleteAddress removes one entry after the
 * server confirms, and setDefaultAddress reloads the whole list. Results from the add/edit screen
 * come back through onActivityResult, which either reloads the list or copies the edited fields
 * into the entry at the returned position. Every successful change calls setResult(RESULT_OK), so
 * the caller that opened this screen with startActivityForResult can tell that addresses changed.
 */
package com.dravino.jiajiahuan.ui.my.address;

import app.decoration.LinearSpacingDecoration;

import app.auth.TokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.BaseParseAddress;
import com.dravino.jiajiahuan.ui.main.adapter.AddressManagementAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three views are filled by AddressManagementActivity_ViewBinding, and they must be bound
 * before onCreate touches recyclerView.
 */
public class AddressManagementActivity extends BaseActivity {
    @BindView(R.id.addressEmpty)
    TextView addressEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addressAction)
    TextView addressAction;
    AddressManagementAdapter adapter;

    /**
     * The adapter holds this same list object, so the code clears and refills it rather than
     * assigning a new list; a new list would leave the adapter showing stale data.
     */
    List<AddressBean> addresses = new ArrayList<>();

    /**
     * Uses request code 10010, the code that onActivityResult matches, so results this screen sets
     * reach the opening activity's own onActivityResult.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddressManagementActivity.class);
        activity.startActivityForResult(intent, 10010);
    }

    @Override
    public void onClickDebounced(Object v) {
        // Only the add button is handled, and clicks on it arrive here through the RxViewClick
        // registration in onCreate.
        switch (((View) v).getId()) {
            case R.id.addressAction:
                // Passes no address and position -1; a -1 position coming back is rejected in
                // onActivityResult, so only the null-data branch can handle such a result.
                AddressAddEditActivity.start(activity, null, -1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the list stays as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    // With no data the list is reloaded from the server. Otherwise the data must
                    // carry a "bundle" extra holding the edited bean under "result" and its index
                    // under "position".
                    if (data == null) {
                        adapter.notifyDataSetChanged();
                        loadAddresses();

                        setResult(RESULT_OK);
                    } else {
                        Bundle bundle = data.getBundleExtra("bundle");
                        if (bundle == null) return;
                        AddressBean addressBean = (AddressBean) bundle.getSerializable("result");

                        // Defaults to -1 when absent, which the check below treats as "nothing to
                        // update".
                        int position = bundle.getInt("position", -1);
                        if (addressBean == null || position < 0)
                            return;
                        // Eight fields are copied onto the existing object instead of replacing
                        // it, so its _id and identity stay as loaded. The position must still be a
                        // valid index in addresses.
                        addresses.get(position).setRecipient(addressBean.getRecipient());
                        addresses.get(position).setTelephone(addressBean.getTelephone());
                        addresses.get(position).setProvince(addressBean.getProvince());
                        addresses.get(position).setCity(addressBean.getCity());
                        addresses.get(position).setArea(addressBean.getArea());
                        addresses.get(position).setAddress(addressBean.getAddress());
                        addresses.get(position).setCityCode(addressBean.getCityCode());
                        addresses.get(position).setIsDefault(addressBean.isIsDefault());

                        adapter.notifyDataSetChanged();
                        // Lets the opener know the address data changed.
                        setResult(RESULT_OK);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_management);

        setupToolbar("地址管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of spacing between rows, converted to pixels.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(dpToPx(10)));
        adapter = new AddressManagementAdapter(this, addresses);
        recyclerView.setAdapter(adapter);
        // Item clicks and long clicks do nothing. The delete, default and edit buttons act on
        // addresses.get(position), so the adapter's positions must match this list.
        adapter.setOnActionClickListener(new AddressManagementAdapter.OnActionClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                deleteAddress(addresses.get(position));
            }

            @Override
            public void onDefaultClick(View view, int position) {
                setDefaultAddress(addresses.get(position));
            }

            @Override
            public void onUpdateClick(View view, int position) {
                // onActivityResult reads a "position" from the returned bundle to pick which entry
                // to overwrite.
                AddressAddEditActivity.start(activity, addresses.get(position), position);
            }
        });

        RxViewClick.throttleClicksDefault(this, addressAction);

        // First load; the empty view is set only after this request succeeds.
        loadAddresses();
    }

    /**
     * 删除地址
     *
     * @param address AddressBean
     */
    private void deleteAddress(AddressBean address) {
        // The address id goes into the path, and the token is derived from that exact path.
        String urlPath = String.format("/user/delete/old/address/%s", address.get_id());
        String token = TokenUtils.getToken(urlPath);
        SimpleParams simpleParams = SimpleParams.create();
        JApiImpl.with(this)
                .delete(token, urlPath, simpleParams.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        try {
                            JSONObject object = new JSONObject(res);
                            // Only statusCode 107 takes the success branch. A missing code becomes
                            // 0 and falls into the failure toast.
                            if (object.optInt("statusCode", 0) == 107) {
                                // Removes locally instead of reloading. List.remove matches by
                                // equals, so it removes the same bean that was passed in.
                                addresses.remove(address);
                                adapter.notifyDataSetChanged();
                                // The list may now be empty, so the placeholder is rechecked.
                                updateEmptyView();
                                showToast(object.optString("message", "删除地址成功"));

                                setResult(RESULT_OK);
                            } else {
                                showToast(object.optString("message", "删除地址失败"));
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

                    }
                });
    }

    /**
     * 设置默认地址
     *
     * @param address AddressBean
     */
    private void setDefaultAddress(AddressBean address) {
        // An address that is already the default sends no request.
        if (address.isIsDefault()) return;
        String urlPath = String.format("/user/edit/default/address/%s", address.get_id());
        String token = TokenUtils.getToken(urlPath);
        SimpleParams simpleParams = SimpleParams.create();
        // Sends {"isDefault": true} as the PUT body.
        simpleParams.putP("isDefault", true);
        JApiImpl.with(this)
                .put(token, urlPath, simpleParams.toString())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        try {
                            JSONObject object = new JSONObject(res);
                            if (object.optInt("statusCode", 0) == 107) {
                                setResult(RESULT_OK);

                                // Reloads the whole list rather than flipping one flag, so every
                                // entry's isDefault matches what the server now holds.
                                loadAddresses();
                            } else {
                                showToast(object.optString("message", "修改地址失败"));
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

                    }
                });
    }

    /**
     * 加载地址
     */
    private void loadAddresses() {
        String urlPath = "/user/address/list";
        String token = TokenUtils.getToken(urlPath);
        SimpleParams simpleParams = SimpleParams.create();
        JApiImpl.with(this)
                .get(token, urlPath, simpleParams)
                .compose(JCompose.simpleObj(BaseParseAddress.class))
                .subscribe(new SimpleObserver<BaseParseAddress>() {
                    @Override
                    public void onSuccess(BaseParseAddress base) {
                        // Cleared first, so a null or empty resource leaves the list empty and
                        // shows the empty placeholder.
                        addresses.clear();
                        if (base.getResource() != null && !base.getResource().isEmpty()) {
                            addresses.addAll(base.getResource());
                        }
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void updateEmptyView() {
        // The list is created at declaration, so the null test does not fire here; the empty case
        // swaps the placeholder in for the list.
        if (addresses == null || addresses.isEmpty()) {
            addressEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            addressEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
