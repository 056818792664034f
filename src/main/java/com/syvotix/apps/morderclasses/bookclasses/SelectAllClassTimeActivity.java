/*
 * Lets the user pick a class time from a strip of 15 consecutive days, where each day is a
 * ViewPager page backed by its own AllTimeClassFragment and a horizontal RecyclerView of date tabs
 * is kept in step with the pager. Start-up builds the pages first, then asks the server for the
 * student's classification. That reply decides whether a state-choice popup or a one-time policy
 * popup appears and whether every page reloads its timetable; the date header is built when the
 * request ends. Shared preferences carry state between screens: a lesson-table flag sets the
 * static EVERY_COURSE_COUNT, and a stored timestamp hides the policy banner for the rest of that
 * local day. Confirming posts the chosen time through EventBus and closes the screen.
 */
package com.syvotix.apps.morderclasses.bookclasses;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.adapter.SimpleAdapterSame;
import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.bean.UpdateChoiceTimeEvent;
import com.syvotix.apps.morderclasses.bookclasses.timetable.AllTimeClassFragment;
import com.syvotix.apps.morderclasses.bookclasses.timetable.ClassTimeTabFragmentAdapter;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.PolicyPop;
import com.syvotix.apps.view.wedget.PolicySelectStatePop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.classorder.pkg.R;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

/**
 * The titlebar, imageView and title fields used in initview are not declared here and are
 * inherited from BaseActivityy.
 */
public class SelectAllClassTimeActivity extends BaseActivityy {


    /**
     * 用用均分为多少份
     */
    public static int EVERY_COURSE_COUNT = 36;
    /**
     * 头部日期
     */
    public ArrayList<TopDateBean> mTwoWeeksDate;
    private ViewPager mViewPager;
    private RecyclerView mReclcleViewTopTitle;
    private LinearLayoutManager mTitleLinearLayoutManager;
    private SimpleAdapterSame mTopTitleAdapter;
    private List<Fragment> mFragments;
    private ClassTimeTabFragmentAdapter mTabFragmentAdapter;
    /**
     * Index of the page currently shown. It starts at 0 and changes only in onPageSelected;
     * onClick and buryingEvent use it to pick both the fragment and the header date.
     */
    private int mSelectedposition;
    private TextView mTvConfirm;
    private ImageView mIvNext;
    private String mCurrentSelectedTime;

    private CallBackForRetrofitChild book;
    private ProgressDialog mProgressDialog;
    LinearLayout llt_policy;
    private TextView tv_polcy_hint;
    /**
     * Zero means no coid was given, in which case initViews falls back to the logged-in user's
     * coid; the value is sent as COID in getStudentStates.
     */
    private int coid;

    public List<ClasstoolBean> mClasstools = new ArrayList<>();
    public int mIdentityclassify;
    public int mCatid;
    public int UID;
    public int tuid;
    /**
     * Sets how many days are built: initTowWeekDayTab loops DAY_COUNT * 3 + 3 times, so 4 gives 15
     * pages and 15 header tabs.
     */
    public static final int DAY_COUNT = 4;

    @Override
    protected void initViews() {
        // A zero coid is replaced by the account's coid so the classification request always
        // carries a COID.
        UID = Constants.Extra.getWaiJiaoUId();
        if (coid == 0) {
            coid = UserUtils.getCoid();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created before initview so that dismissProgressDialog, called when the
        // classification request ends, has a dialog to act on.
        mProgressDialog = new ProgressDialog(this);
        BarUtils.setStatusBarLightMode(this, false);
        initview();

    }

    private void initview() {


        llt_policy = findViewById(R.id.llt_policy);

        tv_polcy_hint = findViewById(R.id.tv_polcy_hint);

        findViewById(R.id.iv_policy).setOnClickListener(this);

        mViewPager = findViewById(com.syvotix.talkshowonecloud.R.id.view_page);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        mIvNext = findViewById(com.syvotix.obnovex.R.id.iv_next);
        mIvNext.setOnClickListener(this);
        // Must run before the header is built, because it fills mTwoWeeksDate and mFragments,
        // which setTopTiltleView and onRefreshTeachTime both read.
        setFragmentDate();
        titlebar.setBackgroundColor(Color.parseColor("#3a49b0"));
        imageView.setImageResource(R.drawable.back_white);//标题栏返回键
        findViewById(com.syvotix.talkshowonecloud.R.id.r_relat_back).setOnClickListener(this);
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        String mMontn = format.format(date);
        title.setText(mMontn);
        title.setTextColor(getResources().getColor(R.color.white));
        //头部recycleView
        mReclcleViewTopTitle = findViewById(com.syvotix.talkshowonecloud.R.id.recycle_view_top);
        mTitleLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mTitleLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mTitleLinearLayoutManager.setAutoMeasureEnabled(true);
        mReclcleViewTopTitle.setLayoutManager(mTitleLinearLayoutManager);


        initPolicyHint();

        // Flag 0 gives 36 slots per course and 1 gives 30. Any other value leaves
        // EVERY_COURSE_COUNT as it was, and because the field is static that value persists across
        // instances.
        int closeLessonTable = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.CloseLessonTable, 0);

        if (closeLessonTable == 0) {
            EVERY_COURSE_COUNT = 36;
        } else if (closeLessonTable == 1) {
            EVERY_COURSE_COUNT = 30;
        }


        //获取学生状态
        getStudentStates();

    }

