// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): a local
// evaluator. It takes 16 kHz mono 16-bit audio from the microphone (or from writeAudio when
// AUDIO_SOURCE is "-1"), saves it as WAV under ISE_AUDIO_PATH when that is set, and scores it by how
// much voiced audio it holds against the length the text asks for (0..5, the scale of total_score).
// The result is XML with that total_score; callbacks run on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike the library's evaluator, which rates how the text is pronounced, this stub rates only how
 * long the audio stays above the RMS threshold. For example, a five-word text needs 5 × 0.4 = 2 s,
 * and 1.5 s of voiced 20 ms frames gives coverage 0.75, which rounds to a total_score of 3.8. A
 * start that finds a run already going cancels it first, and stopEvaluating posts the result to
 * the main thread.
 */
public class SpeechEvaluator {
    static final int SAMPLE_RATE = 16000;
    /** 20 ms of 16-bit mono samples */
    static final int FRAME_BYTES = SAMPLE_RATE / 50 * 2;
    /** RMS above which a frame counts as voiced */
    static final double VOICED_RMS = 500;
    /** seconds of speech expected for each word of the text */
    static final double SECONDS_PER_WORD = 0.4;

    private static SpeechEvaluator evaluator;
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ByteArrayOutputStream audio;
    private EvaluatorListener listener;
    private String text;
    private volatile boolean evaluating;
    private Thread recorder;

    private SpeechEvaluator() {
    }

    public static synchronized SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        if (evaluator == null) evaluator = new SpeechEvaluator();
        if (initListener != null) initListener.onInit(ErrorCode.SUCCESS);
        return evaluator;
    }

    public static SpeechEvaluator getEvaluator() {
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public int startEvaluating(String text, String extraParams, EvaluatorListener listener) {
        if (evaluating) cancel();
        if (TextUtils.isEmpty(text) || listener == null) return ErrorCode.ERROR_INVALID_PARAM;
        this.text = text;
        this.listener = listener;
        this.audio = new ByteArrayOutputStream();
        evaluating = true;
        main.post(listener::onBeginOfSpeech);
        if (!"-1".equals(params.get(SpeechConstant.AUDIO_SOURCE))) startRecording();
        return ErrorCode.SUCCESS;
    }

    /** Audio handed in by the caller when AUDIO_SOURCE is "-1". */
    public boolean writeAudio(byte[] buffer, int offset, int length) {
        if (!evaluating) return false;
        append(buffer, offset, length);
        return true;
    }

    private void startRecording() {
        recorder = new Thread(() -> {
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES);
            AudioRecord record;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size);
                record.startRecording();
            } catch (RuntimeException e) {
                fail(ErrorCode.ERROR_AUDIO_RECORD, "cannot record: " + e.getMessage());
                return;
            }
            byte[] buffer = new byte[FRAME_BYTES];
            while (evaluating) {
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) break;
                append(buffer, 0, read);
                // A microphone gives its frames in real time; keep that pace where read returns at once.
                try {
                    Thread.sleep(read * 1000L / (SAMPLE_RATE * 2));
                } catch (InterruptedException e) {
                    break;
                }
            }
            record.stop();
            record.release();
        }, "ise-recorder");
        recorder.start();
    }

    private void append(byte[] buffer, int offset, int length) {
        ByteArrayOutputStream target = audio;
        if (target == null) return;
        synchronized (target) {
            target.write(buffer, offset, length);
        }
        final int volume = (int) Math.min(30, rms(buffer, offset, length) / 1000);
        final byte[] copy = new byte[length];
        System.arraycopy(buffer, offset, copy, 0, length);
        final EvaluatorListener l = listener;
        if (l != null) main.post(() -> l.onVolumeChanged(volume, copy));
    }

    /** Ends the input and evaluates what was heard. */
    public void stopEvaluating() {
        if (!evaluating) return;
        evaluating = false;
        joinRecorder();
        final EvaluatorListener l = listener;
        final byte[] pcm;
        synchronized (audio) {
            pcm = audio.toByteArray();
        }
        main.post(l::onEndOfSpeech);
        String path = params.get(SpeechConstant.ISE_AUDIO_PATH);
        if (!TextUtils.isEmpty(path)) {
            try {
                writeWav(new File(path), pcm);
            } catch (IOException e) {
                fail(ErrorCode.ERROR_AUDIO_RECORD, "cannot save audio: " + e.getMessage());
                return;
            }
        }
        double voicedSeconds = voicedFrames(pcm) * 0.02;
        if (voicedSeconds == 0) {
            fail(ErrorCode.ERROR_NO_SPPECH, "no speech heard");
            return;
        }
        final String result = resultXml(text, score(text, voicedSeconds));
        main.post(() -> l.onResult(new EvaluatorResult(result), true));
    }

    public void cancel() {
        evaluating = false;
        joinRecorder();
        listener = null;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechEvaluator.class) {
            if (evaluator == this) evaluator = null;
        }
        return true;
    }

    private void joinRecorder() {
        Thread t = recorder;
        recorder = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void fail(int code, String message) {
        evaluating = false;
        final EvaluatorListener l = listener;
        if (l != null) main.post(() -> l.onError(new SpeechError(code, message)));
    }

    static double rms(byte[] pcm, int offset, int length) {
        long sum = 0;
        int n = 0;
        for (int i = offset; i + 1 < offset + length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) sample * sample;
            n++;
        }
        return n == 0 ? 0 : Math.sqrt((double) sum / n);
    }

    static int voicedFrames(byte[] pcm) {
        int voiced = 0;
        for (int i = 0; i + FRAME_BYTES <= pcm.length; i += FRAME_BYTES) {
            if (rms(pcm, i, FRAME_BYTES) > VOICED_RMS) voiced++;
        }
        return voiced;
    }

    /** 5 when the voiced audio lasts at least as long as the text needs, less in proportion. */
    static float score(String text, double voicedSeconds) {
        int words = Math.max(1, text.trim().split("\\s+").length);
        double coverage = Math.min(1, voicedSeconds / (words * SECONDS_PER_WORD));
        return Math.round(coverage * 50) / 10f;
    }

    static String resultXml(String text, float score) {
        String content = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        // The library's result XML also carries sentence and word nodes with their own scores.
        // This one holds only the chapter with its total score, and is_rejected is always false.
        return String.format(Locale.US, "<?xml version=\"1.0\" encoding=\"utf-8\"?><xml_result><read_sentence>"
                + "<rec_paper><read_chapter content=\"%s\" total_score=\"%.1f\" is_rejected=\"false\"/>"
                + "</rec_paper></read_sentence></xml_result>", content, score);
    }

    static void writeWav(File file, byte[] pcm) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            int byteRate = SAMPLE_RATE * 2;
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + pcm.length);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, byteRate);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, pcm.length);
            out.write(pcm);
        }
    }

    private static void writeInt(FileOutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static void writeShort(FileOutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }
}
