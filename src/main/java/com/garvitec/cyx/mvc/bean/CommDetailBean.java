/*
 * Plain data holder for one page of commission details: a result and message pair from the server
 * plus that page's rows, each a ComDetInfo whose values are all kept as strings.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 佣金明细
 * Response for the commission detail list. CommDetailActivity reads only list, and treats a
 * null list the same as an empty one.
 * */
public class CommDetailBean {

    private String result;
    private String msg;
    /**
     * One page of rows; CommDetailActivity replaces its shown rows with these when it asked for
     * page 1 and appends them after earlier pages otherwise.
     */
    private List<ComDetInfo> list;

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

    public List<ComDetInfo> getList() {
        return list;
    }

    public void setList(List<ComDetInfo> list) {
        this.list = list;
    }

    /**
     * One commission row. Amounts and dates stay as the server's text, so any arithmetic or date
     * handling must parse them first; nothing here checks their format.
     */
    public static class ComDetInfo {

        private String orderId;
        private String zt;
        private String goodsName;
        private String jsMoney;
        private String orderDate;
        private String jsDate;
        private String orderMoney;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getJsMoney() {
            return jsMoney;
        }

        public void setJsMoney(String jsMoney) {
            this.jsMoney = jsMoney;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getJsDate() {
            return jsDate;
        }

        public void setJsDate(String jsDate) {
            this.jsDate = jsDate;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }
    }
}
