package com.blankj.utilcode.util;

import android.widget.Toast;

/** Stand-in for the util library's toast helper, under the shrunk name the app calls. */
public class ToastUtils {

    public static void c(int resId) {
        Toast.makeText(Utils.app, resId, Toast.LENGTH_SHORT).show();
    }
}
