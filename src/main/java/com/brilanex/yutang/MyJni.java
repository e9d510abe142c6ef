/*
 * Loads the native library MyJni when the class initializes; getString is implemented natively.
 */
package com.brilanex.yutang;

public class MyJni {

    static {
        System.loadLibrary("MyJni");
    }

    public native static String getString();

}
