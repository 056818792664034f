/*
 * Shows one picture book from a package as flip pages, narrates each page and reports how much was
 * read. onCreate reads the book list and index from the intent, getPicListData fetches the pages,
 * and initPager builds the flip view, then starts the background music and narration players 300
 * ms later. Each narration clip drives a 0–100 animator that colors the page text by progress and
 * scrolls it. When a clip ends, a timer flips to the next page with synthetic touches; the last
 * page opens a popup to reread or go to the next book. Visited pages collect in a string set that
 * onDestroy turns into a completion percentage and posts as an event.
 */
package com.syvotix.picturebook.pkg.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.BigPakcageBookPicBean;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.PicBookDetailBean;
import com.syvotix.picturebook.pkg.bean.PicBookpackagelBean;
import com.syvotix.picturebook.pkg.bean.event.ReadFinishEvent;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.picturebook.pkg.bean.event.UpdateReadedpicEvent;
import com.syvotix.picturebook.pkg.flip.ui.PicBookDetailAdapter;
import com.syvotix.picturebook.pkg.flip.view.FlipCards;
import com.syvotix.picturebook.pkg.flip.view.FlipViewController;
import com.syvotix.picturebook.pkg.pop.PickbookPackageReadAginPop;
import com.syvotix.picturebook.pkg.pop.PickbookReadAginPop;
import com.syvotix.picturebook.pkg.pop.SelectPicBookPicPop;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼包列表详情页面
 */
