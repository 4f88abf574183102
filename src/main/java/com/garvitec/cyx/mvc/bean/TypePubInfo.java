/*
 * Holds one entry's id, image, name and title as strings; with no constructor, all four start as
 * null.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 分类：id、图片、名称、标题
 * */
public class TypePubInfo {

    /**
     * id is a String, so entries must be compared with equals rather than ==.
     */
    private String id;
    private String img;
    private String name;
    private String title;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
