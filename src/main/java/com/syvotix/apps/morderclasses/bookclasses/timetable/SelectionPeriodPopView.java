/*
 * Builds a booking time picker: a horizontal strip of day headers above a vertical grid of time
 * slots, with a policy banner and a confirm button. The host must call setViewData first; it wires
 * the child views, shows a loading dialog and asks a SelectionPeriodPopPresenter to initialise and
 * load data. The EventBus handlers here edit that presenter's mTimeBeanTable directly. When an
 * UpdateClassPopTimEvent arrives, one cell is marked checked, its time string is kept and confirm
 * is enabled. The confirm click then passes that time to the registered onConfrimListeren.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.SimpleAdapterSame;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.event.UpdateClassPopTimEvent;
import com.syvotix.apps.event.UpdateClassToolNameEvent;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：预约课程选择时间
 */

public class SelectionPeriodPopView extends LinearLayout implements View.OnClickListener {

    private RecyclerView mRvTitle;
    private RecyclerView mRvTimeTable;
    private View rootView;
    private ProgressDialog mProgressDialog;
    public Context context;
    /**
     * Set only by setViewData, and needed by getLocalVisibleRect to read the display size.
     */
    private Activity mActivity;
    public int mIdentityclassify;
    public int mCatid;
    private SelectionPeriodPopPresenter mPresenter;
    /**
     * Passed as the last argument of the title adapter in initTitle.
     */
    public static final int DAY_COUNT = 4; //设置从今天到n天后的数量
    /**
     * Static, so assigning it from any instance changes it for every instance of this class;
     * setViewData and refreshData set it to 36 or 30.
     */
    public static int EVERY_COURSE_COUNT = 36;//一天

    private LinearLayoutManager mTitleLinearLayoutManager;
    private ImageView mIvNext;
    private TextView mTvConfirmClassTime;
    private boolean mShouldScroll;
    private int mToPosition;
    public onConfrimListeren onConfrimListeren;
    /**
     * Stays null until an UpdateClassPopTimEvent arrives, so confirm does nothing before a slot is
     * picked.
     */
    public String mCurrentSelectedTime;
    LinearLayout llt_policy;
    private TextView tv_polcy_hint;
    public LinearLayout mlltButtomView;
    TextView selectClassTool;

    public SelectionPeriodPopView(Context context) {
        super(context);
        // Registering here means events can arrive before setViewData has created mPresenter and
        // the views the handlers use.
        EventBus.getDefault().register(this);
        this.context = context;
        initView();
    }

