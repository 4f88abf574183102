/*
 * Pairs a name with an icon id; here iconId is a String, whereas ShareBean stores its icon id as
 * an int.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 名称加图标
 * */
public class PubBean {

    private String name;
    private String iconId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
}
