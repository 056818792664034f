/*
 * Posts a what code and object to a handler.
 */
package com.syvotix.apps.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Messages to handlers.
 */
public class HandlerUtil {

    public static void sendMessage(Handler handler, int what, Object obj) {
        // Taken from the handler's pool, with the handler as target.
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }
}
