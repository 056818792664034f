// Stand-in for the IJK player (cn.galsalor.ijk fork), which no registry serves: IMediaPlayer over
// the platform's MediaPlayer.
package cn.galsalor.ijk.media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public class AndroidMediaPlayer implements IMediaPlayer {
    public final MediaPlayer player;

    public AndroidMediaPlayer(MediaPlayer player) {
        this.player = player;
    }

    @Override public void start() {
        player.start();
    }

    @Override public void pause() {
        player.pause();
    }

    @Override public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    @Override public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override public long getDuration() {
        return player.getDuration();
    }

    @Override public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override public float getSpeed(float defaultSpeed) {
        try {
            return player.getPlaybackParams().getSpeed();
        } catch (RuntimeException e) {
            return defaultSpeed;
        }
    }

    @Override public void setSpeed(float speed) {
        try {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException e) {
            // The speed stays as it is where the player cannot change it.
        }
    }

    @Override public void release() {
        player.release();
    }
}
