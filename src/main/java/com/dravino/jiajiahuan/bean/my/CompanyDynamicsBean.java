package com.dravino.jiajiahuan.bean.my;

/**
 * One company news item; content is the HTML the web screen shows.
 */
public class CompanyDynamicsBean {

    private String title;
    /**
     * HTML markup, not plain text. Shown as text, it would display the tags.
     */
    private String content;
    private String icon;
    /**
     * Kept as a long, like the other createTime fields.
     */
    private long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
