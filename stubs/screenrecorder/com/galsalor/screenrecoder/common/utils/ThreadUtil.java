// Stand-in for the screen recorder library's thread helper (com.galsalor.screenrecoder, not in the
// repo): runs a task on the main thread.
package com.galsalor.screenrecoder.common.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUI(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
