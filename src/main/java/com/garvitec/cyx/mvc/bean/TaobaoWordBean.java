/*
 * Carries a result, a message, an image and a kouling string, with no constructor.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 分享：淘口令和图片
 * */
public class TaobaoWordBean {

    private String result;
    private String msg;
    private String img;
    /**
     * Nothing is validated; a caller that shows img or copies kouling must handle null when that
     * setter was not called.
     */
    private String kouling;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKouling() {
        return kouling;
    }

    public void setKouling(String kouling) {
        this.kouling = kouling;
    }
}
