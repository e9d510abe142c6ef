package com.brilanex.yutang;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name string; it keeps the com.brilanex.h5 prefix, not this package's.
         */
        public static final String JPUSH_MESSAGE = "com.brilanex.h5.permission.JPUSH_MESSAGE";
    }
}
