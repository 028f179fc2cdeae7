// Stand-in for a Baidu location fix (com.baidu.location.BDLocation). Fixes are made by the
// LocationClient stand-in from a setting, not from a positioning service.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String coorType;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String street;

    BDLocation(int locType, String coorType, double latitude, double longitude,
               String province, String city, String district, String street) {
        this.locType = locType;
        this.coorType = coorType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public int getLocType() {
        return locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** A fix made from a setting has no heading. */
    public float getDirection() {
        return 0f;
    }

    /**
     * In this stub the country is fixed, whereas the Baidu SDK takes it from the fix's address.
     */
    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return getCountry() + province + city + district + street;
    }

    public String getLocationDescribe() {
        return "在" + street + "附近";
    }
}
