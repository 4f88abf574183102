/*
 * Carries a result, a message and a url string; nothing checks the url's form, so a caller opening
 * it must handle null or malformed values.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 领券 / 购买链接
 * */
public class ProUrlBean {

    private String result;
    private String msg;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
