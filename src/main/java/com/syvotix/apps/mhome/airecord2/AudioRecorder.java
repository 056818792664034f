/*
 * Records microphone audio for a web page into a WAV file through one shared recorder. Calls go in
 * order: createDefaultAudio builds an AudioRecord and the target file, startRecord starts a thread
 * that appends raw PCM to an in-memory buffer, and stopRecord ends that thread. stopRecord then
 * writes a 44-byte header plus the buffered samples and reports the path to the callback. The
 * Base64 variant also reads the finished file back and hands it over encoded. The reader thread
 * and the caller share the buffer, so every use of it is synchronized on it.
 */
package com.syvotix.apps.mhome.airecord2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * 网页里的录音（单例）：16 kHz 单声道 16 位 PCM，录在应用缓存目录，结束时写成 wav，
 * 回调文件路径，需要时再回调 wav 的 Base64
 */
public class AudioRecorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder instance;

    private IAudioCallback callback;
    private AudioRecord audioRecord;
    private int bufferSize;
    private File wavFile;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private volatile boolean recording;
    private Thread recordThread;

    public static synchronized AudioRecorder getInstance(IAudioCallback callback) {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        // A null callback keeps the one already set, so a later getInstance(null) does not drop
        // the listener.
        if (callback != null) {
            instance.callback = callback;
        }
        return instance;
    }

    /**
     * 准备一次新的录音，文件名不带扩展名
     */
    public void createDefaultAudio(String fileName) {
        // Each read uses at least 2048 bytes, even when the device minimum is smaller.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        // 上一次的录音（在录则先结束）与其录音器先释放
        finish();
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        File dir = new File(Utils.getApp().getCacheDir(), "airecord");
        dir.mkdirs();
        wavFile = new File(dir, fileName + ".wav");
        // Emptied so that the new file holds only this take.
        synchronized (pcm) {
            pcm.reset();
        }
    }

    public void startRecord() {
        // Does nothing until createDefaultAudio has built a recorder, or while a recording is
        // already running.
        if (audioRecord == null || recording) return;
        audioRecord.startRecording();
        recording = true;
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A negative read is an error code and is skipped; the loop ends only when
                // recording turns false.
                if (read > 0) {
                    synchronized (pcm) {
                        pcm.write(buffer, 0, read);
                    }
                }
            }
        }, "AudioRecorder");
        recordThread.start();
    }

    /**
     * 结束录音并写出 wav；没有在录音时什么也不做
     */
    public void stopRecord() {
        finish();
    }

    public void stopRecord(IAudioFinishBase64allback base64Callback) {
        File file = finish();
        // Gives no Base64 when nothing was recording or the WAV could not be written.
        if (file == null || base64Callback == null) return;
        try {
            base64Callback.finishBase64(Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File finish() {
        // When not recording, this only releases an idle recorder and returns null;
        // createDefaultAudio relies on this to drop the previous recorder.
        if (!recording) {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            return null;
        }
        recording = false;
        try {
            // Joining ensures the reader's last chunk is in the buffer and that the thread no
            // longer touches audioRecord before it is stopped and released.
            if (recordThread != null) recordThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        byte[] data;
        synchronized (pcm) {
            data = pcm.toByteArray();
        }
        // Overwrites any earlier file of the same name.
        try (FileOutputStream out = new FileOutputStream(wavFile)) {
            out.write(wavHeader(data.length));
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The callback hears the path only after the whole file has been written.
        if (callback != null) {
            callback.showPlay(wavFile.getAbsolutePath());
        }
        return wavFile;
    }

    private static byte[] wavHeader(int dataLength) {
        // Mono 16-bit samples at 16 kHz take 2 bytes each, so 16000 × 2 = 32000 bytes per second.
        int byteRate = SAMPLE_RATE * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        // One second of audio gives 36 + 32000 = 32036.
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        // A 16-byte fmt chunk: format 1 (PCM), one channel, the sample and byte rates, block align
        // 2 and 16 bits per sample.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(byteRate).putShort((short) 2).putShort((short) 16);
        // The data chunk size is the PCM byte count, and finish writes the samples straight after
        // this header.
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }
}
