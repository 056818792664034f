/*
 * Shows the waiting screen for one booked lesson and lets the user enter its classroom or cancel
 * it. onCreate reads the lesson id and avatar extras, builds the views, wires the buttons and then
 * calls loadData. loadData posts the signed lesson id, fills in the teacher, rating, time, tool
 * and account, and sets classTime, class_tool, UserAccount and toolType. The enter and cancel
 * buttons stay disabled until that request succeeds. Entering depends on the tool name: some tools
 * are gated by the 10-minute window and a permission request before enterRoom, and others go
 * straight to the presenter. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, which also tears down the class-tool room.
 */
package com.syvotix.apps.morderclasses;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syvotix.apps.activity.xml.BaseActivity;
import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.ClassDetailBean;
import com.syvotix.apps.biz.ProgressBy;
import com.syvotix.apps.fragment.SimpleSyvotixDialog;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.baselib.extra.ClassOverEvent;
import com.syvotix.baselib.extra.InfoUtils;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.utils.ClassEnterEvent;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.Callback;
import com.syvotix.classtool.export.classtool.MyClickListener;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.ClipboardUtils;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnotra.tools.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ClassToolsActivity extends BaseActivity implements ProgressBy, EasyPermissions.PermissionCallbacks {

    /**
     * Passed to the presenter's cancelClass. On success it copies ToClassFragment's temporary
     * cancel flag into the real one and closes this screen. On a -7 code whose message contains
     * the password-error text it offers a re-login dialog, and it ignores every other code.
     */
    private final BaseP.CallbackF callback = new BaseP.CallbackFI() {
        @Override
        public void cancelsucceed() {
            ToClassFragment.cancelClassSucceed = ToClassFragment.cancelClassSucceedtemp;
            finish();
        }

        @Override
        public void onElse(int code, String msg) {
            if (code == -7 && msg.contains("密码错误")) {
                LoginLoseDialog();
            }
        }

        @Override
        public void cantRequest(boolean... cantRequest) {
            // Shown when the cancel request could not be sent at all.
            ToastUtils.showLong(R.string.errclass);
        }
    };
    private final String fieldMsg = "msg";
    /**
     * Lesson start as a timestamp from InfoUtils.date2TimeStamp. It stays 0 until loadData
     * succeeds, but the enter button cannot be clicked before then.
     */
    public long classTime;
    /**
     * Analytics fields that loadData fills (CLID, ClassTool) and onClassEnterEvent reads.
     */
    Map<String, Object> datas = new HashMap<String, Object>();
    /**
     * Tool name, taken from the text before the first full-width colon of the lesson's tool field.
     * It selects the branch taken by the enter button and is "" when the field is empty.
     */
    String class_tool = "";
    /**
     * Account text after that colon, which the copy button puts on the clipboard. It starts as a
     * single space, so that is what gets copied before details load.
     */
    String UserAccount = " ";
    private View mcouser_cancel;
    private View mcouser_room;
    private String serial;
    private String passWord;
    public static boolean preSucceedForRefreshingHomeVipFragment;
    public static boolean preSucceed;
    public static String selectedTime = "所有时间";
    View toCopy;
    String Clid;
    /**
     * Tool type from the lesson details, passed unchanged to the class-tool module in enterRoom.
     */
    int toolType;
    int sex;
    private String headPic;
    private View mImageView;

    @Override
    public void createPp() {
        mPresenter = new CoursesDetailPresenter();

    }

    @Override
    public void isTransparent(boolean isTransparent) {
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including the return from a classroom.
        super.onResume();
        //课程已结束时弹出提示
        boolean result = ApiUtils.getApi(ApiClasstool.class).isClassEnd();
        if (result) {
            // A 100 ms delay on a main-thread Handler posts the popup after the resume finishes
            // rather than during it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ClassToolsActivity.this != null) {
                        ApiUtils.getApi(ApiTempPop.class).showPop(ClassToolsActivity.this, 2, "");
                    }
                }
            }, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or "0" Clid makes loadData show an error toast and skip the request.
        Clid = getIntent().getStringExtra("Clid");
        sex = getIntent().getIntExtra("sex", 0);

        headPic = getIntent().getStringExtra("headPic");
        AnalysisUtils.setClassType(1);

        // Android requires window features to be requested before setContentView installs the
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.abc_activity_class_toolsnew2);
        // On API 21+, content is laid out beneath a transparent status bar. initViews pads the
        // title bar by the status-bar height to compensate.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // API 19–20 cannot colour the status bar, so a translucent bar is used instead.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Turns light status-bar mode off, undoing the light flag set above, so status icons draw
        // light to match the white title text.
        BarUtils.setStatusBarLightMode(this, false);
        // Order matters: initEvents uses the buttons that initViews finds, and loadData's callback
        // enables those same buttons.
        initViews();
        initEvents();
        loadData();
        EventBus.getDefault().register(this);
        initRatingBar();
        // getTitle() later supplies this text as the page title in the enter-classroom analytics.
        setTitle("等待上课");
    }

    @Override
    public void createP() {
        mPresenter = new CoursesDetailPresenter();
        mPresenter.onCreate(this);
    }

    /**
     * Sets the rating bar's height to that of the star drawable so the stars are not cropped or
     * stretched. If decoding fails or yields no bitmap, the exception is caught, h stays 0 and the
     * layout is left as is. This assumes the bar's parent is a LinearLayout.
     */
    public void initRatingBar() {
        RatingBar ratingBar = (RatingBar) findViewById(R.id.course_ratingbar);
        int h;
        try {
            h = BitmapFactory.decodeResource(getResources(), R.drawable.yellowratingba2).getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            h = 0;
        }
        if (h != 0) {
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) ratingBar.getLayoutParams());
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.height = h;
            ratingBar.setLayoutParams(lp);
        }
    }

    @Override
    protected void initViews() {
        RoundImage2 iv = (RoundImage2) findView(com.syvotix.classtool.pkg.R.id.head);
        if (TextUtils.isEmpty(headPic)) {
            // A sex of 0 picks the first default avatar, and any other value picks the second.
            iv.setImageResource(S.head[sex == 0 ? 0 : 1]);
        } else
            ImageLoader.getInstance().displayImage(headPic, iv);
        ViewGroup viewGroup = (ViewGroup) findViewById(lions.pkg.R.id.titlebar);
        viewGroup.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        TextView title_activity_tv = (TextView) findViewById(R.id.title_activity_tv);
        title_activity_tv.setText(getString(R.string.title_class_tool));
        title_activity_tv.setTextColor(Color.WHITE);
        View r_relat_back = findViewById(R.id.r_relat_back);
        r_relat_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        ImageView back = (ImageView) findViewById(com.syvotix.classtool.pkg.R.id.title_left_activity_back);
        back.setImageResource(R.mipmap.btn_back);
        mcouser_room = findViewById(R.id.btn_course_room);
        mImageView = findViewById(R.id.call_phone);
        mcouser_cancel = findViewById(R.id.btn_course_cancel);
        // Both buttons stay disabled until loadData's success callback enables them, so no click
        // can use an unloaded classTime or class_tool.
        mcouser_room.setEnabled(false);
        mcouser_cancel.setEnabled(false);
        toCopy = findView(R.id.toCopy);
        toCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(UserAccount);
            }
        });
        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Opens the report page in the in-app WebActivity, passing the page path and a
                // title as extras.
                bundle.putString("path", "http://survey.example/report");
                bundle.putString("title", "上课工具");
                intent.putExtras(bundle);
                intent.setClass(ClassToolsActivity.this, WebActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks for the microphone, storage and camera groups with the class-entry reason text. The
     * room is entered only from the helper's granted callback.
     */
    private void requestPermissions() {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa,
                new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        enterRoom();
                    }
                }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions callback. It logs each granted permission and enters the room only when
        // the granted list holds both camera and audio recording.
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted", "perms is " + perms.get(i));
        }
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            MyLogUtils.e("onPermissionsGranted", "perms is start");
            enterRoom();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Picks the message by which of camera or microphone was denied. A denial of storage alone
        // leaves the message empty, so no dialog or failure event follows.
        String message = "";
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO))
            message = "请在手机的“设置”选项中，允许星语英语访问你的摄像头和麦克风。";
        else if (perms.contains(Manifest.permission.RECORD_AUDIO)) message = "请在手机的“设置”选项中，允许星语英语访问你的麦克风。";
        else if (perms.contains(Manifest.permission.CAMERA)) message = "请在手机的“设置”选项中，允许星语英语访问你的摄像头。";
        if (!TextUtils.isEmpty(message)) {
            MobclickAgentEventImpl.onEvent(this, "ObnovexFailure", "缺少权限");
            // Both buttons do nothing, so the dialog only tells the user to grant access in system
            // settings.
            Tools.showDialog(this, R.string.remind, message, "", "确定", true, new Tools.OnDialogClick1() {
                @Override
                public void dialog_cancle(Dialog dialog) {
                }

                @Override
                public void dialog_ok(Dialog dialog) {
                }
            });
        }

    }

    @Override
    protected void initEvents() {
        // Logs the click for analytics and then routes entry by tool name.
        mcouser_room.setOnClickListener(new MyClickListener() {
            @Override
            protected void OnMoreClick(View v) {
                //打点
                Map<String, Object> troublemapsoff = new HashMap<String, Object>();
                troublemapsoff.put("function_id", "等待上课");
                troublemapsoff.put("icon_id", "等待上课");
                troublemapsoff.put("icon_name", "进入教室");
                troublemapsoff.put("$title", "等待上课");
                troublemapsoff.put("to_title", "上课工具页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", troublemapsoff);

                MobclickAgentEventImpl.onEvent(ClassToolsActivity.this, "EnterObnovexClick");
                // The two learning-center tools may be entered once serverTime + 600000 ms exceeds
                // classTime. For a 10:00 lesson, 09:51 gives 10:01 > 10:00 and passes, while
                // exactly 09:50 gives equality and is refused. Permissions are then requested, and
                // enterRoom follows only if they are granted.
                if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {
                    MyLogUtils.e("星语学习中心", "classTime is " + classTime);
                    MyLogUtils.e("星语学习中心 TimeManager.getInstance().getServiceTime() is " + TimeManager.getInstance().getServiceTime());
                    if (TimeManager.getInstance().getServiceTime() + 60 * 1000 * 10 > classTime)  //判断上课时间
                        requestPermissions();
                    else {
                        ToastUtil.showToast(ClassToolsActivity.this, "抱歉，未到上课时间，可提前10分钟进入教室");
                        MobclickAgentEventImpl.onEvent(ClassToolsActivity.this, "ObnovexFailure", "未到上课时间");
                        return;
                    }
                } else if ("ClassIn".equalsIgnoreCase(class_tool)) {
                    if (TimeManager.getInstance().getServiceTime() + 60 * 1000 * 10 > classTime) {  //判断上课时间
                        CoursesDetailPresenter presenter = (CoursesDetailPresenter) getPresenter();
                        presenter.startClasstool(ClassToolsActivity.this, class_tool, UserAccount, Clid);
                    } else {
                        ToastUtil.showToast(ClassToolsActivity.this, "请在离上课时间10分钟内进入教室");
                        return;
                    }
                } else {

                    // Any other tool, including an empty name, launches with no time check.
                    CoursesDetailPresenter presenter = (CoursesDetailPresenter) getPresenter();
                    presenter.startClasstool(ClassToolsActivity.this, class_tool, UserAccount, Clid);
                }
                // Reached only when entry was attempted, since both refusals return first.
                markClickEvent("wait_classroom");
            }
        });

        mcouser_cancel.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                //打点
                Map<String, Object> troublemapsoff = new HashMap<String, Object>();
                troublemapsoff.put("function_id", "等待上课");
                troublemapsoff.put("icon_id", "等待上课");
                troublemapsoff.put("icon_name", "取消课程");
                troublemapsoff.put("$title", "等待上课");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", troublemapsoff);

                // The cancel request is sent only after confirmation, and the callback above
                // closes the screen on success. The click is logged when the dialog opens,
                // whatever the user then chooses.
                SimpleSyvotixDialog.getInstance().setTitle("您确认取消课程吗？").setBody("课前3小时内不能取消哦")
                        .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CoursesDetailPresenter presenter = (CoursesDetailPresenter) getPresenter();
                        presenter.cancelClass(Clid, callback);
                    }
                }).show(getSupportFragmentManager(), "");
                markClickEvent("wait_cancel");
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivityUtils.toCallcompany(null);
            }
        });
    }

    @Override
    public void loadData() {
        // Guard for a missing or zero lesson id. It shows an error toast and returns before
        // showLoading is called.
        if (TextUtils.isEmpty(Clid)
                || TextUtils.equals(Clid, "0")) {
            ToastUtil.showLongToast(this, getString(R.string.errclass));
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CLID", String.valueOf(Clid));
        // The parameter map is signed before posting. onEnd hides the loading view whatever the
        // outcome.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<ClassDetailBean>() {
            @Override
            protected void onSucceed(ClassDetailBean bean) {
                super.onSucceed(bean);
                TextView tv_course_name = (TextView) findViewById(R.id.tv_course_name);
                tv_course_name.setText(bean.getTName() == null ? "" : bean.getTName());
                ((RatingBar) findViewById(R.id.course_ratingbar)).setRating((Float.valueOf(bean.getScore() == null ? "5" : bean.getScore())));
                ((TextView) findViewById(R.id.tv_course_time)).setText("上课时间：" + bean.getClasstime());
                String class_tool_field = null;
                try {
                    // Splits the tool field at the full-width colon. For example, "ToolX：abc123"
                    // gives class_tool "ToolX" and UserAccount "abc123". If there is no colon,
                    // index [1] throws below, the exception is caught, and UserAccount keeps its
                    // previous value.
                    class_tool_field = TextUtils.isEmpty(bean.getClass_tool()) ? null : bean.getClass_tool().split("：")[0].trim();
                    class_tool = class_tool_field == null ? "" : class_tool_field;
                    toolType = bean.getToolType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String type = "";
                try {
                    UserAccount = bean.getClass_tool().split("：")[1].trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LogUtils.e("class_tool_field:" + class_tool_field + "       class_tool: " + class_tool + "   userAccount: " + UserAccount);

                // Numbers are turned into text by concatenation, which can produce scientific
                // notation such as "1.2345E7". Text that contains both "." and "E" is expanded
                // through BigDecimal.toPlainString, giving "12345000".
                String serial1 = bean.getSerial() + "";
                String clid1 = bean.getCLID() + "";
                datas.put("CLID", clid1);
                datas.put("ClassTool", class_tool);
                String classTime1 = bean.getClasstime() == null ? "" : bean.getClasstime();
                classTime = InfoUtils.date2TimeStamp(classTime1);
                try {
                    if (serial1.contains(".") && serial1.contains("E")) {
                        BigDecimal bd = new BigDecimal(serial1);
                        serial = bd.toPlainString();
                        LogUtils.e("dev_log", " serialis " + serial);
                    } else {
                        serial = serial1;
                    }
                    if (clid1.contains(".") && clid1.contains("E")) {
                        BigDecimal bd1 = new BigDecimal(clid1);
                        // The plain lesson id is stored in the shared AcaRoomInfo singleton.
                        AcaRoomInfo.getInstance().setCLID(bd1.toPlainString());
                        LogUtils.e("dev_log", " serialis " + serial);
                    } else {
                        AcaRoomInfo.getInstance().setCLID(clid1);
                    }

                    passWord = bean.getConfuserPwd() != null ? bean.getConfuserPwd() : type;
                    // A preference counter limits the guide-video banner to counter values 0
                    // through 5. The counter rises each time the banner is shown, so it appears on
                    // six visits with a learning-center tool and then no more.
                    int clas = SPUtils.getInstance("阿卡索学习中心").getInt("ClassToolsStudyAty", 0);
                    if (clas <= 5) {
                        if ("阿卡索学习中心".equals(class_tool) || "A-Classroom".equals(class_tool)) {
                            clas++;
                            SPUtils.getInstance("阿卡索学习中心").put("ClassToolsStudyAty", clas);
                            View view = findViewById(R.id.view_class_tools);
                            view.setVisibility(View.VISIBLE);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(ClassToolsActivity.this, FullScreenVideoPlayerAty.class);
                                    intent.putExtra("title", "星语学习中心使用指导");
                                    intent.putExtra("url", "https://cdn.example/video/UserGuide/classroom-video.mp4");
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    ((TextView) findViewById(R.id.tv_course_tools)).setText("上课工具：" + class_tool);
                    ((TextView) findViewById(R.id.tv_course_password)).setText("上课账号：" + UserAccount);
                } catch (Exception e) {

                }
                // These lines run even if the parsing above threw, because those exceptions are
                // swallowed.
                mcouser_room.setEnabled(true);
                mcouser_cancel.setEnabled(true);
            }

            @Override
            public void cantRequest(int... stats) {
            }

            @Override
            protected void onElseCode(int status, String message) {
                super.onElseCode(status, message);
            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });

    }

    /**
     * Non-cancelable dialog shown after a cancel is refused with the password error. "ok" starts
     * login from the current top activity, and "cancel" just closes the dialog.
     */
    public void LoginLoseDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ClassToolsActivity.this);
        builder.setMessage(R.string.errpwwhencourse);
        builder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ApiUserLifecycle api = ApiUtils.getApi(ApiUserLifecycle.class);
                        api.startLogin(ActivityUtils.getTopActivity());
                    }
                });

        builder.setNegativeButton("cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.setCancelable(false);
        builder.show();


    }

    /**
     * Delivered on the main thread, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassOverEvent(ClassOverEvent event) {
        LogUtils.e("onClassOverEvent", "onClassOverEvent");
        ToastUtil.showLongToast("您已在别的地方登录");
    }

    /**
     * Sends the enter-classroom-succeeded analytics event, built from datas, the class name and
     * the title set in onCreate. CLID fills two of its fields.
     */
    @Subscribe
    public void onClassEnterEvent(ClassEnterEvent event) {
        AnalysisUtils.getInstance().analysisEnterClassroomSucceed(
                new AnalysisUtils.DataAnalysisEnterclassroomsucceed(AppUtils.getAppName() + "_首页",
                        String.valueOf(datas.get("Tuid")), String
                        .valueOf(datas.get("CLID")), String
                        .valueOf(datas.get("CLID")), this
                        .getClass().getName(), String.valueOf(getTitle()), String
                        .valueOf(datas.get("ClassTool"))));
    }

    /**
     * Shows loading until the class-tool module reports success or failure. On failure its message
     * is shown as a toast.
     */
    private void enterRoom() {
        showLoading();
        ApiUtils.getApi(ApiClasstool.class).enterRoom(Clid, this, toolType, 1, 1, classTime, new Callback() {
            @Override
            public void enterSuccess() {
                hideLoading();
            }

            @Override
            public void enterFail(String message) {
                hideLoading();
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the class-tool room and removes the EventBus registration made in onCreate.
        ApiUtils.getApi(ApiClasstool.class).destroyRoom();
        EventBus.getDefault().unregister(this);
    }
}
