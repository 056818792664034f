/*
 * Plays the videos of one album in a single player, with a horizontal strip of episodes below it.
 * onCreate reads the album id, start episode and start position from intent extras, then asks the
 * album presenter for pages of up to 100 videos. Each non-empty page passes a VIP check before
 * playVideo fills the list and picks the first episode according to play_type. ExoVideoView
 * callbacks drive the spinner, seek bar, retry label and auto-advance, while a self-reposting
 * Handler message moves the seek bar each second. curPlayIndex is the shared cursor that
 * prev/next, list taps, completion, history and resume set before calling startPlayVideo.
 */
package lions.pkg.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.CommonHttp;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import lions.pkg.R;
import lions.pkg.adapter.VideoListAdapter;
import lions.pkg.api.presenter.AddPlayVideoRecordContract;
import lions.pkg.api.presenter.AddRecordContract;
import lions.pkg.api.presenter.AlbumDetailContract;
import lions.pkg.api.presenter.AlbumDetailPresenterImpl;
import lions.pkg.api.presenter.CancelRecordContract;
import lions.pkg.api.presenter.ExploreMainListContract;
import lions.pkg.api.presenter.VideoHistoryContract;
import lions.pkg.api.presenter.VideoHistoryPresenterImpl;
import lions.pkg.bean.ExploreMainListBean;
import lions.pkg.bean.base.AlbumDetail;
import lions.pkg.bean.base.AlbumInfo;
import lions.pkg.bean.base.Video;
import lions.pkg.bean.base.VideoHistory;
import lions.pkg.fragment.BaseMenuFragment;
import lions.pkg.fragment.IntroduceFragment;
import lions.pkg.fragment.MenuController;
import lions.pkg.utils.DensityConverter;
import lions.pkg.utils.ImageLoader;
import lions.pkg.utils.Logger;
import lions.pkg.utils.TimeStringUtil;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import lions.pkg.widget.ExoVideoView;

