/*
 * Search entry screen: it takes a keyword from the text field, the keyboard action key or a tapped
 * history tag, saves it to a persisted history, then opens a results screen chosen by the "type"
 * extra and closes itself. onCreate reads the optional "type" and "location" extras and routes
 * debounced clicks on back, search and clear-history to onClickDebounced. It then sets up the
 * input listeners and loads the history. The searchHistory list is shared by loadHistory,
 * saveHistory, the clear button and tag selection. Every change to it is written back as JSON
 * under AppConstants.searchHistoryKey and handed to the tag adapter, so what is stored and what is
 * shown stay in step.
 */
package com.dravino.jiajiahuan.ui.search;

import app.config.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.intercept.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.search.adapter.SearchTagAdapter;
import com.dravino.jiajiahuan.view.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchEngineActivity extends BaseActivity {

    @BindView(R.id.search_action_back)
    CardView mSearchActionBack;
    @BindView(R.id.search_input_et)
    EditText mSearchInputEt;
    @BindView(R.id.search_action_cv)
    CardView mSearchAction;
    @BindView(R.id.search_history)
    ConstraintLayout mSearcHistory;
    @BindView(R.id.search_delete_cv)
    CardView mSearcDelete;
    @BindView(R.id.flowTagLayout)
    FlowTagLayout mFlowTagLayout;

    //history search list
    List<String> searchHistory = new ArrayList<>();
    /**
     * Shows searchHistory as tags; it is refreshed with setDatas after every change to the list.
     */
    SearchTagAdapter searchHistoryAdapter;
    /**
     * Used only for type 5; without it a type-5 search shows a toast and stays on this screen.
     */
    AddressBean address;
    /**
     * Stays -1 when no "type" extra is given; performSearch only navigates for 1 to 5, so any
     * other value saves the keyword to history and does nothing else.
     */
    int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_boutique);

        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 3);
        }
        if (intent.hasExtra("location")) {
            address = (AddressBean) intent.getSerializableExtra("location");
        }
        Logger.e("", "mAddress: " + (address == null ? " is null" : address.getLongitude()));
        RxViewClick.throttleClicksDefault(this, mSearchActionBack, mSearchAction, mSearcDelete);
        // The search button starts disabled and is enabled by the text watcher once the field
        // holds any character.
        mSearchAction.setEnabled(false);
        initInputListeners();
        loadHistory();
    }

    private void loadHistory() {
        // An empty stored value means no history was ever saved, so the list stays the empty
        // ArrayList created at field initialisation.
        String searchHistoryJson = storageWithConfig.get(AppConstants.searchHistoryKey, "").toString();
        if (!TextUtils.isEmpty(searchHistoryJson)) {
            // Replaces the list object, which is why the adapter is given searchHistory only after
            // parsing.
            searchHistory = new Gson().fromJson(searchHistoryJson, new TypeToken<List<String>>() {
            }.getType());
        }
        searchHistoryAdapter = new SearchTagAdapter<>(this);
        mFlowTagLayout.setAdapter(searchHistoryAdapter);
        mFlowTagLayout.setTagCheckedMode(1);
        mFlowTagLayout.setOnTagSelectListener(this::onTagsSelected);

        searchHistoryAdapter.setDatas(searchHistory);
    }

    private void initInputListeners() {

        mSearchInputEt.setOnEditorActionListener(this::onEditorAction);
        mSearchInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including spaces only, enables the search button.
                mSearchAction.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    /**
     * Each selected index is a position in searchHistory as the adapter shows it, and each one
     * triggers a full search.
     */
    private void onTagsSelected(FlowTagLayout parent, List<Integer> selectedList) {
        if (selectedList != null && selectedList.size() > 0) {
            int size = selectedList.size();
            for (int i = 0; i < size; i++) {
                performSearch(searchHistory.get(selectedList.get(i)));
            }
        }
    }

    /**
     * Consumes SEND, DONE and a hardware Enter key, and returns false for other actions so the
     * EditText handles them normally.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // only react once per key press, on release
            if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            performSearch(mSearchInputEt.getText().toString());
            return true;
        }
        return false;
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, SearchEngineActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The address travels as a Serializable extra and is read back in onCreate under the same
     * "location" key.
     */
    public static void startWithLocation(Context context, int type, AddressBean addressBean) {
        Intent intent = new Intent(context, SearchEngineActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("location", addressBean);
        context.startActivity(intent);
    }

    @Override
    public void onClickDebounced(final Object v) {
        switch (((View) v).getId()) {
            case R.id.search_action_back:
                onBackPressed();
                break;
            case R.id.search_action_cv:
                performSearch(mSearchInputEt.getText().toString());
                break;
            case R.id.search_delete_cv:
                // Persists the emptied list as a JSON array, so the next loadHistory parses it
                // into an empty list rather than keeping old entries.
                searchHistory.clear();
                storageWithConfig.put(AppConstants.searchHistoryKey, new Gson().toJson(searchHistory));
                searchHistoryAdapter.setDatas(searchHistory);
                break;
        }
    }

    /**
     * An empty key shows a toast and returns before hideSoftInput and saveHistory, so blank
     * searches never reach the history. Types 1 to 4 open mall results and type 5 opens offline
     * results. In both cases onBackPressed then closes this screen, so backing out of the results
     * does not return here.
     */
    private void performSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容...");
            return;
        }
        hideSoftInput();
        saveHistory(key);
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                SearchResultMallActivity.start(activity, type, key);
                onBackPressed();
                break;
            case 5:
                if (address == null) {
                    showToast("未获取位置信息");
                } else {
                    SearchResultOfflineActivity.start(activity, key, address);
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves key to the front, removes older entries that match it ignoring case, and caps the list
     * at ten. For example, ["a","B","c"] with key "b" becomes ["b","a","c"], so the newest
     * spelling wins. With eleven entries after insertion, subList(0, 10) keeps the first ten and
     * drops the oldest. The result is persisted and shown right away.
     */
    private void saveHistory(String key) {
        List<String> copyItems = new ArrayList<>(searchHistory);
        Iterator<String> itemIterator = copyItems.iterator();
        while (itemIterator.hasNext()) {
            String item = itemIterator.next();
            if (item.equalsIgnoreCase(key)) {
                itemIterator.remove();
            }
        }
        searchHistory.clear();
        searchHistory.add(0, key);
        searchHistory.addAll(copyItems);
        // keep at most 10 entries
        if (searchHistory.size() >= 10) {
            copyItems.clear();
            copyItems.addAll(searchHistory.subList(0, 10));
            searchHistory.clear();
            searchHistory.addAll(copyItems);
        }
        storageWithConfig.put(AppConstants.searchHistoryKey, new Gson().toJson(searchHistory));
        searchHistoryAdapter.setDatas(searchHistory);
    }
}
