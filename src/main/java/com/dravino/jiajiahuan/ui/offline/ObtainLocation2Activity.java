/*
 * Lets the user pick a location, by typing or by tapping a recent entry, and returns it to the
 * caller. The result is sent as the "location" extra with RESULT_OK. Recent entries live in
 * storageWithConfig as a JSON list of strings under AppConstants.locationHistoryKey. initHistory
 * loads them, addToHistory rewrites them, and the delete card clears them. historyKeywords is the
 * one list the tag adapter shows and that tag positions index into. start opens the screen with
 * request code 10015 and an optional AddressBean whose city labels the header.
 */
package com.dravino.jiajiahuan.ui.offline;

import app.config.AppConstants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.search.adapter.SearchTagAdapter;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObtainLocation2Activity extends BaseActivity {

    @BindView(R.id.locationCity)
    TextView locationCity;
    @BindView(R.id.locationSearch)
    ClearableEditText locationSearch;
    @BindView(R.id.locationHistory)
    ConstraintLayout mLocationHistory;
    @BindView(R.id.locationDeleteCv)
    CardView mLocationDeleteCv;
    @BindView(R.id.flowTagLayout)
    FlowTagLayout mFlowTagLayout;

    /**
     * Stays null when the launching intent carries no "bundle" extra.
     */
    AddressBean address;
    SearchTagAdapter adapter;
    /**
     * Replaced by the stored list in initHistory when stored history exists.
     */
    List<String> historyKeywords = new ArrayList<>();

    /**
     * Empty or null input only shows a toast. Otherwise the entry is recorded, the launching
     * intent is returned with the "location" extra, and the screen closes.
     */
    private void saveLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            showToast("请输入地址");
            return;
        }
        addToHistory(location);
        Intent intent = getIntent();
        intent.putExtra("location", location);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    private void initHistory() {
        String locationHistory = storageWithConfig.get(AppConstants.locationHistoryKey, "").toString();
        if (!TextUtils.isEmpty(locationHistory)) {
            // Gson turns the stored JSON array back into a list of strings.
            historyKeywords = new Gson().fromJson(locationHistory, new TypeToken<List<String>>() {
            }.getType());
        }

        adapter = new SearchTagAdapter<>(this);
        mFlowTagLayout.setAdapter(adapter);
        mFlowTagLayout.setTagCheckedMode(1);
        mFlowTagLayout.setOnTagSelectListener(this::onTagSelected);

        adapter.setDatas(historyKeywords);
    }

    private void initSearch() {
        locationSearch.setIconResource(R.mipmap.ic_action_search);
        locationSearch.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * Each entry in position is an Integer index into historyKeywords, and each selected entry is
     * passed to saveLocation.
     */
    private void onTagSelected(FlowTagLayout parent, List position) {
        if (position != null && position.size() > 0) {
            int size = position.size();
            for (int i = 0; i < size; i++) {
                saveLocation(historyKeywords.get((Integer) position.get(i)));
            }
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // An Enter key event triggers the check below, but saving happens only on ACTION_UP; the
        // bare IME send or done actions pass a null event and save directly.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            if (null == event || KeyEvent.ACTION_UP == event.getAction()) {
                saveLocation(locationSearch.getText().toString());
            }
            // Returning true consumes the action, including the Enter key-down that is not saved.
            return true;
        }
        return false;
    }

    /**
     * Removal ignores case and the new spelling goes first. For example, ["Park", "Mall"] plus
     * "park" gives ["park", "Mall"].
     */
    private void addToHistory(String word) {
        List<String> tempList = new ArrayList<>(historyKeywords);
        Iterator<String> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equalsIgnoreCase(word)) {
                // 重复的不能在列表, 进行移除
                iterator.remove();
            }
        }
        historyKeywords.clear();
        historyKeywords.add(0, word);
        historyKeywords.addAll(tempList);
        // 最新的放在第一位, 数量大于10则抛弃最早的
        if (historyKeywords.size() >= 10) {
            tempList.clear();
            tempList.addAll(historyKeywords.subList(0, 10));
            historyKeywords.clear();
            historyKeywords.addAll(tempList);
        }

        // History is persisted on every addition, so it survives leaving the screen.
        storageWithConfig.put(AppConstants.locationHistoryKey, new Gson().toJson(historyKeywords));
        adapter.setDatas(historyKeywords);
    }

    public static void start(Activity activity, AddressBean address) {
        Intent intent = new Intent(activity, ObtainLocation2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtra("bundle", bundle);
        // Callers match request code 10015 in onActivityResult to read the "location" extra.
        activity.startActivityForResult(intent, 10015);
    }

    @Override
    public void onClickDebounced(Object view) {
        // Only the delete card is handled; it empties the list, the stored JSON and the shown tags
        // together.
        switch (((View) view).getId()) {
            case R.id.locationDeleteCv:
                historyKeywords.clear();
                storageWithConfig.put(AppConstants.locationHistoryKey, new Gson().toJson(historyKeywords));
                adapter.setDatas(historyKeywords);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtain_location_2);
        setupToolbar("选择定位地址");

        Intent intent = getIntent();
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                address = (AddressBean) bundle.getSerializable("address");
            }
        }

        // Hooks the delete card up through RxViewClick; onClickDebounced handles its id.
        RxViewClick.throttleClicksDefault(this, mLocationDeleteCv);

        locationCity.setSelected(true);
        if (address != null) {
            // Falls back to the "定位中..." text when the city is empty; with no address, the
            // layout's own text stays.
            locationCity.setText(!TextUtils.isEmpty(address.getCity()) ? address.getCity() : "定位中...");
        }
        // Runs before initSearch because a search calls addToHistory, which needs the adapter
        // created here.
        initHistory();
        initSearch();
    }

}
