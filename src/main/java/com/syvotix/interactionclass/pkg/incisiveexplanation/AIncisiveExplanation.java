/*
 * Runs a video-led sentence-practice lesson that is driven by a command stored in the view model's
 * lesson LiveData. Each new value goes to REACTION, which matches the command to a method. That
 * method plays a clip through the GSY helper and sets up the bottom UI. When a clip completes or
 * fails, the player callback calls then(), which asks the view model for the next step, so the
 * screen loops between LiveData updates and clip endings. The bottom controls, evaluation popup
 * and training entrance are inflated from ViewStubs on first use. Loading, empty and error states
 * are shown through a Gloading holder that covers the container.
 */
package com.syvotix.interactionclass.pkg.incisiveexplanation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.gsyplayer.GSYVideoHelperSyvotix;
import com.syvotix.extralib.interaction.gsyplayer.SwitchVideo;
import com.syvotix.extralib.interaction.widget.CirclePercentBar;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.syvotix.interactionclass.pkg.InteractionclassHelper;
import com.syvotix.interactionclass.pkg.R;
import com.syvotix.interactionclass.pkg.trainingwith.ATrainingwith;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//精准讲解
public class AIncisiveExplanation extends BaseVAChild<VMIncisiveExplanation> implements IncisiveExplanation {
    /**
     * Lesson info read from the extras in initData. It is passed to the view model on every load
     * and retry, and its class ID decides whether the mobile-data prompt appears.
     */
    private InteractionClassInfo mParcelable;
    /**
     * Refuses a null info with a toast. Otherwise it stores the info under "InteractionclassID",
     * the key initData reads back, and launches from the application context through
     * ActivityUtils.
     */
    public static void start(InteractionClassInfo ID) {
        if (ID == null) {
            ToastUtils.showShort(R.string.nodatanow);
            return;
        }
        Intent intent = new Intent(Utils.getApp(), AIncisiveExplanation.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("InteractionclassID", ID);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the other overload, but also stores jumpType. initView reads it with a default of 0,
     * and onDestroy reports watch progress only when it equals 2.
     */
    public static void start(InteractionClassInfo ID, int jumpType) {
        if (ID == null) {
            ToastUtils.showShort(R.string.nodatanow);
            return;
        }
        Intent intent = new Intent(Utils.getApp(), AIncisiveExplanation.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("InteractionclassID", ID);
        intent.putExtras(bundle);
        intent.putExtra("jumpType",jumpType);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle parms) {
        // Kept so onDestroy can measure elapsed milliseconds since the data arrived.
        startTime = System.currentTimeMillis();
        mParcelable = parms.getParcelable("InteractionclassID");
        // Loading starts only from the grant callback, so nothing is requested from the view model
        // until both permission groups are granted.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice, () -> loadData(),
                new String[]{"MICROPHONE", "STORAGE"});
    }

    /**
     * Prompts only when this class's video is not cached and the device is on mobile data. Cancel
     * leaves the screen through onBackPressed, and confirm starts loading. In every other case
     * loading starts at once. Retry from the error state calls this again, so the prompt can
     * reappear.
     */
    private void loadData() {
        if (!GSYVideoHelperSyvotix.haveCached(mParcelable.getClassID()) && NetworkUtils.isMobileData()) {
            new DialogInteractionclass(this, new DialogInteractionclass.DialogListerer() {
                @Override
                public void cancle(Dialog dialog) {
                    onBackPressed();
                }

                @Override
                public void confirm(Dialog dialog) {
                    getModelDefault().toExplanation(mParcelable);
                }
            }).show();
        } else {
            getModelDefault().toExplanation(mParcelable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_incisiveexplanation;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected void initStatusBar() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }


    /**
     * These bottom-popup views stay null until first looked up inside the evaluation stub, and are
     * reused afterwards.
     */
    private View subC;
    TextView mSubtitleEn;
    TextView mSubtitleCh;
    private View evaluationn;
    ImageView evaluationbtn;
    private View End;
    private View next;
    private View bottomEvaluationC;
    private View askAgain;
    private ImageView logoOrHeadOrScore;
    TextView scoreOverHead;
    private int jumpType;


    @Override
    protected VMIncisiveExplanation getModelDefault() {
        return super.getModelDefault();
    }

    /**
     * Built in initView with the view model's class ID. All playback, pausing and seeking go
     * through it, and it is released both in toTrainingwith and in onDestroy.
     */
    private GSYVideoHelperSyvotix mGSYVideoHelper;
    @BindView(R.id.mContainerIncisiveExplanation)
    FrameLayout mContainerIncisiveExplanation;
    @BindView(R.id.mIncisiveExplanatioProgress)
    ViewStub mIncisiveExplanatioProgress;
    /**
     * Content inflated from mIncisiveExplanatioProgress by the first setVideoProgressUI call. The
     * null check keeps the stub from being inflated twice, which a ViewStub does not allow.
     */
    View mIncisiveExplanatioProgressC;
    private ImageView playOR;
    private ImageView toPlayBig;
    private SeekBar progressSeekbar;
    private TextView progressTv;
    @BindView(R.id.mMVideoPlayer)
    SwitchVideo mMVideoPlayer;
    @BindView(R.id.mPopEvaluation)
    ViewStub mPopEvaluation;

    // current playback position in milliseconds
    int cp;

    /**
     * Lets showErrUI display the "提前缓存" error only the first time. Every other error message is
     * shown each time.
     */
    private boolean needShow = true;
    @Override
    public void initView(Bundle parms, android.view.View view) {
        // Must run before the player and stubs are used, because the @BindView fields are null
        // until bound.
        ButterKnife.bind(this);

        jumpType = getIntent().getIntExtra("jumpType",0);
        mGSYVideoHelper = new GSYVideoHelperSyvotix(getModelDefault().classID);
        // Completion calls then(false) and a playback error calls then(true), so the end of every
        // clip advances or retries the lesson flow.
        mGSYVideoHelper.initVideoPlayer(mMVideoPlayer, new GSYVideoHelperSyvotix.GSYSampleCallBackProxy() {
            @Override
            public void onAutoComlete(String url) {
                then(false);
            }

            @Override
            public void onPlayError(String url) {
                then(true);
            }

            @Override
            public void onPrepared(String url) {

            }

            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Progress is tracked only while command 9 is current, so cp keeps the last
                // position reported then. For example, currentPosition 75000 gives secWithMin(75),
                // which is "01:15". progressTv and progressSeekbar exist only after
                // setVideoProgressUI has inflated the controls.
                if (getModelDefault().getDataIncisiveExplanation().getValue().getCommand() == 9) {
                    cp = currentPosition;
                    progressTv.setText(secWithMin(currentPosition / 1000));
                    progressSeekbar.setProgress(progress);
                    if (durationTv != null) {
                        durationTv.setText(secWithMin(duration / 1000));
                        LogUtils.d("durationonProgress:" + duration);
                    }
                }
            }
        });

        // The emitted value is ignored; REACTION re-reads the LiveData's current value and its
        // command.
        getModelDefault().getDataIncisiveExplanation().observe(this, s -> REACTION());

        getModelDefault().getTimeCountdownLiveData().observe(this, aLong -> {

            // A countdown value of 0 pauses playback. Every value, including 0, then updates the
            // evaluation ring and text.
            if (aLong == 0L) {
                mGSYVideoHelper.onPause();
            }
            setEvaluatingProgressText(aLong);
        });

    }

    private void playWrongAsk() {
        ToastUtil.showForTest("直接答,下一问 或  请重试呢");
    }
    private void playWrongExplanation() {
        ToastUtil.showToast("请重试呢");
    }

    /**
     * Formats whole seconds as mm:ss with zero padding. For example, 125 gives min 2 and sec 5,
     * which is "02:05", and 600 gives "10:00". Minutes are not capped, so 6000 gives "100:00".
     */
    private String secWithMin(int sec) {
        int min;
        int sec1;
        min = sec / 60;
        sec1 = sec % 60;
        return (min < 10 ? "0" : "") + min +
                ":" + (sec1 < 10 ? "0" : "") + sec1;
    }

    /**
     * Returns silently until evaluationn has been found, which happens only in showEvaluation.
     * After that, 0 hides the ring and clears the text, -1 hides the ring and shows the retry
     * text, and any other value shows the ring with (1 - value/7000)*100 percent. For example,
     * 7000 gives 0, 3500 gives 50 and 1400 gives 80. Values above 7000 give negative percentages.
     */
    private void setEvaluatingProgressText(Long aLong) {
        if (evaluatingProgress == null){
            if (evaluationn == null){
                return;
            }
            evaluatingProgress = evaluationn.findViewById(R.id.progressEvaluating);
        }
        String s;
        if (evaluatingProgressArch == null) {
            if (evaluationn != null) {
                evaluatingProgressArch = evaluationn.findViewById(R.id.circle_bar);
                // The arc colour is set once, when the ring is first looked up.
                evaluatingProgressArch.setArcColor(getResources().getColor(R.color.white));
            } else {
                return;
            }
        }
        if (aLong == 0L) {
            s = "";
            evaluatingProgressArch.setPercentData(0);
            evaluatingProgressArch.setVisibility(View.GONE);
        } else if (aLong == -1L) {
            s = "再读一次";
            evaluatingProgressArch.setPercentData(0);
            evaluatingProgressArch.setVisibility(View.GONE);
        } else {
            s = "";
            evaluatingProgressArch.setVisibility(View.VISIBLE);

            float v = (1 - aLong / 7000.0F) * 100;
            evaluatingProgressArch.setPercentData(v);
            LogUtils.d("Progres", v + "== (1 - " + aLong + "/7000) * 100");
        }
        evaluatingProgress.setText(s);
    }
    /**
     * Re-enables the small training button on every update, then matches the current command to
     * its method. Commands without a case do nothing except log, and s is used only for that log
     * line.
     */
    private void REACTION() {
        String s=null;
        if (!mToTrainingwith.isEnabled()){
            mToTrainingwith.setEnabled(true);
        }
        int command = getModelDefault().getDataIncisiveExplanation().getValue().getCommand();
        switch (command){
            case 10:{
                ask();
                s="ask";
                break;
            }
            case 9:{
                explanation();
                s="EXPLANATION";
                break;
            }
            case 41:{
                toGetTryclass();
                break;
            }
            case 40:{
                UhaveTryclass();
                break;
            }
            case 20:{
                tryAgain();
                s="TryAgain";
                break;
            }
            case 42:{
                Guide2Trainingwith();
                break;
            }
            case 23:{
                feedbackSucceedSomeSession();
                break;
            }
            case 11:{
                respond();
                break;
            }
            case 24:{
                feedbackFailSession();
                s="FAIL";
                break;
            }
            case 30:{
                SummaryIncisiveExplanation();
                break;
            }
        }
        LogUtils.e("command:"+s);
    }

    /**
     * For command 30. If the summary clip starts, all bottom UI is cleared. If it does not start,
     * then(true) reaches the command 30 branch, which calls allOver.
     */
    private void SummaryIncisiveExplanation() {
        if (playSummary()) {
            setBottomUI(null);
        } else {
            then(true);
        }
    }

    /**
     * For command 40. If the clip does not start, then(true) asks the view model for
     * toGetTryclass.
     */
    private void UhaveTryclass() {
        if (playTryclassAbout()) {
            setBottomUI(null);
        } else {
            then(true);
        }
    }

    /**
     * 每一句回复完在后面接的问题
     * @param wrong whether playback failed
     */
    private void then(boolean wrong) {
        // Reads the command again rather than trusting the caller. For commands 10 and 9, a
        // failure only shows a toast and the command stays the same, while success moves on to
        // respond or ask. Commands 20, 23, 24, 30 and 40 advance whether or not playback failed.
        // For 41 and 42 the same clip is played again, so it repeats until something else changes
        // the command.
        String s=null;
        int command = getModelDefault().getDataIncisiveExplanation().getValue().getCommand();
        switch (command) {
            case 10: {
                if (wrong) {
                    playWrongAsk();
                } else {
                    getModelDefault().respond();
                }
                s= "ASK";
                break;
            }

            case 9: {
                if (wrong) {
                    playWrongExplanation();
                }else {
                    getModelDefault().ask();
                }
                s= "EXPLANATION";
                break;
            }

            case 20: {
                getModelDefault().respond();
                s= "TryAgain";
                break;
            }

            case 23: {
                s = "SucceedSession";
                getModelDefault().next();
                break;
            }

            case 24: {
                s = "FAILSession";
                getModelDefault().next();
                break;
            }

            case 30: {
                getModelDefault().allOver();
                break;
            }

            case 40: {
                getModelDefault().toGetTryclass();
                break;
            }

            case 41: {
                playTryclassAbout();
                break;
            }
            case 42:{
                play2Trainingwith();
                break;
            }

            default: {
                s = "other " + command;
            }
        }
        LogUtils.e("command last:" +s );
    }

    /**
     * Returns the helper's play result, and callers treat false as "fall through to then(true)".
     * In then's command 41 branch the result is not used.
     */
    private boolean playTryclassAbout() {
        return mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().DATA_TRYCLASS_STATUS.getVideo());
    }

    private boolean playSummary() {
        return mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().videoSummary);
    }

    /**
     * The bottom UI is set with info index 3 whether or not the clip starts, because
     * play2Trainingwith's result is not checked here.
     */
    private void Guide2Trainingwith() {
        //引导到trainingwith
        play2Trainingwith();
        setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(3));
    }

