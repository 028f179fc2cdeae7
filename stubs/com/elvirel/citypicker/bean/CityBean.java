// Stands in for the city picker's com.elvirel.citypicker.bean.CityBean: a city, by its
// administrative code and name, with its districts.
package com.elvirel.citypicker.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private final String id;
    private final String name;
    public final List<DistrictBean> districts = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
