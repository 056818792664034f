/*
 * Builds and shows the modal center popups used by a class-booking screen: teacher-removal and
 * unfollow notices, reminders, a teacher profile with audio playback, an image gallery, generic
 * message and list dialogs, a reason picker for unfollowing a teacher, and a promotional image.
 * Each public method either returns early or builds an anonymous XPopup CenterPopupView whose
 * initPopupContent binds views and click handlers, then shows it with back-press and outside-touch
 * dismissal turned off. Two instance flags limit repeat showings per helper, and popChange1to6And
 * chains into popTeacherLeft so those two dialogs appear one after the other rather than stacked.
 * DataPop is assembled through its static factories plus optional addBtn and then passed to popMsg
 * or popList. unStarTeacherPopShow needs the context to be a FragmentActivity so it can reach the
 * shared view model.
 */
package com.syvotix.apps.morderclasses;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.morderclasses.vip.CancelStarDialog;
import com.syvotix.apps.morderclasses.vip.MyTeacherActivity;
import com.syvotix.apps.morderclasses.vip.UnstarReasonBean;
import com.syvotix.apps.mwebview.ApiWebImpl;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.service.pkg.R;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every popup is built from the one Context given here, and the show-once flags live on the
 * instance, so a new helper will show those popups again.
 */
public class PopOrderclassVipHelper {
    /**
     * Used to inflate popups, start activities and load images; unStarTeacherPopShow casts it to
     * FragmentActivity, so only an activity context works there.
     */
    private final Context mContext;
    /**
     * In-memory half of the show-once rule for the multi-booking notice; the persisted preference
     * under the same key is the other half and survives restarts.
     */
    private boolean poped1to6change;

    public PopOrderclassVipHelper(Context context) {
        mContext = context;
    }

