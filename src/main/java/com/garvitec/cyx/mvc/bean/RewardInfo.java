/*
 * Holds one entry's memo, money and pudate; money stays a String, so any sum over entries needs
 * parsing that handles null or non-numeric text.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 一条奖励
 * */
public class RewardInfo {

    private String memo;
    private String money;
    private String pudate;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPudate() {
        return pudate;
    }

    public void setPudate(String pudate) {
        this.pudate = pudate;
    }
}
