/*
 * Shows one teacher's profile header above a scrollable timetable of bookable slots, and lets the
 * user pick up to six slots to book. On creation the fragment builds a progress dialog and a
 * SelectionPeriodPresenter that holds a reference back to it. When the view is built, it sets
 * EVERY_COURSE_COUNT from a stored preference and then asks the presenter to initialise and load.
 * The public initTitle, initTimeTable, updateTimeTable and updateTeacherDetailView methods take
 * loaded data, fill the lists and close the dialog. Selection state lives only in the isChecked
 * flags of mPresenter.mTimeBeanTable; the toggle events, the selection pop-up and the booking
 * button all read or write those flags.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.app.ProgressDialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.SimpleAdapterSameNew;
import com.syvotix.apps.bean.NewTeachDetailBean;
import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.morderclasses.AOrderClassEndOr;
import com.syvotix.apps.morderclasses.AllteachersFragment;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper.DataPopTeacherIntro;
import com.syvotix.apps.morderclasses.PopOrderclassVipHelper.ItemPopImgIndicator;
import com.syvotix.apps.morderclasses.VMOrderClass;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.wedget.ContinuePreBookHintPop;
import com.syvotix.apps.wedget.SelectClassTimePop;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description ：老师排课表
 */
public class SelectionPeriodFragment extends Fragment implements View.OnClickListener {
    /**
     * Teacher detail used by the intro, certificate and booking clicks; the intro and certificate
     * handlers show a toast instead while it is null.
     */
    public NewTeachDetailBean mNewTeachBean;
    private RecyclerView mRvTitle;
    private RecyclerView mRvTimeTable;
    public static final int DAY_COUNT = 15;
    private LinearLayoutManager mTitleLinearLayoutManager;
    private ProgressDialog mProgressDialog;
    private SelectionPeriodPresenter mPresenter;
    private PreClassActivity mPreClassActivity;

    /**
     * Both image views are filled by updateTeacherDetailView: the avatar and the logo that is
     * visible only when IsSpecialTutor is non-zero.
     */
    private ImageView mIvHeader,iv_exclusiveLogo;
    private TextView mTvCourseName, mTvDeescTeacherDesc, mTvStudentCcore, mTvTeacherYear, mTvHasSelectedClassNum, mTvMoreDesc, mTvMoerCertificate, mTvTosoul;
    LinearLayout llt_policy;
    private RatingBar mRatingbar;
    private TextView mTvScore;
    private PopOrderclassVipHelper mPopOrderclassVipHelper;
    /**
     * Arrow whose visibility the title list's scroll listener switches, showing it only while the
     * title row is back at its start.
     */
    private ImageView mIvNext;
    private TextView mTvClassHint;
    public LinearLayout mlltButtomView;
    public boolean isGetTeacher = false;
    private LinearLayout mLltSelectedClassTime;
    /**
     * Static, so every instance shares it; onCreateView and refreshData reset it to 36 or 30 from
     * the CloseLessonTable preference just before mPresenter.initData runs.
     */
    public static int EVERY_COURSE_COUNT = 36;
    private AppBarLayout mAppBarlayout;
    private TextView tv_polcy_hint;

    /**
     * Collapse state of the app bar: true once the bar has scrolled its full range, false when it
     * is fully expanded, unchanged in between.
     */
    private boolean isClose = false;

