/*
 * Holds only a result string and a message string, both null until set, with plain getters and
 * setters.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 通用结果
 * */
public class ResultBean {

    private String result;
    private String msg;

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
}
