package com.syvotix.apps.view;

import android.content.Context;
import android.view.View;

/**
 * The picture-source sheet of SetHeaderPop, as the screens that pick a picture without cropping
 * (and the web pages' file chooser) name it.
 */
public class SetHeaderPop3 extends SetHeaderPop {

    public SetHeaderPop3(Context context, View parent, UploadImageListener listener) {
        super(context, parent, listener);
    }
}
