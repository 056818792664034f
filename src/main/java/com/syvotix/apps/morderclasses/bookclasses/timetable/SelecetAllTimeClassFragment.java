/*
 * Hosts a two-week class time picker: a pager of fifteen AllTimeClassFragment pages, today through
 * fourteen days ahead, under a horizontal strip of day titles. setFragmentDate builds the day
 * entries and pages together, and paging keeps the strip's highlighted entry and mSelectedposition
 * in step. The confirm button asks the current page's fragment for a checked slot and calls the
 * registered listener only when one exists. For identity classify 2 a policy banner is shown, and
 * closing it stores a timestamp in shared preferences that hides it until the next day. It also
 * sets its own static EVERY_COURSE_COUNT from the identity or a stored flag.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.adapter.SimpleAdapterSame;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SelecetAllTimeClassFragment extends Fragment implements View.OnClickListener {

    /**
     * Fifteen day entries, today then the next fourteen days, each at 06:00; an index here matches
     * both the pager page and the title strip item.
     */
    private ArrayList<TopDateBean> mTwoWeeksDate;
    /**
     * Page last selected in the pager; onClick uses it to pick which day fragment to ask for a
     * checked slot.
     */
    private int mSelectedposition;
    private ViewPager mViewPager;
    /**
     * One AllTimeClassFragment per entry of mTwoWeeksDate, in the same order.
     */
    private List<Fragment> mFragments;
    private ClassTimeTabFragmentAdapter mTabFragmentAdapter;
    private SimpleAdapterSame mTopTitleAdapter;
    private RecyclerView mReclcleViewTopTitle;
    private TextView mTvConfirm;
    private LinearLayoutManager mTitleLinearLayoutManager;
    private TextView mTvConfirmClassTime;
    private String mCurrentSelectedTime;
    private ImageView mIvNext;
    private SelectionPeriodPopPresenter mPresenter;
    public int mCatid;
    /**
     * A value of 2 turns on the policy banner and the 30-slot count in onCreateView; other values
     * give 36 and no banner.
     */
    public int mIdentityclassify;
    LinearLayout llt_policy;
    private TextView tv_polcy_hint;
    private ProgressDialog mProgressDialog;
    public onConfrimListeren onConfrimListeren;
    public static final int DAY_COUNT = 4;
    // 每天可选的半小时时段数
    public static int EVERY_COURSE_COUNT = 36;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart(this.getClass().getName());
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both ids stay 0, which counts as not 2.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCatid = bundle.getInt("catid");
            mIdentityclassify = bundle.getInt("identityclassify");
        }
        mProgressDialog = new ProgressDialog(getActivity());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choiec_all_time, container, false);
        initView(view);
        // initView must run first, since initPolicyHint writes to the banner views it looks up.
        initPolicyHint();

        int mCloseLessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
        // The slot count follows identity: 30 for classify 2, 36 otherwise.
        if (mIdentityclassify != 2) {
            EVERY_COURSE_COUNT = 36;
        } else {
            EVERY_COURSE_COUNT = 30;
        }
        return view;
    }

    public void refreshData() {
        // Does nothing while no presenter is set.
        if (mPresenter != null) {
            int mCloseLessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
            // A stored flag of 0 gives 36 slots and 1 gives 30; any other value keeps the current
            // count.
            if (mCloseLessonTable == 0) {
                EVERY_COURSE_COUNT = 36;
            } else {
                if (mCloseLessonTable == 1) {
                    EVERY_COURSE_COUNT = 30;
                }
            }
            // initData runs before loadData, and then the banner is evaluated again against
            // today's date.
            mPresenter.initData();
            mPresenter.loadData();
            initPolicyHint();
        }
    }

    public void initPolicyHint() {
        int PreviewPending = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        int mUserClassifyLimit = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);
        // The banner appears only for classify 2; a stored dismiss time of 0 means it was never
        // closed, so it is shown with the policy text.
        if (mIdentityclassify == 2) {
            long mPolicyState = SPStaticUtils.getLong(Constants.ClosePolicyHInt.ClosePolicyHInt, 0);
            long currentTimeMillis = System.currentTimeMillis();
            if (mPolicyState == 0) {
                llt_policy.setVisibility(View.VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            } else {
                // A dismiss time on the same calendar day as now keeps the banner hidden, and one
                // from an earlier day shows it again, so closing it lasts until midnight.
                boolean booleanDay = comapreDate(currentTimeMillis, mPolicyState);
                if (booleanDay) {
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
     * 比较两个日期是不是同一天
     */
    public boolean comapreDate(long more, long less) {
        // Compares calendar days in the default time zone by formatting both instants as
        // "yyyy-MM-dd"; e.g. 23:59 and 00:01 on consecutive days format differently, so the result
        // is false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String t1 = simpleDateFormat.format(new Date(more));
        String t2 = simpleDateFormat.format(new Date(less));
        if (TextUtils.isEmpty(t1) || TextUtils.isEmpty(t2)) {
            return false;
        }
        return t1.equals(t2);
    }

    private void initView(View view) {
        llt_policy = (LinearLayout) view.findViewById(R.id.llt_policy);
        tv_polcy_hint = (TextView) view.findViewById(R.id.tv_polcy_hint);
        // Close icon for the policy banner; its click stores the dismiss time.
        view.findViewById(R.id.iv_policy).setOnClickListener(this);

        mViewPager = (ViewPager) view.findViewById(R.id.view_page);
        mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        mIvNext = (ImageView) view.findViewById(R.id.iv_next);
        mIvNext.setVisibility(View.GONE);
        mIvNext.setOnClickListener(this);
        // Must run before the title adapter below is built, because it fills mTwoWeeksDate, whose
        // size sets the strip's item count.
        setFragmentDate();

        mReclcleViewTopTitle = (RecyclerView) view.findViewById(R.id.recycle_view_top);
        mTitleLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mTitleLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mTitleLinearLayoutManager.setAutoMeasureEnabled(true);
        mReclcleViewTopTitle.setLayoutManager(mTitleLinearLayoutManager);

        // With Locale.CHINA the "E" pattern gives a Chinese short weekday name whose last
        // character is the day, used below for labels after tomorrow.
        SimpleDateFormat dayOfTheWeek = new SimpleDateFormat("E", Locale.CHINA);// 周几
        SimpleDateFormat numberOfTheMonth = new SimpleDateFormat("d", Locale.CHINA);//几号
        SimpleDateFormat numberOfTheWeek = new SimpleDateFormat("MM/dd");

        mTopTitleAdapter = new SimpleAdapterSame(R.layout.item_tab_all_time_title, mTwoWeeksDate.size(), new SimpleAdapterSame.BindDataAdapter() {
            @Override
            public void onBindData(View view, int position) {
                TextView tvDayOfTheWeek = view.findViewById(R.id.tvDayOfTheWeek);
                TextView tvNumberOfTheMonth = view.findViewById(R.id.tvNumberOfTheMonth);
                ImageView iv_bg = view.findViewById(R.id.iv_bg);

                // The highlight follows isSelected, which onPageSelected keeps true for exactly
                // one entry.
                if (mTwoWeeksDate.get(position).isSelected) {
                    iv_bg.setVisibility(View.VISIBLE);
                    tvDayOfTheWeek.setTextColor(Color.WHITE);
                    tvNumberOfTheMonth.setTextColor(Color.WHITE);
                } else {
                    iv_bg.setVisibility(View.INVISIBLE);
                    tvDayOfTheWeek.setTextColor(0xff333333);
                    tvNumberOfTheMonth.setTextColor(0xff333333);
                }

                // The first two entries read today and tomorrow; later ones show only the last
                // character of the weekday name, e.g. 周三 becomes 三.
                if (position == 0) {
                    tvDayOfTheWeek.setText("今天");
                } else if (position == 1) {
                    tvDayOfTheWeek.setText("明天");
                } else {
                    String day = dayOfTheWeek.format(mTwoWeeksDate.get(position).mDate);
                    tvDayOfTheWeek.setText(day.substring(day.length() - 1));
                }
                // The second line shows the date in MM/dd form.
                tvNumberOfTheMonth.setText(numberOfTheWeek.format(mTwoWeeksDate.get(position).mDate));


                //是否有课
                ImageView ivHasClass = view.findViewById(R.id.iv_has_class);
                if (mTwoWeeksDate.get(position).isHasClass) {
                    ivHasClass.setVisibility(View.VISIBLE);
                } else {
                    ivHasClass.setVisibility(View.GONE);
                }
                // A tap on a strip item is only tracked; switching days happens by paging, not by
                // tapping the strip.
                view.findViewById(R.id.llt_item_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, 5);
        mReclcleViewTopTitle.setAdapter(mTopTitleAdapter);
    }

    public void showProgressDialog() {
        mProgressDialog.setMessage("努力加载时间表...");
        // Not cancelable, so it stays up until dismissProgressDialog is called.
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
            case R.id.iv_policy:
                long currentTimeMillis = System.currentTimeMillis();
                // Storing the current time hides the banner for the rest of today, through
                // initPolicyHint's same-day check.
                SPStaticUtils.put(Constants.ClosePolicyHInt.ClosePolicyHInt, currentTimeMillis);
                llt_policy.setVisibility(View.GONE);
                break;
            case R.id.tvSelectClassTool:
            case R.id.tvReserve:
                // These buttons are handled elsewhere, by posting the clicked view on the default
                // EventBus.
                EventBus.getDefault().post(v);
                break;
            case R.id.tv_confirm:
                // The cast holds because every page built in initTowWeekDayTab is an
                // AllTimeClassFragment.
                String selecteedTime = ((AllTimeClassFragment) mFragments.get(mSelectedposition)).getIsSelecteedTime();
                // An empty string means no slot is checked on that day, so the user gets a prompt
                // instead of the listener call.
                if (!TextUtils.isEmpty(selecteedTime)) {
                    if (onConfrimListeren != null)
                        onConfrimListeren.onConfirm(selecteedTime);
                } else {
                    ToastUtil.showToast("请先选择时间");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnonfrimListeren(onConfrimListeren onConfrimListeren) {
        this.onConfrimListeren = onConfrimListeren;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void setFragmentDate() {
        mFragments = new ArrayList<>();
        // Fills mTwoWeeksDate and mFragments before the pager adapter wraps the fragment list.
        initTowWeekDayTab();
        //为适配器绑定数据
        mTabFragmentAdapter = new ClassTimeTabFragmentAdapter(mFragments, getChildFragmentManager(), getActivity());
        // Keeps up to six pages on each side of the current one alive, so nearby days keep their
        // views and checked slots while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        //ViewPager的监听事件
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectedposition = position;
                for (int i = 0; i < mTwoWeeksDate.size(); i++) {
                    // Only the shown page's entry stays selected; the strip then scrolls to it and
                    // rebinds so the highlight moves.
                    mTwoWeeksDate.get(i).isSelected = i == position;
                }
                mReclcleViewTopTitle.scrollToPosition(position);
                mTopTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initTowWeekDayTab() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String prifixTime = sdf.format(now);

        SimpleDateFormat dateFormatHour = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date startTime = now;
        try {
            // Today's date is formatted and parsed back with a fixed 06:00, giving today at 06:00;
            // if parsing fails, the start stays at the current instant.
            startTime = dateFormatHour.parse(prifixTime + " 06:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mTwoWeeksDate = new ArrayList<>();
        Calendar baseCalendar = Calendar.getInstance();// 基本时间
        baseCalendar.setTime(startTime);
        //i == 0 也加载今天的数据
        TopDateBean firstTopDateBean = new TopDateBean();
        // The first entry is today and starts selected, matching the pager's initial item 0.
        firstTopDateBean.mDate = startTime;
        firstTopDateBean.isSelected = true;
        mTwoWeeksDate.add(firstTopDateBean);
        AllTimeClassFragment firstfragment = new AllTimeClassFragment();
        Bundle bundle = new Bundle();
        // Each day fragment receives its TopDateBean under the "DATE" key.
        bundle.putSerializable("DATE", firstTopDateBean);
        firstfragment.setArguments(bundle);
        mFragments.add(firstfragment);

        // Adds fourteen more days, each one calendar day after the last at 06:00, for fifteen
        // entries and pages in total; adding to DAY_OF_MONTH rolls over month ends.
        for (int i = 0; i < 2 * 7; i++) {
            baseCalendar.add(Calendar.DAY_OF_MONTH, 1); // 时间增加一天
            TopDateBean TopDateBean = new TopDateBean();
            TopDateBean.mDate = baseCalendar.getTime();
            TopDateBean.isSelected = false;
            mTwoWeeksDate.add(TopDateBean);

            AllTimeClassFragment fragment = new AllTimeClassFragment();
            Bundle bdl = new Bundle();
            bdl.putSerializable("DATE", TopDateBean);
            fragment.setArguments(bdl);
            mFragments.add(fragment);
        }
    }

    /**
     * Host callback; onConfirm is called from the confirm click once a slot is checked on the
     * current day.
     */
    public interface onConfrimListeren {
        void onConfirm(String time);

        void clickTime();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
