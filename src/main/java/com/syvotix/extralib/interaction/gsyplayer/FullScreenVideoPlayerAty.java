package com.syvotix.extralib.interaction.gsyplayer;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays a video full screen: the "url" extra, with the "title" extra over it. The other extras
 * (game_name, model_name, function_id, enter_game) name what is played, for the analytics.
 */
public class FullScreenVideoPlayerAty extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setPadding(32, 32, 32, 32);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(url));
            videoView.setOnPreparedListener(player -> videoView.start());
        }
        Map<String, Object> properties = new HashMap<>();
        for (String key : new String[]{"game_name", "model_name", "function_id", "enter_game", "title"}) {
            if (getIntent().hasExtra(key)) properties.put(key, getIntent().getStringExtra(key));
        }
        AnalysisUtils.getInstance().addAnalysisEvent(this, "PlayVideo", properties);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
