/*
 * Holds one order's image, type, title, pudate, order id and two money values, all as strings,
 * with no constructor and no validation.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 一条订单；yjMoney 是预估佣金
 * */
public class OrderInfo {

    private String img;
    private String type;
    private String title;
    private String pudate;
    private String orderId;
    /**
     * money and yjMoney are both Strings, so any arithmetic or comparison needs parsing by the
     * caller, which must handle null, empty or non-numeric text.
     */
    private String money;
    private String yjMoney;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getYjMoney() {
        return yjMoney;
    }

    public void setYjMoney(String yjMoney) {
        this.yjMoney = yjMoney;
    }
}
