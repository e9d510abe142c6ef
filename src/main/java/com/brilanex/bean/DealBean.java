/*
 * Data holder for one deal list entry; money and time are kept as text, not as parsed values.
 */
package com.brilanex.bean;

public class DealBean {
    public String icon;
    public String title;
    public String money;
    public String time;
    public String gamename;
}
