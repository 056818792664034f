package com.syvotix.apps.srt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.VideoView;

import java.util.List;

/**
 * Follows a playing video and sends the subtitle of the moment to the screen's handler: every
 * 100 ms, while the video is shown and the thread is on, the sentence whose span holds the
 * video's position goes out as message 7 (CHANGE_ORIGINAL_TEXT) with its lines under "srt1"
 * (English) and "srt2" (Chinese), once each time the sentence changes.
 */
public class TimeTextThread extends Thread {
    private static final int CHANGE_ORIGINAL_TEXT = 7;
    private static final long PERIOD_MS = 100;

    private final List<SRT> srts;
    private final VideoView video;
    private final Handler handler;
    private volatile boolean playing = true;

    public TimeTextThread(Context context, List<SRT> srts, VideoView video, Handler handler) {
        super("subtitle-timer");
        setDaemon(true);
        this.srts = srts;
        this.video = video;
        this.handler = handler;
    }

    /** false stops the thread. */
    public void isPlayThread(boolean isPlay) {
        playing = isPlay;
    }

    @Override
    public void run() {
        SRT shown = null;
        // The video leaves its frame when the screen releases it: the thread ends with it.
        while (playing && video != null && video.getParent() != null) {
            int position = video.getCurrentPosition();
            SRT current = null;
            if (srts != null) {
                for (SRT srt : srts) {
                    if (position >= srt.getBeginTime() && position < srt.getEndTime()) {
                        current = srt;
                        break;
                    }
                }
            }
            if (current != null && current != shown) {
                shown = current;
                Message msg = handler.obtainMessage(CHANGE_ORIGINAL_TEXT);
                Bundle bundle = new Bundle();
                bundle.putString("srt1", current.getSrt1());
                bundle.putString("srt2", current.getSrt2());
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
            try {
                Thread.sleep(PERIOD_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
