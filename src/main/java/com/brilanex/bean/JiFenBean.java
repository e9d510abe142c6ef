/*
 * Data holder for one points record; points, amount and time are text, and only id is numeric.
 */
package com.brilanex.bean;

public class JiFenBean {
    public int id;
    public String name;
    public String jifen;
    public String type;
    public String shu;
    public String time;
}