    /**
     * Page start here and page end in onPause are keyed by the same class name, so every resume is
     * paired with a pause for the analytics page timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart(this.getClass().getName());
        SensorsDataAutoTrackHelper.trackFragmentResume(SelectionPeriodFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, not in onCreateView, because initView calls showProgressDialog, which
        // needs both this dialog and mPreClassActivity to be set already.
        mProgressDialog = new ProgressDialog(getActivity());
        mPresenter = new SelectionPeriodPresenter(this);

        // The cast makes PreClassActivity a hard requirement for the host; coid, tuid,
        // mClassToolsBean and mIvGetTeacher are read from it later.
        mPreClassActivity = (PreClassActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.class_schedule2, container, false);
        // initView must run first, because initPolicyHint writes to llt_policy and tv_polcy_hint,
        // which initView looks up.
        initView(view);
        initPolicyHint();
        // A stored 0, and the default when nothing is stored, gives 36; any other value gives 30.
        int closelessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
        if (closelessonTable == 0) {
            EVERY_COURSE_COUNT = 36;
        } else {
            EVERY_COURSE_COUNT = 30;
        }
        // initData runs before loadData on every build of the view, the same order refreshData
        // uses.
        mPresenter.initData();

        mPresenter.loadData();


        return view;
    }

    //刷新界面
    public void refreshData() {
        // Does nothing if onCreate has not yet created the presenter. Unlike onCreateView, only
        // stored values 0 and 1 change EVERY_COURSE_COUNT; any other value keeps the previous
        // count.
        if (mPresenter != null) {
            int closelessonTable = SPStaticUtils.getInt(Constants.StuentState.CloseLessonTable, 0);
            if (closelessonTable == 0) {
                EVERY_COURSE_COUNT = 36;
            } else if (closelessonTable == 1) {
                EVERY_COURSE_COUNT = 30;
            }
            mPresenter.initData();

            mPresenter.loadData();
            initPolicyHint();
        }
    }

    //初始化政策提示
    public void initPolicyHint() {
        // The banner is considered only when the state type is 2 and the classify limit is not 0;
        // a missing limit reads as -1 and so still passes.
        int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
        int userClassifyLimit = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);
        if (stuentStateType == 2 && userClassifyLimit != 0) {
            long closePolicyHInt = SPStaticUtils.getLong(Constants.ClosePolicyHInt.ClosePolicyHInt, 0);
            long currentTimeMillis = System.currentTimeMillis();
            // A stored close time of 0 means the user never closed the banner, so it is shown with
            // fresh text from NotVipUserTagUtils.
            if (closePolicyHInt == 0) {
                llt_policy.setVisibility(View.VISIBLE);
                tv_polcy_hint.setText(NotVipUserTagUtils.getPolicyStr());
                tv_polcy_hint.setSelected(true);
            } else {
                // The banner stays hidden only for the rest of the calendar day on which it was
                // closed. Closed at 09:00 and checked at 18:00 the same day, the dates match and
                // it stays hidden; the next morning they differ and it shows again.
                if (comapreDate(currentTimeMillis, closePolicyHInt)) {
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

    //判断两个时间戳是否是同一天
    public boolean comapreDate(long time1, long time2) {
        // Both times are formatted in the default time zone, so equality means the same local
        // calendar date. For example, 23:59 and 00:01 on the next day are two minutes apart but
        // still count as different days.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date_time1 = format.format(new Date(time1));
        String date_time2 = format.format(new Date(time2));
        if (TextUtils.isEmpty(date_time1) || TextUtils.isEmpty(date_time2)) {
            return false;
        } else {
            return date_time1.equals(date_time2);
        }
    }

    private void initView(View view) {
        mPopOrderclassVipHelper = new PopOrderclassVipHelper(getActivity());
        mRvTitle = view.findViewById(R.id.rvTitle);
        mlltButtomView = view.findViewById(R.id.llt_buttom);
        // The layout manager is kept in a field because the scroll listener in initTimeTable asks
        // it for the first visible title position.
        mTitleLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRvTitle.setLayoutManager(mTitleLinearLayoutManager);

        // Some ids are referenced through other modules' R classes, but they are all looked up in
        // this one inflated view.
        llt_policy = view.findViewById(com.syvotix.classorder.pkg.R.id.llt_policy);
        tv_polcy_hint = view.findViewById(R.id.tv_polcy_hint);
        view.findViewById(io.agora.education.R.id.iv_policy).setOnClickListener(SelectionPeriodFragment.this);

        //老师详情
        mIvHeader = view.findViewById(com.syvotix.classtool.pkg.R.id.head);
        mTvCourseName = view.findViewById(R.id.tv_course_name);

        mTvDeescTeacherDesc = view.findViewById(R.id.tv_desc_teacher);
        mTvStudentCcore = view.findViewById(R.id.tv_student_core);
        mTvTeacherYear = view.findViewById(R.id.tv_teacher_year);
        mTvHasSelectedClassNum = view.findViewById(R.id.tv_has_check_num);


        mTvMoreDesc = view.findViewById(R.id.tv_look_more_desc);
        mTvMoreDesc.setOnClickListener(SelectionPeriodFragment.this);

        mTvMoerCertificate = view.findViewById(R.id.tv_look_teacher_certificate);
        mTvMoerCertificate.setOnClickListener(SelectionPeriodFragment.this);

        mTvTosoul = view.findViewById(R.id.tv_tesoul);

        mRatingbar = view.findViewById(R.id.course_ratingbar);
        mTvScore = view.findViewById(R.id.tv_sorce);
        iv_exclusiveLogo=view.findViewById(R.id.iv_exclusiveLogo);

        mRvTimeTable = view.findViewById(R.id.rvTimeTable);
        mRvTimeTable.setLayoutManager(new LinearLayoutManager(getActivity()));


        mAppBarlayout = view.findViewById(com.syvotix.picturebook.pkg.R.id.appbar);
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout app, int verticalOffset) {
                // With a total scroll range of 300, an offset of 0 clears isClose, -300 sets it,
                // and -150 leaves it as it was.
                if (verticalOffset == 0) {
                    isClose = false;
                    LogUtils.e("状态0", "0000000000");
                } else if (Math.abs(verticalOffset) >= app.getTotalScrollRange()) {
                    isClose = true;
                } else {
                    LogUtils.e("状态2", "22222222222222222");
                }
            }
        });

        // The dialog is shown while the view is being built, before the presenter loads;
        // updateTimeTable or updateTopTimeTable dismisses it.
        showProgressDialog();

        view.findViewById(R.id.tvReserve).setOnClickListener(SelectionPeriodFragment.this);

        // Gives the activity's get-teacher view its initial analytics title and content;
        // updateGetTeacherBtn later replaces them with the follow or unfollow labels.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", "老师详情页");
            properties.put("$element_content", "提交");
            SensorsDataAPI.sharedInstance().setViewProperties(mPreClassActivity.mIvGetTeacher, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mTvClassHint = view.findViewById(R.id.tv_class_hint);

        mIvNext = view.findViewById(com.syvotix.obnovex.R.id.iv_next);
        mLltSelectedClassTime = view.findViewById(R.id.llt_selected_class_time);
        mLltSelectedClassTime.setOnClickListener(SelectionPeriodFragment.this);
        mIvNext.setOnClickListener(SelectionPeriodFragment.this);

    }

    private void showProgressDialog() {
        // When the activity reports the course table as already ordered, no dialog is shown, and a
        // later dismiss has nothing to close.
        if (mPreClassActivity.isCourseTableOrdered()) {
            return;
        }
        mProgressDialog.setMessage("努力加载时间表...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    //关闭加载框
    void dismissProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        // One listener serves every clickable view. Each branch either falls through to the
        // trailing trackViewOnClick or, for the empty-selection return in the selection branch,
        // tracks the click itself first, so every click is recorded exactly once.
        switch (v.getId()) {
            case R.id.tv_look_more_desc:
                //查看老师简介展示老师简介
                if (mNewTeachBean != null) {
                    // The pop-up receives the English and Chinese introductions and the tutor
                    // record. Only mNewTeachBean is null-checked here, not its tacherinfo.
                    DataPopTeacherIntro item = new DataPopTeacherIntro(mNewTeachBean.tacherinfo.introductionen, mNewTeachBean.tacherinfo.introductioncn, mNewTeachBean.tacherinfo.tutorrecord);
                    mPopOrderclassVipHelper.popTeacherDetails(item);
                } else {
                    ToastUtil.showToast("暂未获取到老师数据,请稍后重试");
                }
                break;

            case R.id.tv_look_teacher_certificate:
                //查看证书展示证书
                if (mNewTeachBean != null && mNewTeachBean.tacherinfo != null) {
                    // Only non-empty certificate URLs are added, in the order TESOL, grade,
                    // degree. If all three are empty the list is empty, and
                    // updateTeacherDetailView hides this link in that case.
                    ArrayList<ItemPopImgIndicator> popImgIndicators = new ArrayList<>();

                    if (!TextUtils.isEmpty(mNewTeachBean.tacherinfo.certificatestesol)) {
                        ItemPopImgIndicator indicator = new ItemPopImgIndicator(mNewTeachBean.tacherinfo.certificatestesol);
                        popImgIndicators.add(indicator);
                    }
                    if (!TextUtils.isEmpty(mNewTeachBean.tacherinfo.certificatesgrade)) {
                        ItemPopImgIndicator indicator = new ItemPopImgIndicator(mNewTeachBean.tacherinfo.certificatesgrade);
                        popImgIndicators.add(indicator);
                    }
                    if (!TextUtils.isEmpty(mNewTeachBean.tacherinfo.certificatesdegree)) {
                        ItemPopImgIndicator indicator = new ItemPopImgIndicator(mNewTeachBean.tacherinfo.certificatesdegree);
                        popImgIndicators.add(indicator);
                    }

                    mPopOrderclassVipHelper.popImage(popImgIndicators);
                } else {
                    ToastUtil.showToast("暂未获取到老师数据,请稍后重试");
                }

                break;
            case R.id.tvReserve: //预约课
                // Checked slots are collected in table order: row by row, then across each row.
                List<VMOrderClass.ItemDateTime> mBookTimeDataList = new ArrayList<>();

                if (mPresenter.mTimeBeanTable != null && mPresenter.mTimeBeanTable.length > 0) {
                    // format1 gives the start and end clock times, format2 the day, and format3
                    // the weekday name in the Chinese locale.
                    DateFormat format1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    DateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
                    DateFormat format3 = new SimpleDateFormat("E", Locale.CHINA);
                    for (SelectionPeriodPresenter.TimeBean[] timeBeans : mPresenter.mTimeBeanTable) {
                        for (SelectionPeriodPresenter.TimeBean timeBean : timeBeans) {
                            if (timeBean.isChecked) {
                                String format = format2.format(timeBean.date);
                                String week = format3.format(timeBean.date);

                                String s = format + " " + "(" + week + ")";
                                // Each lesson is shown as lasting 25 minutes (25 × 60 × 1000 =
                                // 1,500,000 ms). A slot starting at 19:30 gets the time text
                                // "19:30-19:55", and the day label is the yyyy/MM/dd date followed
                                // by the weekday in parentheses.
                                Date date = new Date(timeBean.date.getTime() + 25 * 60 * 1000);
                                String format4 = format1.format(timeBean.date);
                                String s1 = format1.format(date);
                                String time = format4 + "-" + s1;
                                VMOrderClass.ItemDateTime itemDateTime = new VMOrderClass.ItemDateTime(s, time);
                                itemDateTime.week = week;
                                mBookTimeDataList.add(itemDateTime);
                            }
                        }
                    }
                }


                // With nothing checked, the switch breaks after the toast, so no confirmation
                // screen opens; the click is still tracked.
                if (mBookTimeDataList.size() == 0) {
                    ToastUtil.showToast("请至少选择一个时间");
                    break;
                }


                if (mNewTeachBean == null || mNewTeachBean.tacherinfo == null) {
                    ToastUtil.showToast("暂未获取到老师数据,请稍后重试");
                    break;
                }

                // Teacher avatar, name and category come from mNewTeachBean; course, tutor and
                // class-tool values come from the host activity.
                VMOrderClass.DataOrderclassSure data = new VMOrderClass.DataOrderclassSure(mNewTeachBean.tacherinfo.avatar, mNewTeachBean.tacherinfo.fullname, mPreClassActivity.coid, mPreClassActivity.tuid, mNewTeachBean.categoryname, mPreClassActivity.mClassToolsBean, mBookTimeDataList);

                AOrderClassEndOr.startBookSure(data);


                // Adds the teacher's star score and the class tool name to the static map held by
                // AllteachersFragment, after the confirmation screen has been started.
                AllteachersFragment.dataForBookAnalysis.put("teacher_score", mNewTeachBean.tacherinfo.star);
                AllteachersFragment.dataForBookAnalysis.put("class_tool", mPreClassActivity.mClassToolsBean.getClassToolsName());


                break;
            case R.id.llt_selected_class_time:
                int num = 0;
                // Unlike the booking branch, this loop assumes mTimeBeanTable is not null.
                for (SelectionPeriodPresenter.TimeBean[] timeBeans : mPresenter.mTimeBeanTable) {
                    for (SelectionPeriodPresenter.TimeBean timeBean : timeBeans) {
                        if (timeBean.isChecked) {
                            num++;
                        }
                    }
                }
                if (num == 0) {
                    ToastUtil.showToast("请至少选择一个时间");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The pop-up is given the same table array, not a copy made here. The cancel
                // callback therefore recounts from the table rather than reusing num, so slots
                // cleared in the pop-up show up in the count label and in the grid.
                SelectClassTimePop timePop = new SelectClassTimePop(getActivity(), mPresenter.mTimeBeanTable);
                timePop.setOnCanClassTime(new SelectClassTimePop.OnCancleListener() {
                    @Override
                    public void onCanclePopTime() {
                        int num = 0;
                        for (SelectionPeriodPresenter.TimeBean[] timeBeans : mPresenter.mTimeBeanTable) {
                            for (SelectionPeriodPresenter.TimeBean timeBean : timeBeans) {
                                if (timeBean.isChecked) {
                                    num++;
                                }
                            }
                        }
                        // The hint is shown only when no slots remain checked; any other count
                        // hides it.
                        if (num != 0) {
                            mTvClassHint.setVisibility(View.GONE);
                        } else {
                            mTvClassHint.setVisibility(View.VISIBLE);
                        }
                        mTvHasSelectedClassNum.setText("您已选择" + num + "节课");

                        mRvTimeTable.getAdapter().notifyDataSetChanged();
                    }
                });

                // The pop-up is anchored to the bottom bar.
                XPopup.Builder builder = new XPopup.Builder(getActivity()).atView(mlltButtomView);
                builder.asCustom(timePop).show();
                break;

            case io.agora.education.R.id.iv_policy:
                // Storing the current time is what initPolicyHint compares against, so the banner
                // stays hidden until the local date changes.
                long currentTimeMillis = System.currentTimeMillis();
                SPStaticUtils.put(Constants.ClosePolicyHInt.ClosePolicyHInt, currentTimeMillis);
                llt_policy.setVisibility(View.GONE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void initTitle(ArrayList<TopDateBean> data) {
        // The adapter receives the item layout, the number of dates, the constant 5, the title
        // list itself and the date beans.
        SimpleAdapterSameNew adapter = new SimpleAdapterSameNew(R.layout.item_selection_period_all_time_title, data.size(), 5, mRvTitle, data);

        mRvTitle.setAdapter(adapter);
    }

    public void initTimeTable(SelectionPeriodPresenter.TimeBean[][] data) {
        SelectionPeriodTimeTableAdapter tableAdapter = new SelectionPeriodTimeTableAdapter(getActivity(), data, mRvTitle);
        // mRvTitle 设置为掌门
        HashSet<RecyclerView> timeTableItemRv = tableAdapter.getTimeTableItemRv();
        timeTableItemRv.add(mRvTitle);
        tableAdapter.setRvLeader(mRvTitle);
        mRvTimeTable.setAdapter(tableAdapter);

        mRvTitle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // scrollBy does not move a RecyclerView out of the idle state. Relaying only while
                // the title list is dragged or flinging therefore stops the other lists'
                // programmatic scrolls from being echoed back into it.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    for (RecyclerView view : timeTableItemRv) {
                        if (recyclerView == view) continue;
                        view.scrollBy(dx, dy);
                    }
                }
                // dx =10 往又滑  dx=-10 往左滑
                int visibleItemPosition = mTitleLinearLayoutManager.findFirstVisibleItemPosition();
                LogUtils.d("sdsdlllll", visibleItemPosition);
                try {
                    if (mIvNext == null) return;
                    if (recyclerView.getChildCount() <= 0) return;
                    // The arrow shows only when the first child sits at x 0, the move was not
                    // rightward (dx ≤ 0) and position 0 is first visible, meaning the row has
                    // returned to its start. Any other scroll, for example dx = 10, hides it.
                    if (recyclerView.getChildAt(0).getX() == 0 && dx <= 0 && visibleItemPosition == 0) {
                        mIvNext.setVisibility(View.VISIBLE);
                    } else {
                        mIvNext.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    LogUtils.e("移动坐标异常");
                }


            }
        });

    }

    //获取一个View是否显示在屏幕中，如果显示返回true,反之false
    public boolean getLocalVisibleRect(View view, int maxY) {

        Point p = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;
        int screenHeight = p.y;

        // rect表示显示范围，如果在范围内则表示显示。
        Rect r = new Rect(0, 0, screenWidth, screenHeight);
        int location[] = {0, maxY};

        // 获取该View在窗口中的位置X，Y值。
        view.getLocationInWindow(location);
        int y = location[1];
        view.setTag(y);
        return view.getLocalVisibleRect(r);
    }


    /**
     * Needs initTimeTable to have set an adapter first; it also closes the loading dialog.
     */
    public void updateTimeTable() {
        dismissProgressDialog();
        mRvTimeTable.getAdapter().notifyDataSetChanged();
    }

