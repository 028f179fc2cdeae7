// Stands in for the city picker's com.elvirel.citypicker.citywheel.CityConfig: which levels the
// picker offers, where its wheels start, whether they wrap, and its button colours. Item count,
// dimmed background, Hong Kong/Macao/Taiwan and line colour are accepted: the platform wheel and
// dialog decide those, and the bundled data holds the mainland only.
package com.elvirel.citypicker.citywheel;

import android.graphics.Color;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public final WheelType wheelType;
    public final String province;
    public final String city;
    public final String district;
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;
    public final int cancelTextColor;
    public final int confirmTextColor;

    CityConfig(Builder b) {
        wheelType = b.wheelType == null ? WheelType.PRO_CITY_DIS : b.wheelType;
        province = b.province;
        city = b.city;
        district = b.district;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        cancelTextColor = b.cancelTextColor;
        confirmTextColor = b.confirmTextColor;
    }

    public static class Builder {
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int cancelTextColor = Color.GRAY;
        private int confirmTextColor = Color.BLUE;

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = Color.parseColor(color);
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = Color.parseColor(color);
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder showBackground(boolean show) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
