/*
 * Shows one day's bookable class times as a five-column grid of half-hour slots. When the activity
 * is ready, it builds the slot list from the host activity's day entry at mPosition and disables
 * slots already past when that entry is the first day. It hands that same list to
 * SelectAllTimeAdapter, which keeps the checked state on the beans. The parent reads the chosen
 * slot back through the two getter methods. refreshAllTime rebuilds the list in place, but only
 * after the first build has happened.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ItemSelectClassTimeBean;
import com.syvotix.apps.morderclasses.bookclasses.SelectAllClassTimeActivity;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllTimeClassFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView around the same list object as mClassTimeBeanAll, so refills of that
     * list appear after notifyDataSetChanged.
     */
    private SelectAllTimeAdapter mAdapter;
    private RecyclerView mRecycleView;
    private SelectAllClassTimeActivity mActivity;
    /**
     * Half-hour slots for one day; the adapter holds this exact list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ItemSelectClassTimeBean> mClassTimeBeanAll;

    /**
     * Set only after the first initListTime in onActivityCreated; refreshAllTime does nothing
     * before that.
     */
    private boolean isInited;
    /**
     * Index into the host activity's mTwoWeeksDate, read from the "position" argument with 0 as
     * default; index 0 is the only one whose past slots get disabled.
     */
    private int mPosition;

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
        // The host must be SelectAllClassTimeActivity, because initListTime reads its
        // mTwoWeeksDate; any other host fails this cast.
        mActivity = (SelectAllClassTimeActivity) getActivity();
        mClassTimeBeanAll = new ArrayList<>();
        // Arguments must be set before this runs, otherwise getArguments() returns null and this
        // call throws.
        mPosition = getArguments().getInt("position", 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter built there already wraps the list being filled
        // here.
        initListTime();
        isInited = true;
    }

    public void initListTime() {
        mClassTimeBeanAll.clear();

        Calendar baseCalendar = Calendar.getInstance();// 基本时间
        // The base is the day entry's mDate including its time of day, so the first slot starts at
        // exactly that time.
        baseCalendar.setTime(mActivity.mTwoWeeksDate.get(mPosition).mDate);
        Calendar dataCalendar = Calendar.getInstance();
        dataCalendar.setTime(baseCalendar.getTime());
        // Slots are 30 minutes apart; e.g. 36 slots from 06:00 run to 23:30 (06:00 plus 35 × 30
        // min), and 30 slots end at 20:30.
        for (int i = 0; i < SelectAllClassTimeActivity.EVERY_COURSE_COUNT; i++) {
            ItemSelectClassTimeBean itemSelectClassTimeBean = new ItemSelectClassTimeBean();
            itemSelectClassTimeBean.date = dataCalendar.getTime();
            dataCalendar.add(Calendar.MINUTE, 30);
            mClassTimeBeanAll.add(itemSelectClassTimeBean);
        }
        //筛选过去的时间
        for (int i = 0; i < mClassTimeBeanAll.size(); i++) {
            mClassTimeBeanAll.get(i).available = true;
            if (mPosition == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                mClassTimeBeanAll.get(i).available = true;
                Date date2 = mClassTimeBeanAll.get(i).date;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date2Time = simpleDateFormat.format(date2);
                // String comparison orders correctly because the pattern is fixed-width,
                // zero-padded and most significant field first: a now ending 11:05:12 is greater
                // than a slot ending 10:30:00 on the same day, so that slot becomes unavailable.
                if (simpleDateFormat.format(date).compareTo(date2Time) > 0) {// 时间已过
                    mClassTimeBeanAll.get(i).available = false;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_time, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRecycleView = view.findViewById(R.id.recycleview);
        mRecycleView.setHasFixedSize(false);
        // Five columns, matching the adapter's cell width of one fifth of the screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mRecycleView.setLayoutManager(gridLayoutManager);
        mAdapter = new SelectAllTimeAdapter(getActivity(), mClassTimeBeanAll);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the first checked slot as "yyyy-MM-dd HH:mm", or an empty string when nothing is
     * checked; the adapter keeps at most one slot checked.
     */
    public String getIsSelecteedTime() {
        String mTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        SimpleDateFormat mon = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (int i = 0; i < mClassTimeBeanAll.size(); i++) {
            ItemSelectClassTimeBean itemSelectClassTimeBean = mClassTimeBeanAll.get(i);
            if (itemSelectClassTimeBean.isChecked()) {
                mTime = mon.format(itemSelectClassTimeBean.date);
                return mTime;
            }
        }
        return mTime;
    }

    /**
     * Same search as getIsSelecteedTime but returns only the time of day, e.g. "09:30", or an
     * empty string.
     */
    public String getIsSelecteedOnlyTime() {
        String mTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        for (int i = 0; i < mClassTimeBeanAll.size(); i++) {
            ItemSelectClassTimeBean itemSelectClassTimeBean = mClassTimeBeanAll.get(i);
            if (itemSelectClassTimeBean.isChecked()) {
                mTime = simpleDateFormat.format(itemSelectClassTimeBean.date);
                return mTime;
            }
        }
        return mTime;
    }

    public void getWeek() {
    }

    /**
     * New slot objects replace the old ones and the past check is redone against the current time
     * before the grid redraws.
     */
    public void refreshAllTime() {
        if (isInited) {
            if (mClassTimeBeanAll != null) {
                mClassTimeBeanAll.clear();
            }
            initListTime();
            mAdapter.notifyDataSetChanged();
        }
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
