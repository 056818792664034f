package com.syvotix.extralib.interaction.widget;

import android.view.View;
import android.view.ViewStub;

import com.blankj.utilcode.util.LogUtils;

/**
 * Inflates a ViewStub with a layout, once.
 */
public class ViewStubUtil {

    private static final ViewStubUtil INSTANCE = new ViewStubUtil();

    public static ViewStubUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The view the stub was replaced by; what names the place, for the log.
     */
    public View initContentV(ViewStub viewStub, String what, int layoutId) {
        viewStub.setLayoutResource(layoutId);
        View view = viewStub.inflate();
        LogUtils.d("ViewStub inflated: " + what);
        return view;
    }
}
