/*
 * Holds the home page reply. It has one single advert (image, title, link), a typed list, an image
 * list for the carousel, and an image list for the advert slots. Only ggList2 starts as a non-null
 * list. The other lists and strings are null until set.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.ArrayList;
import java.util.List;

/*
 * 首页：轮播图 imgList，单张广告 gg*，分类 ggList1，四个广告位 ggList2
 * */
public class HomeBean {

    private String result;
    private String msg;
    private String ggImg;
    private String ggTitle;
    private String ggUrl;
    /**
     * No default, unlike ggList2, so callers must check it for null.
     */
    private List<TypePubInfo> ggList1;
    // 先给空表：数据未到时点广告位什么也不做
    private List<ImageBean> ggList2 = new ArrayList<>();
    private List<ImageBean> imgList;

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

    public String getGgImg() {
        return ggImg;
    }

    public void setGgImg(String ggImg) {
        this.ggImg = ggImg;
    }

    public String getGgTitle() {
        return ggTitle;
    }

    public void setGgTitle(String ggTitle) {
        this.ggTitle = ggTitle;
    }

    public String getGgUrl() {
        return ggUrl;
    }

    public void setGgUrl(String ggUrl) {
        this.ggUrl = ggUrl;
    }

    public List<TypePubInfo> getGgList1() {
        return ggList1;
    }

    public void setGgList1(List<TypePubInfo> ggList1) {
        this.ggList1 = ggList1;
    }

    public List<ImageBean> getGgList2() {
        return ggList2;
    }

    public void setGgList2(List<ImageBean> ggList2) {
        // Passing null here replaces the empty default with null. It also drops the guarantee
        // described above.
        this.ggList2 = ggList2;
    }

    public List<ImageBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImageBean> imgList) {
        this.imgList = imgList;
    }
}
