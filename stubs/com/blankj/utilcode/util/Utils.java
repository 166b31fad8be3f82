package com.blankj.utilcode.util;

import android.content.Context;

/** Stand-in: the application context that the util stand-ins use, set by the page stand-in. */
public class Utils {

    public static Context app;
}
