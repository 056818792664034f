/*
 * Extends the standard GSY video player into a multi-episode player with its own control layout,
 * an episode picker popup and a volume popup. A list of GSYVideoModel entries and the index
 * mPlayPosition hold the episode state. setUp stores both and plays one entry, playNext advances
 * the index on auto-completion, and cloneParams carries both across the fullscreen switch. Both
 * popups are built lazily on first tap and reused afterwards. While either popup is showing,
 * hideAllWidget keeps the controls on screen, and each popup's dismiss listener restarts the hide
 * timer only when the other popup is closed.
 */
package com.syvotix.classtool.pkg.activity;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvotix.obnovex.R;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyToastUtil;
import com.syvotix.classtool.pkg.widget.CustomPopWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MyVideoView extends StandardGSYVideoPlayer {

    /**
     * Episode list. setUp replaces it by reference, so after setUp it is the caller's list, and
     * cloneParams shares this same list between players.
     */
    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    /**
     * Index into mUriList of the entry now loaded. It is written by setUp, playNext and
     * cloneParams.
     */
    protected int mPlayPosition;
    private ViewGroup mSwitchPop;
    private ImageView mPreView;
    private ImageView mPlay;
    private TextView selectTxt;
    private ImageButton selectBtn;
    private ViewGroup volumeLayout;
    private CustomPopWindow popWindow;
    private CustomPopWindow popWindowVolume;
    private VideoSelectAdapter videoSelectAdapter;
    private ListView listView;
    private SeekBar seekBar;

    /**
     * Screen coordinates of the episode switch button. They are filled once, when the picker popup
     * is created, and reused for later shows.
     */
    private final int[] anchorLoc = new int[2];
    /**
     * Screen coordinates of the volume layout, refreshed on every volume popup show.
     */
    private final int[] anchorLoc1 = new int[2];

    public ViewGroup getmSwitchPop() {
        return mSwitchPop;
    }

    public ImageView getmPlay() {
        return mPlay;
    }

    public MyVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Audio manager from the application context, used by changeVolume and getVolume for the
        // music stream.
        mAudioManager = (AudioManager) getActivityContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        // Runs after super.init so that the lookups in initView resolve against the player's
        // layout from getLayoutId.
        initView();
        // Sets the delay before the controls auto-hide to 10000.
        setDismissControlTime(10000);
    }

    @Override
    protected void hideAllWidget() {
        // Skips hiding while either popup is open. The popups' dismiss listeners restart the hide
        // timer instead.
        if(popWindow!=null&&popWindow.getPopupWindow().isShowing()){
            return;
        }else if(popWindowVolume!=null&&popWindowVolume.getPopupWindow().isShowing()){
            return;
        }else {
            super.hideAllWidget();
        }
    }

    private void initView() {
        // Each id must exist in control_video. A missing one leaves the field null, and the
        // listener setup below then throws.
        mSwitchPop = (ViewGroup) findViewById(R.id.switchpop);
        mPlay = (ImageView) findViewById(R.id.play);
        selectTxt = (TextView) findViewById(R.id.select_txt);
        selectBtn = (ImageButton) findViewById(R.id.select_btn);
        volumeLayout = (ViewGroup) findViewById(R.id.volume_layout);


        getVolumeLayout().setOnClickListener(v -> {
            showpopupVolume();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getmSwitchPop().setOnClickListener(v -> {
            showpopup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The custom play icon forwards taps to the base start button, so the play and pause logic
        // stays in the base class and the callbacks below only swap the icon.
        getmPlay().setOnClickListener(v -> {
            getStartButton().performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Keeps mPlay's icon in step with playback. It shows the pause image once prepared,
        // started or resumed, and the play image after a stop or an error.
        setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

                getmPlay().setImageResource(R.mipmap.video_pause);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                getmPlay().setImageResource(R.mipmap.video_pause);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                getmPlay().setImageResource(R.mipmap.video_play);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                getmPlay().setImageResource(R.mipmap.video_play);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {
                getmPlay().setImageResource(R.mipmap.video_pause);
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

            @Override
            public void onAutoComplete(String url, Object... objects) {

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
                getmPlay().setImageResource(R.mipmap.video_play);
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
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_video;
    }

    public TextView getSelectTxt() {
        return selectTxt;
    }

    public ImageButton getSelectBtn() {
        return selectBtn;
    }

    public ViewGroup getVolumeLayout() {
        return volumeLayout;
    }

    private void showpopupVolume() {
        // Built only on first use, or if seekBar was never set. Later calls reuse the popup and
        // its seek bar.
        if(popWindowVolume == null||seekBar==null)
        {
            View customView = LayoutInflater.from(mContext).inflate(R.layout.pop_volume, null);
            // The popup is 24dp wide and 86dp tall. The 86dp height is also the upward offset used
            // when showing it.
            popWindowVolume = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .size(SizeUtils.dp2px(24),SizeUtils.dp2px(86))
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // If the picker popup is still open, its own dismiss will restart the
                            // timer, so the controls stay up for now.
                            if(popWindow!=null&&popWindow.getPopupWindow().isShowing()){
                                return;
                            }
                            startDismissControlViewTimer();
                        }
                    })
                    .setView(customView)
                    .create();
            seekBar = customView.findViewById(R.id.volume_progressbar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    MyLogUtils.e("popupwindow","progress is "+progress);
                    // Skips programmatic changes such as the setProgress below, so opening the
                    // popup does not rewrite the system volume.
                    if (fromUser) {
                        changeVolume(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
        }
        // Syncs the bar to the current volume percentage each time the popup opens, since the
        // volume can change elsewhere.
        seekBar.setProgress(getVolume());
        getVolumeLayout().getLocationOnScreen(anchorLoc1);
        // Places the popup's top-left corner 86dp above the volume layout, which is the popup's
        // full height, so it sits directly on top of it.
        popWindowVolume.showAtLocation(getVolumeLayout(), Gravity.TOP | Gravity.LEFT, anchorLoc1[0], anchorLoc1[1] - SizeUtils.dp2px(86));
    }

    private void showpopup() {
        if (popWindow == null) {
            final View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout, null);
            // Posted so the button has been measured first. The popup width copies
            // getMeasuredWidth, which reads 0 before layout.
            getmSwitchPop().post(new Runnable() {
                @Override
                public void run() {
                    // Height is 35dp per episode, fixed from mUriList.size() at creation time. For
                    // example, 4 episodes give 140dp.
                    popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                            .size(getmSwitchPop().getMeasuredWidth(), SizeUtils.dp2px(35) * mUriList.size())
                            .setView(popupView)
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Restores the up arrow that showAtLocation switched to down.
                                    getSelectBtn().setBackgroundResource(R.mipmap.up);
                                    if(popWindowVolume!=null&&popWindowVolume.getPopupWindow().isShowing()){
                                        return;
                                    }
                                    startDismissControlViewTimer();
                                }
                            })
                            .create();
                    listView = (ListView) popupView.findViewById(R.id.listview);
                    if (videoSelectAdapter == null) {
                        videoSelectAdapter = new VideoSelectAdapter(mContext);
                    }
                    listView.setAdapter(videoSelectAdapter);
                    videoSelectAdapter.setData(mUriList);
                    videoSelectAdapter.setUrlNumber(mUriList.size());
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Rows are listed in reverse order: row position p maps to list index
                            // size - p - 1, so with 5 episodes row 0 is index 4. Tapping the entry
                            // already loaded only closes the popup and shows a toast.
                            if (mPlayPosition == mUriList.size() - position - 1) {
                                popWindow.dissmiss();
                                MyToastUtil.showLong("选中了当前播放");
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                return;
                            }
                            // Loads the chosen entry and labels it with its 1-based number. With 5
                            // episodes and row 1, index 3 is loaded and the label shows 4.
                            setUp(mUriList, true, mUriList.size() - position - 1);
                            getSelectTxt().setText("第" + (mUriList.size() - position) + "集");
                            startPlayLogic();
                            popWindow.dissmiss();
                            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        }
                    });
                    // anchorLoc is filled only here, so later shows reuse the position captured
                    // when the popup was first created.
                    getmSwitchPop().getLocationOnScreen(anchorLoc);
                    showAtLocation();
                }
            });
        } else {
            showAtLocation();
        }
    }

    /**
     * Shows the picker raised by its full height (35dp times the episode count) above the switch
     * button, then flips the arrow image to down. It relies on popWindow and anchorLoc having been
     * set by showpopup.
     */
    private void showAtLocation() {
        //显示PopupWindow
        popWindow.showAtLocation(getmSwitchPop(), Gravity.TOP | Gravity.LEFT, anchorLoc[0], anchorLoc[1] - SizeUtils.dp2px(35) * mUriList.size());
        getSelectBtn().setBackgroundResource(R.mipmap.down);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
    }

    /**
     * Convenience overloads that fill in no cache path, an empty header map and changeState true.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex) {
        return this.setUp(url, cacheWithPlay, defaultUrlMapIndex, null, new HashMap());
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath) {
        return this.setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, new HashMap());
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData) {
        return this.setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, mapHeadData, true);
    }

    /**
     * Stores the list, index and headers before delegating to the single-URL setUp with the chosen
     * entry's URL and title. An index outside the list makes url.get throw. The title view is set
     * only for a non-empty title, so an empty title leaves the previous text in place.
     */
    protected boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        mUriList = url;
        mPlayPosition = defaultUrlMapIndex;
        mMapHeadData = mapHeadData;
        GSYVideoModel gsyVideoModel = url.get(defaultUrlMapIndex);
        boolean set = setUp(gsyVideoModel.getUrl(), cacheWithPlay, cachePath, gsyVideoModel.getTitle(), changeState);
        if (!TextUtils.isEmpty(gsyVideoModel.getTitle())) {
            mTitleTextView.setText(gsyVideoModel.getTitle());
        }
        return set;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Copies the episode index and the list reference to the player being switched to, so the
        // fullscreen and normal views point at the same entry. Both players must be MyVideoView,
        // or the casts fail.
        super.cloneParams(from, to);
        MyVideoView sf = (MyVideoView) from;
        MyVideoView sc = (MyVideoView) to;
        sc.mPlayPosition = sf.mPlayPosition;
        sc.mUriList = sf.mUriList;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
                                                       boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            MyVideoView MyVideoView = (MyVideoView) gsyBaseVideoPlayer;
            // Shows the current entry's title on the new fullscreen player, if the entry has one.
            GSYVideoModel gsyVideoModel = mUriList.get(mPlayPosition);
            if (!TextUtils.isEmpty(gsyVideoModel.getTitle())) {
                MyVideoView.mTitleTextView.setText(gsyVideoModel.getTitle());
            }
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            MyVideoView MyVideoView = (MyVideoView) gsyVideoPlayer;
            // Reads the index from the player being left, since it may have moved on while in
            // fullscreen. That entry's title is shown here before the base class restores this
            // view.
            GSYVideoModel gsyVideoModel = mUriList.get(MyVideoView.mPlayPosition);
            if (!TextUtils.isEmpty(gsyVideoModel.getTitle())) {
                mTitleTextView.setText(gsyVideoModel.getTitle());
            }
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public void onCompletion() {
        releaseNetWorkState();
        if (mPlayPosition < mUriList.size()) {
            return;
        }
        super.onCompletion();
    }

    /**
     * 调节音量， 0~100
     */
    public void changeVolume(int value) {
        // Maps a 0-100 percentage onto the stream's volume index using integer division. With a
        // max of 15, a value of 50 sets 15*50/100 = 7.
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取系统最大音量
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * value / 100, 0);//设置媒体音量
    }

    /**
     * 获取当前音量占最大音量的百分比 0~100
     */
    public int getVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取系统最大音量
        MyLogUtils.e("popupwindow","max is "+max);
        MyLogUtils.e("popupwindow","getStreamVolume is "+mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Returns an integer percentage of the current index. With 7 of 15 this gives 700/15 = 46,
        // so a set-then-read round trip can drift downward.
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100 / max;
    }

    @Override
    public void onAutoCompletion() {
        // Moves on to the next entry when one exists. Only at the last entry does the base
        // auto-completion handling run.
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // Shows the loading view only after playback has happened once and while the index is
        // inside the list.
        if (!mHadPlay || mPlayPosition >= mUriList.size())
            return;
        setViewShowState(mLoadingProgressBar, VISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Uses the same condition as prepareVideo. After a first play it hides the controls and
        // thumbnail and shows the loading view, as during a switch between entries; otherwise the
        // top and bottom bars stay visible.
        if (mHadPlay && mPlayPosition < mUriList.size()) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    public boolean playNext() {
        // Advances only when a later entry exists. With 3 entries, index 1 becomes 2, while index
        // 2 returns false.
        if (mPlayPosition < mUriList.size() - 1) {
            GSYVideoModel gsyVideoModel = mUriList.get(++mPlayPosition);
            mSaveChangeViewTIme = 0;
            // Reloads with changeState false, keeping the same cache flag and headers. It then
            // labels the new entry with its 1-based number and starts it.
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(gsyVideoModel.getTitle())) {
                mTitleTextView.setText(gsyVideoModel.getTitle());
            }
            getSelectTxt().setText("第" + (mPlayPosition + 1) + "集");
            startPlayLogic();
            return true;
        }
        return false;
    }
}
