/*
 * Holds one record with ids for itself, a user and an area user, plus a username, a creation date
 * and time, an int day, and the codeNum and jifen strings. Every accessor stores or returns its
 * field unchanged.
 */
package com.dravino.jiajiahuan.bean;

public class SignRecordBean {
    private String _id;
    private String userId;
    private String areaUserId;
    private String username;
    private String createDate;
    /**
     * createTime is a long while createDate is a String. The class keeps both and derives neither
     * from the other, so setting one leaves the other as it was.
     */
    private long createTime;
    private int day;
    private String codeNum;
    private String jifen;

    public String getAreaUserId() {
        return areaUserId;
    }

    public String getCodeNum() {
        return codeNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public String getJifen() {
        return jifen;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String get_id() {
        return _id;
    }

    public void setAreaUserId(String areaUserId) {
        this.areaUserId = areaUserId;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
