package stark.common.basic.utils;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's permission helper. It asks Android through the page that attached last
 * (host), which hands the answer back to onResult, and calls onGranted only when all are granted.
 */
public class StkPermissionHelper {

    /** Photos and videos: the media permissions from Android 13 on, storage before. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Fragment host;
    private static ACallback pending;

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (!ACCESS_IMAGE_VIDEO.equals(name)) {
                list.add(name);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        permissions = list.toArray(new String[0]);
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return new StkPermissionHelper(new String[]{ACCESS_IMAGE_VIDEO}).granted();
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper(names);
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
        Toast.makeText(Utils.app, desc, Toast.LENGTH_LONG).show();
        pending = callback;
        host.requestPermissions(permissions, 1);
    }

    /** The answer to request(): a denial, or a request closed with no answer, calls nothing. */
    public static void onResult(int[] grantResults) {
        ACallback callback = pending;
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (callback != null && grantResults.length > 0) {
            callback.onGranted();
        }
    }

    private boolean granted() {
        for (String permission : permissions) {
            if (Utils.app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface ACallback {
        void onGranted();
    }
}
