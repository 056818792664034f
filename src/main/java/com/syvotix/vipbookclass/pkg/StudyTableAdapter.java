/*
 * Fills one timetable row per StudyTableBean with course, teacher and class time, plus a set of
 * action buttons. Each button's visibility, text, colours and click handling depend on the item's
 * status, the user's VIP flag, the gap between server time and class start, and per-item flags.
 * onCreateViewHolder inflates the row, and VHolder fills its view fields. onBindViewHolder then
 * sets the row's views again on every bind, because holders are recycled between items. Clicks
 * either go to the host through the OnItemClickListeren set by setOnItemListeren, or open other
 * screens and a web page through ApiUtils; most clicks log an analytics event first. All time
 * strings go through string2Date, and a type of 2 forces the absent layout over whatever the
 * status drew.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StudyTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This Activity is used to inflate rows, to start Glide loads and as the context passed to the
     * report-jump and web-page APIs.
     */
    private final Activity mContext;
    /**
     * The list is stored as given, not copied. getItemCount and onBindViewHolder read it directly,
     * so whoever changes the list must also notify the adapter.
     */
    private final List<StudyTableBean> mDatas;
    /**
     * The callbacks may stay null. In that case the preview and blue classroom clicks record only
     * the Sensors click. Review and playback clicks still log their analytics event but go
     * nowhere.
     */
    public OnItemClickListeren listeren;
    /**
     * This stays 0 when the two-argument constructor is used. Only the value 2 is tested, at the
     * end of binding.
     */
    private int type;

    public StudyTableAdapter(Activity context, List<StudyTableBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public StudyTableAdapter(Activity context, List<StudyTableBean> datas, int type) {
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_class_table, parent, false);
        VHolder holder = new VHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to VHolder at each use. The cast holds because onCreateViewHolder
        // creates nothing else.
        StudyTableBean item = mDatas.get(position);
        // status picks one of four layouts: 0 waiting, 1 ended, 2 absent, 3 in class. Any other
        // value matches no branch, so those views keep what the previous bind of this holder set.
        // The text fields above are built with "" + value, so a null field shows as the text null
        // rather than a blank.
        int status = item.getStatus();
        //课程分类名称
        ((VHolder) holder).tvMealName.setText("" + item.CategoryName);
        //使用教材 科目名称
        ((VHolder) holder).tvMetrialName.setText("" + item.getSubjectName());
        //使用工具
        ((VHolder) holder).tvStudentTools.setText("" + item.ClassTool);
        //老师昵称
        ((VHolder) holder).nameteacher.setText("" + item.getFullName());
        //上课时间
        try {
            // ClassTime is read as GMT+8 by string2Date, but the formatters below use the device's
            // default zone, so the times shown are device-local. If parsing fails, string2Date
            // returns null and format throws. The catch then shows the raw ClassTime string.
            Date classBegin_time = string2Date(item.ClassTime, "yyyy-MM-dd HH:mm:ss");
            String dateFormat = new SimpleDateFormat("MM月dd日").format(classBegin_time);
            // The "E" pattern with Locale.CHINA gives the short Chinese weekday name.
            String weekDay = new SimpleDateFormat("E", Locale.CHINA).format(classBegin_time);
            // The end is computed as start plus 1500000 ms, which is 25 minutes, so a 10:00 start
            // shows as 10:00-10:25.
            long classEnd_timeend = classBegin_time.getTime() + 1500000;//添加25分钟
            Date classEnd_time = new Date(classEnd_timeend);
            DateFormat df_classEnd = new SimpleDateFormat("HH:mm", Locale.CHINA);
            // time_classBegin_time holds the formatted end time and time_classEnd_time holds the
            // start. The text puts time_classEnd_time first, so it reads start-end.
            String time_classBegin_time = df_classEnd.format(classEnd_time);
            String time_classEnd_time = df_classEnd.format(classBegin_time);
            ((VHolder) holder).timeclass.setText(dateFormat + " " + weekDay + " " + time_classEnd_time + "-" + time_classBegin_time);
        } catch (Exception e) {
            ((VHolder) holder).timeclass.setText("" + item.ClassTime);
        }

        //显示老师头像
        ((VHolder) holder).head.setTag(R.id.head, item);
        // The tag stored under the R.id.head key records which item this row currently shows, and
        // both Glide callbacks check it. An empty or null TutorPic shows the built-in head at
        // S.head index 0 when Sex is 0, and index 1 for any other Sex value.
        if (TextUtils.isEmpty(item.TutorPic)) {
            ((VHolder) holder).head.setImageResource(S.head[item.Sex == 0 ? 0 : 1]);
        } else {
            // Glide.with(Activity) stops the load when the activity is destroyed. The target
            // writes into this holder's head view while the row still shows this item.
            Glide.with(mContext)
                    .asDrawable()
                    .load(item.TutorPic)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // This is an identity comparison with the item captured at bind time.
                            // If the holder has since been rebound to another item, the tag
                            // differs and the loaded drawable is dropped, so a late response
                            // cannot overwrite the newer row's avatar.
                            if (((VHolder) holder).head.getTag(R.id.head) != item) return;
                            ((VHolder) holder).head.setImageDrawable(resource);
                        }
                        @Override
                        public void onLoadFailed( Drawable errorDrawable) {
                            // Same row check as on success. On a failed load, the row falls back
                            // to the same Sex-based default head used when TutorPic is empty.
                            if (((VHolder) holder).head.getTag(R.id.head) != item) return;
                            ((VHolder) holder).head.setImageResource(S.head[item.Sex == 0 ? 0 : 1]);
                        }
                    });

        }

        // Every button's visibility is set in this branch, so nothing carries over from a recycled
        // row. tvStatesClass gets its text colour twice here, and the later call decides the
        // colour shown.
        if (status == 0) {//未开课
            //清除缺勤图标
            ((VHolder) holder).ivAbsent.setVisibility(View.GONE);
            ((VHolder) holder).tvStatesClass.setVisibility(View.VISIBLE);
            ((VHolder) holder).tvStatesClass.setText("等待开课");
            ((VHolder) holder).tvStatesClass.setTextColor(Color.parseColor("#731F1F29"));
            //显示等待开课图标
            ((VHolder) holder).iv_alreadyClassFinish.setVisibility(View.VISIBLE);
            ((VHolder) holder).iv_alreadyClassFinish.setImageResource(R.mipmap.vipbook_study_class_wait_open);
            ((VHolder) holder).tvStatesClass.setTextColor(Color.parseColor("#8FA8C7"));
            //显示预习按钮，隐藏其他按钮
            ((VHolder) holder).tvPreview.setVisibility(View.VISIBLE);
            ((VHolder) holder).tocomment.setVisibility(View.GONE);
            ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
            ((VHolder) holder).tvPalybackClass.setVisibility(View.GONE);

            // The value is captured by the click listener below, so the click sees the same value
            // that styled the button. For a VIP user, -1 hides the button, 0 shows the blue
            // "问题反馈", and any other value shows the grey "已反馈". For a non-VIP user the button is
            // always hidden. The listener is attached in every case.
            int hasProblem = item.hasProblem;//等于1说明已反馈
            if (UserUtils.isVip()) {
                if (hasProblem == -1) {//等于-1暂时无法反馈,则隐藏问题反馈按钮
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
                } else if (hasProblem == 0) {//等于0,表示可以反馈状态
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("问题反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#202870"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_blue_btn_cancle);
                } else {//已反馈,
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("已反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                }
            } else {
                ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
            }
            ((VHolder) holder).tvQuestionReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //问题反馈
                    Map<String, Object> mapClass = new HashMap<>();
                    mapClass.put("$title", "我的课表");
                    mapClass.put("function_id", "待上课程");
                    // Only 0 is logged as "问题反馈", and every other value is logged as "已反馈".
                    if (hasProblem == 0) {
                        mapClass.put("icon_name", "问题反馈");
                    } else {
                        mapClass.put("icon_name", "已反馈");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);

                    // CLID is narrowed to int by a cast for the jump API.
                    int clid = (int) item.CLID;
                    // Only exactly 1 opens the report screen with true. 0 and any other value open
                    // it with false and also record the Course_Details_Problem_feedback statistic.
                    if (hasProblem == 1) {
                        //已反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, true);
                    } else {
                        //未反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, false);
                        BurialStatisticsUtils.burialStatistics("Course_Details_Problem_feedback");
                    }
                    // Each click handler ends with this call, so the Sensors click is recorded
                    // whether or not the handler did anything else.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            //当前服务器时间
            Date curDate = string2Date(item.ServerTime, "yyyy-MM-dd HH:mm:ss");
            // ServerTime is used instead of the device clock. Both strings are parsed in GMT+8, so
            // the zone cancels out of the difference.
            //课程开始时间
            Date classBegin_time1 = string2Date(item.ClassTime, "yyyy-MM-dd HH:mm:ss");
            // warnOffsetTime is the number of ms until start. Above 1800000 (30 min), preview may
            // be offered. Above 600000 (10 min), the button is grey and only toasts. Otherwise it
            // is blue and calls goToClass. For example, server 09:45 and a 10:00 class give
            // 900000, which is the grey case. A negative offset, after start, lands in the blue
            // case. The state is fixed at bind time and changes only when the row is bound again.
            // If either time cannot be parsed, warnOffsetTime is 0.
            //开始时间 - 当前时间
            long warnOffsetTime = curDate == null || classBegin_time1 == null ? 0 : classBegin_time1.getTime() - curDate.getTime();

            //没到上课时间!
            if (warnOffsetTime > 1800000) {//距开课超过30分钟
                //根据IsExstendPreview判断是否可以进行课前预习
                if (item.IsExstendPreview == 1) {
                    //再根据IsPreview判断是否已经课前预习过了
                    if (item.getIsPreview() == 0) {
                        //未预习
                        ((VHolder) holder).tvPreview.setText("课前预习");
                        ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#202870"));
                        ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                        ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                            // Shown only when more than 30 minutes remain, IsExstendPreview is 1
                            // and getIsPreview() is 0. The click passes the whole item to the
                            // host.
                            @Override
                            public void onClick(View v) {
                                //前往课前预习
                                if (listeren != null) {
                                    //课前预习埋点
                                    Map<String, Object> mapClass = new HashMap<>();
                                    mapClass.put("$title", "我的课表");
                                    mapClass.put("function_id", "待上课程");
                                    mapClass.put("icon_name", "待预习");
                                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                                    // This runs only when a listener is set, and the analytics
                                    // event is logged only in that case too.
                                    listeren.clickGoPreView(item);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        //已预习，未到进入教室时间
                        ((VHolder) holder).tvPreview.setText("进入教室");
                        ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
                        ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.studycenter_shape_gray_btn2);
                        ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                            // In the grey state the click logs "去上课" and shows a toast, and never
                            // leaves the screen.
                            @Override
                            public void onClick(View v) {
                                //进入教室埋点
                                Map<String, Object> mapClass = new HashMap<>();
                                mapClass.put("$title", "我的课表");
                                mapClass.put("function_id", "待上课程");
                                mapClass.put("icon_name", "去上课");
                                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                                // The same toast text is used in all three grey cases: already
                                // previewed, preview not offered, and 10 to 30 minutes before
                                // start.
                                ToastUtil.showToast("抱歉，未到上课时间，可提前10分钟进入教室");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                } else {
                    //按钮变灰+点击弹窗
                    ((VHolder) holder).tvPreview.setText("进入教室");
                    ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
                    ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.studycenter_shape_gray_btn2);
                    ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                        // Reached when more than 30 minutes remain but IsExstendPreview is not 1.
                        @Override
                        public void onClick(View v) {
                            //进入教室埋点
                            Map<String, Object> mapClass = new HashMap<>();
                            mapClass.put("$title", "我的课表");
                            mapClass.put("function_id", "待上课程");
                            mapClass.put("icon_name", "去上课");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                            ToastUtil.showToast("抱歉，未到上课时间，可提前10分钟进入教室");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

            } else if (warnOffsetTime > 600000) {
                //距开课10到30分钟,按钮变灰+点击弹窗
                ((VHolder) holder).tvPreview.setText("进入教室");
                ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
                ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.studycenter_shape_gray_btn2);
                ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                    // Reached when the offset is above 600000 but at most 1800000 ms.
                    @Override
                    public void onClick(View v) {
                        //进入教室埋点
                        Map<String, Object> mapClass = new HashMap<>();
                        mapClass.put("$title", "我的课表");
                        mapClass.put("function_id", "待上课程");
                        mapClass.put("icon_name", "去上课");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                        ToastUtil.showToast("抱歉，未到上课时间，可提前10分钟进入教室");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (warnOffsetTime <= 600000) {
                //距开课十分钟以内,颜色变为蓝色+直接跳转到教室
                ((VHolder) holder).tvPreview.setText("进入教室");
                ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
                ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.class_shape_blue_btn);
                ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                    // The condition of this last branch always holds when it is reached, so one of
                    // the three branches always sets tvPreview. An unparsable ServerTime or
                    // ClassTime gives an offset of 0, which lands here with the blue, clickable
                    // button.
                    @Override
                    public void onClick(View v) {
                        // With no listener set, nothing here runs except the Sensors call. The
                        // inner null check repeats this outer one.
                        if (listeren != null) {
                            //进入教室埋点
                            Map<String, Object> mapClass = new HashMap<>();
                            mapClass.put("$title", "我的课表");
                            mapClass.put("function_id", "待上课程");
                            mapClass.put("icon_name", "去上课");
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                            if (listeren != null) {
                                // The host receives CLID narrowed to int.
                                listeren.goToClass((int) item.getCLID());
                            }
                            BurialStatisticsUtils.burialStatistics("timetable_wait_click_classroom");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        } else if (status == 1) {//已结束
            //清除缺勤图标
            ((VHolder) holder).ivAbsent.setVisibility(View.GONE);
            ((VHolder) holder).tvStatesClass.setVisibility(View.VISIBLE);
            ((VHolder) holder).tvStatesClass.setText("已结束");
            //显示已结束图标
            ((VHolder) holder).iv_alreadyClassFinish.setVisibility(View.VISIBLE);
            ((VHolder) holder).iv_alreadyClassFinish.setImageResource(R.mipmap.vipbook_study_class_finish);
            ((VHolder) holder).tvStatesClass.setTextColor(Color.parseColor("#999999"));
            ((VHolder) holder).tvPreview.setVisibility(View.GONE);
            //VIP显示评价老师按钮
            if (UserUtils.isVip()) {
                ((VHolder) holder).tocomment.setVisibility(View.VISIBLE);
            } else {
                ((VHolder) holder).tocomment.setVisibility(View.GONE);
            }
            ((VHolder) holder).tvWaitReview.setVisibility(View.VISIBLE);
            ((VHolder) holder).tvPalybackClass.setVisibility(View.VISIBLE);
            // Ended classes use the same feedback rules as the waiting branch. The difference is
            // that the click is logged under function_id "已上课程". The replay button is always
            // shown. The review and evaluation buttons are decided below.
            int hasProblem = item.hasProblem;//等于1说明已反馈
            if (UserUtils.isVip()) {
                if (hasProblem == -1) {//等于-1暂时无法反馈,则隐藏问题反馈按钮
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
                } else if (hasProblem == 0) {//等于0,表示可以反馈状态
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("问题反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#202870"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_blue_btn_cancle);
                } else {//已反馈,
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("已反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                }
            } else {//如果非VIP用户隐藏问题反馈按钮
                ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
            }
            ((VHolder) holder).tvQuestionReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已上课程-问题反馈
                    Map<String, Object> mapClassed = new HashMap<>();
                    mapClassed.put("$title", "我的课表");
                    // This label is what separates clicks on ended classes from clicks on waiting
                    // or in-class ones in the analytics.
                    mapClassed.put("function_id", "已上课程");
                    if (hasProblem == 0) {
                        mapClassed.put("icon_name", "问题反馈");
                    } else {
                        mapClassed.put("icon_name", "已反馈");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClassed);

                    // The ended case uses the same CLID narrowing and true/false rule as the other
                    // feedback handlers.
                    int clid = (int) item.CLID;
                    if (hasProblem == 1) {
                        //已反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, true);
                    } else {
                        //未反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, false);
                        BurialStatisticsUtils.burialStatistics("Course_Details_Problem_feedback");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (UserUtils.isVip()) {
                // Only 0 gives the blue "课程评价" label. 1, 2 and any other value give the grey "已评价"
                // label. For non-VIP users the button stays hidden.
                if (item.EvalFlag == 0) {//0:表示可以评价老师
                    ((VHolder) holder).tocomment.setText("课程评价");
                    ((VHolder) holder).tocomment.setTextColor(Color.parseColor("#202870"));
                    ((VHolder) holder).tocomment.setBackgroundResource(R.drawable.vipbookclass_shape_blue_btn_cancle);
                } else if (item.EvalFlag == 1) {//1:已经点评过老师
                    ((VHolder) holder).tocomment.setText("已评价");
                    ((VHolder) holder).tocomment.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tocomment.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                } else if (item.EvalFlag == 2) {//2:显示为已评价的状态
                    ((VHolder) holder).tocomment.setText("已评价");
                    ((VHolder) holder).tocomment.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tocomment.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                } else {//其他情况设置为已评价的状态
                    ((VHolder) holder).tocomment.setText("已评价");
                    ((VHolder) holder).tocomment.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tocomment.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                }
            } else {
                ((VHolder) holder).tocomment.setVisibility(View.GONE);
            }
            //点击进行评价老师
            ((VHolder) holder).tocomment.setOnClickListener(new View.OnClickListener() {
                // The evaluation page opens for every EvalFlag value, and only the logged
                // icon_name differs. The click is reachable only for VIP users, because the button
                // is hidden otherwise.
                @Override
                public void onClick(View v) {
                    //进行老师评价
                    Map<String, Object> mapClassed = new HashMap<>();
                    mapClassed.put("$title", "我的课表");
                    mapClassed.put("function_id", "已上课程");
                    if (item.EvalFlag == 0) {
                        mapClassed.put("icon_name", "课程评价");
                    } else {
                        mapClassed.put("icon_name", "已评价");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClassed);
                    // CLID is appended as the clid query parameter of a page under
                    // Constants.SYVOTIX_www.
                    String url = Constants.SYVOTIX_www + "/lps/exampleApp/comment1017.htm?clid=" + item.CLID;
                    // The web page is opened with the title "评价老师", using the Activity as context.
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(mContext, url, "评价老师", true);

                    BurialStatisticsUtils.burialStatistics("Course_Details_Teacher_evaluation");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //再根据IsExstendsReview判断是否可以进行课后复习
            if (item.IsExstendsReview == 1) {
                //再根据IsReview判断是否已经课后复习过了
                if (item.getIsReview() == 0) {
                    //未复习
                    ((VHolder) holder).tvWaitReview.setText("课后复习");
                    ((VHolder) holder).tvWaitReview.setTextColor(Color.parseColor("#202870"));
                    ((VHolder) holder).tvWaitReview.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                } else {
                    //已复习，进行隐藏
                    ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
                }
            } else {
                //不能复习，不显示该按钮
                ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
            }
            //点击进入课后复习界面复习
            ((VHolder) holder).tvWaitReview.setOnClickListener(new View.OnClickListener() {
                // This button was made visible earlier in this branch. It stays visible only when
                // IsExstendsReview is 1 and getIsReview() is 0. The listener is attached either
                // way.
                @Override
                public void onClick(View v) {
                    //已上课程中，进行了待复习的操作
                    Map<String, Object> mapClassed = new HashMap<>();
                    mapClassed.put("$title", "我的课表");
                    mapClassed.put("function_id", "已上课程");
                    mapClassed.put("icon_name", "待复习");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClassed);
                    // The analytics event above is logged even when no listener is set. Only the
                    // navigation depends on the listener.
                    if (listeren != null) {
                        listeren.goReview(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //点击课程回放
            ((VHolder) holder).tvPalybackClass.setOnClickListener(new View.OnClickListener() {
                // Replay is visible for every ended class. The click hands the item to the host
                // when a listener is set.
                @Override
                public void onClick(View v) {
                    //已上课程中，进行了课程回放的操作
                    Map<String, Object> mapClassed = new HashMap<>();
                    mapClassed.put("$title", "我的课表");
                    mapClassed.put("function_id", "已上课程");
                    mapClassed.put("icon_name", "课程回放");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClassed);
                    if (listeren != null) {
                        listeren.goVideoBack(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else if (status == 2) {//已缺勤
            //显示缺勤图标
            ((VHolder) holder).ivAbsent.setVisibility(View.VISIBLE);
            //状态文字隐藏
            ((VHolder) holder).tvStatesClass.setVisibility(View.GONE);
            //隐藏状态图标
            ((VHolder) holder).iv_alreadyClassFinish.setVisibility(View.GONE);
            ((VHolder) holder).tvPreview.setVisibility(View.GONE);
            //隐藏问题反馈
            ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
            ((VHolder) holder).tocomment.setVisibility(View.GONE);
            ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
            ((VHolder) holder).tvPalybackClass.setVisibility(View.GONE);
        } else if (status == 3) {//正在上课
            //清除缺勤图标
            ((VHolder) holder).ivAbsent.setVisibility(View.GONE);
            ((VHolder) holder).tvStatesClass.setVisibility(View.VISIBLE);
            ((VHolder) holder).tvStatesClass.setText("上课中");
            ((VHolder) holder).tvStatesClass.setTextColor(Color.parseColor("#00269A"));
            //显示上课中图标
            ((VHolder) holder).iv_alreadyClassFinish.setVisibility(View.VISIBLE);
            ((VHolder) holder).iv_alreadyClassFinish.setImageResource(R.drawable.vipbook_classing_state);
            ((VHolder) holder).tvStatesClass.setTextColor(Color.parseColor("#8FA8C7"));
            ((VHolder) holder).tvPreview.setVisibility(View.VISIBLE);
            //隐藏其他按钮
            ((VHolder) holder).tocomment.setVisibility(View.GONE);
            ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
            ((VHolder) holder).tvPalybackClass.setVisibility(View.GONE);

            // A class in progress uses the same feedback rules as the waiting branch, and its
            // clicks are also logged under "待上课程".
            int hasProblem = item.hasProblem;//等于1说明已反馈
            if (UserUtils.isVip()) {
                if (hasProblem == -1) {//等于-1暂时无法反馈,则隐藏问题反馈按钮
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
                } else if (hasProblem == 0) {//等于0,表示可以反馈状态
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("问题反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#202870"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_blue_btn_cancle);
                } else {//已反馈,
                    ((VHolder) holder).tvQuestionReport.setVisibility(View.VISIBLE);
                    ((VHolder) holder).tvQuestionReport.setText("已反馈");
                    ((VHolder) holder).tvQuestionReport.setTextColor(Color.parseColor("#D5D5D5"));
                    ((VHolder) holder).tvQuestionReport.setBackgroundResource(R.drawable.vipbookclass_shape_gray_btn_cancle);
                }
            } else {
                ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
            }
            ((VHolder) holder).tvQuestionReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //问题反馈
                    Map<String, Object> mapClass = new HashMap<>();
                    mapClass.put("$title", "我的课表");
                    mapClass.put("function_id", "待上课程");
                    if (hasProblem == 0) {
                        mapClass.put("icon_name", "问题反馈");
                    } else {
                        mapClass.put("icon_name", "已反馈");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);

                    int clid = (int) item.CLID;
                    if (hasProblem == 1) {
                        //已反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, true);
                    } else {
                        //未反馈
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpQuestionReportActiv(mContext, clid, false);
                        BurialStatisticsUtils.burialStatistics("Course_Details_Problem_feedback");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((VHolder) holder).tvPreview.setText("进入教室");
            ((VHolder) holder).tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
            ((VHolder) holder).tvPreview.setBackgroundResource(R.drawable.class_shape_blue_btn);
            ((VHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                // While a class is in progress the button is always blue and goes straight to
                // goToClass, with no time check. It is logged as "进入教室" rather than the "去上课"
                // label used in the waiting branch.
                @Override
                public void onClick(View v) {
                    if (listeren != null) {
                        //进入教室埋点
                        Map<String, Object> mapClass = new HashMap<>();
                        mapClass.put("$title", "我的课表");
                        mapClass.put("function_id", "待上课程");
                        mapClass.put("icon_name", "进入教室");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapClass);
                        if (listeren != null) {
                            listeren.goToClass((int) item.getCLID());
                        }
                        BurialStatisticsUtils.burialStatistics("timetable_wait_click_classroom");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // This runs after the status branch and applies the absent layout whatever the status is.
        // It hides the buttons, but the listeners set above stay attached to the hidden views. The
        // row click below still tests status, so a type-2 row whose status is not 2 still opens
        // the detail page.
        if (type == 2) {
            //显示缺勤图标
            ((VHolder) holder).ivAbsent.setVisibility(View.VISIBLE);
            //状态文字隐藏
            ((VHolder) holder).tvStatesClass.setVisibility(View.GONE);
            //隐藏状态图标
            ((VHolder) holder).iv_alreadyClassFinish.setVisibility(View.GONE);
            ((VHolder) holder).tvPreview.setVisibility(View.GONE);
            //隐藏问题反馈
            ((VHolder) holder).tvQuestionReport.setVisibility(View.GONE);
            ((VHolder) holder).tocomment.setVisibility(View.GONE);
            ((VHolder) holder).tvWaitReview.setVisibility(View.GONE);
            ((VHolder) holder).tvPalybackClass.setVisibility(View.GONE);
        }
        //点击条目，进入详情页面
        ((VHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Absent rows (status 2) open nothing. For the other statuses,
                // ClassDetailActivity.start receives the CLID narrowed to int and the status, and
                // no context.
                if (status != 2) {
                    //已缺勤的状态无法进入详情界面
                    ClassDetailActivity.start((int) item.getCLID(), status);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //点击头像跳转老师介绍
        ((VHolder) holder).head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The teacher page opens only for VIP users. It receives COID narrowed to int, the
                // tool id and name, the picture, the teacher's name and TUID.
                if (UserUtils.isVip()) {
                    long tuid = item.getTUID();
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).jumpDetailActivity((int) item.COID, item.ClassToolID, item.getClassTool(), item.getTutorPic(), item.getFullName(), tuid);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //点击老师昵称跳转老师介绍
        ((VHolder) holder).nameteacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name click does the same as the avatar click, so the two stay
                // interchangeable.
                if (UserUtils.isVip()) {
                    long tuid = item.getTUID();
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).jumpDetailActivity((int) item.COID, item.ClassToolID, item.getClassTool(), item.getTutorPic(), item.getFullName(), tuid);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //VIP显示课程分类名称,非VIP的新用户显示新增课程标签
        if (UserUtils.isVip()) {
            ((VHolder) holder).tvMealName.setVisibility(View.VISIBLE);
            ((VHolder) holder).tv_student_new_class.setVisibility(View.GONE);
        } else {
            ((VHolder) holder).tvMealName.setVisibility(View.GONE);
            //新增课程标签的显示
            if (item.IsNewUser) {
                ((VHolder) holder).tv_student_new_class.setVisibility(View.VISIBLE);
            } else {
                ((VHolder) holder).tv_student_new_class.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called on a null list.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * A new SimpleDateFormat is built on each call, so callers share no formatter. The pattern
     * uses the default locale, and the zone is fixed to GMT+8 whatever the device zone is. For
     * example, a string whose time part is 10:00 with pattern "yyyy-MM-dd HH:mm:ss" gives the
     * instant of 02:00 UTC on that day.
     */
    public static Date string2Date(String dateString, String dateFormat) {
        DateFormat dateFormater = new SimpleDateFormat(dateFormat);
        dateFormater.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return dateFormater.parse(dateString);
        } catch (Exception e) {
            // The failure, a null string too, is only logged, and the caller gets null.
            LogUtils.e("ParseException is " + e);
            return null;
        }
    }

    /**
     * This replaces any earlier listener. The click handlers read the field when clicked, so rows
     * bound earlier use the new listener too.
     */
    public void setOnItemListeren(OnItemClickListeren listeren) {
        this.listeren = listeren;
    }

    /**
     * The class is non-static, so each holder keeps a reference to the adapter. ButterKnife fills
     * its fields through the matching _ViewBinding class, which is why the fields are not private.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.timeclass)
        TextView timeclass;
        @BindView(R2.id.tv_states)
        TextView tvStatesClass;
        @BindView(R2.id.iv_absent)
        ImageView ivAbsent;
        @BindView(R2.id.tv_meal_name)
        TextView tvMealName;
        @BindView(R2.id.tv_metrial_name)
        TextView tvMetrialName;
        @BindView(R2.id.tv_student_tools)
        TextView tvStudentTools;
        @BindView(R2.id.head)
        RoundImage2 head;
        @BindView(R2.id.nameteacher)
        TextView nameteacher;
        @BindView(R2.id.tv_preview)
        TextView tvPreview;
        @BindView(R2.id.tv_question_report)
        TextView tvQuestionReport;
        @BindView(R2.id.tocomment)
        TextView tocomment;
        @BindView(R2.id.tv_wait_review)
        TextView tvWaitReview;
        @BindView(R2.id.tv_palyback_class)
        TextView tvPalybackClass;
        @BindView(R2.id.llt_alread_class)
        RelativeLayout lltAlreadClass;
        @BindView(R2.id.iv_alreadyClassFinish)
        ImageView iv_alreadyClassFinish;
        @BindView(R2.id.tv_student_new_class)
        TextView tv_student_new_class;

        VHolder(View itemView) {
            super(itemView);
            // Every @BindView field is filled here, once per holder. Rebinding the holder to
            // another item reuses these same views.
            ButterKnife.bind(this, itemView);
        }
    }

    //Adapter点击接口
    public interface OnItemClickListeren {
        /**
         * The host receives a CLID narrowed to int. This is called from the blue waiting-state
         * button and from the in-class button.
         */
        void goToClass(int clid);

        /**
         * This receives the bound item when the ended-class review button is clicked with a
         * listener set.
         */
        void goReview(StudyTableBean item);

        /**
         * This receives the bound item when the replay button of an ended class is clicked.
         */
        void goVideoBack(StudyTableBean item);

        /**
         * This receives the bound item from the preview button. That button is offered only when
         * more than 30 minutes remain, preview is allowed and preview has not been done yet.
         */
        void clickGoPreView(StudyTableBean item);
    }
}
