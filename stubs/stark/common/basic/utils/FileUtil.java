package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** Stand-in for the maker's file helper: names new files under the app's own folder. */
public class FileUtil {

    public static String generateFilePath(String folder, String suffix) {
        long time = System.currentTimeMillis();
        File file;
        while ((file = new File(PathUtils.getInternalAppFilesPath() + folder, time++ + suffix)).exists()) {
        }
        return file.getPath();
    }
}
