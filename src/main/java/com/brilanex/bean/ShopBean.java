package com.brilanex.bean;

/**
 * Holder for one shop item; price is text.
 */
public class ShopBean {


    /**
     * id : 45
     * name : 中级巫师之证
     * price : 1000
     */

    public int id;
    public String name;
    public String price;
    public String icon;
}
