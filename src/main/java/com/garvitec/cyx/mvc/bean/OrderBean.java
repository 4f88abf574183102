/*
 * Wraps a result, a message and a list of OrderInfo records; getList returns the very list passed
 * to setList, or null if none was.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 订单列表
 * */
public class OrderBean {

    private String result;
    private String msg;
    private List<OrderInfo> list;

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

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }
}
