/*
 * Pairs a VIP level with its price, both kept as text; the constructor sets both, and the setters
 * can replace either later.
 */
package com.brilanex.bean;

public class VipPrice {


    /**
     * money : 10
     * viplevel : 6
     */

    private String viplevel;
    private String money;

    /**
     * Takes the level first, then the money.
     */
    public VipPrice(String viplevel, String money) {
        this.viplevel = viplevel;
        this.money = money;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
