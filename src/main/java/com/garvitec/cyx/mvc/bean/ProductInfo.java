/*
 * Holds one product's goods and coupon ids, image, title, type, volume and four money strings; it
 * is Serializable, which works for every field because each is a String.
 */
package com.garvitec.cyx.mvc.bean;

import java.io.Serializable;

/*
 * 一件商品；放进 Intent 传给详情页。yMoney 是预估佣金，yjMoney 是原价
 * */
public class ProductInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime computes one from the class structure, and
     * adding, removing or renaming a field changes it.
     */
    private String goodsId;
    private String coupon_id;
    private String img;
    private String title;
    private String type;
    private String volume;
    /**
     * All four money fields are Strings; a caller that compares, adds or formats them must parse
     * each one and handle null or non-numeric text.
     */
    private String yMoney;
    private String yhjMoney;
    private String yjMoney;
    private String zkMoney;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getYMoney() {
        return yMoney;
    }

    public void setYMoney(String yMoney) {
        this.yMoney = yMoney;
    }

    public String getYhjMoney() {
        return yhjMoney;
    }

    public void setYhjMoney(String yhjMoney) {
        this.yhjMoney = yhjMoney;
    }

    public String getYjMoney() {
        return yjMoney;
    }

    public void setYjMoney(String yjMoney) {
        this.yjMoney = yjMoney;
    }

    public String getZkMoney() {
        return zkMoney;
    }

    public void setZkMoney(String zkMoney) {
        this.zkMoney = zkMoney;
    }
}