public class PicBookPackAgeDetailsActvity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Container that the flip view is added to once the delayed page setup runs; the finish popups
     * also receive it.
     */
    private LinearLayout mLLtMain;
    /**
     * Pages of the current book. Only the success path of getPicListData fills it, and
     * removiewSplashDate may then drop an empty first page. Every page index used below
     * (selectedPosition, adapter positions, chooser positions) indexes this list.
     */
    private List<PicBookDetailBean> mDatas;
    private PicBookDetailAdapter picBookDetailAdapter;
    /**
     * The book at mPicbookPage in mListData. Its PBID keys the content request, and its name is
     * used in titles and analytics maps.
     */
    public BookPicBean mBookBean;
    private int id_2;
    private String name;
    public FlipViewController flipView;
    protected MediaPlayer mPlayer;
    /**
     * Page indexes, as strings, that the reader has reached, plus "-1" when a cover page was
     * dropped. Only its size is used, as the numerator of the completion rate, so adding an index
     * twice has no effect.
     */
    private HashSet<String> mNewReadedSet;
    /**
     * Index into mDatas of the page on screen. Flip and chooser handlers compare against it to
     * ignore repeat selections, and the auto-flip timer compares its captured value against it.
     */
    private int selectedPosition;
    /**
     * Scroll marker for setWordTextColor, counted from the last text line upward (0 is the last
     * line); -1 means the page has not scrolled yet.
     */
    private int currentLine = -1;
    private boolean unReadHelper;
    private boolean isEnglish;
    /**
     * Line count of the word view, written by a one-shot layout listener in startAnimal. While it
     * stays below 2, which includes the 0 it is reset to before that layout pass, setWordTextColor
     * skips scrolling.
     */
    public int totalLine;
    /**
     * Runs from 0 to 100 over the narration duration and recolors the text on each frame. A cancel
     * leaves it non-null, so startAnimal can later resume it instead of building a new one.
     */
    private ValueAnimator valueAnimator;
    /**
     * Animator play time saved by stopAnimato just before a cancel and used to seek when the
     * animator resumes; every page change sets it back to 0.
     */
    private long currentPalayTime;
    public ImageView mIVbg;
    private MediaPlayer mBackgroundMediaPlay;
    /**
     * Set only when narration of the last page completes; onDestroy reports it as is_play.
     */
    private boolean isFinished;
    /**
     * Layout of the word view, captured together with totalLine and used to slice out each line's
     * text.
     */
    public Layout mLayout;
    /**
     * Wall-clock start in milliseconds; onDestroy turns the elapsed time into whole seconds read.
     */
    private long beginTime;
    /**
     * Index of this book in mListData. readNext opens mPicbookPage + 1, or requests the next list
     * page when this is the last index.
     */
    private int mPicbookPage;
    /**
     * List page that mListData came from; readNext requests this value plus one when the list runs
     * out.
     */
    public int mPicbooklistPageIndex;
    private List<BookPicBean> mListData;
    /**
     * One-shot auto-flip timer. startMoveTimer replaces it on each call, and onPauseMoveTimer
     * cancels it and clears it.
     */
    private Timer mTimer;
    public ImageView mIvFinish;
    protected boolean isPlaying;
    private boolean isBackgroundPlaying;
    private boolean isPlayfinfish;
    /**
     * Posts the 300 ms page setup. onDestroy clears its queue, so the setup cannot run after the
     * screen is gone.
     */
    private Handler mPreHandler;// 延迟初始化翻页
    /**
     * Set from the content response right after initPager returns. initBackGroundMedioPlay does
     * nothing while it is empty.
     */
    private String mBackGroundMusicStr;// 背景音乐
    /**
     * Narration length in milliseconds, read from the prepared player. The highlight animator runs
     * this long, and startAnimal returns early while it is 0.
     */
    private int duration;
    /**
     * App screen size in pixels. moveToNext and moveToBefore place their synthetic touch points
     * from it.
     */
    private int appScreenHeight;
    private int appScreenWidth;
    SelectPicBookPicPop selectPicBookPicPop;
    /**
     * Set only in the background player's onPrepared; onResume starts the background player only
     * when it is true.
     */
    private boolean isBackgroundPrepre;
    /**
     * changePage and initMedioPlay clear it before loading a source, and onPrepared sets it.
     * onResume resumes narration only when it is true.
     */
    boolean isPrepre = false;// 当前是否准备好了；

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // selectedPosition is still 0 here, so page "0" counts as read from the start. The
        // "position" extra must lie inside the "BookBean" list, or get throws. If the list extra
        // is missing, id_2 stays 0 and the content request is sent with that id. The window
        // features are requested before setContentView because the framework rejects them
        // afterwards.
        super.onCreate(savedInstanceState);
        //Subscribe 注册
        EventBus.getDefault().register(this);
        mNewReadedSet = new HashSet<>();
        mNewReadedSet.add(selectedPosition + "");
        beginTime = System.currentTimeMillis();

        // 在加载布局之前去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Full-screen flags, plus a translucent status bar on KitKat and later, let the page
        // layout extend into the status bar area.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 全屏，隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_picbook_detail);
        mLLtMain = findViewById(R.id.llt_main);

        mDatas = new ArrayList<>();
        mListData = (List<BookPicBean>) getIntent().getSerializableExtra("BookBean");
        mPicbookPage = getIntent().getIntExtra("position", 0);
        mPicbooklistPageIndex = getIntent().getIntExtra("picbooklistPageIndex", 0);
        if (mListData != null) {
            mBookBean = mListData.get(mPicbookPage);
            if (mBookBean != null) {
                this.id_2 = mBookBean.PBID;
                this.name = mBookBean.PName;
                super.setTitle(mBookBean.PName + "+绘本详情页");
            }
        }
        mIVbg = findViewById(R.id.iv_background);
        // Records an entry for this book id; onDestroy records a second entry that carries the
        // read time in seconds.
        RecordUtils.recordData(new RecoedEvent(1L, 2, id_2));
        initView();
    }

    private void initView() {
        // mDatas was created empty a few lines earlier in onCreate and nothing fills it before
        // this call. This path therefore always takes the else branch and fetches the pages, and
        // initPager runs only from the response.
        mIvFinish = findViewById(R.id.iv_finish);
        mIvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen first and tracks the click afterwards; onDestroy then releases
                // both players and reports the reading statistics.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (mDatas != null && mDatas.size() > 0) {
            initPager();
        } else {
            getPicListData();
        }

    }

    public void initPager() {
        // Runs from the content response once mDatas holds pages. It drops a text-less cover page,
        // then preloads every page background into Glide's disk cache at the background view's
        // current size. Creating the adapter, attaching the flip view and starting both players
        // are deferred by 300 ms. The FlipViewController object itself exists at once, so the
        // back-navigation listener below is set before the view is shown.
        boolean isHasSplash = removiewSplashDate();
        flipView = new FlipViewController(PicBookPackAgeDetailsActvity.this, 1);
        int width = mIVbg.getWidth();
        int height = mIVbg.getHeight();
        for (int i = 0; i < mDatas.size(); i++) {
            Glide.with(this)
                    .load(mDatas.get(i).getBackgroundImg())
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存所有版本
                    .preload();
        }
        // The runnable runs 300 ms later on this handler's looper. By then getPicListData has
        // stored the background music URL, which initBackGroundMedioPlay reads.
        mPreHandler = new Handler();
        mPreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                picBookDetailAdapter = new PicBookDetailAdapter(PicBookPackAgeDetailsActvity.this, mDatas, mBookBean.PName, 1, mIvFinish);

                // Both branches start on page 0. With a cover removed, the adapter gets an
                // explicit start position of 0, and only when at least one page remains.
                if (!isHasSplash) {
                    flipView.setAdapter(picBookDetailAdapter);
                    selectedPosition = 0;
                    mNewReadedSet.add(selectedPosition + "");
                } else {
                    if (mDatas.size() >= 1) {
                        flipView.setAdapter(picBookDetailAdapter, 0);

                        selectedPosition = 0;
                        if (!SPStaticUtils.getBoolean("IS_FIRST_PAGE_TATISTICS", false)) {
                            mNewReadedSet.add("0");
                        }
                        mNewReadedSet.add(selectedPosition + "");
                    }
                }

                // Added only after the adapter is set, so the flip view never shows without
                // content.
                mLLtMain.addView(flipView);
                // Fires when a flip settles. A new position is counted as read, the highlight
                // animation is cancelled with its saved time zeroed, and changePage loads that
                // page's narration, which starts itself when prepared. The flipped view is then
                // updated from the page bean: English-only pages show icon_english and hide
                // tv_chinese, other pages end with icon_en_ch and show it, and isShowButtom
                // decides whether the bottom bar is visible or merely invisible.
                flipView.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
                    @Override
                    public void onViewFlipped(View view, int position) {
                        LogUtils.e("sdsdsdsd");
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            mNewReadedSet.add(selectedPosition + "");
                            stopAnimato();
                            currentPalayTime = 0;
                            changePage();
                            if (mDatas.get(selectedPosition).isEnglish) {
                                ImageView view1 = view.findViewById(R.id.iv_lanague);
                                view1.setImageResource(R.drawable.icon_english);
                            } else {
                                ImageView view1 = view.findViewById(R.id.iv_lanague);
                                view1.setImageResource(R.drawable.icon_english);
                                view1.setImageResource(R.drawable.icon_en_ch);
                            }
                            if (mDatas.get(selectedPosition).isEnglish) {
                                TextView tv_chinese = view.findViewById(R.id.tv_chinese);
                                tv_chinese.setVisibility(View.GONE);
                            } else {
                                TextView tv_chinese = view.findViewById(R.id.tv_chinese);
                                tv_chinese.setVisibility(View.VISIBLE);
                            }

                            LinearLayout bottom = view.findViewById(R.id.tv_buutom);

                            if (mDatas.get(selectedPosition).isShowButtom) {
                                bottom.setVisibility(View.VISIBLE);
                            } else {
                                bottom.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onViewFlipping() {
                    }
                });


                // Play toggles narration. The speed button re-reads the page's isSlow flag and
                // applies 0.75x when it is set, 1.0x otherwise. The more button opens the page
                // chooser. changelanague does nothing here.
                picBookDetailAdapter.setOnClickDetailListener(new PicBookDetailAdapter.OnClickDetailListener() {
                    @Override
                    public void playBtn(int position) {
                        playOrStop();
                    }

                    @Override
                    public void changelanague(int position) {

                    }

                    @Override
                    public void changeSpeek(int position) {
                        if (null!=mDatas){
                            if (mDatas.get(position).isSlow){
                                setPlaySpeed(0.75f);
                            }else {
                                setPlaySpeed(1.0f);
                            }
                        }
                    }

                    @Override
                    public void clickMoore(int position, View statusview) {
                        showPop(position, statusview);
                    }
                });
                // Background music is set up first, then narration. Both prepare asynchronously
                // and start themselves in their onPrepared callbacks.
                initBackGroundMedioPlay();
                initMedioPlay();
            }
        }, 300);

        // Cached once so that the synthetic swipes in moveToNext and moveToBefore use fixed
        // coordinates.
        appScreenHeight = ScreenUtils.getAppScreenHeight();
        appScreenWidth = ScreenUtils.getAppScreenWidth();

        // When the flip cards report goBefore, the screen closes. goNest does nothing.
        flipView.setOnGoActivityListeren(new FlipCards.GoActivityListeren() {
            @Override
            public void goBefore() {
                finish();
            }

            @Override
            public void goNest() {

            }
        });

    }

    public boolean removiewSplashDate() {
        // Treats a first page with both English and Chinese text empty as a cover and removes it.
        // "-1" stands in for it in the read set, so the set can exceed the page count. Example: 10
        // fetched items with an empty first one leave 9 pages. After all are visited, the set
        // holds "-1" and "0" to "8", which is 10 entries, so onDestroy computes 10 * 100 / 9 = 111
        // and caps it at 100.
        if (mDatas != null && mDatas.size() > 0) {
            PicBookDetailBean defaultBean = mDatas.get(0);
            if (TextUtils.isEmpty(defaultBean.getChinese()) && TextUtils.isEmpty(defaultBean.getEnglish())) {
                mDatas.remove(0);
                if (mNewReadedSet != null) {
                    mNewReadedSet.add("-1");
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean setPlaySpeed(float speed) {
        // Playback speed can only be changed through PlaybackParams on API 23 and later. Below
        // that, the method returns false without touching the player. Any exception from the
        // player, for example in a state where params cannot be set, is logged and also gives
        // false.
        boolean isChangSuccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mPlayer.setPlaybackParams(playbackParams);
                isChangSuccess = true;
            } catch (Exception e) {
                LogUtils.e("picbookdetail", "setPlaySpeed: ", e);
                isChangSuccess = false;
            }
        }
        return isChangSuccess;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showPop(int position, View statusview) {
        // Marks exactly one page, the tapped one, as isSelected so the chooser popup can highlight
        // it. The popup receives the whole mDatas list and the book name.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).isSelected = i == position;
        }

        selectPicBookPicPop = new SelectPicBookPicPop(this, name, mDatas);
        selectPicBookPicPop.setOnItemClickSelectedListener(new SelectPicBookPicPop.OnItemClickSelectedListener() {
            @Override
            public void onClick(int position) {
                // Choosing another page jumps the flip view and reloads narration, as a flip does.
                // selectedPosition is updated here, so if the flip listener later reports the same
                // position, its inequality check skips a second reload.
                if (selectedPosition != position) {
                    mNewReadedSet.add(position + "");
                    flipView.setSelection(position);
                    selectedPosition = position;
                    stopAnimato();
                    currentPalayTime = 0;
                    changePage();
                }
            }
        });
        selectPicBookPicPop.setOnOpenMusicListener(new SelectPicBookPicPop.OpenMusicListener() {
            @Override
            public void onBackgroudMusic(boolean isOpen) {
                // The chooser's music switch passes the wanted state: true starts or creates the
                // background player, false pauses it.
                playOrStopBackGround(isOpen);
            }
        });
        // The popup slides in from the top. While it is open, the caller's status view is hidden,
        // and it is shown again on dismiss.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        if (statusview != null) {
                            statusview.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (statusview != null) {
                            statusview.setVisibility(View.VISIBLE);
                        }
                    }

                })
                .asCustom(selectPicBookPicPop)
                .show();

    }

    @Override
    protected void onResume() {
        // Resumes narration only if a clip is prepared and currently paused. The highlight
        // animation resumes from its saved time except on page 0, and all page beans plus the play
        // icon are switched to playing. Background music restarts only once prepared, although
        // isBackgroundPlaying is set to true whenever that player exists and is not playing.
        super.onResume();
        if (flipView != null) {
            flipView.onResume();
        }

        if (mPlayer != null && isPrepre && !mPlayer.isPlaying()) {
            if (isPrepre) {
                mPlayer.start();
                if (selectedPosition != 0) {
                    startAnimal(false);
                }
            }
            mDatas.get(selectedPosition).isPlaying = true;
            isPlaying = true;
            ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            viewById.setImageResource(R.drawable.icon_playing);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = true;
            }
        }

        if (mBackgroundMediaPlay != null && !mBackgroundMediaPlay.isPlaying()) {
            if (isBackgroundPrepre) {
                mBackgroundMediaPlay.start();
            }
            isBackgroundPlaying = true;
        }
    }

    @Override
    protected void onPause() {
        // Pauses narration and saves the animator position through stopAnimato, so onResume can
        // continue both from the same point. Then it marks every page bean and the play icon as
        // stopped and pauses the background music.
        super.onPause();
        if (flipView != null) {
            flipView.onPause();
        }
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            stopAnimato();

            mDatas.get(selectedPosition).isPlaying = false;
            ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            viewById.setImageResource(R.drawable.icon_stoping);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = false;
            }
            isPlaying = false;
        }
        if (mBackgroundMediaPlay != null && mBackgroundMediaPlay.isPlaying()) {
            mBackgroundMediaPlay.pause();
            isBackgroundPlaying = false;
        }

    }

    /**
     * 播放或者停止
     */

    public void playOrStop() {
        // Any pending auto-flip is cancelled first, so a tap during the one-second wait keeps the
        // reader on this page.
        onPauseMoveTimer();
        // No player yet: initMedioPlay creates one and loads the current page, which starts itself
        // when prepared.
        if (mPlayer == null) {
            initMedioPlay();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            stopAnimato();
            ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            viewById.setImageResource(R.drawable.icon_stoping);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = false;
            }
        } else {
            // Resume branch: the duration is refreshed and the highlight continues from its saved
            // time, but only for a prepared clip and not on page 0.
            mPlayer.start();
            if (isPrepre) {
                if (selectedPosition != 0) {
                    duration = mPlayer.getDuration();
                    startAnimal(false);
                }
            }
            ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
            viewById.setImageResource(R.drawable.icon_playing);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isPlaying = true;
            }
        }
    }

    public void playOrStopBackGround(boolean isPlaying) {
        // The argument is the wanted state, not a toggle. A missing player is created only when
        // music is wanted, a playing one is paused only when it is not wanted, and a paused one is
        // started only when it is wanted.
        if (mBackgroundMediaPlay == null) {
            if (isPlaying) {
                initBackGroundMedioPlay();
            }
        } else if (mBackgroundMediaPlay.isPlaying()) {
            if (!isPlaying) {
                mBackgroundMediaPlay.pause();
            }
        } else {
            if (isPlaying) {
                mBackgroundMediaPlay.start();
            }
        }
    }

    /**
     * 换页音频播放
     */

    public void changePage() {
        // Reloads narration for selectedPosition. reset returns the player to its idle state so
        // that a new data source can be set. isPrepre is cleared so onResume and playOrStop do not
        // treat the new clip as ready before onPrepared. When no player exists yet, nothing
        // happens; the delayed setup's initMedioPlay later loads whatever page is selected then.
        if (mPlayer != null) {
            mPlayer.reset();
            try {
                isPrepre = false;
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                currentPalayTime = 0;
                initMediaSetting();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 播放
     */
    public void initMedioPlay() {
        // Creates the narration player only once; later pages reuse it through changePage.
        if (mPlayer == null) {
            isPrepre = false;
            mPlayer = new MediaPlayer();
            initMediaSetting();
        }
    }


    /**
     * 设置音频相关
     */
    public void initMediaSetting() {
        try {
            // Loads the record URL of the selected page. An IOException here is only logged. Any
            // exception from the preparation block below is caught and logged, so a bad source
            // leaves the page silent, with no message shown to the user.
            mPlayer.setDataSource(mDatas.get(selectedPosition).getRecord());
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            mPlayer.prepareAsync();
            // Player callbacks are delivered through the player's event handler on its looper.
            // Registering this listener right after prepareAsync therefore still receives
            // onPrepared when the method runs on that looper's thread.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Every prepared clip starts at once and restarts the highlight from zero,
                    // because startAnimal(true) rebuilds the animator with the new duration. The
                    // page's isSlow flag is applied again because a freshly prepared clip starts
                    // with its own playback params.
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                    duration = mPlayer.getDuration();
                    startAnimal(true);
                    ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
                    viewById.setImageResource(R.drawable.icon_playing);
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = true;
                    }

                    if (null!=mDatas){
                        if (mDatas.get(selectedPosition).isSlow){
                            setPlaySpeed(0.75f);
                        }else {
                            setPlaySpeed(1.0f);
                        }
                    }
                }
            });
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                }
            });
            // Returning true marks the error as handled, so the MediaPlayer does not go on to call
            // the completion listener and no auto-flip or finish popup follows a failed clip.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放错误");
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The icon and all page beans switch to stopped. Before the last page, the
                    // one-second auto-flip is scheduled unless the IS_AUTO_CHANGE_APGE preference
                    // is false (it defaults to true). On the last page, the book is marked
                    // finished and the package finish popup opens with the read-set size.
                    ImageView viewById = flipView.getSelectedView().findViewById(R.id.iv_play_buttom);
                    viewById.setImageResource(R.drawable.icon_stoping);
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).isPlaying = false;
                    }
                    if (selectedPosition != mDatas.size() - 1) {
                        if (SPStaticUtils.getBoolean("IS_AUTO_CHANGE_APGE", true)){
                            startMoveTimer();
                        }
                    } else {
                        isFinished = true;
                        UpdateReadedpicEvent event = new UpdateReadedpicEvent();
                        event.set = mNewReadedSet;
                        addBookFinish(event.set.size());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 背景音乐播放
     */
    public void initBackGroundMedioPlay() {
        // Runs only when the content response supplied a music URL and no background player exists
        // yet, so repeated calls do not stack players.
        if (!TextUtils.isEmpty(mBackGroundMusicStr)) {
            if (mBackgroundMediaPlay == null) {
                isBackgroundPrepre = false;
                mBackgroundMediaPlay = new MediaPlayer();
                try {
                    mBackgroundMediaPlay.setDataSource(mBackGroundMusicStr);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    mBackgroundMediaPlay.prepareAsync();
                    // Restarting the player on completion loops the music while
                    // IS_AUTO_BACKGROUND_MUSIC is true (the default); otherwise the music stops
                    // after one pass.
                    mBackgroundMediaPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (SPStaticUtils.getBoolean("IS_AUTO_BACKGROUND_MUSIC",true)){
                                mBackgroundMediaPlay.start();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mBackgroundMediaPlay.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mBackgroundMediaPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isBackgroundPrepre = true;
                        isBackgroundPlaying = true;
                        mBackgroundMediaPlay.start();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Builds the finish analytics. The duration is whole seconds, for example 125300 ms
        // elapsed gives 125. The completion rate is read-set size * 100 / page count, using
        // integer division and capped at 100. Example: 4 entries over 10 pages gives 40. With no
        // pages, the rate is 0, which avoids a division by zero.
        long endTime = System.currentTimeMillis();
        //analysis 阅读完成
        long readTime = (endTime - beginTime) / 1000;
        Map pauseMap = new HashMap<String, Object>();
        pauseMap.put("enter_game", "绘本阅读");
        pauseMap.put("is_play", isFinished);
        pauseMap.put("game_name", mBookBean.getPName() + "");
        pauseMap.put("model_name", "阅读");
        pauseMap.put("$event_duration", readTime);
        int newReadRate = mDatas.size() > 0 ? mNewReadedSet.size() * 100 / mDatas.size() : 0;
        pauseMap.put("Training_complete", newReadRate > 100 ? 100 : newReadRate);
        AnalysisUtils.getInstance().addAnalysisEvent(PicBookPackAgeDetailsActvity.this, "finish_game", pauseMap);

        EventBus.getDefault().unregister(this);
        Map map = new HashMap<String, Object>();
        map.put("$title", mBookBean.getPName() + "绘本详情页");
        map.put("function_id", "绘本详情");
        map.put("icon_name", "返回");
        map.put("to_title", "礼包绘本列表页");
        AnalysisUtils.getInstance().addAnalysisEvent(PicBookPackAgeDetailsActvity.this, "ClickIcon", map);
        //Subscribe 取消注册
        EventBus.getDefault().unregister(this);
        // Narration is paused and the animator cancelled before release. The field is then nulled
        // so later callbacks find no player. Errors from a player in a bad state are only logged,
        // so teardown continues.
        try {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    stopAnimato();
                    isPlaying = false;
                }
            }
            if (mPlayer != null) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mBackgroundMediaPlay != null) {
                if (mBackgroundMediaPlay.isPlaying()) {
                    mBackgroundMediaPlay.pause();
                    isBackgroundPlaying = false;
                }
            }
            if (mBackgroundMediaPlay != null) {
                isBackgroundPlaying = false;
                mBackgroundMediaPlay.release();
                mBackgroundMediaPlay = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the pending 300 ms setup, so it cannot attach views or create players after
        // destruction.
        if (mPreHandler != null) {
            mPreHandler.removeCallbacksAndMessages(null);
        }
        RecordUtils.recordData(new RecoedEvent(readTime, 1, id_2));
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        onPauseMoveTimer();
        // Posts the read set to other subscribers, together with the timer and animator shutdown.
        // The set is handed over as is, not copied.
        UpdateReadedpicEvent event = new UpdateReadedpicEvent();
        event.set = mNewReadedSet;
        EventBus.getDefault().post(event);

        super.onDestroy();
    }

    public void moveToNext() {
        // Simulates a right-to-left drag on the flip view. It does nothing while the flip view's
        // window lacks focus or while the page chooser is open, so an auto-flip never fires under
        // another window or under the chooser.
        long downTime = SystemClock.uptimeMillis();
        LogUtils.e(flipView.hasFocus() + "kkk");
        LogUtils.e(flipView.hasFocusable() + "kkk");
        if (!flipView.hasWindowFocus()) {
            return;
        }
        if (selectPicBookPicPop != null && selectPicBookPicPop.isShow()) {
            return;
        }
        // Touch points use integer division at a fixed y of 300. With a width of 1080, down is at
        // 1080 - 108 = 972, the moves go to 216 * 4 = 864 and then 216 * 3 = 648, and up is at
        // 648, a 30% leftward swipe. Each obtained event is recycled after dispatch to return it
        // to the pool.
        MotionEvent event0 = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, appScreenWidth - appScreenWidth / 10, 300, 0);
        flipView.onTouchEvent(event0);
        MotionEvent event1 = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_MOVE, appScreenWidth / 5 * 4, 300, 0);
        flipView.onTouchEvent(event1);
        MotionEvent event2 = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_MOVE, appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(event2);
        MotionEvent event3 = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(event3);
        event0.recycle();
        event1.recycle();
        event2.recycle();
        event3.recycle();

    }

    public void moveToBefore() {
        // Mirror of moveToNext, a left-to-right drag. With a width of 1080, down is at 108, the
        // moves go to 1080 - 864 = 216 and then 1080 - 648 = 432, and up is at 432. There is no
        // focus or popup check here.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, appScreenWidth / 10, 300, 0);
        flipView.onTouchEvent(downEvent);

        MotionEvent moveEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_MOVE, appScreenWidth - appScreenWidth / 5 * 4, 300, 0);
        flipView.onTouchEvent(moveEvent);
        MotionEvent moveTwoEvent = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_MOVE, appScreenWidth - appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(moveTwoEvent);
        MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, appScreenWidth - appScreenWidth / 5 * 3, 300, 0);
        flipView.onTouchEvent(upEvent);
        downEvent.recycle();
        moveEvent.recycle();
        moveTwoEvent.recycle();
        upEvent.recycle();
    }

    public void getPicListData() {
        // Requests the page contents for PBID with signed parameters. On success with a non-empty
        // list, mDatas is replaced and initPager builds the pages. An empty list builds nothing,
        // and the screen stays without pages. The background music URL is stored whenever data
        // arrives. The other callbacks only defer to the base class or do nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("PBID", id_2 + "");
        HttpUtil.postURLVest("GetAppPBLPictureBookContentList", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<PicBookpackagelBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            protected void onSucceed(PicBookpackagelBean data) {
                super.onSucceed(data);
                if (data != null) {
                    if (data.PictureBookContentList != null && data.PictureBookContentList.size() > 0) {
                        mDatas.clear();
                        mDatas.addAll(data.PictureBookContentList);
                        initPager();

                    }

                    mBackGroundMusicStr = data.BackgroundMusic;

                }

            }


            @Override
            public void onFailur(String... err) {
                super.onFailur(err);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... cantEque) {
            }
        });

    }

    public void startAnimal(boolean isReset) {
        // Returns while duration is 0, which means no clip has been prepared yet. It then writes
        // the plain page texts back into the views, dropping earlier color spans. A one-shot
        // layout listener records the line count and layout once the new text is measured, and
        // until then totalLine stays 0 so no scrolling happens.
        if (duration == 0) {
            return;
        }
        totalLine = 0;

        TextView words = flipView.getSelectedView().findViewById(R.id.tv_words);

        words.setText(mDatas.get(selectedPosition).getEnglish());
        TextView view1 = flipView.getSelectedView().findViewById(R.id.tv_words_chinese);
        view1.setText(mDatas.get(selectedPosition).getChinese());
        boolean isEnglishLevel = mDatas.get(selectedPosition).isEnglish;
        words.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                words.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                totalLine = words.getLineCount();
                mLayout = words.getLayout();
            }
        });
        if (!isEnglishLevel) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }
        ScrollView scroolview = flipView.getSelectedView().findViewById(R.id.scroolview);
        // Three cases. With no animator yet, a new one starts from 0 and scrolls to the top. With
        // isReset, the old one is cancelled and replaced by a fresh 0-to-100 run over the new
        // duration. Otherwise a stopped animator restarts and seeks to the saved play time;
        // setCurrentPlayTime comes after start so that start's own reset to 0 does not undo the
        // seek.
        if (valueAnimator == null) {
            currentLine = -1;
            scroolview.smoothScrollTo(0, 0);
            // 0-100 表示当前进度 %
            valueAnimator = ValueAnimator.ofInt(0, 100);
            valueAnimator.setDuration(duration);
            mDatas.get(selectedPosition).setEnglish(mDatas.get(selectedPosition).getEnglish());
            mDatas.get(selectedPosition).setChinese(mDatas.get(selectedPosition).getChinese());

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The default interpolator is symmetric around the midpoint, so halfway
                    // through an 8000 ms clip the value is 50, which passes 0.5 to
                    // setWordTextColor.
                    int progress = (int) animation.getAnimatedValue();
                    double wordIsFinish = progress / 100.0;
                    setWordTextColor(wordIsFinish, scroolview);
                }
            });
            valueAnimator.start();
        } else if (isReset) {
            stopAnimato();
            currentLine = -1;
            scroolview.smoothScrollTo(0, 0);
            valueAnimator = null;
            currentPalayTime = 0;
            // 0-100 表示当前进度 %
            valueAnimator = ValueAnimator.ofInt(0, 100);
            valueAnimator.setDuration(duration);
            mDatas.get(selectedPosition).setEnglish(mDatas.get(selectedPosition).getEnglish());
            mDatas.get(selectedPosition).setChinese(mDatas.get(selectedPosition).getChinese());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    double wordIsFinish = progress / 100.0;
                    setWordTextColor(wordIsFinish, scroolview);

                }
            });
            valueAnimator.start();
        } else {
            if (!valueAnimator.isRunning()) {
                valueAnimator.start();
                valueAnimator.setCurrentPlayTime(currentPalayTime);
            }
        }

    }

    private void stopAnimato() {
        // Saves the play time before cancelling, because startAnimal's resume branch seeks back to
        // it. The animator stays non-null, so the next startAnimal call resumes or resets it and
        // does not create one from scratch.
        if (valueAnimator != null) {
            currentPalayTime = valueAnimator.getCurrentPlayTime();
            valueAnimator.cancel();

        }

    }

    public void setWordTextColor(double value, ScrollView scroolview) {
        // Splits the English text at value * length into a highlighted read part and a
        // base-colored rest. Example: 40 characters at 0.5 give a split at 20. The Chinese view
        // gets the same split only on bilingual pages. Returns early on empty English, and on
        // bilingual pages with empty Chinese, which also skips scrolling for that frame.
        if (TextUtils.isEmpty(mDatas.get(selectedPosition).getEnglish())) {
            return;
        }
        int wordIsFinish = (int) (value * mDatas.get(selectedPosition).getEnglish().length());
        boolean isEnglishRead = mDatas.get(selectedPosition).isEnglish;
        SpannableString spannableString = new SpannableString(mDatas.get(selectedPosition).getEnglish());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DDBD71")), 0, wordIsFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), wordIsFinish, mDatas.get(selectedPosition).getEnglish().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = flipView.getSelectedView().findViewById(R.id.tv_words);
        view.setText(spannableString);

        if (!isEnglishRead) {
            if (TextUtils.isEmpty(mDatas.get(selectedPosition).getChinese())) {
                return;
            }
            int wordIsFinishChinese = (int) (value * mDatas.get(selectedPosition).getChinese().length());

            SpannableString spannableStringChinese = new SpannableString(mDatas.get(selectedPosition).getChinese());
            spannableStringChinese.setSpan(new ForegroundColorSpan(Color.parseColor("#DDBD71")), 0, wordIsFinishChinese, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringChinese.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), wordIsFinishChinese, mDatas.get(selectedPosition).getChinese().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView viewChinese = flipView.getSelectedView().findViewById(R.id.tv_words_chinese);
            viewChinese.setText(spannableStringChinese);

        }
        if (value > 0.2) {
            if (totalLine < 2) {
               return;
            }
            String allWOrd = view.getText().toString();
            String needShow = mDatas.get(selectedPosition).getEnglish().substring(0, wordIsFinish);
            LogUtils.e("lineCount", totalLine + "");
            for (int i = 0; i < totalLine; i++) {
                String currentLine = "";
                if (totalLine - 1 - i > 0) {
                    int end = mLayout.getLineEnd(totalLine - i - 1);
                    currentLine = allWOrd.substring(mLayout.getLineStart(totalLine - i - 1), end);
                }
                if (!TextUtils.isEmpty(currentLine) && currentLine.length() > 5) {// 防止读空白的时候出现误判。
                    if (needShow.contains(currentLine)) {
                        if (PicBookPackAgeDetailsActvity.this.currentLine != i) {
                            PicBookPackAgeDetailsActvity.this.currentLine = i;
                            scroolview.smoothScrollBy(0, ConvertUtils.dp2px(20));
                            break;
                        }
                    }
                }

            }
        }
    }

    public void setTextColor(double value) {

        if (mDatas == null) {
            return;
        }
        if (mDatas.get(selectedPosition) == null) {
            return;
        }
        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getEnglish())) {
            int wordIsFinish = (int) (value * mDatas.get(selectedPosition).getEnglish().length());
            SpannableString spannableString = new SpannableString(mDatas.get(selectedPosition).getEnglish());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DDBD71")), 0, wordIsFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), wordIsFinish, mDatas.get(selectedPosition).getEnglish().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView view = flipView.getSelectedView().findViewById(R.id.tv_english);
            view.setText(spannableString);
        }
        if (!TextUtils.isEmpty(mDatas.get(selectedPosition).getChinese())) {
            int wordIsFinishChinese = (int) (value * mDatas.get(selectedPosition).getChinese().length());
            SpannableString spannableStringChinese = new SpannableString(mDatas.get(selectedPosition).getChinese());
            spannableStringChinese.setSpan(new ForegroundColorSpan(Color.parseColor("#DDBD71")), 0, wordIsFinishChinese, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringChinese.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), wordIsFinishChinese, mDatas.get(selectedPosition).getChinese().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView viewChinese = flipView.getSelectedView().findViewById(R.id.tv_chinese);
            viewChinese.setText(spannableStringChinese);
        }

    }

    /**
     * 1秒后翻到下一页（页面未变化时）
     */
    private void startMoveTimer() {

        // Captures the page at scheduling time and flips after one second only if the reader is
        // still on it, so a manual flip or chooser jump during the wait cancels the auto-flip in
        // effect. The task runs on the timer's own thread and posts moveToNext to the UI thread,
        // because the touch dispatch must happen there.
        final int position = selectedPosition;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (position == selectedPosition) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moveToNext();
                        }
                    });
                }
            }

        }, 1000);
    }

    private void onPauseMoveTimer() {
        // Cancels and forgets the pending auto-flip. Calling it when nothing is scheduled is
        // harmless.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void onResumeMoveTimer() {
        // Cancels any pending auto-flip and schedules a fresh one-second flip for the current
        // page.
        if (null != mTimer) {
            mTimer.cancel();
        }
        startMoveTimer();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(ReadFinishEvent event) {
        // Delivered on the main thread. The reread popup returns to page 0 and reloads its
        // narration (when any page exists) and logs the click. Dismissing the popup closes the
        // screen.
        PickbookReadAginPop pickbookReadAginPop = new PickbookReadAginPop(this, mBookBean, mLLtMain);
        pickbookReadAginPop.setRedAgainListener(new PickbookReadAginPop.OnReadAaginListener() {
            @Override
            public void readAagin() {
                if (mDatas.size() >= 1) {
                    flipView.setSelection(0);
                    selectedPosition = 0;
                    stopAnimato();
                    currentPalayTime = 0;
                    changePage();
                    Map map = new HashMap<String, Object>();
                    map.put("$title", mBookBean.getPName() + "+绘本详情页");
                    map.put("function_id", "绘本阅读");
                    map.put("icon_name", "重读");
                    AnalysisUtils.getInstance().addAnalysisEvent(PicBookPackAgeDetailsActvity.this, "ClickIcon", map);
                }
            }
        });
        pickbookReadAginPop.setOnDismisssListeren(new PickbookReadAginPop.OnDismisssListeren() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        new XPopup.Builder(this).asCustom(pickbookReadAginPop).show();
    }

    public void addBookFinish(int records) {
        // Package-level finish popup, shown when the last page's narration completes. The records
        // argument is not read in this method. Reread resets to page 0 only when the book has more
        // than one page.
        PickbookPackageReadAginPop pickbookPackageReadAginPop = new PickbookPackageReadAginPop(this, mBookBean, mLLtMain);
        pickbookPackageReadAginPop.setRedAgainListener(new PickbookPackageReadAginPop.OnReadAaginListener() {
            @Override
            public void readAagin() {
                Map map = new HashMap<String, Object>();
                map.put("$title", mBookBean.getPName() + "+绘本详情页");
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "重读");
                AnalysisUtils.getInstance().addAnalysisEvent(PicBookPackAgeDetailsActvity.this, "ClickIcon", map);
                if (mDatas.size() > 1) {
                    flipView.setSelection(0);
                    selectedPosition = 0;
                    stopAnimato();
                    currentPalayTime = 0;
                    changePage();
                }
            }

            @Override
            public void readNext() {
                // Opens the next book in a new instance of this screen and finishes the current
                // one, so the back stack does not grow. Within the list, the next index is passed
                // with the same list and list page.
                Map map = new HashMap<String, Object>();
                map.put("$title", mBookBean.getPName() + "+绘本详情页");
                map.put("function_id", "绘本阅读");
                map.put("icon_name", "下一本");
                AnalysisUtils.getInstance().addAnalysisEvent(PicBookPackAgeDetailsActvity.this, "ClickIcon", map);
                Intent intent = new Intent();
                // On the last book of the loaded list, the next list page is requested and the
                // first book of that page is opened. The next page index is handed to the new
                // screen only once that page is loaded.
                if (mPicbookPage == mListData.size() - 1) {
                    // With a non-empty next page, its first book opens with the index advanced by
                    // one. With an empty page, the first book of the current list reopens and the
                    // current index is kept. On failure, only a toast appears and the reader stays
                    // here.
                    getPicBookpackageList(mPicbooklistPageIndex + 1, new OnBaseCallBack<List<BookPicBean>>() {
                        @Override
                        public void onSuccess(int code, List<BookPicBean> data) {
                            if (data != null && data.size() > 0) {
                                intent.putExtra("position", 0);
                                intent.putExtra("BookBean", (Serializable) data);
                                intent.putExtra("picbooklistPageIndex", mPicbooklistPageIndex + 1);
                                intent.setClass(PicBookPackAgeDetailsActvity.this, PicBookPackAgeDetailsActvity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                int currentIndex = mPicbooklistPageIndex;
                                intent.putExtra("position", 0);
                                intent.putExtra("BookBean", (Serializable) mListData);
                                intent.putExtra("picbooklistPageIndex", currentIndex);
                                intent.setClass(PicBookPackAgeDetailsActvity.this, PicBookPackAgeDetailsActvity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailed(int code, String err) {
                            ToastUtils.showShort(err);
                        }
                    });
                    intent.putExtra("position", 0);
                } else {
                    intent.putExtra("position", mPicbookPage+1);
                    intent.putExtra("picbooklistPageIndex", mPicbooklistPageIndex);
                    intent.putExtra("BookBean",(Serializable) mListData);
                    intent.setClass(PicBookPackAgeDetailsActvity.this,PicBookPackAgeDetailsActvity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        new XPopup.Builder(this).asCustom(pickbookPackageReadAginPop).show();

    }

    public void getPicBookpackageList(int mPicbooklistPageIndex, OnBaseCallBack<List<BookPicBean>> callBack) {
        // The parameter shadows the field of the same name. Requests one list page of up to 120
        // books. A server error code is passed through with its message, a transport failure
        // reports code 0, and empty data reports -111. On success, the PictureBookList of the
        // response goes to the callback.
        HashMap maps = new HashMap();
        maps.put("Index", mPicbooklistPageIndex + "");
        maps.put("Size", "120");
        HttpUtil.postURLVest("GetAppPBLPictureBookList", (HashMap) URLUtils.addSign(maps), new CallBackForRetrofitChild<BigPakcageBookPicBean>() {
            @Override
            protected void onElseCode(int code, String msg) {

                callBack.onFailed(code, msg);
            }

            @Override
            protected void onSucceed(BigPakcageBookPicBean data) {
                super.onSucceed(data);
                if (callBack != null) {
                    callBack.onSuccess(0, data.PictureBookList);
                } else {
                    callBack.onSuccess(0, null);

                }
            }

            @Override
            public void onFailur(String... err) {
                callBack.onFailed(0, "网络异常");
            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            public void cantRequest(int... cantEque) {
            }

            @Override
            public void onEnd() {
            }
        });
    }


}
