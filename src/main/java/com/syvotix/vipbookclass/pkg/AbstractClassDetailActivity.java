/*
 * Base screen for class-detail pages: it turns a lesson ID into a signed request for lesson
 * details, picks the classroom tool from the reply, checks the class-start window against server
 * time, and then enters an in-app room, an external tool or a web login page. It also plays replay
 * videos delivered to two LiveData observers, downloads and opens PDF courseware, and opens
 * teacher evaluation pages. One lazily created progress dialog is shared by every request path:
 * each one shows it before its network call and hides it in its end or failure callback. The
 * toolType field is the state shared across calls. loadGoClassData must fill it before goToClass
 * reaches enterRoom.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.calls.FileDownloadService;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.common.base.mvvm.BaseVM;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoHasWifiPopAty;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.vipbookclass.export.AppInstallUtil;
import com.syvotix.vipbookclass.export.ClassDetailBeanFromVip;
import com.syvotix.vipbookclass.export.TimeVipManager;
import com.syvotix.vipbookclass.export.UniCodeUtils;
import com.syvotix.vipbookclass.export.VIdeoBackBean;
import com.syvotix.vipbookclass.export.VIdeoBackBeanObnoVex;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply the category and subject names that the replay observers put into the player
 * intent.
 */
public abstract class AbstractClassDetailActivity<VM extends BaseVM> extends BaseVAChild<VM> {

    /**
     * Created on first use by showBtnLoading and then reused for every later request, so at most
     * one loading dialog exists per activity.
     */
    ProgressDialog mProgressDialog;

    /**
     * Set from the lesson-detail reply in loadGoClassData and read only by enterRoom. If goToClass
     * is called without a prior lesson-detail reply, it keeps the int default of 0.
     */
    private int toolType;
    /**
     * Plays a plain list of replay URLs: null or empty entries are dropped, and a toast is shown
     * when none remain, including when data itself is null.
     */
    public Observer mObserverVideoback = new Observer<VIdeoBackBean>() {

        @Override
        public void onChanged(@Nullable VIdeoBackBean data) {
            // The dialog is hidden before any branch, so it closes whether playback starts or the
            // toast is shown.
            hideBtnLoading();

            ArrayList<String> urlList = new ArrayList<>();
            if (data != null && data.VideoAddress != null && data.VideoAddress.size() > 0) {
                int size = data.VideoAddress.size();
                for (int i = 0; i < size; i++) {
                    String VideoAddress = data.VideoAddress.get(i);
                    if (!TextUtils.isEmpty(VideoAddress)) {
                        urlList.add(VideoAddress);
                    }
                }
            }
            if (urlList.size() > 0) {
                Intent intent = new Intent();
                intent.setClass(AbstractClassDetailActivity.this, FullScreenVideoHasWifiPopAty.class);
                //课程回放
                intent.putExtra("enter_game", "课程回放");
                // This check is always true here, because urlList can only be non-empty when data
                // was non-null.
                if (data != null) {
                    intent.putExtra("game_name", "" + getCategoryName());
                    intent.putExtra("model_name", "" + getSubjectName());
                }
                intent.putExtra("urlList", urlList);
                startActivity(intent);
            } else {
                ToastUtil.showToast("课程结束后最快30分钟后有视频，最慢不超过24小时哦！");
            }
        }
    };

    public abstract String getCategoryName();

    public abstract String getSubjectName();

