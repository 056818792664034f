/*
 * Records the child reading each sentence of a video and collects the scores for the upload
 * screen. onCreate checks the video detail passed as "bean", stores the video id, empties the
 * recording folder and shows the first sentence. After that, the record button alternates between
 * startRecording and stopRecording. While the evaluator runs, its audio bytes gather in mPcm. Its
 * score arrives in keepReading, which writes the bytes and the score for the current sentence and
 * moves mIndex on. Once the index passes the last sentence, the upload screen opens with the
 * detail and this screen finishes.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvotix.apps.activity.UpLoadAudioActivity2;
import com.syvotix.apps.bean.CourseFirstPage;
import com.syvotix.apps.bean.VideoPlay;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.utlis.iflytek.speechevaluation.SpeechEvaluationHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * Dubbing a video (VideoHelper.startLearning): the child reads the video's sentences one by one.
 * Each reading is recorded and scored by the speech evaluator; its sound is kept as
 * "&lt;VID&gt;.pcm" in the video's recording folder and its score with FileUtil.writeSDScore, where
 * the result screen (UpLoadAudioActivity2) takes them to upload. After the last sentence that
 * screen opens.
 */
public class VideoPalyVoiceActivity extends AppCompatActivity {
    public static final String KEY_VIDEO_ID = "video_id";
    /**
     * Request code that ties the microphone permission answer back to startRecording.
     */
    private static final int REQUEST_MICROPHONE = 1;

    private CourseFirstPage mCourseFirstPage;
    private List<VideoPlay> mSentences;
    private int mVideoId;
    /**
     * Index of the sentence being read; it only grows, from 0 up to the sentence count.
     */
    private int mIndex;
    private boolean mRecording;
    /**
     * Holds the audio of the current reading only, and is emptied at each start.
     */
    private final ByteArrayOutputStream mPcm = new ByteArrayOutputStream();
    private final SpeechEvaluationHelper mEvaluator = new SpeechEvaluationHelper();
    private TextView mTvProgress, mTvText, mTvTranslation, mTvScore;
    private Button mBtnRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub_record);
        mCourseFirstPage = (CourseFirstPage) getIntent().getSerializableExtra("bean");
        // With no detail, or no sentences, there is nothing to read, so the screen closes before
        // any view is set up.
        if (mCourseFirstPage == null || mCourseFirstPage.VideoDetail == null || mCourseFirstPage.VideoDetail.isEmpty()) {
            ToastUtil.showToast(getString(R.string.dub_record_no_sentences));
            finish();
            return;
        }
        mSentences = mCourseFirstPage.VideoDetail;
        try {
            // Integer.parseInt throws NumberFormatException on null and on non-numeric text, so an
            // absent or bad extra falls back to the detail's VideoID. For example, "1001" gives
            // 1001.
            mVideoId = Integer.parseInt(getIntent().getStringExtra(KEY_VIDEO_ID));
        } catch (NumberFormatException e) {
            mVideoId = mCourseFirstPage.VideoID;
        }
        // The scores and the upload find the recordings by the video of the "video_info" store.
        SPUtil.getSpUtil(Constants.PREFERENCESHELPER_VIDEO, 0).putSPValue(Constants.VIDEO_ID, mVideoId);
        // A dubbing starts afresh: the recordings of an earlier one are let go.
        FileUtils.deleteAllInDir(recordDir());
        ((TextView) findViewById(R.id.tv_dub_record_title)).setText(mCourseFirstPage.VideoTitle);
        findViewById(R.id.tv_dub_record_back).setOnClickListener(v -> finish());
        mTvProgress = findViewById(R.id.tv_dub_record_progress);
        mTvText = findViewById(R.id.tv_dub_record_text);
        mTvTranslation = findViewById(R.id.tv_dub_record_translation);
        mTvScore = findViewById(R.id.tv_dub_record_score);
        mBtnRecord = findViewById(R.id.btn_dub_record);
        mBtnRecord.setOnClickListener(v -> {
            if (mRecording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        showSentence();
    }

    private File recordDir() {
        // The folder is the recording directory with the video id appended, so each video keeps
        // its own recordings.
        return new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + mVideoId);
    }

    private void showSentence() {
        VideoPlay sentence = mSentences.get(mIndex);
        mTvProgress.setText(getString(R.string.dub_record_progress, mIndex + 1, mSentences.size()));
        mTvText.setText(sentence.RecText);
        mTvTranslation.setText(sentence.RecTextTra);
        mBtnRecord.setText(R.string.dub_record_start);
    }

    private void startRecording() {
        // Without the microphone permission, the permission is asked for and this call ends;
        // onRequestPermissionsResult calls back here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
            return;
        }
        // Emptied first so that the file written for this sentence holds no bytes from the
        // previous reading.
        mPcm.reset();
        mRecording = true;
        mBtnRecord.setText(R.string.dub_record_stop);
        mEvaluator.startEvaluating(null, mSentences.get(mIndex).RecText, new SpeechEvaluationHelper.EvaluatorListenerProxy() {
            @Override
            public void onError(int errorCode, String message) {
                // Resets the recording state and re-enables the button that stopRecording
                // disabled, so the same sentence can be tried again.
                mRecording = false;
                mBtnRecord.setEnabled(true);
                mBtnRecord.setText(R.string.dub_record_start);
                ToastUtil.showToast(getString(R.string.dub_record_failed));
            }

            @Override
            public void onResult(float result) {
                // The score is rounded to a whole number, so 87.6 becomes 88.
                keepReading(Math.round(result));
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                // The evaluator hands over audio with each volume change, and the chunks are
                // appended in order to build the sentence's recording.
                if (data != null) {
                    mPcm.write(data, 0, data.length);
                }
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onEvent(int eventType, int arg0, int arg1, Bundle bundle) {
            }
        });
    }

    private void stopRecording() {
        mRecording = false;
        // The button stays disabled until the evaluator answers with a result or an error, so no
        // new reading can start before this one is scored.
        mBtnRecord.setEnabled(false);
        mEvaluator.stopEvaluating();
    }

    /** The sentence's sound and score are kept; on to the next sentence, or to the upload after the last. */
    private void keepReading(int score) {
        // A result that arrives after the screen began closing is dropped.
        if (isFinishing()) {
            return;
        }
        VideoPlay sentence = mSentences.get(mIndex);
        // The file is named by the sentence's VID, and the score is stored under the sentence's
        // index before the index moves on.
        FileIOUtils.writeFileFromBytesByStream(new File(recordDir(), sentence.VID + ".pcm"), mPcm.toByteArray());
        FileUtil.writeSDScore(this, mIndex, String.valueOf(score));
        mTvScore.setText(getString(R.string.dub_record_score, score));
        mRecording = false;
        mBtnRecord.setEnabled(true);
        mIndex++;
        // With three sentences, scoring the one at index 2 makes mIndex 3, which equals the size,
        // so the upload screen opens instead of another sentence.
        if (mIndex < mSentences.size()) {
            showSentence();
            return;
        }
        Intent intent = new Intent(this, UpLoadAudioActivity2.class);
        intent.putExtra("CourseFirstPage", mCourseFirstPage);
        intent.putExtra("courseName", mCourseFirstPage.VideoTitle);
        intent.putExtra("question_amount", mSentences.size());
        intent.putExtra("courseType", mCourseFirstPage.CategoryName);
        intent.putExtra("courselevel", String.valueOf(mCourseFirstPage.difficulty));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_MICROPHONE) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            ToastUtil.showToast(getString(R.string.dub_record_need_mic));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEvaluator.destroy();
    }
}
