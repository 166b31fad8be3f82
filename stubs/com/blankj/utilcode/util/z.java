package com.blankj.utilcode.util;

/** Stand-in for the util library's path helper (shrunk name): the app's own files folder. */
public class z {

    public static String c() {
        return Utils.app.getFilesDir().getAbsolutePath();
    }
}
