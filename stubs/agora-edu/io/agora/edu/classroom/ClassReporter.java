// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the kit's reports of how entering the
// classroom and its board went (an analytics service, which can't be had here: the reports are logged).
package io.agora.edu.classroom;

import android.util.Log;

public class ClassReporter {
    private static final String TAG = "ClassReporter";

    public void reportRoomEntryEnd(String result, String errorCode, String httpCode, String message) {
        Log.i(TAG, "room entry end: result " + result + ", error " + errorCode + ", http " + httpCode + ", " + message);
    }

    public void reportWhiteBoardResult(String result, String message, String errorCode) {
        Log.i(TAG, "white board join: result " + result + ", " + message + ", error " + errorCode);
    }
}
