package com.blankj.utilcode.util;

/** Stand-in for the util library's string check (shrunk name). */
public class v0 {

    public static boolean j(String s) {
        return s == null || s.trim().isEmpty();
    }
}
