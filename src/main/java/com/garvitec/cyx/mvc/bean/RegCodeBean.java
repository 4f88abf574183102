/*
 * Carries a result, a message and an invite code as strings; each getter returns the last value
 * set, or null when its setter was never called.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 二维码链接返回的邀请码
 * */
public class RegCodeBean {

    private String result;
    private String msg;
    private String inviteCode;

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

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
