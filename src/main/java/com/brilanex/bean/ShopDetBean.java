/*
 * Data holder for a shop item's details; xushi is the only flag and is kept as an int.
 */
package com.brilanex.bean;

public class ShopDetBean {
    public int id;
    public String xiangqing;
    public String icon;
    public String name;
    public String jifen;
    public String qian;
    public String shuliang;
    public int xushi; //需要实物（试用类）
}
