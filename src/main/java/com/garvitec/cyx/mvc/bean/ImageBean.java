/*
 * Holds one image as an id and an address. It is Serializable, so lists of it can travel in an
 * Intent.
 */
package com.garvitec.cyx.mvc.bean;

import java.io.Serializable;

/*
 * 图片：id 和地址；列表放进 Intent 传给图片预览
 * */
public class ImageBean implements Serializable {

    private String id;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
