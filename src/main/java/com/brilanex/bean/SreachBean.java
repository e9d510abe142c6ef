/*
 * Search history entry stored through xUtils in the SreachBean table.
 */
package com.brilanex.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SreachBean")
public class SreachBean {


    /**
     * autoGen true lets the database assign id on insert, so nothing here stops the same name from
     * being saved more than once.
     */
    @Column(name = "id", isId = true, autoGen = true)
    public int id;

    @Column(name = "name")
    public String name;
}
