/*
 * Carries a result, a message and a customer id as plain strings; each getter returns exactly what
 * its setter last stored, or null if that setter never ran.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 登录 / 注册结果：用户 id
 * */
public class LoginBean {

    private String result;
    private String msg;
    private String customId;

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

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }
}
