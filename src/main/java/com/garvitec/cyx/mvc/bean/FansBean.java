/*
 * Holds a paged fan list: result, msg and one FansInfo per fan. All values are Strings kept
 * exactly as received. Nothing is parsed, so dates and levels are shown as they were sent.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 粉丝列表
 * */
public class FansBean {

    private String result;
    private String msg;
    /**
     * Null until set. Callers must handle both null and an empty list.
     */
    private List<FansInfo> list;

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

    public List<FansInfo> getList() {
        return list;
    }

    public void setList(List<FansInfo> list) {
        this.list = list;
    }

    /*
     * 一位粉丝：头像、昵称、等级、注册时间
     * */
    public static class FansInfo {

        private String customImg;
        private String customName;
        private String djName;
        /**
         * Kept as a raw string. No date parsing happens here, so the format depends entirely on
         * the sender.
         */
        private String pudate;

        public String getCustomImg() {
            return customImg;
        }

        public void setCustomImg(String customImg) {
            this.customImg = customImg;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getDjName() {
            return djName;
        }

        public void setDjName(String djName) {
            this.djName = djName;
        }

        public String getPudate() {
            return pudate;
        }

        public void setPudate(String pudate) {
            this.pudate = pudate;
        }
    }
}
