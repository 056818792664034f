/*
 * Records video from a CameraGLView into a file, using a muxer fed by a video encoder. A start
 * runs at once, or, when async is set, is deferred to the view's record callback, which calls
 * recordV. Because the flag is cleared on that first start, only one start per helper is ever
 * deferred. The encoder listener hands the prepared video encoder to the view. onPause calls
 * stopRecordVideo before pausing the view.
 */
package com.syvotix.extralib.utlis.camera;

import android.util.Log;

import com.syvotix.extralib.utlis.camera.encoder.CameraGLView;
import com.syvotix.extralib.utlis.camera.encoder.MediaEncoder;
import com.syvotix.extralib.utlis.camera.encoder.MediaMuxerWrapper;
import com.syvotix.extralib.utlis.camera.encoder.MediaVideoEncoder;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;

public class CameraHelperSyvotix {
    private static final boolean DEBUG = true;
    private static final String TAG = "CameraHelperSyvotix";


    private boolean async = false;
    private final CameraGLView mCameraView;
    private MediaMuxerWrapper mMuxer;

    public CameraHelperSyvotix(final CameraGLView cameraView) {
        // Defaults to a deferred first recording.
        this(cameraView,true);
    }

    // The check reads the field before the async argument is stored, so it starts as false.
    public CameraHelperSyvotix(final CameraGLView cameraView, boolean async) {
        mCameraView = cameraView;
        if (!this.async) {
            cameraView.setVideoSize(720, 1280);
        }
        this.async = async;
    }

    public void startRecordVideo(final File file) {
        if (async) {
            // Cleared so that every later start records immediately.
            async = false;
            mCameraView.setRecordCallBack(() -> recordV(file));
        } else {
            recordV(file);
        }
    }

    private void recordV(File file) {
        if (DEBUG)
            Log.e(TAG, "startRecording:");
        try {
            mMuxer = new MediaMuxerWrapper(file);
            // The encoder is not kept in a field; it gets the muxer and the listener, and it
            // reaches the view only through onPrepared.
            new MediaVideoEncoder(mMuxer, mMediaEncoderListener, mCameraView.getVideoWidth(), mCameraView.getVideoHeight());
            mMuxer.prepare();
            mMuxer.startRecording();
        } catch (final IOException e) {
            // On an I/O failure the error is only logged and nothing is rethrown to the caller.
            Log.e(TAG, "startCapture:", e);
        }
    }

    public void stopRecordVideo() {
        if (mMuxer != null) {
            // Clearing the callback keeps the view from starting the deferred recording again.
            mCameraView.setRecordCallBack(null);
            mMuxer.stopRecording();
            Log.e(TAG, "stopRecordVideo:mMuxer=" + mMuxer);
            // A null muxer marks the helper as idle, so a second stop only logs a warning.
            mMuxer = null;
        } else {
            LogUtils.e("要先 startRecordVideo()！");
        }
    }


    public void onResume() {
        mCameraView.onResume();
        LogUtils.e("camera:onResume()");
    }


    public void onPause() {
        // Any active recording ends before the view pauses; with none active, this call only logs.
        stopRecordVideo();
        mCameraView.onPause();
        LogUtils.e("camera:onPause()");
    }

    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {
        @Override
        public void onPrepared(final MediaEncoder encoder) {
            if (DEBUG)
                Log.e(TAG, "onPrepared:encoder=" + encoder);
            // Only a video encoder is handed to the view; other encoder types are ignored.
            if (encoder instanceof MediaVideoEncoder)
                mCameraView.setVideoEncoder((MediaVideoEncoder) encoder);
        }

        @Override
        public void onStopped(final MediaEncoder encoder) {
            if (DEBUG) Log.v(TAG, "onStopped:encoder=" + encoder);
        }
    };
}