    private boolean play2Trainingwith() {
        return mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().video2Trainingwith);
    }

    /**
     * Like Guide2Trainingwith, this sets the bottom UI (info index 4) regardless of whether
     * playback starts.
     */
    private void toGetTryclass() {
        //展示体验课获得信息
        playTryclassAbout();
        setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(4));
    }

    /**
     * Same pattern as the other feedback steps: if the clip starts, the bottom UI comes from
     * subtitle info 6; if it does not, then(true) for command 24 moves straight to the next
     * sentence.
     */
    private void feedbackFailSession() {
        //精准讲解  只播放反馈和 小弹窗
        if (mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().getVideoFail2Next())) {
            setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(6));
        } else {
            then(true);
        }
        LogUtils.e("feedbackFailSession，行吧，直接下一句吧！");
    }

    private void feedbackSucceedSomeSession() {
        //精准讲解  只播放反馈和 小弹窗
        if (mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().getVideoTeacherReward())) {
            setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(6));
        } else {
            then(true);
        }
        LogUtils.e("playSucceedSession，恭喜，下一句！");
    }

    /**
     * For command 20, a clip that fails to start sends then(true), which starts respond in the
     * view model at once.
     */
    private void tryAgain() {
        if (mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().getVideoTryagain())) {
            setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(5));
        } else {
            then(true);
        }
    }

    /**
     * For command 9, this is the only clip whose progress the onProgress callback reflects in the
     * seek bar and time labels.
     */
    @Override
    public void explanation() {
        if (mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().videoExplanation)) {
            setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(2));
        } else {
            then(true);
        }
    }

    /**
     * Clears all bottom UI while the question clip plays. If the clip does not start, then(true)
     * for command 10 shows the retry toast.
     */
    @Override
    public void ask() {
        if (mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().getVideoTeacherAsk())){
            setBottomUI(null);
        }else{
            then(true);
        }
        LogUtils.e("ask()");
    }

    /**
     * A null list hides every bottom element. Otherwise the last element is parsed as the layout
     * type, and a non-numeric value throws NumberFormatException. For types 1, 5 and 6, elements
     * 0–2 are the two subtitles and the head, and element 3 is parsed as the next-step mode, so
     * the list needs at least five items. For example, ["Hi","你好","85","2","5"] gives type 5 with
     * mode 2. Type 0 and unlisted types leave the UI as it is.
     */
    private void setBottomUI(List<String> infos) {
        if (infos == null) {
            setPopTryclass(false);
            hideEvaluation();
            set2Trainingwith(false);
            setPopTryclass(false);
            setVideoProgressUI(false);
            return;
        }

        int i = Integer.valueOf(infos.get(infos.size() - 1));
        switch (i) {
            case 0: {
                //无
                break;
            }

            case 1: {
                //小弹窗
                setVideoProgressUI(false);
                showEvaluation(i, infos.get(0), infos.get(1), infos.get(2), Integer.valueOf(infos.get(3)));
                break;
            }

            case 5: {
                setVideoProgressUI(false);
                showEvaluation(i, infos.get(0), infos.get(1), infos.get(2), Integer.valueOf(infos.get(3)));
                break;
            }

            case 6: {
                setVideoProgressUI(false);
                showEvaluation(i, infos.get(0), infos.get(1), infos.get(2), Integer.valueOf(infos.get(3)));
                break;
            }

            case 2: {
                // Hides the helper's own widgets before showing this screen's progress controls,
                // so the two control sets do not overlap.
                mGSYVideoHelper.hideAllwidgetsReally();
                setVideoProgressUI(true);
                setPopTryclass(false);
                hideEvaluation();
                set2Trainingwith(false);
                break;
            }

            case 3: {
                set2Trainingwith(true);
                set2TrainingwithSmall(false);
                setPopTryclass(false);
                hideEvaluation();
                setVideoProgressUI(false);
                break;
            }

            case 4: {
                setPopTryclass(true);
                setVideoProgressUI(false);
                hideEvaluation();
                set2Trainingwith(false);
                break;
            }

        }
    }

    /**
     * Toggles the small top button. The only shown call passes false, in layout type 3, where the
     * big entrance is shown instead.
     */
    private void set2TrainingwithSmall(boolean b) {
        if (b) {
            mToTrainingwith.setVisibility(View.VISIBLE);
        } else {
            mToTrainingwith.setVisibility(View.GONE);
        }
    }

    private TextView durationTv;
    /**
     * The first call inflates the controls and wires their listeners; later calls only switch
     * visibility. Showing these controls hides the helper's own bottom UI, and hiding them
     * restores it.
     */
    private void setVideoProgressUI(boolean b) {
        if (mIncisiveExplanatioProgressC == null) {
            mIncisiveExplanatioProgressC = ViewStubUtil.getInstance().initContentV(mIncisiveExplanatioProgress, "精讲底部视频播放控制ui", R.layout.incisiveexplanationvideocontroller);
            playOR = mIncisiveExplanatioProgressC.findViewById(R.id.toPlayOr_incisiveExplanation);
            toPlayBig = mIncisiveExplanatioProgressC.findViewById(R.id.toPlayBig);
            // Toggles playback based on whether the helper is playing. The big play icon and the
            // whole control area both forward to this view with performClick, so all three share
            // one path.
            ClickUtils.applySingleDebouncing(playOR, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mGSYVideoHelper.isPlaying()) {
                        onVResume();
                    } else {
                        onVPause();
                    }
                }
            });
            ClickUtils.applySingleDebouncing(toPlayBig, new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    playOR.performClick();
                }
            });
            ClickUtils.applySingleDebouncing(mIncisiveExplanatioProgressC, new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    playOR.performClick();
                }
            });
            progressTv = mIncisiveExplanatioProgressC.findViewById(R.id.progressTv);
            progressSeekbar = mIncisiveExplanatioProgressC.findViewById(R.id.progressSeekbar);
            // A maximum of 100 lets the callback's progress value be set directly, and lets seek2
            // receive the same 0–100 scale when tracking stops.
            progressSeekbar.setMax(100);
            progressSeekbar.getProgressDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
            progressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    mGSYVideoHelper.seek2(progress);
                }
            });
            // Outside the test configuration, every touch is consumed, so the user cannot drag the
            // seek bar. It still moves from playback progress.
            if (!ConfigsCommon.isOpenWhenTest) {
                progressSeekbar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
            durationTv = mIncisiveExplanatioProgressC.findViewById(R.id.duration);
        }

        if (b) {
            mGSYVideoHelper.hideBottomUI(false);
            mIncisiveExplanatioProgressC.setVisibility(View.VISIBLE);
        } else {
            mGSYVideoHelper.hideBottomUI(true);
            mIncisiveExplanatioProgressC.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses and switches to the play icon and the big play button. The null checks are needed
     * because onPause can run before setVideoProgressUI has created these views.
     */
    private void onVPause() {
        mGSYVideoHelper.onPause();
        if (playOR != null)
            playOR.setImageResource(R.mipmap.topaly_incisiveexplanation);
        if (toPlayBig != null)
            toPlayBig.setVisibility(View.VISIBLE);
    }

    /**
     * Resumes, and seeks to cp only while command 9 is current. Because cp only changes while
     * command 9 is current, it holds the last position reported during that command.
     */
    private void onVResume() {
        mGSYVideoHelper.onResume();
        if (getModelDefault().getDataIncisiveExplanation().getValue() != null
                && getModelDefault().getDataIncisiveExplanation().getValue().getCommand() == 9) {
            mGSYVideoHelper.seek2ByMs(cp);
        }
        if (playOR != null)
            playOR.setImageResource(R.mipmap.topause_incisiveexplanation);
        if (toPlayBig != null)
            toPlayBig.setVisibility(View.GONE);
    }

    /**
     * Inflates the evaluation stub if needed just so it can be hidden, which keeps
     * bottomEvaluationC non-null for later lookups.
     */
    private void hideEvaluation() {
        initBottomEvaluationC();
        bottomEvaluationC.setVisibility(View.GONE);
    }

    TextView askAgainTv;
    TextView evaluatingProgress;
    CirclePercentBar evaluatingProgressArch;

    private void initBottomEvaluationC() {
        if (bottomEvaluationC == null) {
            bottomEvaluationC = ViewStubUtil.getInstance().initContentV(mPopEvaluation, "底部评测(弹窗)", R.layout.bottom_evaluation_incisiveexplanation);
        }
    }

    View groupAskAgain;

    /**
     * Always sets both subtitles and the head/score. The type and mode choose the button state.
     * Type 1 shows the evaluating state. Type 6 with mode 1 shows the success icon (61). Type 5
     * with mode 1 shows End only (51), with mode 2 shows re-ask (52), and with mode 3 shows both
     * (53). Mode 0 hides the evaluation area. Modes that are not listed leave it as it was.
     */
    private void showEvaluation(int type, String Sub1, String Sub2, String head, int nextt) {
        initBottomEvaluationC();
        bottomEvaluationC.setVisibility(View.VISIBLE);
        // subC must be found before the subtitle views, because they are looked up inside it.
        if (subC == null)
            subC = bottomEvaluationC.findViewById(R.id.subC);
        if (mSubtitleEn == null)
            mSubtitleEn = subC.findViewById(R.id.subtitleEn);
        mSubtitleEn.setText(Sub1);
        if (mSubtitleCh == null)
            mSubtitleCh = subC.findViewById(R.id.subtitleCh);
        mSubtitleCh.setText(Sub2);

        if (evaluationn == null)
            evaluationn = bottomEvaluationC.findViewById(R.id.evaluationn);

        switch (type) {
            case 1://小弹窗评测中
                evaluationn.setVisibility(View.VISIBLE);
                setEvaluationBtn(type);
                setAskAgain(false);
                setEndBtn(false);
                break;

            case 0:
            case 2:
            case 6:
                switch (nextt) {
                    case 0://看下些视频
                        evaluationn.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        evaluationn.setVisibility(View.VISIBLE);
                        setEndBtn(false);
                        setEvaluationBtn(61);
                        setAskAgain(false);
                        break;
                }
                break;

            case 3://去陪练
                evaluationn.setVisibility(View.GONE);
                break;
            case 5:
                switch (nextt) {
                    case 0://看下些视频
                        evaluationn.setVisibility(View.GONE);
                        break;
                    case 1:
                        evaluationn.setVisibility(View.VISIBLE);
                        setEndBtn(true);
                        setEvaluationBtn(51);
                        setAskAgain(false);
                        break;

                    case 2:
                        evaluationn.setVisibility(View.VISIBLE);
                        setEndBtn(false);
                        setEvaluationBtn(52);
                        setAskAgain(true);
                        break;

                    case 3:
                        evaluationn.setVisibility(View.VISIBLE);
                        setEndBtn(true);
                        setEvaluationBtn(53);
                        setAskAgain(true);
                        break;
                }
                break;
        }

        setHeadOrLogo(head);
    }

    /**
     * The click listener is attached once: this.askAgain is assigned inside the argument, so later
     * calls skip the registration. A click asks the view model to replay the question and logs an
     * analytics event.
     */
    private void setAskAgain(boolean askAgain) {
        if (groupAskAgain == null)
            groupAskAgain = bottomEvaluationC.findViewById(R.id.groupAskAgain);
        if (!askAgain) {
            groupAskAgain.setVisibility(View.GONE);
            return;
        } else {
            groupAskAgain.setVisibility(View.VISIBLE);

            if (this.askAgain == null)
                ClickUtils.applySingleDebouncing(this.askAgain = bottomEvaluationC.findViewById(R.id.askAgain), new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        getModelDefault().ask();

                        Map<String, Object> map = new HashMap<>();
                        map.put("function_id", "精讲句子练习");
                        map.put("icon_id", "location_2");
                        map.put("icon_name", "重听");
                        map.put("to_title", "精讲练习");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                    }
                });

            if (askAgainTv == null) {
                askAgainTv = bottomEvaluationC.findViewById(R.id.askAgainTv);
            }
        }
    }

    /**
     * Treats head as an integer score. When passIncisiveE accepts it, the logo view is shown and
     * the score is rendered large with a smaller suffix; for example, "85" gives "85分". A failing
     * score, a non-numeric head or a null head (caught by the catch block) hides the logo and
     * clears the text.
     */
    private void setHeadOrLogo(String head) {
        if (logoOrHeadOrScore == null)
            logoOrHeadOrScore = bottomEvaluationC.findViewById(R.id.logoOrHeadOrScore);

        if (scoreOverHead == null) {
            scoreOverHead = bottomEvaluationC.findViewById(R.id.scoreOverHead);
        }

        try {
            if (InteractionclassHelper.passIncisiveE(Integer.valueOf(head))) {
                logoOrHeadOrScore.setVisibility(View.VISIBLE);
                SpanUtils.with(scoreOverHead)
                        .append(head).setFontSize(60, false).setBold()
                        .append("分").setFontSize(30, false)
                        .create();
            } else {
                logoOrHeadOrScore.setVisibility(View.GONE);
                scoreOverHead.setText("");
            }
        } catch (Exception e) {
            logoOrHeadOrScore.setVisibility(View.GONE);
            scoreOverHead.setText("");
        }

    }

    /**
     * The first call also finds the next button and wires it to the view model's next step plus an
     * analytics event. Later calls only toggle End.
     */
    private void setEndBtn(boolean b) {
        if (End == null) {
            End = bottomEvaluationC.findViewById(R.id.End);
            next = bottomEvaluationC.findViewById(R.id.next);
            ClickUtils.applySingleDebouncing(next, new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    getModelDefault().next();
                    //                发送行为数据
                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "精讲句子练习");
                    map.put("icon_id", "location_4");
                    map.put("icon_name", "下一句");
                    map.put("to_title", "精讲练习");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                }
            });
        }
        End.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Type 51 hides the button and resets the ring. Types 52 and 53 show the button wired to
     * respond and set the ring text to the retry state using -1. Types 1 and 61 remove any click
     * listener, so the button becomes display-only, and reset the ring with 0.
     */
    private void setEvaluationBtn(int type) {
        if (evaluationbtn == null)
            evaluationbtn = evaluationn.findViewById(R.id.evaluationbtn);

        if (type == 51) {
            evaluationbtn.setVisibility(View.GONE);
            setEvaluatingProgressText(0L);
        } else if (type == 52 || type == 53) {
            evaluationbtn.setVisibility(View.VISIBLE);
            evaluationbtn.setImageResource(R.mipmap.evaluation_blue);
            ClickUtils.applySingleDebouncing(evaluationbtn, new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    getModelDefault().respond();
                    LogUtils.e("type==" + type + ":evaluationbtn clicked");

                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "精讲句子练习");
                    map.put("icon_id", "location_3");
                    map.put("icon_name", "再读一次");
                    map.put("to_title", "精讲练习");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                }
            });
            setEvaluatingProgressText(-1L);
        } else if (type == 1) {
            evaluationbtn.setVisibility(View.VISIBLE);
            evaluationbtn.setImageResource(R.mipmap.evaluation_blue);
            evaluationbtn.setOnClickListener(null);
            setEvaluatingProgressText(0L);
        } else if (type == 61) {
            evaluationbtn.setVisibility(View.VISIBLE);
            evaluationbtn.setImageResource(R.mipmap.bingo_sessionincisiveexplanation);
            evaluationbtn.setOnClickListener(null);
            setEvaluatingProgressText(0L);
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void feedback() {

    }


    /**
     * Plays the waiting clip without checking whether it starts, shows bottom UI from info 1, and
     * then starts evaluation only after the microphone and storage permissions are granted again.
     */
    @Override
    public void respond() {
        mGSYVideoHelper.play(getModelDefault().getDataIncisiveExplanation().getValue().getVideoTeacherWaiting());
        setBottomUI(getModelDefault().getDataIncisiveExplanation().getValue().getSubtitleAndSpeakerinfo(1));

        PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice,
                () -> getModelDefault().evaluate(), new String[]{"MICROPHONE", "STORAGE"});
        LogUtils.e("respond");
    }

    @Override
    public void mark(int sorre) {

    }

    @Override
    public void evaluate() {

    }

    @Override
    public void doBusiness() {

    }


    /**
     * Pauses the video first. If the big entrance is on screen, it goes straight to training.
     * Otherwise a dialog, created once and reused, offers a choice: its cancel button goes to
     * training, and its confirm button resumes the video.
     */
    @OnClick({R.id.toTrainingwith, R.id.backkk})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toTrainingwith) {
            if (d == null) {
                d = new DialogInteractionclass(this, new DialogInteractionclass.DialogListerer() {
                    @Override
                    public void cancle(Dialog dialog) {
                        toTrainingwith();
                    }

                    @Override
                    public void confirm(Dialog dialog) {
                        mGSYVideoHelper.onResume();
                    }
                });
                d.setCancel("不，我要陪练");
                d.setMsg("建议先学习精讲部分的内容后再跟外教进行实战陪练哦！");
            }
            mGSYVideoHelper.onPause();
            if (big2Trainingwith != null && big2Trainingwith.isShown()) {
                toTrainingwith();
            } else {
                d.show();
            }
        } else if (id == R.id.backkk) {
            onBackPressed();
        }
    }

    /**
     * Sets irreactOnPause before starting the next screen, so the onPause that follows does not
     * stop the view model's evaluation.
     */
    private void toTrainingwith() {
        mGSYVideoHelper.release();
        irreactOnPause = true;
        ATrainingwith.start(getModelDefault().data, getModelDefault().getDataIncisiveExplanation().getValue().ID);
    }

    /**
     * Set to true only in toTrainingwith and never cleared here.
     */
    boolean irreactOnPause;
    DialogInteractionclass d;
    private View ui2trainingwith;
    private View big2Trainingwith;
    @BindView(R.id.mToTrainingwithBig)
    ViewStub mToTrainingwithBig;
    @BindView(R.id.toTrainingwith)
    TextView mToTrainingwith;

    /**
     * The first call inflates the big training entrance. Its click reuses the small button's
     * handler through performClick and then logs an analytics event.
     */
    private void set2Trainingwith(boolean b) {
        if (ui2trainingwith == null) {
            ui2trainingwith = ViewStubUtil.getInstance().initContentV(mToTrainingwithBig, "大的去陪练入口", R.layout.bigentrance2trainingwith);
            big2Trainingwith = ui2trainingwith.findViewById(R.id.big2trainingwith);
            ClickUtils.applySingleDebouncing(big2Trainingwith, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToTrainingwith.performClick();

                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "陪练过渡");
                    map.put("icon_id", "location_1");
                    map.put("icon_name", "陪练");
                    map.put("to_title", "外教陪练");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                }
            });
        }

        if (b) {
            ui2trainingwith.setVisibility(View.VISIBLE);
        } else {
            ui2trainingwith.setVisibility(View.GONE);
        }
    }

    BasePopupView popTryclass;

    /**
     * Passing false has no effect. Each true shows the same popup instance again, with back-press
     * and outside-touch dismissal turned off. Its callback marks the trial class as obtained, then
     * asks the view model to move toward training and to claim the gift.
     */
    private void setPopTryclass(boolean b) {
        if (b) {
            if (popTryclass == null)
                popTryclass = new PopTryclassIncisiveExplanation(this, () -> {
                    getModelDefault().getDataIncisiveExplanation().getValue().DATA_TRYCLASS_STATUS.got = true;
                    getModelDefault().guide2Trainingwith();
                    getModelDefault().getGift();
                });
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popTryclass).show();
        }
    }

    /**
     * Tells the interaction-class module to return to its list after this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
    }

    @Override
    protected void onResume() {
        // The first resume only clears initing, so the player is not resumed or seeked at startup.
        // Later resumes call onVResume.
        if (!initing) {
            onVResume();
        } else{
            initing = false;
        }
        super.onResume();
    }

    boolean initing = true;

    @Override
    protected void onPause() {
        // Playback is always paused. Evaluation is stopped unless the screen is being left for
        // training.
        onVPause();
        if (!irreactOnPause) {
            getModelDefault().stopEvaluating();
        }
        super.onPause();
    }


    private long startTime;
    @Override
    protected void onDestroy() {
        // For jumpType 2, reports the elapsed milliseconds since initData with the player's
        // duration. For example, 90 seconds on screen gives l = 90000. The player is released
        // afterwards.
        if (jumpType == 2) {
            int l = (int) (System.currentTimeMillis() - startTime);
            ApiUtils.getApi(ApiFreshmanCompleteTask.class).publishVideoProgress(2, l, mMVideoPlayer.getDuration());
        }
        mGSYVideoHelper.release();
        super.onDestroy();
    }

    private Gloading.Holder mHolder;

    @BindView(R.id.loadingPH)
    ViewStub loadingPH;
    private View VLoadingC;
    CirclePercentBar loadingProgress;
    TextView progressTV;

    /**
     * The exact string "课程正在加载" shows the holder's loading state. Any other value is parsed as a
     * percentage, and a non-numeric value throws NumberFormatException. For example, "42.5" sets
     * the ring to 42.5 and the text to the title plus "42.5%". The custom view is inflated once,
     * and its close button stops caching and leaves.
     */
    @Override
    protected void showLoading(String loadingWhat) {
        super.showLoading(loadingWhat);
        if (TextUtils.equals(loadingWhat, "课程正在加载")) {
            getStatuUIHolder().withData(loadingWhat);
            getStatuUIHolder().showLoading();
        } else {
            if (VLoadingC == null) {
                VLoadingC = ViewStubUtil.getInstance().initContentV(loadingPH, "互动课堂视频加载中ui容器", R.layout.loading_interactionclass);
                View vv = VLoadingC.findViewById(R.id.closeIncisiveExplanationWhenLoading);
                ClickUtils.applySingleDebouncing(vv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getModelDefault().stopCaching();
                        onBackPressed();
                    }
                });
                loadingProgress = VLoadingC.findViewById(R.id.circle_bar_loading);
                loadingProgress.setArcCircleColor(getResources().getColor(R.color.FFD9DCE6));
                progressTV = VLoadingC.findViewById(R.id.progressTV);
            }
            // Hides the holder's own state views so the custom progress view can be seen.
            getStatuUIHolder().showLoadSuccess();
            float p = Float.valueOf(loadingWhat);
            loadingProgress.setPercentData(p);
            progressTV.setText("课程正在加载" + "\n" + p + "%");
        }
    }

    @Override
    protected void hideEmptyOrErrUI() {
        super.hideEmptyOrErrUI();
        // Clears both the holder's state and the custom loading view.
        getStatuUIHolder().showLoadSuccess();
        if (VLoadingC != null) {
            VLoadingC.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showEmptyUI(String emptyWhat) {
        super.showEmptyUI(emptyWhat);
        getStatuUIHolder().showEmpty();
    }

    @Override
    public Gloading.Holder getStatuUIHolder() {
        // Created lazily over the container. Retry goes through onLoadRetryUIHolder to loadData,
        // so it can trigger the mobile-data prompt again.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().cover(mContainerIncisiveExplanation).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetryUIHolder();
                }
            });
        }
        return mHolder;
    }

    @Override
    protected void onLoadRetryUIHolder() {
        loadData();
    }

    @Override
    protected void showErrUI(String errWhat) {
        // Only the "提前缓存" error is limited to one display. All errors share the retry-labelled
        // failed state.
        if (TextUtils.equals(errWhat, "提前缓存")) {
            if (!needShow) {
                return;
            }
            needShow = false;
        }
        getStatuUIHolder().withData("重新加载");
        getStatuUIHolder().showLoadFailed();
    }

}
