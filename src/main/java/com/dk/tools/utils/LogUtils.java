/*
 * Wraps android.util.Log behind one static switch: each level method logs only after
 * initLog(true), and logging is off by default.
 */
package com.dk.tools.utils;

import android.util.Log;

public class LogUtils {
	private static boolean isStartLog = false;

	/**
	 * 是否开启日志
	 */
	public static void initLog(boolean isStartLogs) {
		// The flag is static, so the last call sets logging for the whole process.
		isStartLog = isStartLogs;
	}

	public static void v(String tag, String msg) {
		if (isStartLog) {
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (isStartLog) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isStartLog) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isStartLog) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (isStartLog) {
			Log.e(tag, msg);
		}
	}
}
