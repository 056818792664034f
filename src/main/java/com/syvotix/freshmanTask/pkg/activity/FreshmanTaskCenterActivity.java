/*
 * Runs a multi-day task center screen. Each onStart asks the view model to load the home info. The
 * bean comes back through the LiveData observed in initView and goes to refreshView, which stores
 * the day, mall and progress lists, rebuilds the three RecyclerView adapters, sizes the progress
 * bar, sets the three reward icons and starts both countdowns once. It then clicks a day tab, so
 * clickCalendarView and setAdapterData fill the task lists for that day. Claiming a reward or
 * tapping a refresh callback reloads the same data. Back navigation asks before leaving while
 * today has flagged tasks, and onDestroy posts the growth number over EventBus.
 */
package com.syvotix.freshmanTask.pkg.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.export.GrowthNumberEvent;
import com.syvotix.freshmanTask.pkg.Constants;
import com.syvotix.freshmanTask.pkg.FreshmanTaskVM;
import com.syvotix.freshmanTask.pkg.HttpHelper;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.freshmanTask.pkg.R2;
import com.syvotix.freshmanTask.pkg.adapter.FineTaskAdapter;
import com.syvotix.freshmanTask.pkg.adapter.ShopInfoAdapter;
import com.syvotix.freshmanTask.pkg.adapter.TodayTaskAdapter;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;
import com.syvotix.freshmanTask.pkg.view.CountDownView;
import com.syvotix.freshmanTask.pkg.view.CustomProgressView;
import com.syvotix.freshmanTask.pkg.view.LoadingDialog;
import com.syvotix.freshmanTask.pkg.view.popwindow.RewardGiftPop;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class FreshmanTaskCenterActivity extends BaseVAChild<FreshmanTaskVM> {

    private static final String TAG = "FreshmanTaskCenterActiv";
    /**
     * One entry per day tab, indexed by day minus one: tab clicks pass 0–4, and getDelayTime and
     * isRemainTask read todayNum - 1.
     */
    private List<FreshmanTaskCenterBean.TasklistBean> tasklistBean;
    private List<FreshmanTaskCenterBean.MalllistBean> malllistBeans; // 商品信息


    /**
     * 1-based day of the last tab whose lists were loaded. It stays 0 until setAdapterData
     * succeeds, and refreshView uses it to keep the same tab selected across reloads.
     */
    private int selectedNum;
    /**
     * Comes from bean.days. Values 6 to 8 are treated as past the five tabs: they select the first
     * tab, skip the delay lookup and count as having no pending tasks.
     */
    private int todayNum = 1; // 今天是任务中心的第几天
    private List<FreshmanTaskCenterBean.TasklistBean.NewbietasklistBean> newbietasklistBeans; // 当天的新手任务
    private List<FreshmanTaskCenterBean.TasklistBean.BoutiquetasklistBean> boutiquetasklistBeans; // 当天的精品任务

    private TodayTaskAdapter todayTaskAdapter;
    private FineTaskAdapter fineTaskAdapter;
    private ShopInfoAdapter shopInfoAdapter;
    /**
     * Read by fixed index 0, 1 and 2 in the changeProgressState methods, so a non-empty list must
     * hold at least three entries.
     */
    private List<FreshmanTaskCenterBean.ProgresslistBean> progresslistBeans; //领取A豆
    private String shopDetailsUrl;
    /**
     * Passed to RewardGiftPop together with shopDetailsUrl when the gift box popup opens.
     */
    private int giftBoxId; //礼物id
    /**
     * Kept from the last refresh so onDestroy can post it in a GrowthNumberEvent.
     */
    private int growthNum; //成长进度

    /**
     * Its background is swapped per tab: left shape for day one, right shape for day five, centre
     * shape otherwise.
     */
    @BindView(R2.id.freshman_corner_view2)
    View cornerView;

    /**
     * Width in pixels of one of the seven segments of the progress bar. The current value is this
     * times growth divided by ten.
     */
    public float progressCount;
    /**
     * Total pixel length handed to the progress view whenever growth is below 100.
     */
    public int progressWidth;

    @BindView(R2.id.freshman_firstday_tv)
    TextView firstDayTv;

    @BindView(R2.id.freshman_secondday_tv)
    TextView seconDayTv;

    @BindView(R2.id.freshman_thirdday_tv)
    TextView thirdDayTv;

    @BindView(R2.id.freshman_forthday_tv)
    TextView forthDayTv;

    @BindView(R2.id.freshman_fifthday_tv)
    TextView fifthDayTv;

    @BindView(R2.id.freshman_todayTask_recycle)
    RecyclerView todayTaskRecycle;

    @BindView(R2.id.freshman_fineTask_recycle)
    RecyclerView fineTaskRecycle;

    @BindView(R2.id.freshman_shopinfo_recycle)
    RecyclerView shopInfoRecycle;

    @BindView(R2.id.freshman_ADou_num_tv)
    TextView aDouNumTv;

    @BindView(R2.id.freshman_remainTaskNum_tv)
    TextView remainNumTv;

    @BindView(R2.id.freshman_hourCountDown)
    CountDownView hourCountDown;

    @BindView(R2.id.freshman_dayCountDown)
    CountDownView dayCountDown;

    @BindView(R2.id.freshman_countDownText_tv)
    TextView countDownTV;

    @BindView(R2.id.freshman_countDownTask_tv)
    TextView countDownTaskTv;

    @BindView(R2.id.freshman_toadoudetials_rl)
    RelativeLayout toADouDetails;

    @BindView(R2.id.freshman_todayTask_rl)
    RelativeLayout todayTaskRl;

    @BindView(R2.id.freshman_finishAll_tv)
    TextView finishAllTaskTV;

    @BindView(R2.id.freshman_finishAll_tv2)
    TextView finishAllTaskTV2;

    @BindView(R2.id.scheduleMy_tv)
    TextView scheduleNum;
    @BindView(R2.id.iv_mycircleview)
    CustomProgressView customProgressView;

    @BindView(R2.id.freshman_goto_ADouShop_tv)
    TextView getGotoShoppingOrange;

    @BindView(R2.id.iv_goto_get100a)
    GifImageView get100AGiv;

    @BindView(R2.id.iv_goto_get300a)
    GifImageView get300AGiv;

    @BindView(R2.id.iv_giftbox)
    ImageView giftBoxIv;


    @BindView(R2.id.freshman_progress_100agif_iv)
    ImageView aDou100iv;

    @BindView(R2.id.freshman_progress_300_iv)
    ImageView aDou300iv;

    @BindView(R2.id.freshman_actRule_tv)
    TextView ruleTv;

    @BindView(R2.id.freshman_back_iv)
    ImageView backIv;

    /**
     * Guards the countdown setup in refreshView, so the two timers are set up and started at most
     * once per activity instance even though the data reloads on every onStart.
     */
    private int count = 0;
    private boolean isFirst = true; //判断是不是第一次进入主页，第一次时进度条带动画变化
    /**
     * Screen width minus an 18 dp margin, recomputed on each refresh and used as the base for both
     * progress widths.
     */
    private int parentLayoutWidth;

    /**
     * 刷新主页
     */
    @Override
    public void onStart() {
        // onStart runs every time the screen becomes visible again, for example after returning
        // from a web page, so task and reward states are fetched fresh each time.
        super.onStart();
        // The result is not returned here; it arrives through getHomeFullInfo, whose observer
        // calls refreshView.
        getModelDefault().getFreshmanTaskHomeInfo(loadingView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.freshmantask_activity_taskcenter;
    }

    @BindView(R2.id.freshman_adou_todo_tv)
    TextView gotoShopping;

    @BindView(R2.id.freshman_loadView)
    LoadingView loadingView;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Records a screen-view analytics event with the page title before any data is loaded.
        HashMap<String, Object> freshmanTask = new HashMap<>();
        freshmanTask.put("$title", "新人有礼");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", freshmanTask);

        // Views must be bound before the observer is registered, because refreshView writes
        // straight into the bound fields.
        ButterKnife.bind(this);
        // Observing with this activity as owner ties delivery to its lifecycle; every new bean
        // posted to the LiveData runs a full refreshView.
        getModelDefault().getHomeFullInfo().observe(this, new Observer<FreshmanTaskCenterBean>() {
            @Override
            public void onChanged(FreshmanTaskCenterBean bean) {
                refreshView(bean);
            }
        });
    }

    /**
     * Copies the bean into fields first, so even a bean with no day list updates todayNum, the
     * mall list, the URL, the gift id and the growth number.
     */
    private void refreshView(FreshmanTaskCenterBean bean) {
        tasklistBean = bean.tasklist;
        todayNum = bean.days;
        malllistBeans = bean.malllist;
        progresslistBeans = bean.progresslist;
        shopDetailsUrl = bean.adoudetailslink;
        giftBoxId = bean.progressstydymallid;
        growthNum = bean.rewardgrowth;
        // With no day list the adapters are never created, so tab clicks later have nothing to
        // fill; setAdapterData guards on the same null or empty list.
        if (tasklistBean == null || tasklistBean.isEmpty())
            return;
        /**
         * 设置列表
         *
         */
        LinearLayoutManager todayManager = new LinearLayoutManager(this);
        todayManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager fineManager = new LinearLayoutManager(this);
        todayManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two columns for the mall items shown by ShopInfoAdapter.
        GridLayoutManager gridManager = new GridLayoutManager(this, 2);
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Adapters are rebuilt on every refresh, and the old ones are dropped. Their lists are
        // filled later, when a tab click runs setAdapterData.
        todayTaskAdapter = new TodayTaskAdapter(this);
        todayTaskRecycle.setLayoutManager(todayManager);
        todayTaskRecycle.setAdapter(todayTaskAdapter);
        // Refreshes triggered from inside the list call the overload without a loading view, so
        // the reload is silent.
        todayTaskAdapter.setTodayTaskRefreshCallback(() -> {
                    getModelDefault().getFreshmanTaskHomeInfo();
                }
        );

        fineTaskAdapter = new FineTaskAdapter(this);
        fineTaskRecycle.setLayoutManager(fineManager);
        fineTaskRecycle.setAdapter(fineTaskAdapter);
        fineTaskAdapter.setFineTaskRefreshCallback(() -> {
                    getModelDefault().getFreshmanTaskHomeInfo();
                }
        );

        // The mall list and details URL are given at construction, so new mall data only appears
        // because a new adapter is built each refresh.
        shopInfoAdapter = new ShopInfoAdapter(this, malllistBeans, shopDetailsUrl);
        shopInfoRecycle.setLayoutManager(gridManager);
        shopInfoRecycle.setAdapter(shopInfoAdapter);

        // Example on a 1080 px wide screen at density 3: parent = 1080 − 54 = 1026, progressWidth
        // = 1026 − 195 = 831, progressCount = (1026 × 0.59 − 45) / 7 ≈ 80.05 px per segment.
        parentLayoutWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(18);
        progressWidth = parentLayoutWidth - ConvertUtils.dp2px(65);
        progressCount = (parentLayoutWidth * 0.59f - ConvertUtils.dp2px(15)) / 7; // 分7份
        // At exactly 100, total and current are both 100, so the bar is full whatever the measured
        // widths. Below that, growth 40 gives 80.05 × 4 ≈ 320 of 831 px in the example above.
        if (bean.rewardgrowth == 100) {
            // The true flag is passed only on the first refresh; later reloads pass false.
            if (isFirst) {
                customProgressView.setTotalAndCurrentCount(100, 100, true);
                isFirst = false;
            } else {
                customProgressView.setTotalAndCurrentCount(100, 100, false);
            }
        } else {
            if (isFirst) {
                customProgressView.setTotalAndCurrentCount(progressWidth, progressCount * (bean.rewardgrowth / 10f),true);
                isFirst = false;
            }else{
                customProgressView.setTotalAndCurrentCount(progressWidth, progressCount * (bean.rewardgrowth / 10f),false);
            }
        }
        /**
         * 设置数据信息
         */

        scheduleNum.setText("当前进度  " + bean.rewardgrowth + "%");
        // Shows the A豆 balance. The next line shows completed over total quality tasks, e.g.
        // "3/8".
        aDouNumTv.setText("我的A豆: " + bean.adoucount);
        remainNumTv.setText(bean.completetaskcount + "/" + bean.qualitytaskcount);

        /*      进度条  */
        if (progresslistBeans != null && !progresslistBeans.isEmpty()) {
            changeProgressState40();
            changeProgressState70();
            changeProgressState100();
        }
        // The day countdown targets taskendtime, or a fixed fallback string when it is empty, and
        // replaces the label text when it finishes.
        if (count == 0) {
            dayCountDown.setTimeBackGroundResource(R.mipmap.freshmantask_time_bg)
                    .setColonTextColor("#FF683D00")
                    .setTimeTextColor("#ffffff")
                    .setTimePadding(ConvertUtils.dp2px(3))
                    .setColonTextSize(13)
                    .setColonText("天", "时", "分")
                    .initEndTime(TextUtils.isEmpty(bean.taskendtime) ? "2020-01-01 23:59:59" : bean.taskendtime)
                    .calcTime()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                            countDownTV.setText("活动已结束");
                        }
                    })
                    .startRun(2);
            // Ends at the next local midnight plus the longest delay, in hours, among today's
            // newbie tasks. Example: a 2 hour delay gives midnight + 7,200,000 ms.
            hourCountDown.setTimeBackGroundResource(R.drawable
                    .freshmantask_countdowntime)
                    .setColonTextColor("#db7f7f")
                    .setTimeTextColor("#FFFFEDD3")
                    .setTimePadding(ConvertUtils.dp2px(2))
                    .setColonTextSize(10)
                    .setColonText(":", ":", "")
                    .initEndTime(get2NextDayTime() + getDelayTime() * 3600 * 1000)
                    .calcTime()
                    .startRun(1);
            count++;
        }

        /**
         * 设置完整数据后 手动点击选中的日期
         */
        if (isFirstSelected) {
            // performClick goes through the ButterKnife handler clickCalendarView, which loads the
            // lists, restyles the tabs and sets the countdown.
            selected(todayNum).performClick();
            isFirstSelected = false;
        } else {
            if (selectedNum == 0) selected(todayNum).performClick();
            else {
                selected(selectedNum).performClick();
            }
        }


    }

    /**
     * Separate from isFirst: this flag tracks only the initial tab selection.
     */
    private boolean isFirstSelected = true;

    /**
     * Maps a 1-based day to its tab view. Days 6–8, and any value not listed, fall back to the
     * first tab.
     */
    private TextView selected(int i) {
        switch (i) {
            case 1:
            case 6:
            case 7:
            case 8:
                return firstDayTv;
            case 2:
                return seconDayTv;
            case 3:
                return thirdDayTv;
            case 4:
                return forthDayTv;
            case 5:
                return fifthDayTv;
        }
        return firstDayTv;
    }


    /**
     * 0 - 40 A豆
     */
    private void changeProgressState40() {
        // Handles the first progress reward at index 0. State 0 shows the grey image with a toast,
        // state 1 shows the animated icon that claims on click, and state 2 shows a static image
        // with no click listener set here.
        if (progresslistBeans.get(0).rewardstate == 0) {       //0无法领取
            Glide.with(this).load(R.mipmap.freshmantask_100a_gray).into(aDou100iv);
            aDou100iv.setOnClickListener(v -> {
                ToastUtil.showToast("完成任务可领取!");
            });
        } else if (progresslistBeans.get(0).rewardstate == 1) {   //1可以领取
            Glide.with(this).asGif().load(R.mipmap.freshmantask_100agif).into(aDou100iv);
            aDou100iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(String.valueOf(progresslistBeans.get(0).prizeid))) {
                        // The callback may run off the main thread, so view work is posted with
                        // runOnUiThread. The overlay GIF shows for one second, then hides and
                        // triggers a silent reload that brings the new reward states.
                        HttpHelper.getProgressReward(new CallBackForRetrofitChild() {
                            @Override
                            protected void onSucceedString(String result) {
                                super.onSucceedString(result);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        get100AGiv.setVisibility(View.VISIBLE);
                                        get100AGiv.getHandler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                get100AGiv.setVisibility(View.GONE);
                                                getModelDefault().getFreshmanTaskHomeInfo();
                                            }
                                        }, 1000);
                                        // The icon is switched at once, before the reload arrives
                                        // a second later.
                                        aDou100iv.setImageResource(R.mipmap.freshmantask_100a_lingqu);
                                        // The analytics label for this icon differs from the one
                                        // used by the second reward.
                                        onPointData("领取奖励");
                                    }
                                });
                            }

                            // onEnd and cantRequest are left empty, so a failed claim shows
                            // nothing and the icon stays clickable.
                            @Override
                            public void onEnd() {

                            }

                            @Override
                            public void cantRequest(int... i) {

                            }
                        }, progresslistBeans.get(0).prizeid);
                    }


                }
            });
        } else if (progresslistBeans.get(0).rewardstate == 2) {
            // The static image is set without clearing an earlier click listener from a previous
            // refresh.
            aDou100iv.setImageResource(R.mipmap.freshmantask_100a_lingqu);
        }
    }

    /**
     * 40 - 70 A豆
     */
    private void changeProgressState70() {
        // Same flow as the first reward but for index 1, with the 300 icons and overlay and a
        // different analytics label.
        if (progresslistBeans.get(1).rewardstate == 0) {       //0无法领取
            Glide.with(this).load(R.mipmap.freshmantask_300a_gray).into(aDou300iv);
            aDou300iv.setOnClickListener(v -> {
                ToastUtil.showToast("完成任务可领取!");
            });
        } else if (progresslistBeans.get(1).rewardstate == 1) {   //1可以领取
            Glide.with(this).asGif().load(R.mipmap.freshmantask_300agif).into(aDou300iv);
            aDou300iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(String.valueOf(progresslistBeans.get(1).prizeid))) {
                        HttpHelper.getProgressReward(new CallBackForRetrofitChild() {
                            @Override
                            protected void onSucceedString(String result) {
                                super.onSucceedString(result);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        get300AGiv.setVisibility(View.VISIBLE);
                                        // One second later the overlay hides and the home info is
                                        // reloaded without a loading view.
                                        get300AGiv.getHandler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                get300AGiv.setVisibility(View.GONE);
                                                getModelDefault().getFreshmanTaskHomeInfo();
                                            }
                                        }, 1000);
                                        aDou300iv.setImageResource(R.mipmap.freshmantask_300a_lingqu);
                                        onPointData("A豆奖励");
                                    }
                                });
                            }

                            @Override
                            public void cantRequest(int... i) {

                            }

                            @Override
                            public void onEnd() {

                            }
                        }, progresslistBeans.get(1).prizeid);
                    }
                }

            });
        } else if (progresslistBeans.get(1).rewardstate == 2) {
            aDou300iv.setImageResource(R.mipmap.freshmantask_300a_lingqu);
        }
    }

    /**
     * 100 学习礼包
     */
    private void changeProgressState100() {
        // Index 2 is the gift box. Instead of claiming over HTTP, it opens RewardGiftPop with the
        // details URL and gift id.
        if (progresslistBeans.get(2).rewardstate == 0) {       //0无法领取
            Glide.with(this).load(R.mipmap.freshmantask_giftbox_gray).into(giftBoxIv);
            giftBoxIv.setOnClickListener(v -> {
                ToastUtil.showToast("完成任务可领取!");
            });
        } else if (progresslistBeans.get(2).rewardstate == 1) {   //1可以领取

            // The auto popup appears at most once per calendar day, because isTodayFirstStartApp
            // stores today's date when it returns true. Repeated refreshes that day only animate
            // the icon.
            if (isTodayFirstStartApp()) {
                new XPopup.Builder(FreshmanTaskCenterActivity.this)
                        .asCustom(new RewardGiftPop(FreshmanTaskCenterActivity.this)
                                .setUrlAndId(shopDetailsUrl, giftBoxId)
                        )
                        .show();
            }

            Glide.with(this).asGif().load(R.mipmap.freshmantask_gift_gif).into(giftBoxIv); //gif
            // A manual tap always opens the popup and logs the click, with no daily limit.
            giftBoxIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(FreshmanTaskCenterActivity.this)
                            .asCustom(new RewardGiftPop(FreshmanTaskCenterActivity.this)
                                    .setUrlAndId(shopDetailsUrl, giftBoxId)
                            )
                            .show();
                    onPointData("学习礼盒");
                }
            });
        } else if (progresslistBeans.get(2).rewardstate == 2) {
            giftBoxIv.setImageResource(R.mipmap.freshmantask_lihe_lingqu);
        }
    }

    /**
     * Sends a ClickIcon analytics event under the progress section, with s as the icon name shown
     * to the user.
     */
    private void onPointData(String s) {
        HashMap<String, Object> freshmanTask = new HashMap<>();
        freshmanTask.put("function_id", "当前进度");
        freshmanTask.put("icon_name", s);
        freshmanTask.put("$title", "新人有礼");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", freshmanTask);
    }


    /**
     * Tab n passes index n − 1. Data is loaded first, then the corner and tab styling change; the
     * styling runs even when setAdapterData returns early.
     */
    @OnClick({R2.id.freshman_firstday_tv, R2.id.freshman_secondday_tv, R2.id.freshman_thirdday_tv, R2.id.freshman_forthday_tv, R2.id.freshman_fifthday_tv})
    public void clickCalendarView(View v) {
        int id = v.getId();
        if (id == R.id.freshman_firstday_tv) {
            setAdapterData(0); // 点击时间后  adapter改变数据
            setCornerViewChanged(R.drawable.freshmantask_ovil_bg);
            setBackgroundAndColor(firstDayTv, R.mipmap.freshmantask_calendar_checked_left, seconDayTv, thirdDayTv, forthDayTv, fifthDayTv);
        } else if (id == R.id.freshman_secondday_tv) {
            setAdapterData(1);
            setCornerViewChanged(R.drawable.freshmantask_ovil_center_bg);
            setBackgroundAndColor(seconDayTv, R.mipmap.freshmantask_calendar_check, firstDayTv, thirdDayTv, forthDayTv, fifthDayTv);
        } else if (id == R.id.freshman_thirdday_tv) {
            setAdapterData(2);
            setCornerViewChanged(R.drawable.freshmantask_ovil_center_bg);
            setBackgroundAndColor(thirdDayTv, R.mipmap.freshmantask_calendar_check, firstDayTv, seconDayTv, forthDayTv, fifthDayTv);
        } else if (id == R.id.freshman_forthday_tv) {
            setAdapterData(3);
            setCornerViewChanged(R.drawable.freshmantask_ovil_center_bg);
            setBackgroundAndColor(forthDayTv, R.mipmap.freshmantask_calendar_check, firstDayTv, seconDayTv, thirdDayTv, fifthDayTv);

        } else if (id == R.id.freshman_fifthday_tv) {
            setAdapterData(4);
            setCornerViewChanged(R.drawable.freshmantask_ovil_revert_bg);
            setBackgroundAndColor(fifthDayTv, R.mipmap.freshmantask_calendar_checked_right, firstDayTv, seconDayTv, thirdDayTv, forthDayTv);
        }
    }


    /**
     * 当前点击的tab
     *
     * @param index
     */
    private void setAdapterData(int index) {
        // A tab past the end of the day list keeps the previous lists and selectedNum, but is
        // still highlighted by the caller.
        if (tasklistBean == null || index >= tasklistBean.size()) return;
        newbietasklistBeans = tasklistBean.get(index).newbietasklist;
        boutiquetasklistBeans = tasklistBean.get(index).boutiquetasklist;
        // Both lists must be non-null. Otherwise nothing is refreshed and selectedNum does not
        // move to this tab.
        if (newbietasklistBeans != null && boutiquetasklistBeans != null) {
            todayTaskAdapter.setNewbietasklistBeans(newbietasklistBeans);
            fineTaskAdapter.setBoutiquetasklistBeans(boutiquetasklistBeans);
            todayTaskAdapter.notifyDataSetChanged();
            fineTaskAdapter.notifyDataSetChanged();
            changeTodayRl(index);
            // Stored 1-based, e.g. index 2 becomes day 3, to match todayNum in setCountDownState
            // and selected().
            selectedNum = index + 1;
            setCountDownState(selectedNum);
        }
    }

    /**
     * An empty newbie list hides that RecyclerView and shows both finish texts; the second one
     * reloads the page when tapped.
     */
    private void changeTodayRl(int index) {
        if (tasklistBean.get(index).newbietasklist.size() == 0) {
            todayTaskRecycle.setVisibility(View.GONE);
            finishAllTaskTV.setVisibility(View.VISIBLE);
            finishAllTaskTV2.setVisibility(View.VISIBLE);
        } else {
            todayTaskRecycle.setVisibility(View.VISIBLE);
            finishAllTaskTV.setVisibility(View.GONE);
            finishAllTaskTV2.setVisibility(View.GONE);
        }

    }

    /**
     * Four cases. If todayNum is 6–8, the hour timer is pointed at the fixed end string. A tab
     * equal to today gets midnight plus the delay. A later tab hides the timer and shows the text
     * instead. An earlier tab gets the fixed end string.
     */
    private void setCountDownState(int num) { // num 点击的是第几天
        if (todayNum == 6 || todayNum == 7 || todayNum == 8) {
            countDownTaskTv.setVisibility(View.GONE);
            hourCountDown.setVisibility(View.VISIBLE);
            hourCountDown
                    .initEndTime("2020-01-01 23:59:59")
                    .calcTime();

        } else if (num == todayNum) {
            countDownTaskTv.setVisibility(View.GONE);
            hourCountDown.setVisibility(View.VISIBLE);
            hourCountDown
                    .initEndTime(get2NextDayTime() + (getDelayTime() * 3600 * 1000))
                    .calcTime();
        } else if (num > todayNum) {
            countDownTaskTv.setVisibility(View.VISIBLE);
            hourCountDown.setVisibility(View.GONE);
        } else {
            countDownTaskTv.setVisibility(View.GONE);
            hourCountDown.setVisibility(View.VISIBLE);
            hourCountDown
                    .initEndTime("2020-01-01 23:59:59")
                    .calcTime();
        }
    }

    // 找出 当天新人任务中  最长的延迟时间
    private long getDelayTime() {
        long max = 0;
        if (todayNum > 5) {
            return max;
        }
        for (int i = 0; i < tasklistBean.get(todayNum - 1).newbietasklist.size(); i++) {
            max = Math.max(tasklistBean.get(todayNum - 1).newbietasklist.get(i).taskdelay, max);
        }
        return max;
    }

    /**
     * Adds one day and then zeroes hour, minute, second and millisecond, so the result is the next
     * local midnight in epoch milliseconds in the device time zone.
     */
    private long get2NextDayTime() {  //获取第二天凌晨的时间戳--从1970起
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        return tomorrow.getTimeInMillis();
    }

    /**
     * Compares the stored yyyy-MM-dd string with today's date. On the first call of a new day it
     * saves today and returns true; further calls that day return false.
     */
    private static boolean isTodayFirstStartApp() {  //设置每日登陆APP首页弹出一次
        try {
            String testStartDay = SPUtils.getInstance().getString("freshmanFirstStart", "2020-01-01");
            String todayTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!TextUtils.isEmpty(todayTime) && !TextUtils.isEmpty(testStartDay)) {
                if (!testStartDay.equals(todayTime)) {
                    SPUtils.getInstance().put("freshmanFirstStart", todayTime);
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception, including from preferences or formatting, counts as not the first
            // start, so no popup is shown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads the drawable by resource id from the activity's resources and sets it as the corner
     * view background.
     */
    private void setCornerViewChanged(int left_bg) {
        cornerView.setBackground(getResources().getDrawable(left_bg));
    }


    /**
     * Highlights tv with the given background and checked text color, and resets the other four
     * tabs to the unchecked color and background.
     */
    private void setBackgroundAndColor(TextView tv, int shap, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv.setTextColor(Constants.TEXT_COLOR);
        tv1.setTextColor(Constants.TEXT_UNCHECKED_COLOR);
        tv2.setTextColor(Constants.TEXT_UNCHECKED_COLOR);
        tv3.setTextColor(Constants.TEXT_UNCHECKED_COLOR);
        tv4.setTextColor(Constants.TEXT_UNCHECKED_COLOR);
        tv.setBackground(getResources().getDrawable(shap));
        tv1.setBackground(getResources().getDrawable(R.mipmap.freshmantask_uncheckdate_bg));
        tv2.setBackground(getResources().getDrawable(R.mipmap.freshmantask_uncheckdate_bg));
        tv3.setBackground(getResources().getDrawable(R.mipmap.freshmantask_uncheckdate_bg));
        tv4.setBackground(getResources().getDrawable(R.mipmap.freshmantask_uncheckdate_bg));
    }


    /**
     * Handles the top menu, back button, both A豆 shop buttons, the details row and the second
     * finish text.
     */
    @OnClick({R2.id.freshman_actRule_tv, R2.id.freshman_back_iv, R2.id.freshman_adou_todo_tv, R2.id.freshman_goto_ADouShop_tv, R2.id.freshman_toadoudetials_rl, R2.id.freshman_finishAll_tv2})
    public void clickView(View v) {
        int id = v.getId();
        if (id == R.id.freshman_actRule_tv) {
            // Opens the rules page in the web module, then records an analytics click with the
            // destination title.
            go2AMarket(this, "https://www.learning-app.example/app/lps/lpv/activityrules.htm");
            HashMap<String, Object> freshmanTask = new HashMap<>();
            freshmanTask.put("function_id", "顶部菜单");
            freshmanTask.put("icon_name", "活动规则");
            freshmanTask.put("$title", "新人有礼");
            freshmanTask.put("to_title", "活动规则");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", freshmanTask);
        } else if (id == R.id.freshman_back_iv) {
            onBackClick();
        } else if (id == R.id.freshman_adou_todo_tv || id == R.id.freshman_goto_ADouShop_tv) {
            // Both shop buttons open the same page, but only freshman_goto_ADouShop_tv records the
            // analytics click.
            if (id != R.id.freshman_adou_todo_tv) {
                HashMap<String, Object> freshmanTask = new HashMap<>();
                freshmanTask.put("function_id", "顶部菜单");
                freshmanTask.put("icon_name", "去A豆商城逛逛");
                freshmanTask.put("$title", "新人有礼");
                freshmanTask.put("to_title", "A豆商城首页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", freshmanTask);
            }
            go2AMarket(this, "https://wechat.learning-app.example/aBeanMall?fromApp=1");
        } else if (id == R.id.freshman_toadoudetials_rl) {

        } else if (id == R.id.freshman_finishAll_tv2) {
            // Reloads with a LoadingDialog as the loading indicator, so the new data again goes
            // through the observer and refreshView.
            getModelDefault().getFreshmanTaskHomeInfo(new LoadingDialog(this));
        }
    }


    /**
     * True as soon as any newbie or boutique task for today has flag 1. It is false for days above
     * 5 or when the day list is too short, and it needs both of today's task lists to be non-null.
     */
    private boolean isRemainTask() {
        boolean isNeedRemind = false; // 默认无新任务
        if (todayNum > 5) return isNeedRemind;
        else {
            if (tasklistBean != null && tasklistBean.size() >= todayNum) {
                for (int i = 0; i < tasklistBean.get(todayNum - 1).newbietasklist.size(); i++) {
                    if (tasklistBean.get(todayNum - 1).newbietasklist.get(i).flag == 1) {
                        return true;
                    }
                }
                for (int i = 0; i < tasklistBean.get(todayNum - 1).boutiquetasklist.size(); i++) {
                    if (tasklistBean.get(todayNum - 1).boutiquetasklist.get(i).flag == 1) {
                        return true;
                    }
                }
            }
        }
        return isNeedRemind;
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * Shared by the back icon and the system back key. With pending tasks it shows a dialog whose
     * two buttons either dismiss and finish, or just dismiss.
     */
    public void onBackClick() {
        if (isRemainTask()) {
            Dialog backDialog = show2BackDialog(R.layout.freshmantask_back_bg, Gravity.CENTER);
            if (backDialog == null) {
                finish();
            }
            backDialog.findViewById(R.id.freshman_deny_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backDialog.dismiss();
                    finish();

                }
            });
            backDialog.findViewById(R.id.freshman_continue_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backDialog.dismiss();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Inflates layoutId into an AlertDialog, sets the given gravity and a transparent window
     * background, shows it, then fixes the window size at 322 × 163 dp. The size is applied after
     * show(), so it takes effect on the displayed window.
     */
    public Dialog show2BackDialog(int layoutId, int gravity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = gravity;
            //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景。
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //一定要重新设置, 才能生效
            window.setAttributes(param);
        }
        dialog.show();
        dialog.getWindow().setLayout(ConvertUtils.dp2px(322), ConvertUtils.dp2px(163));
        return dialog;
    }
    @Override
    public void doBusiness() {
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Opens the URL through the ApiWeb component looked up with ApiUtils; the activity argument is
     * not read.
     */
    public static void go2AMarket(Activity activity, String url) {
        ApiUtils.getApi(ApiWeb.class).startSelf(url, null);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Posts the growth number from the last refresh, 0 if none has arrived, then recycles both
     * countdown views before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        GrowthNumberEvent growthNumberEvent = new GrowthNumberEvent();
        growthNumberEvent.setGrowthNum(growthNum);
        EventBus.getDefault().post(growthNumberEvent);
        hourCountDown.recycle();
        dayCountDown.recycle();
        super.onDestroy();
    }
}
