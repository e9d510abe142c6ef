/*
 * Serializable payment request holder with private string fields behind plain getters and setters.
 * Nothing is validated, converted or defaulted, so any field that is never set stays null, and the
 * whole object can be serialized as one value.
 */
package com.brilanex.bean;

import java.io.Serializable;

public class H5PayBean implements Serializable {

    /**
     * user : 6125_688
     * gameservername :
     * flag : weixin
     * paycode : s1;1.0;|
     * pay_type : weixin
     */

    private String user;
    private String gameservername;
    private String flag;
    private String paycode;
    private String pay_type;
    /**
     * These five fields are absent from the sample above; they are filled only when a caller sets
     * them.
     */
    private String account_qq;
    private String money2;
    private String gname;
    private String account_name;
    private String account_wx;

    /**
     * The getters and setters below store and return references as given, so an empty string stays
     * distinct from null.
     */
    public String getAccount_wx() {
        return account_wx;
    }

    public void setAccount_wx(String account_wx) {
        this.account_wx = account_wx;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getMoney2() {
        return money2;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public String getAccount_qq() {
        return account_qq;
    }

    public void setAccount_qq(String account_qq) {
        this.account_qq = account_qq;
    }

    public String getGameservername() {
        return gameservername;
    }

    public void setGameservername(String gameservername) {
        this.gameservername = gameservername;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * In the sample, flag and pay_type both hold a channel name, but they are separate fields and
     * nothing keeps them equal.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
