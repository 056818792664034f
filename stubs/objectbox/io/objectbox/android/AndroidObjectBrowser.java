// Stand-in for ObjectBox's io.objectbox.android.AndroidObjectBrowser (objectbox-android): the debug
// data browser. The in-memory store has no browser to serve, so start() reports that none started.
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    public AndroidObjectBrowser(BoxStore store) {
    }

    public boolean start(Context context) {
        return false;
    }
}
