/*
 * A dialog that inflates a given layout, cannot be dismissed by back or an outside tap, and
 * stretches its window to the display size. getView exposes the inflated root so callers can find
 * views and set listeners before show.
 */
package com.syvotix.aiclassroom.pkg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class FullScreenDialog extends Dialog {
    private View mView;

    public FullScreenDialog(Context context, int resourceId) {
        super(context, R.style.AppTheme_FullScreenDialog);
        initView(context, resourceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so the window is sized to the display's full width and
        // height only then, after the content was set in the constructor.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = d.getHeight();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void initView(Context context, int resourceId) {
        // With a null parent, the layout params declared on the root element are not applied. The
        // window size set in onCreate decides the dialog's extent.
        View view = LayoutInflater.from(context).inflate(resourceId, null);
        setContentView(view);
        // The user cannot close the dialog without a button, so callers must dismiss it
        // themselves.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mView = view;
    }

    public View getView() {
        return mView;
    }
}
