/*
 * Holds a list reply: a result, a message and question entries. Each entry is Serializable, so it
 * can be put into an Intent.
 */
package com.garvitec.cyx.mvc.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 常见问题列表
 * */
public class ComProbBean {

    private String result;
    private String msg;
    /**
     * Stays null until set. Callers must check it before iterating.
     */
    private List<ComProbInfo> list;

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

    public List<ComProbInfo> getList() {
        return list;
    }

    public void setList(List<ComProbInfo> list) {
        this.list = list;
    }

    /*
     * 一条问题：标题和解答；放进 Intent 传给详情页
     * */
    public static class ComProbInfo implements Serializable {

        /**
         * Both fields are Strings, which keeps the entry serializable. Any new field must also be
         * serializable, or passing it through an Intent fails.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
