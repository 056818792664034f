// Stand-in for the unpublished Agora edu-core module (io.agora.education.impl): its log.
package io.agora.education.impl;

import android.util.Log;

public class Constants {
    public static class AgoraLog {
        private static final String TAG = "AgoraEdu";

        public static void e(String message) {
            Log.e(TAG, message);
        }
    }
}
