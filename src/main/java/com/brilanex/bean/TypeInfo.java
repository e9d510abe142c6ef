/*
 * Category record stored through xUtils in the TypeInfo table, with a caller-set id and the
 * category name kept as text.
 */
package com.brilanex.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "TypeInfo")
public class TypeInfo {

    /**
     * {"id":"1","type":"角色扮演"}
     */
    @Column(name = "id", autoGen = false, isId = true)
    public int id;
    @Column(name = "type")
    public String type;
}
