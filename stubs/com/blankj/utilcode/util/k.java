package com.blankj.utilcode.util;

import java.util.Locale;

/** Stand-in for the util library's size formatter (shrunk name). */
public class k {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String b(long bytes, int precision) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f%s", value, UNITS[unit]);
    }
}
