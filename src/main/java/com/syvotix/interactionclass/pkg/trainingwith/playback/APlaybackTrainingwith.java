/*
 * Replays a finished class one sentence at a time. The view model loads the class, and each ASK
 * value it publishes starts that sentence's question video, shown with its progress and subtitles.
 * When a video ends, the reward flag picks the next step: the reward video follows the question,
 * and after the reward the same data object is advanced and the next sentence is shown, until the
 * last sentence opens the result panel. The "again" button closes this screen and starts the live
 * practice for the loaded class. Player pause, resume and release follow the activity lifecycle.
 */
package com.syvotix.interactionclass.pkg.trainingwith.playback;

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
import com.syvotix.interactionclass.pkg.R;
import com.syvotix.interactionclass.pkg.trainingwith.ATrainingwith;
import com.syvotix.interactionclass.pkg.trainingwith.VMTrainingwith;

/**
 * The playback of a class already passed (互动回放): each sentence's question and the reward in turn,
 * with the sentence shown; at the end the child may practise again.
 */
public class APlaybackTrainingwith extends BaseVAChild<VMTrainingwith> {
    /**
     * Extra key used by both start and initData; the class id arrives only if both use the same
     * key.
     */
    private static final String KEY_CLASS_ID = "PLAYBACK_CLASS_ID";

    private StandardGSYVideoPlayer mPlayer;
    private TextView mTvSubtitleEn;
    private TextView mTvSubtitleCh;
    private TextView mTvProgress;
    private View mResultLayout;
    private TextView mTvResult;
    private int classID;
    /**
     * False while the current sentence's question video plays and true once its reward plays;
     * onVideoEnd reads it to choose what comes next.
     */
    private boolean reward;

    public static void start(int classID) {
        Intent intent = new Intent(Utils.getApp(), APlaybackTrainingwith.class);
        intent.putExtra(KEY_CLASS_ID, classID);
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
    public void initData(Bundle bundle) {
        // With no extras the class id is 0, and that 0 is still passed to load.
        classID = bundle == null ? 0 : bundle.getInt(KEY_CLASS_ID);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPlayer = findViewById(R.id.trainingwith_player);
        mTvSubtitleEn = findViewById(R.id.tv_trainingwith_en);
        mTvSubtitleCh = findViewById(R.id.tv_trainingwith_ch);
        mTvProgress = findViewById(R.id.tv_trainingwith_progress);
        mResultLayout = findViewById(R.id.ll_trainingwith_result);
        mTvResult = findViewById(R.id.tv_trainingwith_result);
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Every video that plays to its end drives the sequence through onVideoEnd; without this
        // callback playback would stop after the first question.
        mPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                onVideoEnd();
            }
        });
        findViewById(R.id.iv_trainingwith_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_trainingwith_finish).setOnClickListener(v -> finish());
        // Restarts practice from the loaded data's ID, not from the classID field; before the data
        // has arrived the tap does nothing.
        findViewById(R.id.tv_trainingwith_again).setOnClickListener(v -> {
            VMTrainingwith.DataTrainingwith data = getModelDefault().getDataTrainingwith().getValue();
            if (data == null) return;
            finish();
            ATrainingwith.start(null, data.ID);
        });
        getModelDefault().getDataTrainingwith().observe(this, data -> {
            // Only ASK values start a sentence; other commands from the view model are ignored on
            // this screen.
            if (data.getCommand() == VMTrainingwith.ASK) showSentence(data);
        });
        // Loading starts after the observer is registered, so the first ASK value reaches
        // showSentence.
        getModelDefault().load(classID);
    }

    private void showSentence(VMTrainingwith.DataTrainingwith data) {
        mResultLayout.setVisibility(View.GONE);
        // Reset so that the question video plays before its reward.
        reward = false;
        // Progress is shown one-based: index 0 of 5 sessions reads "1/5".
        mTvProgress.setText((data.getIndexSessions() + 1) + "/" + data.getSessionCount());
        mTvSubtitleEn.setText(data.getSubtitleLast());
        mTvSubtitleCh.setText(data.getSubtitleAndSpeakerinfo(1).get(1));
        play(data.getVideoTeacherAsk());
    }

    private void play(String url) {
        // A missing video counts as already finished, so the sequence moves on; if both question
        // and reward are null, the next sentence follows at once.
        if (url == null) {
            onVideoEnd();
            return;
        }
        mPlayer.setUp(url, true, "");
        mPlayer.startPlayLogic();
    }

    /** After a question its reward plays, after the reward the next sentence; after the last the end. */
    private void onVideoEnd() {
        VMTrainingwith.DataTrainingwith data = getModelDefault().getDataTrainingwith().getValue();
        if (data == null) return;
        if (!reward) {
            reward = true;
            play(data.getVideoTeacherReward());
        } else if (data.notEnd()) {
            data.increaseProgress();
            showSentence(data);
        } else {
            mResultLayout.setVisibility(View.VISIBLE);
            mTvResult.setText(R.string.interaction_playback_over);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Releases this player, then every GSY video, before the activity's own teardown.
        mPlayer.release();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
