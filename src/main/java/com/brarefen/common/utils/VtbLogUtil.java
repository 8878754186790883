/*
 * Logs an error line and prints "null" in place of a null message.
 */
package com.brarefen.common.utils;

import android.util.Log;

public class VtbLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
