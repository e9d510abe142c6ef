/*
 * Gift detail reply as Gson fills it: a status, a return message and a data object whose six
 * fields all arrive as strings, read through getters.
 */
package com.brilanex.bean;

/**
 * Gson bean of the gift detail reply (Gift/get_detail).
 */
public class GiftDetBean {

    /**
     * status : 1
     * return_code : success
     * data : {"icon":"","num":"","end_time":"","giftbag_name":"","desribe":"","digest":""}
     */

    private int status;
    /**
     * Gson sets these private fields by reflection, so their names must match the reply's keys
     * exactly.
     */
    private String return_code;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String icon;
        private String num;
        /**
         * Kept as a string; any date conversion is left to the caller.
         */
        private String end_time;
        private String giftbag_name;
        private String desribe;
        private String digest;

        public String getIcon() {
            return icon;
        }

        public String getNum() {
            return num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getDesribe() {
            return desribe;
        }

        public String getDigest() {
            return digest;
        }
    }
}
