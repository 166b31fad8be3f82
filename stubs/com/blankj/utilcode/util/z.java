package com.blankj.utilcode.util;

import android.content.Context;

/** Stand-in for the util library's paths (shrunk name); the page stand-in sets app. */
public class z {

    public static Context app;

    public static String c() {
        return app.getFilesDir().getAbsolutePath();
    }
}
