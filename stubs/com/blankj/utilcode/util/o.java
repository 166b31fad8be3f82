package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Stand-in for the util library's video file filter (shrunk name). */
public class o implements FileFilter {

    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");

    @Override
    public boolean accept(File file) {
        return file.isFile() && VIDEO.contains(p.m(file.getPath()).toLowerCase(Locale.US));
    }
}
