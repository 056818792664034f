package com.syvotix.apps.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

/**
 * Plays one sentence's voice clip (raw 16 kHz 16-bit PCM, as the dubbing recorder keeps it) on a
 * thread of its own. Asked again for the sentence it is on (playing or played to its end), it
 * goes on as it is; asked for another, it stops and plays that one. It tells the screen's handler
 * when a clip begins (message 3, with notify) and when one cannot be played (message 888).
 */
public class PlayRecordNew {
    private static final int SAMPLE_RATE = 16000;
    private static final int OTHER_VOCICE_PLAYING = 3;
    private static final int EVENT_PLAY_ERROR = 888;

    private final Handler handler;
    /** The sentence of the clip last started (-1 before any). */
    public int mOtherCurrentposition = -1;
    /** The thread of the clip last started; null when stopped and released. */
    public Thread mThread;
    /** Counts the clips started; a clip's thread goes on only while it is the last one. */
    private volatile int generation;
    private volatile boolean playing;
    private AudioTrack track;

    public PlayRecordNew(Context context, Handler handler) {
        this.handler = handler;
    }

    /**
     * @param pcm      the clip
     * @param position the sentence it belongs to
     * @param channels 1 for mono, 2 for stereo
     * @param notify   whether the handler hears when it begins
     */
    public synchronized void play(final byte[] pcm, int position, final int channels, final boolean notify) {
        if (position == mOtherCurrentposition && mThread != null) {
            return;
        }
        stop();
        mOtherCurrentposition = position;
        final int mine = ++generation;
        playing = true;
        mThread = new Thread(() -> {
            int channelConfig = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
            try {
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(pcm.length, 2), AudioTrack.MODE_STATIC);
                synchronized (PlayRecordNew.this) {
                    if (generation != mine) {
                        audioTrack.release();
                        return;
                    }
                    track = audioTrack;
                }
                audioTrack.write(pcm, 0, pcm.length);
                audioTrack.play();
                if (notify) {
                    handler.sendEmptyMessage(OTHER_VOCICE_PLAYING);
                }
                // The clip's length at its sample rate, then it has been played.
                long millis = pcm.length * 1000L / (SAMPLE_RATE * 2L * channels);
                long end = System.currentTimeMillis() + millis;
                while (generation == mine && System.currentTimeMillis() < end) {
                    Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
                }
            } catch (InterruptedException e) {
                // stopped
            } catch (RuntimeException e) {
                if (generation == mine) {
                    handler.sendEmptyMessage(EVENT_PLAY_ERROR);
                }
            } finally {
                if (generation == mine) {
                    playing = false;
                }
            }
        }, "dub-voice-play");
        mThread.setDaemon(true);
        mThread.start();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Stops the clip playing, if any; asked for its sentence again, it plays it afresh. */
    public synchronized void stop() {
        generation++;
        mOtherCurrentposition = -1;
        playing = false;
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            track.release();
            track = null;
        }
    }

    /** Stops the clip and lets go of it: the next play starts afresh, even for the same sentence. */
    public synchronized void stopRelease() {
        stop();
        mThread = null;
    }
}
