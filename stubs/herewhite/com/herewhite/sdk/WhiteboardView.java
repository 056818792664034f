// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.WhiteboardView (com.herewhite:white-sdk-android
// is not served): the view a whiteboard room is shown in; it holds the strokes drawn on it.
package com.herewhite.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WhiteboardView extends FrameLayout {
    public WhiteboardView(Context context) {
        this(context, null);
    }

    public WhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }
}
