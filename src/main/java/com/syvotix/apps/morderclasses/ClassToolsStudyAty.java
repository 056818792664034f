/*
 * Plays a fixed tutorial video in a player view that fills the whole activity. The full-screen
 * button is hidden, and the player's back button acts like the system back button. Playback pauses
 * when the activity is paused, and the player is released when it is destroyed.
 */
package com.syvotix.apps.morderclasses;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ClassToolsStudyAty extends AppCompatActivity {

    public static final String URL = "https://img.videohost.example/video/UserGuide/A-Classroom-video.mp4";

    private StandardGSYVideoPlayer mPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is created in code and becomes the entire content view, so no layout file is
        // involved.
        setContentView(mPlayer = new StandardGSYVideoPlayer(this));
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        mPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Loads the video with its title; playback begins only with startPlayLogic on the next
        // line.
        mPlayer.setUp(URL, true, "使用教学");
        mPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the activity is not in the foreground.
        mPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player's resources once the activity is gone.
        mPlayer.release();
    }


}
