// Stands in for the city picker's com.elvirel.citypicker.Interface.OnCityItemClickListener: hears
// the confirmed choice (levels the wheel type leaves out come as null) or the cancel.
package com.elvirel.citypicker.Interface;

import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;

public interface OnCityItemClickListener {
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
