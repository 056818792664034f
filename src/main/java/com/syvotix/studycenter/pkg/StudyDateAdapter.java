/*
 * Binds study-center class rows into a RecyclerView, showing no more than three rows, and sets
 * each row's action button from its status and, for status 0, from the time left before class. The
 * button opens a preview or review web page, shows a too-early toast, or starts the class entry
 * chain. That chain runs loadGoClassData, which fetches lesson details and splits the tool string,
 * then goToClass, which picks a path by tool name and applies the 10-minute gate. From there it
 * goes either to requestPermissions and enterRoom, or to startClasstool and openClassIn. One
 * lazily built progress dialog is shared across these steps, and the toolType field carries a
 * value from the lesson details into enterRoom.
 */
package com.syvotix.studycenter.pkg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.Callback;
import com.syvotix.classtool.export.classtool.MyClickListener;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.S;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.syvotix.vipbookclass.export.AppInstallUtil;
import com.syvotix.vipbookclass.export.ClassDetailBeanFromVip;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.TimeVipManager;
import com.syvotix.vipbookclass.export.UniCodeUtils;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the Activity used for inflating, Glide, dialogs and navigation, plus the row list; the
 * list is read here and not modified.
 */
public class StudyDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mContext;
    private final List<StudyCenterBean.StudyCenterClass> mDatas;
    /**
     * Created on first use by showBtnLoading and reused for every later request, so one dialog
     * covers the whole enter-class chain.
     */
    ProgressDialog mProgressDialog;
    /**
     * Tool type from the most recent successful lesson-details reply; loadGoClassData writes it
     * and enterRoom passes it on, so it stays 0 until a details call succeeds.
     */
    private int toolType = 0;

    public StudyDateAdapter(Activity context, List<StudyCenterBean.StudyCenterClass> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, since RecyclerView attaches the
        // item view itself.
        return new VHolder(LayoutInflater.from(mContext).inflate(R.layout.item_stududy_data2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position is always below getItemCount, which is capped at 3, so only the first three
        // entries are ever bound.
        final StudyCenterBean.StudyCenterClass entity = mDatas.get(position);
        int status = entity.status;
        ((VHolder) holder).tvMealName.setText(entity.categoryname + "");
        ((VHolder) holder).tvMetrialName.setText(entity.subjectname + "");

        // Builds a label such as '03月15日 周五 19:00-19:25' from classtime; a null from string2Date
        // makes format throw, and the catch then shows the raw classtime text.
        try {
            Date date = string2Date(entity.classtime, "yyyy-MM-dd HH:mm:ss");
            String datestr = new SimpleDateFormat("MM月dd日").format(date);
            String datestr2 = new SimpleDateFormat("E", Locale.CHINA).format(date);

            SimpleDateFormat format2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            String st = format2.format(date) + "-";
            // The end time is the start plus 25 minutes, so a 19:00 class reads 19:00-19:25.
            long ed_time = date.getTime() + 25 * 60 * 1000;
            String ed = format2.format(new Date(ed_time));

            ((VHolder) holder).timeclass.setText(datestr + " " + datestr2 + " " + st + ed);
        } catch (Exception e) {
            ((VHolder) holder).timeclass.setText(entity.classtime + "");
        }

        ((VHolder) holder).head.setTag(R.id.iv_head, entity.tutorpic);
        // The avatar URL was just stored as a keyed tag on the image view; an empty URL shows the
        // built-in head image, index 0 when sex is 0 and index 1 for any other value.
        if (TextUtils.isEmpty(entity.tutorpic)) {
            ((VHolder) holder).head.setImageResource(S.head[entity.sex == 0 ? 0 : 1]);
        } else {
            Glide.with(mContext)
                    .asDrawable()
                    .load(entity.tutorpic)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Glide may deliver after this holder has been rebound to another row,
                            // so each callback compares the stored tag with its own URL and drops
                            // the result on a mismatch; without this a recycled row could show the
                            // wrong tutor.
                            if (!entity.tutorpic.equals(((VHolder) holder).head.getTag(R.id.iv_head))) {
                                return;
                            }
                            ((VHolder) holder).head.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (!entity.tutorpic.equals(((VHolder) holder).head.getTag(R.id.iv_head))) {
                                return;
                            }
                            ((VHolder) holder).head.setImageResource(S.head[entity.sex == 0 ? 0 : 1]);
                        }
                    });
        }

        // Only status 0 looks at time to start; statuses 1 and 3 may show a review button, 4 shows
        // the booking-labelled button, and any other value hides the button.
        if (entity.status == 0) {
            ((VHolder) holder).mTvGoBtn.setVisibility(View.VISIBLE);
            Date serverDate = string2Date(entity.servertime, "yyyy-MM-dd HH:mm:ss");
            // When the row's servertime is missing or does not parse, the time kept by
            // TimeVipManager is used instead.
            long serviceTime = serverDate != null ? serverDate.getTime() : TimeVipManager.getInstance().getServiceTime();
            // Minutes-to-start in milliseconds, taken against the server time in the row rather
            // than the device clock. Over 30 minutes shows preview or a disabled-looking enter
            // button. Over 10 minutes shows the gray button. Ten minutes or less, including a
            // class already under way (negative value), gets the active blue button. Example:
            // class at 19:00, server 18:45, gives 15 min and the gray button. A class time that
            // does not parse gives 0.
            Date classDate = string2Date(entity.classtime, "yyyy-MM-dd HH:mm:ss");
            long timeToStart = classDate == null ? 0 : classDate.getTime() - serviceTime;
            if (timeToStart > 30 * 60 * 1000) {
                // More than 30 minutes out, a row that has a preview (isexstendpreview 1) not yet
                // done (ispreview 0) gets the outlined preview button; once previewed it shows the
                // same gray button as the no-preview case.
                if (entity.isexstendpreview == 1) {
                    if (entity.ispreview == 0) {
                        ((VHolder) holder).mTvGoBtn.setText("课前预习");
                        ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#00269A"));
                        ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_blue_btn_cancle);
                        ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click is logged before the page opens; gopreView shows a
                                // no-courseware toast instead when previewurl is empty.
                                sensorData("课前预习");
                                gopreView(entity.previewurl);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        ((VHolder) holder).mTvGoBtn.setText("进入教室");
                        ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#FFFFFF"));
                        ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_gray_btn);
                        ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The gray button never enters the class; it shows the 10-minute
                                // toast and logs an early-entry event for non-VIP users only.
                                ToastUtil.showToast("开课前10分钟才可进入教室");
                                if (!UserUtils.isVip()) {
                                    sensorData("进入教室_提前进入");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    //进入教室
                    ((VHolder) holder).mTvGoBtn.setText("进入教室");
                    ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_gray_btn);
                    ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast("开课前10分钟才可进入教室");
                            if (!UserUtils.isVip()) {
                                sensorData("进入教室_提前进入");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else if (timeToStart > 10 * 60 * 1000) {
                //进入教室
                ((VHolder) holder).mTvGoBtn.setText("进入教室");
                ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#FFFFFF"));
                ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_gray_btn);
                ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast("开课前10分钟才可进入教室");
                        if (!UserUtils.isVip()) {
                            sensorData("进入教室_提前进入");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                //进入教室
                ((VHolder) holder).mTvGoBtn.setText("进入教室");
                ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#FFFFFF"));
                ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_blue_btn);
                ((VHolder) holder).mTvGoBtn.setOnClickListener(new MyClickListener() {
                    @Override
                    protected void OnMoreClick(View v) {
                        sensorData("进入教室");
                        goClass((int) entity.getClid());
                    }
                });
            }
        } else if (entity.status == 1) {
            // After class, the review button appears only when a review exists (isexstendsreview
            // 1) and is not yet done (isreview 0); otherwise it is hidden so a reused view does
            // not keep an old button.
            if (entity.isexstendsreview == 1 && entity.isreview == 0) {
                ((VHolder) holder).mTvGoBtn.setVisibility(View.VISIBLE);
                ((VHolder) holder).mTvGoBtn.setText("课后复习");
                ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#00269A"));
                ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_blue_btn_cancle);
                ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gopreView(entity.getReviewurl());
                        sensorData("课后复习");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                ((VHolder) holder).mTvGoBtn.setVisibility(View.GONE);
            }
        } else if (entity.status == 3) {
            // Same rule as status 1, with a different text color.
            if (entity.isexstendsreview == 1 && entity.isreview == 0) {
                ((VHolder) holder).mTvGoBtn.setVisibility(View.VISIBLE);
                ((VHolder) holder).mTvGoBtn.setText("课后复习");
                ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#202870"));
                ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_blue_btn_cancle);
                ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gopreView(entity.getReviewurl());
                        sensorData("课后复习");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                ((VHolder) holder).mTvGoBtn.setVisibility(View.GONE);
            }
        } else if (entity.status == 4) {
            ((VHolder) holder).mTvGoBtn.setVisibility(View.VISIBLE);
            ((VHolder) holder).mTvGoBtn.setText("去约课");
            ((VHolder) holder).mTvGoBtn.setTextColor(Color.parseColor("#FFFFFF"));
            ((VHolder) holder).mTvGoBtn.setBackgroundResource(R.drawable.studycenter_shape_gray_btn);
            ((VHolder) holder).mTvGoBtn.setOnClickListener(new View.OnClickListener() {
                //纳入统计
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            int i = entity.status;
            ((VHolder) holder).mTvGoBtn.setVisibility(View.GONE);
        }
        // The row itself opens the class detail page whatever the status, while the button handles
        // its own clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtils.getApi(ApiVipbookclass.class).jumpClassDetaiActivity(mContext, (int) entity.clid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The plan name shows only for VIP users; the else branch is needed because views are
        // reused between rows.
        if (UserUtils.isVip()) {
            ((VHolder) holder).tvMealName.setVisibility(View.VISIBLE);
        } else {
            ((VHolder) holder).tvMealName.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Caps the list at three rows: null or empty gives 0, a list of 5 gives 3, and a list of 2
        // gives 2.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            if (mDatas.size() >= 3) {
                return 3;
            } else {
                return mDatas.size();
            }
        }
    }

    /**
     * 按指定格式解析东八区时间字符串，解析失败返回null
     */
    public static Date string2Date(String str, String formatStr) {
        // Each call builds a new formatter fixed to GMT+8, so the result does not depend on the
        // device zone; any failure, including a null string, is logged and gives null.
        DateFormat dd = new SimpleDateFormat(formatStr);
        dd.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = null;
        try {
            date = dd.parse(str);
        } catch (Exception e) {
            LogUtils.e("ParseException is " + e);
        }
        return date;
    }

    /**
     * Entry point used by the blue button; all work is in loadGoClassData.
     */
    public void goClass(int clid) {
        loadGoClassData(clid);
    }

    public void goBookClass() {
        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpBookClass(mContext);
    }

    public void goClassDetail(StudyTableBean item) {
        // clid is narrowed to int before the jump.
        ApiUtils.getApi(ApiVipbookclass.class).jumpClassDetaiActivity(mContext, (int) item.getCLID());
    }

    public void goClassList() {
        ApiUtils.getApi(ApiVipbookclass.class).jumpClassTableActivity(mContext);
    }

    public void gopreView(String url) {
        // An empty or null URL only shows a toast. Otherwise the page opens and burialStatistics
        // gets a single argument, so its event is sent without a parameter map.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong("暂无课件");
        } else {
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(mContext, url, "", true);
            burialStatistics("timetable_finished_click_courseware");
        }
    }

    /**
     * Sends a ClickIcon event in which function_id separates VIP from non-VIP users and icon_name
     * carries the label passed in.
     */
    public void sensorData(String enterclass) {
        //纳入统计
        Map<String, Object> params = new HashMap<>();
        params.put("$title", "学习中心");
        if (UserUtils.isVip()) {
            params.put("function_id", "学习日程");
        } else {
            params.put("function_id", "自主约课");
        }
        params.put("icon_name", enterclass);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
    }

    //请求上课接口，回调成功调用ClassTools
    public void loadGoClassData(final int clid) {
        // The dialog shown here is hidden by onEnd, and also by the permission-granted callback
        // before enterRoom shows it again.
        showBtnLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("CLID", String.valueOf(clid));
        // CLID goes into a signed parameter map, and the reply is parsed into
        // ClassDetailBeanFromVip.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<ClassDetailBeanFromVip>() {
            @Override
            protected void onSucceed(ClassDetailBeanFromVip classBookBean) {
                super.onSucceed(classBookBean);
                // Defaults that survive when parsing fails: empty tool name, account and password,
                // and a null tool field.
                String class_tool_field = null;
                String class_tool = "";
                String userAccount = "";
                String password = "";
                try {
                    if (TextUtils.isEmpty(classBookBean.getClass_tool())) {
                        class_tool = "";
                    } else {
                        // The tool string is split on the full-width colon: the part before it is
                        // the tool name and the part after it the account, so 'Tool：12345' gives
                        // 'Tool' and '12345'.
                        class_tool_field = classBookBean.getClass_tool().split("：")[0].trim();
                        class_tool = class_tool_field;
                    }
                    // This runs inside the same try, so if the split throws (a string that is only
                    // a colon splits to an empty array), toolType keeps its previous value.
                    toolType = classBookBean.getToolType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // With no colon there is no second part, so index 1 throws and is caught;
                    // userAccount then stays empty, as it does for a null tool string.
                    userAccount = classBookBean.getClass_tool().split("：")[1].trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.e("class_tool_field:" + class_tool_field + "       class_tool: " + class_tool + "   userAccount: " + userAccount);

                String serial = classBookBean.getSerial() + "";
                classBookBean.getCLID();
                String classtime = classBookBean.getClasstime() == null ? "" : classBookBean.getClasstime();

                // A null classtime was turned into empty, so date2TimeStamp hits a ParseException
                // and returns 0, and a start time of 0 passes every 10-minute check in goToClass.
                long startTime = date2TimeStamp(classtime);
                try {
                    //处理科学计数法表示的数字
                    if (serial.contains(".") && serial.contains("E")) {
                        serial = new BigDecimal(serial).toPlainString();
                        LogUtils.e("yangha", " serialis " + serial + "passWord is " + password);
                    }
                    if (classBookBean.getConfuserPwd() != null) {
                        password = classBookBean.getConfuserPwd();
                    }
                    // Per-file SharedPreferences counter of how often one of the two tool names
                    // compared below was seen; it only grows while it is 5 or less, so a stored 5
                    // becomes 6 and later calls leave 6.
                    int tag = SPUtils.getInstance("阿卡索学习中心").getInt("ClassToolsStudyAty", 0);
                    if (tag <= 5) {
                        if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {
                            tag++;
                            SPUtils.getInstance("阿卡索学习中心").put("ClassToolsStudyAty", tag);
                        }
                    }

                } catch (Exception e) {

                }
                // goToClass runs even when the parsing above failed, using whatever defaults
                // remain.
                goToClass(class_tool, startTime, clid, userAccount, serial, password);

            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void onEnd() {
                // Hides the loading dialog at the end of the request, whatever its outcome.
                hideBtnLoading();
            }

            @Override
            public void cantRequest(int... codes) {
            }
        });
    }

    public void goToClass(String class_tool, long startTime, int clid, String userAccount, String serial, String password) {
        //神策统计
        Map<String, Object> params2 = new HashMap<>();
        params2.put("function_id", "等待上课");
        params2.put("icon_id", "等待上课");
        params2.put("icon_name", "进入教室");
        params2.put("$title", "等待上课");
        params2.put("to_title", "上课工具页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params2);
        //友盟统计
        MobclickAgentEventImpl.onEvent(mContext, "EnterObnovexClick");
        // These two names take the in-app path: after the time gate, permissions are requested,
        // and enterRoom then joins through ApiClasstool.
        if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {
            LogUtils.e("课堂工具", "classTime is " + startTime);
            LogUtils.e("课堂工具 TimeManager.getInstance().getServiceTime() is " + TimeVipManager.getInstance().getServiceTime());
            // Entry is allowed when the class starts less than 10 minutes after the current server
            // time or has already started; server 18:52 and class 19:00 give 19:02 > 19:00, so
            // entry proceeds, while 18:45 gives 18:55 and the toast.
            if (TimeVipManager.getInstance().getServiceTime() + 10 * 60 * 1000 > startTime) {
                requestPermissions("" + clid, serial, password, startTime);
            } else {
                ToastUtil.showToast("请在离上课时间10分钟内进入教室");
                //友盟统计
                MobclickAgentEventImpl.onEvent(mContext, "ObnovexFailure", "未到上课时间");
            }
        } else if ("ClassIn".equalsIgnoreCase(class_tool)) {
            //判断上课时间
            if (TimeVipManager.getInstance().getServiceTime() + 10 * 60 * 1000 > startTime) {
                // A tool named ClassIn in any letter case gets the same gate and then
                // startClasstool, which reaches openClassIn.
                startClasstool(mContext, class_tool, userAccount, "" + clid);
            } else {
                ToastUtil.showToast("请在离上课时间10分钟内进入教室");
            }
        } else {
            // Any other tool name skips the time gate.
            startClasstool(mContext, class_tool, userAccount, "" + clid);
        }
    }

    public void startClasstool(Activity mContext, String classTool, String userAccount, String classId) {
        // Branches match by substring in this order, and the first match wins; each launch is
        // wrapped in try, and a thrown exception becomes a toast.
        if (classTool.contains("QQ")) {
            try {
                AppInstallUtil.getInstance().isAppQQ(mContext, userAccount);//判断用户是否安装QQ
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + classTool + " 工具");
            }
        } else if (classTool.contains("E-ClassRoom")) {
            // This branch needs the account part of the tool string, passed with the user's name;
            // with an empty account only an error toast is shown.
            if (!userAccount.isEmpty()) {
                try {
                    AppInstallUtil.getInstance().launchClassroomWithNameAndPassword(mContext, UserUtils.getName(), userAccount);
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.erropen);
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong("上课参数有误，请联系客户");
            }

        } else if (classTool.contains("Skype")) {
            try {
                AppInstallUtil.getInstance().isAppSkypeMainPage(mContext, userAccount);//判断用户是否安装Skype
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + classTool + "工具");
                try {
                    // After the toast, a dialog offers a download, and its positive button opens a
                    // market download at a fixed address.
                    StudycenterDialogUtil.showCourseDialog(mContext, "检测未安装Skype有以下原因:\n1、设备未安装Skype.\n2、设备已安装但不是官方提供正版Skype.", "稍后下载", "现在下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppInstallUtil.toMarketDownload("", "http://shouji.360tpcdn.com/160517/6c96bc3506d84f4c23c2741064772e12/com.skype.raider_102892230.apk");
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }


            }
        } else if (classTool.contains("ClassIn") || classTool.contains("classIn") || classTool.contains("classin")) {
            // contains is case-sensitive, so only these three spellings match; a name such as
            // 'CLASSIN' passes goToClass but falls to the final toast here.
            openClassIn(mContext, classId);
        } else {
            ToastUtils.showLong("请打开 " + classTool + " 上课哦");
        }

    }

    //权限请求
    private void requestPermissions(final String Clid, final String serial, final String passWord, final long classTime) {
        // Microphone, storage and camera are requested together; enterRoom runs only from the
        // granted callback, and no denial listener is passed here.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {

            @Override
            public void onPermissionGranted() {
                hideBtnLoading();
                enterRoom(Clid, serial, passWord, classTime);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    private void enterRoom(String clid, String serial, String passWord, long classTime) {
        showBtnLoading();
        // Both callbacks hide the dialog, and a failure also shows the message it returns.
        ApiUtils.getApi(ApiClasstool.class).enterRoom(clid, mContext, toolType, 1, 1, classTime, new Callback() {
            @Override
            public void enterSuccess() {
                hideBtnLoading();
            }

            @Override
            public void enterFail(String str) {
                hideBtnLoading();
                ToastUtil.showToast(str);
            }
        });
    }

    /**
     * 拉起classIn客户端
     */
    private void openClassIn(Activity mContext, final String ClassId) {
        // Without the installed client only a toast is shown and no request is sent.
        if (!AppInstallUtil.hasPackage(mContext, "cn.galsalor.classin")) {
            ToastUtil.showToast("请先安装 ClassIn 哦");
        } else {
            //显示弹框
            showBtnLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("clid", ClassId);
            params.put("userType", "2");
            params.put("deviceType", "3");

            //请求网络
            HttpUtil.postURLcommon("GetLoginAddressV1", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<String>() {

                @Override
                public void onEnd() {
                    hideBtnLoading();
                }

                @Override
                protected void onElseCode(int code, String msg) {
                    super.onElseCode(code, msg);
                }

                @Override
                public void onFailur(String... err) {
                    // Any failure text is replaced by one fixed network-error message before the
                    // parent handles it.
                    super.onFailur("网络异常,请重试");

                }

                @Override
                protected void onSucceedString(String beans) {
                    super.onSucceedString(beans);
                    // The reply goes through unicodeStr2String before it is parsed as a URI; an
                    // empty result does nothing.
                    String address = UniCodeUtils.unicodeStr2String(beans);
                    if (!TextUtils.isEmpty(address)) {
                        try {
                            Uri uri = Uri.parse(address);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // NEW_TASK starts the target in its own task; an exception while
                            // starting, such as no app for the URI, is only logged.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d("跳转classin失败");
                        }
                    }
                }

                @Override
                public void cantRequest(int... codes) {
                }
            });
        }
    }

    /*
       将时间转换为时间戳
    */
    public static long date2TimeStamp(String date_str) {
        // Parses the same pattern in GMT+8 into epoch milliseconds; only ParseException is caught,
        // so callers must pass a non-null string, and bad text gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return sdf.parse(date_str).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Looks up each row view once per holder so binding does not search the layout again.
     */
    class VHolder extends RecyclerView.ViewHolder {

        public TextView tvMealName;
        public TextView tvMetrialName; //metrial name

        public TextView mTvGoBtn;
        public RoundImage2 head;
        public TextView timeclass;

        VHolder(View itemView) {
            super(itemView);
            tvMealName = itemView.findViewById(R.id.tv_meal_name_);
            tvMetrialName = itemView.findViewById(R.id.tv_metrial_name);
            mTvGoBtn = itemView.findViewById(R.id.tv_go_btn);
            head = itemView.findViewById(R.id.iv_head);
            timeclass = itemView.findViewById(R.id.tv_time);
        }

    }


    /**
     * Any exception from creating or showing the dialog is swallowed, so the caller's request
     * continues.
     */
    public void showBtnLoading() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(mContext, true);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing before the first show, and dismiss errors are swallowed as well.
     */
    public void hideBtnLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Downloads the file at url, writes it to external storage and opens it in the PDF page; the
     * dialog shown here is hidden through onEnd.
     */
    public void downloadFilePdf(final String url) {
        showBtnLoading();
        RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(url).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful response is written; a 404 shows a no-data toast, and any
                // other error code goes through onFailure.
                if (response.isSuccessful()) {
                    BufferedSink sink = null;
                    File file;
                    try {
                        // The file goes under an "syvotix" folder on external storage, named from
                        // the URL, and is then opened in the PDF page.
                        String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "syvotix" + File.separator;
                        FileUtil.createDirFile(destFileDir);
                        file = new File(destFileDir + FileUtil.getFileName(url));
                        // The body stream is copied to the file with Okio, and the sink is closed
                        // in finally whether or not the write worked.
                        sink = Okio.buffer(Okio.sink(file));
                        sink.writeAll(response.body().source());
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPDFActivity(file);
                        LogUtils.e("onResponse : success");
                    } catch (Exception e) {
                        try {
                            // A write or open error goes through onFailure with a null call, which
                            // shows the error toast and hides the dialog.
                            onFailure(null, e);
                        } catch (Exception e1) {
                            // When isOpenWhenTest is set, an exception from the handler is
                            // rethrown instead of only printed; the same pattern guards each
                            // handler call below.
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e1;
                            }
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    } finally {
                        if (sink != null) {
                            try {
                                sink.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (response.code() == 404) {
                        try {
                            onNullData();
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e;
                            }
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            onFailure(null, null);
                        } catch (Exception e) {
                            if (ConfigsCommon.isOpenWhenTest) {
                                throw e;
                            }
                            e.printStackTrace();
                        }
                    }
                    LogUtils.e("onResponse code: " + response.code());
                }
                // onEnd also runs after the error-code branches, so the dialog is hidden on a 404
                // too.
                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest) {
                        throw e;
                    }
                    e.printStackTrace();
                }
            }

            private void onNullData() {
                ToastUtils.showLong(R.string.nodatanow);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // e is null when this is called for a non-404 error code, hence the null check in
                // the log.
                LogUtils.e("onFailure: " + (e == null ? "null" : e.getMessage()));
                ToastUtils.showLong(R.string.erropen);
                try {
                    onEnd();
                } catch (Exception e1) {
                    if (ConfigsCommon.isOpenWhenTest) {
                        throw e1;
                    }
                    e1.printStackTrace();
                }
            }

            void onEnd() {
                hideBtnLoading();
            }
        });
    }

    /**
     * objs[0] is the event-name suffix and objs[1] an optional map; VIP users get prefix 'vp',
     * others 'fp'. If objs[1] is missing or not a map, the index or cast throws and the event is
     * sent without parameters, so a single argument 'x' sends 'vpx' for a VIP user.
     */
    public static void burialStatistics(Object... objs) {
        if (UserUtils.isVip()) {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + objs[0], (Map<String, String>) objs[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + objs[0]);
            }
        } else {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + objs[0], (Map<String, String>) objs[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + objs[0]);
            }
        }
    }

}
