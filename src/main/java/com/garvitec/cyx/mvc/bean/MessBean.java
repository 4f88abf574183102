/*
 * Holds a result, a message and a list of MessInfo entries; the nested MessInfo holds one entry's
 * id, lx, zt, title, pudate and memo as strings.
 */
package com.garvitec.cyx.mvc.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 消息列表
 * */
public class MessBean {

    private String result;
    private String msg;
    /**
     * getList returns the same List object that setList stored, not a copy, so a change made
     * through either reference shows in both; it is null until set.
     */
    private List<MessInfo> list;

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

    public List<MessInfo> getList() {
        return list;
    }

    public void setList(List<MessInfo> list) {
        this.list = list;
    }

    /*
     * 一条消息；放进 Intent 传给消息明细
     * */
    public static class MessInfo implements Serializable {

        /**
         * MessInfo is Serializable and all six fields are Strings, so a whole instance serializes;
         * with no declared serialVersionUID the runtime derives one from the class shape, so
         * adding or renaming a field changes it.
         */
        private String id;
        private String lx;
        private String zt;
        private String title;
        private String pudate;
        private String memo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPudate() {
            return pudate;
        }

        public void setPudate(String pudate) {
            this.pudate = pudate;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