    @Override
    public void onResume() {
        super.onResume();  //统计时长
        MobclickAgentEventImpl.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
    }

    /**
     * Shows the banner only when the stored student state is 2 and the classify limit is not 0; an
     * unset limit defaults to -1, which still counts as not 0. Even then, the banner stays hidden
     * if the user closed it earlier on the same local day.
     */
    public void initPolicyHint() {

        /**
         * 是否显示政策提醒
         */

        int currentState = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.StuentStateType, 0);
        int userClassifyLimit = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.UserClassifyLimit, -1);

        if (currentState != 2 || userClassifyLimit == 0) {
            llt_policy.setVisibility(View.GONE);
        } else {

            //P类关闭政策

            long aLong = SPStaticUtils.getLong(com.syvotix.extralib.Constants.ClosePolicyHInt.ClosePolicyHInt, 0);

            long currentTimeMillis = System.currentTimeMillis();

            // A stored value of 0 means the user has never closed the banner, so it is shown
            // without any date check.
            if (aLong == 0) {
                llt_policy.setVisibility(View.VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            } else {

                // comapreDate returns true when the close time falls on today's date, so closing
                // the banner hides it only until midnight local time.
                boolean comapreDate = comapreDate(currentTimeMillis, aLong);

                if (comapreDate) {
                    llt_policy.setVisibility(View.GONE);
                } else {
                    llt_policy.setVisibility(View.VISIBLE);
                    tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                    tv_polcy_hint.setSelected(true);
                }
            }

        }
    }


    /**
     * Formats both millisecond values as yyyy-MM-dd in the default time zone and compares the
     * strings. For example, 08:00 and 23:59 on the same day give true, while 23:59 and 00:01 the
     * next day give false.
     */
    public boolean comapreDate(long currentTimes, long hintCurrentTime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        String currentDate = format.format(new Date(currentTimes));
        String hitDate = format.format(new Date(hintCurrentTime));


        if (TextUtils.isEmpty(currentDate) || TextUtils.isEmpty(hitDate)) {
            return false;
        }

        return currentDate.equals(hitDate);


    }

    public void showProgressDialog() {
        mProgressDialog.setMessage("努力加载时间表...");
        // The dialog cannot be cancelled by the user and closes only through
        // dismissProgressDialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:

                //点击确定的时候刷新
                AllTimeClassFragment tab = (AllTimeClassFragment) mFragments.get(mSelectedposition);
                String isSelecteedTime = tab.getIsSelecteedTime();
                // With no slot chosen, a toast is shown and the screen stays open.
                if (!TextUtils.isEmpty(isSelecteedTime)) {


                    //统计获取埋点数据
                    buryingEvent();
                    UpdateChoiceTimeEvent event = new UpdateChoiceTimeEvent();
                    event.time = isSelecteedTime;
                    // Subscribers receive the full time string, and the activity then closes.
                    EventBus.getDefault().post(event);
                    finish();

                } else {
                    ToastUtil.showToast("请先选择时间");
                }
                break;
            case com.syvotix.talkshowonecloud.R.id.r_relat_back:
                finish();
                break;
            case R.id.tvSelectClassTool:
            case com.syvotix.talkshowonecloud.R.id.tvReserve:
                // The clicked View itself is posted as the event, so subscribers tell the two
                // buttons apart by its id.
                EventBus.getDefault().post(v);
                break;

            case R.id.iv_policy:
                long currentTimeMillis = System.currentTimeMillis();
                // Stores the close time, which initPolicyHint compares by calendar day to keep the
                // banner hidden for the rest of today.
                SPStaticUtils.put(com.syvotix.extralib.Constants.ClosePolicyHInt.ClosePolicyHInt, currentTimeMillis);
                llt_policy.setVisibility(View.GONE);
                break;


        }
        // Every click is reported to tracking, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onStart() {
        super.onStart();

    }

    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void setFragmentDate() {
        mFragments = new ArrayList<>();
        initTowWeekDayTab();
        mTabFragmentAdapter = new ClassTimeTabFragmentAdapter(mFragments, getSupportFragmentManager(), this);
        // Up to 6 pages on each side of the current one are kept alive, so most of the 15 day
        // fragments stay loaded while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page index, the header tabs and the next arrow are all updated from this one
                // callback, so swipes and tab taps stay in sync.
                mSelectedposition = position;

                for (int i = 0; i < mTwoWeeksDate.size(); i++) {
                    // Exactly one header entry is marked selected, the one matching the new page.
                    mTwoWeeksDate.get(i).isSelected = i == position;
                }

                // The adapter can still be null here, because it is created only when the
                // classification request ends.
                if (mTopTitleAdapter != null) {
                    mTopTitleAdapter.notifyDataSetChanged();
                }
                mReclcleViewTopTitle.scrollToPosition(position);

                // The next arrow shows only on the first page and is hidden, keeping its space, on
                // every other page.
                if (position == 0) {
                    if (mIvNext != null) {
                        mIvNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mIvNext != null) {
                        mIvNext.setVisibility(View.INVISIBLE);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initTowWeekDayTab() {
        Date currentDate = new Date();
        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format = currentFormat.format(currentDate);

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date parse = currentDate;
        try {
            // The day list is anchored at 06:00 today. If parsing fails, the current instant is
            // used as the start instead.
            parse = sd.parse(format + " 06:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mTwoWeeksDate = new ArrayList<>();
        Calendar cd = Calendar.getInstance();
        cd.setTime(parse);
        // Runs 15 times. Entry 0 is today at 06:00 and starts selected; each later entry adds one
        // day through Calendar, so the last day of a month rolls over into the first day of the
        // next.
        for (int i = 0; i < DAY_COUNT * 3 + 3; i++) {
            TopDateBean date = new TopDateBean();

            if (i == 0) {
                date.mDate = parse;
                date.isSelected = true;
                mTwoWeeksDate.add(date);
            } else {
                cd.add(Calendar.DATE, 1);
                date.mDate = cd.getTime();
                date.isSelected = false;
                mTwoWeeksDate.add(date);
            }
            final AllTimeClassFragment itemFragment = new AllTimeClassFragment();
            Bundle arguments = new Bundle();
            // Each fragment receives its date bean under DATE and its index under position; the
            // index matches both the pager page and the header tab.
            arguments.putSerializable("DATE", date);
            arguments.putInt("position", i);
            itemFragment.setArguments(arguments);
            mFragments.add(itemFragment);
        }
    }


    /**
     * 获取学生状态
     */
    public void getStudentStates() {
        Map<String, String> map = new HashMap<>();
        map.put("COID", coid + "");
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserClassify  ", map, new CallBackForRetrofitChild<StudentStateBean>() {
            @Override
            protected void onSucceed(StudentStateBean data) {
                NotVipUserTagUtils.setUserState(data);
                // Classes 0 and 4 get the state-choice popup and no refresh here, because that
                // popup's refreshedStudentStated callback triggers the refresh later. Classes 1
                // and 3 see the policy popup and then a refresh, and any other class only
                // refreshes.
                if (data.UserClassify == 0 || data.UserClassify == 4) {
                    showChoiceStudentStatePop(false);
                } else if (data.UserClassify == 1 || data.UserClassify == 3) {
                    showPolicey();
                }
                if (data.UserClassify != 0 && data.UserClassify != 4) {
                    onRefreshTeachTime();  //主动刷新
                }
            }

            @Override
            public void onEnd() {
                // The date-tab adapter is created only in onEnd, so the header strip appears once
                // the request has finished.
                dismissProgressDialog();

                setTopTiltleView();
            }


            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Records the failed fetch so other code can see that the stored student state was
                // not updated.
                SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onFailur(String... args) {
                SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }


            @Override
            public void cantRequest(int... args) {
            }
        });
    }

    public void setTopTiltleView() {
        final SimpleDateFormat weekFormat = new SimpleDateFormat("E", Locale.CHINA);
        final SimpleDateFormat day = new SimpleDateFormat("d", Locale.CHINA);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        final SimpleDateFormat numberOfday = new SimpleDateFormat("dd");

        mTopTitleAdapter = new SimpleAdapterSame(R.layout.item_tab_all_time_title, mTwoWeeksDate.size(), new SimpleAdapterSame.BindDataAdapter() {
            @Override
            public void onBindData(View view, int position) {
                view.findViewById(R.id.rlt_item_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                TextView tvDayOfTheWeek = view.findViewById(R.id.tvDayOfTheWeek);
                TextView tvNumberOfTheMonth = view.findViewById(R.id.tvNumberOfTheMonth);
                ImageView imageView = view.findViewById(R.id.iv_bg);

                if (mTwoWeeksDate.get(position).isSelected) {
                    imageView.setVisibility(View.VISIBLE);
                    tvDayOfTheWeek.setTextColor(0xFFFFFFFF);
                    tvNumberOfTheMonth.setTextColor(0xFFFFFFFF);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    tvDayOfTheWeek.setTextColor(0xff333333);
                    tvNumberOfTheMonth.setTextColor(0xff333333);
                }

                // Position 0 is labelled today and 1 tomorrow. Later positions use 周 plus the last
                // character of the Chinese weekday name, so Wednesday's 星期三 becomes 周三. The second
                // line always shows the day of the month.
                if (position == 0) {
                    tvDayOfTheWeek.setText("今天");
                    tvNumberOfTheMonth.setText(numberOfday.format(mTwoWeeksDate.get(position).mDate));
                } else {
                    if (position == 1) {
                        tvDayOfTheWeek.setText("明天");
                    } else {
                        String format = weekFormat.format(mTwoWeeksDate.get(position).mDate);
                        tvDayOfTheWeek.setText("周" + format.substring(format.length() - 1));
                    }
                    tvNumberOfTheMonth.setText(numberOfday.format(mTwoWeeksDate.get(position).mDate));
                }
            }
        }, 5, mReclcleViewTopTitle);
        mReclcleViewTopTitle.setAdapter(mTopTitleAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_all_class_time;
    }

    public void showChoiceStudentStatePop(boolean isShowPolicy) {

        // The HAS_SHOW_Choice_State flag is written as soon as the popup is shown, whatever the
        // user then chooses.
        PolicySelectStatePop policySelectStatePop = new PolicySelectStatePop(this);
        new XPopup.Builder(this)
                .asCustom(policySelectStatePop)
                .show();
        policySelectStatePop.setOnConfirmListerrn(new PolicySelectStatePop.OnConfirmListerrn() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void refreshedStudentStated() {
                // Once the student changes state in the popup, every day page reloads and the
                // banner rule is re-evaluated.
                onRefreshTeachTime();  //主动刷新
                initPolicyHint();


            }
        });

        //主动记录政策弹窗
        SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_Choice_State, true);
    }


    public void onRefreshTeachTime() {

        // The lesson-table flag is re-read because it may have changed since start-up; this
        // follows the same 0→36, 1→30 rule as initview.
        int closeLessonTable = SPStaticUtils.getInt(com.syvotix.extralib.Constants.StuentState.CloseLessonTable, 0);

        if (closeLessonTable == 0) {
            EVERY_COURSE_COUNT = 36;
        } else if (closeLessonTable == 1) {
            EVERY_COURSE_COUNT = 30;
        }

        int i = 0;
        // Every day fragment reloads, not only the visible one, so pages held offscreen also show
        // the new state.
        while (i < mFragments.size()) {
            ((AllTimeClassFragment) mFragments.get(i)).refreshAllTime();
            i++;
        }
        initPolicyHint();
    }


    /**
     * p类用户政策
     **/
    public void showPolicey() {
        // The popup is shown at most once, because the stored flag is set right after showing it.
        // It cannot be dismissed with back or an outside touch.
        Boolean hasShowPolicy = SPStaticUtils.getBoolean(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_POLICY, false);

        if (!hasShowPolicy) {
            PolicyPop policyPop = new PolicyPop(SelectAllClassTimeActivity.this);
            new XPopup.Builder(SelectAllClassTimeActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(policyPop)
                    .show();
            SPStaticUtils.put(com.syvotix.extralib.Constants.StuentState.HAS_SHOW_POLICY, true);
        }
    }


    public interface onConfrimListeren {
        void onConfirm(String time);

        void clickTime();
    }


    /**
     * Sends two labelsearch analytics events, one for the weekday and one for the time. Each
     * carries a one-element JSON array under multi_select_name.
     */
    public void buryingEvent() {
        SimpleDateFormat weekFormat = new SimpleDateFormat("E", Locale.CHINA);
        String week = weekFormat.format(mTwoWeeksDate.get(mSelectedposition).mDate);
        // Builds the same 周X weekday label as the header, taken from the date of the selected
        // page.
        String weekTime = "周" + week.substring(week.length() - 1);
        String isSelecteedOnlyTime = ((AllTimeClassFragment) mFragments.get(mSelectedposition)).getIsSelecteedOnlyTime();
        String[] weekArray = new String[]{weekTime};
        JSONArray weekJsonArray = null;
        try {
            Map<String, Object> week_map = new HashMap<>();
            weekJsonArray = new JSONArray(weekArray);
            week_map.put("$title", "约课");
            week_map.put("first_name", "日期");
            week_map.put("multi_select_name", weekJsonArray);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", week_map);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] timeArray = new String[]{isSelecteedOnlyTime};
        JSONArray timeJsonArray = null;
        try {
            Map<String, Object> time_map = new HashMap<>();
            timeJsonArray = new JSONArray(timeArray);
            time_map.put("$title", "约课");
            time_map.put("first_name", "时间");
            time_map.put("multi_select_name", timeJsonArray);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", time_map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
