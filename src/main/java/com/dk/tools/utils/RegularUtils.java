/*
 * Checks strings against fixed regular expressions for digits, ID numbers, Chinese characters,
 * email addresses and phone numbers, all through one shared matcher. A null or empty input returns
 * false from every check.
 */
package com.dk.tools.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：用正则表达式来进行常用字符串的格式判断
 */
public class RegularUtils {
    /**
     * 验证是否只含数字
     */
    public static boolean isNum(String str) {
        String regEx = "^[0-9]*$";
        // Empty input is rejected before matching, so "" is false even though the pattern allows
        // zero digits; "123" is true and "12a" is false.
        return regCheck(str, regEx);
    }

    /**
     * 验证身份证号
     */
    public static boolean isIdentityCard(String str) {
        // matches() needs the whole string to fit one alternative, so 15 or 18 digits pass, 17
        // digits fail, and an 18-character value ending in a letter also fails.
        String regEx = "^\\d{15}|\\d{18}$";
        return regCheck(str, regEx);
    }

    /**
     * 验证是否为汉字
     */
    public static boolean isChinese(String str) {
        String regEx = "^[\\u4e00-\\u9fa5]{0,}$";
        return regCheck(str, regEx);
    }

    /**
     * 验证电子邮箱
     */
    public static boolean isEmail(String str) {
        String regEx = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        return regCheck(str, regEx);
    }

    /**
     * 验证电话号码
     */
    public static boolean isPhone(String str) {
        // Needs exactly eleven digits with a leading 1; ten digits, or a leading 2, fail.
        String regEx = "^1\\d{10}$";
        return regCheck(str, regEx);
    }

    /**
     * 正则表达式匹配
     */
    private static boolean regCheck(String str, String regEx) {
        boolean result = false;
        if (str != null && !str.equals("")) {
            // The pattern is compiled anew on every call.
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(str);
            result = matcher.matches();
        }
        return result;
    }
}