    /**
     * Shows the one-time notice only when neither the field nor the stored preference says it was
     * handled; otherwise goes straight to popTeacherLeft. When the notice does show,
     * popTeacherLeft runs only from its button handler. Example: on a fresh install the first call
     * shows the notice, and tapping its button opens the teacher notice; a second call on the same
     * helper skips the notice and calls popTeacherLeft, which by then returns early because its
     * own flag is set.
     */
    public void popChange1to6And(List<String> nameTeacherLeft) {
        // The preference is written only when the checkbox is ticked, so an unticked dismissal
        // suppresses the notice just for this helper's lifetime.
        if (!poped1to6change && !SPStaticUtils.getBoolean("poped1to6change")) {
            new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
                @Override
                protected int getImplLayoutId() {
                    return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_changeonetosix;
                }

                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    // This checkbox id comes from a different R class than the layout; the
                    // inflated layout must contain it or findViewById returns null and the click
                    // handler fails.
                    CheckBox checkBox = findViewById(R.id.condition);
                    ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnFirst), v -> {
                        String ass;
                        if (checkBox.isChecked()) {
                            // Persisting here is what stops the notice on later launches; the
                            // label chosen in each branch becomes element_name in the close event.
                            SPStaticUtils.put("poped1to6change", true);
                            ass = "下次不再提示";
                        } else {
                            ass = "我知道了";
                        }
                        // The popup is only built while the field is false, so this toggle sets it
                        // to true.
                        poped1to6change = !poped1to6change;
                        dismiss();
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("popup_title", "示例课堂多节约课提示");
                        properties.put("popup_position", "示例课堂约课页面");
                        properties.put("is_close", true);
                        properties.put("element_name", ass);
                        AnalysisUtils.getInstance().analysisAdvertisingPopup(properties);
                        // The teacher notice is opened only after the first dialog is closed,
                        // which keeps the two from overlapping.
                        popTeacherLeft(nameTeacherLeft);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }).show();
            // Impression event sent right after show with is_close false; the matching close event
            // with is_close true is sent from the button handler.
            Map<String, Object> properties = new HashMap<>();
            properties.put("popup_title", "示例课堂多节约课提示");
            properties.put("popup_position", "示例课堂约课页面");
            properties.put("is_close", false);
            AnalysisUtils.getInstance().analysisAdvertisingPopup(properties);
        } else {
            popTeacherLeft(nameTeacherLeft);
        }
    }

    /**
     * Once set, the list overload of popTeacherLeft never shows again for this helper; the String
     * overload does not read it.
     */
    private boolean poppedTeacherLeft;

    /**
     * Null or empty lists return before the flag is touched, so a later call with names can still
     * show the notice.
     */
    public void popTeacherLeft(List<String> nameTeacherLeft) {
        if (nameTeacherLeft == null || nameTeacherLeft.isEmpty()) {
            return;
        }
        if (!poppedTeacherLeft) {
            // The flag is set before the popup is built, so a second call made while the first
            // notice is still open is ignored.
            poppedTeacherLeft = !poppedTeacherLeft;
            new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
                @Override
                protected int getImplLayoutId() {
                    return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_changeonetosix2;
                }

                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    // The title, message and button ids come from several R classes; each must
                    // exist in the inflated layout.
                    TextView title = findViewById(com.lihang.R.id.title);
                    title.setText("通知");
                    TextView msg = findViewById(com.zalnotra.R.id.msg);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("您名下老师【");
                    // Joins names with a comma after all but the last: ["A", "B"] produces "A,B",
                    // which is placed between the brackets of the fixed message.
                    for (int i = 0; i < nameTeacherLeft.size(); i++) {
                        stringBuilder.append(nameTeacherLeft.get(i) + (i == nameTeacherLeft.size() - 1 ? "" : ","));
                    }
                    stringBuilder.append("】因合同到期或其他特殊原因，不能再给您上课，已自动从您名下移除，请关注其他优秀老师。");
                    msg.setText(stringBuilder.toString());
                    CheckBox checkBox = findViewById(R.id.condition);
                    // This layout carries the don't-show-again checkbox, which this notice hides.
                    checkBox.setVisibility(View.GONE);
                    // The second button only closes the notice.
                    ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnSecond), v -> {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // The first button opens MyTeacherActivity with the current coid from
                    // UserUtils before closing the popup.
                    ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnFirst), v -> {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MyTeacherActivity.class);
                        intent.putExtra("coid", UserUtils.getCoid());
                        mContext.startActivity(intent);
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    });
                }
            }).show();
        }
    }

    /**
     * Same notice for one name, without a show-once flag, so it appears on every call with a
     * non-empty name; a null or empty name shows nothing and neither callback runs.
     */
    public void popTeacherLeft(String unavailableTeacherName, ExclusiveCallback exclusiveCallback) {
        if (!TextUtils.isEmpty(unavailableTeacherName)) {
            new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
                @Override
                protected int getImplLayoutId() {
                    return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_changeonetosix2;
                }

                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    TextView title = findViewById(com.lihang.R.id.title);
                    title.setText("通知");
                    TextView msg = findViewById(com.zalnotra.R.id.msg);
                    msg.setText("您名下老师【" + unavailableTeacherName + "】因合同到期或其他特殊原因，不能再给您上课，已自动从您名下移除，请关注其他优秀老师。");
                    CheckBox checkBox = findViewById(R.id.condition);
                    checkBox.setVisibility(View.GONE);
                    ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnSecond), v -> {
                        // The callback runs before dismiss, so the caller acts while the popup is
                        // still on screen; a null callback fails here.
                        exclusiveCallback.btnSecondClick();
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnFirst), v -> {
                        exclusiveCallback.btnFirstClick();
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }).show();
        }
    }

    /**
     * Nothing is shown for a null or empty name; otherwise the second button is relabelled at
     * runtime and both buttons report to the callback before closing.
     */
    public void popExclusiveTeacher(String exclusiveTeacherName, ExclusiveCallback exclusiveCallback) {
        if (TextUtils.isEmpty(exclusiveTeacherName)) return;
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_exclusive_teacher;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView msg = findViewById(com.zalnotra.R.id.msg);
                msg.setText("您关注的老师【" + exclusiveTeacherName + "】因个人原因无法上课，建议取消关注。我们将为您推荐更多优选外教。");
                TextView btnSecond = findViewById(com.syvotix.classorder.pkg.R.id.btnSecond);
                btnSecond.setText("取消关注");
                // The relabelled second button calls btnSecondClick, leaving the caller to perform
                // the unfollow.
                ClickUtils.applySingleDebouncing(btnSecond, v -> {
                    exclusiveCallback.btnSecondClick();
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ClickUtils.applySingleDebouncing(findViewById(com.syvotix.classorder.pkg.R.id.btnFirst), v -> {
                    exclusiveCallback.btnFirstClick();
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }).show();
    }

    /**
     * Callers receive clicks through these two methods; both are called before the popup dismisses
     * itself.
     */
    public interface ExclusiveCallback {
        void btnFirstClick();

        void btnSecondClick();
    }


    /**
     * Returns the shown popup so the caller can close it later; the close icon and action text use
     * plain listeners, not the debounced ones used elsewhere in this class.
     */
    public BasePopupView changeClassToolpopReminder(ReminderCallback reminderCallback) {
        CenterPopupView centerPopupView = new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_change_class_tool_reminder;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                findViewById(cn.galsalor.liveroom.R.id.iv_close).setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                findViewById(com.syvotix.classorder.pkg.R.id.tv_useObnovex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the popup is dismissed before the callback runs, the reverse of the
                        // order in popReminder.
                        dismiss();
                        reminderCallback.btnClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(centerPopupView).show();
        return centerPopupView;
    }

    /**
     * Shows a notice whose only button closes it, and returns the popup so the caller can also
     * dismiss it.
     */
    public BasePopupView changeClassToolSuccesspopReminder() {
        CenterPopupView centerPopupView = new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_change_ct_success_reminder;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                findViewById(com.syvotix.classorder.pkg.R.id.tv_iKnow).setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(centerPopupView).show();
        return centerPopupView;
    }

    public interface ReminderCallback {
        void btnClick();
    }

    /**
     * With clickDismiss false the popup stays open after a tap and each debounced tap calls the
     * callback again; the caller then closes it through the returned view.
     */
    public BasePopupView popReminder(boolean clickDismiss, String mainContent, String btnContent, ReminderCallback reminderCallback) {
        CenterPopupView centerPopupView = new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_reminder;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                // Content and button text are set as given; a null or empty string leaves that
                // view blank.
                TextView tvContent = findViewById(lions.pkg.R.id.tv_content);
                tvContent.setText(mainContent);
                TextView tvBtn = findViewById(com.syvotix.classorder.pkg.R.id.tv_button);
                tvBtn.setText(btnContent);
                ClickUtils.applySingleDebouncing(tvBtn, v -> {
                    if (clickDismiss) {
                        dismiss();
                    }
                    reminderCallback.btnClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }
        };
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(centerPopupView).show();
        return centerPopupView;
    }

    /**
     * Teacher profile popup with an English/Chinese introduction and an audio clip. The instance
     * initializer creates the audio controller during construction, initPopupContent binds views,
     * the play button starts or pauses the clip, the handler loop moves the seek bar once a second
     * while playing, and the close button stops the loop and releases the controller.
     */
    public void popTeacherDetails(DataPopTeacherIntro dataPopTeacherIntro) {
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            private final int bg_tostart = com.syvotix.classorder.pkg.R.mipmap.orderclass_tostart;
            private final int bg_toPause = com.syvotix.classorder.pkg.R.mipmap.orderclass_topause;
            // Captured when the popup is constructed; an empty value means there is no audio and
            // the play button only shows a toast.
            private final String TutorRecord = dataPopTeacherIntro.tutorrecord;
            ImageView playOr;
            AudioTeachController mAudioController;
            TextView progress;
            SeekBar seekBar;
            // Gates the handler loop: progress messages are ignored and the loop stops whenever
            // this is false.
            private boolean playing;
            // Set only on playback completion and reported as is_finished in the start event of
            // the next play.
            private boolean isFinish;

            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_teacherdetals;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                seekBar = findViewById(com.syvotix.classorder.pkg.R.id.progressSeekbar);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // After a seek the position is sent straight to the handler to refresh the
                        // bar; the handler only acts on it while playing is true.
                        mAudioController.seekTo(seekBar.getProgress());
                        Message msg = Message.obtain();
                        msg.arg1 = mAudioController.getPosition();
                        msg.what = 0;
                        handler.sendMessage(msg);
                        SensorsDataHelper.getInstance().trackTimerResume("start_vedio");
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    }
                });
                progress = findViewById(lions.pkg.R.id.progress);
                playOr = findViewById(com.syvotix.classorder.pkg.R.id.playor);

                ClickUtils.applySingleDebouncing(playOr, v -> {
                    try {
                        // Pausing flips the flag, which ends the polling loop at its next message.
                        if (playing) {
                            mAudioController.pause();
                            playing = !playing;
                            playOr.setImageResource(com.syvotix.classorder.pkg.R.mipmap.orderclass_tostart);
                            SensorsDataHelper.getInstance().trackTimerPause("start_vedio");
                        } else {
                            // Starting playback also kicks off the polling loop with the current
                            // position as its first value.
                            if (!TextUtils.isEmpty(TutorRecord)) {
                                mAudioController.play(TutorRecord);
                                playing = !playing;
                                playOr.setImageResource(com.syvotix.classorder.pkg.R.mipmap.orderclass_topause);
                                SensorsDataHelper.getInstance().trackTimerResume("start_vedio");
                                Message msg = Message.obtain();
                                msg.arg1 = mAudioController.getPosition();
                                msg.what = 0;
                                handler.sendMessage(msg);
                            } else ToastUtil.showToast("暂无老师音频~");
                            // This event is logged on every press that is not a pause, including
                            // one with no audio, using the controller's current position as the
                            // duration.
                            final int position = mAudioController.getPosition();
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("display_content", "老师视频");
                            properties.put("$title", "老师详情页");
                            properties.put("$event_duration", position);
                            properties.put("is_finished", isFinish);
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "start_vedio", properties);
                        }
                    } catch (Exception e) {
                        mAudioController.progress.publishPlayWrong();
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                });
                // Closing pauses the clip, removes all pending handler messages so polling stops,
                // and in every case releases and nulls the controller in finally before logging
                // the close event.
                ClickUtils.applySingleDebouncing(findViewById(com.zalnotra.R.id.dismiss), v -> {
                    try {
                        if (mAudioController != null)
                            mAudioController.pause();
                        // Passing null removes every pending message and callback, including the
                        // delayed polling message.
                        handler.removeCallbacksAndMessages(null);
                    } catch (Exception e) {
                        if (mAudioController != null) {
                            mAudioController.release();
                            mAudioController = null;
                        }
                    } finally {
                        if (mAudioController != null) {
                            mAudioController.release();
                            mAudioController = null;
                        }
                    }
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("popup_title", "老师介绍弹窗");
                    properties.put("popup_position", "老师详情页");
                    properties.put("is_close", true);
                    properties.put("element_name", "x");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                TextView toch = findViewById(com.syvotix.classorder.pkg.R.id.toCh);
                TextView toen = findViewById(com.syvotix.classorder.pkg.R.id.toEn);
                // Attaches title and element properties to the two language toggles so the
                // analytics SDK's automatic click tracking reports them.
                JSONObject json = new JSONObject();
                try {
                    json.put("$title", "老师介绍弹窗");
                    json.put("$element_content", "中");
                    SensorsDataAPI.sharedInstance().setViewProperties(toch, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONObject json2 = new JSONObject();
                try {
                    json2.put("$title", "老师介绍弹窗");
                    json2.put("$element_content", "英");
                    SensorsDataAPI.sharedInstance().setViewProperties(toen, json2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EditText msg = findViewById(com.zalnotra.R.id.msg);
                // A null key listener makes the EditText read-only for typing while it still shows
                // the introduction text.
                msg.setKeyListener(null);
                // The English introduction is shown first, matching the toggle state set in the
                // layout.
                msg.setText(dataPopTeacherIntro.introductionen);
                // Each toggle swaps background and text colour on both buttons so exactly one
                // looks selected, then shows that language's introduction.
                ClickUtils.applySingleDebouncing(toch, v -> {
                    toch.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.orderclass_bg_tochchecked);
                    toch.setTextColor(ColorUtils.getColor(lions.pkg.R.color.white));
                    toen.setTextColor(ColorUtils.getColor(lions.pkg.R.color.FF192E79));
                    toen.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.orderclass_bg_toenchecknot);
                    msg.setText(dataPopTeacherIntro.introductioncn);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ClickUtils.applySingleDebouncing(toen, v -> {
                    toch.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.orderclass_bg_tochchecknot);
                    toch.setTextColor(ColorUtils.getColor(lions.pkg.R.color.FF192E79));
                    toen.setTextColor(ColorUtils.getColor(lions.pkg.R.color.white));
                    toen.setBackgroundResource(com.syvotix.classorder.pkg.R.drawable.orderclass_bg_toenchecked);
                    msg.setText(dataPopTeacherIntro.introductionen);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // Stays null until publishDuration runs, and until then the progress label is not
            // updated.
            String durationFormated;
            // Polls the playback position once a second while playing
            final Handler handler = new Handler(msg -> {
                // Each what-0 message with playing true moves the seek bar to arg1 and posts the
                // next position one second later. Example: arg1 65000 with a duration of "01:35"
                // shows "01:05/01:35". The loop ends when playing turns false or the messages are
                // removed on close.
                if (msg.what == 0 && playing) {
                    seekBar.setProgress(msg.arg1);
                    if (!TextUtils.isEmpty(durationFormated))
                        progress.setText(TimeUtils.millis2String(msg.arg1, "mm:ss") + "/" + durationFormated);
                    Message msg1 = Message.obtain();
                    msg1.arg1 = mAudioController.getPosition();
                    msg1.what = 0;
                    // The field is qualified with this, which inside a lambda is the popup,
                    // because the field is still being initialized where the lambda is written.
                    this.handler.sendMessageDelayed(msg1, 1000);
                }
                return true;
            });

            {
                // Runs during construction, before initPopupContent, so the click handlers find a
                // controller; the progress callbacks touch seekBar, progress and playOr, which
                // exist only after initPopupContent has bound them.
                mAudioController = new AudioTeachController(new AudioTeachController.Progress() {
                    @Override
                    public void publishDuration(final int time) {
                        // Starts the analytics timer and sizes the seek bar in milliseconds; for
                        // example, 95000 becomes max 95000 and the label "01:35".
                        SensorsDataHelper.getInstance().trackTimerStart("start_vedio");
                        seekBar.setMax(time);
                        durationFormated = TimeUtils.millis2String(time, "mm:ss");
                    }

                    @Override
                    public void publishPlayWrong() {
                        // On a playback error, touches on the seek bar are consumed so it cannot
                        // be dragged, the play button is disabled, and the timer ends with
                        // is_finished false.
                        playing = false;

                        seekBar.setProgress(0);
                        seekBar.setOnTouchListener((v, event) -> true);
                        progress.setText("00:00/00:00");
                        playOr.setImageResource(com.syvotix.classorder.pkg.R.mipmap.orderclass_tostart);
                        playOr.setEnabled(false);
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("is_finished", false);
                        properties.put("$title", "老师详情页");
                        properties.put("display_content", "老师视频");
                        SensorsDataHelper.getInstance().trackTimerEnd("start_vedio", properties);
                    }

                    @Override
                    public void publishPlayCompletion() {
                        // On completion the controls reset to the start, the button stays enabled
                        // for replay, and the timer ends with is_finished true.
                        playing = false;
                        isFinish = true;
                        seekBar.setProgress(0);
                        progress.setText("00:00/" + durationFormated);
                        playOr.setEnabled(true);
                        playOr.setImageResource(com.syvotix.classorder.pkg.R.mipmap.orderclass_tostart);
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("is_finished", true);
                        properties.put("$title", "老师详情页");
                        properties.put("display_content", "老师视频");
                        SensorsDataHelper.getInstance().trackTimerEnd("start_vedio", properties);
                    }

                }) {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        super.onPrepared(mp);
                        mp.getDuration();
                    }
                };
            }

        }).show();
    }

    /**
     * Holds the popup's content; note that the constructor takes English, Chinese, then the audio
     * source, which differs from the field order.
     */
    public static class DataPopTeacherIntro {
        public String introductionen;
        public String tutorrecord;
        public String introductioncn;

        public DataPopTeacherIntro(String introductionen, String introductioncn, String tutorrecord) {
            this.introductionen = introductionen;
            this.tutorrecord = tutorrecord;
            this.introductioncn = introductioncn;
        }
    }

    /**
     * Returns without showing anything for a null or empty list. Otherwise it marks the first item
     * selected before showing, which changes the caller's own items, so the first indicator starts
     * highlighted.
     */
    public void popImage(List<ItemPopImgIndicator> imgWithIndicators) {
        if (imgWithIndicators == null || imgWithIndicators.isEmpty()) {
            return;
        }
        imgWithIndicators.get(0).setSelected(true);
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_popimge;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                ClickUtils.applySingleDebouncing(findViewById(com.zalnotra.R.id.dismiss), v -> {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("popup_title", "教室资格证展示");
                    properties.put("is_close", true);
                    properties.put("popup_position", "老师详情页");
                    properties.put("element_name", "x");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                final RecyclerView indicators = findViewById(com.syvotix.classorder.pkg.R.id.indicators);
                // The indicator row is backed by the same list as the pager, so it redraws from
                // each item's current selected state.
                final RecyclerViewHelper pop_indicatorImg = new RecyclerViewHelper(indicators, new BaseAdapter<ItemPopImgIndicator>(com.syvotix.classorder.pkg.R.layout.orderclass_item_pop_indicatorimg, imgWithIndicators, mContext) {
                    @Override
                    protected void convert(ViewHolder holder, ItemPopImgIndicator item, int position) {
                        holder.setBackgroundRes(com.syvotix.classorder.pkg.R.id.indicator, item.getImgIndicator());
                    }
                });
                pop_indicatorImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                final ViewPager vpImgs = findViewById(com.syvotix.classorder.pkg.R.id.vpImages);

                // Each page is a new ImageView loaded from the item's image; because
                // instantiateItem returns the view itself, isViewFromObject can compare by
                // identity and destroyItem can remove that object directly.
                vpImgs.setAdapter(new PagerAdapter() {

                    @Override
                    public int getCount() {
                        return imgWithIndicators.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageLoaderUtil.getInstance().load(mContext, imageView, imgWithIndicators.get(position).getImg());
                        container.addView(imageView);
                        return imageView;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }


                    @Override
                    public boolean isViewFromObject(View view, Object o) {
                        return view == o;
                    }

                });
                vpImgs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Marks exactly one item selected and then refreshes the whole indicator
                        // list. Example: with three images, selecting page 2 leaves only index 2
                        // selected.
                        updateIndicators(i);
                        pop_indicatorImg.notifyList();
                    }

                    public void updateIndicators(final int i) {
                        for (int j = 0; j < imgWithIndicators.size(); j++) {
                            imgWithIndicators.get(j).setSelected(j == i);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

            }


        }).show();
    }

    /**
     * Renders a DataPop as a title, an optional message and one or two buttons; an empty message
     * hides its view rather than showing a blank line.
     */
    public void popMsg(DataPop data) {
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_pop_dialog;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView title = findViewById(com.lihang.R.id.title);
                title.setText(data.title);
                TextView msg = findViewById(com.zalnotra.R.id.msg);
                if (!TextUtils.isEmpty(data.msg)) {
                    msg.setText(data.msg);
                } else {
                    msg.setVisibility(GONE);
                }
                TextView btnFirst = findViewById(com.syvotix.classorder.pkg.R.id.btnFirst);
                btnFirst.setText(data.tv1stText);
                // The background and colour are used as given; with DataPop.get they come straight
                // from the caller, and for the second button they stay 0 unless addBtn set them.
                btnFirst.setBackgroundResource(data.tvBg1st);
                btnFirst.setTextColor(data.tvColor1st);
                ClickUtils.applySingleDebouncing(btnFirst, v -> {
                    // The popup stays open only when an IPop is set and its dontDismiss returns
                    // true; with a null IPop the button simply closes the popup.
                    if (data.btn1st != null && data.btn1st.dontDismiss()) {
                    } else dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                TextView btnSecond = findViewById(com.syvotix.classorder.pkg.R.id.btnSecond);
                // The second button is hidden when its text is empty, which is the case whenever
                // addBtn was not called.
                if (data.isSignleBtn()) {
                    btnSecond.setVisibility(GONE);
                } else {
                    btnSecond.setText(data.tv2ndText);
                    btnSecond.setBackgroundResource(data.tvBg2nd);
                    btnSecond.setTextColor(data.tvColor2nd);
                    ClickUtils.applySingleDebouncing(btnSecond, v -> {
                        if (data.btn2nd != null && data.btn2nd.dontDismiss()) {
                        } else dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }).show();
    }

    /**
     * Like popMsg, but the body is a list whose first element decides the row layout, so every
     * element must share that type. If msgs is null or empty the list is hidden, and any other
     * element type leaves the list without an adapter.
     */
    public void popList(DataPop data) {
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_poplist_dialog;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                TextView title = findViewById(com.lihang.R.id.title);
                title.setText(data.title);
                // The list reuses the msg id, here bound to a RecyclerView instead of a TextView.
                RecyclerView rv = findViewById(com.zalnotra.R.id.msg);
                if (data.msgsValid()) {
                    if (data.msgs.get(0) instanceof DataPop.ItemPopInfoOrderclass) {
                        findViewById(com.syvotix.classorder.pkg.R.id.titleHint).setVisibility(GONE);
                        new RecyclerViewHelper(rv, new BaseAdapter<DataPop.ItemPopInfoOrderclass>(com.syvotix.classorder.pkg.R.layout.orderclass_item_pop_infoorderclass, data.msgs, mContext) {
                            @Override
                            protected void convert(ViewHolder holder, DataPop.ItemPopInfoOrderclass item, int position) {
                                TextView msg = holder.getView(com.zalnotra.R.id.msg);
                                msg.setText(item.msg);
                                holder.setImageResource(com.syvotix.classorder.pkg.R.id.leftDrawable, item.drawableLeft);
                                holder.setText(com.syvotix.classorder.pkg.R.id.nameLeft, item.nameItem);
                            }
                        });
                    } else if (data.msgs.get(0) instanceof DataPop.ItemPopReasonUnstar) {
                        findViewById(com.syvotix.classorder.pkg.R.id.titleHint).setVisibility(VISIBLE);
                        new RecyclerViewHelper(rv, new BaseAdapter<DataPop.ItemPopReasonUnstar>(com.syvotix.classorder.pkg.R.layout.orderclass_item_pop_reasonunstar, data.msgs, mContext) {

                            @Override
                            protected void convert(ViewHolder holder, DataPop.ItemPopReasonUnstar item, int position) {
                                TextView msg = holder.getView(com.zalnotra.R.id.msg);
                                msg.setText(item.name);
                                msg.setCompoundDrawablesWithIntrinsicBounds(item.getDS(), 0, 0, 0);
                                // A tap flips the item's selected flag and rebinds that row, so
                                // getDS swaps the check icon; the selection stays in the caller's
                                // item objects for them to read after the popup.
                                holder.setOnClickListener(holder.itemView, v -> {
                                    item.selected = !item.selected;
                                    notifyItemChanged(position);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        });
                    }
                } else rv.setVisibility(GONE);
                TextView btnFirst = findViewById(com.syvotix.classorder.pkg.R.id.btnFirst);
                btnFirst.setText(data.tv1stText);
                btnFirst.setBackgroundResource(data.tvBg1st);
                btnFirst.setTextColor(data.tvColor1st);
                ClickUtils.applySingleDebouncing(btnFirst, v -> {
                    if (data.btn1st != null && data.btn1st.dontDismiss()) {
                    } else dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                TextView btnSecond = findViewById(com.syvotix.classorder.pkg.R.id.btnSecond);
                if (data.isSignleBtn()) {
                    btnSecond.setVisibility(GONE);
                } else {
                    btnSecond.setText(data.tv2ndText);
                    btnSecond.setTextColor(data.tvColor2nd);
                    btnSecond.setBackgroundResource(data.tvBg2nd);
                    ClickUtils.applySingleDebouncing(btnSecond, v -> {
                        if (data.btn2nd != null && data.btn2nd.dontDismiss()) {
                        } else dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }).show();
    }

    /**
     * Parameters for popMsg and popList: create it with get or getWithMsgs, then optionally chain
     * addBtn for a second button. msgs is a raw list whose element type selects how popList
     * renders it.
     */
    public static class DataPop {
        List msgs;

        /**
         * True when there is no second-button text, so callers that never call addBtn get a single
         * button.
         */
        boolean isSignleBtn() {
            return TextUtils.isEmpty(tv2ndText);
        }

        private String msg;
        private String title;
        private String tv2ndText;
        private int tvBg2nd;
        private String tv1stText;
        private int tvColor1st;
        private int tvColor2nd;
        private int tvBg1st;
        private IPop btn1st;
        private IPop btn2nd;

        /**
         * Builds a message dialog with one button; msgs stays null, so popList would hide its list
         * for this instance.
         */
        public static DataPop get(String title, String msg, String tv1stText, int tvColor1st, int tvBg1st, IPop btn1st) {
            DataPop dataPop = new DataPop();
            dataPop.btn1st = btn1st;
            dataPop.msg = msg;
            dataPop.title = title;
            dataPop.tv1stText = tv1stText;
            dataPop.tvColor1st = tvColor1st;
            dataPop.tvBg1st = tvBg1st;
            return dataPop;
        }

        /**
         * Builds a list dialog with one button; msg stays null, which popMsg treats as no message.
         */
        public static DataPop getWithMsgs(String title, List msgs, String tv1stText, int tvColor1st, int tvBg1st, IPop btn1st) {
            DataPop dataPop = new DataPop();
            dataPop.btn1st = btn1st;
            dataPop.msgs = msgs;
            dataPop.title = title;
            dataPop.tv1stText = tv1stText;
            dataPop.tvColor1st = tvColor1st;
            dataPop.tvBg1st = tvBg1st;
            return dataPop;
        }

        /**
         * Returns this so it can be chained onto a factory, e.g. DataPop.get(...).addBtn(...).
         */
        public DataPop addBtn(String tv2ndText, int tvColor2nd, int tvBg2nd, IPop btn2nd) {
            this.btn2nd = btn2nd;
            this.tv2ndText = tv2ndText;
            this.tvColor2nd = tvColor2nd;
            this.tvBg2nd = tvBg2nd;
            return this;
        }

        /**
         * One selectable reason row; selected is toggled by popList and read back by the caller,
         * and getReasonNo returns the stored display name.
         */
        public static class ItemPopReasonUnstar {
            public boolean selected;
            private final String name;
            int value;

            public ItemPopReasonUnstar(String reasonNo, int value) {
                name = reasonNo;
                this.value = value;
            }

            public String getReasonNo() {
                return name;
            }

            /**
             * Private yet reachable from popList's adapter because both are nested in the same
             * top-level class.
             */
            private int getDS() {
                return selected ? com.syvotix.classorder.pkg.R.mipmap.checked_item_pop : com.syvotix.classorder.pkg.R.mipmap.checkto_item_pop;
            }
        }

        public static class ItemPopInfoOrderclass {
            /**
             * Types 0, 1 and 2 choose the label and left icon for time, teacher and tool rows; any
             * other type leaves nameItem null and drawableLeft 0.
             */
            public ItemPopInfoOrderclass(int type, String msg) {
                switch (type) {
                    case 0:
                        nameItem = "上课时间";
                        drawableLeft = com.syvotix.classorder.pkg.R.mipmap.orderclass_nameleft_time;
                        break;
                    case 1:
                        nameItem = "上课外教";
                        drawableLeft = com.syvotix.classorder.pkg.R.mipmap.orderclass_nameleft_teacher;
                        break;
                    case 2:
                        nameItem = "上课工具";
                        drawableLeft = com.syvotix.classorder.pkg.R.mipmap.orderclass_nameleft_tool;
                        break;
                }
                this.msg = msg;
            }

            int drawableLeft;
            String nameItem;
            String msg;

        }

        /**
         * popList checks this before reading msgs.get(0), so an empty list never reaches that
         * call.
         */
        public boolean msgsValid() {
            return msgs != null && !msgs.isEmpty();
        }
    }

    /**
     * Loads unfollow reasons from the activity-scoped VMOrderClass; with none available it returns
     * without showing a dialog, and onBaseCallBack is never called.
     */
    public void unStarTeacherPopShow(int tuid, OnBaseCallBack onBaseCallBack) {
        final VMOrderClass vMOrderClass = ViewModelProviders.of((FragmentActivity) mContext).get(VMOrderClass.class);
        final List<UnstarReasonBean> reasonsUnstarTeacher = vMOrderClass.getReasonsUnstarTeacher();
        if (reasonsUnstarTeacher == null || reasonsUnstarTeacher.isEmpty()) return;
        // Kept in a field so the request callbacks below can dismiss the dialog after the request
        // finishes.
        cancelStarDialog = new CancelStarDialog(mContext, reasonsUnstarTeacher, new CancelStarDialog.UnStarListener() {
            @Override
            public void onUnstar(List<UnstarReasonBean> allResonList, String remark) {
                String codes = "";
                String temp = "";
                List<String> listReason = new ArrayList<>();
                for (int i = 0; i < allResonList.size(); i++) {
                    UnstarReasonBean reasonBean = allResonList.get(i);
                    if (allResonList.get(i).isCheck()) {
                        // Collects the values of checked reasons with a comma after each; values 2
                        // and 5 give "2,5,".
                        codes += reasonBean.getValue() + ",";
                        temp += allResonList.get(i).getName() + ",";
                        listReason.add(reasonBean.getName() + "");

                    }
                }
                if (!TextUtils.isEmpty(codes)) {
                    // Drops the trailing comma only when something was checked, so "2,5," becomes
                    // "2,5"; with nothing checked an empty string is sent.
                    codes = codes.substring(0, codes.length() - 1);
                    temp.substring(0, temp.length() - 1).split(",");
                }
                // The request result closes the dialog and is passed unchanged to the caller's
                // callback, on success and on failure alike.
                ViewModelProviders.of((FragmentActivity) mContext).get(VMOrderClass.class).unstarTeacher(tuid, codes, new OnBaseCallBack() {
                    @Override
                    public void onSuccess(int periodCode, Object respon) {
                        if (cancelStarDialog != null)
                            cancelStarDialog.dismiss();
                        onBaseCallBack.onSuccess(periodCode, respon);
                    }

                    @Override
                    public void onFailed(int periodCode, String message) {
                        if (cancelStarDialog != null)
                            cancelStarDialog.dismiss();
                        onBaseCallBack.onFailed(periodCode, message);
                    }
                }, remark);
                // Both analytics events are sent as soon as the request is issued, without waiting
                // for its result.
                Map<String, Object> properties = new HashMap<>();
                properties.put("$title", "老师详情页");
                properties.put("popup_title", "取消关注弹窗");
                properties.put("popup_position", "老师详情页");
                properties.put("is_close", true);
                properties.put("element_name", "确认取消");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", properties);

                Map<String, Object> properties1 = new HashMap<>();
                properties1.put("$title", "老师详情页");
                properties1.put("first_name", "取消关注弹窗");
                try {
                    // The checked reason names go into a JSON array for the multi-select property;
                    // a JSONException only skips that property.
                    JSONArray reasonJSONArray = new JSONArray(listReason.toArray());
                    properties1.put("multi_select_name", reasonJSONArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", properties1);
            }
        });
        cancelStarDialog.show();
    }

    /**
     * Holds the dialog from the latest unStarTeacherPopShow call; the request callbacks dismiss
     * whichever dialog it holds when they run.
     */
    private CancelStarDialog cancelStarDialog;

    /**
     * Shows a promotional image with a close button. An empty url returns without showing
     * anything, and the image is clickable only when redirectUrl is non-empty.
     */
    public void popDistribution(String redirectUrl, String url) {
        // When ConfigsCommon enables debug behaviour, an empty url is replaced with a fixed image
        // address so the popup still appears.
        if (TextUtils.isEmpty(url) && ConfigsCommon.isOpenWhenDebug())
            url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598872837625&di=33b36ed20fe4628656033ae61d411c36&imgtype=0&src=http%3A%2F%2Fp1.music.126.net%2F3LgDWaTrQYNF-qRbReWVyQ%3D%3D%2F17879158579529300.jpg";
        if (TextUtils.isEmpty(url)) return;
        // A separate final copy is needed because url may be reassigned above, and the inner class
        // can capture only effectively final locals.
        String finalUrl = url;
        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CenterPopupView(mContext) {
            @Override
            protected int getImplLayoutId() {
                return com.syvotix.classorder.pkg.R.layout.orderclass_vip_popdistribution;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();

                ClickUtils.applySingleDebouncing(findViewById(com.zalnotra.R.id.dismiss), v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ImageView imgView = findViewById(com.syvotix.obnovex.R.id.img);
                ImageLoaderUtil.getInstance().load(mContext, imgView, finalUrl);
                if (!TextUtils.isEmpty(redirectUrl)) {
                    // The tap opens redirectUrl through the ApiWebImpl obtained from ApiUtils, and
                    // the popup stays open.
                    ClickUtils.applySingleDebouncing(imgView, v -> {
                                ApiWebImpl apiWed = ApiUtils.getApi(ApiWebImpl.class);
                                apiWed.startSelf(redirectUrl, null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                    );
                }
            }
        }).show();
    }

    /**
     * Image source plus its indicator drawable; items start unselected, and popImage and its page
     * listener switch the drawable through setSelected.
     */
    public static class ItemPopImgIndicator {
        private int indicator = com.syvotix.classorder.pkg.R.drawable.orderclass_imgindicatorselectednot_pop;
        String img;

        public int getImgIndicator() {
            return indicator;
        }

        public ItemPopImgIndicator(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }

        public void setSelected(boolean selected) {
            // Swaps between the selected and unselected drawables; the indicator list shows the
            // change only after it is rebound.
            indicator = selected ? com.syvotix.classorder.pkg.R.drawable.orderclass_imgindicatorselected_pop : com.syvotix.classorder.pkg.R.drawable.orderclass_imgindicatorselectednot_pop;
        }
    }

}
