/*
 * Holds a result, a message and a list of TypePubInfo entries; the list is stored and returned by
 * reference and is null until setList runs.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 分类列表
 * */
public class TypeProBean {

    private String result;
    private String msg;
    private List<TypePubInfo> list;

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

    public List<TypePubInfo> getList() {
        return list;
    }

    public void setList(List<TypePubInfo> list) {
        this.list = list;
    }
}
