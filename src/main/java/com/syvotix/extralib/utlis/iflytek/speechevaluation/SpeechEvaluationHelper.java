/*
 * Runs read-aloud evaluations through one lazily created SpeechEvaluator and relays its callbacks
 * to an EvaluatorListenerProxy. startEvaluating sets language, category, encoding and audio output
 * on that evaluator, then starts it. Only the last result is scored, by score(), which takes the
 * first total_score attribute of the result XML. destroy cancels and drops the evaluator, and the
 * next startEvaluating creates a new one.
 */
package com.syvotix.extralib.utlis.iflytek.speechevaluation;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.syvotix.base.httpretrofit.config.S;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * English read-aloud evaluation through iFlytek's evaluator: a word or a sentence is scored 0..100
 * (the evaluator's total_score of 0..5, times 20). The recording is kept as S.SDCARD + dir + ".wav"
 * when a dir is given.
 */
public class SpeechEvaluationHelper {
    /**
     * Captures the number of the first total_score attribute, e.g. total_score="3.85" gives
     * "3.85".
     */
    private static final Pattern TOTAL_SCORE = Pattern.compile("total_score=\"([0-9.]+)\"");

    private SpeechEvaluator mEvaluator;

    public interface EvaluatorListenerProxy {
        void onError(int errorCode, String message);

        /** The score, 0..100. */
        void onResult(float result);

        void onBeginOfSpeech();

        void onVolumeChanged(int volume, byte[] data);

        void onEndOfSpeech();

        void onEvent(int eventType, int arg0, int arg1, Bundle bundle);
    }

    private SpeechEvaluator evaluator() {
        if (mEvaluator == null) mEvaluator = SpeechEvaluator.createEvaluator(Utils.getApp(), null);
        return mEvaluator;
    }

    /**
     * @param audioRecordDir where under S.SDCARD to keep the recording (without ".wav"), or null
     * @param text           what the child reads
     */
    public void startEvaluating(String audioRecordDir, String text, final EvaluatorListenerProxy proxy) {
        SpeechEvaluator evaluator = evaluator();
        evaluator.setParameter(SpeechConstant.LANGUAGE, "en_us");
        evaluator.setParameter(SpeechConstant.ISE_CATEGORY,
                text != null && text.trim().contains(" ") ? "read_sentence" : "read_word");
        evaluator.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        evaluator.setParameter(SpeechConstant.RESULT_LEVEL, "complete");
        evaluator.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Both branches set ISE_AUDIO_PATH because the same evaluator instance, with its
        // parameters, is reused across calls.
        if (TextUtils.isEmpty(audioRecordDir)) {
            evaluator.setParameter(SpeechConstant.ISE_AUDIO_PATH, null);
        } else {
            String path = S.SDCARD + audioRecordDir + ".wav";
            // The file and its parent directories are made first, so that the evaluator has a
            // place to write the wav.
            FileUtils.createOrExistsFile(path);
            evaluator.setParameter(SpeechConstant.ISE_AUDIO_PATH, path);
        }
        evaluator.startEvaluating(text, null, new EvaluatorListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                proxy.onVolumeChanged(volume, data);
            }

            @Override
            public void onBeginOfSpeech() {
                proxy.onBeginOfSpeech();
            }

            @Override
            public void onEndOfSpeech() {
                proxy.onEndOfSpeech();
            }

            @Override
            public void onResult(EvaluatorResult result, boolean isLast) {
                // Intermediate results are ignored, so the proxy gets one onResult or onError per
                // final result.
                if (!isLast) return;
                float score = score(result.getResultString());
                // An unparseable result reaches the proxy as onError with code -1 instead of
                // onResult.
                if (score < 0) proxy.onError(-1, "评测结果无法解析");
                else proxy.onResult(score);
            }

            @Override
            public void onError(SpeechError error) {
                proxy.onError(error.getErrorCode(), error.getErrorDescription());
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                proxy.onEvent(eventType, arg1, arg2, obj);
            }
        });
    }

    /** The score 0..100 of an evaluator result, or -1 when it has none. */
    static float score(String resultXml) {
        if (resultXml == null) return -1;
        Matcher m = TOTAL_SCORE.matcher(resultXml);
        if (!m.find()) return -1;
        // Scales the 0..5 score to 0..100 and caps it at 100: 3.85 gives about 77, and 5.2 gives
        // 100.
        return Math.min(100f, Float.parseFloat(m.group(1)) * 20f);
    }

    public void stopEvaluating() {
        // Does nothing before the first startEvaluating, or when no evaluation is running.
        if (mEvaluator != null && mEvaluator.isEvaluating()) mEvaluator.stopEvaluating();
    }

    public void destroy() {
        if (mEvaluator != null) {
            mEvaluator.cancel();
            mEvaluator = null;
        }
    }
}
