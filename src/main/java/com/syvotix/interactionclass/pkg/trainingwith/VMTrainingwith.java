/*
 * Runs the practice as a sequence of commands over one DataTrainingwith held in dataLiveData. Each
 * step changes the command and posts the same object again, and the screen reacts by playing a
 * video and then calling respond or next. respond starts a CountDownTimer and the speech
 * evaluator. The evaluator's result, or an error counted as 0, cancels the timer and goes to mark,
 * which chooses success, retry or failure for the sentence. next moves on to the following
 * sentence or, after the last one, computes the total and records it. content is kept so that
 * again can restart without a reload.
 */
package com.syvotix.interactionclass.pkg.trainingwith;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.iflytek.speechevaluation.SpeechEvaluationHelper;
import com.syvotix.interactionclass.pkg.InteractionclassHelper;
import com.syvotix.interactionclass.pkg.incisiveexplanation.IncisiveExplanationOrTrainignwith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The practice with the teacher (实战陪练) and its playback. The teacher asks each sentence, the
 * child answers within 7 s and is scored; 80 passes the sentence, else it is tried again up to three
 * times. At the end the mean of the sentences' best scores is the class's score, kept as the
 * class's practice record (InteractionclassHelper).
 */
public class VMTrainingwith extends BaseVMChild<Repository> {
    /**
     * The command values only need to be distinct, because the screen switches on them. ASK and
     * RESPOND are the two halves of a turn; the 2x values follow a scored answer, and OVER ends
     * the class.
     */
    public static final int ASK = 10;
    public static final int RESPOND = 11;
    public static final int TRY_AGAIN = 20;
    public static final int SUCCEED_SESSION = 23;
    public static final int FAIL_SESSION = 24;
    public static final int OVER = 30;
    /**
     * Length of the answer window given to the CountDownTimer. When it runs out, onFinish stops
     * the evaluator instead of scoring anything itself.
     */
    static final long ANSWER_TIME_MS = 7000;

    private final MutableLiveData<DataTrainingwith> dataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Long> countdownLiveData = new MutableLiveData<>();
    private final SpeechEvaluationHelper mSpeechEvaluationHelper = new SpeechEvaluationHelper();
    /**
     * Timer of the current answer. respond replaces it, and a result or onCleared cancels it.
     */
    private CountDownTimer timer;
    /**
     * The class last started, which again reuses to rebuild fresh state.
     */
    IncisiveExplanationOrTrainignwith content;

