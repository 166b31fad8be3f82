package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the util library's file helpers (shrunk names). */
public class p {

    public static boolean a(String from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try {
            Files.copy(new File(from).toPath(), target.toPath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static File l(String path) {
        return new File(path);
    }

    public static String m(String path) {
        String name = p(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static long n(String path) {
        return new File(path).lastModified();
    }

    public static String p(String path) {
        return new File(path).getName();
    }

    public static List<File> u(File folder, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (recursive && file.isDirectory()) {
                    list.addAll(u(file, filter, true));
                }
            }
        }
        return list;
    }

    public static boolean v(String path, String newName) {
        File file = new File(path);
        return file.renameTo(new File(file.getParentFile(), newName));
    }
}
