// Stands in for the city picker's com.elvirel.citypicker.style.citypickerview.CityPickerView: a
// bottom dialog of one to three wheels (province, city, district) over the bundled
// assets/citypicker_data.json, starting at the configured names and reporting the confirmed choice.
package com.elvirel.citypicker.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class CityPickerView {
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /** Reads the bundled areas; the picker is shown in this context. */
    public void init(Context context) {
        this.context = context;
        provinces.clear();
        try (InputStream in = context.getAssets().open("citypicker_data.json")) {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("id"), p.getString("name"));
                JSONArray cities = p.getJSONArray("cities");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("id"), c.getString("name"));
                    JSONArray districts = c.getJSONArray("districts");
                    for (int k = 0; k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.districts.add(new DistrictBean(d.getString("id"), d.getString("name")));
                    }
                    province.cities.add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            throw new IllegalStateException("citypicker_data.json unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", config.cancelTextColor);
        TextView confirm = button("确定", config.confirmTextColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm.setGravity(Gravity.END);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);

        NumberPicker provinceWheel = wheel(wheels);
        NumberPicker cityWheel = config.wheelType == CityConfig.WheelType.PRO ? null : wheel(wheels);
        NumberPicker districtWheel = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS ? wheel(wheels) : null;
        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean p : provinces) provinceNames.add(p.getName());
        show(provinceWheel, provinceNames, config.province, config.provinceCyclic);
        // Turning a wheel refills the ones below it.
        Runnable fillDistricts = () -> {
            if (districtWheel == null) return;
            List<String> names = new ArrayList<>();
            for (DistrictBean d : city(provinceWheel, cityWheel).districts) names.add(d.getName());
            show(districtWheel, names, config.district, config.districtCyclic);
        };
        Runnable fillCities = () -> {
            if (cityWheel == null) return;
            List<String> names = new ArrayList<>();
            for (CityBean c : provinces.get(provinceWheel.getValue()).cities) names.add(c.getName());
            show(cityWheel, names, config.city, config.cityCyclic);
            fillDistricts.run();
        };
        fillCities.run();
        provinceWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillCities.run());
        if (cityWheel != null) cityWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillDistricts.run());

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            ProvinceBean province = provinces.get(provinceWheel.getValue());
            CityBean city = cityWheel == null ? null : city(provinceWheel, cityWheel);
            DistrictBean district = districtWheel == null ? null : city.districts.get(districtWheel.getValue());
            if (listener != null) listener.onSelected(province, city, district);
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private CityBean city(NumberPicker provinceWheel, NumberPicker cityWheel) {
        return provinces.get(provinceWheel.getValue()).cities.get(cityWheel.getValue());
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Puts the names on the wheel, at the preset one when it is among them, else at the first. */
    private static void show(NumberPicker picker, List<String> names, String preset, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(Math.max(0, names.indexOf(preset)));
        picker.setWrapSelectorWheel(cyclic);
    }
}