    private final SpeechEvaluationHelper.EvaluatorListenerProxy listenerProxy = new SpeechEvaluationHelper.EvaluatorListenerProxy() {
        @Override
        public void onError(int errorCode, String message) {
            // An evaluation error scores the attempt as 0, so it still uses up one of the three
            // tries.
            onResult(0);
        }

        @Override
        public void onResult(float result) {
            if (timer != null) timer.cancel();
            // Posting 0 clears the seconds label on the screen.
            countdownLiveData.setValue(0L);
            DataTrainingwith data = dataLiveData.getValue();
            if (data == null) return;
            // The attempt is stored, rounded, before mark judges it, so tryOver already counts it.
            // The first two low scores ask again, and the third fails the sentence.
            data.colectScore(result);
            mark(Math.round(result));
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onEvent(int eventType, int arg0, int arg1, Bundle bundle) {
        }
    };

    public VMTrainingwith(Application application) {
        super(application);
    }

    public MutableLiveData<DataTrainingwith> getDataTrainingwith() {
        return dataLiveData;
    }

    public MutableLiveData<Long> getCountdown() {
        return countdownLiveData;
    }

    /** Starts the practice of a class already loaded. */
    void start(IncisiveExplanationOrTrainignwith content, String classID) {
        this.content = content;
        // A new DataTrainingwith is built each time, so the sentence index and all scores restart
        // at zero.
        DataTrainingwith data = DataTrainingwith.of(content, ASK, classID);
        if (data == null) {
            // Null data here means the class has no sentences.
            showErrUI("这节课暂时没有内容");
            return;
        }
        dataLiveData.setValue(data);
    }

    /** Loads a class by its ID, then starts (its playback goes through the same data). */
    public void load(int classID) {
        startLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("ClassID", String.valueOf(classID));
        // The parameters are signed by URLUtils before posting. On success the ID is passed on as
        // a string, because the practice record is stored under that string key.
        HttpUtil.postURLInteractiveClassroom("GetInteractiveClassroomByID", (HashMap) URLUtils.addSign(params),
                new CallBackForRetrofitChild<IncisiveExplanationOrTrainignwith>() {
                    @Override
                    protected void onSucceed(IncisiveExplanationOrTrainignwith obj) {
                        start(obj, String.valueOf(classID));
                    }

                    @Override
                    protected void onNullData() {
                        showErrUI(null);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        showErrUI(null);
                    }

                    @Override
                    public void onEnd() {
                        // Hides the loading indicator shown at the start of load.
                        dismissLoading();
                    }

                    @Override
                    public void cantRequest(int... e) {
                        showErrUI("网络不可用");
                    }
                });
    }

    private void dispatch(int command) {
        DataTrainingwith data = dataLiveData.getValue();
        // Before start or load has produced data, commands are dropped.
        if (data == null) return;
        data.setCommand(command);
        // LiveData notifies observers on every setValue, even with the same object, so the screen
        // renders again with the new command.
        dataLiveData.setValue(data);
    }

    /** The child answers now: evaluation for at most 7 s. */
    void respond() {
        // RESPOND is dispatched first, so the screen shows the done button and the waiting video
        // before evaluation begins.
        dispatch(RESPOND);
        DataTrainingwith data = dataLiveData.getValue();
        if (data == null) return;
        // Ticks every 100 ms feed the countdown LiveData with the milliseconds left.
        timer = new CountDownTimer(ANSWER_TIME_MS, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownLiveData.setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When time runs out, the evaluator is stopped the same way the done button stops
                // it.
                mSpeechEvaluationHelper.stopEvaluating();
            }
        }.start();
        // The current sentence's English subtitle is the text the speech is scored against.
        mSpeechEvaluationHelper.startEvaluating(null, data.getTextEvaluated(), listenerProxy);
    }

    /** The child finished speaking before the time was up. */
    void stopEvaluating() {
        mSpeechEvaluationHelper.stopEvaluating();
    }

    void mark(int score) {
        DataTrainingwith data = dataLiveData.getValue();
        // A score of 80 or more passes the sentence. A lower score with tries left asks again, and
        // a lower score on the third try gives the sentence up.
        if (score >= data.getScoreCritical()) {
            dispatch(SUCCEED_SESSION);
        } else if (data.tryOver()) {
            dispatch(FAIL_SESSION);
        } else {
            dispatch(TRY_AGAIN);
        }
    }

    /**
     * Computes the total and stores it under the class ID. recordTrainingwith overwrites the
     * stored value only when the new total is higher.
     */
    private int over(DataTrainingwith data) {
        data.setScoreTotal();
        InteractionclassHelper.recordTrainingwith(data.ID, data.getScoreTotal());
        return OVER;
    }

    /** After a sentence's feedback: the next sentence, or the end. */
    void next() {
        DataTrainingwith data = dataLiveData.getValue();
        // notEnd is false on the last index, so the class ends after the last sentence's feedback.
        // With 3 sentences, next at index 2 leads to OVER.
        if (data.notEnd()) {
            data.increaseProgress();
            dispatch(ASK);
        } else {
            dispatch(over(data));
        }
    }

    /** The same class from its first sentence. */
    void again() {
        // Reuses the class ID from the current state together with the content of the earlier
        // start.
        start(content, dataLiveData.getValue().ID);
    }

    @Override
    protected void onCleared() {
        // Cancels a pending timer so it cannot post after the model is gone, then releases the
        // evaluator.
        if (timer != null) timer.cancel();
        mSpeechEvaluationHelper.destroy();
        super.onCleared();
    }

