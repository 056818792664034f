/*
 * Shows the result of a dubbing practice session. It uploads the recorded PCM clips and
 * per-sentence scores for the current question, shows the returned total score and ranking, and
 * then replays the course video muted while the voice clips listed in the upload response are
 * played in step with it. Control runs from onCreate through init and initVideo to
 * getHttpRequestData. Its success callback sends the result to handler for respondCode and calls
 * initVideoDate, which starts voice loading, subtitle timing and video playback in that order.
 * Once the video is prepared, a Timer posts CHANGE_TIME to mHandler every 200 ms, and that tick
 * keeps the seek bar, time label and the PlayRecordNew player aligned with the current sentence.
 * Gestures on the video change brightness, volume and position, and releaseVideo tears down
 * handlers, timers, threads and players on back or destroy.
 */
package com.syvotix.apps.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.bean.CourseFirstPage;
import com.syvotix.apps.bean.Test;
import com.syvotix.apps.bean.UpLoadResult;
import com.syvotix.apps.bean.VideoPlay;
import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.media.FullScreenVideoView;
import com.syvotix.apps.media.LightnessController;
import com.syvotix.apps.media.PlayRecordNew;
import com.syvotix.apps.media.VolumnController;
import com.syvotix.apps.mschool.mspokenvideos.SRTUTils;
import com.syvotix.apps.srt.OtherPcmThread2;
import com.syvotix.apps.srt.SRT;
import com.syvotix.apps.srt.TimeTextThread;
import com.syvotix.apps.utils.DensityUtils;
import com.syvotix.apps.utils.HandlerUtil;
import com.syvotix.apps.utils.ScreenUtils;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.apps.view.ButtomShareView;
import com.syvotix.apps.view.CircularProgress;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.apps.spokenlanguage.SpokenDubbingResultRep;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.social.export.share.OnShardClickListener;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements View.OnClickListener so the play button, fullscreen button, frame and both back areas
 * share one onClick dispatcher keyed by view id.
 */
public class UpLoadAudioActivity2 extends FragmentActivity implements View.OnClickListener {
    /**
     * Built fresh on every share tap by initOnekeyShare; nothing else reads it.
     */
    OnekeyShare oks;
    /**
     * Null until the upload succeeds. initOnekeyShare refuses to share while it or its data is
     * null, because the share text needs TotalScore.
     */
    UpLoadResult result;

    private ButtomShareView mShareView;
    private  TextView mScore;
    private  TextView mTvRanking;//战胜排名
    private ProgressBar pb;
    private ImageView status, full_screen, mPlay, mIvBcak;
    private LinearLayout mLlltRanking;
    private CircularProgress mProgressBar;

    // Video
    private FullScreenVideoView mVideo;
    private CourseFirstPage mCourseFirstPage;
    /**
     * Resume offset in milliseconds applied after preparation; the prepared listener only seeks
     * when it is non-zero.
     */
    private int playTime;
    /**
     * Set by playVideo. Back navigation releases the player and returns RESULT_OK only when this
     * is true.
     */
    private boolean isPlayvideoed;
    /**
     * The player handed over by the prepared callback. It is kept so the buffering, completion and
     * info listeners can be attached to it and so releaseVideo can release it.
     */
    private MediaPlayer mMediaplayer;

    /**
     * Message codes handled by mHandler: CHANGE_TIME is the 200 ms playback tick,
     * CHANGE_ORIGINAL_TEXT carries subtitle text in a Bundle, and OTHER_VOCICE_PLAYING only hides
     * pb.
     */
    public static final int OTHER_VOCICE_PLAYING = 3;
    public static final int CHANGE_TIME = 66;
    public static final int CHANGE_ORIGINAL_TEXT = 7;
    /**
     * Created in the prepared callback and cancelled in releaseVideo. Its task runs on a
     * background thread, so it only posts CHANGE_TIME and leaves all view work to mHandler on the
     * main thread.
     */
    private Timer timer;

    private AudioManager mAudioManager;

    /**
     * Delay in milliseconds before the fullscreen control bars are hidden again.
     */
    private static final int HIDE_TIME = 5000;

    /**
     * Screen size in pixels. Horizontal swipes are scaled by width, and brightness and volume
     * swipes by height.
     */
    private float width;
    private float height;
    /**
     * Minimum movement in pixels (18 dp) before a drag counts as a gesture, and before a tap stops
     * counting as a click.
     */
    private int threshold;
    private FrameLayout fl;
    private TextView mPlayTime, mDurationTime;
    private SeekBar mSeekBar;
    private View mTopView;
    private View mBottomView;
    private TextView ielte_tv_total;
    private TextView titleTv;
    /**
     * True while in landscape fullscreen. It decides whether back leaves the screen or only
     * restores portrait, and whether showOrHide animates the bars.
     */
    private boolean isFullScrren;
    private RelativeLayout mRltTopTitle;
    private RelativeLayout mRltLeftBack;
    private TextView mTopTitle;
    private RelativeLayout mRltVideoView;
    private FrameLayout mFrmlayout;
    private List<File> uploadedFileList;
    /**
     * Voice URLs from the upload response, made absolute in onSucceed. They are passed to
     * OtherPcmThread2 in getPcm, so they must be set before initVideoDate runs.
     */
    private String[] myVoice;
    // 声音控制
    private VolumnController volumnController;
    /**
     * Score strings read from the score files, matched by position to the .pcm files in the audio
     * directory. getHttpRequestData pads the list with 100 when there are more directory entries
     * than scores.
     */
    List<String> socres = new ArrayList<>();

    /**
     * Receives the upload result from the network callback as message 0 and runs respondCode on
     * the main thread; other codes are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    UpLoadResult result = (UpLoadResult) msg.obj;
                    respondCode(result);
                    break;
            }
        };
    };


    /**
     * Order matters. init and initVideo bind the views that the upload's success callback later
     * updates, and mVideo is added to its frame before that callback starts playback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_submit_result_2);
        mTvRanking = (TextView) findViewById(R.id.tv_ranking);
        // The course's VideoDetail list supplies subtitle timings and texts for getSRT, the
        // prepared callback and the CHANGE_TIME tick.
        mCourseFirstPage = (CourseFirstPage) getIntent().getSerializableExtra(
                "CourseFirstPage");
        init();
        /*最后加入视屏*/
        mFrmlayout = (FrameLayout) findViewById(R.id.flt_videoview);
        // The video view is built in code and stretched to fill flt_videoview; releaseVideo later
        // removes it from this frame.
        mVideo = new FullScreenVideoView(this);
        mVideo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mFrmlayout.addView(mVideo);

