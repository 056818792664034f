// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the classroom's toasts.
package io.agora.edu.classroom.widget.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ClassToastManager {
    public static final ClassToastManager INSTANCE = new ClassToastManager();

    public void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }

    /** The class ends in countDown minutes (its start and end in Unix seconds). */
    public void countDownShow(int countDown, long startTime, long endTime) {
        showLong("距离下课还有" + countDown + "分钟");
    }
}
