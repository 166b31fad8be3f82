package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

/** Stand-in for the util library's time formatter (shrunk name). */
public class l0 {

    public static String c(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