    /**
     * The state of a class being played: its sentences (conversations), which one is on, the
     * command the screen acts on and the scores so far.
     */
    public static class DataTrainingwith {
        protected final List<Conversation> mConversations;
        protected int indexSessions;
        private int command;
        private final String avatar;
        public final String videoSummary;
        /** The class ID. */
        public final String ID;
        /**
         * One list of rounded attempt scores per sentence, created in the constructor so every
         * sentence index has a list.
         */
        private final List<List<Integer>> scores = new ArrayList<>();
        /**
         * Set only by setScoreTotal at the end of the class, and 0 until then.
         */
        private int scoreTotal;

        public DataTrainingwith(List<Conversation> conversations, int command, String avatar, String videoSummary, String ID) {
            this.mConversations = conversations;
            this.command = command;
            this.avatar = avatar;
            this.videoSummary = videoSummary;
            this.ID = ID;
            for (int i = 0; i < conversations.size(); i++) scores.add(new ArrayList<>());
        }

        /** The practice data of a class: each sentence with the feedback videos; null without sentences. */
        static DataTrainingwith of(IncisiveExplanationOrTrainignwith c, int command, String classID) {
            // Null content, or a missing or empty sentence list, gives null, which start reports
            // as a class without content.
            if (c == null || c.SpeakVideoList == null || c.SpeakVideoList.isEmpty()) return null;
            List<Conversation> conversations = new ArrayList<>();
            for (IncisiveExplanationOrTrainignwith.SpeakVideoListBean s : c.SpeakVideoList) {
                List<String> ask = new ArrayList<>();
                ask.add(s.VideoURL);
                List<String> waiting = new ArrayList<>();
                waiting.add(s.VideoWaitURL);
                List<String> feedback79 = new ArrayList<>();
                // feedback79 holds, by position, the feedback for 0 (index 0), for 1 to 79 (index
                // 1) and the error video (index 2). Every sentence gets the same class-wide
                // feedback videos.
                feedback79.add(last(c.FeedBack0Video));
                feedback79.add(last(c.FeedBack79Video));
                feedback79.add(last(c.ErrorVideo));
                List<String> feedback80 = new ArrayList<>();
                feedback80.add(last(c.FeedBack80Video));
                conversations.add(new Conversation(new Conversation.Speaker(ask),
                        new Conversation.Speaker(waiting, s.VideoYN, s.VideoCN), feedback79, feedback80));
            }
            // The face picture of the first class model serves as the avatar, or null when there
            // is none.
            String avatar = c.ClassModel == null || c.ClassModel.isEmpty() ? null : c.ClassModel.get(0).UserFacePic;
            return new DataTrainingwith(conversations, command, avatar, last(c.ClassSummaryVideo), classID);
        }

        private static String last(List<IncisiveExplanationOrTrainignwith.VideoBean> videos) {
            // The last video of a list is the one used. An absent or empty list gives null, which
            // the screen treats as no video and skips that step.
            return videos == null || videos.isEmpty() ? null : videos.get(videos.size() - 1).VideoURL;
        }

