// Stands in for the city picker's com.elvirel.citypicker.bean.DistrictBean: a district, by its
// administrative code and name.
package com.elvirel.citypicker.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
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
