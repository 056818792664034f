/*
 * Helpers that check whether other apps are installed and hand off to them with intents. The class
 * launches the classroom app with login extras, or opens its download page when the app is absent.
 * It also opens a calling app or a chat deep link and sends the user to an app market page.
 * Instance methods go through a lazily created singleton, and the install checks and market helper
 * are static.
 */
package com.syvotix.vipbookclass.export;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AppInstallUtil {
    private static AppInstallUtil single;

    private final String appDownloadUrl = "http://joinclassroom.quanshi.com/index/landingPage/";
    private final String appDownloadUrla = " ";
    private AppInstallUtil() {
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static AppInstallUtil getInstance() {
        if (single == null) {
            single = new AppInstallUtil();
        }
        return single;
    }

    public void launchClassroomWithNameAndPassword(Context context, String name, String password) {
        // When the app is missing, a toast is shown and the download page opens, and nothing is
        // launched.
        boolean appInstalled = isAppInstalled(context, "com.quanshi.classroom");
        if (!appInstalled) {
            // The application context is used so the toast does not depend on the caller's
            // lifetime.
            Toast.makeText(context.getApplicationContext(), "未安装 Classroom", Toast.LENGTH_LONG).show();
            redirectToDownloadPage(context);
            return;
        }
        // action=android.intent.action.MAIN; component=com.quanshi.classroom/.MainActivity
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // NEW_TASK lets a non-Activity context start the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.quanshi.classroom", "com.quanshi.classroom.MainActivity"));

        // An empty name is left out of the extras, while the password extra is always added, even
        // if it is empty.
        if (!name.isEmpty()) {
            intent.putExtra("username", name);
        }
        intent.putExtra("password", password);
        intent.setAction(Intent.ACTION_MAIN);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any installed version counts. Only NameNotFoundException is turned into false.
     */
    public static boolean isAppInstalled(Context context, String name) {
        try {
            context.getPackageManager().getPackageInfo(name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set so a non-Activity context can start the page. If startActivity
     * throws, the catch only prints it.
     */
    private void redirectToDownloadPage(Context context) {
        Uri uri = Uri.parse(appDownloadUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isAppSkypeMainPage(Context context, String phoneSkype) {
        try {
            // If the package is not installed, the launch intent is null, and the exception from
            // setData is caught and printed.
            Intent sendIntent = context.getPackageManager().getLaunchIntentForPackage("com.skype.raider");
            Uri uri = Uri.parse("tel:" + phoneSkype);
            sendIntent.setData(uri);
            context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isAppSkypeCall(Context context, String phoneSkype) {
        // The intent targets an explicit class in the named package and passes the number as a tel
        // URI.
        Intent intent = new Intent("android.intent.action.CALL_PRIVILEGED");
        intent.setClassName("com.skype.raider", "com.skype.raider.Main");
        intent.setData(Uri.parse("tel:" + phoneSkype));
        context.startActivity(intent);
    }

    public void isAppQQ(Context context, String qq) {
        // The number is appended to the deep-link query unescaped.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 检测是否安装某个app
     *
     * @param pkgName 包名
     */
    public static boolean hasPackage(Context context, String pkgName) {
        boolean rst = false;
        // A null context or package name returns false without querying the PackageManager.
        if (null != context && null != pkgName) {
            try {
                context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_GIDS);
                rst = true;
            } catch (PackageManager.NameNotFoundException e) {
                rst = false;
            }
        }
        return rst;
    }

    public static void toMarketDownload(String packageName, String... apkUrl) {
        // With no URL argument, or a null array, the method builds a market details URI from the
        // package name. Otherwise it uses the first URL and ignores any extra ones.
        Uri data = Uri.parse((apkUrl == null || apkUrl.length == 0) ? "market://details?id=" + packageName : apkUrl[0]);
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // ActivityUtils starts the intent from the library's current activity or app context.
            // Only a missing handler is caught, and it shows an error toast.
            ActivityUtils.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong("打开出错");
            e.printStackTrace();
        }
    }

}
