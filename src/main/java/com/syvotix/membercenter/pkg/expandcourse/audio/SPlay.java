/*
 * Runs a background service that plays a list of audio items and reports on them. The playlist and
 * a title arrive as messages on UiMessageUtils id 88, and play, seek and stop commands arrive as
 * strings on id 999. A command picks toItem and starts playback. When AudioController then
 * publishes the new duration, the previous item's listening time is reported, toItem becomes
 * curItem and the timing restarts. A handler loop started on that first duration posts PlayState
 * on event "99" and refreshes the floating control. The playlist must arrive before any play
 * command, because commands and callbacks index playList.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syvotix.extralib.interaction.FloatHelper;
import com.syvotix.extralib.interaction.audio.AudioController;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.membercenter.pkg.expandcourse.VMExpandcourse;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.util.List;

public class SPlay extends Service {

    /**
     * The seek, resumeOrPause, last and next commands may carry a number after an underscore, for
     * example "seek_3000" or "resumeOrPause_2". Only the text after the first "_" is parsed.
     */
    public static final String play = "play", stop = "stop", seek = "seek", resumeOrPause = "resumeOrPause", last = "last", next = "next";
    @Deprecated
    static String getPlaylist = "getplaylist";
    private AudioController mAudioController;
    /**
     * This is the index of the item whose duration was last published. It is -1 after a stop, and
     * callers that read it must allow for that.
     */
    private int curItem;
    private List<Item> playList;
    private int duration;
    /**
     * This is the index that has been requested but not yet confirmed by publishDuration.
     */
    private int toItem;
    private Handler handler;
    private String titleBig, lastPlayName;
    /**
     * This is the start time in milliseconds of the item being timed. A value of 0 means no
     * session is open, so the analysis and learning reports are skipped.
     */
    private long beginTime;
    private int classId, ResourceId;
    private FloatInApp floatInApp;
    private FloatInApp.DataFloat dataFloat;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void start() {
        ServiceUtils.startService(SPlay.class);
    }

    /**
     * The first call creates the shared DataFloat and registers the floating view. Later calls
     * only reopen it, so the same dataFloat and floatInApp are kept for the handler loop.
     */
    private void startFloatCtrl() {
        if (dataFloat == null) {
            dataFloat = new FloatInApp.DataFloat();
            floatInApp = new FloatInApp(dataFloat);
            FloatHelper.inApp(floatInApp);
        } else
            dataFloat.Open();
    }

    public static void destroySelf() {
        ServiceUtils.stopService(SPlay.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Promotes the service to the foreground before the player and listeners are set up.
        bring2front();
        initAudioCtrller();
        listenUIEvents();
        LogUtils.e(this + ":onCreate");
    }

    private void initAudioCtrller() {
        // Fires once for each newly started item. It closes the previous session, for example
        // reporting 90 seconds if beginTime was 90 000 ms ago, then records the new item's class,
        // resource and name.
        mAudioController = new AudioController(new AudioController.Progress() {
            @Override
            public void publishDuration(int duration) {
                SPlay.this.duration = duration;
                LogUtils.e("播放器cur：" + curItem + ";to:" + toItem);
                if (beginTime > 0) {
                    VMExpandcourse.analysis(true, beginTime, titleBig, lastPlayName);
                    VMExpandcourse.addClassLearn(classId, ResourceId, (System.currentTimeMillis() - beginTime) / 1000);
                }
                curItem = toItem;
                beginTime = System.currentTimeMillis();
                classId = playList.get(curItem).classId;
                ResourceId = playList.get(curItem).getResourceId();
                lastPlayName = getCurPlayName();

                startFloatCtrl();
                // The handler is created only once. Each message 1 re-queues itself with no delay,
                // so the refresh repeats until onDestroy clears the queue.
                if (handler == null) {
                    handler = new Handler(Looper.myLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 1) {
                                try {
                                    dataFloat.setCover(playList.get(curItem).getCover());
                                    boolean isPlaying = mAudioController.isPlaying();
                                    dataFloat.setPlaying(isPlaying);
                                    floatInApp.update();

                                    EventUtil.getInstance().post("99", new PlayState(SPlay.this.duration, mAudioController.getCurrentPosition(), isPlaying, curItem, playList));
                                } catch (Exception e) {
                                    LogUtils.e("onCircle:" + e);
                                    EventUtil.getInstance().post("99",new PlayState(0,0,false,curItem, playList));
                                }
                                handler.sendEmptyMessage(1);
                            }
                        }
                    };
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void publishPlayWrong() {
                LogUtils.e("publishPlayWrong播放器cur：" + curItem);
                ToastUtils.showShort("播放出错哦~");
            }

            @Override
            public void publishPlayCompletion() {
                // Wraps around at the end of the list. With 3 items and curItem 2, playback moves
                // to item 0.
                if (curItem >= playList.size() - 1)
                    toItem = 0;
                else
                    toItem = curItem + 1;
                mAudioController.play(playList.get(toItem).getAudio());
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e(this + ":onStartCommand flags:" + flags + ";startId:" + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Reports the session that is still open, with the flag false, just as the stop command
        // does.
        if (beginTime > 0) {
            VMExpandcourse.analysis(false, beginTime, titleBig, lastPlayName);
            VMExpandcourse.addClassLearn(classId, ResourceId, (System.currentTimeMillis() - beginTime) / 1000);
        }
        mAudioController.release();
        // Drops both command listeners registered in listenUIEvents so that no message reaches the
        // released controller.
        UiMessageUtils.getInstance().removeListeners(88);
        UiMessageUtils.getInstance().removeListeners(999);
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        LogUtils.e(this + ":onDestroy()");
    }

    private void listenUIEvents() {
        UiMessageUtils.getInstance().addListener(88, new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage message) {

                // The getPlaylist string is answered with the playlist on id 99. Any other string
                // becomes the course title used in the reports.
                if (message.getObject() instanceof String) {
                    if (message.getObject() == getPlaylist)
                        UiMessageUtils.getInstance().send(99, playList);
                    else {
                        titleBig = (String) message.getObject();
                    }
                } else if (message.getObject() instanceof List) {
                    // Replaces the playlist without changing curItem, so later indexes refer to
                    // the new list.
                    playList = (List<Item>) message.getObject();
                }
            }
        });
        UiMessageUtils.getInstance().addListener(999, new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(UiMessageUtils.UiMessage message) {
                if (message.getObject() instanceof String) {
                    String cmd = (String) message.getObject();
                    switch (cmd) {
                        case stop: {
                            if (beginTime > 0) {
                                VMExpandcourse.analysis(false, beginTime, titleBig, lastPlayName);
                                VMExpandcourse.addClassLearn(classId, ResourceId, (System.currentTimeMillis() - beginTime) / 1000);
                            }
                            // Clearing beginTime stops the same session from being reported again
                            // by onDestroy. Setting curItem to -1 makes getCurPlayName return "".
                            beginTime = 0;
                            mAudioController.release();
                            curItem = -1;
                        }
                        break;
                        default: {
                            // For "seek_3000", the part after the underscore is parsed and passed
                            // to seekTo as 3000.
                            if (cmd.startsWith(seek))
                                mAudioController.seekTo(Integer.parseInt(cmd.split("_")[1]));
                            else if (cmd.startsWith(resumeOrPause)) {
                                // A bare "resumeOrPause" replays curItem, or item 0 after a stop,
                                // because max(-1, 0) is 0. "resumeOrPause_4" plays item 4. An
                                // out-of-range index is ignored.
                                toItem = TextUtils.equals(cmd, resumeOrPause) ? Math.max(curItem, 0) : Integer.parseInt(cmd.split("_")[1]);
                                if (toItem < 0 || toItem >= playList.size()) return;
                                mAudioController.play(playList.get(toItem).getAudio());
                            } else if ((cmd.startsWith(last) && !TextUtils.equals(cmd, last)) || (cmd.startsWith(next) && !TextUtils.equals(cmd, next))) {
                                toItem = Integer.parseInt(cmd.split("_")[1]);
                                if (toItem < 0 || toItem >= playList.size()) toItem = 0;
                                mAudioController.play(playList.get(toItem).getAudio());
                            }
                        }
                    }
                }
            }
        });
    }

    public String getCurPlayName() {
        return curItem < 0 ? "" : playList.get(curItem).getTitle();
    }

    private void bring2front() {
        // On API 26 and above, it runs as a foreground service with notification id 11 on the
        // default channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(11, NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG, null));
    }
}
