/*
 * Wraps SelectionPeriodPopView in a full-width bottom sheet for choosing a class time. The
 * activity, catid and identityclassify given to the constructor are passed to that view once the
 * content is initialised. A confirm from the inner view dismisses the sheet and forwards the time
 * string to onPopConfrimListeren, and time taps are forwarded as onClickITmeTime. On dismissal the
 * sheet reads the view's current selection and logs its weekday and its clock time as two separate
 * analytics events.
 */
package com.syvotix.apps.view.wedget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.obnovex.R;
import com.syvotix.apps.morderclasses.bookclasses.timetable.SelectionPeriodPopView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ChoiceClassTimePop extends BottomPopupView implements View.OnClickListener {
    private SelectionPeriodPopView mSelectionPeriodPopView;
    private ImageView mIvChoiceClasTime;
    private TextView mTvConfirm;
    private final AppCompatActivity mActivity;
    private final int identityclassify;
    private final int mCatid;
    /**
     * Public and also set through setOnPopcofrimListeren. It may stay null, in which case both
     * forwarded callbacks are skipped.
     */
    public onPopConfrimListeren onConfrimListeren;

    public ChoiceClassTimePop(AppCompatActivity activity, int catid, int identityclassify) {
        super(activity);
        this.mActivity = activity;
        mCatid = catid;
        this.identityclassify = identityclassify;
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_choice_class_time;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mSelectionPeriodPopView = findViewById(R.id.time_view);
        initFragment();
        // The close icon only dismisses the sheet, so onDismiss still logs whatever time is
        // currently selected.
        findViewById(com.syvotix.talkshowonecloud.R.id.iv_close_time).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initFragment() {
        mSelectionPeriodPopView.setOnonfrimListeren(new SelectionPeriodPopView.onConfrimListeren() {
            @Override
            public void onConfirm(String time) {
                // Dismisses first, then hands the chosen time string to the outer listener
                // unchanged.
                dismiss();
                if (onConfrimListeren != null) {
                    onConfrimListeren.onConfirm(time);
                }
            }

            @Override
            public void clickTime() {
                // Only relays the tap. The sheet stays open.
                if (onConfrimListeren != null) {
                    onConfrimListeren.onClickITmeTime();
                }
            }
        });
        mSelectionPeriodPopView.setViewData(mActivity, mCatid, identityclassify);
    }

    public void setOnPopcofrimListeren(onPopConfrimListeren onPopcofrimListeren) {
        onConfrimListeren = onPopcofrimListeren;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //点击退出的时候上传数据
    @Override
    protected void onDismiss() {
        // Both values default to "", so the events still go out with empty content when no time is
        // selected or the text cannot be parsed.
        String mClassDate = "", mClassTime = "";
        // The selected time must match "yyyy-MM-dd HH:mm". formatWeek turns the parsed value into
        // its Chinese weekday name, and formatTime keeps only the clock part: a selection ending
        // in "14:30" yields "14:30".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat formatWeek = new SimpleDateFormat("E", Locale.CHINA);
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // The view is null if the sheet is dismissed before initPopupContent runs, and its
        // selection is empty until the user picks a time.
        if (mSelectionPeriodPopView != null && !TextUtils.isEmpty(mSelectionPeriodPopView.mCurrentSelectedTime)) {
            Date date = null;
            try {
                date = format.parse(mSelectionPeriodPopView.mCurrentSelectedTime);
                mClassDate = formatWeek.format(date);
                mClassTime = formatTime.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Two events share the same title and first_name and differ only in second_name: one
        // carries the weekday for the class date, the other the HH:mm class time.
        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put("$title", "自主约课_上课时间");
        attrs.put("first_name", "自主约课");
        attrs.put("second_name", "上课日期");
        attrs.put("return_content", mClassDate);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", attrs);

        HashMap<String, Object> attrsetime = new HashMap<>();
        attrsetime.put("$title", "自主约课_上课时间");
        attrsetime.put("first_name", "自主约课");
        attrsetime.put("second_name", "上课时间");
        attrsetime.put("return_content", mClassTime);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", attrsetime);
        // The superclass dismissal runs only after both events have been queued.
        super.onDismiss();
    }

    public interface onPopConfrimListeren {
        void onClickITmeTime();

        void onConfirm(String time);
    }
}
