/*
 * Fragment that lets the user pick a class time slot: a horizontal header row of dates above a
 * vertical grid of time rows, both filled through the presenter. The view is inflated, a blocking
 * progress dialog is shown, the per-day slot count is chosen and the presenter loads data; the
 * presenter's later calls to initTitle/initTimeTable and updateTimeTable/updateTopTimeTable fill
 * the lists and dismiss the dialog. Cell choices arrive as EventBus events, received only between
 * onStart and onStop. Each keeps one checked cell in the presenter's shared TimeBean table and,
 * for UpdateClassPopTimEvent, records the time the confirm button hands to the listener. A policy
 * banner for identity 2 can be dismissed for the rest of the calendar day.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.app.ProgressDialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.SimpleAdapterSame;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.event.UpdateClassPopTimEvent;
import com.syvotix.apps.event.UpdateClassToolNameEvent;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectionPeriodPopFragment extends Fragment implements View.OnClickListener {
    private SelectionPeriodPopPresenter mPresenter;
    /**
     * Passed as the last argument of SimpleAdapterSame when the date header is built.
     */
    public static final int DAY_COUNT = 4;
    /**
     * Static and mutable, so every instance shares it: onCreateView and refreshData overwrite it
     * with 36 or 30 before asking the presenter to init and load.
     */
    public static int EVERY_COURSE_COUNT = 36;
    private RecyclerView mRvTitle;
    private RecyclerView mRvTimeTable;
    private ProgressDialog mProgressDialog;
    /**
     * Set only when smoothMoveToPosition targets an item below the last visible one, together with
     * mShouldScroll, to record that pending target.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private LinearLayoutManager mTitleLinearLayoutManager;
    /**
     * Both default to 0 when the argument is missing, because Bundle.getInt returns 0 for absent
     * keys.
     */
    public int mCatid;
    public int mIdentityclassify;
    public LinearLayout mlltButtomView;//底部布局
    public onConfrimListeren onConfrimListeren;
    /**
     * Stays null until an UpdateClassPopTimEvent arrives; while empty, confirm clicks are ignored.
     */
    private String mCurrentSelectedTime;
    private TextView mTvConfirmClassTime;
    LinearLayout llt_policy;
    TextView selectClassTool;
    private TextView tv_polcy_hint;
    private ImageView mIvNext;
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart(getClass().getName());
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCatid = arguments.getInt("catid");
            mIdentityclassify = arguments.getInt("identityclassify");
        }
        // Created here because initView calls showProgressDialog during onCreateView, which the
        // lifecycle runs after onCreate.
        mProgressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.class_schedule_pop, container, false);
        initView(view);
        initPolicyHint();
        int closeLesssonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
        // Identity 2 gives 30 slots per day; any other value, including the default 0, gives 36.
        if (mIdentityclassify != 2) {
            EVERY_COURSE_COUNT = 36;
        } else {
            EVERY_COURSE_COUNT = 30;
        }
        // The dialog shown in initView stays up until the presenter calls one of the update
        // methods.
        mPresenter.initData();
        mPresenter.loadData();
        return view;
    }
    /**
     * Does nothing before the presenter exists. Here the slot count follows the stored
     * CloseLessonTable flag, not the identity: 0 gives 36, 1 gives 30, and any other value keeps
     * the previous static value. The progress dialog is not shown again.
     */
    public void refreshData() {
        if (mPresenter!=null){
            int closeLesssonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
            if (closeLesssonTable==0){
                EVERY_COURSE_COUNT = 36;
            }else if (closeLesssonTable==1){
                EVERY_COURSE_COUNT = 30;
            }
            mPresenter.initData();
            mPresenter.loadData();
            initPolicyHint();
        }
    }

    /**
     * Only identity 2 can see the banner. It shows when no close time is stored (0) or when the
     * stored close time falls on another local date. Example: closed yesterday at 23:50 and opened
     * today at 00:10 gives different date strings, so the banner returns.
     */
    public void initPolicyHint() {
        int newFlag = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        int userClassifyLimit = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);
        if (mIdentityclassify == 2) {
            long closePolicy = SPStaticUtils.getLong(Constants.ClosePolicyHInt.ClosePolicyHInt, 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // 0 means the user never closed it.
            if (closePolicy == 0) {
                llt_policy.setVisibility(View.VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            } else {
                boolean isSameDay = comapreDate(currentTimeMillis, closePolicy);
                if (isSameDay) {
                    llt_policy.setVisibility(View.GONE);
                } else {
                    llt_policy.setVisibility(View.VISIBLE);
                    tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                    tv_polcy_hint.setSelected(true);
                }
            }
        } else {
            llt_policy.setVisibility(View.GONE);
        }
    }

    /**
     * Formats both instants as yyyy-MM-dd in the default time zone and compares the text, so two
     * times 23 hours apart on the same date count as the same day. Returns false only if either
     * string is empty.
     */
    public boolean comapreDate(long currentTimeMillis, long closePolicy) {
        //比较当前时间和用户关闭提示的时间是否为同一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(currentTimeMillis);
        Date closePolicyDate = new Date(closePolicy);
        String currentDateString = sdf.format(currentDate);
        String closePolicyDateString = sdf.format(closePolicyDate);
        if (!TextUtils.isEmpty(currentDateString) && !TextUtils.isEmpty(closePolicyDateString)) {
            return currentDateString.equals(closePolicyDateString);
        }
        return false;
    }

    private void initView(View view) {
        mRvTitle = (RecyclerView) view.findViewById(R.id.rvTitle);
        mlltButtomView = (LinearLayout) view.findViewById(R.id.llt_buttom);
        // Horizontal manager for the date header; the grid below uses the default vertical one.
        mTitleLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRvTitle.setLayoutManager(mTitleLinearLayoutManager);
        llt_policy = (LinearLayout) view.findViewById(com.syvotix.classorder.pkg.R.id.llt_policy);
        tv_polcy_hint = (TextView) view.findViewById(R.id.tv_polcy_hint);
        view.findViewById(io.agora.education.R.id.iv_policy).setOnClickListener(this);
        mRvTimeTable = (RecyclerView) view.findViewById(R.id.rvTimeTable);
        mRvTimeTable.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shown as soon as the views are found, so the dialog covers the empty grid while the
        // presenter loads.
        showProgressDialog();
        selectClassTool = (TextView) view.findViewById(R.id.tvSelectClassTool);//底部选择软件工具
        TextView tvReserve = (TextView) view.findViewById(R.id.tvReserve);//底部立即预约
        // The bottom bar, tool picker, reserve button and next arrow all start hidden; confirm and
        // the banner close icon get click handling here.
        mlltButtomView.setVisibility(View.GONE);
        selectClassTool.setVisibility(View.GONE);
        tvReserve.setVisibility(View.GONE);
        mIvNext = (ImageView) view.findViewById(com.syvotix.obnovex.R.id.iv_next);
        mIvNext.setVisibility(View.GONE);
        mIvNext.setOnClickListener(this);
        mTvConfirmClassTime = (TextView) view.findViewById(R.id.tv_confirm_class_time);//底部确认上课时间
        mTvConfirmClassTime.setOnClickListener(this);
    }

    public void showProgressDialog() {
        mProgressDialog.setMessage("努力加载时间表...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    void dismissProgressDialog() {
        // Null check lets this run safely from either update method, whichever comes first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm forwards the chosen time only when one exists and a listener is set; otherwise
        // the click does nothing. Reserve and tool clicks post the clicked View itself on EventBus
        // for subscribers elsewhere.
        switch (v.getId()) {
            case R.id.tv_confirm_class_time://点击确认上课时间
                if (!TextUtils.isEmpty(mCurrentSelectedTime) && onConfrimListeren != null)
                    onConfrimListeren.onConfirm(mCurrentSelectedTime);
                break;
            case R.id.tvReserve://立即预约
            case R.id.tvSelectClassTool://选择上课工具
                EventBus.getDefault().post(v);
                break;
            case io.agora.education.R.id.iv_policy://点击政策提示关闭
                // Storing the current time makes initPolicyHint hide the banner for the rest of
                // this calendar day.
                long currentTimeMillis = System.currentTimeMillis();
                SPStaticUtils.put(Constants.ClosePolicyHInt.ClosePolicyHInt, currentTimeMillis);
                llt_policy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked whatever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnonfrimListeren(onConfrimListeren confrimListeren) {
        this.onConfrimListeren = confrimListeren;
    }

    /**
     * Position 0 is labelled today and highlighted, position 1 is tomorrow, and later positions
     * show the weekday name in the Chinese locale. Every cell shows MM/dd and a has-class icon
     * from isHasClass. The list is read at bind time, but its size is evaluated once here and
     * passed by value.
     */
    public void initTitle(final ArrayList<TopDateBean> twoWeeksDate) {
        final DateFormat dayOfTheWeek = new SimpleDateFormat("E", Locale.CHINA);
        DateFormat allInfo = new SimpleDateFormat("d", Locale.CHINA);
        final DateFormat numberOfTheWeekSlush = new SimpleDateFormat("MM/dd");
        mRvTitle.setAdapter(new SimpleAdapterSame(R.layout.item_newuserpath_title, twoWeeksDate.size(), new SimpleAdapterSame.BindDataAdapter() {
            @Override
            public void onBindData(View convertView, int position) {
                TextView tvDayOfTheWeek = (TextView) convertView.findViewById(R.id.tvDayOfTheWeek);
                TextView tvNumberOfTheMonth = (TextView) convertView.findViewById(R.id.tvNumberOfTheMonth);
                if (position == 0) {
                    tvDayOfTheWeek.setText("今天");
                    tvDayOfTheWeek.setTextColor(0xff333333);
                    tvNumberOfTheMonth.setTextColor(0xff192e79);
                } else {
                    if (position == 1) {
                        tvDayOfTheWeek.setText("明天");
                    } else {
                        tvDayOfTheWeek.setText(dayOfTheWeek.format(twoWeeksDate.get(position).mDate));
                    }
                    tvDayOfTheWeek.setTextColor(0xff999999);
                    tvNumberOfTheMonth.setTextColor(0xff999999);
                }
                tvNumberOfTheMonth.setText(numberOfTheWeekSlush.format(twoWeeksDate.get(position).mDate));
                ImageView iv_has_class = (ImageView) convertView.findViewById(R.id.iv_has_class);//是否有课
                if (twoWeeksDate.get(position).isHasClass) {
                    iv_has_class.setVisibility(View.VISIBLE);
                } else {
                    iv_has_class.setVisibility(View.GONE);
                }
            }
        }, DAY_COUNT));
    }

    /**
     * Registers the date header with the grid adapter, both in its item list and as its leader,
     * before attaching it, then scrolls toward the daytime rows.
     */
    public void initTimeTable(SelectionPeriodPresenter.TimeBean[][] tableTime) {
        SelectionPeriodTimeTableAdapter adapter = new SelectionPeriodTimeTableAdapter(getActivity(), tableTime, true);
        adapter.setScrool(false);
        adapter.getTimeTableItemRv().add(mRvTitle);
        adapter.setRvLeader(mRvTitle);
        mRvTimeTable.setAdapter(adapter);
        scroll2Ten();
    }

    /**
     * Jumps to row 8 at once, then after the next layout backs up by half an estimated row height.
     * Example: an 800px list showing 8 children scrolls up 800/8/2 = 50px. The listener removes
     * itself first, so the correction runs once.
     */
    public void scroll2Ten() {
        mRvTimeTable.getLayoutManager().scrollToPosition(8);
        mRvTimeTable.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvTimeTable.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight = mRvTimeTable.getMeasuredHeight();
                int childCount = mRvTimeTable.getChildCount();
                mRvTimeTable.smoothScrollBy(0, -(measuredHeight / childCount / 2));//往回滚动半个条目的高度
            }
        });
    }

    /**
     * Three cases by visible range. Example: rows 5–12 visible and target 8 give movePosition 3,
     * and scrolling by that child's top brings row 8 to the top edge. A target above the range or
     * below it uses smoothScrollToPosition; only the below case records the pending target.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(
                mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在可见范围之内
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * The initial screen-size rect is overwritten with the view's visible area. The view's window
     * y coordinate is stored as its tag, replacing any earlier tag. The result is true when any
     * part of the view is visible.
     */
    public boolean getLocalVisibleRect(View mRvTimeTable, int positon) {
        int screenWidht, screenHeight;
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        screenWidht = size.x;
        screenHeight = size.y;
        Rect rect = new Rect(0, 0, screenWidht, screenHeight);
        boolean getLocalVisibleRect = false;
        int location[] = new int[2];
        mRvTimeTable.getLocationInWindow(location);
        mRvTimeTable.setTag(location[1]);
        getLocalVisibleRect = mRvTimeTable.getLocalVisibleRect(rect);
        return getLocalVisibleRect;
    }

    /**
     * Refreshes the grid after the presenter has changed the shared table.
     */
    public void updateTimeTable() {
        dismissProgressDialog();
        mRvTimeTable.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same as updateTimeTable but for the date header.
     */
    public void updateTopTimeTable() {
        dismissProgressDialog();
        mRvTitle.getAdapter().notifyDataSetChanged();
    }

    /**
     * Unchecks every cell and then checks [x_y[0]][x_y[1]], so at most one cell is checked. Unlike
     * the UpdateClassPopTimEvent handler, it does not record a time or enable confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventUpdateChecked(int[] x_y) {
        SelectionPeriodPresenter.TimeBean[][] timeTable = mPresenter.mTimeBeanTable;
        for (SelectionPeriodPresenter.TimeBean[] aTimeTable : timeTable) {
            for (SelectionPeriodPresenter.TimeBean bean : aTimeTable) {
                if (bean.isChecked) {
                    bean.isChecked = false;
                }
            }
        }
        mPresenter.mTimeBeanTable[x_y[0]][x_y[1]].isChecked = true;
        mRvTimeTable.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventUpdateChecked(UpdateClassPopTimEvent updateClassPopTimEvent) {
        SelectionPeriodPresenter.TimeBean[][] timeTable = mPresenter.mTimeBeanTable;
        for (SelectionPeriodPresenter.TimeBean[] aTimeTable : timeTable) {
            for (SelectionPeriodPresenter.TimeBean bean : aTimeTable) {
                if (bean.isChecked) {
                    bean.isChecked = false;
                }
            }
        }
        mPresenter.mTimeBeanTable[updateClassPopTimEvent.coordinate[0]][updateClassPopTimEvent.coordinate[1]].isChecked = true;
        mRvTimeTable.getAdapter().notifyDataSetChanged();
        mCurrentSelectedTime = updateClassPopTimEvent.time;
        mTvConfirmClassTime.setClickable(true);
        mTvConfirmClassTime.setSelected(true);
        if (onConfrimListeren != null) {
            onConfrimListeren.clickTime();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped are not delivered to this
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /*收到选择上课软件工具*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterClasstoolChosen(String classTools) {
        selectClassTool.setText(classTools);
    }
    //显示已选择的上课工具
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(UpdateClassToolNameEvent event) {
        // Ignores null or empty names and a view that is not yet bound, and builds two-color text:
        // a grey label followed by the name in blue.
        if (event == null || TextUtils.isEmpty(event.classToolsName)) {
            return;
        }
        if (selectClassTool == null) {
            return;
        }
        SpannableStringBuilder builder = new SpanUtils().append("已选择上课工具:  ").setForegroundColor(0xff333333).append("" + event.classToolsName).setForegroundColor(0xff3342b3).create();
        selectClassTool.setText(builder);
    }

    /**
     * onConfirm receives the stored selected time; clickTime fires after each cell choice made
     * through UpdateClassPopTimEvent.
     */
    public interface onConfrimListeren {
        /*点击确认上课时间*/
        void onConfirm(String time);

        /*点击时间表*/
        void clickTime();
    }

    /**
     * Forwards visibility changes to the analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Reports the created view to the analytics helper.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Forwards the visibility hint to the analytics helper.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
