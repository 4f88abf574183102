/*
 * Holds a result, a message and a list of WithRecInfo entries, each with money, pudate and zt
 * strings.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 提现记录列表
 * */
public class WithRecordBean {

    private String result;
    private String msg;
    /**
     * getList returns the same list object passed to setList, without copying, or null if it was
     * never set.
     */
    private List<WithRecInfo> list;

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

    public List<WithRecInfo> getList() {
        return list;
    }

    public void setList(List<WithRecInfo> list) {
        this.list = list;
    }

    /*
     * 一条提现记录
     * */
    public static class WithRecInfo {

        /**
         * WithRecInfo is a static nested class, so it needs no outer WithRecordBean instance to be
         * created; it does not implement Serializable, and all three fields start as null.
         */
        private String money;
        private String pudate;
        private String zt;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPudate() {
            return pudate;
        }

        public void setPudate(String pudate) {
            this.pudate = pudate;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
