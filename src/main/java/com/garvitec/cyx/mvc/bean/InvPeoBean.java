/*
 * Holds a result, a message and an inviter's image, name and description, all as strings, with no
 * constructor or validation.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 邀请人信息
 * */
public class InvPeoBean {

    /**
     * Each field stays null until its setter runs, and each getter returns the stored value
     * unchanged, so callers must handle null.
     */
    private String result;
    private String msg;
    private String customImg;
    private String customName;
    private String describe;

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

    public String getCustomImg() {
        return customImg;
    }

    public void setCustomImg(String customImg) {
        this.customImg = customImg;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