    /**
     * Replay observer for entries that carry a Key and a numeric Value. Entries whose Value is
     * 1024 are not played; their Key is kept as a web address. Every other entry with a non-empty
     * Key becomes a video URL.
     */
    public Observer mObserverVideobackAClass = new Observer<VIdeoBackBeanObnoVex>() {

        @Override
        public void onChanged(@Nullable VIdeoBackBeanObnoVex data) {
            hideBtnLoading();

            ArrayList<String> urlList = new ArrayList<>();
            String webUrl = "";
            if (data != null && data.VideoAddress != null && data.VideoAddress.size() > 0) {
                int size = data.VideoAddress.size();
                for (int i = 0; i < size; i++) {
                    VIdeoBackBeanObnoVex.VideoAddressBean videoAddressBean = data.VideoAddress.get(i);
                    // A null entry is skipped by both checks, so one bad element does not abort
                    // the loop.
                    if (videoAddressBean != null && !TextUtils.isEmpty(videoAddressBean.Key) && videoAddressBean.Value != 1024) {
                        urlList.add(videoAddressBean.Key);
                    }
                    // If several entries have Value 1024, the last one wins, because each match
                    // overwrites webUrl.
                    if (videoAddressBean != null && videoAddressBean.Value == 1024) {
                        webUrl = videoAddressBean.Key;
                    }
                }
            }

            // Videos take priority: the web page opens only when no playable URL was found. For
            // example, entries (a, 5) and (b, 1024) play a and ignore b.
            if (urlList.size() > 0) {
                Intent intent = new Intent();
                intent.setClass(AbstractClassDetailActivity.this, FullScreenVideoHasWifiPopAty.class);
                //课程回放
                intent.putExtra("enter_game", "课程回放");
                if (data != null) {
                    intent.putExtra("game_name", "" + getCategoryName());
                    intent.putExtra("model_name", "" + getSubjectName());
                }
                intent.putExtra("urlList", urlList);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(webUrl)) {
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(AbstractClassDetailActivity.this, webUrl, "", true);
            } else {
                ToastUtil.showToast("课程结束后最快30分钟后有视频，最慢不超过24小时哦！");
            }
        }
    };

    //送礼
    public void sendGift(final Context mContext, final int clid, final int type, final int formType, final String dptName, final String teacherID) {
        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpGiftActtiv(mContext, clid, type, formType, dptName, teacherID);
    }

