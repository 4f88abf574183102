/*
 * Holds a single reply with result, msg and three string values (wxh, fwsj, bbh). No field is
 * converted or checked, and each one is null until set.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 客服 / 关于我们：微信号、服务时间、版本号
 * */
public class CsOrUsBean {

    private String result;
    private String msg;
    private String wxh;
    private String fwsj;
    private String bbh;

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

    public String getWxh() {
        return wxh;
    }

    public void setWxh(String wxh) {
        this.wxh = wxh;
    }

    public String getFwsj() {
        return fwsj;
    }

    public void setFwsj(String fwsj) {
        this.fwsj = fwsj;
    }

    public String getBbh() {
        return bbh;
    }

    public void setBbh(String bbh) {
        this.bbh = bbh;
    }
}
