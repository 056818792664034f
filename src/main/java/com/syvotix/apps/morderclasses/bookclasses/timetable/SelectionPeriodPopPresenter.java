/*
 * Builds a four-day timetable of half-hour class slots for a popup, asks a server which slots are
 * open, marks those slots selectable, and then tells the view to redraw. initData must run first:
 * it fills the header days (today at 06:00 plus the next three days) and the slot table, whose
 * rows step 30 minutes from 06:00 and whose columns are those days, and hands both to the view.
 * loadData then posts the category and identity to GetClassTimeList. The returned "yyyy-MM-dd
 * HH:mm" strings become Dates that set matching cells to available and flag the header days that
 * have any slot. The view reads the shared table and day list after each update call.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectionPeriodPopPresenter {
    private static final String TAG = "SelectionPeriodPresente";
    private Callback cTeacherThenTime;
    private CallBackForRetrofitChild cTimeThenTeacher;
    private final SelectionPeriodPopView selectionPeriodFragment;
    /**
     * Holds the four header days built by createTitleDateInfo, each at 06:00, and their isHasClass
     * flags.
     */
    private ArrayList<TopDateBean> mTwoWeeksDate;//days
    /**
     * Slot grid indexed [row][day] with EVERY_COURSE_COUNT half-hour rows and four day columns
     * that match mTwoWeeksDate. The view is handed this same array, so cell changes show after
     * updateTimeTable.
     */
    SelectionPeriodPresenter.TimeBean[][] mTimeBeanTable;
    private final String NETWORK_ERROR = "数据异常，请稍后重试或联系客服";
    private final String NETWORK_NULL = "半月内暂无可选时间";


    public SelectionPeriodPopPresenter(SelectionPeriodPopView selectionPeriodFragment){
        // The four columns must match the four dates from createTitleDateInfo, since both update
        // methods walk every column.
        mTimeBeanTable = new SelectionPeriodPresenter.TimeBean[SelectionPeriodPopView.EVERY_COURSE_COUNT][4];
        this.selectionPeriodFragment = selectionPeriodFragment;
    }

    private boolean isPop = false;
    public SelectionPeriodPopPresenter(SelectionPeriodPopView selectionPeriodFragment,boolean isPop){
        mTimeBeanTable = new SelectionPeriodPresenter.TimeBean[SelectionPeriodPopView.EVERY_COURSE_COUNT][4];
        this.selectionPeriodFragment = selectionPeriodFragment;
        this.isPop = isPop;
        if(isPop){
            mTimeBeanTable = new SelectionPeriodPresenter.TimeBean[SelectionPeriodPopView.EVERY_COURSE_COUNT][4];
        }
    }
    void initData(){
        // In popup mode a fresh array is allocated, so the view gets a new reference. Otherwise
        // the same array is refilled, and in both cases initTimeBean replaces every cell, clearing
        // old available flags.
        if(isPop)
            mTimeBeanTable = new SelectionPeriodPresenter.TimeBean[SelectionPeriodPopView.EVERY_COURSE_COUNT][4];
        // Order matters, because initTimeBean reads the first header date that createTitleDateInfo
        // creates.
        createTitleDateInfo();
        initTimeBean();
        selectionPeriodFragment.initTitle(mTwoWeeksDate);
        selectionPeriodFragment.initTimeTable(mTimeBeanTable);
    }

    private void createTitleDateInfo() {
        Date today = new Date();
        // Formatting today as a bare date and reparsing it with " 06:00" pins day one at 06:00
        // local time. If parsing fails, the current instant stays.
        String todayStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(today);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            //day 6:00
            today = simpleDateFormat.parse(todayStr + " 06:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTwoWeeksDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        TopDateBean dateBean = new TopDateBean();
        dateBean.mDate = today;
        mTwoWeeksDate.add(dateBean);
        // Adds three more whole days, giving four entries, each at 06:00.
        for (int i = 0; i < 3; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            TopDateBean date = new TopDateBean();
            date.mDate = calendar.getTime();
            mTwoWeeksDate.add(date);
        }
    }

    private void initTimeBean() {//初始页面时间安排表
        Calendar startTime;
        startTime = Calendar.getInstance();
        startTime.setTime(mTwoWeeksDate.get(0).mDate);
        Calendar timeCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        timeCalendar.setTime(startTime.getTime());
        // Row i starts at 06:00 plus 30*i minutes, so row 3 is 07:30. calendar is reset from
        // timeCalendar at the start of each row.
        for (int i = 0; i < mTimeBeanTable.length; i++) {//每行一个时段，相隔30分钟
            calendar.setTime(timeCalendar.getTime());
            // Column j adds j days, so cell [3][2] is 07:30 two days after today.
            for (int j = 0; j < mTimeBeanTable[i].length; j++) {//每列一天
                SelectionPeriodPresenter.TimeBean timeBean = new SelectionPeriodPresenter.TimeBean();
                timeBean.date = calendar.getTime();
                mTimeBeanTable[i][j] = timeBean;
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            timeCalendar.add(Calendar.MINUTE, 30);
        }
    }
    //加载可选时间数据,调用上课可选时间接口
    public void loadData() {
        // cantRequestbyzerocoid returns true, so a zero course id alone blocks the request, shows
        // a toast and closes the dialog.
        if(UserUtils.getCoid() == 0 &&cantRequestbyzerocoid()){
            ToastUtils.showLong(R.string.choosecoursefirst);
            selectionPeriodFragment.dismissProgressDialog();
            return;
        }
        timeFirstTeacherSecond();
    }

    private void timeFirstTeacherSecond() {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        String strsDateTime = sdf.format(today);
        Calendar mCalendar = new GregorianCalendar();
        mCalendar.setTime(today);

        mCalendar.add(Calendar.DAY_OF_MONTH, 2 * 7);
        String endDate = sdf.format(mCalendar.getTime());

        HashMap<String, String> postJson = new HashMap<>();
        // If reached with a zero id, debug configurations throw. Otherwise the toast shows and the
        // request still goes out.
        if(UserUtils.getCoid() == 0 &&cantRequestbyzerocoid()) {
            ToastUtils.showLong(R.string.choosecoursefirst);
            if(ConfigsCommon.isOpenWhenDebug())
                throw new IllegalArgumentException("无套餐ID");
        }
        // The dialog opened here is dismissed in both onResponse and onFailure.
        selectionPeriodFragment.showProgressDialog();
        postJson.put("catid", selectionPeriodFragment.mCatid+"");
        postJson.put("identityclassify", selectionPeriodFragment.mIdentityclassify+"");
        HttpUtil.postURLcommon("GetClassTimeList", (HashMap)URLUtils.addSign(postJson), new retrofit2.Callback<BaseResponse<List<String>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<String>>> call, Response<BaseResponse<List<String>>> response) {
                selectionPeriodFragment.dismissProgressDialog();
                try {
                    // A null body or null data throws here or on the next line, and the catch
                    // turns that into the NETWORK_ERROR toast. An empty list leaves the table
                    // untouched and shows no toast.
                    BaseResponse<List<String>> datebeanresult = response.body();
                    if(datebeanresult.getData() != null && datebeanresult.getData().size() >0){
                        HashSet<Date> dateSet = getDataSet(datebeanresult.getData());
                        // getDataSet stops at the first unparsable string, so an empty set means
                        // the first string failed.
                        if(dateSet!= null && !dateSet.isEmpty())
                            updateTimeBeans(dateSet);
                        else
                            ToastUtil.showToast("数据为空");
                    }
                } catch(Exception e){
                    e.printStackTrace();
                    ToastUtils.showShort(NETWORK_ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<String>>> call, Throwable t) {
                ToastUtil.showToast("网络异常");
                selectionPeriodFragment.dismissProgressDialog();
            }

            public void dismissProgress() {
                selectionPeriodFragment.dismissProgressDialog();
            }

            protected void onFailur() {
                ToastUtils.showShort(NETWORK_ERROR);
            }

            protected void onElse(int e, String m) {
                ToastUtils.showLong(m);
            }
        });
    }
    //更新时间安排
    private void updateTimeBeans(HashSet<Date> dateSet) {
        // Cells match only on exact millisecond equality, so a server time must lie on the grid to
        // be marked. For example, 07:30 on the second day marks [3][1].
        for (Date date : dateSet) {
            for (int i = 0; i < mTimeBeanTable[0].length; i++) {
                for (int j = 0; j < mTimeBeanTable.length; j++) {//可选时间是否可选
                    if(mTimeBeanTable[j][i].date.getTime() == date.getTime()){
                        mTimeBeanTable[j][i].available = true;
                    }
                }
            }
        }
        // The header flag compares calendar days only, so an off-grid time such as 05:45 still
        // flags its day even though no cell becomes available.
        for (int i = 0; i < mTwoWeeksDate.size(); i++) {
            Date date = mTwoWeeksDate.get(i).mDate;
            for (Date d : dateSet) {
                if (sameDate(d, date)) {
                    mTwoWeeksDate.get(i).isHasClass = true;
                    break;
                }
            }
        }
        // The view redraws from the shared array and list, so these calls must follow both loops.
        selectionPeriodFragment.updateTimeTable();
        selectionPeriodFragment.updateTopTimeTable();
    }

    //更新时间安排 使全部都可选，不设置了
    public void updateAllTimeBeans() {
        // i is the day column and j the slot row. Every cell is set available, then any cell in
        // column 0 earlier than now is set back to false.
        for (int i = 0; i < mTimeBeanTable[0].length; i++) {//i天
            for (int j = 0; j < mTimeBeanTable.length; j++) {//j节课
                mTimeBeanTable[j][i].available = true;
                if(i == 0){
                    long currentTime = System.currentTimeMillis();
                    Date mDate = new Date(currentTime);
                    mTimeBeanTable[j][0].available = true;
                    Date mtableDate = mTimeBeanTable[j][0].date;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String datetxt = sdf.format(mtableDate);
                    String datea = sdf.format(mDate);
                    // Both strings use zero-padded fixed-width fields, so string order equals time
                    // order. At 09:15:00, slot 09:00:00 compares smaller and is disabled, while
                    // 09:30:00 stays available. An equal time also stays available.
                    boolean before = datea.compareTo(datetxt)>0;
                    //早于当前时间false
                    if(before){
                        mTimeBeanTable[j][i].available = false;
                    }
                }
            }
        }
    }

    //判断是否同一天
    public boolean sameDate(Date d1, Date d2) {
        // A null on either side counts as not the same day.
        if (d1 == null || d2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(d1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(d2);
        // Compares year, month and day-of-month in the default time zone, so the times within the
        // day are ignored.
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));

    }

    private HashSet<Date> getDataSet(List<String> strlist) {
        ArrayList<Long> dateStrList = new ArrayList<>();//时间集合
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // One parse failure leaves the loop, keeping the times parsed before it and dropping
            // the rest.
            for (String s : strlist) {
                dateStrList.add(simpleDateFormat.parse(s).getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Collections.sort(dateStrList);
        // The HashSet collapses duplicate times.
        HashSet<Date> dateSet = new HashSet<>();
        for (Long str : dateStrList) {
            Date dateTemp = new Date(str);
            dateSet.add(dateTemp);
        }
        return dateSet;
    }

    /**
     * Inner, non-static holder of an error code, a message and a string list, so each instance
     * needs an enclosing presenter.
     */
    public class DateBean{
        private int ErrorCode;
        private String Msg;
        private List<String> Body;

        public int getErrorCode() {
            return ErrorCode;
        }
        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }
        public String getMsg() {
            return Msg;
        }
        public void setMsg(String msg) {
            Msg = msg;
        }
        public List<String> getBody() {
            return Body;
        }
        public void setBody(List<String> body) {
            Body = body;
        }
    }

    /**
     * Returns true, so both zero-coid checks depend only on UserUtils.getCoid().
     */
    private boolean cantRequestbyzerocoid(){
        return true;
    }
}
