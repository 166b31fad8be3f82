package stark.common.basic.utils;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's permission helper: asks through the page that attached last (host). */
public class StkPermissionHelper {

    public static Fragment host;
    private static StkPermissionHelper pending;

    private final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private String desc;
    private ACallback callback;

    public static boolean hasGrantMediaImgVideoPermission() {
        return new StkPermissionHelper().granted();
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (granted()) {
            callback.onGranted();
            return;
        }
        Toast.makeText(Utils.getApp(), desc, Toast.LENGTH_LONG).show();
        pending = this;
        host.requestPermissions(permissions, 1);
    }

    public static void onResult() {
        StkPermissionHelper asked = pending;
        pending = null;
        if (asked != null && asked.granted()) {
            asked.callback.onGranted();
        }
    }

    private boolean granted() {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface ACallback {
        void onGranted();
    }
}
