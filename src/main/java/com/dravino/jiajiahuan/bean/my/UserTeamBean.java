/*
 * Holds one user record as plain mutable fields, each with its own getter and setter and no other
 * logic. Callers fill an instance through the setters and read values back through the getters.
 * Nothing validates, converts or links the fields, so any meaning shared between them, such as the
 * parent and team values, is kept by the code that fills the bean. Because it is Serializable,
 * Java serialization can write out and restore a whole instance, for example when it is passed
 * between Android components.
 */
package com.dravino.jiajiahuan.bean.my;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field changes that value, and instances written before such a
 * change fail to read back afterwards.
 */
public class UserTeamBean implements Serializable{

    /**
     * Accessor names copy the field names exactly, underscores included (get_id, getUser_level,
     * getAddress_wap). Renaming a field therefore means renaming its getter and setter to match,
     * or anything that maps values by property name will stop finding it.
     */
    private String _id;
    private String username;
    private String niCheng;
    private String mobile;
    private String qianming;
    private String address;
    private String address_wap;
    private String bankCard;
    private String kaihuming;
    private String kaihuhang;
    private String kaihuhang_address;
    private String card;
    private String tuijian;
    /**
     * The gold values here and the sum and number fields further down are kept as String, not
     * numbers, so the bean never parses them. A caller doing arithmetic must parse first and
     * handle null, an empty string, or text that is not a number.
     */
    private String effectiveGold;
    private String freezeGold;
    private String whiteEffectiveGold;
    private String whiteFreezeGold;
    private String leiJiWhiteGold;
    private String myNumber;
    private String secondpwd;
    /**
     * The int fields type, user_level and state read 0 until set, while the String fields read
     * null. A 0 here therefore cannot tell an unset value from a real 0.
     */
    private int type;
    private String parentId;
    private String areaUserId;
    private int user_level;
    /**
     * Both times are long and read 0 until set; this class does not fix their unit or epoch.
     */
    private long createTime;
    private long lastTime;
    /**
     * For the bean to serialize, this list must itself be serializable (an ArrayList is); a null
     * list is also written without trouble.
     */
    private List<String> scope;
    private int state;
    /**
     * Reads false until set. As a boolean, its getter takes the is-prefix form, isAreaDaili,
     * rather than get.
     */
    private boolean areaDaili;
    private String realName;
    private String sex;
    private String teamIntegralSum;
    private String integralSum;
    private String remdNumber;
    private String recomIntegralSum;
    private String teamNumber;
    private String touxiang;
    private String parentUser;
    private String parentPath;
    private String userNext;
    private String teamChanPinYeJi;

    public String getAddress() {
        return address;
    }

    public String getAddress_wap() {
        return address_wap;
    }

    public String getAreaUserId() {
        return areaUserId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getCard() {
        return card;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEffectiveGold() {
        return effectiveGold;
    }

    public String getFreezeGold() {
        return freezeGold;
    }

    public String getIntegralSum() {
        return integralSum;
    }

    public String getKaihuhang() {
        return kaihuhang;
    }

    public String getKaihuhang_address() {
        return kaihuhang_address;
    }

    public String getKaihuming() {
        return kaihuming;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getLeiJiWhiteGold() {
        return leiJiWhiteGold;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMyNumber() {
        return myNumber;
    }

    public String getNiCheng() {
        return niCheng;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getParentUser() {
        return parentUser;
    }

    public String getQianming() {
        return qianming;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecomIntegralSum() {
        return recomIntegralSum;
    }

    public String getRemdNumber() {
        return remdNumber;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds to it or clears it changes
     * this bean too.
     */
    public List<String> getScope() {
        return scope;
    }

    public String getSecondpwd() {
        return secondpwd;
    }

    public String getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public String getTeamChanPinYeJi() {
        return teamChanPinYeJi;
    }

    public String getTeamIntegralSum() {
        return teamIntegralSum;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getTuijian() {
        return tuijian;
    }

    public int getType() {
        return type;
    }

    public String getUserNext() {
        return userNext;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getUsername() {
        return username;
    }

    public String getWhiteEffectiveGold() {
        return whiteEffectiveGold;
    }

    public String getWhiteFreezeGold() {
        return whiteFreezeGold;
    }

    public String get_id() {
        return _id;
    }

    public boolean isAreaDaili() {
        return areaDaili;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_wap(String address_wap) {
        this.address_wap = address_wap;
    }

    public void setAreaDaili(boolean areaDaili) {
        this.areaDaili = areaDaili;
    }

    public void setAreaUserId(String areaUserId) {
        this.areaUserId = areaUserId;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEffectiveGold(String effectiveGold) {
        this.effectiveGold = effectiveGold;
    }

    public void setFreezeGold(String freezeGold) {
        this.freezeGold = freezeGold;
    }

    public void setIntegralSum(String integralSum) {
        this.integralSum = integralSum;
    }

    public void setKaihuhang(String kaihuhang) {
        this.kaihuhang = kaihuhang;
    }

    public void setKaihuhang_address(String kaihuhang_address) {
        this.kaihuhang_address = kaihuhang_address;
    }

    public void setKaihuming(String kaihuming) {
        this.kaihuming = kaihuming;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLeiJiWhiteGold(String leiJiWhiteGold) {
        this.leiJiWhiteGold = leiJiWhiteGold;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyNumber(String myNumber) {
        this.myNumber = myNumber;
    }

    public void setNiCheng(String niCheng) {
        this.niCheng = niCheng;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setParentUser(String parentUser) {
        this.parentUser = parentUser;
    }

    public void setQianming(String qianming) {
        this.qianming = qianming;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecomIntegralSum(String recomIntegralSum) {
        this.recomIntegralSum = recomIntegralSum;
    }

    public void setRemdNumber(String remdNumber) {
        this.remdNumber = remdNumber;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getScope.
     */
    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public void setSecondpwd(String secondpwd) {
        this.secondpwd = secondpwd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTeamChanPinYeJi(String teamChanPinYeJi) {
        this.teamChanPinYeJi = teamChanPinYeJi;
    }

    public void setTeamIntegralSum(String teamIntegralSum) {
        this.teamIntegralSum = teamIntegralSum;
    }

    public void setTeamNumber(String teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserNext(String userNext) {
        this.userNext = userNext;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWhiteEffectiveGold(String whiteEffectiveGold) {
        this.whiteEffectiveGold = whiteEffectiveGold;
    }

    public void setWhiteFreezeGold(String whiteFreezeGold) {
        this.whiteFreezeGold = whiteFreezeGold;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
