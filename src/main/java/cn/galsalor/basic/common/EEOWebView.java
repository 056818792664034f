package cn.galsalor.basic.common;

import android.content.Context;
import android.util.AttributeSet;

/** The web view of the room's edu documents and EDV windows: an EOWebView of its own type. */
public class EEOWebView extends EOWebView {
    public EEOWebView(Context context) {
        super(context);
    }

    public EEOWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
