// Stand-in for the unpublished Agora edu UI kit (io.agora.edu.util): plays a short sound from the app's raw resources.
package io.agora.edu.util;

import android.content.Context;
import android.media.MediaPlayer;

public class AppUtil {
    public static void playWav(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
