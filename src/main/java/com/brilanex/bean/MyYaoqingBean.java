/*
 * Data holder for one invitation record; amount and time are kept as text, as in the sample.
 */
package com.brilanex.bean;

public class MyYaoqingBean {

    /**
     * qian : 1.00
     * time : 01.01
     */

    public String qian;
    public String time;
    public String account;

}
