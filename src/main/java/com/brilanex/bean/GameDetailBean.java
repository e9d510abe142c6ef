package com.brilanex.bean;

import java.util.List;

/**
 * The game detail reply as Gson reads it; only data.vip_price is used: rows of [VIP level, price].
 */
public class GameDetailBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each inner list is one row, e.g. [["1","10"],["2","20"]], and both values arrive as
         * strings.
         */
        private List<List<String>> vip_price;

        public List<List<String>> getVip_price() {
            return vip_price;
        }
    }
}