    public void updateTopTimeTable() {
        dismissProgressDialog();
        mRvTitle.getAdapter().notifyDataSetChanged();

    }

    /**
     * info holds the row and column of the tapped slot in mTimeBeanTable. The method first counts
     * the checked slots and collects them, then unchecks a checked slot, or checks an unchecked
     * one subject to the six-slot cap and the closeness check. Delivered on the main thread, so it
     * can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventUpdateChecked(int[] info) {
        List<SelectionPeriodPresenter.TimeBean> timeBeans = new ArrayList<>();
        int num = 0;
        for (SelectionPeriodPresenter.TimeBean[] timeBeans1 : mPresenter.mTimeBeanTable) {
            for (SelectionPeriodPresenter.TimeBean time : timeBeans1) {
                if (time.isChecked) {
                    num++;
                    timeBeans.add(time);
                }
            }
        }

        // Unchecking lowers the shown count by one, and the hint becomes visible only when that
        // leaves zero selected.
        if (mPresenter.mTimeBeanTable[info[0]][info[1]].isChecked) {
            mPresenter.mTimeBeanTable[info[0]][info[1]].isChecked = false;
            mRvTimeTable.getAdapter().notifyDataSetChanged();

            mTvHasSelectedClassNum.setText("您已选择" + (num - 1) + "节课");
            if (num - 1 == 0) {
                mTvClassHint.setVisibility(View.VISIBLE);
            } else {
                mTvClassHint.setVisibility(View.GONE);
            }
        } else {
            SelectionPeriodPresenter.TimeBean timeBean = mPresenter.mTimeBeanTable[info[0]][info[1]];

            mTvClassHint.setVisibility(View.GONE);

            // Six is the cap: with six already checked, the tap only shows a toast and the slot
            // stays unchecked.
            if (num >= 6) {
                ToastUtil.showToast("预约课时数不能超过6节");
                mTvClassHint.setVisibility(View.GONE);
            } else {
                int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, -1);
                int userClassifyLimit = SPStaticUtils.getInt(Constants.StuentState.UserClassifyLimit, -1);
                // The closeness check applies only to users whose state type equals
                // StuentState_Student, whose classify limit is not 0, and who already have at
                // least one slot selected.
                if (stuentStateType == Constants.StuentState.StuentState_Student && userClassifyLimit != 0 && timeBeans.size() > 0) {
                    for (int i = 0; i < timeBeans.size(); i++) {
                        SelectionPeriodPresenter.TimeBean s1 = timeBeans.get(i);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        String dateStr = format1.format(s1.date);

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                        String dateStr1 = sdf.format(s1.date);

                        SimpleDateFormat format3 = new SimpleDateFormat("E", Locale.CHINA);
                        String week = format3.format(s1.date);


                        // Only the last character of the weekday name is kept and prefixed with 周,
                        // so the label has the same form whichever Chinese weekday form the
                        // formatter returns.
                        String s11 = dateStr + " " + "周" + week.substring(week.length() - 1) + " " + dateStr1;

                        // Within 30 minutes either way, inclusive (1,800,000 ms), counts as too
                        // close. With 19:00 already chosen, tapping 19:30 differs by exactly
                        // 1,800,000 and triggers the prompt; 19:31 does not.
                        if (timeBean.date.getTime() - s1.date.getTime() <= 30 * 60 * 1000 && timeBean.date.getTime() - s1.date.getTime() >= -30 * 60 * 1000) {
                            // Copied into a local for the anonymous listener; on confirm the label
                            // shows the count at tap time plus one.
                            int finalNum1 = num;
                            ContinuePreBookHintPop continuePreBookHintPop = new ContinuePreBookHintPop(getActivity(), s11);
                            continuePreBookHintPop.setOnConfirmListeren(new ContinuePreBookHintPop.OnConfirmListeren() {
                                @Override
                                public void onConfirmCurrenTime() {
                                    mPresenter.mTimeBeanTable[info[0]][info[1]].isChecked = true;
                                    mRvTimeTable.getAdapter().notifyDataSetChanged();
                                    mTvHasSelectedClassNum.setText("您已选择" + (finalNum1 + 1) + "节课");
                                }

                                @Override
                                public void onConfirmOtherTime() {

                                }
                            });
                            XPopup.Builder builder = new XPopup.Builder(getActivity());
                            builder.asCustom(continuePreBookHintPop).show();
                            // Returns after the first close slot, leaving the tapped slot
                            // unchecked; it is checked only if the user confirms in the prompt.
                            return;
                        }
                    }
                }


                // Reached when no prompt was needed: the slot is checked directly and the count
                // rises by one.
                mPresenter.mTimeBeanTable[info[0]][info[1]].isChecked = true;
                mRvTimeTable.getAdapter().notifyDataSetChanged();

                mTvHasSelectedClassNum.setText("您已选择" + (num + 1) + "节课");


            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means toggle events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The measured text width divided by the view width estimates how many lines the text needs;
     * anything over maxLine + 0.65 is cut in proportion. For example, with text 1000 px wide, a
     * 400 px view and maxLine 1, the ratio is 2.5, which exceeds 1.65. A 100-character string is
     * then cut to (int)(100 × 1.65 / 2.5) = 66 characters plus "...".
     */
    public static String getSubString(TextView tv, String str, int maxLine) {
        float width = tv.getPaint().measureText(str);
        int controlW = tv.getWidth();
        float v = width / controlW;
        double x = 0.65 + maxLine;
        if (v > x) {
            int padding = (int) (str.length() * (x / v));
            if (str.length() > padding) {
                String substring = str.substring(0, padding);
                return substring += "...";
            }
        }
        return str;
    }

