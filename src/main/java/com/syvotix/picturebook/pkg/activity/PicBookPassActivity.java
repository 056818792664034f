/*
 * Shows a picture book's landing screen: the cover, level badge, word counts, core words and three
 * modules (read, practice, report), whose unlock state and pulse animation come from the reading
 * record the server returns. onCreate registers with EventBus, checks VIP status, requests the
 * page list and the book index, and starts the book-name audio after 300 ms. The index response
 * fills mData, mBean and mBookRecordBean; initSource then lights the modules, and getAnswer loads
 * questions or answer records into mQuesDetails. onClick and the left swipe in onTouchEvent read
 * these fields to pick the next screen. Events from other screens feed back in: read-page sets
 * update completion, submitted questions reload the index, and a finish event closes the screen.
 */
package com.syvotix.picturebook.pkg.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.CommonHttp;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.Media;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.BookFinishBean;
import com.syvotix.picturebook.pkg.bean.PicBookDetailBean;
import com.syvotix.picturebook.pkg.bean.PicbookIndexBean;
import com.syvotix.picturebook.pkg.bean.QuestionDetailBean;
import com.syvotix.picturebook.pkg.bean.ReqcordFinishAnswerBean;
import com.syvotix.picturebook.pkg.bean.event.ReadFinishEvent;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.picturebook.pkg.bean.event.UpdateQuestionEvent;
import com.syvotix.picturebook.pkg.bean.event.UpdateReadedpicEvent;
import com.syvotix.picturebook.pkg.event.FinishHomePicBookAcyEvent;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Media
public class PicBookPassActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout mRltLayoutMain;
    private ImageView mIvPicBookImage;
    private ImageView mIvRead;
    private ImageView mIvGet;
    private ImageView mIvReport;
    private TextView mTvReadPersent;
    private TextView mTvWordSize;
    private TextView mTvReadSize;
    private TextView mTvWords;
    private int mAllWordsSize = 0;
    private long beginTime;
    /**
     * Latest index response; initWords reads its Word list. It stays null until the first index
     * request succeeds.
     */
    private PicbookIndexBean mData;//主页信息
    /**
     * First Degree entry of the index response. It is null until that response arrives, and
     * onClick refuses practice and report clicks with a toast while it is null. addBookFinish and
     * the answer-finished event change its fields in place.
     */
    private BookFinishBean mBookRecordBean;
    private TextView mTvPicName;
    private ImageView mIvGraeButtom;
    /**
     * Starts as the "bean" intent extra and is replaced by data.Picture on each index response.
     * Every request reads its ID.
     */
    private BookPicBean mBean;
    private TextView mTvGetPersent;
    private TextView mTvReportSouce;
    private ImageView mIvBg;
    /**
     * Set once a ReqcordFinishAnswerBean event arrives. After that, the practice click opens
     * AnswerRecordActvity without the cached question list.
     */
    private boolean isPostAnswer = false;
    /**
     * Assigned an empty list before the page request is sent and filled on success, so the read
     * click and the swipe only test that it is non-null.
     */
    private ArrayList<PicBookDetailBean> mBookDetails;
    /**
     * Replaced by a new empty list at each getAnswer call and filled when that call succeeds.
     */
    private ArrayList<QuestionDetailBean> mQuesDetails;
    /**
     * True when the record shows IsStartGet == 1. It makes the practice click open the
     * answer-record screen instead of the question screen.
     */
    private boolean isAnswens;
    /**
     * Carries the delayed player start; onDestroy clears its callbacks so the start cannot run
     * after the screen is gone.
     */
    private Handler mPreHandler;
    /**
     * The "task_id" extra, or 0 when absent. A nonzero value makes onDestroy fetch the index once
     * more to publish reading progress.
     */
    private int taskID;
    private HashSet<String> submitSet;
    /**
     * Copy of the last read-page set received. It is written to SPStaticUtils as JSON after
     * addBookFinish succeeds.
     */
    private HashSet<String> saveSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags below are applied before setContentView, because
        // requestWindowFeature fails once content has been set.
        super.onCreate(savedInstanceState);
        //去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置状态栏颜色跟随app背景色一致
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Registered before any request is sent, so events posted while this screen is alive reach
        // the @Subscribe methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_bookpic_pass_new);
        // Start of the stay measured in onDestroy, which divides the elapsed milliseconds by 1000
        // to get whole seconds.
        beginTime = System.currentTimeMillis();
        initView();
        // Runs after initView, so the data requests are already sent even when the VIP callback
        // later closes the screen.
        checkVipStatus();
    }

    /**
     * onOpen closes this screen and opens the VIP web page, picking the URL by
     * ConfigsCommon.isOpenWhenDebug(). onCancel just closes the screen, and onVip leaves it open.
     */
    private void checkVipStatus() {
        CommonHttp.checkVipStatus(this, new CommonHttp.VipStatusCallback() {
            @Override
            public void onOpen() {
                // finish() only marks the activity for closing, so the web page below can still be
                // started with this activity as context.
                finish();
                String url = ConfigsCommon.isOpenWhenDebug() ? "http://203.0.113.58:8075/MySuperCourse" :
                        "https://web.picturebook.example/MySuperCourse";
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(PicBookPassActivity.this, url, "开通VIP", true);
            }

            @Override
            public void onVip() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Reads the "bean" and "task_id" extras, binds the views and wires the clicks. Without a bean
     * it finishes at once and sends no request, since every request reads mBean.ID.
     */
    private void initView() {
        mBean = (BookPicBean) getIntent().getSerializableExtra("bean");

        taskID = getIntent().getIntExtra("task_id", 0);

        mTvReadSize = (TextView) findViewById(R.id.tv_read_size);
        mTvWordSize = (TextView) findViewById(R.id.tv_word_size);
        mIvGraeButtom = (ImageView) findViewById(R.id.iv_grade_button);
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
        mTvWords = (TextView) findViewById(R.id.tv_words);
        mRltLayoutMain = (RelativeLayout) findViewById(R.id.rlt_main);
        mIvPicBookImage = (ImageView) findViewById(R.id.iv_pic_book_image);
        findViewById(R.id.flt_finish).setOnClickListener(this);
        findViewById(R.id.rlt_read_id).setOnClickListener(this);
        findViewById(R.id.rlt_get_it).setOnClickListener(this);
        findViewById(R.id.rlt_my_report).setOnClickListener(this);
        // onClick has no branch for this id, so a tap on it only reaches the tracking call at the
        // end of onClick.
        findViewById(R.id.tv_words).setOnClickListener(this);
        findViewById(R.id.tv_words_look_all).setOnClickListener(this);

        mIvRead = (ImageView) findViewById(R.id.iv_read);
        mTvReadPersent = (TextView) findViewById(R.id.tv_read_persent);
        mIvGet = (ImageView) findViewById(R.id.iv_get);
        mTvGetPersent = (TextView) findViewById(R.id.tv_get_persent);
        mIvReport = (ImageView) findViewById(R.id.iv_report);
        mTvReportSouce = (TextView) findViewById(R.id.tv_report_source);
        mTvPicName = (TextView) findViewById(R.id.tv_pic_name);
        // freshView first draws what the extra already holds. The page list and index requests
        // then refresh the screen when they return.
        if (mBean != null) {
            freshView();
            getPicListData();
            getPicbookIndex(false);
            mPreHandler = new Handler();
            // The player is created 300 ms later rather than inside onCreate. onDestroy removes
            // this callback if the screen closes first.
            mPreHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMedioPlay();
                }
            },300);
            setTitle(mBean.getPName() + "+绘本详情");
        } else {
            finish();
        }
    }

    /**
     * Writes the counts, name, cover and level badge from mBean. It runs again on each index
     * response, after mBean has been replaced.
     */
    private void freshView() {
        mTvWordSize.setText("" + mBean.CoreWordNum);
        mTvReadSize.setText("" + mBean.ReadingQuantitys);
        mTvPicName.setText("" + mBean.PName);
        mAllWordsSize = mBean.ReadingQuantitys;
        String mPImgPath = mBean.PImgPath;
        if (!TextUtils.isEmpty(mPImgPath)) {
            // The test reads PImgPath, while both branches load getCBackgroundImg(). The API host
            // is prefixed only when PImgPath has no "http".
            if (mPImgPath.contains("http")) {
                ImageLoaderUtil.getInstance().load(this, mIvPicBookImage, mBean.getCBackgroundImg());
            } else {
                ImageLoaderUtil.getInstance().load(this, mIvPicBookImage, "https://api.picturebook.example" + mBean.getCBackgroundImg());
            }
        }
        // The badge is shown for any non-empty level. Three known level strings choose a drawable;
        // any other value leaves the layout's own image showing.
        if (!TextUtils.isEmpty(mBean.PLevel)) {
            mIvGraeButtom.setVisibility(View.VISIBLE);
            if (mBean.PLevel.equals("初级")) {
                mIvGraeButtom.setImageResource(R.drawable.icon_grade_low);
            } else if (mBean.PLevel.equals("中级")) {
                mIvGraeButtom.setImageResource(R.drawable.icon_grade_mid);
            } else if (mBean.PLevel.equals("高级")) {
                mIvGraeButtom.setImageResource(R.drawable.icon_grade_hig);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.flt_finish) {
            finish();
        } else if (view.getId() == R.id.rlt_read_id) {//进入详情页面
            if (mBookDetails != null) {
                Intent intent = new Intent();
                intent.setClass(PicBookPassActivity.this, PicBookDetailsActvity.class);
                intent.putExtra("BookBean", mBean);
                // The unread hint is added only when ReadDegree is exactly 0. With no record yet
                // it is left out here, while the swipe in onTouchEvent adds it in that case.
                if (mBookRecordBean != null && mBookRecordBean.ReadDegree == 0) {
                    intent.putExtra("unReadHelper", true);
                }
                intent.putExtra("bean", mBookDetails);
                // Set right before startActivity to choose the slide animations for this
                // transition.
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_from_right);
                startActivity(intent);
                Map<String, String> map = new HashMap<>();
                map.put("function_id", "绘本详情");
                map.put("icon_name", "阅读");
                if (mBean != null) {
                    map.put("$title", mBean.getPName() + "+绘本详情");
                }
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            } else {
                ToastUtils.showShort("请稍后重试");
            }
        } else if (view.getId() == R.id.rlt_get_it) {//进入练习
            if (mBookRecordBean == null) {
                ToastUtils.showShort("暂无数据 请稍后重试");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Practice unlocks only at exactly 100: a ReadDegree of 99 shows the unlock toast.
            // When mQuesDetails is still null, nothing opens.
            if (mBookRecordBean.ReadDegree == 100) {//完成度为100时
                if (mQuesDetails != null) {
                    //如果有数据
                    if (isAnswens) {
                        Map<String, String> map = new HashMap<>();
                        map.put("function_id", "绘本详情");
                        map.put("icon_name", "练习");
                        if (mBean != null) {
                            map.put("$title", mBean.getPName() + "+绘本详情");
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                        Intent intent = new Intent();
                        intent.setClass(PicBookPassActivity.this, AnswerRecordActvity.class);
                        intent.putExtra("BookBean", mBean);
                        // Once an answer-finished event has been received, the cached list is no
                        // longer passed.
                        if (!isPostAnswer) {
                            intent.putExtra("bean", mQuesDetails);
                        }
                        startActivity(intent);
                    } else {
                        if (mBean != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("function_id", "绘本详情");
                            if (mBean != null) {
                                map.put("$title", mBean.getPName() + "+绘本详情");
                            }
                            map.put("icon_name", "练习");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                        }
                        Intent intent = new Intent();
                        intent.setClass(PicBookPassActivity.this, QuestionGeadeActvity.class);
                        intent.putExtra("BookBean", mBean);
                        intent.putExtra("enter_position", "绘本详情");
                        intent.putExtra("bean", mQuesDetails);
                        startActivity(intent);
                    }
                }
            } else {
                ToastUtils.showShort("100%阅读完绘本才可解锁哦~");
            }
        } else if (view.getId() == R.id.rlt_my_report) {//进入报告页面
            if (mBookRecordBean == null) {
                ToastUtils.showShort("暂无数据 请稍后重试");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The report unlocks only after practice has started (IsStartGet == 1), the same flag
            // that lights the report icon in initSource.
            if (mBookRecordBean.IsStartGet == 1) {
                if (mBean != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("function_id", "绘本详情");
                    map.put("icon_name", "学习报告");
                    if (mBean != null) {
                        map.put("$title", mBean.getPName() + "+绘本详情");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                }
                Intent intent = new Intent();
                intent.setClass(PicBookPassActivity.this, PicbookReportActivity.class);
                intent.putExtra("bookbean", mBean);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先解锁上个模块噢~");
            }
        } else if (view.getId() == R.id.tv_words_look_all) {
            {//统计点击查看更多
                Map<String, String> map = new HashMap<>();
                map.put("$title", mBean.getPName() + "+绘本详情页面");
                map.put("function_id", "绘本详情");
                map.put("icon_name", "查看更多");
                map.put("to_title", "核心单词页面");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            }
            Intent intent = new Intent();
            intent.setClass(PicBookPassActivity.this, PicbookWordsListActivvity.class);
            // Passes the book ID and name to the word list screen.
            intent.putExtra("id", mBean.ID);
            intent.putExtra("picbookName", mBean.getPName());
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null && isPrepre) {   //之前播放着，又切回来，恢复播放
            if (!mPlayer.isPlaying() && !isCompletion) {
                if(isPrepre){
                    mPlayer.start();
                }
                isPlaying = true;
            }
        }
        // Reloads the index on every resume, so progress changed on other screens is redrawn. On
        // first start this adds a second request to the one sent from initView.
        getPicbookIndex(false);
    }
    /**
     * Set true by onPrepared and reset when a new player is created.
     */
    boolean isPrepre = false;
    /**
     * Set when playback completes, which stops onResume from restarting the track.
     */
    private boolean isCompletion   = false;
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();  //暂停the 播放器
                isPlaying = false;
            }
        }
    }


    /**
     * GetAppPictureBookPageByID
     * 获取绘本详情页列表数据
     */
    public void getPicListData() {
        // The list is created before the request, so the fields that test mBookDetails for null
        // see an empty list until data arrives.
        mBookDetails = new ArrayList<>();
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("ID", "" + mBean.ID);//绘本id
        HttpUtil.postURLVest("GetAppPictureBookPageByID", (HashMap<String, String>) URLUtils.addSign(paraMap),
                new CallBackForRetrofitChild<PicBookDetailBean>() {
                    @Override
                    protected void onElseCode(int resultCode, String message) {
                        super.onElseCode(resultCode, message);
                    }

                    @Override
                    protected void onSuccesss(ArrayList<PicBookDetailBean> data) {
                        super.onSuccesss(data);
                        // A null or empty response leaves the list empty and skips preloading.
                        if (data != null && data.size() > 0) {
                            mBookDetails.addAll(data);
                            preLoadImage();
                            LogUtils.e("获取成功");
                        }
                    }

                    @Override
                    public void onFailur(String... errorMsg) {
                        super.onFailur(errorMsg);
                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();
                    }

                    // Refused requests and request end are ignored, so no loading state needs
                    // resetting.
                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With a task id, the index is fetched once more with isFinish true. Its callback then
        // publishes the current ReadDegree instead of redrawing modules.
        if (taskID != 0 && mBean != null) {
            getPicbookIndex(true);
        }
        EventBus.getDefault().unregister(this);
        long endTime = System.currentTimeMillis();
        // Integer division drops the remainder: 95,400 ms becomes 95 s. The time is recorded with
        // type 4 and the book ID.
        long recordTime = (endTime - beginTime) / 1000;
        if (mBean != null) {
            RecordUtils.recordData(new RecoedEvent(recordTime, 4, mBean.getID()));
        }
        try {
            // The player is paused, released and set to null, so later guards such as onResume see
            // no player.
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();  //暂停the 播放器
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
        // Drops the pending delayed player start if it has not run yet.
        if (mPreHandler != null) {
            mPreHandler.removeCallbacksAndMessages(null);
        }
        // The pulse animations repeat forever, so they are cancelled explicitly.
        if (mIvRead != null) {
            if (mIvRead.getAnimation() != null) {
                mIvRead.getAnimation().cancel();
            }
        }
        if (mIvGet != null) {
            if (mIvGet.getAnimation() != null) {
                mIvGet.getAnimation().cancel();
            }
        }
        if (mIvReport != null) {
            if (mIvReport.getAnimation() != null) {
                mIvReport.getAnimation().cancel();
            }
        }
    }


    /**
     * 获取主页内容
     */
    public void getPicbookIndex(final boolean isFinish) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("PictureID", "" + mBean.ID);//绘本id
        HttpUtil.postURLVest("GetPictureDetail", (HashMap<String, String>) URLUtils.addSign(paraMap),
                new CallBackForRetrofitChild<PicbookIndexBean>() {
                    @Override
                    protected void onElseCode(int resultCode, String message) {
                        super.onElseCode(resultCode, message);
                    }

                    @Override
                    protected void onSucceedString(String s) {
                        super.onSucceedString(s);
                    }

                    @Override
                    protected void onSucceed(PicbookIndexBean data) {
                        super.onSucceed(data);
                        // Both fields are replaced before any null test on data, and freshView
                        // draws the new mBean.
                        mData = data;
                        mBean = data.Picture;
                        freshView();
                        // Progress is published only when a task id exists and the call came from
                        // onDestroy. Every other call takes the redraw path.
                        if(taskID != 0 && isFinish){
                            if (data != null && data.Degree != null && data.Degree.size() > 0) {
                                // Only the first Degree entry is used; the others are ignored.
                                BookFinishBean mDetailsBack = data.Degree.get(0);
                                if (mDetailsBack != null) {//容错处理
                                    int progress = mDetailsBack.ReadDegree;
                                    //发起进度
                                    ApiUtils.getApi(ApiFreshmanCompleteTask.class)
                                            .publishProgress(taskID, progress);
                                }
                            }
                        }else{
                            //老版绘本数值和模块点亮逻辑
                            if (data != null && data.Degree != null && data.Degree.size() > 0) {
                                BookFinishBean mDetailsBack = data.Degree.get(0);
                                if (mDetailsBack != null) {//容错处理
                                    mBookRecordBean = mDetailsBack;
                                    initSource();
                                    //已开始练习则获取答题记录，否则阅读完成后获取题目
                                    if (mBookRecordBean.IsStartGet == 1) {
                                        getAnswer(1);
                                        isAnswens = true;
                                    } else {
                                        //这里只处理榨干按钮
                                        if (mBookRecordBean.ReadDegree == 100) {
                                            getAnswer(-1);
                                        }
                                        isAnswens = false;
                                    }
                                }
                            }
                        }
                        initWords();
                    }

                    @Override
                    public void onFailur(String... errorMsg) {
                        super.onFailur(errorMsg);
                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();
                    }

                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * Picks one of three states. If practice has started, practice and report are lit with
     * GetDegree and Score, and nothing pulses. Otherwise practice is lit and pulses when reading
     * is at 100, or practice is locked and the read icon pulses. The report stays locked in both
     * of these cases. The completion text is always updated.
     */
    public void initSource() {
        if (mBookRecordBean != null) {
            /*****
             * 设置各个模块点亮 设置模块数据
             *
             * */
            if (mBookRecordBean.IsStartGet == 1) {//点开榨干按钮
                mIvGet.setImageResource(R.drawable.icon_get_it);
                mTvGetPersent.setVisibility(View.VISIBLE);
                mTvGetPersent.setText("正确率" + mBookRecordBean.GetDegree + "%");
                mIvReport.setImageResource(R.drawable.icon_my_repor);
                mTvReportSouce.setVisibility(View.VISIBLE);
                mTvReportSouce.setText("评分" + mBookRecordBean.Score);
                // A null animIv only cancels the practice and read animations, so no module pulses
                // once practice has started.
                showScaleAnimBtn(null, mIvGet, mIvRead);
            } else {//没脑点开 先设置解锁状态
                if (mBookRecordBean.ReadDegree == 100) {
                    mIvGet.setImageResource(R.drawable.icon_get_it);
                    mTvGetPersent.setVisibility(View.VISIBLE);
                    mTvGetPersent.setText("正确率" + mBookRecordBean.GetDegree + "%");
                    // The read icon is passed twice here; showScaleAnimBtn just cancels its
                    // animation twice.
                    showScaleAnimBtn(mIvGet, mIvRead, mIvRead);
                } else {
                    mIvGet.setImageResource(R.drawable.icon_get_it_lock);
                    mTvGetPersent.setVisibility(View.GONE);
                    showScaleAnimBtn(mIvRead, mIvGet, mIvRead);
                }
                mIvReport.setImageResource(R.drawable.icon_my_repor_lock);
                mTvReportSouce.setVisibility(View.GONE);
            }
            mTvReadPersent.setText("完成度" + mBookRecordBean.ReadDegree + "%");
        }
    }

    /**
     * Joins the words with two spaces and appends " ...": ["cat","dog"] gives "cat  dog ...". A
     * null or empty list leaves the current text unchanged.
     */
    public void initWords() {
        if (mData != null) {
            if (mData.Word != null && mData.Word.size() > 0) {
                List<PicbookIndexBean.WordsBean> wordLis = mData.Word;
                StringBuffer wordsBuffer = new StringBuffer();
                for (int i = 0; i < wordLis.size(); i++) {
                    wordsBuffer.append(wordLis.get(i).Word);
                    if (i != wordLis.size() - 1) {
                        wordsBuffer.append("  ");
                    }
                }
                String words = wordsBuffer.append(" ...").toString();
                if (!TextUtils.isEmpty(words)) {
                    mTvWords.setText(words);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReqcordFinishAnswerBean ansBean) {
        if (ansBean != null) {
            /*
             * 关闭答案界面时刷新数据或者 mBookRecordBean 赋值
             *  后续处理
             * */
            if (mBookRecordBean != null) {
                mBookRecordBean.Score = ansBean.CorrectRate;
            }
            initSource();
            isPostAnswer = true;
        }

    }

    /*
     *   type = -1 就是重新获取答案  问题列表
     * type = 1 就是获取答案详情
     * */
    public void getAnswer(int type) {
        HashMap<String, String> paraMap = new HashMap<>();
        /**
         * 请求参数
         * CatID  :     绘本id;
         * */
        paraMap.put("CatID", "" + mBean.ID);//绘本id
        // Reset before the request, so until it returns the practice click passes an empty list.
        mQuesDetails = new ArrayList<>();
        HttpUtil.postURLVest(type == 1 ? "GetQuestionRecordNew" : "GetPictureReadByCatID", (HashMap<String, String>) URLUtils.addSign(paraMap),
                new CallBackForRetrofitChild<QuestionDetailBean>() {
                    @Override
                    protected void onElseCode(int resultCode, String message) {
                        super.onElseCode(resultCode, message);
                    }

                    @Override
                    protected void onSuccesss(ArrayList<QuestionDetailBean> data) {
                        super.onSuccesss(data);
                        // A null or empty response leaves the list empty.
                        if (data != null && data.size() > 0) {
                            mQuesDetails.clear();
                            mQuesDetails.addAll(data);
                            LogUtils.e("绘本答案获取成功");
                        }
                    }

                    @Override
                    public void onFailur(String... errorMsg) {
                        super.onFailur(errorMsg);
                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();
                    }

                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }


    /**
     * 获取抓来的eventBus的信息
     *
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReadedpicEvent e){
        // The set is copied into saveSet before the request because the success callback stores
        // saveSet. Its size is sent as the read count: a set of 7 pages sends HaveRead "7".
        if(e != null && e.set != null){
            saveSet = new HashSet<>(e.set);
            addBookFinish(e.set.size());
        }
    }

    /**
     * AddAppPictureStatisticsDegree
     * 更新完成度
     *
     * @param haveRead 当前已阅读次数
     */
    public void addBookFinish(final int haveRead) {
        // The result can arrive as one object (onSucceed) or as a list, where only the first
        // element is used. Both paths update the record, redraw, store the read pages, and post
        // ReadFinishEvent when ReadDegree is 100.
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("CatID", "" + mBean.ID);//绘本id
        paraMap.put("HaveRead", "" + haveRead);
        paraMap.put("type", "1");
        HttpUtil.postURLVest("AddAppPictureStatisticsDegree", (HashMap<String, String>) URLUtils.addSign(paraMap),
                new CallBackForRetrofitChild<BookFinishBean>() {
                    // An empty response is ignored, and the superclass handling is not called.
                    @Override
                    protected void onNullData() {

                    }

                    @Override
                    protected void onElseCode(int resultCode, String message) {
                        super.onElseCode(resultCode, message);
                    }

                    @Override
                    protected void onSucceed(BookFinishBean data) {
                        super.onSucceed(data);
                        if (data != null) {
                            // If the index response has not arrived yet, mBookRecordBean is null.
                            // The new values are then not kept, and initSource draws nothing.
                            if (mBookRecordBean != null) {
                                mBookRecordBean.ReadDegree = data.ReadDegree;
                                mBookRecordBean.GetDegree = data.GetDegree;
                                mBookRecordBean.Score = data.Score;
                            }
                            initSource();
                            {

                                // Gson writes the HashSet as a JSON array. The key includes the
                                // book ID, so each book keeps its own set of read pages.
                                String  str = new Gson().toJson(saveSet);
                                SPStaticUtils.put("ALEADY_READED_PAGE:id=" +  mBean.ID,str);
                            }

                            if (data.ReadDegree == 100) {

                                //抛出事件阅读完成
                                ReadFinishEvent e = new ReadFinishEvent();
                                EventBus.getDefault().post(e);

                            }
                        }

                    }

                    @Override
                    protected void onSuccesss(ArrayList<BookFinishBean> data) {
                        super.onSuccesss(data);
                        if (data != null && data.size() > 0) {
                            BookFinishBean bean = data.get(0);
                            if (mBookRecordBean != null) {
                                mBookRecordBean.ReadDegree = data.get(0).ReadDegree;
                                mBookRecordBean.GetDegree = data.get(0).GetDegree;
                                mBookRecordBean.Score = data.get(0).Score;
                            }
                            initSource();
                            {
                                String s2 = new Gson().toJson(saveSet);
                                SPStaticUtils.put("ALEADY_READED_PAGE:id=" +  mBean.ID,s2);
                            }
                            if (bean.ReadDegree == 100) {
                                //抛出事件阅读完成
                                ReadFinishEvent e = new ReadFinishEvent();
                                EventBus.getDefault().post(e);
                            }
                        }

                    }

                    @Override
                    protected void onSucceedString(String s) {
                        super.onSucceedString(s);
                    }

                    @Override
                    public void onFailur(String... errorMsg) {
                        super.onFailur(errorMsg);

                    }

                    @Override
                    public void cantRequest(int... code) {

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }


    /***
     * 问题提交成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateQuestionEvent e) {
        // Reloading the index redraws the modules and fetches answer records again once practice
        // has started.
        getPicbookIndex(false);
    }


    //预加载图片
    public void preLoadImage() {
        // Each page background is preloaded at mIvBg's size at call time and cached in every disk
        // cache form, so the details screen can show pages without waiting.
        for (int i = 0; i < mBookDetails.size(); i++) {
            if (mIvBg != null) {
                if (i == 0) {
                    Glide.with(this)
                            .load(mBookDetails.get(i).getBackgroundImg())
                            .override(mIvBg.getWidth(), mIvBg.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                } else {
                    Glide.with(this)
                            .load(mBookDetails.get(i).getBackgroundImg())
                            .override(mIvBg.getWidth(), mIvBg.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                }
            }
        }

    }

    /**
     * Created by initMedioPlay. It is released and set to null when playback completes and in
     * onDestroy.
     */
    protected MediaPlayer mPlayer;
    protected boolean isPlaying;

    public void playOrStop() {
        // With no player, a new one is created and starts playing once prepared. Otherwise the
        // call toggles between pause and start.
        if (mPlayer == null) {
            initMedioPlay();
        } else {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
        }
    }

    /*
     *初始化播放器
     * */
    public void initMedioPlay() {
        // Creates a player only when none exists, so the delayed start and playOrStop never make
        // two.
        if (mPlayer == null) {
            isPrepre = false;
            mPlayer = new MediaPlayer();
            initMediaSetting();
        }

    }

    public void initMediaSetting() {
        try {
            // With no audio path the method returns early with an unprepared player. isPrepre then
            // stays false and onResume never starts it.
            if (!TextUtils.isEmpty(mBean.PNameAudio)) {
                mPlayer.setDataSource(mBean.PNameAudio);
            } else {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts as soon as preparation finishes. Setting isPrepre lets
                    // onResume restart the track after a pause.
                    isPrepre = true;
                    isPlaying = true;
                    mPlayer.start();
                }
            });
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("播放错误");
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion frees the player and sets it to null, so the next playOrStop
                    // builds a new player and plays from the start.
                    isCompletion = true;
                    mPlayer.release();
                    mPlayer = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * x1 and y1 are taken on ACTION_DOWN and x2 on ACTION_UP; only the horizontal difference is
     * tested.
     */
    float x1, x2, y1, y2;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            // A left swipe of more than 50 px opens the details screen. Down at 400 and up at 320
            // gives 80, which is enough. Unlike the read click, the unread hint is also sent when
            // no record has arrived yet.
            if ((x1 - x2) > 50) {//左滑
                if (mBookDetails != null) {
                    Intent intent = new Intent();
                    intent.setClass(PicBookPassActivity.this, PicBookDetailsActvity.class);
                    intent.putExtra("BookBean", mBean);
                    if (mBookRecordBean == null) {
                        intent.putExtra("unReadHelper", true);
                    } else if (mBookRecordBean.ReadDegree == 0) {
                        intent.putExtra("unReadHelper", true);
                    }
                    intent.putExtra("bean", mBookDetails);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_from_right);
                    startActivity(intent);
                    Map<String, String> map = new HashMap<>();
                    map.put("function_id", "绘本详情");
                    map.put("icon_name", "阅读>");
                    if (mBean != null) {
                        map.put("$title", mBean.getPName() + "+绘本详情");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                } else {
                    ToastUtils.showShort("请稍后重试");
                }
            }
        }
        // The swipe never consumes the event; the result from super is always returned.
        return super.onTouchEvent(event);
    }

    //关闭此页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainTheead(FinishHomePicBookAcyEvent event) {
        // Lets another screen close this one by posting FinishHomePicBookAcyEvent.
        finish();
    }

    /*
     *
     * 绘本阅读触发按钮动画
     * */
    private void showScaleAnimBtn(final View animIv, View normalIv1, final View normalIv2) {
        // Cancels the animations on both other views first, so a view that was pulsing stops when
        // the state changes. With animIv null, the method stops there. Otherwise animIv grows from
        // 0 to 1.1 over 300 ms, then loops forever between 1.0 and 1.1.
        if (normalIv1.getAnimation() != null) {
            normalIv1.getAnimation().cancel();
        }
        if (normalIv2.getAnimation() != null) {
            normalIv2.getAnimation().cancel();
        }
        if (animIv == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.1f, 0.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);//设置动画持续时间
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //放大动画完成后开始缩小动画 并循环显示
                ScaleAnimation scaleAnimationSec = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                // Each half-cycle lasts 250 * 3 = 750 ms; REVERSE makes it grow, then shrink, then
                // grow again.
                scaleAnimationSec.setDuration(250 * 3);//设置动画持续时间

                scaleAnimationSec.setRepeatMode(Animation.REVERSE);//往返播放
                scaleAnimationSec.setRepeatCount(Animation.INFINITE);// 执行无限循环
                animIv.setAnimation(scaleAnimationSec);
                animIv.startAnimation(animIv.getAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        animIv.startAnimation(scaleAnimation);
    }

    /**
     * Holds a row's background image, percent text and score text, looked up once when the holder
     * is created.
     */
    class VHolder extends RecyclerView.ViewHolder {

        public ImageView ivBg;
        public TextView tvPersent;
        public TextView tv_score;
        VHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            tvPersent = (TextView) view.findViewById(R.id.tv_num_persent);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
        }

    }
}
