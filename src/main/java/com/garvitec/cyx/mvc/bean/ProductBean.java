/*
 * Holds a result, a message, a title string and a list of ProductInfo items.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 商品列表：title 是列表名称
 * */
public class ProductBean {

    private String result;
    private String msg;
    private String title;
    /**
     * getList returns the very object passed to setList, not a copy, or null if setList never ran.
     */
    private List<ProductInfo> list;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductInfo> getList() {
        return list;
    }

    public void setList(List<ProductInfo> list) {
        this.list = list;
    }
}
