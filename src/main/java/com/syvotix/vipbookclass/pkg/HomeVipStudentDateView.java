/*
 * Renders one study-schedule card from a StudyTableBean and routes taps to a preview or review web
 * page, class booking, class detail, or entering a live class. Callers construct the view, which
 * inflates and binds its children, then call initView(bean, activity), which stores the Activity
 * used for dialogs, web pages and tool launches. Entering a class is a chain: goClass logs
 * analytics, loadGoClassData fetches lesson detail and parses the tool field, and goToClass either
 * enters the in-house room after a time check and permissions or hands off to an external tool.
 * The toolType field carries the fetched tool type from loadGoClassData to enterRoom. One shared
 * ProgressDialog is shown before each network call and hidden from its end callback;
 * downloadFilePdf uses the same dialog while it saves a file to external storage and opens it.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.vipbookclass.export.AppInstallUtil;
import com.syvotix.vipbookclass.export.ClassDetailBeanFromVip;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.TimeVipManager;
import com.syvotix.vipbookclass.export.UniCodeUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;


/**
 * Compound card view that inflates its own layout into itself, so it is both the container and the
 * root of the bound child views.
 */
public class HomeVipStudentDateView extends LinearLayout {


    /**
     * Constructor Context, used for inflating, image loading, analytics and starting activities;
     * the Activity needed for dialogs and web pages is held separately in mActivy.
     */
    private final Context context;
    /**
     * LayoutInflater.inflate(resource, root) returns root when root is non-null, so this is the
     * card itself and listeners set on it cover the whole card.
     */
    private View rootView;

    /**
     * Every constructor runs initView(), so the bound fields below exist before initView(bean,
     * activity) touches them.
     */
    public HomeVipStudentDateView(Context context) {
        super(context);
        this.context = context;
        initView();
    }