    public void updateTeacherDetailView(NewTeachDetailBean.TeachersDetailBean tacherinfo) {
        if (TextUtils.isEmpty(tacherinfo.avatar)) {
            // With no avatar URL, index 0 of S.head is used when sex is 0 and index 1 otherwise.
            mIvHeader.setImageResource(S.head[tacherinfo.sex == 0 ? 0 : 1]);
        } else {
            ImageLoader.getInstance().displayImage(tacherinfo.avatar, mIvHeader);
        }

        // Names longer than ten characters are cut to their first ten followed by "...".
        mTvCourseName.setText((tacherinfo.fullname).length() > 10 ? tacherinfo.fullname.substring(0, 10) + "..." : tacherinfo.fullname);

        //是否是特别专员
        iv_exclusiveLogo.setVisibility(tacherinfo.IsSpecialTutor == 0 ? View.GONE : View.VISIBLE);

        //教龄
        if (TextUtils.isEmpty(tacherinfo.TeachAgeLevel)) {
            mTvTeacherYear.setVisibility(View.GONE);
        } else {
            mTvTeacherYear.setVisibility(View.VISIBLE);
            mTvTeacherYear.setText((tacherinfo.TeachAgeLevel));
        }

        //判断是否有tesol证书展示图标

        if (!TextUtils.isEmpty(tacherinfo.certificatestesol)) {
            mTvTosoul.setVisibility(View.VISIBLE);
        } else {
            mTvTosoul.setVisibility(View.GONE);
        }

        //判断简介是否为空，如果为空展示中文

        if (TextUtils.isEmpty(tacherinfo.introductionen)) {
            if (!TextUtils.isEmpty(tacherinfo.introductioncn)) {
                String text = tacherinfo.introductioncn;
                String s = getSubString(mTvDeescTeacherDesc, text, 1);
                mTvDeescTeacherDesc.setText(s);
            } else {
                mTvDeescTeacherDesc.setText("");
            }
        } else {
            String text = tacherinfo.introductionen;
            String s = getSubString(mTvDeescTeacherDesc, text, 1);
            mTvDeescTeacherDesc.setText("" + s);
        }

        if (mRatingbar != null) {
            mRatingbar.setRating(tacherinfo.star);
        }
        if (mTvScore != null) {
            mTvScore.setText(tacherinfo.star + "分");
        }


        if (tacherinfo != null) {
            // The certificate link is hidden when all three certificate URLs are empty, matching
            // the empty-list case in the certificate click handler.
            if (TextUtils.isEmpty(tacherinfo.certificatestesol) && TextUtils.isEmpty(tacherinfo.certificatesgrade) && TextUtils.isEmpty(tacherinfo.certificatesdegree)) {
                if (mTvMoerCertificate != null) {
                    mTvMoerCertificate.setVisibility(View.GONE);
                }

            } else {
                if (mTvMoerCertificate != null) {
                    mTvMoerCertificate.setVisibility(View.VISIBLE);
                }

            }
        }


    }