public class MediaActivity extends AppCompatActivity
        implements VideoListAdapter.OnItemClickListener,
        AlbumDetailContract.View,
        ExoVideoView.OnBufferLoadingListener,
        ExoVideoView.OnCompletionListener,
        ExoVideoView.OnPreparedListener,
        ExoVideoView.OnErrorListener,
        ExoVideoView.OnRenderedFirstFrameListener,
        SeekBar.OnSeekBarChangeListener,
        VideoHistoryContract.View,
        ExploreMainListContract.View,
        AddRecordContract.View,
        AddPlayVideoRecordContract.View,
        CancelRecordContract.View {
    /**
     * Delay in milliseconds between seek bar refreshes posted through mHandler.
     */
    private static final int DURATION_REFRESH_TIME = 1000;
    /**
     * Page size passed with every album detail request.
     */
    private static final int REQUEST_COUNT = 100;
    /**
     * The what code of the periodic progress message; it is the only message mHandler handles.
     */
    private static final int MSG_PROGRESS_CHANGED = 0x2;
    private TextView playerRetry;
    private ViewGroup root;
    private TextView likeCount;
    private TextView commentCount;
    private TextView shareCount;
    private CircleImageView albumImage;
    private TextView title;
    private ImageView likeImage;
    private ProgressBar progressBar;
    /**
     * True while fullScreenView is attached to root and the player renders into it.
     */
    private boolean isFullScreen = false;
    private ExoVideoView videoPlayer;
    private TextureView fullScreenView;
    private SeekBar seekBar;
    private TextView durationDisplay;
    private ImageView btnPlay;
    private String albumTitle = "";
    private String albumIntroduce = "";
    private RecyclerView recyclerView;
    private VideoListAdapter adapter;
    /**
     * -1 means the intent carried no album id or an unparseable one, and initData then closes the
     * activity.
     */
    private int albumId;
    /**
     * 已播放的时间
     */
    private int curPlayerPosition = 0;
    /**
     * Set in startPlayVideo to the id of the video last handed to the player.
     */
    private int curVideoId = -1;
    /**
     * Formatted length of the current video, filled in onPrepare and shown as the right half of
     * the "position/length" text.
     */
    private String totalDuration = "00:00";
    AlbumInfo albumInfo;
    private AlbumDetailPresenterImpl albumPresenter;
    /**
     * Page number for the next album detail request; playVideo increments it only after a page
     * that filled the list.
     */
    private int curRequestIndex = 0;
    /**
     * Cleared once a page comes back empty; after that the scroll listener stops asking for more
     * pages.
     */
    private boolean hasMore = true;
    /**
     * While true, onResume does not resume playback, because the introduce menu is covering the
     * player.
     */
    private boolean isMenuOpened = false;
    private MenuController menuController;
    /**
     * Last state applied by refreshPlayerStateUI, so repeated calls with the same value do not
     * reset the timers or the icon again.
     */
    private boolean isPlayerPaused = false;
    private VideoHistoryPresenterImpl videoHistoryPresenter;
    /**
     * Set when the last episode finishes; resumePlay does nothing until startPlayVideo clears it.
     */
    private boolean isAllCompleted = false;
    private String module;
    /**
     * Read from the intent only for play_type 4; topicId is passed to the plan history request.
     */
    private int mainCategoryId = -1;
    private int subCategoryId = -1;
    private int topicId = -1;
    private IntroduceFragment introduce;
    /**
     * Closing the introduce menu clears isMenuOpened and resumes only when the player reports it
     * can play.
     */
    private final BaseMenuFragment.OnMenuCloseCallback menuCallback = new BaseMenuFragment.OnMenuCloseCallback() {
        @Override
        public void onMenuClosed() {
            Logger.d("-->");
            isMenuOpened = false;
            if (videoPlayer.canPlay()) {
                resumePlay();
            }
        }
    };
    /**
     * 计时器结束时间
     */
    private long endTime;
    /**
     * 计时器开始时间
     */
    private long startTime;
    /**
     * 学习时间
     */
    private long totalTime;
    /**
     * Each progress message copies the player position into curPlayerPosition and the seek bar,
     * then reposts itself 1000 ms later, so the loop runs until onDestroy removes all messages.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_CHANGED:
                    if (videoPlayer != null) {
                        curPlayerPosition = (int) videoPlayer.getCurrentPosition();
                        // setProgress from code reaches onProgressChanged with fromUser false,
                        // which updates the time text without seeking.
                        seekBar.setProgress(curPlayerPosition);
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_CHANGED, DURATION_REFRESH_TIME);
                default:
                    break;
            }
        }
    };
    /**
     * From play_type, default 2: 1 starts at the first episode, 2 and 3 at the intent's index and
     * position, 4 at the plan's history.
     */
    private int playType;
    /**
     * Adapter index of the episode that is playing or about to play.
     */
    private int curPlayIndex;
    /**
     * Index last handed to the player; -1 until the first start, and highlightCurrentPlayState
     * skips highlighting while it is -1.
     */
    private int lastPlayIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initListener, which uses the adapter and player it creates.
        // initData may call finish, whose override reads videoPlayer, so the views must exist by
        // then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media2);
        albumPresenter = new AlbumDetailPresenterImpl(this);
        videoHistoryPresenter = new VideoHistoryPresenterImpl(this);
        initView();
        initListener();
        menuController = new MenuController();
        initData();
    }

    private void initView() {
        playerRetry = findViewById(R.id.player_retry);
        root = findViewById(R.id.root);
        title = findViewById(R.id.title);
        likeImage = findViewById(R.id.like_image);
        likeCount = findViewById(R.id.like_count);
        shareCount = findViewById(R.id.share_count);
        commentCount = findViewById(R.id.comment_count);
        progressBar = findViewById(R.id.progress_bar);
        albumImage = findViewById(R.id.album_image);
        seekBar = findViewById(R.id.seek_bar);
        durationDisplay = findViewById(R.id.duration);
        btnPlay = findViewById(R.id.btn_play);
        recyclerView = findViewById(R.id.recycler_view);
        // Horizontal episode strip; the decoration adds a 13 dp gap to the right of every item.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityConverter.dp2px(MediaActivity.this, 13);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops at the right end and more pages may exist, the next page is
                // requested. Every stop at the end sends another request until a page comes back
                // empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasMore && !recyclerView.canScrollHorizontally(1)) {
                        albumPresenter.getAlbumDetail(albumId, curRequestIndex, REQUEST_COUNT, UserUtils.getUId(), false);
                    }
                }
            }
        });
        adapter = new VideoListAdapter();
        recyclerView.setAdapter(adapter);
        videoPlayer = findViewById(R.id.video);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(this);
        adapter.setItemClickListener(this);
        videoPlayer.setOnBufferLoadingListener(this);
        videoPlayer.setOnCompletionListener(this);
        videoPlayer.setOnPreparedListener(this);
        videoPlayer.setOnErrorListener(this);
        videoPlayer.setOnRenderedFirstFrameListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // For play_type 2 this extra stays the module label; types 1, 3 and 4 overwrite it below.
        module = intent.getStringExtra("function_id");
        String albumIdPush = intent.getStringExtra("albumId_push");
        // Push extras arrive as strings and win over the int extras. An empty or missing string
        // falls back to the int extra, and a non-numeric one falls back to the default. For
        // example, "42" gives 42, while "abc" gives -1, which shows a toast and closes the
        // activity.
        if (TextUtils.isEmpty(albumIdPush)) {
            albumId = intent.getIntExtra("albumId", -1);
        } else {
            try {
                albumId = Integer.parseInt(albumIdPush);
            } catch (Exception e) {
                Logger.e(e.getMessage());
                albumId = -1;
            }
        }
        playType = intent.getIntExtra("play_type", 2);
        if (playType == 1) {
            module = "探索页进入视频";
        } else if (playType == 3) {
            module = "历史/收藏进入视频";
        } else if (playType == 4) {
            module = "学习计划进入视频";
        }
        if (playType == 4) {
            mainCategoryId = intent.getIntExtra("mainCategoryId", -1);
            subCategoryId = intent.getIntExtra("subCategoryId", -1);
            topicId = intent.getIntExtra("topicId", -1);
        }
        String videoIndex = intent.getStringExtra("videoIndex_push");
        if (TextUtils.isEmpty(videoIndex)) {
            curPlayIndex = intent.getIntExtra("videoIndex", 0);
        } else {
            try {
                curPlayIndex = Integer.parseInt(videoIndex);
            } catch (Exception e) {
                Logger.e(e.getMessage());
                curPlayIndex = 0;
            }
        }
        String playProgress = intent.getStringExtra("playerProgress_push");
        if (TextUtils.isEmpty(playProgress)) {
            // Start position in the player's units, applied with seekTo after the first page loads
            // for play types 2 and 3.
            curPlayerPosition = intent.getIntExtra("playerProgress", 0);
        } else {
            try {
                curPlayerPosition = Integer.parseInt(playProgress);
            } catch (Exception e) {
                Logger.e(e.getMessage());
                curPlayerPosition = 0;
            }
        }
        Logger.d("current albumId =" + albumId);
        if (albumId == -1) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_server_data_error));
            // finish() here only schedules the close, so return keeps the detail request below
            // from being sent with albumId -1.
            finish();
            return;
        }
        albumPresenter.getAlbumDetail(albumId, curRequestIndex, REQUEST_COUNT, UserUtils.getUId(), false);
    }

    @SensorsDataTrackViewOnClick
    public void onClick(View v) {
        // Dispatches by view id; menu, like, comment and share do nothing here. Every click is
        // reported to Sensors Data after dispatch.
        int id = v.getId();
        if (id == R.id.player_retry) {
            retryErrorPlay();
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
        } else if (id == R.id.intro) {
            showIntroduceMenu();
        } else if (id == R.id.pre_play) {
            playPre();
        } else if (id == R.id.next_play) {
            playNext();
        } else if (id == R.id.like || id == R.id.comment || id == R.id.share) {
        } else if (id == R.id.video) {
            enterFullScreenMode();
        } else if (id == R.id.btn_play) {
            refreshPlayerState();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void retryErrorPlay() {
        // Replays the current index only once the list holds at least one video.
        if (curPlayIndex != -1 && adapter.getItemCount() > 0) {
            Logger.d("-->");
            startPlayVideo(curPlayIndex);
        }
    }

    /**
     * 显示简介菜单
     */
    private void showIntroduceMenu() {
        // A new IntroduceFragment is built on each open, with title, description and module as
        // arguments. isMenuOpened is set before showing so that onResume will not restart playback
        // under the menu.
        Logger.d("-->");
        isMenuOpened = true;
        introduce = IntroduceFragment.newInstance(menuController);
        introduce.setAlbumId(albumId);
        introduce.addMenuCloseCallback(menuCallback);
        Bundle bundle = new Bundle();
        bundle.putString("title", albumTitle);
        bundle.putString("introduce", albumIntroduce);
        bundle.putString("module", module);
        introduce.setArguments(bundle);
        menuController.show(this, introduce);
        pausePlay();
    }

    private void playPre() {
        // Index 0 has no previous episode, so it shows a toast instead.
        if (curPlayIndex > 0) {
            Logger.d("-->");
            --curPlayIndex;
            startPlayVideo(curPlayIndex);
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_first_play));
        }
    }

    private void playNext() {
        // With 5 items, index 4 is the last one and shows a toast; indexes 0 to 3 advance.
        int count = adapter.getItemCount();
        if (curPlayIndex < count - 1) {
            Logger.d("-->");
            ++curPlayIndex;
            startPlayVideo(curPlayIndex);
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_last_play));
        }
    }

    /**
     * 追踪点击图标的结果
     *
     * @param name 图标名称
     * @param id   图标ID
     */
    private void setTrackClickIcon(String name, String id) {
        Logger.e("module is : " + module);
    }

    /**
     * 登录处理
     */
    private void doLogin() {
        ToastUtil.showToast(this, getResources().getString(R.string.hint_login));
    }

    /**
     * 进入全屏模式
     */
    private void enterFullScreenMode() {
        // The TextureView is created once and reused on later entries. Tapping it exits full
        // screen, and it is laid over the whole root with match_parent.
        if (!isFullScreen && videoPlayer.canPlay()) { // 切换到全屏
            Logger.d("-->");
            if (fullScreenView == null) {
                // create full screen view
                fullScreenView = new TextureView(this);
                fullScreenView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitFullScreenMode();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            root.addView(fullScreenView, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            videoPlayer.fullScreen(fullScreenView);
            isFullScreen = true;
        }
    }

    /**
     * 退出全屏模式
     */
    private void exitFullScreenMode() {
        if (isFullScreen) {
            Logger.d("-->");
            // Detaches the overlay and hands rendering back to the inline player view.
            root.removeView(fullScreenView);
            videoPlayer.exitFullScreen();

            isFullScreen = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The open menu gets the first chance to consume back, then full screen is left, and only
        // after that does the activity close.
        if (!menuController.onBackPressed()) {
            if (isFullScreen) {
                exitFullScreenMode();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 设置系统 UI
     */
    private void setSystemUiVisibility() {
        // Immersive sticky mode hides the status and navigation bars; onResume applies it again on
        // every resume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new watch-time stretch, which refreshPlayerStateUI closes on the next pause.
        startTime = System.currentTimeMillis();
        setSystemUiVisibility();
        if (introduce != null) {
            introduce.refreshUserInfo();
        }
        if (adapter.getItemCount() > 0) {
            if (curPlayIndex <= adapter.getItemCount() - 1) {
                if (!isMenuOpened) {
                    Video video = adapter.getData(curPlayIndex);
                    if (video != null) {
                        Logger.d("videoIsVip =" + video.getIsVIP() + ", curPlayIndex =" + curPlayIndex + ", freeWatchIndex =" + video.getVIPWatchEpisode());
                        // A free video, or a VIP video before its free episode limit, is resumed.
                        // Any other video is handed to startPlayVideo again. For example, with
                        // VIPWatchEpisode 3, index 2 resumes and index 3 reloads.
                        if (video.getIsVIP() != 1 || curPlayIndex < video.getVIPWatchEpisode()) {
                            if (videoPlayer.canPlay()) {
                                resumePlay();
                            }
                        } else {
                            startPlayVideo(video);
                        }
                    }
                }
            }
        }
    }

    /**
     * 当界面不可见时
     */
    @Override
    protected void onPause() {
        super.onPause();

        Logger.d("-->");
        pausePlay();
    }

    @Override
    protected void onStop() {
        super.onStop();

        Logger.d("-->");
    }

    @Override
    public void finish() {
        // Every close path goes through here, including back, load failure and the VIP cancel, and
        // the real finish runs 500 ms later. It reads videoPlayer, which stays non-null only until
        // onDestroy.
        setTrackFinishGame(false, videoPlayer.getCurrentPosition() / 1000);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaActivity.super.finish();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        Logger.d("-->");
        // Removing every message stops the progress loop before the player is released. Clearing
        // the listeners and nulling videoPlayer keeps late callbacks and the handler's null check
        // from touching a released player.
        mHandler.removeCallbacksAndMessages(null);
        videoPlayer.setOnCompletionListener(null);
        videoPlayer.setOnErrorListener(null);
        videoPlayer.setOnPreparedListener(null);
        videoPlayer.release();
        videoPlayer = null;
        albumPresenter.release();
        if (introduce != null) {
            introduce = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position, Video video) {
        Logger.d("-->" + position);
        // A tap on the current episode does nothing. Tapping another episode moves the cursor and
        // plays it, and it is tracked only when the current one is neither the last nor within
        // 1000 ms of its end.
        boolean isLastPlay = curPlayIndex == adapter.getItemCount() - 1;
        boolean almostEnd = videoPlayer.getDuration() - videoPlayer.getCurrentPosition() < 1000;
        boolean isCurrentVideo = curPlayIndex == position;
        if (!isCurrentVideo) {
            if (!isLastPlay && !almostEnd) {
                setTrackFinishGame(false, videoPlayer.getCurrentPosition() / 1000);
            }
        }
        if (!isCurrentVideo) {
            curPlayIndex = position;
            startPlayVideo(video);
        }
    }

    @Override
    public void loadAlbumDetailSuccess(final AlbumDetail albumDetail, final boolean onlyRefreshAlbumInfo) {
        // The VIP check runs for every non-empty page. onVip continues to playVideo, onCancel
        // closes the activity, and onOpen closes it and opens the VIP purchase web page.
        List<Video> videoList = albumDetail.getVideoList();
        // An empty list clears hasMore; on the first page it ends the activity through
        // loadAlbumDetailFailed, on a later one the loaded videos stay.
        if (videoList.isEmpty()) {
            hasMore = false;
            if (adapter.getItemCount() == 0) {
                loadAlbumDetailFailed();
            }
        } else {
            Logger.d("-->" + albumDetail);

            CommonHttp.checkVipStatus(this, new CommonHttp.VipStatusCallback() {
                @Override
                public void onVip() {
                    playVideo(albumDetail, onlyRefreshAlbumInfo);
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onOpen() {
                    finish();
                    String courseUrl;
                    // The debug switch in the common config chooses which course address is
                    // opened.
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        courseUrl = "http://192.168.74.58:8075/MySuperCourse";
                    } else {
                        courseUrl = "https://web.courses.example/MySuperCourse";
                    }
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(MediaActivity.this, courseUrl, "开通VIP", true);
                }
            });
        }
    }

    private void playVideo(AlbumDetail albumDetail, boolean onlyRefreshAlbumInfo) {
        // The first album info entry fills the header: title, favourite count, favourite icon and
        // poster.
        List<AlbumInfo> albumInfos = albumDetail.getVideoModel();
        // 设置专辑信息
        if (!albumInfos.isEmpty()) {
            albumInfo = albumInfos.get(0);
            if (albumInfo != null) {
                albumIntroduce = albumInfo.getAlbumDesc();
                albumTitle = albumInfo.getAlbumName();
                likeCount.setText(String.valueOf(albumInfo.getFavoritescount()));
                likeImage.setImageResource(albumInfo.getIsfavorites() ? R.drawable.favorited_icon : R.drawable.unfavorite_icon);
                ImageLoader.loadImage(albumInfo.getAlbumPoster(), albumImage, R.drawable.intro_album_default);
                title.setText(albumTitle);
            }
        }

        // onlyRefreshAlbumInfo is true when reGetAlbumDetail refetches after a favourite failure.
        // In that case only the header is updated, and the list and page counter stay as they are.
        if (!onlyRefreshAlbumInfo) {
            List<Video> videoList = albumDetail.getVideoList();
            // 设置专辑视频列表信息
            if (!videoList.isEmpty()) {
                // Later pages are appended. Only the first page chooses the starting episode, by
                // play type: plan history for 4, the intent index for 2 and 3, and index 0 for 1.
                if (adapter.getItemCount() != 0) {
                    adapter.loadMore(videoList);
                } else {
                    adapter.initData(videoList);

                    if (playType == 4) {
                        Logger.d("study history");
                        // 获取模块学习历史
                        videoHistoryPresenter.getPlanVideoHistory(UserUtils.getUId(), albumId, topicId);
                    } else if (playType == 2 || playType == 3) {
                        Logger.d("play normal");
                        // An out-of-range intent index falls back to the first episode; for
                        // example, videoIndex 7 with 5 items becomes 0.
                        if (curPlayIndex >= adapter.getItemCount()) {
                            curPlayIndex = 0;
                        }
                        startPlayVideo(curPlayIndex);
                        if (curPlayerPosition != 0) {
                            // The seek is issued right after playVideo starts loading the new URL.
                            videoPlayer.seekTo(curPlayerPosition);
                        }
                    } else if (playType == 1) {
                        curPlayIndex = 0;
                        startPlayVideo(curPlayIndex);
                    }
                }
            }
            curRequestIndex++;
        }
    }

    @Override
    public void loadAlbumDetailFailed() {
        // Shows a toast and closes; it is also reached when the very first page is empty.
        ToastUtil.showToast(this, "获取专辑信息失败");
        Logger.d("-->");
        finish();
    }

    @Override
    public void onBufferLoading(boolean start) {
        if (start) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCompleted() {
        // Reports the full duration in seconds as a finished episode.
        setTrackFinishGame(true, videoPlayer.getDuration() / 1000);
        // 播放完成,自动播放下一个视频
        int count = adapter.getItemCount();
        // Auto-advances while a next episode exists. After the last one, it marks the list
        // completed, resets the position, leaves full screen and shows the play icon.
        if (curPlayIndex < count - 1) {
            Logger.d("-->auto play next");
            curPlayIndex++;
            startPlayVideo(curPlayIndex);
        } else {
            Logger.d("-->play all completed, finish");
            // 已到最后一个视频
            isAllCompleted = true;
            ToastUtil.showToast(this, getResources().getString(R.string.hint_play_completed));
            curPlayerPosition = 0;
            exitFullScreenMode();
            refreshPlayerStateUI(true);
        }
    }

    /**
     * 追踪完成当集游戏的结果
     *
     * @param state 是否完成
     * @param time  时间
     */
    private void setTrackFinishGame(boolean state, long time) {
        Logger.e("module is : " + module);
        if (curPlayIndex >= 0) {
            adapter.getItemCount();
        }
    }

    private void pausePlay() {
        videoPlayer.pause();
        // The paused UI state also closes the current watch-time stretch.
        refreshPlayerStateUI(true);
    }

    private void resumePlay() {
        // After the last episode completes, the play button cannot restart the player; only
        // choosing an episode through startPlayVideo can.
        if (!isAllCompleted) {
            videoPlayer.start();
            refreshPlayerStateUI(false);
            playerRetry.setVisibility(View.INVISIBLE);
        }
    }

    private void startPlayVideo(int index) {
        Logger.d("开始播放索引=" + index);
        // Delegates to the Video overload, which ignores a null video.
        startPlayVideo(adapter.getData(index));
    }

    private void startPlayVideo(Video video) {
        Logger.d("startPlayVideo =" + video);
        if (video != null) {
            // Callers must set curPlayIndex first, because the scroll, lastPlayIndex and the
            // highlight all use it rather than the passed video's position. The spinner stays
            // visible until onRenderedFirstFrame hides it.
            isAllCompleted = false;
            playerRetry.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            try {
                recyclerView.scrollToPosition(curPlayIndex);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            String videoUrl = video.getVideoUrl();
            curVideoId = video.getVideoID();
            videoPlayer.playVideo(videoUrl);
            refreshPlayerStateUI(false);
            Logger.d("current videoUrl =" + videoUrl + "current index =" + curPlayIndex);
            refreshVideoInfo(video);
            lastPlayIndex = curPlayIndex;
            /* 设置集数的选中状态 */
            highlightCurrentPlayState();
        }
    }

    private void highlightCurrentPlayState() {
        // Marks the episode just started as current in the adapter.
        if (lastPlayIndex != -1) {
            adapter.setCurrentPlayPosition(lastPlayIndex);
        }
    }

    /**
     * 根据视频信息刷新相应的操作
     *
     * @param video video bean
     */
    private void refreshVideoInfo(Video video) {
        shareCount.setText(String.valueOf(video.getShareCount()));
        commentCount.setText(String.valueOf(video.getCommentCount()));
    }

    private void refreshPlayerState() {
        // The play/pause button toggles on the player's actual state, not on isPlayerPaused.
        boolean isPlaying = videoPlayer.isPlaying();
        if (isPlaying) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * 根据播放状态刷新界面
     *
     * @param paused 是否停止播放
     */
    private void refreshPlayerStateUI(boolean paused) {
        // Only a real change of state acts. On pause, totalTime becomes the length of the last
        // playing stretch, not a running sum. For example, a start at 10,000 ms and a pause at
        // 70,000 ms gives 60,000.
        if (isPlayerPaused != paused) {
            if (paused) {
                endTime = System.currentTimeMillis();
                totalTime = endTime - startTime;
                btnPlay.setImageResource(R.drawable.ic_btn_play);
            } else {
                startTime = System.currentTimeMillis();
                btnPlay.setImageResource(R.drawable.ic_btn_pause);
            }
            isPlayerPaused = paused;
        }
    }

    @Override
    public void onPrepare() {
        Logger.d("-->ready to play");
        // The seek bar range equals the duration, so seek bar progress and player position share
        // the same units.
        long duration = videoPlayer.getDuration();
        seekBar.setMax((int) duration);
        totalDuration = TimeStringUtil.timeToString(duration);
        // Starts the one-second progress loop for this video.
        mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_CHANGED, DURATION_REFRESH_TIME);
        // Starts playback only if nothing else is already playing it and the player was not paused
        // by the activity lifecycle.
        if (videoPlayer.canPlay() && !videoPlayer.isPlaying() && !videoPlayer.isPausedByLifecycle()) {
            resumePlay();
        }
    }

    @Override
    public void onError(Exception e) {
        Logger.d("-->play error = " + e);
        // Shows the retry label; tapping it replays the current index.
        playerRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderedFirstFrame() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags seek only when the target is more than 5000 short of the end. With a max of
        // 120,000, a drag to 116,000 updates the text but does not seek. The loop is stopped
        // during the seek so that a pending refresh cannot move the thumb back to the old
        // position.
        if (fromUser && progress < seekBar.getMax() - 5000) {   // 避免播放结束的时候还通知回调
            mHandler.removeMessages(MSG_PROGRESS_CHANGED);
            videoPlayer.seekTo(progress);
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_CHANGED, DURATION_REFRESH_TIME);
        }
        durationDisplay.setText(String.format("%s/%s", TimeStringUtil.timeToString(progress), totalDuration));
        // Maps the buffered percentage onto the seek bar range; for example, 40% of 120,000 gives
        // a secondary progress of 48,000.
        int percent = videoPlayer.getBufferedPercentage();
        if (percent <= 100) {
            int progress1 = (int) (1.f * percent / 100 * seekBar.getMax());
            seekBar.setSecondaryProgress(progress1);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    public void loadVideoHistorySuccess(final VideoHistory videoHistory) {
        Logger.d("-->" + videoHistory);
        // Episodes are 1-based: episode 3 becomes index 2. Zero or less becomes 0, and any episode
        // beyond the loaded list also falls back to 0.
        curPlayIndex = videoHistory.getVideoEpisode() - 1;
        curPlayIndex = Math.max(curPlayIndex, 0);
        Logger.d("后台查询的历史是第" + videoHistory.getVideoEpisode() + "集");
        if (curPlayIndex >= adapter.getItemCount()) {
            curPlayIndex = 0;
        }
        recyclerView.scrollToPosition(curPlayIndex);
        // Playback starts 500 ms after the scroll. It then seeks to the saved progress, which is
        // also stored as curPlayerPosition.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlayVideo(curPlayIndex);
                int playProgress = videoHistory.getPlayProgress();
                curPlayerPosition = playProgress;
                if (playProgress != 0) {
                    videoPlayer.seekTo(playProgress);
                }
            }
        }, 500);
    }

    @Override
    public void loadVideoHistoryFailed() {
        // Without history, the plan starts from the first episode.
        curPlayIndex = 0;
        startPlayVideo(0);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void addSuccess(boolean isLike) {
        // Only favourite additions (isLike true) update the header here.
        if (isLike) {
            doAddOrCancelFavoriteSuccess(true);
            ToastUtil.showToast(this, getResources().getString(R.string.favourite_success));
        }
    }

    @Override
    public void addFailed(boolean isLike, int id) {
        // A failed favourite addition refetches the header to restore the server's state. Other
        // failures show a toast only for play_type 4.
        if (isLike) {
            ToastUtil.showToast(this, getResources().getString(R.string.favourite_failed));
            reGetAlbumDetail(id);
        } else if (playType == 4) {
            ToastUtil.showToast(this, "上传记录失败，请稍后再试");
        }
    }

    private void reGetAlbumDetail(int id) {
        // The passed id is not used; the request always refetches the header of the current album
        // and page.
        albumPresenter.getAlbumDetail(albumId, curRequestIndex, REQUEST_COUNT, UserUtils.getUId(), true);
    }

    @Override
    public void cancelSuccess() {
        doAddOrCancelFavoriteSuccess(false);
        ToastUtil.showToast(this, getResources().getString(R.string.cancel_favourite_success));
    }

    @Override
    public void cancelFailed(int id) {
        ToastUtil.showToast(this, getResources().getString(R.string.cancel_favourite_failed));
        reGetAlbumDetail(id);
    }

    @Override
    public void doAddOrCancelLikeSuccess(boolean isLike, int favoritesCount) {
    }

    @Override
    public void bindUiData(ExploreMainListBean data) {
    }

    @Override
    public void netError() {
    }

    @Override
    public void dismissProgress(boolean isFailed) {
    }

    private void doAddOrCancelFavoriteSuccess(boolean isFavorites) {
        if (albumInfo != null) {
            albumInfo.setIsfavorites(isFavorites);
            likeImage.setImageResource(isFavorites ? R.drawable.favorited_icon : R.drawable.unfavorite_icon);
            // Adjusts the cached count locally, without refetching, so 10 becomes 11 on add and 9
            // on cancel. It does nothing before the album info has loaded.
            int favoritescount = isFavorites ? albumInfo.getFavoritescount() + 1 : albumInfo.getFavoritescount() - 1;
            albumInfo.setFavoritescount(favoritescount);
            likeCount.setText(String.valueOf(favoritescount));
        }
    }
}
