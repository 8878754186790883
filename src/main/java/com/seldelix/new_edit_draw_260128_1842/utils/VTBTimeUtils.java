package com.seldelix.new_edit_draw_260128_1842.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers.
 */
public class VTBTimeUtils {

    /** The current time as a number of the form yyyyMMddHHmmss, e.g. 20250101123000. */
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}
