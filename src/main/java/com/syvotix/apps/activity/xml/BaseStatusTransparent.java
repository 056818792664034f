/*
 * A FragmentActivity base that styles the status bar on each onStart and pairs analytics page
 * start and end calls with resume and pause. Subclasses steer it through hooks:
 * isChildCustomStatus turns the styling off, getIsTransparent (by default mIsTransparent) chooses
 * between a tinted and a translucent bar, and setStatusBarColor supplies the tint.
 */
package com.syvotix.apps.activity.xml;

import android.os.Build;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.model.StatusTransparent;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.jaeger.library.StatusBarUtil;

@Deprecated
public class BaseStatusTransparent extends FragmentActivity implements StatusTransparent {


    public boolean mIsTransparent = true;

    @Override
    protected void onStart() {
        super.onStart();
        // Returning true from isChildCustomStatus leaves the status bar entirely to the subclass.
        if (!isChildCustomStatus())
            isTransparent(getIsTransparent());
    }

    protected boolean getIsTransparent() {
        return mIsTransparent;
    }

    @Override
    public void isTransparent(boolean b) {
        if (!b) {
            // The translucent-status flag exists only from KitKat on, so older devices get no
            // change on this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            StatusBarUtil.setColor(this, setStatusBarColor());
        }
    }

    protected int setStatusBarColor() {
        return getResources().getColor(R.color.status_color);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page key is the runtime class name, so it matches the onPageEnd call in onPause,
        // including for subclasses.
        MobclickAgentEventImpl.onPageStart(getClass().getName());
        MobclickAgentEventImpl.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
        MobclickAgentEventImpl.onPause(this);
    }

    protected boolean isChildCustomStatus() {
        return false;
    }
}
