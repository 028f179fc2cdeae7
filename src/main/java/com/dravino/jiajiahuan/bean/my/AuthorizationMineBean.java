package com.dravino.jiajiahuan.bean.my;

/**
 * One authorization certificate; its image is shown only when state is 1.
 */
public class AuthorizationMineBean {

    private int type;
    private int state;
    private String certificate;

    public String getCertificate() {
        return certificate;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    /**
     * Setting state to 1 makes the certificate image show. Any other value hides it.
     */
    public void setState(int state) {
        this.state = state;
    }
}
