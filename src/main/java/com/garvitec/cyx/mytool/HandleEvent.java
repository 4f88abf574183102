/*
 * Carries data from a poster to EventBus subscribers. getMsg names the action, and a subscriber
 * reads only the fields that the action's constructor filled. CusDialogActivity posts message-only
 * events for the photo choice. The other constructors carry an id, a time range with content, one
 * ImgFolder, or a list of image paths, and the setters can fill more fields after construction.
 */
package com.garvitec.cyx.mytool;

import java.util.List;

/**
 * 作用：定义事件
 * Event posted on EventBus. mMsg names the action; each constructor fills only its own fields
 * and leaves the rest null.
 */
public class HandleEvent {

    private String mMsg;
    private String cIds;
    private String content;
    private String stime;
    private String etime;

    private ImgFolder imgFolder;
    private List<String> listImgWholePaths;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public HandleEvent(String msg){
        this.mMsg = msg;
    }

    public HandleEvent(String msg,String id){
        this.mMsg = msg;
        this.cIds = id;
    }

    /**
     * The parameters run message, start time, end time, id, content, which is not the field order.
     * Passing (msg, id, ...) by mistake stores the id as the start time.
     */
    public HandleEvent(String msg,String st,String et,String id,String con){
        this.mMsg = msg;
        this.cIds = id;
        this.content = con;
        this.stime = st;
        this.etime = et;
    }

    public HandleEvent(String msg, ImgFolder imgfolder){
        this.mMsg = msg;
        this.imgFolder = imgfolder;
    }

    public HandleEvent(String msg, List<String> imgLists){
        this.mMsg = msg;
        this.listImgWholePaths = imgLists;
    }

    public String getMsg(){
        return mMsg;
    }

    public ImgFolder getImgFolder() {
        return imgFolder;
    }

    public void setImgFolder(ImgFolder imgFolder) {
        this.imgFolder = imgFolder;
    }

    public List<String> getListImgWholePaths() {
        return listImgWholePaths;
    }

    public void setListImgWholePaths(List<String> listImgWholePaths) {
        this.listImgWholePaths = listImgWholePaths;
    }

    public String getcIds() {
        return cIds;
    }

    public void setcIds(String cIds) {
        this.cIds = cIds;
    }
}
