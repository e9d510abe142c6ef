/*
 * Data holder that pairs a name with a balance value, both kept as text.
 */
package com.brilanex.bean;

public class BangbiBean {
    public String name;
    public String yue;
}
