/*
 * Formats the current local time as yyyyMMddHHmmss and parses the 14 digits as a long. Locale.US
 * keeps them as ASCII digits so parseLong accepts them.
 */
package com.seldelix.new_edit_draw_260128_1842.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}
