/*
 * A mutable address record with a setter for every field except _id, so a screen can fill one in
 * before passing it on. Street and the coordinate pair sit beside the postal fields. The region
 * code list is held by reference. A list passed to setCityCode is the same one getCityCode
 * returns, so later edits to it show through.
 */
package com.dravino.jiajiahuan.bean.my;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery address, or the current location on the offline screens (then street and the
 * coordinates are filled). Serializable so screens pass it in Intents.
 */
public class AddressBean implements Serializable {

    /**
     * Has no setter, so an instance built with new keeps a null _id.
     */
    private String _id;
    private String recipient;
    private String telephone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String street;
    /**
     * Because the field is named isDefault, its accessors are isIsDefault and setIsDefault.
     * Renaming the field would change both names.
     */
    private boolean isDefault;
    /**
     * Region codes, province first, as the address editor sends them.
     */
    private List<String> cityCode;
    /**
     * Both coordinates default to 0.0, which is a real point on the map. A 0.0 value cannot tell
     * an unset location apart from one at that spot.
     */
    private double longitude;
    private double latitude;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public List<String> getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getStreet() {
        return street;
    }

    public String getTelephone() {
        return telephone;
    }

    public String get_id() {
        return _id;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Each setter stores its argument as given, with no check for null or empty text.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(List<String> cityCode) {
        this.cityCode = cityCode;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
