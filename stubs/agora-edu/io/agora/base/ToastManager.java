// Stand-in for the unpublished Agora eEducation module base: toasts on the application context.
package io.agora.base;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastManager {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int textId) {
        Toast.makeText(Utils.getApp(), textId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
