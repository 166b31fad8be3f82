package com.blankj.utilcode.util;

/** Stand-in for the util library's path helper (shrunk name). */
public class z {

    /** The app's own files folder. */
    public static String c() {
        return Utils.app.getFilesDir().getAbsolutePath();
    }
}