        mLlltRanking = (LinearLayout) findViewById(R.id.llt_ranking);
        initVideo();
        getHttpRequestData();
    }

    /**
     * Shares the uploaded score. i picks the target: 1 Wechat, 2 WechatMoments, 3 QQ, 4 QZone, and
     * 5 SinaWeibo, which only shows a toast and returns; any other value leaves the platform
     * unset. Nothing is shown while result or its data is missing, or while
     * Constants.IsOpenShareSDk is false.
     */
    private void initOnekeyShare(int i) {
        if (result == null || result.data == null) {
            com.syvotix.apps.utils.ToastUtil.showToast("数据正在上传中,请稍后重试");
            return;
        }
        oks = new OnekeyShare();
        oks.setAddress("12345678901");

        oks.setTitleUrl("https://www.share.example/Ips/primarySchool/sharesubject.aspx");

        oks.setTitle("我在【" + AppUtils.getAppName() + "】练习英语口语哦!快来一起学习吧...");

        try {
            // The cached video_img value is used as the share image, falling back to a string
            // resource when nothing is cached. Failures are only logged, so sharing continues.
            String video_img = ACache.get(this).getAsString("video_img");
            oks.setImageUrl(video_img == null ? getString(R.string.share_url_188) : video_img);
        } catch (Exception e) {
            e.printStackTrace();
        }

        oks.setUrl("https://www.share.example/Ips/primarySchool/sharesubject.aspx");
        // The share text embeds the total score returned by the upload, which is why the null
        // check at the top is needed.
        String friendsUrl = "亲！我在【" + AppUtils.getAppName() + "】口语测评中获得" + result.data.TotalScore + "分,不服来战！";

        oks.setText(friendsUrl);

        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl("https://www.share.example/Ips/primarySchool/sharesubject.aspx");
        // 在自动授权时禁用SSO方式
        oks.disableSSOWhenAuthorize();
        // Applied per platform at share time. It repeats the IsOpenShareSDk check and overrides
        // the text for only one named platform.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (!Constants.IsOpenShareSDk) {
                    com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
                    return;
                }
                if ("Twitter".equals(platform.getName())) {
                    paramsToShare.setText("你好1");
                }

            }
        });

        // 分享过程中使用的回调函数
        oks.setCallback(new PlatformActionListener() {
            // The outcome callbacks only show a toast, and cancel is ignored.
            @Override
            public void onError(Platform platform, int action, Throwable paramThrowable) {
                com.syvotix.apps.utils.ToastUtil.showToast("分享失败");
            }

            @Override
            public void onComplete(Platform platform, int paramInt, HashMap<String, Object> paramHashMap) {
                com.syvotix.apps.utils.ToastUtil.showToast("分享成功");
            }

            @Override
            public void onCancel(Platform paramPlatform, int paramInt) {
                // 分享取消
            }
        });

        // 隐藏SinaWeibo平台
        oks.addHiddenPlatform(SinaWeibo.NAME);
        // Hides QQ from the menu when its client is not valid. Exceptions from getPlatform are
        // swallowed so the share can continue.
        try {
            if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
                oks.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {
        }
        // Maps the clicked item index to a single target platform. Case 5 returns before show, so
        // SinaWeibo never opens.
        switch (i) {
            case 1:
                // 微信好友
                oks.setPlatform(Wechat.NAME);
                break;
            case 2:
                // 微信朋友圈
                oks.setPlatform(WechatMoments.NAME);
                break;
            case 3:
                // QQ好友
                oks.setPlatform(QQ.NAME);
                break;
            case 4:
                // QQ空间
                oks.setPlatform(QZone.NAME);
                break;
            case 5:
                oks.setPlatform(SinaWeibo.NAME);
                ToastUtil.showToast("暂不支持微博分享");
                return;
            default:
                break;
        }
        oks.addHiddenPlatform(SinaWeibo.NAME);
        Platform SinaWeibo_plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        boolean isSinaWeiBoPlat = SinaWeibo_plat.isClientValid();

        Platform QQ_plat = ShareSDK.getPlatform(QQ.NAME);
        boolean isQQ_plat = QQ_plat.isClientValid();
        if (!isQQ_plat) {
            oks.addHiddenPlatform(QQ.NAME);
        }
        // Exceptions from show are only logged, so a failed dialog leaves the screen unchanged.
        try {
            if (!Constants.IsOpenShareSDk) {
                com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
                return;
            }
            oks.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the score views and the bottom share view. Each share tap checks IsOpenShareSDk,
     * records a ClickIcon analytics event, then passes the item index to initOnekeyShare.
     */
    private void init() {
        mProgressBar = (CircularProgress) findViewById(R.id.probar);
        mScore = (TextView) findViewById(R.id.over_score_tv);
        mShareView = (ButtomShareView) findViewById(R.id.button_share_view);

        mShareView.setOnShardClickListener(new OnShardClickListener() {

            @Override
            public void onDismiss() {

            }


            @Override
            public void clickShardItem(int i) {
                if (!Constants.IsOpenShareSDk) {
                    com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
                    return;
                }
                Map<String, Object> map = new HashMap<>();

                map.put("function_id", "配音详情");
                map.put("icon_id", "location_3");
                map.put("icon_name", "邀请好友配音");
                map.put("to_title", "分享弹窗");
                // The event is logged before initOnekeyShare runs, so it is recorded even when the
                // upload result is not ready and no dialog appears.
                AnalysisUtils.getInstance().addAnalysisEvent(UpLoadAudioActivity2.this, "ClickIcon", map);
                initOnekeyShare(i);
            }
        });

    }

    /**
     * 接口请求参数
     */
    void getHttpRequestData() {
        // Builds one multipart request from the recordings of the current question. Text parts
        // carry the question id, the per-file metadata as JSON under the key json, and the signing
        // output; each .pcm file becomes a file part. Any exception while reading the directories
        // or building the request shows the upload-error toast and hides the progress ring.
        uploadedFileList = new ArrayList<File>();
        uploadedFileList.clear();
        mProgressBar.setVisibility(View.VISIBLE);
        try {
            Gson gson1 = new Gson();
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();

            // "json" -> [{"VID":"", "Score","", "VoiceText","",
            // "VoiceDuration","", "UpfileName",""}]

            Map<String, RequestBody> map2 = new HashMap<>();
            Map<String, String> map3 = new HashMap<String, String>();
            map3.clear();
            // The question id comes from the video_info preferences (default 0) and also selects
            // the recording directory read below.
            SPUtil qid_spUtil1 = SPUtil.getSpUtil("video_info", Context.MODE_PRIVATE);
            int qidpositon = qid_spUtil1.getSPValue("video_id", 0);
            map3.put("QID", qidpositon + "");

			/* 上传成绩 start */
            File sourcefile = new File(com.syvotix.apps.utils.Constants.CDCARD_PATH_PICTRUE
                    + com.syvotix.apps.utils.Constants.RECOID_AUDIO_DIR + qidpositon + "/score");
            Log.e("UpLoadAudio", sourcefile.getAbsolutePath());
            // Each file in the score subdirectory contributes its whole content as one score
            // string. If the directory does not exist, listFiles returns null, the loop throws,
            // and the catch at the end reports the upload error.
            File[] files = sourcefile.listFiles();
            // Scores and recordings pair in the numeric order of their names, not the file system's.
            Arrays.sort(files, SpokenDubbingResultRep.BY_NUMBER);
            for (File file : files) {
                socres.add(FileUtil.readFile(file.getAbsolutePath()));
            }
			/* 上传成绩 end */

            File audioDir = new File(com.syvotix.apps.utils.Constants.CDCARD_PATH_PICTRUE
                    + com.syvotix.apps.utils.Constants.RECOID_AUDIO_DIR + qidpositon);
            int pos = 0;
            // Only .pcm entries produce metadata and file parts. pos counts them, so the n-th .pcm
            // file takes the n-th score and the part name aa_n.
            File[] audioFiles = audioDir.listFiles();
            Arrays.sort(audioFiles, SpokenDubbingResultRep.BY_NUMBER);
            for (File file : audioFiles) {
                Map<String, String> map = new HashMap<String, String>();
                map.clear();
                String absolutePath = file.getAbsolutePath();
                if (file.getName().endsWith(".pcm")) {
                    // The padding compares all directory entries, including the score subdirectory
                    // and any non-.pcm files, against the score count, so every .pcm position has
                    // a score. Example: two .pcm files plus the score folder give 3 entries; with
                    // one score file, two copies of 100 are appended, making 3 scores. It only
                    // adds on the first .pcm file and finds nothing to add afterwards.
                    if (audioDir.listFiles().length > socres.size()) {
                        int fileLength = audioDir.listFiles().length - socres.size();
                        for (int i = 0; i < fileLength; i++) {
                            socres.add("100");
                        }
                    }

                    // VID is the file name without its extension, taken from between the last
                    // slash and the last dot; for a path ending in /42/1523.pcm it is 1523.
                    map.put("VID", absolutePath.substring(absolutePath.lastIndexOf("/") + 1,
                            absolutePath.lastIndexOf(".")));
                    map.put("Score", socres.get(pos));
                    // VoiceText and VoiceDuration are fixed values sent for every clip.
                    map.put("VoiceText", "hello");
                    map.put("VoiceDuration", "5");
                    map.put("UpfileName", "aa_" + pos);
                    if (file.exists()) {
                        RequestBody requestBody = RequestBody.create(
                                MediaType.parse("multipart/form-data;charset=UTF-8"), file);
                        // The key closes the quoted part name and appends a filename attribute.
                        // When it is written as the part name in the Content-Disposition header,
                        // the file part also declares its file name, for example aa_0 with
                        // 1523.pcm.
                        map2.put("aa_" + pos + "\";filename=\"" + file.getName(), requestBody);
                        uploadedFileList.add(file);
                    }
                    list.add(map);
                    pos++;
                }
            }
            // The metadata list is serialized once, after the loop, as a JSON array of string
            // maps.
            map3.put("json", gson1.toJson(list));

            // Only the text fields (QID and json) go through URLUtils.addSign, and every entry of
            // the signed map is sent as a text/plain part next to the file parts.
            for (Map.Entry<String, String> entry : ((Map<String, String>) URLUtils.addSign(map3)).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                map2.put(key, RequestBody.create(MediaType.parse("text/plain"), value + ""));
            }
            PostService postService = RetrofitManager.getInstance().createReq(PostService.class);

            // Success drives the rest of the screen: it stores the result, shows the score,
            // resolves the voice URLs and starts playback.
            HttpUtil.request(postService.sumbitMyVoice(map2), new CallBackForRetrofitChild<Test>("ErrorCode", "Body", "Msg") {
                @Override
                public void onSucceed(Test data) {
                    super.onSucceed(data);
                    mProgressBar.setVisibility(View.GONE);
                    // The body is wrapped with code 0 so respondCode takes its success branch.
                    // Storing it in the field is what enables sharing.
                    UpLoadResult result = new UpLoadResult();
                    UpLoadAudioActivity2.this.result = result;
                    result.code = 0;
                    result.msg = "success";
                    result.data = data;

                    // The result goes through handler message 0 instead of a direct respondCode
                    // call, so respondCode runs when the main looper handles the message.
                    HandlerUtil.sendMessage(handler, 0, UpLoadAudioActivity2.this.result);
                    // 其他视频的家长音频地址
                    myVoice = data.VoiceList;
                    if (myVoice != null && myVoice.length > 0) {
                        for (int i = 0; i < myVoice.length; i++) {

                            // Relative voice paths get Constants.SYVOTIX_www in front. Empty
                            // entries and entries already starting with http are kept as they are.
                            if (!TextUtils.isEmpty(myVoice[i]) && !myVoice[i].startsWith("http")) {
                                myVoice[i] = Constants.SYVOTIX_www + myVoice[i];
                            }
                        }
                    }
                    // Must come after the VoiceList loop, because getPcm hands myVoice to
                    // OtherPcmThread2.
                    initVideoDate();
                    if (mLlltRanking != null) {
                        // The ranking row is shown only for a total score of at least 40; a score
                        // of 39 hides it.
                        if (data.TotalScore >= 40) {
                            mLlltRanking.setVisibility(View.VISIBLE);
                        } else {
                            mLlltRanking.setVisibility(View.GONE);
                        }
                    }

                    mTvRanking.setText(data.MyRanking + "");
                }

                @Override
                public void cantRequest(int... code) {

                }

                @Override
                public void onElseCode(int code, String msg) {
                    com.syvotix.apps.utils.ToastUtil.showLongToast(getApplicationContext(), msg);
                }

                @Override
                public void onFailur(String... msg) {
                    mProgressBar.setVisibility(View.GONE);
                    com.syvotix.apps.utils.ToastUtil.showToast(getApplicationContext(),
                            getString(R.string.net_exception));
                }

                @Override
                public void onEnd() {

                }
            });

        } catch (Exception e) {
            com.syvotix.apps.utils.ToastUtil.showToast(getApplicationContext(), "上传文件异常");
            mProgressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Shows the total score and records an oral_practice_finish analytics event with course
     * details from the launching Intent. A non-zero code only shows its message.
     */
    void respondCode(UpLoadResult returnData) {
        if (returnData.code == 0) {
            // 该得分数
            mScore.setText(returnData.data.TotalScore + "分");
            String des = "";
            try {
                des = returnData.data.ResultDescription;
            } catch (Exception e) {
            }

            if (des != null) {
                des = des.replace("牛逼", "厉害");
            }

            if (returnData != null && returnData.data != null) {
                // The course name and question count come from the launching Intent's extras.
                String courseName = getIntent().getExtras().getString("courseName");
                int question_amount = getIntent().getExtras().getInt("question_amount");
                Map<String, Object> map = new HashMap<>();
                map.put("enter_game", "口语练习");
                map.put("courseName", courseName);
                map.put("courseType", courseName);
                map.put("question_amount", question_amount);
                map.put("practice_score", returnData.data.TotalScore + "");

                String id = getIntent().getStringExtra("courseType");
                String courselevel = getIntent().getStringExtra("courselevel");
                // This put replaces the courseType set from courseName above. The event therefore
                // carries the courseType extra, or the text null when that extra is absent,
                // through string concatenation.
                map.put("courseType", id + "");
                map.put("courselevel", courselevel + "");

                AnalysisUtils.getInstance().addAnalysisEvent(this, "oral_practice_finish", map);
            }
        } else {
            com.syvotix.apps.utils.ToastUtil.showLongToast(getApplicationContext(), returnData.msg);
        }
    }

    /**
     * Registers this activity through Config.setonResumeActivity. If the video kept playing, it
     * hides the paused overlay and restores the playing icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.syvotix.apps.utils.Constants.Config.setonResumeActivity(this);
        if (mVideo.isPlaying()) {
            status.setVisibility(View.GONE);
            mPlay.setImageResource(R.drawable.video_btn_on2);
        }
    }

    // 以下是video

    public void initVideo() {
        // Binds the player controls and gesture inputs. The screen size and 18 dp threshold stored
        // here are read later by the touch listener and the gesture helpers.
        titleTv = (TextView) findViewById(R.id.t_title);
        mTopTitle = (TextView) findViewById(R.id.tv_title_top);
        // The title comes from the video_name cache entry; the top title is fixed text.
        titleTv.setText(ACache.get(this).getAsString("video_name"));
        mTopTitle.setText("配音成绩单");
        volumnController = new VolumnController(this);
        fl = (FrameLayout) findViewById(R.id.fl);
        mPlayTime = (TextView) findViewById(R.id.play_time);
        mDurationTime = (TextView) findViewById(R.id.total_time);
        mPlay = (ImageView) findViewById(R.id.play_btn);
        status = (ImageView) findViewById(R.id.status);
        full_screen = (ImageView) findViewById(R.id.full_screen);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        mTopView = (View) findViewById(R.id.top_layout);
        mBottomView = (View) findViewById(R.id.bottom_layout);
        ielte_tv_total = (TextView) findViewById(R.id.ielte_tv_total);
        pb = (ProgressBar) findViewById(R.id.pb);
        findViewById(R.id.rlt_back_top).setOnClickListener(this);
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        width = DensityUtils.getWidthInPx(this);
        height = DensityUtils.getHeightInPx(this);
        threshold = DensityUtils.dip2px(this, 18);
        mPlay.setOnClickListener(this);
        full_screen.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        fl.setOnClickListener(this);
        mRltTopTitle = (RelativeLayout) findViewById(R.id.rlt_title_top);
        mRltLeftBack = (RelativeLayout) findViewById(R.id.rlt_back);
        mIvBcak = (ImageView) findViewById(R.id.title_left_activity_back);
        mRltLeftBack.setOnClickListener(this);
        // The top bar starts hidden; only toFullScreen and showOrHide in fullscreen make it
        // visible.
        mTopView.setVisibility(View.GONE);
        mRltVideoView = (RelativeLayout) findViewById(R.id.rlt_video_view);

        // Tapping the paused overlay toggles playback when the finger lifts. Returning true
        // consumes every touch event on it.
        status.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mVideo.isPlaying()) {
                        mVideo.pause();
                        status.setVisibility(View.VISIBLE);
                        mPlay.setImageResource(R.drawable.video_btn_down2);
                    } else {
                        mVideo.start();
                        status.setVisibility(View.GONE);
                        mPlay.setImageResource(R.drawable.video_btn_on2);

                    }
                    break;
            }
            return true;
        });
    }

    /**
     * 加载音频、字幕并播放视频
     */
    public void initVideoDate() {
        // 取其他视频的家长pcm
        getPcm();
        // 字幕
        getSRT();
        // 播放视频
        playVideo();
    }

    /**
     * Creates the loader for the clips listed in myVoice and starts it. The CHANGE_TIME tick later
     * reads its listPcm by sentence index, so the loader must exist before the timer starts in
     * playVideo's prepared callback.
     */
    public void getPcm() {
        otherPcmThread = new OtherPcmThread2(myVoice, mHandler);
        otherPcmThread.getPcmDate2();
    }

    /**
     * Loads the cached video_url into mVideo, putting Constants.SYVOTIX_VIDEO in front when it
     * does not start with http. Everything that needs the prepared MediaPlayer is set up inside
     * the prepared listener.
     */
    private void playVideo() {
        final String url = ACache.get(getApplicationContext()).getAsString("video_url");

        pb.setVisibility(View.VISIBLE);
        if (status.getVisibility() != View.GONE) {
            status.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            mVideo.setVideoPath(url);
        } else {
            mVideo.setVideoPath(com.syvotix.apps.utils.Constants.SYVOTIX_VIDEO + url);
        }

        // Marks that a player exists, so back navigation knows to release it.
        isPlayvideoed = true;
        LogUtils.e("path", url);


        mVideo.requestFocus();

        // Runs once the media is ready. The timer, a TimeTextThread and the MediaPlayer listeners
        // are created here, so no tick logic runs before preparation.
        mVideo.setOnPreparedListener(mediaPlayer -> {
            mMediaplayer = mediaPlayer;

            // The video's own soundtrack is muted, so the per-sentence voice played by
            // PlayRecordNew is heard without the original track.
            mMediaplayer.setVolume(0, 0);

            status.setVisibility(View.GONE);
            mPlay.setImageResource(R.drawable.video_btn_on2);
            pb.setVisibility(View.GONE);
            // The native video dimensions are passed to FullScreenVideoView before start.
            mVideo.setVideoWidth(mediaPlayer.getVideoWidth());
            mVideo.setVideoHeight(mediaPlayer.getVideoHeight());

            mVideo.start();
            if (playTime != 0) {
                mVideo.seekTo(playTime);
            }

            // 解析字幕
            if (srts == null || srts.size() == 0) {
                // Rebuilt only when getSRT left srts empty. RecDuration holds begin and end
                // seconds separated by a dash: 1.5-3.2 gives 1500 and 3200 ms. Entries with an
                // empty time are skipped, so setStrPostion keeps the original VideoDetail index. A
                // malformed entry is logged and skipped.
                srts = new ArrayList<SRT>();
                List<VideoPlay> VideoDetail = mCourseFirstPage.VideoDetail;

                if (VideoDetail != null && VideoDetail.size() > 0) {
                    for (int i = 0; i < VideoDetail.size(); i++) {
                        try {
                            SRT ls = new SRT();
                            String time = VideoDetail.get(i).RecDuration;
                            if (!TextUtils.isEmpty(time)) {
                                String[] rds = time.split("-");
                                ls.setBeginTime((int) (Double.valueOf(rds[0]) * 1000));
                                ls.setEndTime((int) (Double.valueOf(rds[1]) * 1000));
                                ls.setSrt1("" + VideoDetail.get(i).RecText);
                                ls.setSrt2(VideoDetail.get(i).RecTextTra);
                                ls.setStrPostion(i);
                                srts.add(ls);
                            }
                        } catch (Exception e) {
                            LogUtils.e("字幕解析异常");
                        }
                    }
                }
            }
            // A TimeTextThread is started here with mVideo and mHandler, and the field now refers
            // to this one.
            if (timeTextThread != null) {
                timeTextThread.isPlayThread(false);
            }
            timeTextThread = new TimeTextThread(this, srts, mVideo, mHandler);
            timeTextThread.start();

            // Controls auto-hide 5000 ms after playback starts. Any pending hide is cancelled
            // first, so only one is queued.
            mHandler.removeCallbacks(hideRunnable);
            mHandler.postDelayed(hideRunnable, 5000);
            mDurationTime.setText(formatTime(mVideo.getDuration()));

            // Fires every 200 ms, starting at once. Posting CHANGE_TIME moves the UI and sync work
            // onto the main thread.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    mHandler.sendEmptyMessage(CHANGE_TIME);

                }
            }, 0, 200);
            mMediaplayer.setOnBufferingUpdateListener((mp, percent) -> {
                // Compares the playback percent with the buffered percent. At 30 s of 120 s
                // playback is 25; with 20 percent buffered, pb is shown because the playhead has
                // passed the buffer.
                int currentProgress = mVideo.getCurrentPosition() * 100 / mVideo.getDuration();
                if (currentProgress > percent) {
                    pb.setVisibility(View.VISIBLE);
                } else {
                    pb.setVisibility(View.GONE);
                }
            });

            // End of media resets the icon, time label, seek bar and overlay to the stopped state.
            mMediaplayer.setOnCompletionListener(mediaPlayerCc -> {
                mPlay.setImageResource(R.drawable.video_btn_down2);
                mPlayTime.setText("00:00");
                mSeekBar.setProgress(0);
                pb.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
            });

            mMediaplayer.setOnInfoListener((mp, what, extra) -> {
                // Once the first frame renders, the view background is made fully transparent so
                // the frames show through.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mVideo.setBackgroundColor(Color.TRANSPARENT);
                }
                return true;
            });

        });

        // 播放结束回调
        mVideo.setOnCompletionListener((MediaPlayer arg0) -> {

            mPlay.setImageResource(R.drawable.video_btn_down2);
            mPlayTime.setText("00:00");
            mSeekBar.setProgress(0);
            pb.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
            // isPlayComplete is set only here, in the view-level completion callback.
            isPlayComplete = true;
        });

        // Gestures on the video surface go to mTouchListener.
        mVideo.setOnTouchListener(mTouchListener);
    }

    /**
     * Holds the most recently started subtitle timing thread; releaseVideo stops it through
     * isPlayThread(false).
     */
    TimeTextThread timeTextThread;

    public boolean isPlayComplete = false;

    /**
     * Main-thread dispatcher for playback. It receives the 200 ms tick from the timer, subtitle
     * text, voice player state and player errors, and keeps sentence audio and video in step.
     */
    final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    // 切换控制栏显示
                    showOrHide();
                    break;
                case CHANGE_TIME:

                    // releaseVideo sets mVideo to null, so a tick already queued when the timer
                    // was cancelled ends here.
                    if (mVideo == null) {
                        return;
                    }
                    if (mVideo.getCurrentPosition() > 0) {

                        mPlayTime.setText(formatTime(mVideo.getCurrentPosition()));

                        int a = 0;
                        try {
                            // Position as a percentage of duration. A division error, for example
                            // from a zero duration, is caught and leaves 0.
                            a = mVideo.getCurrentPosition() * 100 / mVideo.getDuration();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mSeekBar.setProgress(a);
                        // Within the last 10 ms the tick rewinds and pauses instead of letting
                        // playback finish. With duration 60000, position 59995 resets the controls
                        // and seeks to 0.
                        if (mVideo.getCurrentPosition() > mVideo.getDuration() - 10) {
                            mPlay.setImageResource(R.drawable.video_btn_down2);
                            mPlayTime.setText("00:00");
                            mSeekBar.setProgress(0);
                            pb.setVisibility(View.GONE);
                            status.setVisibility(View.VISIBLE);
                            mVideo.seekTo(0);

                            if (mVideo.isPlaying()) {
                                mVideo.pause();
                            }
                        }
                        // The buffer percentage drives the seek bar's secondary progress.
                        mSeekBar.setSecondaryProgress(mVideo.getBufferPercentage());

                    } else {
                        mPlayTime.setText("00:00");
                        mSeekBar.setProgress(0);
                    }

                    if (mVideo.getCurrentPosition() > 0) {

                        int position = mVideo.getCurrentPosition();
                        // Index of the sentence at the current position, from
                        // SRTUTils.getVoiceIndex. A negative value ends the tick before any voice
                        // handling.
                        int othercurrentpostion = SRTUTils.getVoiceIndex(srts, position);
                        mPlayTime.setText(formatTime(mVideo.getCurrentPosition()));
                        if (othercurrentpostion < 0) {
                            return;
                        }

                        List<VideoPlay> videoDetail = mCourseFirstPage.VideoDetail;
                        if (videoDetail != null && videoDetail.size() > 0) {

                            // The same index selects the VideoDetail entry and, below, the voice
                            // clip in listPcm.
                            VideoPlay videoPlay = videoDetail.get(othercurrentpostion);
                            String[] split = new String[0];
                            try {
                                split = videoPlay.RecDuration.split("-");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Both bounds default to one millisecond before the position when
                            // number parsing fails, so position > StartPositon still holds. With
                            // 1.5-3.2 they become 1500 and 3200.
                            int StartPositon = position - 1;
                            try {
                                StartPositon = (int) (Double.parseDouble(split[0]) * 1000);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            int endPositon = position - 1;
                            try {
                                endPositon = (int) (Double.parseDouble(split[1]) * 1000);

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // Voice handling starts only after the sentence's begin time. If that
                            // sentence's clip is not loaded (list missing, too short or entry
                            // empty), the video is paused, isWaitingVoiceload is set, and pb stays
                            // visible until a later tick finds the clip.
                            if (position > StartPositon) {
                                // 获取当前句对应的音频
                                listPcm = otherPcmThread.listPcm;
                                if (listPcm == null || listPcm.size() <= othercurrentpostion || listPcm.get(othercurrentpostion) == null
                                        || listPcm.get(othercurrentpostion).length <= 0) {
                                    // 还没下载好 录音
                                    // 暂停掉视频
                                    if (mVideo.isPlaying()) {
                                        isWaitingVoiceload = true;
                                        mVideo.pause();
                                    }
                                    pb.setVisibility(View.VISIBLE);
                                } else {

                                    pb.setVisibility(View.GONE);
                                    // 如果是等待PCM 下载完成，开启视频
                                    isWaitingVoiceload = false;

                                    if (mVideo.isPlaying()) {
                                        if (PlayRec == null) {// 没有初始过或者已经释放，需要重新初始化

                                            // 音频相差1秒，跳转视频
                                            if (position - StartPositon > 1000) {
                                                // A new player is created for the first loaded
                                                // sentence, or after a pause released the old one.
                                                // If the video has run more than 1000 ms past the
                                                // sentence start, it jumps back so voice and picture
                                                // start together. Example: start 1500 and position
                                                // 2700 seek to 1500; position 2300 does not.
                                                mVideo.seekTo(StartPositon);
                                            }
                                            PlayRec = new PlayRecordNew(UpLoadAudioActivity2.this, mHandler);
                                            PlayRec.play(listPcm.get(othercurrentpostion), othercurrentpostion, 1, true);

                                        } else {
                                            // 切换到新的一句时，相差超过0.5秒则跳转视频
                                            if (PlayRec.mOtherCurrentposition != othercurrentpostion) {
                                                // When the sentence has changed since the player's
                                                // last clip, a video more than 500 ms past the new
                                                // sentence's start is moved back to that start.
                                                if (position - StartPositon > 500) {
                                                    mVideo.seekTo(StartPositon);
                                                }

                                            }

                                            if (PlayRec.isPlaying()) {
                                                PlayRec.play(listPcm.get(othercurrentpostion), othercurrentpostion, 1, true);
                                            } else {
                                                PlayRec.play(listPcm.get(othercurrentpostion), othercurrentpostion, 1, true);
                                            }
                                        }

                                    } else {
                                        if (isWaitingVoiceload) {
                                            mVideo.start();
                                        } else {
                                            // In this branch any existing voice player is stopped
                                            // and released while the PlayRec reference is kept, so
                                            // the next playing tick takes the existing-player
                                            // path.
                                            if (PlayRec != null) {
                                                PlayRec.stopRelease();
                                            }
                                        }

                                    }
                                }

                            }

                        }
                    }

                    break;
                case CHANGE_ORIGINAL_TEXT:
                    // 观看视频 切换原文
                    Bundle bundle = msg.getData();
                    // Subtitle text arrives in a Bundle under srt1 and srt2 for the timed_text_en
                    // and timed_text_cn views. A view is updated only when the new text is
                    // non-empty and differs, so repeated messages do not reset it.
                    if (bundle != null) {
                        String srt1 = bundle.getString("srt1");
                        String srt2 = bundle.getString("srt2");
                        TextView tv = (TextView) findViewById(R.id.timed_text_en);
                        if (!TextUtils.isEmpty(srt1)) {
                            if (!srt1.equals(tv.getText().toString())) {
                                tv.setText(srt1);
                            }
                        }
                        TextView tvCn = (TextView) findViewById(R.id.timed_text_cn);
                        if (!TextUtils.isEmpty(srt2)) {
                            if (!srt2.equals(tvCn.getText().toString())) {
                                ((TextView) findViewById(R.id.timed_text_cn)).setText(srt2);
                            }
                        }

                    }
                    break;
                case OTHER_VOCICE_PLAYING:
                    // Only hides pb; the null check covers a message arriving before initVideo has
                    // bound the views.
                    if (pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                    break;
                // EVENT_PLAY_ERROR is a private final int with a constant initializer, which makes
                // it a compile-time constant usable as a case label. On error the voice player's
                // thread is cleared, the controls return to the stopped state, and the video
                // pauses.
                case EVENT_PLAY_ERROR: // 播放文件出错

                    PlayRec.mThread = null;// 复原
                    mPlay.setImageResource(R.mipmap.video_btn_down);
                    mPlayTime.setText("00:00");
                    mSeekBar.setProgress(0);
                    pb.setVisibility(View.GONE);
                    status.setVisibility(View.VISIBLE);
                    // 暂停播放
                    mVideo.pause();
                    break;
                default:
                    break;
            }
        }
    };
    // 是否是等待PCM 下载完成，并且视频已经暂停了
    // 需要开启视频
    private boolean isWaitingVoiceload = false;
    /**
     * Voice player for the current sentence. The tick creates it on demand, and the play button's
     * pause and releaseVideo set it to null.
     */
    PlayRecordNew PlayRec = null;
    /**
     * Sentence timing and subtitle list shared by getSRT, the prepared listener, the tick and
     * onClick. It is built once and reused while non-empty.
     */
    ArrayList<SRT> srts = null;

    private final int EVENT_PLAY_ERROR = 888;

    /**
     * 当前家长音频组
     */
    List<byte[]> listPcm = null;
    /**
     * Voice loader created in getPcm; the tick copies its listPcm into listPcm on every check.
     */
    OtherPcmThread2 otherPcmThread = null;

    /**
     * Formats milliseconds as minutes and seconds only: 65000 gives 01:05. Hours are dropped, so
     * 3700000 shows 01:40.
     */
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /**
     * Empty listener, so the animations in showOrHide override only onAnimationEnd.
     */
    private class AnimationImp implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }

    /**
     * Toggles the fullscreen control bars. Visible bars slide out and are hidden only when their
     * animations end (top GONE, bottom INVISIBLE); hidden bars slide in and an auto-hide is
     * scheduled again after HIDE_TIME. Outside fullscreen it only keeps the top bar hidden.
     */
    private void showOrHide() {
        if (isFullScrren) {
            if (mTopView.getVisibility() == View.VISIBLE) {
                mTopView.clearAnimation();
                Animation topOut = AnimationUtils.loadAnimation(this, R.anim.option_leave_from_top);
                topOut.setAnimationListener(new AnimationImp() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        mTopView.setVisibility(View.GONE);
                    }
                });
                mTopView.startAnimation(topOut);
                mBottomView.clearAnimation();
                Animation bottomOut = AnimationUtils.loadAnimation(this, R.anim.option_leave_from_bottom);
                bottomOut.setAnimationListener(new AnimationImp() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        mBottomView.setVisibility(View.INVISIBLE);
                    }
                });
                mBottomView.startAnimation(bottomOut);
            } else {
                mTopView.setVisibility(View.VISIBLE);
                mTopView.clearAnimation();
                Animation topIn = AnimationUtils.loadAnimation(this, R.anim.option_entry_from_top);
                mTopView.startAnimation(topIn);
                mBottomView.setVisibility(View.VISIBLE);
                mBottomView.clearAnimation();
                Animation bottomIn = AnimationUtils.loadAnimation(this, R.anim.option_entry_from_bottom);
                mBottomView.startAnimation(bottomIn);
                mHandler.removeCallbacks(hideRunnable);
                mHandler.postDelayed(hideRunnable, HIDE_TIME);

            }
        } else {
            mTopView.setVisibility(View.GONE);
        }
    }

    private float mLastMotionX;
    private float mLastMotionY;
    private int startX;
    private int startY;
    private boolean isClick = true;
    /**
     * Reads drags on the video. Vertical moves change brightness on the left half and volume on
     * the right half, horizontal moves seek, and a release within the threshold of the start point
     * toggles the control bars.
     */
    private final View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastMotionX = x;
                    mLastMotionY = y;
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mLastMotionX;
                    float deltaY = y - mLastMotionY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    boolean isScrolling = false;
                    // Classifies the move. When both axes pass the threshold the larger one wins,
                    // with vertical only if dy exceeds dx. A move below the threshold on both axes
                    // returns without updating the last position, so small moves add up until one
                    // axis crosses it.
                    if (absDeltaX > threshold && absDeltaY > threshold) {
                        if (absDeltaX < absDeltaY) {
                            isScrolling = true;
                        } else {
                            isScrolling = false;
                        }
                    } else if (absDeltaX < threshold && absDeltaY > threshold) {
                        isScrolling = true;
                    } else if (absDeltaX > threshold && absDeltaY < threshold) {
                        isScrolling = false;
                    } else {
                        return true;
                    }

                    if (isScrolling) {
                        // Downward motion (positive deltaY) lowers brightness or volume, and
                        // upward motion raises it, in proportion to the distance moved.
                        if (x < width / 2) {
                            if (deltaY > 0) {
                                lightDown(absDeltaY);
                            } else if (deltaY < 0) {
                                lightUp(absDeltaY);
                            }
                        } else {
                            if (deltaY > 0) {
                                volumeDown(absDeltaY);
                            } else if (deltaY < 0) {
                                volumeUp(absDeltaY);
                            }
                        }
                    } else {
                        if (deltaX > 0) {
                            forward(absDeltaX);
                        } else if (deltaX < 0) {
                            backward(absDeltaX);
                        }
                    }
                    // The reference point moves only after an applied gesture, so each step uses
                    // the distance since the last one.
                    mLastMotionX = x;
                    mLastMotionY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Travel from the down point decides click versus drag. isClick is reset
                    // afterwards, so the next gesture starts as a click.
                    if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                        isClick = false;
                    }
                    mLastMotionX = 0;
                    mLastMotionY = 0;
                    startX = 0;
                    if (isClick) {
                        showOrHide();
                    }
                    isClick = true;
                    break;
            }
            return true;
        }

    };
    /**
     * Tracks user drags on the seek bar; the fromuser check ignores progress set by the tick.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar bar) {
            // Auto-hide is paused while the thumb is held and scheduled again after HIDE_TIME on
            // release.
            mHandler.postDelayed(hideRunnable, HIDE_TIME);
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }

        public void onStartTrackingTouch(SeekBar bar) {
            mHandler.removeCallbacks(hideRunnable);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                return;
            }

            // Progress is read as a percentage: with a 120000 ms duration, progress 25 seeks to
            // 30000 ms.
            int newposition = (mVideo.getDuration() * progress) / 100;
            mVideo.seekTo(newposition);

        }
    };
    /**
     * Posted after the bars are shown, so when it fires showOrHide normally hides them; it would
     * show them if they were already hidden.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            isClick = false;
            showOrHide();
        }
    };

    /**
     * In portrait, back releases the player if one was started, sets RESULT_OK and finishes. In
     * fullscreen it only returns to portrait and consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFullScrren) {
                if (isPlayvideoed) {
                    releaseVideo();
                    setResult(RESULT_OK, new Intent());
                }
                finish();
                return false;
            } else {
                toNomalScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Restores portrait. The video area gets full width and a height of 9/16 of the screen height,
     * so 1920 px gives 1080 px. The action bar and the activity top bar return, and isFullScrren
     * is cleared.
     */
    private void toNomalScreen() {
        int height = (int) (ScreenUtils.getScreenHeight(this) * 9 / 16.0f);
        mRltVideoView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        CommonUtil.showSupportActionBar(this, true, true);
        mRltTopTitle.setBackgroundColor(getResources().getColor(R.color.white));
        titleTv.setTextColor(Color.parseColor("#666666"));
        mIvBcak.setVisibility(View.VISIBLE);
        mIvBcak.setImageResource(R.drawable.back_black);
        isFullScrren = false;
        mTopView.setVisibility(View.GONE);
        findViewById(R.id.rlt_activiyy_top).setVisibility(View.VISIBLE);

    }

    /**
     * Builds srts from VideoDetail when it is empty and starts a TimeTextThread over it. If
     * mCourseFirstPage is null, srts stays an empty list and no thread is started.
     */
    public void getSRT() {

        if (srts == null || srts.size() == 0) {
            {
                srts = new ArrayList<SRT>();
                if (mCourseFirstPage == null) {
                    return;
                }
                // Same parsing as the prepared listener: begin-end seconds become milliseconds,
                // empty times are skipped, and the original index is kept through setStrPostion.
                List<VideoPlay> VideoDetail = mCourseFirstPage.VideoDetail;

                // 解析字幕
                if (VideoDetail != null && VideoDetail.size() > 0) {
                    for (int i = 0; i < VideoDetail.size(); i++) {
                        try {
                            SRT ls = new SRT();
                            String time = VideoDetail.get(i).RecDuration;
                            if (!TextUtils.isEmpty(time)) {
                                String[] rds = time.split("-");
                                ls.setBeginTime((int) (Double.valueOf(rds[0]) * 1000));
                                ls.setEndTime((int) (Double.valueOf(rds[1]) * 1000));
                                ls.setSrt1("" + VideoDetail.get(i).RecText);
                                ls.setSrt2(VideoDetail.get(i).RecTextTra);
                                ls.setStrPostion(i);
                                srts.add(ls);
                            }
                        } catch (Exception e) {
                            LogUtils.e("字幕解析异常");
                        }
                    }
                }
            }
        }
        // 跟读
        timeTextThread = new TimeTextThread(this, srts, mVideo, mHandler);
        // The thread receives mHandler and mVideo, so anything it posts through mHandler is
        // handled on the main thread.
        timeTextThread.start();
    }

    /**
     * Dispatches clicks by view id. At the end it always reports the view through
     * SensorsDataAutoTrackHelper, including ids that have no case.
     */
    @Override
    public void onClick(View view) {

        Map<String, Object> map1 = new HashMap<>();
        switch (view.getId()) {
            case R.id.status:

                try {
                    if (mVideo.isPlaying()) {

                        mVideo.pause();

                        // Pausing also stops and discards the voice player, so the next playing
                        // tick builds a new one and re-aligns to the sentence start.
                        if (PlayRec != null) {// 暂停正在播放的录音

                            if (PlayRec != null) {
                                PlayRec.stopRelease();
                                PlayRec = null;

                            }

                        }

                        status.setVisibility(View.VISIBLE);
                        mPlay.setImageResource(R.drawable.video_btn_down2);
                    } else {

                        // If a voice player remains, its clip is stopped and the video resumes
                        // from the begin time of the sentence at the current position. A negative
                        // sentence index throws inside the try, and the exception is swallowed.
                        if (PlayRec != null) {// 停止录音，从当前句的开头继续播放
                            PlayRec.stop();

                            int othercurrentposition = 0;

                            if (mVideo != null) {
                                othercurrentposition = mVideo.getCurrentPosition();
                            }

                            int othercurrentpostion = SRTUTils.getVoiceIndex(srts, othercurrentposition);
                            int start = srts.get(othercurrentpostion).getBeginTime();
                            mVideo.start();

                            mVideo.seekTo(start);

                        }

                        status.setVisibility(View.GONE);
                        mPlay.setImageResource(R.drawable.video_btn_on2);

                    }
                } catch (Exception e) {
                }

                break;
            case R.id.play_btn:

                try {
                    if (mVideo.isPlaying()) {

                        mVideo.pause();

                        if (PlayRec != null) {// 暂停正在播放的录音

                            if (PlayRec != null) {
                                PlayRec.stopRelease();
                                PlayRec = null;

                            }

                        }

                        status.setVisibility(View.VISIBLE);
                        mPlay.setImageResource(R.drawable.video_btn_down2);
                    } else {

                        // A voice player remains here only when the video was paused by something
                        // other than this button, such as the tick waiting for a clip. Playback
                        // then restarts at the beginning of the current sentence.
                        if (PlayRec != null) {// 从当前句的开头继续播放

                            int othercurrentposition = 0;

                            if (mVideo != null) {
                                othercurrentposition = mVideo.getCurrentPosition();
                            }

                            int othercurrentpostion = SRTUTils.getVoiceIndex(srts, othercurrentposition);
                            mVideo.start();

                            if (othercurrentpostion >= 0) {
                                int start = srts.get(othercurrentpostion).getBeginTime();
                                mVideo.seekTo(start);
                            }

                        }
                        mPlay.setImageResource(R.drawable.video_btn_on2);
                        status.setVisibility(View.GONE);

                        // The play analytics fields are filled only when resuming. The second
                        // courseType put replaces the first, so the event carries the difficulty.
                        // A pause still sends EnterOralExercise with an empty map.
                        map1.put("button_name", "播放");
                        map1.put("enter_position", "口语视频页");
                        map1.put("courseName", mCourseFirstPage.VideoTitle);
                        map1.put("courseType", mCourseFirstPage.CategoryName);
                        map1.put("courseType", mCourseFirstPage.difficulty + "");

                    }
                } catch (Exception e) {
                }

                AnalysisUtils.getInstance().addAnalysisEvent(this, "EnterOralExercise", map1);

                break;
            case R.id.full_screen:
                doFullScrrenBtnLogic();
                break;
            // Both back areas behave like the back key: leave fullscreen first, otherwise release
            // and finish.
            case R.id.rlt_back:
            case R.id.rlt_back_top:
                if (!isFullScrren) {
                    if (isPlayvideoed) {
                        releaseVideo();
                        setResult(RESULT_OK, new Intent());
                    }
                    finish();
                } else {
                    toNomalScreen();
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Chooses the direction from the current configuration, not from isFullScrren; any other
     * orientation value does nothing.
     */
    public void doFullScrrenBtnLogic() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toNomalScreen();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            toFullScreen();
        }
    }

    /**
     * Switches to landscape, hides the action bar and fills the screen with the video area. It
     * shows the dark title style and the top bar, and hides the activity's top bar.
     */
    private void toFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        CommonUtil.hideSupportActionBar(this, true, true);

        mRltTopTitle.setBackground(getResources().getDrawable(R.drawable.video_title_bg2));
        mRltLeftBack.setVisibility(View.VISIBLE);
        titleTv.setTextColor(Color.WHITE);
        mIvBcak.setVisibility(View.VISIBLE);
        mIvBcak.setImageResource(R.drawable.video_back);
        isFullScrren = true;
        mRltVideoView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
        mTopView.setVisibility(View.VISIBLE);
        findViewById(R.id.rlt_activiyy_top).setVisibility(View.GONE);

    }

    /**
     * The seek amount is the swipe's share of the screen width times the duration: with width 1080
     * px, a 108 px swipe over a 60000 ms video moves 6000 ms. The seek bar and time label update
     * at once rather than waiting for the tick.
     */
    private void backward(float delta) {
        int current = mVideo.getCurrentPosition();
        int backwardTime = (int) (delta / width * mVideo.getDuration());
        int currentTime = (current - backwardTime);
        mVideo.seekTo(currentTime);
        mSeekBar.setProgress((currentTime) * 100 / mVideo.getDuration());
        mPlayTime.setText(formatTime(currentTime));
    }

    /**
     * Same scaling as backward, in the other direction.
     */
    private void forward(float delta) {
        int current = mVideo.getCurrentPosition();
        int forwardTime = (int) (delta / width * mVideo.getDuration());
        int currentTime = (current + forwardTime);
        mSeekBar.setProgress((currentTime) * 100 / mVideo.getDuration());
        mVideo.seekTo(currentTime);
        mPlayTime.setText(formatTime(currentTime));
    }

    /**
     * The volume change is three times the swipe's share of the screen height times the maximum:
     * with height 1920 px, max 15 and a 64 px swipe, 1.5 truncates to 1 step. The result is
     * clamped at 0 and shown as a percentage of max.
     */
    private void volumeDown(float delta) {
        int max = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = (int) (delta / height * max * 3);
        int currentVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        int index = Math.max(currentVolume - volume, 0);
        mAudioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC, index, 0);
        volumnController.show(index * 100 / max);
    }

    private void volumeUp(float delta) {
        int max = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = (int) (delta / height * max * 3);
        int currentVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Clamped at the stream maximum before it is applied.
        int index = Math.min(currentVolume + volume, max);
        mAudioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC, index, 0);
        volumnController.show(index * 100 / max);
    }

    /**
     * Brightness uses the same scaling on a 0 to 255 scale: a 64 px swipe on a 1920 px screen
     * gives 25.5, truncated to 25 and subtracted from the current lightness.
     */
    private void lightDown(float delta) {
        int max = 255;
        int light = (int) (delta / height * max * 3);
        int currentLight = LightnessController
                .getLightness(UpLoadAudioActivity2.this);
        LightnessController.setLightness(
                UpLoadAudioActivity2.this, currentLight - light);
    }

    /**
     * Mirror of lightDown; it adds the computed amount.
     */
    private void lightUp(float delta) {
        int max = 255;
        int light = (int) (delta / height * max * 3);
        int currentLight = LightnessController
                .getLightness(UpLoadAudioActivity2.this);
        LightnessController.setLightness(
                UpLoadAudioActivity2.this, currentLight + light);
    }

    /**
     * releaseVideo also runs here, so leaving by any route frees the player, timer and handler
     * messages. Its null checks make a second call after back navigation skip the work already
     * done.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideo();
    }

    /**
     * 释放视频资源
     */
    public void releaseVideo() {
        // Teardown order: handler messages first, then the voice player, the subtitle thread and
        // the timer, then the video and its MediaPlayer. Any exception is logged, and the finally
        // block cancels the timer again in case an earlier step threw before reaching it.
        try {
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler.removeCallbacksAndMessages(null);
            }
            if (PlayRec != null) {
                PlayRec.stopRelease();
                PlayRec = null;
            }
            if (timeTextThread != null) {
                // The subtitle thread is signalled through isPlayThread(false), and the reference
                // is dropped.
                timeTextThread.isPlayThread(false);
                timeTextThread = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (mVideo != null) {
                try {
                    mVideo.pause();
                    mVideo.stopPlayback();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The view's listeners are detached before the MediaPlayer is released and the
                // view is removed.
                mVideo.setOnErrorListener(null);
                mVideo.setOnPreparedListener(null);
                mVideo.setOnCompletionListener(null);
                if (mMediaplayer != null) {
                    mMediaplayer.release();
                    mMediaplayer = null;
                }

                // Removing the view from its frame and setting mVideo to null is what makes later
                // ticks and repeated calls stop at their null checks.
                if (mFrmlayout != null) {
                    mFrmlayout.removeAllViews();
                    mFrmlayout = null;
                    mVideo = null;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

    }
}
