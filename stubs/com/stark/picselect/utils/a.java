package com.stark.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's media query (a shrunk name): reads the device's videos from MediaStore. */
public class a {

    public static List<SelectMediaEntity> a(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {"_id", "_data", "_display_name", "duration", "_size"};
        try (Cursor cursor = context.getContentResolver().query(base, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(1), ContentUris.withAppendedId(base, cursor.getLong(0)).toString(),
                    cursor.getString(2), cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return list;
    }
}
