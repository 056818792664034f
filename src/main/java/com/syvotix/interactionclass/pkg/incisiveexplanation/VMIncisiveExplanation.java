/*
 * Loads one interactive class by ID, pre-caches all of its videos through a local proxy cache
 * server, and then publishes a DataIncisiveExplanation built from the response. After that, the
 * view model works as a command-driven flow. Each step writes a command number onto the same
 * shared data object and posts that object again to its LiveData, so observers react to the new
 * command. Speaking turns run the speech evaluator under a 7-second timer, and the rounded score
 * decides between success, retry, fail and end commands. toExplanation must run first, because
 * most other methods dereference getDataIncisiveExplanation().getValue().
 */
package com.syvotix.interactionclass.pkg.incisiveexplanation;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.gsyplayer.GSYVideoHelperSyvotix;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.iflytek.speechevaluation.SpeechEvaluationHelper;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.syvotix.interactionclass.pkg.trainingwith.VMTrainingwith;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class VMIncisiveExplanation extends BaseVMChild implements IncisiveExplanation {
    private CountDownTimer timer;
    /**
     * Milliseconds left on the current evaluation countdown, written only through timeCountdown;
     * it is 0 once the countdown is over.
     */
    private long leftTime;

    /**
     * Bridges evaluator callbacks into the scoring flow; only error and result have bodies.
     */
    private final SpeechEvaluationHelper.EvaluatorListenerProxy listenerProxy = new SpeechEvaluationHelper.EvaluatorListenerProxy() {
        @Override
        public void onError(int errorCode, String message) {
            if (null != message)
                ToastUtils.showLong(message);
            // An evaluator error is scored as 0, so it takes the low-score branch of mark like any
            // failed attempt.
            onResult(0);
        }

        @Override
        public void onResult(float result) {
            // A positive leftTime means the result came before the timer ran out; for example,
            // leftTime 2300 logs 4700 ms used.
            if (leftTime > 0)
                LogUtils.e("评测用时" + (7000 - leftTime) + "ms,提前结束！");

            // The raw float score is stored before rounding, while mark receives the rounded
            // value, so 49.5 is stored as is but marked as 50.
            getDataIncisiveExplanation().getValue().colectScore(result);
            // Cancels the timer and publishes 0 to the countdown LiveData, so the countdown
            // display ends even when evaluation finishes early.
            countdownOver();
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

    /* 类变量  */
    private MutableLiveData<DataIncisiveExplanation> mDataTrainingwithLiveData;
    private MutableLiveData TimeCountdownLiveData;
    /**
     * Keyed by original video URL, this map holds the listener and request for each video that
     * still needs downloading, so stopCaching can undo both.
     */
    private final Map<String, Cache> mCacheListenerMap = new HashMap<>();
    private final HttpProxyCacheServer proxyCacheServer;
    private final SpeechEvaluationHelper mSpeechEvaluationHelper = new SpeechEvaluationHelper();
    int classID;
    String className;
    /**
     * Last successful class response; getExplanationTransformed and cacheVideosAndConvertPaths
     * read it.
     */
    IncisiveExplanationOrTrainignwith data;
    /**
     * Count of videos confirmed cached so far; getCacheProgress turns it into a percentage.
     */
    private int progressCache;

    public VMIncisiveExplanation(Application application) {
        super(application);
        // One proxy per view model; stopCaching shuts it down.
        proxyCacheServer = ProxyCacheManager.instance().newProxy(application);
    }

    private void explanation1st() {
        hideEmptyOrErrUI();
        // Publishing a new object replaces the shared data, so any command left on the previous
        // value is not carried over.
        getDataIncisiveExplanation().setValue(getExplanationTransformed());
    }

    @Override
    public void ask() {
        getDataIncisiveExplanation().getValue().setCommand(10);
        // The same object is re-set so that LiveData notifies observers after the in-place command
        // change.
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    @Override
    public void respond() {
        getDataIncisiveExplanation().getValue().setCommand(11);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    @Override
    public void evaluate() {
        // Runs a 7000 ms countdown with 100 ms ticks, and each tick publishes the remaining
        // milliseconds.
        timer = new CountDownTimer(7000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When time runs out, evaluation is stopped so the helper can report through
                // listenerProxy.
                mSpeechEvaluationHelper.stopEvaluating();
                LogUtils.e("time(7s) is up!");
            }
        }.start();

        // Starts the evaluator on the current sentence after the timer, with results arriving on
        // listenerProxy.
        mSpeechEvaluationHelper.startEvaluating(null, getDataIncisiveExplanation().getValue().getTextEvaluated(), listenerProxy);
    }

    @Override
    protected void onCleared() {
        // timer stays null until evaluate has run once.
        if (null != timer)
            timer.cancel();
        // Releases the proxy, its listeners and any pending pre-cache requests before the
        // evaluator is destroyed.
        stopCaching();
        mSpeechEvaluationHelper.destroy();

        super.onCleared();
    }

    private void countdownOver() {
        // Assumes evaluate has already created timer; it is only reached from
        // listenerProxy.onResult.
        timer.cancel();
        timeCountdown(0);
    }

    @Override
    public void explanation() {
    }

    /**
     * The parameter holds milliseconds, not seconds; both timer ticks and countdownOver pass
     * milliseconds.
     */
    private void timeCountdown(long seconds) {
        this.leftTime = seconds;
        getTimeCountdownLiveData().setValue(seconds);
    }

    @Override
    public void mark(int score) {
        //反馈
        if (score >= 50) {
            feedbackSucceedSomeSession();
        } else {
            if (getDataIncisiveExplanation().getValue().tryOver()) {
                if (getDataIncisiveExplanation().getValue().notEnd())
                    feedbackFAILSession();
                else
                    dispatch(30);
            } else {
                feedbackTryAgain();
            }
        }
    }

    private void feedbackSucceedSomeSession() {
        // A success mid-lesson sends command 23, while a success on the last sentence first totals
        // the score and then sends 30.
        if (getDataIncisiveExplanation().getValue().notEnd())
            dispatch(23);
        else {
            getDataIncisiveExplanation().getValue().setScoreTotal();
            dispatch(30);
        }
    }

    private void feedbackTryAgain() {
        getDataIncisiveExplanation().getValue().setCommand(20);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    private void feedbackFAILSession() {
        getDataIncisiveExplanation().getValue().setCommand(24);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    @Override
    public void feedback() {

    }

    /**
     * Created lazily so both the view and this class share one instance.
     */
    MutableLiveData<DataIncisiveExplanation> getDataIncisiveExplanation() {
        if (mDataTrainingwithLiveData == null)
            mDataTrainingwithLiveData = new MutableLiveData<>();
        return mDataTrainingwithLiveData;
    }

    MutableLiveData<Long> getTimeCountdownLiveData() {
        if (TimeCountdownLiveData == null)
            TimeCountdownLiveData = new MutableLiveData();
        return TimeCountdownLiveData;
    }

    void next() {
        // The analytics event is recorded for every finished sentence before progress advances, so
        // it reports the sentence just completed.
        Map<String, Object> analysisParams = new HashMap<>();
        analysisParams.put("enter_game", "互动课堂");
        analysisParams.put("oral_practice", className);
        analysisParams.put("courseName", getDataIncisiveExplanation().getValue().getSubtitleLast());
        analysisParams.put("practice_score", getDataIncisiveExplanation().getValue().getScoreLast());
        AnalysisUtils.getInstance().addAnalysisEvent(null, "oral_practice_finish", analysisParams);

        if (getDataIncisiveExplanation().getValue().notEnd()) {
            // Progress moves forward before ask, so command 10 applies to the next sentence.
            getDataIncisiveExplanation().getValue().increaseProgress();
            ask();
        } else {
            dispatch(30);
        }
    }

    void allOver() {
        // If the try-class status was got, the flow goes to command 42 with a test-only toast;
        // otherwise it goes to command 40.
        if (getDataIncisiveExplanation().getValue().DATA_TRYCLASS_STATUS.got) {
            guide2Trainingwith();
            ToastUtil.showForTest("有试课礼物(弹窗)!");
        } else {
            guide2GetTryclass();
        }
    }

    /**
     * Generic form of the command setters, used for the numbered guide steps such as 23 and 30.
     */
    void dispatch(int guideType) {
        getDataIncisiveExplanation().getValue().setCommand(guideType);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    void toGetTryclass() {
        getDataIncisiveExplanation().getValue().setCommand(41);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    void guide2Trainingwith() {
        getDataIncisiveExplanation().getValue().setCommand(42);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    void guide2GetTryclass() {
        getDataIncisiveExplanation().getValue().setCommand(40);
        getDataIncisiveExplanation().setValue(getDataIncisiveExplanation().getValue());
    }

    void toExplanation(InteractionClassInfo mInteractionClassInfo) {
        // Missing class info fails loudly in the debug configuration but is silently ignored
        // otherwise.
        if (mInteractionClassInfo == null) {
            if (ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("启动精讲所需数据不够！");
            else
                return;
        }

        className = mInteractionClassInfo.getClassName();
        classID = mInteractionClassInfo.getClassID();

        // An already-cached class shows a loading message; otherwise "1" starts the numeric
        // progress display, which increaseCacheProgress then updates with percentages.
        startLoading(GSYVideoHelperSyvotix.haveCached(classID) ? "课程正在加载" : "1");

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("ClassID", String.valueOf(classID));

        HttpUtil.postURLInteractiveClassroom("GetInteractiveClassroomByID", (HashMap) URLUtils.addSign(postParams), new CallBackForRetrofitChild<IncisiveExplanationOrTrainignwith>() {
            @Override
            protected void onNullData() {
                showErrUI(null);
            }

            @Override
            protected void onSucceed(IncisiveExplanationOrTrainignwith obj) {
                // The response is kept in data before caching starts, because both caching and the
                // later transform read it.
                data = obj;
                cacheVideosAndConvertPaths();
            }

            @Override
            public void onFailur(String... msg) {
                // Request failure and empty data both end in the error UI.
                onNullData();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... e) {
            }
        });
    }

    private DataIncisiveExplanation getExplanationTransformed() {
        //转换数据类型以利用
        List<VMTrainingwith.DataTrainingwith.Conversation> conversationList = new ArrayList<>();
        // Test builds use only the first two sentences; otherwise every entry of SpeakVideoList
        // becomes one conversation.
        final int size = ConfigsCommon.isOpenWhenTest ? 2 : data.SpeakVideoList.size();
        for (int i = 0; i < size; i++) {
            IncisiveExplanationOrTrainignwith.SpeakVideoListBean bean = data.SpeakVideoList.get(i);
            List<String> feedback79 = new ArrayList<>();
            // For each list, the last entry's URL is used, so every conversation gets the same
            // feedback videos; each list must be non-empty here.
            feedback79.add(data.FeedBack0Video.get(data.FeedBack0Video.size() - 1).VideoURL);
            feedback79.add(data.FeedBack79Video.get(data.FeedBack79Video.size() - 1).VideoURL);
            feedback79.add(data.ErrorVideo.get(data.ErrorVideo.size() - 1).VideoURL);
            List<String> feedback80 = new ArrayList<>();
            feedback80.add(data.FeedBack80Video.get(data.FeedBack80Video.size() - 1).VideoURL);
            List<String> onceAsk = new ArrayList<>();
            onceAsk.add(bean.VideoURL);
            List<String> waiting = new ArrayList<>();
            waiting.add(bean.VideoWaitURL);
            VMTrainingwith.DataTrainingwith.Conversation oc = new VMTrainingwith.DataTrainingwith.Conversation(
                    new VMTrainingwith.DataTrainingwith.Conversation.Speaker(onceAsk),
                    new VMTrainingwith.DataTrainingwith.Conversation.Speaker(waiting, bean.VideoYN, bean.VideoCN),
                    feedback79, feedback80);
            conversationList.add(oc);
        }

        List<String> gift = new ArrayList<>();
        gift.add(data.GiftbagVideo.get(data.GiftbagVideo.size() - 1).VideoURL);
        gift.add(data.GiftbagVideo.get(data.GiftbagVideo.size() - 1).VideoWaitURL);
        return new DataIncisiveExplanation(conversationList, 9, data.ClassModel.get(0).UserFacePic,
                data.SpeakGuideVideo.get(0).VideoURL, data.ClassSummaryVideo.get(0).VideoURL,
                data.TrainVideo.get(0).VideoURL,
                new DataIncisiveExplanation.DataTryclassStatus(!"False".equals(data.IsSetCourse), gift),
                String.valueOf(classID));
    }

    private void cacheVideosAndConvertPaths() {
        List<String> videos = data.getVideos();
        final int videoCount = videos.size();
        // Caching is skipped when the class is already marked cached; the data is then shown at
        // once, even though the log message names only the null-proxy case.
        if (null != proxyCacheServer && !GSYVideoHelperSyvotix.haveCached(classID)) {
            for (int i = 0; i < videoCount; i++) {
                String urlProxied2Cache = proxyCacheServer.getProxyUrl(videos.get(i));
                LogUtils.e("urlProxied2Cache:" + urlProxied2Cache);
                // A file URL means the proxy already holds the whole video, so it counts
                // immediately without a listener or request.
                if (urlProxied2Cache.startsWith("file://")) {
                    increaseCacheProgress(videoCount);
                } else {
                    mCacheListenerMap.put(videos.get(i), new Cache((file, url, percentsCached) -> {
                        // Only a full 100 percent report counts a video, so partial progress never
                        // moves the counter.
                        if (percentsCached == 100) {
                            increaseCacheProgress(videoCount);
                            String fileCached = file.getAbsolutePath();
                            if (fileCached.endsWith(".download"))
                                fileCached += "还没缓存完但不影响缓存部分播放";
                            LogUtils.e("fileCached:" + fileCached + " ; url:" + url + " ; percentsAvailable:" + percentsCached + "; urlProxied2Cache:" + urlProxied2Cache);
                        }
                    }, OkHttpUtils.get().url(urlProxied2Cache).build()));
                    proxyCacheServer.registerCacheListener(mCacheListenerMap.get(videos.get(i)).cacheListener, videos.get(i));

                    Cache cache = mCacheListenerMap.get(videos.get(i));
                    cache.cacheRequest.execute(new MemoryCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Any failure of a request that was not cancelled, while videos are
                            // still uncounted, shows the error UI; every failure is logged.
                            if (!call.isCanceled() && progressCache < videoCount) {
                                showErrUI("提前缓存");
                            }
                            LogUtils.e("onError:call:" + call + "; e:" + e + "; id " + id);
                        }

                        @Override
                        public void onResponse(Boolean response, int id) {
                            LogUtils.e("onResponse: response:" + response + "; id " + id);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            if (progress == 1)
                                LogUtils.e("inProgress: progress:" + progress + "; total " + total + "; id " + id);
                        }
                    });
                }
            }
        } else {
            explanation1st();
            LogUtils.e("proxyCacheServer==null");
        }
    }

    /**
     * For example, with 7 videos the third counted video gives 300 / 7 = 42 percent, and integer
     * division reaches 100 only when all 7 are counted.
     */
    private void increaseCacheProgress(int videoCount) {
        progressCache++;
        int percentsCached = getCacheProgress(videoCount);
        startLoading(String.valueOf(percentsCached));
        if (percentsCached == 100) {
            // The class is marked cached first so that later toExplanation calls skip downloading,
            // and only then is the proxy released and the lesson shown.
            GSYVideoHelperSyvotix.cached(classID);
            stopCaching();

            explanation1st();
        }
        LogUtils.e(percentsCached + "% ==" + progressCache + "/" + videoCount);
    }

    private int getCacheProgress(int videoCount) {
        return progressCache * 100 / (videoCount);
    }

    void stopCaching() {
        if (null != proxyCacheServer) {
            proxyCacheServer.shutdown();
        }
        // Each request is cancelled and then nulled, so a second call, as from onCleared, does not
        // cancel again.
        for (Map.Entry<String, Cache> entry : mCacheListenerMap.entrySet()) {
            if (null != proxyCacheServer) {
                proxyCacheServer.unregisterCacheListener(entry.getValue().cacheListener);
            }
            if (null != entry.getValue().cacheRequest) {
                entry.getValue().cacheRequest.cancel();
                entry.getValue().cacheRequest = null;
            }
        }
    }

    void getGift() {
        HashMap<String, String> postParams = new HashMap<>();
        // Sends the ID stored in the current data, which is the class ID as a string; every
        // callback is empty, so the outcome is not used.
        postParams.put("ClassID", getDataIncisiveExplanation().getValue().ID);

        HttpUtil.postURLInteractiveClassroom("RecordGife", (HashMap) URLUtils.addSign(postParams), new CallBackForRetrofitChild() {
            @Override
            protected void onElseCode(int stateCode, String errOrFailMsg) {
            }

            @Override
            protected void onNullData() {
            }

            @Override
            public void onFailur(String... msg) {
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... e) {
            }
        });
    }

    void stopEvaluating() {
        // Stops the evaluator without cancelling the timer; any result still comes back through
        // listenerProxy.
        mSpeechEvaluationHelper.stopEvaluating();
    }

    /**
     * Pairs a video's proxy cache listener with the HTTP request that triggers its download.
     */
    class Cache {
        CacheListener cacheListener;
        RequestCall cacheRequest;

        public Cache(CacheListener cacheListener, RequestCall cacheRequest) {
            this.cacheListener = cacheListener;
            this.cacheRequest = cacheRequest;
        }
    }
}
