/*
 * Holds the income reply. Every field, including the amounts and counts, is a String kept exactly
 * as sent. No arithmetic or formatting happens here, so amounts appear with whatever digits and
 * separators arrive. The fields form groups: an overall pair (money, sumMoney), four numbered
 * amounts, and a today group and a yesterday group that each hold a count and two amounts. Each
 * getter returns null until its setter has run, so callers that show or parse these values must
 * handle null.
 */
package com.garvitec.cyx.mvc.bean;

/*
 * 我的收益
 * */
public class IncomeBean {

    private String result;
    /**
     * Paired with result, as in the other reply beans.
     */
    private String msg;
    private String money;
    private String sumMoney;
    private String money1;
    private String money2;
    private String money3;
    private String money4;
    /**
     * The count is stored as text too. To sum or compare counts, parse them first and handle text
     * that does not parse.
     */
    private String todayNum;
    private String todayMoney1;
    private String todayMoney2;
    /**
     * Mirrors the today fields one for one. A change to one group should be made to the other as
     * well.
     */
    private String yesterdayNum;
    private String yesterdayMoney1;
    private String yesterdayMoney2;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getMoney1() {
        return money1;
    }

    public void setMoney1(String money1) {
        this.money1 = money1;
    }

    public String getMoney2() {
        return money2;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public String getMoney3() {
        return money3;
    }

    public void setMoney3(String money3) {
        this.money3 = money3;
    }

    public String getMoney4() {
        return money4;
    }

    public void setMoney4(String money4) {
        this.money4 = money4;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getTodayMoney1() {
        return todayMoney1;
    }

    public void setTodayMoney1(String todayMoney1) {
        this.todayMoney1 = todayMoney1;
    }

    public String getTodayMoney2() {
        return todayMoney2;
    }

    public void setTodayMoney2(String todayMoney2) {
        this.todayMoney2 = todayMoney2;
    }

    public String getYesterdayNum() {
        return yesterdayNum;
    }

    public void setYesterdayNum(String yesterdayNum) {
        this.yesterdayNum = yesterdayNum;
    }

    public String getYesterdayMoney1() {
        return yesterdayMoney1;
    }

    public void setYesterdayMoney1(String yesterdayMoney1) {
        this.yesterdayMoney1 = yesterdayMoney1;
    }

    public String getYesterdayMoney2() {
        return yesterdayMoney2;
    }

    public void setYesterdayMoney2(String yesterdayMoney2) {
        this.yesterdayMoney2 = yesterdayMoney2;
    }
}