    public HomeVipStudentDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeVipStudentDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HomeVipStudentDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Filled by ButterKnife.bind in initView(); they are null until the layout is inflated.
     */
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_meterial_title)
    TextView tvMeterialTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ivMore)
    ImageView ivMore;
    @BindView(R2.id.tvGoBtn)
    TextView tvGoBtn;
    @BindView(R2.id.lltStateUnGOClass)
    LinearLayout lltStateUnGOClass;

    @BindView(R2.id.rltStudyDate)
    RelativeLayout rltStudyDate;


    @BindView(R2.id.tvHasNoClass)
    TextView tvHasNoClass;

    @BindView(R2.id.tvClasMessage)
    TextView tvClasMessage;


    /**
     * Inflating with this view as parent attaches the children directly; binding has to follow,
     * because the views are looked up in the inflated tree.
     */
    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_stududy_data,
                this);
        rootView = inflate;
        ButterKnife.bind(this, inflate);


    }

    /**
     * The bean last passed to initView; null means no class is scheduled, and the card then shows
     * the booking prompt.
     */
    private StudyTableBean mData;
    /**
     * Must be set before any dialog, web page or tool launch; it stays null until initView(bean,
     * activity) runs.
     */
    public Activity mActivy;

    /**
     * The display is chosen by ClassType 1 to 5. Any other value leaves the button label, colors,
     * visibilities and listener as the views already had them; only the header, title, time and
     * detail tap are refreshed.
     */
    public void initView(final StudyTableBean studyTableBean, Activity mActivy) {
        this.mActivy = mActivy;
        mData = studyTableBean;

        // Set before the null check, so the schedule area opens the class table even when no bean
        // is given.
        rltStudyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //课表 = > < em > 学习中心 < / em >，点开降至学习中心的课表
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();

            }
        });


        if (mData != null) {
            // With no tutor picture, a bundled head is picked by sex: 0 selects index 0 and any
            // other value selects index 1.
            if (TextUtils.isEmpty(studyTableBean.getTutorPic())) {
                ivHeader.setImageResource(S.head[studyTableBean.getSex() == 0 ? 0 : 1]);
            } else {
                ImageLoaderUtil.getInstance().load(
                        context,
                        ivHeader,
                        studyTableBean.getTutorPic());
            }
            tvMeterialTitle.setText("" + studyTableBean.getSubjectName());

            tvTime.setText("" + studyTableBean.ClassTimeOfType);

            // Default whole-card tap opens class detail; types 4 and 5 replace this listener with
            // booking.
            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //课程详情
                    if (mData != null) {
                        goClassDetail(mData);
                    }
                }
            });

            // Type 1 keeps the state row visible and sends the button to the preview URL; an empty
            // URL only shows a toast in gopreView.
            if (studyTableBean.ClassType == 1) {
                //预习
                tvHasNoClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.GONE);
                lltStateUnGOClass.setVisibility(View.VISIBLE);
                tvGoBtn.setText("待预习");
                tvGoBtn.setTextColor(Color.parseColor("#202870"));
                tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                tvGoBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        sensorData("待预习");
                        gopreView(studyTableBean.getPreviewUrl());
                    }
                });
            } else if (studyTableBean.ClassType == 2) {
                tvHasNoClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.GONE);
                lltStateUnGOClass.setVisibility(View.VISIBLE);
                tvGoBtn.setText("去上课");
                tvGoBtn.setTextColor(Color.WHITE);
                tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn);
                // Uses MyClickListener, whose OnMoreClick callback receives the tap, instead of a
                // plain OnClickListener.
                tvGoBtn.setOnClickListener(new MyClickListener() {
                    @Override
                    public void OnMoreClick(View v) {
                        // Reads the mData field at click time, not the captured parameter, so a
                        // later initView call changes which class is entered. CLID is cast to int
                        // because goClass takes an int.
                        goClass((int) (mData.getCLID()));
                        sensorData("去上课");
                    }
                });
            } else if (studyTableBean.ClassType == 3) {
                tvHasNoClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.GONE);
                lltStateUnGOClass.setVisibility(View.VISIBLE);
                tvGoBtn.setText("待复习");
                tvGoBtn.setTextColor(Color.parseColor("#202870"));
                tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                tvGoBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gopreView(studyTableBean.getReviewUrl());
                        sensorData("待复习");
                    }
                });
            } else if (studyTableBean.ClassType == 4) {
                tvHasNoClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.GONE);
                lltStateUnGOClass.setVisibility(View.VISIBLE);
                tvGoBtn.setText("去约课");
                tvGoBtn.setTextColor(Color.parseColor("#202870"));
                tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                lltStateUnGOClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.VISIBLE);
                tvGoBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBookClass();
                        sensorData("去约课");

                    }
                });
                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBookClass();
                        sensorData("去约课");
                    }
                });
            } else if (studyTableBean.ClassType == 5) {
                tvHasNoClass.setVisibility(View.VISIBLE);
                tvClasMessage.setVisibility(View.GONE);
                lltStateUnGOClass.setVisibility(View.GONE);
                tvGoBtn.setText("去约课");
                tvGoBtn.setTextColor(Color.parseColor("#202870"));
                tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
                lltStateUnGOClass.setVisibility(View.GONE);
                tvClasMessage.setVisibility(View.VISIBLE);
                tvGoBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBookClass();
                        sensorData("去约课");
                    }
                });
                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBookClass();
                        sensorData("去约课");
                    }
                });
            }

        } else {
            tvHasNoClass.setVisibility(View.VISIBLE);
            tvClasMessage.setVisibility(View.GONE);
            lltStateUnGOClass.setVisibility(View.GONE);
            tvGoBtn.setText("去约课");
            tvGoBtn.setTextColor(Color.parseColor("#202870"));
            tvGoBtn.setBackgroundResource(R.drawable.class_shape_blue_btn_cancle);
            lltStateUnGOClass.setVisibility(View.GONE);
            tvClasMessage.setVisibility(View.VISIBLE);
            tvGoBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBookClass();
                    sensorData("去约课");
                }
            });
            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBookClass();
                    sensorData("去约课");
                }
            });
        }

    }

    /**
     * Logs the icon click with this view's context, then starts the detail fetch; the actual entry
     * into the class happens later, in that request's callback.
     */
    public void goClass(int clid) {

        Map<String, Object> icon = new HashMap<>();
        icon.put("function_id", "VIP课表");
        icon.put("icon_id", "location_2");
        icon.put("icon_name", "进入教室");
        icon.put("to_title", "教室");
        AnalysisUtils.getInstance().addAnalysisEvent(context, "ClickIcon", icon);

        loadGoClassData(clid);
    }

    public void goBookClass() {
        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpBookClass(context);
    }

    /**
     * CLID is cast to int for the detail screen's start method.
     */
    public void goClassDetail(StudyTableBean bean) {
        ClassDetailActivity.start((int)(bean.getCLID()));
    }

    /**
     * Starts the list activity with the constructor Context.
     */
    public void goClassList() {
        Intent intent = new Intent();
        intent.setClass(context, ClassTableListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Null or empty URL shows a toast and nothing else; otherwise it opens the web page with
     * mActivy and records a courseware statistic.
     */
    public void gopreView(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong(R.string.nomaterialnow);
        } else {
            ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(mActivy, url, "", true);
            BurialStatisticsUtils.burialStatistics("timetable_finished_click_courseware");
        }

    }

    /**
     * 发送神策统计打点
     *
     * @param iconName
     */
    public void sensorData(String iconName) {

        // Unlike goClass, this event is sent with a null context.
        Map<String, Object> parma = new HashMap<String, Object>();
        parma.put("$title", "首页");
        parma.put("function_id", "学习日程");
        parma.put("icon_name", iconName);

        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", parma);

    }


    /**
     * Fetches lesson detail for the given CLID with signed parameters, parses the tool field and
     * continues into goToClass. showBtnLoading here is matched by hideBtnLoading in onEnd.
     */
    public void loadGoClassData(final int clid) {

        showBtnLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("CLID", String.valueOf(clid));
        map = ((HashMap<String, String>) URLUtils.addSign(map));
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", map, new CallBackForRetrofitChild<ClassDetailBeanFromVip>() {
            @Override
            protected void onSucceed(ClassDetailBeanFromVip data) {
                super.onSucceed(data);
                String class_tool_field = null;
                // 配置工具
                String class_tool = "";
                try {
                    // The tool field is split on the full-width colon. For example "ToolX：abc123"
                    // gives class_tool "ToolX" here and userAccount "abc123" below.
                    if (TextUtils.isEmpty(data.getClass_tool())) {
                        class_tool = "";
                    } else {
                        class_tool_field = data.getClass_tool().split("：")[0].trim();
                        class_tool = class_tool_field;
                    }
                    // Stored for enterRoom; if the split throws, this assignment is skipped and
                    // the previous value remains.
                    toolType = data.getToolType();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                String userAccount = "";
                // With no colon the split has one element, so index 1 throws and userAccount stays
                // ""; a null tool field also lands here and leaves "".
                try {
                    userAccount = data.getClass_tool().split("：")[1].trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                LogUtils.e("class_tool_field:" + class_tool_field + "       class_tool: " + class_tool + "   userAccount: " + userAccount);

                String serial = "" + data.getSerial();
                data.getCLID();
                // A null class time becomes "", which date2TimeStamp turns into 0; the time check
                // in goToClass then never blocks entry.
                String classTimeStr = data.getClasstime() == null ? "" : data.getClasstime();
                long classTime = date2TimeStamp(classTimeStr);
                String passWord = "";
                try {
                    // String concatenation of a large number can produce scientific notation;
                    // BigDecimal restores the digits, e.g. "1.23456789E8" becomes "123456789".
                    if (serial.contains(".") && serial.contains("E")) {
                        serial = new BigDecimal(serial).toPlainString();
                        LogUtils.e("devuser", " serialis " + serial + "passWord is ");

                    }

                    passWord = data.getConfuserPwd() == null ? "" : data.getConfuserPwd();

                    // 使用学习中心上课的次数，最多累计到 6 次
                    int studyCount = SPUtils.getInstance("阿卡索学习中心").getInt("ClassToolsStudyAty", 0);
                    if (studyCount <= 5) {
                        if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {
                            SPUtils.getInstance("阿卡索学习中心").put("ClassToolsStudyAty", ++studyCount);
                        }
                    }
                } catch (Exception e) {

                }


                // Runs even when the parsing above failed, with the default empty values.
                goToClass(class_tool, classTime, clid, userAccount, serial, passWord);
            }

            @Override
            protected void onElseCode(int code, String message) {
                super.onElseCode(code, message);

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onEnd() {
                // Hides the dialog shown at the start of loadGoClassData.
                hideBtnLoading();
            }
        });
    }

    /**
     * Tool type from the most recent successful detail fetch; 0 until then.
     */
    private int toolType;

    /**
     * Records analytics, then routes by tool name. The in-house tool names go through the time
     * window and permission request; every other name goes to startClasstool. The wait statistic
     * is recorded only when no early return happens.
     */
    public void goToClass(String class_tool, long classTime, int clid, String userAccount, String serial, String passWord) {

        //进入教室
        Map<String, Object> icon = new HashMap<>();
        icon.put("function_id", "等待上课");
        icon.put("icon_id", "等待上课");
        icon.put("icon_name", "进入教室");
        icon.put("$title", "等待上课");
        icon.put("to_title", "上课工具页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", icon);
        MobclickAgentEventImpl.onEvent(context, "EnterObnovexClick");
        if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {

            LogUtils.e("exampleschool", "classTime is " + classTime);
            LogUtils.e("exampleschool TimeManager.getInstance().getServiceTime() is " + TimeVipManager.getInstance().getServiceTime());
            // Entry is allowed only when server time plus 10 minutes is after classTime. With
            // class at 10:00:00, a server time of 09:50:00 gives exactly 10:00:00 and is blocked,
            // while 09:50:01 passes.
            if (TimeVipManager.getInstance().getServiceTime() + 1000 * 60 * 10 <= classTime) {
                ToastUtil.showToast("请在离上课时间10分钟内进入教室");
                MobclickAgentEventImpl.onEvent(context, "ObnovexFailure", "未到上课时间");
                return;
            } else {
                requestPermissions("" + clid,serial, passWord, classTime);

            }

        } else {

            // Only this external tool name is matched case-insensitively and gets the same
            // 10-minute check; other tools launch with no time check.
            if ("ClassIn".equalsIgnoreCase(class_tool)) {


                if (TimeVipManager.getInstance().getServiceTime()  + 1000 * 60 * 10 <= classTime) {
                    ToastUtil.showToast("请在离上课时间10分钟内进入教室");
                    return ;
                }

                startClasstool(mActivy, class_tool, userAccount, clid + "");
            } else {
                startClasstool(mActivy, class_tool, userAccount, clid + "");
            }

        }
        BurialStatisticsUtils.burialStatistics("wait_classroom");
    }


    /**
     * Branches test substrings in order, and the first match wins. class_tool is never null when
     * called from goToClass, and an empty name falls through to the final toast.
     */
    public void startClasstool(Activity activity, String class_tool, String userAccount, String clid) {
        if (class_tool.contains("QQ")) {//QQ
            try {
                // A failure to launch is read as the tool not being installed, and the catch shows
                // that message.
                AppInstallUtil.getInstance().isAppQQ(activity, userAccount);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + class_tool + " 工具");
            }

        } else if (class_tool.contains("E-ClassRoom")) {
            // The account part of the tool field is required; without it the user gets an error
            // toast instead of a launch.
            if (!userAccount.isEmpty()) {


                try {
                    AppInstallUtil.getInstance().launchClassroomWithNameAndPassword(activity, UserUtils.getName(), userAccount);

                } catch (Exception e) {
                    ToastUtils.showLong(R.string.erropen);
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showLong("上课参数有误，请联系客户");
            }
        } else if (class_tool.contains("Skype")) {

            // If the launch throws, a toast is shown and then a dialog whose listener starts a
            // market download; errors from building the dialog are only logged.
            try {
                AppInstallUtil.getInstance().isAppSkypeMainPage(activity, userAccount);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + class_tool + "工具");
                try {
                    VipDialogUtil.showCourseDialog(activity, "检测未安装Skype有以下原因:\n1、设备未安装Skype.\n2、设备已安装但不是官方提供正版Skype.",
                            "稍后下载", "现在下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppInstallUtil.toMarketDownload("", "http://shouji.360tpcdn.com/160517/6c96bc3506d84f4c23c2741064772e12/com.skype.raider_102892230.apk");
                                }
                            }).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }


        } else if (class_tool.contains("ClassIn") || class_tool.contains("classIn") || class_tool.contains("classin")) {

            openClassIn(activity, clid);

        } else {
            ToastUtils.showLong("请打开 " + class_tool + " 上课哦");
        }
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT+8 wall time into epoch milliseconds, so 08:00:00 on a
     * given day becomes 00:00:00 UTC of that day. An unparseable string, including "", returns 0.
     */
    public static long date2TimeStamp(String date_str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return sdf.parse(date_str).getTime();
        } catch (ParseException e) {

        }
        return 0;
    }


    /**
     * Checks that the package is installed, then requests a login address with fixed user and
     * device types. The reply is unicode-unescaped into a URL and opened with ACTION_VIEW in a new
     * task; an empty URL does nothing.
     */
    private void openClassIn(Activity mContext, String clid) {
        if (!AppInstallUtil.hasPackage(mContext, "cn.galsalor.classin")) {
            ToastUtil.showToast("请先安装 " + "ClassIn 哦");
        } else {
            showBtnLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("clid", clid);
            map.put("userType", "2");
            map.put("deviceType", "3");
            map = ((HashMap<String, String>) URLUtils.addSign(map));
            HttpUtil.postURLcommon("GetLoginAddressV1", map, new CallBackForRetrofitChild<String>() {
                @Override
                public void onEnd() {
                    hideBtnLoading();
                }

                @Override
                protected void onElseCode(int code, String data) {
                    super.onElseCode(code, data);
                }

                // Replaces whatever failure text arrives with a fixed network-error message before
                // passing it to the parent handling.
                @Override
                public void onFailur(String... code) {
                    super.onFailur("网络异常,请重试");
                }

                @Override
                protected void onSucceedString(String data) {
                    super.onSucceedString(data);
                    String url = UniCodeUtils.unicodeStr2String(data);
                    // Parse and launch errors are logged only, so the user gets no message when no
                    // app handles the URL.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            //跳转classin
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d("跳转classin失败");
                        }
                    }
                }

                @Override
                public void cantRequest(int... code) {

                }
            });
        }

    }

    /**
     * enterRoom runs only from the granted callback after microphone, storage and camera are all
     * granted; if permission is denied, nothing further happens here.
     */
    private void requestPermissions(final String clid,final String serial, final String passWord, final long classTime) {

        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                //请求各种权限成功的执行方法
                hideBtnLoading();
                enterRoom(clid,serial, passWord, classTime);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");

    }

    /**
     * Passes the toolType saved by loadGoClassData and the classTime that was checked in
     * goToClass; the dialog is hidden on both success and failure.
     */
    private void enterRoom(String clid,String serial, String passWord, long classTime) {
        showBtnLoading();
        ApiUtils.getApi(ApiClasstool.class).enterRoom(clid,mActivy,toolType,1,1,classTime,new Callback(){

            @Override
            public void enterSuccess() {
                hideBtnLoading();
            }

            @Override
            public void enterFail(String msg) {
                hideBtnLoading();
                ToastUtil.showToast(msg);
            }

        });


    }
    /**
     * Created lazily on first use with whatever mActivy held at that moment, then reused for every
     * later call.
     */
    ProgressDialog mProgressDialog;
    /**
     * Exceptions are swallowed, so a null mActivy or a window that is no longer available only
     * means no dialog is shown.
     */
    public void showBtnLoading() {
        try {
            if(mProgressDialog == null){
                mProgressDialog = U_Dialog.instant().initProgress(mActivy, true);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call when nothing was shown; a missing dialog is skipped and dismiss errors are
     * swallowed.
     */
    public void hideBtnLoading() {
        try {
            if(mProgressDialog != null){
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Downloads the URL through Retrofit, writes it to a folder in external storage under the name
     * FileUtil derives from the URL, and opens it in the PDF screen. The dialog is hidden from
     * onEnd on every path.
     */
    public void downloadFilePdf(String fileUrl) {

        showBtnLoading();

        FileDownloadService service = RetrofitManager.getInstance().createReq(FileDownloadService.class);
        Call<ResponseBody> call = service.downloadFile(fileUrl);


        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    BufferedSink sink = null;
                    try {
                        // Okio.sink(File) opens a FileOutputStream, so an existing file with the
                        // same name is overwritten.
                        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleschool" + File.separator;
                        FileUtil.createDirFile(dirPath);
                        File file = new File(dirPath + FileUtil.getFileName(fileUrl));
                        sink = Okio.buffer(Okio.sink(file));
                        sink.writeAll(response.body().source());
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPDFActivity(file);

                        LogUtils.e("onResponse : success");
                    } catch (Exception e) {
                        // A write or open error is passed to onFailure with a null call, which
                        // shows a toast and hides the dialog; onEnd then runs once more below.
                        try {
                            onFailure(null, e);
                        } catch (Exception e1) {
                            // 测试环境下直接抛出，便于发现问题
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
                    int code = response.code();
                    // A 404 shows the no-data message; any other non-success code goes to
                    // onFailure with a null throwable, which logs "null".
                    if (code == 404) {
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
                    LogUtils.e("onResponse code: " + code);
                }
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Shared by network failures and the local error paths above, so both call and
                // throwable may be null.
                LogUtils.e("onFailure: " + (t == null ? "null" : t.getMessage()));
                ToastUtils.showLong(R.string.erropen);
                try {
                    onEnd();
                } catch (Exception e) {
                    if (ConfigsCommon.isOpenWhenTest) {
                        throw e;
                    }
                    e.printStackTrace();
                }
            }

            // Only dismisses the shared dialog, so calling it twice on the error path has no
            // further effect.
            void onEnd() {
                hideBtnLoading();
            }

        });
    }


}
