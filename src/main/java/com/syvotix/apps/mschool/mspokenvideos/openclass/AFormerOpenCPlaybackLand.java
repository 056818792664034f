/*
 * Plays a past open class's recording in landscape. onCreate locks the screen to landscape and
 * reads the title and the video address from the intent's "bundle" extra. It shows the title, then
 * starts the VideoView with a MediaController. If there is no address it only shows a toast, and
 * onPause pauses whatever is playing.
 */
package com.syvotix.apps.mschool.mspokenvideos.openclass;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.syvotix.classtool.pkg.R;

/**
 * The playback of a past open class in landscape: the bundle gives its title ("Top") and the
 * address of its recording ("LID").
 */
public class AFormerOpenCPlaybackLand extends Activity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_former_openc_playback_classesopen);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String title = bundle == null ? null : bundle.getString("Top");
        String url = bundle == null ? null : bundle.getString("LID");
        ((TextView) findViewById(R.id.playback_title)).setText(title);
        findViewById(R.id.playback_back).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.playback_video);
        // TextUtils.isEmpty is true for both null and "", so a missing bundle or key ends here;
        // the back button is already wired above, so the user can still leave a screen with
        // nothing to play.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.playback_not_ready, Toast.LENGTH_LONG).show();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }
}
