package com.blankj.utilcode.util;

import android.content.Context;

/** Stand-in: the app context for the util stand-ins, set by the page stand-in. */
public class Utils {

    public static Context app;
}
