package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Stand-in for the maker's Uri helper: files are shared through the app's FileProvider. */
public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