    public void updateGetTeacherBtn(int code) {
        // Code 0 sets the icon_teacher_get image and labels the view 关注 for analytics; any other
        // code sets the already-got image and labels it 取消关注. Nothing changes if the activity or
        // its view is missing.
        if (code == 0) {
            if (mPreClassActivity != null && mPreClassActivity.mIvGetTeacher != null) {
                mPreClassActivity.mIvGetTeacher.setImageResource(R.drawable.icon_teacher_get);
                JSONObject properties = new JSONObject();
                try {
                    properties.put("$title", "老师详情页");
                    properties.put("$element_content", "关注");
                    SensorsDataAPI.sharedInstance().setViewProperties(mPreClassActivity.mIvGetTeacher, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (mPreClassActivity != null && mPreClassActivity.mIvGetTeacher != null) {
                mPreClassActivity.mIvGetTeacher.setImageResource(R.drawable.icon_tercher_aread_get);
                JSONObject properties = new JSONObject();
                try {
                    properties.put("$title", "老师详情页");
                    properties.put("$element_content", "取消关注");
                    SensorsDataAPI.sharedInstance().setViewProperties(mPreClassActivity.mIvGetTeacher, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(SelectionPeriodFragment.this, hidden);
    }

    /**
     * This and the neighbouring overrides only add the analytics library's auto-track hooks after
     * calling super.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(SelectionPeriodFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(SelectionPeriodFragment.this, isVisibleToUser);
    }
}
