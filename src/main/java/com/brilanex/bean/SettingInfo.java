/*
 * Three on/off switches stored through xUtils in the SettingInfo table.
 */
package com.brilanex.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SettingInfo")
public class SettingInfo {


    /**
     * id is not generated, so the caller picks it; saving again with the same id updates that same
     * row.
     */
    @Column(name = "id", autoGen = false, isId = true)
    public int id;

    @Column(name = "tan")
    public int tan;// 0是关闭  1 是打开

    @Column(name = "delete")
    public int delete;// 0是关闭  1 是打开

    @Column(name = "wlti")
    public int wlti;// 0是关闭  1 是打开


}
