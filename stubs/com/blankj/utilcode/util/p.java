package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the util library's file helpers, under the shrunk names the app calls. */
public class p {

    /** Copies from to to, making to's folder; true on success. */
    public static boolean a(String from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try {
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static File l(String path) {
        return new File(path);
    }

    /** The extension without the dot, "" when there is none. */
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

    /** The files in folder that filter accepts, an empty list when the folder is missing. */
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

    /** Renames the file in its own folder; true on success. */
    public static boolean v(String path, String newName) {
        File file = new File(path);
        return file.renameTo(new File(file.getParentFile(), newName));
    }
}