    //跳转PDF阅读器
    public void goPdfWebview(final String mUrl) {
        // An empty or null URL stops here with a toast, before any permission prompt is raised.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.showLong(R.string.nomaterialnow);
            return;
        }
        // The download starts only from the granted callback, so a denied storage permission means
        // no request is sent.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonStoragePDF, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                downloadFilePdf(mUrl);
            }
        }, "STORAGE");
        // The click statistic is recorded right after the permission request is issued, whatever
        // the user later answers.
        BurialStatisticsUtils.burialStatistics("timetable_finished_click_courseware");
    }

    //进入教室课件
    public void goClassMetrial(String url) {
        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(url);
    }

    /**
     * 评价老师
     */
    public void evaluateTeacher(int clid) {
        // The lesson ID is the only query parameter appended to the fixed evaluation path under
        // the shared web base address.
        String url = Constants.SYVOTIX_www + "/lps/studentApp/comment1017.htm?clid=" + clid;
        ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(AbstractClassDetailActivity.this, url, "评价老师", true);
        BurialStatisticsUtils.burialStatistics("Course_Details_Teacher_evaluation");
    }

    /**
     * 神策埋点 ---------------------
     */
    /*
     * 添加存 title和content为key的map ：$title 和 $element_content
     * */

    public void sensorPre(String title, String content, View btnClassDetailApply) {

        // Attaches the page title and element text to the given view, so the auto-tracked click
        // event for that view carries these two properties.
        JSONObject sourseProperties = new JSONObject();
        try {
            sourseProperties.put("$title", title);
            sourseProperties.put("$element_content", content);
            //神策埋点
            SensorsDataAPI.sharedInstance().setViewProperties(btnClassDetailApply, sourseProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载PDF课件并打开
     */
    public void downloadFilePdf(final String downUrl) {
        // The dialog shown here is hidden by onEnd, which runs after every response branch and
        // also from onFailure.
        showBtnLoading();
        Callback<ResponseBody> cb = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    BufferedSink sink = null;
                    try {
                        // Files go into a fixed folder under external storage. The file name comes
                        // from FileUtil.getFileName of the URL, so a later download with the same
                        // name writes to the same file.
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "syvotix" + File.separator;
                        FileUtil.createDirFile(path);
                        File file = new File(path + FileUtil.getFileName(downUrl));
                        //写下载的文件
                        sink = Okio.buffer(Okio.sink(file));
                        // The whole body is written before the PDF screen is opened, so the viewer
                        // never gets a partly written file unless writing throws.
                        sink.writeAll(response.body().source());
                        //下载成功
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPDFActivity(file);
                        LogUtils.e("onResponse : success");
                    } catch (Exception e) {
                        //回调异常：测试环境抛出，否则仅打印
                        try {
                            // Any write or open error goes through the same failure handler as a
                            // network error, which shows the error toast and hides the dialog.
                            onFailure(null, e);
                        } catch (Exception e1) {
                            // Under the test configuration the handler's own exception is rethrown
                            // so it surfaces; in other builds it is only printed.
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
                    // A 404 is treated as "no data" and gets its own toast; every other
                    // unsuccessful code falls through to the generic failure toast.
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
                // Runs for success and error responses alike, so the dialog is dismissed in every
                // onResponse path.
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
                // Called by Retrofit with a real call and throwable, and called locally with
                // nulls, so t must be checked for null before reading its message.
                LogUtils.e("onFailure: " + (t == null ? "null" : t.getMessage()));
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
        };
        Call<ResponseBody> call = RetrofitManager.getInstance().createReq(FileDownloadService.class).downloadFile(downUrl);
        call.enqueue(cb);
    }


    /**
     * Any exception from creating or showing the dialog is swallowed, so a loading indicator that
     * cannot be displayed never breaks the caller's request.
     */
    public void showBtnLoading() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(this, false);
            }
            mProgressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Safe to call when no dialog was ever created, or more than once: the null check and the
     * empty catch absorb both cases.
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
     * 点击开始上课
     */
    public void loadGoClassData(int clid) {
        // The dialog stays up until the callback's onEnd, which hides it after either outcome.
        showBtnLoading();
        final String Clid = "" + clid;
        HashMap<String, String> params = new HashMap<>();
        params.put("CLID", Clid);
        // The signed map replaces the plain one, so the request carries both CLID and the
        // signature fields.
        params = (HashMap<String, String>) URLUtils.addSign(params);

        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", params, new CallBackForRetrofitChild<ClassDetailBeanFromVip>() {
            @Override
            protected void onSucceed(ClassDetailBeanFromVip clsBean) {
                super.onSucceed(clsBean);

                // class_tool holds the name part of the reply field and stays null when that field
                // is empty.
                String class_tool = null;
                String class_tool_field = "";
                try {
                    if (TextUtils.isEmpty(clsBean.getClass_tool())) {
                        class_tool_field = "";
                    } else {
                        // The field is split on a full-width colon into tool name and account. For
                        // example, "Tool：12345" gives the name "Tool" here and the account "12345"
                        // below.
                        class_tool = clsBean.getClass_tool().split("：")[0].trim();
                        class_tool_field = class_tool;
                    }

                    // Inside the same try, so if reading the class tool throws, toolType keeps its
                    // previous value.
                    toolType = clsBean.getToolType();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String userAccount = "";
                try {
                    // With no colon, index 1 is out of bounds; the exception is caught and
                    // userAccount stays empty.
                    userAccount = clsBean.getClass_tool().split("：")[1].trim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.e("class_tool_field:" + class_tool + "       class_tool: " + class_tool_field + "   userAccount: " + userAccount);


                String serial = "" + clsBean.getSerial();

                clsBean.getCLID();
                // A missing class time is passed as an empty string, which date2TimeStamp turns
                // into 0.
                long classTime = date2TimeStamp((null == clsBean.getClasstime()) ? "" : clsBean.getClasstime());
                String passWord = "";

                try {
                    // A serial that arrives in scientific notation is expanded. For example,
                    // "1.23E8" becomes "123000000", so the full digits reach the classroom call.
                    if (serial.contains(".") && serial.contains("E")) {//科学记数法处理
                        serial = new BigDecimal(serial).toPlainString();
                        LogUtils.e("ClassDetail", " serialis " + serial + "passWord is ");
                    }

                    passWord = clsBean.getConfuserPwd() != null ? clsBean.getConfuserPwd() : "";

                    // A per-user counter in shared preferences. It is incremented only while the
                    // stored value is 5 or less, so it stops at 6. It rises only for the two
                    // in-app study-center tool names.
                    int size = SPUtils.getInstance("阿卡索学习中心").getInt("ClassToolsStudyAty", 0);

                    if (size <= 5) {
                        if ("阿卡索学习中心".equals(class_tool_field) || "A-Classroom".equals(class_tool_field)) {
                            size++;
                            SPUtils.getInstance("阿卡索学习中心").put("ClassToolsStudyAty", size);
                        }
                    }

                } catch (Exception e) {
                }

                // Called even when the parsing above failed; the defaults (empty strings and 0)
                // then steer goToClass toward its fallback branch.
                goToClass(class_tool_field, classTime, clid, userAccount, serial, passWord);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void onEnd() {
                // Covers both success and error replies, so the dialog shown by loadGoClassData is
                // always closed here.
                hideBtnLoading();
            }

            @Override
            public void cantRequest(int... ints) {
            }
        });
    }

    //进入教室上课
    public void goToClass(String class_tool_field, long classTime, int clid, String userAccount, String serial, String passWord) {
        // Click analytics are sent before any time check, so they are recorded even when entry is
        // refused below.
        Map<String, Object> map = new HashMap<>();
        //您所点击的页面名称的id
        map.put("function_id", "等待上课");
        // 您所点击的控件id名称
        map.put("icon_id", "等待上课");
        //您所点击的控件显示的名称
        map.put("icon_name", "进入教室");
        //您所点击的网页标题
        map.put("$title", "等待上课");
        //您所跳转到的页面标题
        map.put("to_title", "上课工具页");

        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        MobclickAgentEventImpl.onEvent(this, "EnterObnovexClick");
        // The two in-app study-center names use the in-app room, which needs device permissions
        // before entry.
        if ("阿卡索学习中心".equals(class_tool_field) || "A-Classroom".equals(class_tool_field)) {
            LogUtils.e("StudyCenter", "classTime is " + classTime);
            LogUtils.e("StudyCenter TimeManager.getInstance().getServiceTime() is " + TimeVipManager.getInstance().getServiceTime());

            // Entry is allowed only once server time plus ten minutes passes the class time. For a
            // class at 10:00, a server time of 9:49 gives 9:59, which is refused; 9:51 gives
            // 10:01, which proceeds. Exactly 9:50 is still refused. A class time of 0 from a
            // failed parse never triggers this refusal.
            if (TimeVipManager.getInstance().getServiceTime() + 10 * 60 * 1000 <= classTime) { // 等待上课时，时间没到
                ToastUtil.showToast("抱歉，未到上课时间，可提前10分钟进入教室");
                MobclickAgentEventImpl.onEvent(this, "ObnovexFailure", "未到上课时间");
                return;
            }

            // Server time is compared, not device time, so changing the phone clock does not move
            // the entry window.
            requestPermissions("" + clid, serial, passWord, classTime);

        } else if ("ClassIn".equalsIgnoreCase(class_tool_field)) {
            // Same ten-minute rule, inverted: entry proceeds when server time plus ten minutes
            // exceeds the class time, otherwise a toast is shown and the method returns.
            if (TimeVipManager.getInstance().getServiceTime() + 10 * 60 * 1000 > classTime) {//上课前10分钟内可进入
                startClasstool(this, class_tool_field, userAccount, "" + clid);
            } else {
                ToastUtil.showToast("请在离上课时间10分钟内进入教室");
                return;
            }
        } else {//其他上课工具
            startClasstool(this, class_tool_field, userAccount, "" + clid);
        }


        //点击等待上课，所触发的事件
        BurialStatisticsUtils.burialStatistics("wait_classroom");
    }

    /**
     * 打开上课工具
     *
     * @param class_tool_field QQ,Skype,E-ClassRoom等
     *                         class_tool_account 对应账号
     *                         clid 课程编号
     */
    public void startClasstool(Activity mContext, String class_tool_field, String class_tool_account, String clid) {
        // Tools are matched by substring in this fixed order. A name containing several of the
        // keywords takes the first matching branch.
        if (class_tool_field.contains("QQ")) {//打开QQ
            try {
                AppInstallUtil.getInstance().isAppQQ(mContext, class_tool_account);
            } catch (Exception e) {
                // Whatever the launch helper throws is reported as the tool not being installed.
                ToastUtils.showLong("检测您未安装," + class_tool_field + " 工具");
            }
        } else if (class_tool_field.contains("E-ClassRoom")) {//打开E课堂
            // This tool needs an account value from the lesson reply; an empty account stops with
            // a parameter-error toast and no launch attempt.
            if (!class_tool_account.isEmpty()) {
                try {
                    AppInstallUtil.getInstance().launchClassroomWithNameAndPassword(mContext, UserUtils.getName(), class_tool_account);
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.erropen);
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong("上课参数有误，请联系客户");
            }
        } else if (class_tool_field.contains("Skype")) {//打开Skype
            try {
                AppInstallUtil.getInstance().isAppSkypeMainPage(mContext, class_tool_account);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + class_tool_field + "工具");

                // After the toast, a dialog offers a download. Its positive button sends the user
                // to an external download address and reports the dialog click to analytics.
                try {
                    VipDialogUtil.showCourseDialog(mContext, "检测未安装Skype有以下原因:\n1、设备未安装Skype.\n2、设备已安装但不是官方提供正版Skype.", "稍后下载", "现在下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppInstallUtil.toMarketDownload("", "http://shouji.360tpcdn.com/160517/6c96bc3506d84f4c23c2741064772e12/com.skype.raider_102892230.apk");
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }
                    ).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (class_tool_field.contains("ClassIn") || class_tool_field.contains("classIn") || class_tool_field.contains("classin")) {
            openClassIn(mContext, clid);
        } else {//其他
            // Unknown tool names only get a toast asking the user to open that tool themselves.
            ToastUtils.showLong("请打开 " + class_tool_field + " 上课哦");
        }
    }

    /**
     * 进入A-Classroom教室前申请权限
     */
    private void requestPermissions(final String Clid, final String serial, final String passWord, final long classTime) {
        // The room is entered only after all three permissions are granted; on denial nothing
        // further happens.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                enterRoom(Clid, serial, passWord, classTime);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");

    }

    private void enterRoom(final String Clid, final String serial, final String passWord, final long classTime) {

        // The dialog is hidden by whichever of the two room callbacks fires.
        showBtnLoading();

        // The lesson ID, this activity as context, the toolType stored from the lesson reply and
        // the class time are forwarded. A failure message from the classroom module is shown
        // as-is.
        ApiUtils.getApi(ApiClasstool.class).enterRoom(Clid, AbstractClassDetailActivity.this, toolType, 1, 1, classTime, new com.syvotix.classtool.export.classtool.Callback() {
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
     * 打开classIn
     */
    private void openClassIn(final Activity mContext, String clid) {
        // The installed-package check comes first, so no login request is made when the app is
        // missing.
        if (!AppInstallUtil.hasPackage(mContext, "cn.galsalor.classin")) {//未安装
            ToastUtil.showToast("请先安装 ClassIn 哦");
        } else {//已经安装，打开
            showBtnLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("clid", clid);
            // These fixed parameter values are sent with every login-address request and then
            // signed along with the lesson ID.
            params.put("userType", "2");
            params.put("deviceType", "3");
            params = (HashMap<String, String>) URLUtils.addSign(params);
            HttpUtil.postURLcommon("GetLoginAddressV1", params, new CallBackForRetrofitChild<String>() {
                @Override
                public void onEnd() {
                    hideBtnLoading();
                }

                @Override
                protected void onElseCode(int code, String msg) {
                    super.onElseCode(code, msg);
                }

                @Override
                public void onFailur(String... msgs) {
                    // The server's failure messages are replaced by one fixed network-error text
                    // before the parent handles them.
                    super.onFailur("网络异常,请重试");
                }

                @Override
                protected void onSucceedString(String s) {
                    super.onSucceedString(s);
                    // The reply may contain unicode escapes, so it is decoded before parsing. An
                    // empty result silently does nothing.
                    String url = UniCodeUtils.unicodeStr2String(s);
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            // NEW_TASK is set so the outside handler of the decoded URL starts in
                            // its own task.
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(it);
                        } catch (Exception e) {
                            LogUtils.d("跳转classin失败");
                        }
                    }

                }

                @Override
                public void cantRequest(int... ints) {
                }
            });
        }
    }

    /*
     * 将时间字符串（GMT+8）转换为时间戳，解析失败返回0
     */

    public static long date2TimeStamp(String classTime) {

        // Parses "yyyy-MM-dd HH:mm:ss" in GMT+8, whatever the device time zone. An empty or
        // malformed string makes parse throw ParseException, so the method returns 0 rather than a
        // timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date date = null;
        long time = 0;
        try {
            date = sdf.parse(classTime);
            time = date.getTime();
        } catch (ParseException e) {
            return 0;
        }
        return time;
    }

    /**
     * Same fixed GMT+8 zone as date2TimeStamp, but with a caller-given pattern. Any parse failure
     * is logged and gives null instead of 0, so callers must check for null.
     */
    public static Date string2Date(String str, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return format.parse(str);
        } catch (Exception e) {
            LogUtils.e("ParseException is " + e);
            return null;
        }
    }
}
