/*
 * Runs a speaking drill over a list of words fetched from the view model. Each word card animates
 * in and its sample audio plays; the learner is then recorded and scored by the speech evaluator,
 * the recording is played back, and a star dialog appears. Control passes through a chain of
 * audio-end, animation-end and handler callbacks: refreshCardData loads a card, the animation
 * listener plays the word, ready2Speak records, and the evaluator result and own-voice playback
 * meet in showResult. State shared along that chain lives in currentIndex, the current result bean
 * and the two readiness flags. After the last word the scores are reported and next/replay buttons
 * are offered.
 */
package com.syvotix.aiclassroom.pkg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.config.S;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.iflytek.speechevaluation.SpeechEvaluationHelper;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the evaluator listener so the speech helper reports its score and errors back through
 * onResult and onError.
 */
public class AiClassTalkshowActivity extends BaseVAChildPlayerActivity<AiClassVM> implements SpeechEvaluationHelper.EvaluatorListenerProxy {

    @BindView(R.id.rl_main)
    LinearLayout rl_main;
    @BindView(R.id.iv_back3)
    ImageView iv_back3;
    @BindView(R.id.iv_name)
    ImageView iv_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.halfRingprogress)
    HalfRingProgress halfRingprogress;
    @BindView(R.id.rll_speak)
    RelativeLayout rll_speak;
    @BindView(R.id.iv_microphone)
    GifImageView iv_microphone;
    private long startTime;

    private List<TalkShowInfoBean.WordListBean> wordList;
    private TalkShowInfoBean.WordListBean word;
    /**
     * Index of the next word to load, not the one on screen: refreshCardData reads it and then
     * increments it, so while word k is shown it holds k + 1.
     */
    private int currentIndex;//example:0,1,2,3...
    private AiTypeDetailsBean mAiTypeDetailsBean;

    /**
     * Passes the type details as a serializable extra under the same key initData reads back, and
     * starts the screen from the application context.
     */
    public static void start(AiTypeDetailsBean aiTypeDetailsBean) {
        Intent intent = new Intent(Utils.getApp(), AiClassTalkshowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AI_TYPE_DETAILS_INFO", aiTypeDetailsBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        BarUtils.setStatusBarVisibility(this, false);
        // The speech helper must exist before the first card reaches ready2Speak.
        mAiTypeDetailsBean = (AiTypeDetailsBean) getIntent().getExtras().getSerializable("AI_TYPE_DETAILS_INFO");
        mSpeechEvaluationHelper=new SpeechEvaluationHelper();
        // The response arrives through the LiveData observed in initView, and that is what starts
        // the drill.
        getModelDefault().getTalkShowInfo(mAiTypeDetailsBean.MaterialModel.tid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclasstalkshow;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        // Runs each time the view model sets a talkshow value. Word 0 is shown as a preview while
        // the intro clip plays, and only when the clip ends does refreshCardData load word 0 and
        // begin the animated cycle. An empty word list would throw at get(0).
        getModelDefault().getLdTalkShowInfo().observe(this, baseData -> {
            this.wordList = baseData.getWordList();
            //The first question
            String wordimg = wordList.get(0).getWordimg();
            setPic(wordimg, iv_name);
            String word = wordList.get(0).getWord();
            tv_name.setText(word);
            playVoice1(R.raw.talkshow, new PlayerListener() {
                @Override
                public void onEnd(MediaPlayer mp) {
                    refreshCardData();
                }
            });
        });
        // Built once so showResult can reuse the same dialog and star image for every word.
        createResultDialog();
    }

    ImageView iv_dialogResult;
    FullScreenDialog resultDialog;

    private void createResultDialog() {
        resultDialog = new FullScreenDialog(this, R.layout.dialog_aiclass_result);
        iv_dialogResult = resultDialog.getView().findViewById(R.id.iv_result);
    }

    private void setPic(String path, ImageView imageView) {
        // The load is wrapped in runOnUiThread so the image view is only touched on the main
        // thread, whatever thread the caller runs on.
        runOnUiThread(() -> ImageLoaderUtil.getInstance().load(AiClassTalkshowActivity.this, imageView, path));
    }

    private void refreshCardData() {
        iv_microphone.setVisibility(View.INVISIBLE);
        halfRingprogress.setProgressVisible(false);
        halfRingprogress.setPicVisible(false);

        // A fresh bean per word. getAudioRecordDir later fills in its audio path and onResult its
        // score, so it must exist before recording starts. Both flags are cleared so that
        // showResult waits for this word's score and playback.
        mTalkshowResultBean=new TalkshowResultBean();
        isOnResult = false;
        isMyVoicePlay=false;

        //NextData
        word = wordList.get(currentIndex);
        mTalkshowResultBean.setWid(word.getWid());
        String wordimg = word.getWordimg();
        setPic(wordimg, iv_name);
        String wordName = word.getWord();
        tv_name.setText(wordName);
        // Incremented after reading, so doAnimator sees 1 for the first card of a run and a larger
        // value for later cards.
        currentIndex++;
        doAnimator(animatorListener);
    }

    private void ready2Speak() {
        //prepare to speak(start audio->start Progress->start evaluation)
        playVoice1(R.raw.talkshow_read_loud, new PlayerListener() {
            @Override
            public void onEnd(MediaPlayer mp) {
                halfRingprogress.setPicVisible(false);
                iv_microphone.setVisibility(View.VISIBLE);
                halfRingprogress.setProgressVisible(true);
                // getAudioRecordDir also stores the .wav path in the current result bean, which
                // playMineAudio later checks.
                mSpeechEvaluationHelper.startEvaluating(getAudioRecordDir(), word.getWord(), AiClassTalkshowActivity.this);
                // When the progress ring completes, evaluation is stopped and the learner's
                // recording is replayed 600 ms later through the handler, which onDestroy can
                // cancel.
                halfRingprogress.addProrgress(180, AiClassTalkshowActivity.this, true, () -> {
                    mSpeechEvaluationHelper.stopEvaluating();
                    runOnUiThread(() -> {
                        iv_microphone.setVisibility(View.INVISIBLE);
                        halfRingprogress.setPicVisible(true);

                    });
                    handler.postDelayed(ready2SpeakRunnable, 600);
                });
            }
        });
    }

    private final Runnable ready2SpeakRunnable = this::playMineAudio;

    /**
     * Plays back the learner's recording if a file was written. Either way isMyVoicePlay ends up
     * true and showResult is tried, so a missing file does not stall the drill.
     */
    private void playMineAudio() {
        File file = new File(mTalkshowResultBean.getAudioPath());
        if (file.exists()) {
            playVoice(mTalkshowResultBean.getAudioPath(), new PlayerListener() {
                @Override
                public void onEnd(MediaPlayer mp) {
                    super.onEnd(mp);
                    isMyVoicePlay = true;
                    showResult();
                }
            });
        } else {
            isMyVoicePlay = true;
            showResult();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentScore;
    /**
     * Set by onResult and cleared by showResult. It is volatile so the value written in the
     * evaluator callback is visible to whichever thread next runs showResult.
     */
    private volatile boolean isOnResult;
    private boolean isMyVoicePlay;
    /**
     * Scored beans for the current run, in order. reportRecord prunes those with missing
     * recordings, and replay clears the list.
     */
    private final List<TalkshowResultBean> resultList = new ArrayList<>();
    private TalkshowResultBean mTalkshowResultBean;
    private SpeechEvaluationHelper mSpeechEvaluationHelper;

    /**
     * Posted 2 s after a non-final result: it closes the star dialog and loads the next card,
     * unless the activity is finishing.
     */
    private final Runnable showResultRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                resultDialog.dismiss();
                refreshCardData();//if no "next dialog" show,go next card
            }
        }
    };

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {

    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }

    @Override
    public void onBeginOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * The bean is added to resultList before showResult runs, so reportRecord counts it even if
     * playback finishes later. Math.round turns a grade of 72.5 into 73.
     */
    @Override
    public void onResult(float grade) {
        mSpeechEvaluationHelper.stopEvaluating();
        isOnResult = true;
        currentScore = Math.round(grade);
        mTalkshowResultBean.setFraction(currentScore);
        resultList.add(mTalkshowResultBean);
        showResult();
    }

    @Override
    public void onError(int errorCode,String description) {
        if(description!=null){
            ToastUtils.showLong(description);
        }
        // An evaluator error is recorded as a score of 0, so the drill still reaches the result
        // dialog and advances.
        onResult(0);
    }

    /**
     * Called both after evaluation and after own-voice playback. Exactly one of the two passes
     * the gate, in either order.
     */
    private synchronized void showResult() {
        if (isMyVoicePlay && isOnResult) {
            // Clearing isOnResult here is what stops the later of the two callers from showing the
            // dialog a second time.
            isOnResult = false;
            runOnUiThread(() -> {
                // A score of 60 or below shows three stars, 61 to 80 shows four, and above 80
                // shows five; for example, 72 shows four.
                if (currentScore <= 60) {
                    iv_dialogResult.setImageResource(R.mipmap.aiclass_talkshow_three_star);
                } else if (currentScore <= 80) {
                    iv_dialogResult.setImageResource(R.mipmap.aiclass_talkshow_four_star);
                } else {
                    iv_dialogResult.setImageResource(R.mipmap.aiclass_talkshow_five_star);
                }
                playVoice1(R.raw.congratulations, null);
                if (!isFinishing())
                    resultDialog.show();
            });
            practiceBuryPoint(currentScore);
            // currentIndex already points past the word just scored, so reaching the list size
            // means the last word is done. In that case the run is reported and the dialog turns
            // into the next/replay screen instead of loading another card.
            if (currentIndex >= wordList.size()) {
                isPlayed = true;
                reportRecord();
                handler.postDelayed(doNextRunnable, 2000);
            } else {
                handler.postDelayed(showResultRunnable, 2000);
            }
        }
    }

    private void practiceBuryPoint(int score) {
        Map<String, Object> map = new HashMap<>();
        map.put("oral_practice", mAiTypeDetailsBean.TypeModel.name);
        // currentIndex - 1 because refreshCardData has already moved the index past the word being
        // scored.
        map.put("courseName", wordList.get(currentIndex - 1).getWord());
        map.put("practice_score", score);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "oral_practice_finish", map);
    }

    /**
     * Stars are taken from currentScore, which is the last word's score, using the same thresholds
     * as the dialog.
     */
    private void reportRecord() {
        int stars;
        if (currentScore <= 60) {
            stars = 3;
        } else if (currentScore <= 80) {
            stars = 4;
        } else {
            stars = 5;
        }
        float totalFraction = 0;
        // Results whose recording file is missing are removed before both the average and the
        // upload. For example, scores 80 and 90 with files, plus one without a file, give
        // round(170 / 2) = 85.
        for (Iterator<TalkshowResultBean> iterator = resultList.iterator(); iterator.hasNext(); ) {
            TalkshowResultBean talkshowResultBean = iterator.next();
            File file = new File(talkshowResultBean.getAudioPath());
            if (file.exists()) {
                totalFraction = totalFraction + talkshowResultBean.getFraction();
            } else {
                iterator.remove();
            }
        }
        // An empty list after pruning sends an average of 0.
        getModelDefault().addRecordTalkshow(1, mAiTypeDetailsBean.MaterialModel.tid, 3, stars, resultList.isEmpty() ? 0 : Math.round(totalFraction / resultList.size()), resultList);
    }

    /**
     * 点击下一个功能！！
     */
    private final Runnable doNextRunnable = new Runnable() {
        // Turns the star dialog into the end screen: it hides the star image, shows the
        // next/replay row and assigns both click handlers, replacing any handlers from an earlier
        // run.
        @Override
        public void run() {
            iv_dialogResult.setVisibility(View.GONE);
            View nextView = resultDialog.getView().findViewById(R.id.ll_nextAction);
            nextView.setVisibility(View.VISIBLE);
            View nextButton = resultDialog.getView().findViewById(R.id.iv_next);
            nextButton.setOnClickListener(view -> {
                clickBuryPoint("next");
                finishBuryPoint();
                resultDialog.dismiss();
                // The activity finishes first, then the report screen opens for the same material
                // id and type name.
                AiClassTalkshowActivity.this.finish();
                AiClassReportActivity.start(mAiTypeDetailsBean.MaterialModel.tid, mAiTypeDetailsBean.TypeModel.name);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            View rePaly = resultDialog.getView().findViewById(R.id.iv_repaly);
            rePaly.setOnClickListener(view -> {
                // Replay restores the star image, hides the action row, clears the results and
                // resets the word index to 0, then loads the first card. isReplay only changes the
                // finish analytics label.
                isReplay = true;
                clickBuryPoint("replay");
                iv_dialogResult.setVisibility(View.VISIBLE);
                resultDialog.getView().findViewById(R.id.ll_nextAction).setVisibility(View.GONE);
                resultList.clear();
                currentIndex = 0;
                refreshCardData();
                resultDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    };


    /**
     * Fires when a card's entry animation ends. It detaches itself from the shared AnimatorSet so
     * listeners don't pile up across cards, plays the word's sample audio, and then moves on to
     * ready2Speak.
     */
    android.animation.Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            animatorSet.removeListener(animatorListener);
            //Next word's audio
            playVoice(word.getAudiostr(), new PlayerListener() {
                @Override
                public void onEnd(MediaPlayer mp) {
                    super.onEnd(mp);
                    halfRingprogress.setPicVisible(true);
                    ready2Speak();
                }
            });
        }
    };

    /**
     * One set shared by all cards after the first. animatorListener is added before each start and
     * removes itself on end.
     */
    AnimatorSet animatorSet = new AnimatorSet();

    private void doAnimator(Animator.AnimatorListener listener) {
        // currentIndex is 1 only for the first card of a run: the card shifts up 40 dp and shrinks
        // to 90 %, with the listener set on the view animator.
        if (currentIndex == 1) {
            rl_main.animate().translationY(-SizeUtils.dp2px(40f)).scaleY(0.9f).scaleX(0.9f).setListener(listener);
        } else {
            // For later cards the view is first snapped back to its rest pose in 3 ms. Its
            // listener is set to null so the first card's listener cannot fire again. The card
            // then slides in from the right and shrinks again.
            rl_main.animate().translationY(0f).scaleY(1f).scaleX(1f).setDuration(3).setListener(null);
            int priorityScreenWidth = ScreenUtils.getScreenWidth() / 2;
            int nowCardWidth = rl_main.getWidth() / 2;
            // The start offset is half the screen width plus half the card width. For example, a
            // 1080 px screen and a centred 900 px card give 540 + 450 = 990 px, which puts the
            // card's left edge at the screen's right edge.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(rl_main, "translationX", priorityScreenWidth + nowCardWidth, 0f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(rl_main, "scaleY", 1f, 0.9f);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(rl_main, "scaleX", 1f, 0.9f);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(rl_main, "translationY", 0, -SizeUtils.dp2px(40f));
            // The slide runs first, then the scale and lift run together.
            animatorSet.play(animator2).with(animator3).with(animator4).after(animator1);
            animatorSet.addListener(listener);
            animatorSet.start();
        }
    }

    /**
     * Returns the recording path for the evaluator, relative to S.SDCARD and without an extension:
     * audioRecordaiclass/ plus a yyyyMMddHHmmss stamp. It also stores the full path, with S.SDCARD
     * in front and .wav appended, in the current result bean, so it must run after refreshCardData
     * has created that bean.
     */
    public String getAudioRecordDir() {
        String audioRecordDir = "audioRecordaiclass" + File.separator
                + TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMddHHmmss");
        FileUtils.createOrExistsDir(S.SDCARD + "audioRecordaiclass");
        mTalkshowResultBean.setAudioPath(S.SDCARD + audioRecordDir + ".wav");
        return audioRecordDir;
    }

    private boolean isReplay = false; //是否重玩了游戏
    private boolean isPlayed = false;

    @OnClick({R.id.iv_back3})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back3) {
            clickBuryPoint("<(返回)");
            finishBuryPoint();
            finish();
        }
    }

    private void clickBuryPoint(String iconName) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", mAiTypeDetailsBean.TypeModel.name);
        map.put("function_id", "talkshow");
        map.put("icon_name", iconName);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
    }

    private void finishBuryPoint() {
        String enterGame = isReplay ? "AI课堂replay" : "AI课堂";
        // Whole seconds since initData, truncated: 95 400 ms gives 95. is_play is true only once
        // the final word has been scored.
        int eventDuration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        Map<String, Object> map = new HashMap<>();
        map.put("enter_game", enterGame);
        map.put("is_play", isPlayed);
        map.put("$event_duration", eventDuration);
        map.put("game_name", mAiTypeDetailsBean.TypeModel.name);
        map.put("model_name", "talkshow");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "finish_game", map);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishBuryPoint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running evaluation when the screen leaves the foreground.
        mSpeechEvaluationHelper.stopEvaluating();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed steps are cancelled first so none of them touches the dialog or loads a
        // card after the activity is destroyed.
        handler.removeCallbacks(doNextRunnable);
        handler.removeCallbacks(showResultRunnable);
        handler.removeCallbacks(ready2SpeakRunnable);
        Glide.with(this.getApplicationContext()).pauseRequests();
        super.onDestroy();
        mSpeechEvaluationHelper.destroy();
        resultList.clear();
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }
}
