/*
 * Holds the exchange-record detail reply as Gson fills it: a status code, a return message and a
 * nested data object with the goods and delivery fields, each read through a plain getter.
 */
package com.brilanex.bean;

import java.util.List;

/**
 * Gson bean of an exchange record's detail (PointShop/get_buy_record_detail).
 */
public class DhBean {

    /**
     * status : 1
     * return_code : success
     * data : {"id":"","good_name":"","cover":"","good_type":1,"good_usage":"","good_key":[],
     *         "user_name":"","phone":"","address":"","service_qq":""}
     */

    private int status;
    /**
     * Gson matches fields to JSON keys by name, so renaming one leaves it null or zero without any
     * error.
     */
    private String return_code;
    /**
     * Null when the reply has no data object, so callers check before reading it.
     */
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
        private String id;
        private String good_name;
        private String cover;
        private int good_type;
        private String good_usage;
        /**
         * A JSON array of strings; null when the key is absent.
         */
        private List<String> good_key;
        private String user_name;
        private String phone;
        private String address;
        private String service_qq;

        public String getGood_name() {
            return good_name;
        }

        public String getCover() {
            return cover;
        }

        public int getGood_type() {
            return good_type;
        }

        public String getGood_usage() {
            return good_usage;
        }

        public List<String> getGood_key() {
            return good_key;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getService_qq() {
            return service_qq;
        }
    }
}
