/*
 * Serializable holder for a user profile reply, made up only of the String fields below, each with
 * a plain getter and setter. Being Serializable, the whole object can be put into an Intent extra
 * or a Bundle.
 */
package com.garvitec.cyx.mvc.bean;

import java.io.Serializable;

/**
 * Every field is a String, so values such as fansNum, txMoney and money1 to money4 are held as
 * text and must be parsed by any caller that does arithmetic with them. Fields start as null and
 * stay null unless a setter or a deserializer fills them, so callers must handle null from any
 * getter.
 */
public class UserInfoBean implements Serializable {

    /**
     * result and msg sit beside the profile fields in the same object, matching the pair in
     * CommDetailBean, so one parse fills both the reply status fields and the profile.
     */
    private String result;
    private String msg;
    private String customName;
    private String phone;
    private String customImg;
    private String inviteCode;
    private String fansNum;
    private String sjName;
    private String zfbZt;
    private String zfbName;
    private String zfbCode;
    private String wxZt;
    private String txMoney;
    private String money1;
    private String money2;
    private String money3;
    private String money4;
    /**
     * ggTitle, ggImg and ggUrl are three independent strings; nothing here ties them together or
     * checks that ggImg or ggUrl is well formed.
     */
    private String ggTitle;
    private String ggImg;
    private String ggUrl;
    private String djName;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomImg() {
        return customImg;
    }

    public void setCustomImg(String customImg) {
        this.customImg = customImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getSjName() {
        return sjName;
    }

    public void setSjName(String sjName) {
        this.sjName = sjName;
    }

    public String getZfbZt() {
        return zfbZt;
    }

    public void setZfbZt(String zfbZt) {
        this.zfbZt = zfbZt;
    }

    public String getZfbName() {
        return zfbName;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }

    public String getZfbCode() {
        return zfbCode;
    }

    public void setZfbCode(String zfbCode) {
        this.zfbCode = zfbCode;
    }

    public String getWxZt() {
        return wxZt;
    }

    public void setWxZt(String wxZt) {
        this.wxZt = wxZt;
    }

    public String getTxMoney() {
        return txMoney;
    }

    public void setTxMoney(String txMoney) {
        this.txMoney = txMoney;
    }

    public String getMoney1() {
        return money1;
    }

    public void setMoney1(String money1) {
        this.money1 = money1;
    }

    public String getMoney2() {
        return money2;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public String getMoney3() {
        return money3;
    }

    public void setMoney3(String money3) {
        this.money3 = money3;
    }

    public String getMoney4() {
        return money4;
    }

    public void setMoney4(String money4) {
        this.money4 = money4;
    }

    public String getGgTitle() {
        return ggTitle;
    }

    public void setGgTitle(String ggTitle) {
        this.ggTitle = ggTitle;
    }

    public String getGgImg() {
        return ggImg;
    }

    public void setGgImg(String ggImg) {
        this.ggImg = ggImg;
    }

    public String getGgUrl() {
        return ggUrl;
    }

    public void setGgUrl(String ggUrl) {
        this.ggUrl = ggUrl;
    }

    public String getDjName() {
        return djName;
    }

    public void setDjName(String djName) {
        this.djName = djName;
    }
}
