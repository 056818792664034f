/*
 * Renders the practice screen from VMTrainingwith. Each DataTrainingwith posted to the model's
 * LiveData goes through react, which updates the progress, subtitles and score and plays the video
 * that matches its command. When a video ends, onAutoComplete runs the single pending follow-up in
 * afterVideo, which calls back into the model (respond or next). The screen and the model
 * therefore take turns step by step. The countdown LiveData feeds the seconds label while the
 * child answers. The class comes either ready in the intent or is loaded by its ID.
 */
package com.syvotix.interactionclass.pkg.trainingwith;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.interactionclass.pkg.InteractionclassHelper;
import com.syvotix.interactionclass.pkg.R;
import com.syvotix.interactionclass.pkg.incisiveexplanation.IncisiveExplanationOrTrainignwith;

/**
 * The practice with the teacher (实战陪练): the teacher's question plays, the child answers the
 * sentence shown (evaluated, 7 s at most, "说完了" ends it early), the teacher's feedback plays, and
 * so on to the last sentence; then the score of the class. Each video goes on to the next step
 * when it ends.
 */
public class ATrainingwith extends BaseVAChild<VMTrainingwith> {
    static final String KEY_DATA = "TRAININGWITH_DATA";
    static final String KEY_ID = "TRAININGWITH_ID";

    StandardGSYVideoPlayer mPlayer;
    private TextView mTvSubtitleEn;
    private TextView mTvSubtitleCh;
    private TextView mTvProgress;
    private TextView mTvScore;
    private TextView mTvCountdown;
    private View mSpeakDone;
    private View mResultLayout;
    private TextView mTvResult;
    /**
     * The one step to run when the current video ends. play sets it and onAutoComplete takes it,
     * so each video triggers its follow-up at most once.
     */
    private Runnable afterVideo;

    /**
     * The data travels as a Serializable extra and the ID as a string. The ID is parsed back to an
     * int only when no data arrives.
     */
    public static void start(IncisiveExplanationOrTrainignwith data, String classID) {
        Intent intent = new Intent(Utils.getApp(), ATrainingwith.class);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_ID, classID);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_trainingwith;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPlayer = findViewById(R.id.trainingwith_player);
        mTvSubtitleEn = findViewById(R.id.tv_trainingwith_en);
        mTvSubtitleCh = findViewById(R.id.tv_trainingwith_ch);
        mTvProgress = findViewById(R.id.tv_trainingwith_progress);
        mTvScore = findViewById(R.id.tv_trainingwith_score);
        mTvCountdown = findViewById(R.id.tv_trainingwith_countdown);
        mSpeakDone = findViewById(R.id.tv_trainingwith_done);
        mResultLayout = findViewById(R.id.ll_trainingwith_result);
        mTvResult = findViewById(R.id.tv_trainingwith_result);
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        mPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // The field is cleared before the follow-up runs, so a follow-up that calls play
                // can set a new afterVideo without it being wiped afterwards.
                Runnable next = afterVideo;
                afterVideo = null;
                if (next != null) next.run();
            }
        });
        findViewById(R.id.iv_trainingwith_back).setOnClickListener(v -> onBackPressed());
        mSpeakDone.setOnClickListener(v -> getModelDefault().stopEvaluating());
        findViewById(R.id.tv_trainingwith_again).setOnClickListener(v -> getModelDefault().again());
        findViewById(R.id.tv_trainingwith_finish).setOnClickListener(v -> finish());
        getModelDefault().getCountdown().observe(this, left ->
                mTvCountdown.setText(left == null || left <= 0 ? "" : String.valueOf((left + 999) / 1000)));
        getModelDefault().getDataTrainingwith().observe(this, this::react);
    }

    @Override
    public void initData(Bundle bundle) {
        IncisiveExplanationOrTrainignwith data = bundle == null ? null : (IncisiveExplanationOrTrainignwith) bundle.getSerializable(KEY_DATA);
        String classID = bundle == null ? null : bundle.getString(KEY_ID);
        // Given data starts the practice at once. Otherwise a class ID triggers a network load,
        // and Integer.parseInt throws if the ID is not a number. With neither value, nothing
        // starts.
        if (data != null) getModelDefault().start(data, classID);
        else if (classID != null) getModelDefault().load(Integer.parseInt(classID));
    }

    private void play(String url, Runnable then) {
        afterVideo = then;
        // With no URL the follow-up runs immediately, so a missing video skips its step instead of
        // stalling the flow.
        if (url == null) {
            afterVideo = null;
            if (then != null) then.run();
            return;
        }
        // The second argument makes the player cache the video while playing it.
        mPlayer.setUp(url, true, "");
        mPlayer.startPlayLogic();
    }

    private void react(VMTrainingwith.DataTrainingwith data) {
        mResultLayout.setVisibility(View.GONE);
        mSpeakDone.setVisibility(View.GONE);
        // Progress is shown 1-based: index 0 of 5 sentences reads 1/5.
        mTvProgress.setText((data.getIndexSessions() + 1) + "/" + data.getSessionCount());
        switch (data.getCommand()) {
            case VMTrainingwith.ASK:
                showSentence(data, false);
                play(data.getVideoTeacherAsk(), () -> getModelDefault().respond());
                break;
            case VMTrainingwith.RESPOND:
                showSentence(data, false);
                mSpeakDone.setVisibility(View.VISIBLE);
                // This step has no follow-up. The answer phase ends through the evaluator's result
                // reaching the model, not through the end of the waiting video.
                play(data.getVideoTeacherWaiting(), null);
                break;
            case VMTrainingwith.TRY_AGAIN:
                showSentence(data, true);
                play(data.getVideoTryagain(), () -> getModelDefault().respond());
                break;
            case VMTrainingwith.SUCCEED_SESSION:
                showSentence(data, true);
                play(data.getVideoTeacherReward(), () -> getModelDefault().next());
                break;
            case VMTrainingwith.FAIL_SESSION:
                showSentence(data, true);
                play(data.getVideoFail(), () -> getModelDefault().next());
                break;
            case VMTrainingwith.OVER:
                showResult(data);
                // The summary video has no follow-up. After it, the again and finish buttons in
                // the result layout take over.
                play(data.videoSummary, null);
                break;
        }
    }

    private void showSentence(VMTrainingwith.DataTrainingwith data, boolean withScore) {
        // Type 1 puts the English and the Chinese subtitle first, and these are the only two
        // entries read here.
        java.util.List<String> info = data.getSubtitleAndSpeakerinfo(1);
        mTvSubtitleEn.setText(info.get(0));
        mTvSubtitleCh.setText(info.get(1));
        mTvScore.setText(withScore ? getString(R.string.interaction_score, data.getScoreLast()) : "");
    }

    private void showResult(VMTrainingwith.DataTrainingwith data) {
        mResultLayout.setVisibility(View.VISIBLE);
        // The pass mark is applied to this run's total. The stored record keeps only the best
        // total over all runs.
        boolean passed = data.getScoreTotal() >= InteractionclassHelper.passTrainingwith();
        mTvResult.setText(getString(passed ? R.string.interaction_trainingwith_passed : R.string.interaction_trainingwith_failed,
                data.getScoreTotal()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
        // Any answer in progress is cut short while the screen is in the background.
        getModelDefault().stopEvaluating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        mPlayer.release();
        // Besides this player, the shared GSY video manager's videos are released too.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
