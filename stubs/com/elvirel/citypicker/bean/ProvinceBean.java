// Stands in for the city picker's com.elvirel.citypicker.bean.ProvinceBean: a province, by its
// administrative code and name, with its cities.
package com.elvirel.citypicker.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private final String id;
    private final String name;
    public final List<CityBean> cities = new ArrayList<>();

    public ProvinceBean(String id, String name) {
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
