/*
 * Holds a result, a message, a url, an invite code and a list of ImageBean items; ImageBean needs
 * no import because it sits in this package.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 邀请海报：邀请链接、邀请码、海报图片
 * */
public class PosterBean {

    private String result;
    private String msg;
    private String url;
    private String inviteCode;
    /**
     * The list is stored and returned by reference and stays null until setList runs.
     */
    private List<ImageBean> list;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<ImageBean> getList() {
        return list;
    }

    public void setList(List<ImageBean> list) {
        this.list = list;
    }
}
