/*
 * Data holder with a name, a numeric id and an icon address for one search result.
 */
package com.brilanex.bean;

public class SearchPager {
    public String name;
    public int id;
    public String iconurl;
}
