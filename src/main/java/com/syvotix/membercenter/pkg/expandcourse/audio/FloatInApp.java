/*
 * Shows a floating audio control on resumed activities through FloatHelper, with playback state
 * shared through one DataFloat. Resuming an eligible activity creates a new float window for it
 * and reapplies the window parameters saved at the last pause, so the control keeps its place. It
 * also wires close and play/pause, draws the cover and animations, and shows the window. Resuming
 * an ineligible activity other than AAPlayer stops audio and closes the float instead. Each pause
 * copies the current window's parameters, marks the cover for reload and cancels the window.
 * Outside callers change DataFloat and call update() to redraw the visible window.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.syvotix.extralib.interaction.FloatHelper;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.ACourses;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FloatInApp implements Application.ActivityLifecycleCallbacks {
    /**
     * The same DataFloat instance the caller keeps, so its setters change what the next update or
     * resume shows.
     */
    private final DataFloat data;
    /**
     * Stays null until a pause finds a live window; afterwards it carries position and size to the
     * next window.
     */
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * Id of the window created for the most recently resumed eligible activity; updateUI and getId
     * read it.
     */
    private String id_2;
    /**
     * Set only after a window is shown, so an ineligible activity's pause still refers to the
     * previous window.
     */
    private String idLast;
    private boolean anaother;

    public static class DataFloat {
        /**
         * Once false, no window is created on any activity until Open() or setOpen(true).
         */
        private boolean open = true;
        private int layoutId = R.layout.membercenter_float_audioctrl;
        private boolean isPlaying;
        private String cover;
        private String curItem;
        /**
         * Entries are matched against the activity's getLocalClassName() result.
         */
        private final List<String> AsNoShow = new ArrayList() {
            {
                add("com.zalnotra.ui.activity.OneToManyActivity");
                add("com.zalnotra.ui.activity.OneToOneActivity");
                add("io.agora.education.classroom.OneToOneClassActivity");
            }
        };

        public void setCurItem(String cover_float) {
            this.curItem = cover_float;
        }

        public void setLayoutId(int id) {
            layoutId = id;
        }

        private boolean open(Activity activity) {
            String className = activity.getLocalClassName();
            Object c = CacheMemoryStaticUtils.get("closeFloatAudio" + className);
            if (c != null) {
                return false;
            }
            if (AsNoShow.contains(className)) {
                return false;
            }
            return activity.getClass().getAnnotation(Media.class) == null;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public void Open() {
            open = true;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * On AAPlayer only the float is closed. On AADetails a "stop" command is sent, the player
         * is destroyed, then restarted after 300 ms so the list screen still has one. Any other
         * activity just destroys the player.
         */
        public void stopAudioAndFloating(Activity activity) {
            if (!((activity instanceof AAPlayer))) {
                boolean isDetails = activity instanceof AADetails;
                if (isDetails) {
                    UiMessageUtils.getInstance().send(999, "stop");
                }
                SPlay.destroySelf();
                if (isDetails) {
                    // The no-argument Handler uses the calling thread's looper, so this must run
                    // on a thread with one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SPlay.start();
                        }
                    }, 300);
                }
            }
            setOpen(false);
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover() {
            return cover;
        }

        /**
         * Returns true only when the cover equals the one last recorded, and records a changed
         * cover, so the image loads once per cover change.
         */
        public boolean sameItem() {
            boolean same = TextUtils.equals(cover, curItem);
            if (!same) setCurItem(cover);
            return same;
        }

    }

    public FloatInApp(DataFloat dataFloat) {
        data = dataFloat;
    }

    /**
     * Ignored while closed, since no window should be drawn.
     */
    public void update() {
        if (!data.open) return;
        updateUI();
    }

    private void updateUI() {
        View view = FloatHelper.getInstance().getView(id_2);
        // Nothing to draw when FloatHelper holds no view for the current id.
        if (view == null) return;
        if (!data.sameItem())
            ImageLoaderUtil.getInstance().load(ActivityUtils.getTopActivity(), ((ImageView) view.findViewById(R.id.cover)), data.getCover());
        ((ImageView) view.findViewById(R.id.playOr)).setImageResource(data.isPlaying ? R.mipmap.membercenter_float_ctrl_pause : R.mipmap.membercenter_float_ctrl_play);
        if (data.isPlaying) {
            View cView = view.findViewById(R.id.coverC);
            // Returning here when the cover animation has already started keeps the rotation
            // smooth across repeated updates, and also skips restarting the pickup animation.
            if (cView.getAnimation() != null) {
                if (cView.getAnimation().hasStarted()) {
                    return;
                }
            }
            Animation rotate = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.membercenter_float_ctrl_coverrotate);
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            view.findViewById(R.id.coverC).startAnimation(rotate);

            Animation rotatePickUp = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.membercenter_float_ctrl_pickuprotate);
            LinearInterpolator lin2 = new LinearInterpolator();
            // Fill-after keeps the pickup at its final angle rather than snapping back.
            rotatePickUp.setFillAfter(true);
            rotatePickUp.setInterpolator(lin2);
            view.findViewById(R.id.pickup).startAnimation(rotatePickUp);
        } else {
            view.findViewById(R.id.coverC).clearAnimation();


            View p = view.findViewById(R.id.pickup);
            if (p.getAnimation() != null) {
                // When the pickup's current animation lasts 800 ms, the back rotation is not
                // started again.
                if (p.getAnimation().getDuration() == 800) {
                    return;
                }
            }

            Animation rotatePickUpBack = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.membercenter_float_ctrl_pickuprotateback);
            rotatePickUpBack.setFillAfter(true);
            rotatePickUpBack.setInterpolator(new LinearInterpolator());
            p.startAnimation(rotatePickUpBack);
        }
    }

    public String getId() {
        return id_2;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!data.open) return;
        if (data.open(activity)) {
            // Every resume gets a new window id, so each activity has its own window rather than a
            // moved one.
            id_2 = FloatHelper.getInstance().init(activity);
            // Reapplies the position, size and flags saved at the previous pause.
            if (layoutParams != null)
                FloatHelper.getInstance().setWindowPs(id_2, layoutParams);
            FloatHelper.getInstance().setView(id_2, data.layoutId);
            View view = FloatHelper.getInstance().getView(id_2);
            ClickUtils.applySingleDebouncing(view.findViewById(R.id.close), v -> {
                // Passes the activity this window was created for, so the stop rules above use it.
                data.stopAudioAndFloating(activity);
                FloatHelper.getInstance().cancel(id_2);
                Map<String, Object> en = new HashMap<>();
                en.put("function_id", StringUtils.getString(R.string.membercenter_expandcourse_str));
                en.put("icon_name", "播放浮窗");
                en.put("$title", TextUtils.isEmpty(activity.getTitle()) ? "" : activity.getTitle());
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", en);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            ClickUtils.applySingleDebouncing(view.findViewById(R.id.playOr), v -> {
                UiMessageUtils.getInstance().send(999, "resumeOrPause");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Drawn before show so the window appears with the right cover, icon and animation.
            updateUI();
            FloatHelper.getInstance().show(id_2);
            idLast = id_2;
        } else {
            // Ineligible activities stop audio on resume; AAPlayer is excluded because its @Media
            // makes it ineligible even though it is the player itself.
            if (!((activity instanceof AAPlayer))) {
                data.stopAudioAndFloating(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Copies the fields one by one into a fresh object, so later edits to the old window's
        // parameters do not reach the saved ones.
        WindowManager.LayoutParams p = FloatHelper.getInstance().getWindowPs(idLast);
        if (p != null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.y = p.y;
            layoutParams.x = p.x;

            layoutParams.dimAmount = p.dimAmount;
            layoutParams.gravity = p.gravity;
            layoutParams.alpha = p.alpha;
            layoutParams.width = p.width;
            layoutParams.height = p.height;
            layoutParams.flags = p.flags;
            layoutParams.format = p.format;
            layoutParams.horizontalMargin = p.horizontalMargin;
            layoutParams.horizontalWeight = p.horizontalWeight;
            layoutParams.layoutAnimationParameters = p.layoutAnimationParameters;
        }
        // Setting curItem to "c" makes sameItem fail on the next draw, so the new window loads its
        // cover.
        data.setCurItem("c");
        // Leaving the course list for good stops audio and closes the float.
        if ((activity instanceof ACourses) && activity.isFinishing()) {
            data.stopAudioAndFloating(activity);
        }
        // The window is cancelled on every pause; the next resume builds a new one.
        FloatHelper.getInstance().cancel(idLast);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
