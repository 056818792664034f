/*
 * Static helpers that read the device's Android ID and check runtime permissions, asking the user
 * for any that are missing.
 */
package io.agora.education.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/****************************************
 * 功能说明: 检测权限,获取设备id
 ****************************************/
public class AppUtil {

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 检查并获取自定义权限，注：自定义权限必须在Manifest中注册
     *
     * @param permissions 权限集合
     * @return 是否拥有所有权限 true：拥有
     */
    public static boolean checkAndRequestAppPermission(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so the method skips all checks and
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only denied permissions are collected, so the system dialog asks for just those.
            List<String> needPermissions = new ArrayList<>();
            for (String permission : permissions) {
                int p = ContextCompat.checkSelfPermission(activity, permission);
                if (p != PackageManager.PERMISSION_GRANTED) {
                    //说明没有权限
                    needPermissions.add(permission);
                }
            }
            //拥有所有权限，不需要自动获取权限
            if (needPermissions.size() == 0) {
                // An empty permissions array also ends here, since nothing gets added to the list.
                return true;
            } else {
                //需要获取权限，自动去获取权限
                activity.requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), requestCode);
                // False means a request is now pending; the answer arrives later in the activity's
                // onRequestPermissionsResult with this requestCode. For example, asking for camera
                // and microphone when only camera is granted requests just the microphone and
                // returns false.
                return false;
            }
        }
        return true;
    }
}
