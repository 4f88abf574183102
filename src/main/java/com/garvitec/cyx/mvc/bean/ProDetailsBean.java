/*
 * Holds result, message, content, title, type and volume strings plus two separate lists, one of
 * ProductInfo and one of ImageBean.
 */
package com.garvitec.cyx.mvc.bean;

import java.util.List;

/*
 * 商品详情：content 是详情页地址，list 是推荐商品
 * */
public class ProDetailsBean {

    private String result;
    private String msg;
    private String content;
    private String title;
    private String type;
    private String volume;
    /**
     * list and imgList are independent: each has its own setter, each getter returns the stored
     * reference without copying, and either may be null while the other is set.
     */
    private List<ProductInfo> list;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public List<ProductInfo> getList() {
        return list;
    }

    public void setList(List<ProductInfo> list) {
        this.list = list;
    }

    public List<ImageBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImageBean> imgList) {
        this.imgList = imgList;
    }
}
