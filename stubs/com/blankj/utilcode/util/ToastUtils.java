package com.blankj.utilcode.util;

import android.widget.Toast;

/** Stand-in for the util library's toasts (shrunk names, as the app calls them). */
public class ToastUtils {

    public static void c(int resId) {
        Toast.makeText(z.app, resId, Toast.LENGTH_SHORT).show();
    }
}
