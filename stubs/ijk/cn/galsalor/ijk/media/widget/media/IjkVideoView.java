// Stand-in for the IJK player's IjkVideoView (cn.galsalor.ijk fork), which no registry serves: a
// view that plays a uri with the platform's MediaPlayer on a TextureView and reports through the
// IMediaPlayer listeners.
package cn.galsalor.ijk.media.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import cn.galsalor.ijk.media.player.AndroidMediaPlayer;
import cn.galsalor.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private AndroidMediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean startWhenPrepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Decoding is the platform player's either way. */
    public void setSoftEncode(boolean soft) {
    }

    /** The picture fills the view (aspect 0). */
    public void changeAspectRaito(int aspectRatio) {
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setVideoURI(Uri uri) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = new AndroidMediaPlayer(player);
        prepared = false;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(mediaPlayer);
            if (startWhenPrepared) mediaPlayer.start();
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mediaPlayer);
        });
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(mediaPlayer, what, extra));
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mediaPlayer, what, extra));
        if (surface != null) player.setSurface(surface);
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            if (onErrorListener != null) onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void start() {
        startWhenPrepared = true;
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) mediaPlayer.pause();
    }

    public void seekTo(int msec) {
        // A seek before the player is prepared is dropped here. IjkVideoView instead keeps it and
        // applies it once the player is prepared.
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo(msec);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getDuration() : -1;
    }

    /** Stops playback and lets the player go, keeping the view. */
    public void suspend() {
        // Because this goes through release(), which clears the target state, a pending start is
        // forgotten as well. IjkVideoView's suspend releases with the target state kept.
        release();
    }

    public void release() {
        release(true);
    }

    /** Lets the player go; clearTargetState also forgets a pending start. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (clearTargetState) startWhenPrepared = false;
    }

    @Override public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.player.setSurface(surface);
    }

    @Override public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.player.setSurface(null);
        surface = null;
        return true;
    }

    @Override public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
