/*
 * Pairs a name with an int icon id; an unset iconId reads as 0, while an unset name reads as null.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 分享目标：名称和图标资源 id
 * */
public class ShareBean {

    private String name;
    private int iconId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
