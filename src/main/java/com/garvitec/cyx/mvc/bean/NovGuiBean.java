/*
 * Holds a result, a message and a list of NovGuiInfo entries, each carrying an image, a title, a
 * pudate and a content string.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 新手指南 / 公告列表；content 是页面地址
 * */
public class NovGuiBean {

    private String result;
    private String msg;
    /**
     * The list is stored and returned by reference, never copied, and is null until setList runs.
     */
    private List<NovGuiInfo> list;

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

    public List<NovGuiInfo> getList() {
        return list;
    }

    public void setList(List<NovGuiInfo> list) {
        this.list = list;
    }

    /*
     * 一条指南或公告
     * */
    public static class NovGuiInfo {

        /**
         * Unlike MessBean.MessInfo, NovGuiInfo does not implement Serializable, so
         * ObjectOutputStream rejects it as it stands; all four fields default to null.
         */
        private String img;
        private String title;
        private String pudate;
        private String content;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
