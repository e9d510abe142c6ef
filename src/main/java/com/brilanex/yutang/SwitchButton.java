/*
 * Declares an empty class with no fields or methods.
 */
package com.brilanex.yutang;

public class SwitchButton {

}
