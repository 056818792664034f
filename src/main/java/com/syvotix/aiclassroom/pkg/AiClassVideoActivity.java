/*
 * Plays one lesson video full-screen from an AiTypeDetailsBean passed in the launching intent, and
 * records how the session ended. initView reads the bean and jumpType, starts playback and pulls
 * the first frame on a background thread into frstFrameBytes. When playback completes,
 * onAutoComplete shows that frame, reports the interaction through the view model and opens a
 * dialog offering next or replay. startTime, isReplay and isPlayed feed the analytics sent on back
 * or next. onDestroy publishes progress for jumpType 2 before the player is released.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class AiClassVideoActivity extends BaseVAChild<AiClassVM> implements VideoAllCallBack {
    @BindView(R2.id.iv_back1)
    ImageView iv_back1;
    @BindView(R2.id.video_player)
    AiClassGSYVideoPlayerFullScreen mPlayer;
    private AiTypeDetailsBean mAiTypeDetailsBean;


    private boolean isReplay = false;
    private boolean isPlayed = false;

    private byte[] frstFrameBytes;
    private long startTime; //开始时间
    private int jumpType;

    /**
     * Launches the screen from the application context. The bean goes into a Bundle under
     * "AI_TYPE_DETAILS_INFO" and jumpType into an int extra; initView reads both keys, so any
     * rename must change both places.
     */
    public static void start(AiTypeDetailsBean aiTypeDetailsBean, int jumpType) {
        Intent intent = new Intent(Utils.getApp(), AiClassVideoActivity.class);
        intent.putExtra("jumpType", jumpType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AI_TYPE_DETAILS_INFO", aiTypeDetailsBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        BarUtils.setStatusBarVisibility(this, false);
        // startTime is the base for two durations: finishBuryPoint divides the elapsed time down
        // to whole seconds, while onDestroy reports it in milliseconds.
        startTime = System.currentTimeMillis();
    }

    /**
     * 播放视频
     */
    private void playVideo() {
        // TextUtils.isEmpty is true for both null and "", so a bean with no video URL leaves the
        // player idle instead of failing.
        if (!TextUtils.isEmpty(mAiTypeDetailsBean.MaterialModel.videostr)) {
            mPlayer.setUp(mAiTypeDetailsBean.MaterialModel.videostr, true, "");
            mPlayer.startPlayLogic();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclassvideo;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Depends on the extras written by start; if they are absent, later reads of
        // mAiTypeDetailsBean fail.
        mAiTypeDetailsBean = (AiTypeDetailsBean) getIntent().getExtras().getSerializable("AI_TYPE_DETAILS_INFO");
        jumpType = getIntent().getIntExtra("jumpType", 0);


        playVideo();
        mPlayer.setVideoAllCallBack(this);
        // Hides the player's own fullscreen toggle.
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Runs after playVideo, so frame extraction and playback open the same URL concurrently.
        loadFirstFrame();
    }

    /**
     * 载入视频首帧
     */
    private void loadFirstFrame() {
        if (TextUtils.isEmpty(mAiTypeDetailsBean.MaterialModel.videostr))
            return;
        // Extraction opens its own network connection, so it runs off the UI thread.
        // frstFrameBytes stays null until it finishes, and stays null if no frame could be read.
        new Thread(() -> {
            Bitmap bitmap = getNetVideoBitmap(mAiTypeDetailsBean.MaterialModel.videostr);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bitmap != null) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                frstFrameBytes = baos.toByteArray();
            }
        }).start();
    }

    /**
     * 获取网络视频第一帧图片
     *
     * @param videoUrl 视频地址
     */
    private Bitmap getNetVideoBitmap(String videoUrl) {
        // Returns the decoded frame, or null if the retriever rejects the URL with
        // IllegalArgumentException. The return value in the try block is computed before the
        // finally block releases the retriever, so the retriever is freed on every path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            // 获得第一帧图片
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                // API 29+ declares the exception; the retriever is gone either way.
            }
        }
        return null;
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R2.id.iv_back1})
    public void onViewClicked(View view) {
        // The annotation must use R2 ids while the runtime comparison uses R ids. Order on back:
        // log the click, log the finish event while the activity is still alive, then close.
        if (view.getId() == R.id.iv_back1) {
            clickBuryPoint("<(返回)");
            finishBuryPoint();
            finish();
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Sends a "ClickIcon" event tagged with the theme name and function "video". iconName tells
     * apart the back, next and replay buttons.
     */
    private void clickBuryPoint(String iconName) {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", mAiTypeDetailsBean.TypeModel.name);
        map.put("function_id", "video");
        map.put("icon_name", iconName);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
    }

    private void finishBuryPoint() {
        // The label switches to the replay form once the replay button has been pressed at least
        // once.
        String EnterGame = isReplay ? "AI课堂replay" : "AI课堂";

        // Integer division truncates, so 12,999 ms since initData reports 12 seconds.
        int times = (int) ((System.currentTimeMillis() - startTime) / 1000);
        Map<String, Object> map = new HashMap<>();
        map.put("enter_game", EnterGame);
        // is_play becomes true only after at least one playback has reached the end.
        map.put("is_play", isPlayed);
        map.put("$event_duration", times);
        map.put("game_name", mAiTypeDetailsBean.TypeModel.name);
        map.put("model_name", "video");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "finish_game", map);
    }

    @Override
    public void onBackPressed() {
        // The finish event is sent after super.onBackPressed, while the method is still running.
        super.onBackPressed();
        finishBuryPoint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // Progress is reported only when the screen was opened with jumpType 2. playTime is
        // wall-clock milliseconds since initData, not the time actually spent playing. The call
        // must come before mPlayer.release, because it reads mPlayer.getDuration().
        if (jumpType == 2) {
            int playTime = (int) (System.currentTimeMillis() - startTime);
            ApiUtils.getApi(ApiFreshmanCompleteTask.class).publishVideoProgress(2, playTime, mPlayer.getDuration());
        }
        super.onDestroy();
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    /**
     * Runs each time playback reaches its end, including after a replay. The order is: cover the
     * player with the first frame, report completion, set isPlayed, then open the result dialog.
     * FullScreenDialog cannot be cancelled, so the user has to press next or replay.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        showFirstFrame();
        reportRecord();

        isPlayed = true;

        FullScreenDialog fullScreenDialog = new FullScreenDialog(this, R.layout.dialog_aiclass_result);
        fullScreenDialog.getView().findViewById(R.id.iv_result).setVisibility(View.GONE);
        fullScreenDialog.getView().findViewById(R.id.ll_nextAction).setVisibility(View.VISIBLE);
        fullScreenDialog.getView().findViewById(R.id.iv_next).setOnClickListener(v -> {

            clickBuryPoint("next");
            finishBuryPoint();

            // Opens the guide screen in the "TO_FUNTIME" mode with the same bean. This screen then
            // finishes, so back does not return to the video.
            AiClassGuideActivity.start(mAiTypeDetailsBean, "TO_FUNTIME");
            fullScreenDialog.dismiss();
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        fullScreenDialog.getView().findViewById(R.id.iv_repaly).setOnClickListener(v -> {

            isReplay = true;
            // Hides the first-frame cover so the replayed video is visible. playVideo calls setUp
            // again with the same URL.
            mPlayer.getFirstFrameView().setVisibility(View.GONE);
            clickBuryPoint("replay");

            playVideo();
            fullScreenDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        fullScreenDialog.show();
    }

    /**
     * 显示视频首帧
     */
    private void showFirstFrame() {
        // The cover becomes visible right away, while the Glide load is posted to the UI thread.
        // runOnUiThread runs it immediately if already on that thread. Glide is bound to the
        // application context, so the load is not tied to this activity's lifecycle.
        mPlayer.getFirstFrameView().setVisibility(View.VISIBLE);
        runOnUiThread(() -> {
            Glide.with(getApplicationContext())
                    .load(frstFrameBytes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mPlayer.getFirstFrameView());
        });
    }

    /**
     * 完成互动上报
     */
    private void reportRecord() {
        // Reports completion for the material's tid through the default view model.
        getModelDefault().addRecord(mAiTypeDetailsBean.MaterialModel.tid, 1, 3);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
