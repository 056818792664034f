/*
 * Shows a video full screen in a player built in code. It starts the "url" extra at once with
 * caching on and reports one PlayVideo analytics event carrying whichever of five named extras the
 * intent holds. Back first leaves the player's full-screen window when one is open, and pause and
 * destroy act on the player currently shown.
 */
package com.syvotix.extralib.interaction.gsyplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a video full screen in the app's player: the "url" extra, with the "title" extra over it. The other extras
 * (game_name, model_name, function_id, enter_game) name what is played, for the analytics.
 */
public class FullScreenVideoPlayerAty extends AppCompatActivity {

    private NewStandardGSYVideoPlayer mVideoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is the whole content view; no layout file is used.
        setContentView(mVideoPlayer = new NewStandardGSYVideoPlayer(this));
        mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // The second argument turns on caching while the video plays, and the third is the title
        // shown.
        mVideoPlayer.setUp(getIntent().getStringExtra("url"), true, getIntent().getStringExtra("title"));
        mVideoPlayer.startPlayLogic();
        Map<String, Object> properties = new HashMap<>();
        // Keys the intent lacks are left out rather than sent as null, so an intent with only url
        // and title sends just title.
        for (String key : new String[]{"game_name", "model_name", "function_id", "enter_game", "title"}) {
            if (getIntent().hasExtra(key)) properties.put(key, getIntent().getStringExtra(key));
        }
        AnalysisUtils.getInstance().addAnalysisEvent(this, "PlayVideo", properties);
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a full-screen window, and that uses up
        // the back press.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentPlayer is the player actually shown, which can be a full-screen copy rather
        // than mVideoPlayer.
        mVideoPlayer.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onDestroy() {
        mVideoPlayer.getCurrentPlayer().release();
        super.onDestroy();
    }
}