    public SelectionPeriodPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
        this.context = context;
        initView();
    }

    public SelectionPeriodPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBus.getDefault().register(this);
        this.context = context;
        initView();
    }

    public SelectionPeriodPopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        EventBus.getDefault().register(this);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this view passed as the root, the layout's children are attached to this
        // LinearLayout and inflate returns this view, so rootView is the view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.class_schedule_pop, this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, so this only re-registers after an earlier detach,
        // which avoids the duplicate-registration error EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public void setViewData(Activity activity, int catid, int identityclassify) {
        this.mActivity = activity;
        // The dialog must exist before initView(rootView), because that call shows it.
        mProgressDialog = new ProgressDialog(context);
        mCatid = catid;
        mIdentityclassify = identityclassify;
        mPresenter = new SelectionPeriodPopPresenter(this, true);
        initView(rootView);
        // Must run after initView(rootView), since it uses llt_policy and tv_polcy_hint, which
        // that call looks up.
        initPolicyHint();
        int closeLessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
        // Identity 2 gets 30 slots per day; every other identity gets 36.
        if (mIdentityclassify != 2) {
            EVERY_COURSE_COUNT = 36;
        } else {
            EVERY_COURSE_COUNT = 30;
        }
        mPresenter.initData();
        mPresenter.loadData();
    }

    public void refreshData() {
        if (mPresenter != null) {
            int closeLessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
            // The stored flag picks the slot count here: 0 gives 36 and 1 gives 30, while any
            // other value leaves the current count unchanged.
            if (closeLessonTable == 0) {
                EVERY_COURSE_COUNT = 36;
            } else if (closeLessonTable == 1) {
                EVERY_COURSE_COUNT = 30;
            }
            mPresenter.initData();
            mPresenter.loadData();
            initPolicyHint();
        }
    }

    public void initPolicyHint() {
        int classCount = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        int IntentsVipUserLimitType = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);
        // The banner only shows for identity 2, and there it stays hidden only on the calendar day
        // it was closed; a stored 0 means it was never closed.
        if (mIdentityclassify == 2) {
            long time = SPStaticUtils.getLong(Constants.ClosePolicyHInt.ClosePolicyHInt, 0);
            long l = System.currentTimeMillis();
            if (time == 0) {
                llt_policy.setVisibility(VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            } else if (comapreDate(l, time)) {
                llt_policy.setVisibility(GONE);
            } else {
                llt_policy.setVisibility(VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            }
        } else {
            llt_policy.setVisibility(GONE);
        }
    }

    public boolean comapreDate(long current, long target) {
        // Both stamps are cut to year-month-day in the default time zone, so the result is true
        // only for the same calendar day: 23:59 and 00:01 on the next day give false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String curFormat = format.format(new Date(current));
        String targetFormat = format.format(new Date(target));
        if (!TextUtils.isEmpty(curFormat) && !TextUtils.isEmpty(targetFormat)) {
            return curFormat.equals(targetFormat);
        }
        return false;
    }

    //初始化控件数值
    private void initView(View rootView) {
        mRvTitle = (RecyclerView) rootView.findViewById(R.id.rvTitle);
        mlltButtomView = rootView.findViewById(R.id.llt_buttom);
        mRvTitle.setLayoutManager(mTitleLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        llt_policy = rootView.findViewById(R.id.llt_policy);
        tv_polcy_hint = rootView.findViewById(R.id.tv_polcy_hint);
        rootView.findViewById(R.id.iv_policy).setOnClickListener(this);
        mRvTimeTable = (RecyclerView) rootView.findViewById(R.id.rvTimeTable);
        mRvTimeTable.setLayoutManager(new LinearLayoutManager(context));
        // Shows the loading dialog as soon as the views are wired; updateTimeTable or
        // updateTopTimeTable dismiss it.
        showProgressDialog();
        selectClassTool = (TextView) rootView.findViewById(R.id.tvSelectClassTool);
        TextView tvReserve = (TextView) rootView.findViewById(R.id.tvReserve);
        // The bottom bar, class-tool label and reserve label all start hidden.
        mlltButtomView.setVisibility(View.GONE);
        selectClassTool.setVisibility(View.GONE);
        tvReserve.setVisibility(View.GONE);
        mIvNext = rootView.findViewById(R.id.iv_next);
        mIvNext.setVisibility(View.GONE);
        mIvNext.setOnClickListener(this);
        mTvConfirmClassTime = rootView.findViewById(R.id.tv_confirm_class_time);
        mTvConfirmClassTime.setOnClickListener(this);
    }

    public void showProgressDialog() {
        mProgressDialog.setMessage("努力加载时间表...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    void dismissProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm_class_time:
                // Ignored until a slot has been chosen and a listener is set.
                if (!TextUtils.isEmpty(mCurrentSelectedTime) && onConfrimListeren != null) {
                    onConfrimListeren.onConfirm(mCurrentSelectedTime);
                }
                break;
            case R.id.tvSelectClassTool:
            case R.id.tvReserve:
                // Posts the clicked view itself as the event, so subscribers receive a View.
                EventBus.getDefault().post(v);
                break;
            case R.id.iv_policy:
                long l = System.currentTimeMillis();
                // Saves the close time; initPolicyHint then keeps the banner hidden for the rest
                // of that calendar day.
                SPStaticUtils.put(Constants.ClosePolicyHInt.ClosePolicyHInt, l);
                llt_policy.setVisibility(GONE);
                break;
        }
        // Runs after the switch, so every click is reported to the Sensors Analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnonfrimListeren(SelectionPeriodPopView.onConfrimListeren listeren) {
        this.onConfrimListeren = listeren;
    }

    // 初始化上一个RecycleView的数据
    public void initTitle(final ArrayList<TopDateBean> twoWeeksDate) {

        // The formatters are created once, outside the bind callback, and reused for every row.
        final SimpleDateFormat format4DayOfTheWeek = new SimpleDateFormat("E", Locale.CHINA);
        final SimpleDateFormat format4NumberOfTheMonth = new SimpleDateFormat("d", Locale.CHINA);
        final SimpleDateFormat format4NumberOfTheWeek2 = new SimpleDateFormat("MM/dd");


        int count = DAY_COUNT;
        mRvTitle.setAdapter(new SimpleAdapterSame(R.layout.item_newuserpath_title, twoWeeksDate.size(), new SimpleAdapterSame.BindDataAdapter() {
            @Override
            public void onBindData(View target, final int position) {

                final TextView dayOfTheWeek = (TextView) target.findViewById(R.id.tvDayOfTheWeek);
                final TextView numberOfTheMonth = (TextView) target.findViewById(R.id.tvNumberOfTheMonth);
                // Row 0 is labelled today and row 1 tomorrow; later rows show the short weekday
                // name in the Chinese locale. The second line always shows MM/dd.
                if (position == 0) {
                    dayOfTheWeek.setText("今天");
                    dayOfTheWeek.setTextColor(0xff333333);
                    numberOfTheMonth.setTextColor(0xff192e79);
                } else {
                    if (position == 1) {
                        dayOfTheWeek.setText("明天");
                    } else {
                        dayOfTheWeek.setText(format4DayOfTheWeek.format(twoWeeksDate.get(position).mDate));
                    }
                    dayOfTheWeek.setTextColor(0xff999999);
                    numberOfTheMonth.setTextColor(0xff999999);
                }

                numberOfTheMonth.setText(format4NumberOfTheWeek2.format(twoWeeksDate.get(position).mDate));
                ImageView ivHasClass = target.findViewById(R.id.iv_has_class);
                // The marker shows only for days whose bean has isHasClass set.
                if (twoWeeksDate.get(position).isHasClass) {
                    ivHasClass.setVisibility(View.VISIBLE);
                } else {
                    ivHasClass.setVisibility(View.GONE);
                }
            }
        }, count));

    }

    //给EveryTimtTable设置数据
    public void initTimeTable(SelectionPeriodPresenter.TimeBean[][] data) {
        SelectionPeriodTimeTableAdapter adapter = new SelectionPeriodTimeTableAdapter(context, data, true);
        adapter.setScrool(false);
        // The title strip is registered with the adapter both in its item list and as its leader.
        adapter.getTimeTableItemRv().add(mRvTitle);
        adapter.setRvLeader(mRvTitle);
        mRvTimeTable.setAdapter(adapter);
        scroll2Ten();
    }

    public void scroll2Ten() {
        // Jumps at once to row 8, then after the next layout pass nudges the list back by half an
        // average row.
        mRvTimeTable.getLayoutManager().scrollToPosition(8);
        mRvTimeTable.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the correction run only once.
                mRvTimeTable.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = mRvTimeTable.getMeasuredHeight();// 高度
                int childCount = mRvTimeTable.getChildCount(); // 行数
                // Average row height is the visible height over the number of laid-out children:
                // 800 px over 10 rows gives 80, so the list moves up 40 px.
                int ty = height / childCount; //每行高度
                mRvTimeTable.smoothScrollBy(0, -(ty / 2));
            }
        });
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，且在最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            // Keeps the target position and sets mShouldScroll once the coarse scroll has been
            // started.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    // RecyclerView的Item是否在屏幕可见
    public boolean getLocalVisibleRect(View v, int height) {
        Point point = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(point);

        int width = point.x;
        int high = point.y;

        // The rect starts as the full display size; View.getLocalVisibleRect overwrites it with
        // the visible part and returns whether any part of the view is on screen.
        Rect localRect = new Rect(0, 0, width, high);
        int[] location = new int[2];
        location[1] = location[1];
        v.getLocationInWindow(location);
        // Stores the view's y position in the window as its tag.
        v.setTag(location[1]);
        return v.getLocalVisibleRect(localRect);
    }

    // 更新pop的主view
    public void updateTimeTable() {
        // Both update methods need the matching adapter to have been set by initTimeTable or
        // initTitle.
        dismissProgressDialog();
        mRvTimeTable.getAdapter().notifyDataSetChanged();
    }

    //更新pop的上一个view
    public void updateTopTimeTable() {
        dismissProgressDialog();
        mRvTitle.getAdapter().notifyDataSetChanged();
    }

    //改变popview的时间状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventUpdateChecked(int[] coordinate) {
        // Keeps a single selection: every cell is cleared, then only the cell at row
        // coordinate[0], column coordinate[1] is checked. This needs mPresenter, so it works only
        // after setViewData.
        SelectionPeriodPresenter.TimeBean[][] data = mPresenter.mTimeBeanTable;
        for (SelectionPeriodPresenter.TimeBean[] tb : data) {
            for (SelectionPeriodPresenter.TimeBean t : tb) {
                if (t.isChecked)
                    t.isChecked = false;
            }
        }
        mPresenter.mTimeBeanTable[coordinate[0]][coordinate[1]].isChecked = true;
        mRvTimeTable.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventUpdateChecked(UpdateClassPopTimEvent updateClassPopTimEvent) {
        SelectionPeriodPresenter.TimeBean[][] data = mPresenter.mTimeBeanTable;
        for (SelectionPeriodPresenter.TimeBean[] tb : data) {
            for (SelectionPeriodPresenter.TimeBean t : tb) {
                if (t.isChecked)
                    t.isChecked = false;
            }
        }
        mPresenter.mTimeBeanTable[updateClassPopTimEvent.coordinate[0]][updateClassPopTimEvent.coordinate[1]].isChecked = true;
        mRvTimeTable.getAdapter().notifyDataSetChanged();
        // Besides moving the check mark, this keeps the chosen time, makes confirm clickable and
        // shown as selected, and tells the listener a slot was picked.
        mCurrentSelectedTime = updateClassPopTimEvent.time;
        mTvConfirmClassTime.setClickable(true);
        mTvConfirmClassTime.setSelected(true);
        if (onConfrimListeren != null) {
            onConfrimListeren.clickTime();
        }
    }

    /**
     * The host is told of each slot pick through clickTime and receives the chosen time string
     * through onConfirm.
     */
    public interface onConfrimListeren {
        void onConfirm(String time);

        void clickTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterClasstoolChosen(String str) {
        selectClassTool.setText(str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(UpdateClassToolNameEvent updateClassTool) {
        if (updateClassTool != null && !TextUtils.isEmpty(updateClassTool.classToolsName)) {
            if (selectClassTool == null) return;
            // Builds a two-colour label: the prefix in dark grey and the tool name in blue.
            SpannableStringBuilder builder = new SpanUtils()
                    .append("已选择上课工具:  ").setForegroundColor(0xFF333333)
                    .append("" + updateClassTool.classToolsName).setForegroundColor(0xFF3342B3)
                    .create();
            selectClassTool.setText(builder);
        }
    }
}
