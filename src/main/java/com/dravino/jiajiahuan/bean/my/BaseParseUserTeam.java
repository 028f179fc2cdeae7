/*
 * Parses a message, a boolean status, an int status code and a list of UserTeamBean members.
 */
package com.dravino.jiajiahuan.bean.my;

import java.util.List;

/**
 * 用于解析团队成员; the members come under "data".
 */
public class BaseParseUserTeam {

    private String message;
    /**
     * status and statusCode are separate fields. isStatus() and getStatusCode() can disagree, and
     * nothing here reconciles them.
     */
    private boolean status;
    private int statusCode;
    private List<UserTeamBean> data;

    public List<UserTeamBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
