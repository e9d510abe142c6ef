/*
 * Holds one mutable, app-wide game type value, starting at 2.
 */
package com.brilanex.Tools;

public class ConstantUtils {
    public static int GAME_TYPE = 2;
}