        public int getCommand() {
            return command;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        /**
         * What the bottom of the screen shows: for 1 [English, Chinese, head, 1], for 5 [English,
         * Chinese, last score, next-step mode], for 6 [English, Chinese, last score, 1 passed / 0 not];
         * the type last.
         */
        public List<String> getSubtitleAndSpeakerinfo(int type) {
            List<String> info = new ArrayList<>();
            // The subtitles shown are those of the current sentence's student speaker.
            Conversation.Speaker student = mConversations.get(indexSessions).student;
            switch (type) {
                case 1:
                    info.add(student.subtitleEn);
                    info.add(student.subtitleCh);
                    info.add(getHeadStuOrLogo());
                    info.add(String.valueOf(1));
                    break;
                case 5:
                    info.add(student.subtitleEn);
                    info.add(student.subtitleCh);
                    info.add(String.valueOf(getScoreLast()));
                    info.add(String.valueOf(notEnd() ? 1 : 0));
                    break;
                case 6:
                    info.add(student.subtitleEn);
                    info.add(student.subtitleCh);
                    info.add(String.valueOf(getScoreLast()));
                    info.add(getScoreLast() < getScoreCritical() ? String.valueOf(0) : String.valueOf(1));
                    break;
            }
            // The type is always appended last, so type 1 yields five entries and any other type
            // not listed yields only the type.
            info.add(String.valueOf(type));
            return info;
        }

        /** The score that passes a sentence. */
        protected int getScoreCritical() {
            return 80;
        }

        public String getHeadStuOrLogo() {
            return avatar;
        }

        public void colectScore(float score) {
            // Rounding matches what mark compares: 79.5 is stored as 80 and passes.
            scores.get(indexSessions).add(Math.round(score));
        }

        public int getScoreLast() {
            List<Integer> s = scores.get(indexSessions);
            // 0 before the sentence has any attempt.
            return s.isEmpty() ? 0 : s.get(s.size() - 1);
        }

        public int getTimesSomeSession() {
            return scores.get(indexSessions).size();
        }

        /** Three tries of a sentence are the most. */
        public boolean tryOver() {
            return getTimesSomeSession() >= 3;
        }

        public boolean notEnd() {
            // True while a later sentence exists. With a single sentence it is false from the
            // start.
            return indexSessions < mConversations.size() - 1;
        }

        public void increaseProgress() {
            // The guard keeps the index inside the list even if this is called on the last
            // sentence.
            if (notEnd()) indexSessions++;
        }

        /** The mean over all sentences of each one's best score (a sentence never scored counts 0). */
        public void setScoreTotal() {
            int sum = 0;
            for (List<Integer> s : scores) {
                int best = 0;
                for (int score : s) best = Math.max(best, score);
                sum += best;
            }
            // Worked example: best scores of 90, 60 and 0 over 3 sentences sum to 150, and 150 / 3
            // gives 50. The division is done in float and then rounded, so best scores of 85 and
            // 80 give 82.5, rounded to 83.
            scoreTotal = scores.isEmpty() ? 0 : Math.round(sum / (float) scores.size());
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public int getIndexSessions() {
            return indexSessions;
        }

        public int getSessionCount() {
            return mConversations.size();
        }

        public String getTextEvaluated() {
            return mConversations.get(indexSessions).student.subtitleEn;
        }

        public String getSubtitleLast() {
            return mConversations.get(indexSessions).student.subtitleEn;
        }

        public String getVideoTeacherAsk() {
            return mConversations.get(indexSessions).teacher.first();
        }

        public String getVideoTeacherWaiting() {
            return mConversations.get(indexSessions).student.first();
        }

        public String getVideoTeacherReward() {
            // feedback80 has a single entry, the class's last success video.
            return mConversations.get(indexSessions).feedback80.get(0);
        }

        /** After a low score with tries left (feedback for 1..79). */
        public String getVideoTryagain() {
            return mConversations.get(indexSessions).feedback79.get(1);
        }

        /** After a sentence is given up (feedback for 0). */
        public String getVideoFail() {
            return mConversations.get(indexSessions).feedback79.get(0);
        }

        /** When nothing could be heard. */
        public String getVideoError() {
            return mConversations.get(indexSessions).feedback79.get(2);
        }

        /** A sentence of the class: the teacher's question and the child's answer, with their feedback. */
        public static class Conversation {
            public final Speaker teacher;
            public final Speaker student;
            final List<String> feedback79;
            final List<String> feedback80;

            public Conversation(Speaker teacher, Speaker student, List<String> feedback79, List<String> feedback80) {
                this.teacher = teacher;
                this.student = student;
                this.feedback79 = feedback79;
                this.feedback80 = feedback80;
            }

            public static class Speaker {
                public final List<String> videos;
                public final String subtitleEn;
                public final String subtitleCh;

                public Speaker(List<String> videos) {
                    this(videos, null, null);
                }

                public Speaker(List<String> videos, String subtitleEn, String subtitleCh) {
                    this.videos = videos;
                    this.subtitleEn = subtitleEn;
                    this.subtitleCh = subtitleCh;
                }

                String first() {
                    // A missing or empty video list gives null, which play handles by running the
                    // follow-up at once.
                    return videos == null || videos.isEmpty() ? null : videos.get(0);
                }
            }
        }
    }
}
