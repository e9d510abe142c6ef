// Stand-in for com.mc.developmentkit.bean.LinkAgeInfo (MC developer kit, not served by any registry),
// written from the app's calls: one game offered by LinkAgeWindow.
package com.mc.developmentkit.bean;

public class LinkAgeInfo {
    public int id;
    public String name;
}
