/*
 * Base room reporting class end by comparing the service clock with a parsed end-time string; an
 * empty or null end time means the class is not over.
 */
package com.obnovex.room;

import android.text.TextUtils;

import com.syvotix.baselib.extra.TimeManager;

import io.agora.education.util.TimeUtil;

public abstract class CommonRoom implements Room{

    public String mStartTime;
    public String mEndTime;

    @Override
    public boolean isClassEnd() {
        if (TextUtils.isEmpty(mEndTime)) {
            return false;
        }
        long time = TimeManager.getInstance().getServiceTime();
        // The comparison uses >=, so the end instant itself already counts as ended.
        return time >= TimeUtil.string2Date(mEndTime).getTime();
    }

}
