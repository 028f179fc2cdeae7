/*
 * Holds a parsed list of agency rows plus a status code. Each row has an id, an int level and four
 * area strings, from the largest area down to the local one. Every class here has getters only,
 * and nothing in them sets a field.
 */
package com.dravino.jiajiahuan.bean;

import java.util.List;

/**
 * Agencies a merchant can take on (/user/merchant/list/shishi); agent_level picks which area
 * field names the row.
 */
public class AgencyBean {

    private int statusCode;
    private List<ResourceBean> resource;

    public List<ResourceBean> getResource() {
        return resource;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static class ResourceBean {

        private String _id;
        /**
         * This is a primitive int, so a row without a level reads as 0 rather than null.
         */
        private int agent_level;
        private String agent_largearea;
        private String agent_province;
        private String agent_city;
        private String agent_area;

        public String getAgent_area() {
            return agent_area;
        }

        public String getAgent_city() {
            return agent_city;
        }

        public String getAgent_largearea() {
            return agent_largearea;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public String getAgent_province() {
            return agent_province;
        }

        public String get_id() {
            return _id;
        }
    }
}
