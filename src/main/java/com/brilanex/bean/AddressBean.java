/*
 * Serializable data holder for one address entry with a contact name, phone and address text; it
 * has no behavior.
 */
package com.brilanex.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * id : 1
     * name : 名字
     * address : 详细地址
     */

    public int id;
    public String name;
    public String phone;
    public String shiqu;
    public String address;
}
