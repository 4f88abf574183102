/*
 * Generic holder of a result, a message and a list of T; because T is erased at runtime, neither
 * setList nor getList checks the element type.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 通用列表结果
 * */
public class PubResultBean<T> {

    private String result;
    private String msg;
    private List<T> list;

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

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
