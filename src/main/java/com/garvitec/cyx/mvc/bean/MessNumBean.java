/*
 * Holds a result, a message and a count; num is kept as a String, so a caller needing a number
 * must parse it and handle null or non-numeric text.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 未读消息数
 * */
public class MessNumBean {

    private String result;
    private String msg;
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
