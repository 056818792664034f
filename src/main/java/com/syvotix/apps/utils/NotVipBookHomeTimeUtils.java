package com.syvotix.apps.utils;

import android.os.Handler;
import android.os.Looper;

import com.syvotix.apps.bean.NotVipbookItemBean;

import java.util.List;

/**
 * Counts down the time left to each booked trial class (NotVipbookItemBean.timeDown, in ms) once a
 * second and asks for the list to be drawn again, until every class has begun or it is stopped.
 */
public class NotVipBookHomeTimeUtils {
    private static final long TICK = 1000;

    public interface UpdateListeren {
        void updateItem();
    }

    private final List<NotVipbookItemBean> mList;
    private final UpdateListeren mListeren;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            boolean running = false;
            for (NotVipbookItemBean item : mList) {
                if (item.timeDown > 0) {
                    item.timeDown = Math.max(0, item.timeDown - TICK);
                    running |= item.timeDown > 0;
                }
            }
            if (mListeren != null) mListeren.updateItem();
            if (running) mHandler.postDelayed(this, TICK);
        }
    };

    public NotVipBookHomeTimeUtils(List<NotVipbookItemBean> list, UpdateListeren listeren) {
        mList = list;
        mListeren = listeren;
    }

    public void beginHnadler() {
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK);
    }

    public void removeAllcallback() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
