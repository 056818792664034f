/*
 * A test screen that logs a student in by phone and password, lists that day's lessons in pages of
 * 20 with pull-to-refresh and load-more, and lets a tap on a row either show room credentials or
 * enter a one-to-one room. A successful login stores the token and UID in fields, and
 * loadDayDataList signs every lesson request with both, so requests made before login send UID 0
 * and a null token. The rows live in mList, which this activity owns and shares with the adapter,
 * and the page counter is shared by the refresh listener, the load-more listener and the failure
 * callback. The global Constant URLs are switched as a group: onResume forces them to the test
 * set, onDestroy restores production, and the debug button toggles between the two.
 */
package com.obnovex.test;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.galsalor.commonview.decorations.SpaceItemDecoration;

import com.syvotix.obnovex.R;
import com.syvotix.obnovex.R2;
import com.syvotix.baselib.baseadapter.AdapterClickListener;
import com.syvotix.baselib.baseui.BaseActivity;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.LessonPageBean;
import com.syvotix.baselib.model.LoginBean;
import com.syvotix.baselib.model.TalkLessonInfo;
import com.syvotix.baselib.model.TalkLessons;
import com.syvotix.baselib.network.http.AclassURLSignUtils;
import com.syvotix.baselib.network.http.HttpUtil;
import com.syvotix.baselib.network.http.MyIesCallBack;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.retrofit.logging.LoggingInterceptor;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.ToastUtil;
import com.syvotix.baselib.utils.Utils;
import com.obnovex.room.OneToOneRoom;
import com.obnovex.room.OneToOneViewCallBack;
import com.obnovex.room.RoomConfigs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing AdapterClickListener lets the adapter send button taps on a row to onAdapterClick,
 * along with the row position and a status value.
 */
public class ClassTestActivity extends BaseActivity implements AdapterClickListener {
    @BindView(R2.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R2.id.et_pwd)
    EditText mEtPwd;
    @BindView(R2.id.btn_login)
    Button btn_login;
    @BindView(R2.id.btn_refresh)
    Button btn_refresh;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.SmartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.user)
    TextView user;
    /**
     * Shows which environment is active. Both the toggle handler and onResume rewrite its label.
     */
    @BindView(R2.id.debug)
    Button debug;


    /**
     * Holds the login token, which is null until doLogin succeeds. It is sent with each
     * lesson-page request and is also part of that request's signature.
     */
    private String token;
    /**
     * Holds the UID from login and stays 0 until then. getUid exposes it to the request and to the
     * room parameters.
     */
    private long mUid;
    /**
     * Zero-based index of the page last asked for. Refresh resets it to 0, load-more increments it
     * before the request, and a failed load-more steps it back.
     */
    private int page;
    /**
     * Rows per request; the value is both sent to the server and signed.
     */
    private final int pageSize = 20;
    /**
     * The same instance is given to the adapter when it is created and again through setData, so
     * clearing or appending here changes what the adapter holds.
     */
    private final List<LessonPageBean.DataBean> mList = new ArrayList<>();
    /**
     * Created only on the first non-empty page; until then it is null and no row clicks can
     * arrive.
     */
    private ClassListAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_class_test;
    }

    /**
     * Passes the password through Utils.encrypt, then runs both the phone and that result through
     * Utils.desEncode. It sends empty captcha fields and a fixed area code, signs the map, and
     * posts it. A progress dialog stays up until onEnd.
     */
    public void doLogin(String phone, String pwd) {
        displayProgressDialog();
        String encPwd = Utils.encrypt(pwd);
        Map<String, String> map = new HashMap<>();
        map.put("phone", Utils.desEncode(phone));
        map.put("password", Utils.desEncode(encPwd));
        map.put("validate", "");
        map.put("captchaId", "");
        map.put("areacode", "861");
        // The cast requires addSign to return a HashMap at runtime; any other Map type would throw
        // ClassCastException here.
        HttpUtil.postObnoVexNewDomain("api/Student/StudentLogin", (HashMap<String, String>) AclassURLSignUtils.addSign(map), new MyIesCallBack<LoginBean>() {
            @Override
            public void onEnd() {
                dismissProgressDialog();
            }

            @Override
            protected void onSucceed(LoginBean data) {
                // Requests made after this point use the new token and UID. Rows already listed
                // stay until the next refresh.
                token = data.getBaseToken();
                mUid = data.getUID();
                // Shows the raw phone input, not the encoded value that was sent.
                user.setText("当前登录账户为 ： " + phone);
                ToastUtil.showLong("登陆成功！");
            }

            @Override
            protected void onElseCode(int code, String msg) {
                // For any non-success code, the server's message is shown and the stored token and
                // UID are left unchanged.
                ToastUtil.showLong(msg);
            }

            // Left empty, so this case shows no message.
            @Override
            public void cantRequest(int... code) {
            }
        });
    }

    /**
     * Prefills both inputs and wires up three buttons. The login click checks the phone first and
     * then the password, shows a prompt for the first blank field and stops there. The tracking
     * call runs on every exit path.
     */
    private void initView() {
        mEtPhoneNum.setText("10000000000");
        mEtPwd.setText("YOUR_PASSWORD");
        btn_login.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtPhoneNum.getText().toString())) {
                ToastUtil.showLong("请输入手机号");
                // The tracking call is repeated before each early return so that every click is
                // recorded, whichever branch ends it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mEtPwd.getText().toString())) {
                ToastUtil.showLong("请输入密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The input is not trimmed. TextUtils.isEmpty only rejects null or zero length, so a
            // phone made of spaces passes the checks.
            doLogin(mEtPhoneNum.getText().toString(), mEtPwd.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btn_refresh.setOnClickListener(view -> {
            // autoRefresh fires the onRefresh listener set in init, which reloads page 0.
            refreshLayout.autoRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        debug.setOnClickListener(view -> {
            // The flag is persisted under the key "debug", then every shared base URL is
            // reassigned from it. Only code that reads Constant after this click sees the new
            // URLs, and onResume forces test mode again the next time the screen resumes.
            Constant.debug = !Constant.debug;
            SPUtils.put(mContext, "debug", Constant.debug);
            Constant.BASE_AGARO_URL_NEW_ = Constant.debug ? "https://core-api-uat.example/" : "https://core-api.example/";
            Constant.BASE_AGARO_URL_ = Constant.debug ? "https://rtc-api-uat.example/" : "https://rtc-api.example/";
            Constant.BASE_OBNOVEX_URL_ = Constant.debug ? "https://room-api-uat.example/" : "https://room-api.example/";
            Constant.BASE_ACTOOL_URL_ = Constant.debug ? "https://tool-api-uat.example/" : "https://tool-api.example/";
            Constant.WEB_URL_ = Constant.debug ? "http://10.13.10.103:8088/" : "https://www.school.example/";//网站域名
            // The condition is negated and the branches are swapped, so this ends with the same
            // value as WEB_URL_ just above.
            Constant.WEB_URL_PHONE = !Constant.debug ? "https://www.school.example/" : "http://10.13.10.103:8088/";//网站手机域名
            Constant.DOWNLOAD_URL_ = Constant.debug ? "https://192.168.74.45:1000/uploads/SubDocument/Official/" : "https://files.school.example/uploads/SubDocument/Official/";//下载地址
            Constant.WEB_SOS_URL_ = Constant.debug ? "http://192.168.74.58:6257/SSO/RsaLogin.aspx?" : "https://www.school.example/SSO/RsaLogin.aspx?";//WebView免密登录地址
            //H5手机
            Constant.WEB_PREVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/preview?" : "https://mobile.school.example/previewReview/preview?";//h5手机预习地址
            Constant.WEB_REVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/review?" : "https://mobile.school.example/previewReview/review?";//h5手机复习地址
            //H5 pad
            Constant.WEB_PREVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/previewPad?" : "https://web.school.example/previewPad?";//h5 平板预习地址
            Constant.WEB_REVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/reviewPad?" : "https://web.school.example/reviewPad?";//h5 平板复习地址
            // When debug is true the label names the test environment, otherwise production.
            debug.setText(!Constant.debug ? "正式环境" : "测试环境");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void init() {
        // The view setup and listeners must run here, after super.init, because the bound views
        // are used immediately.
        super.init();
        initView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes a successful response replace mList instead of appending to
                // it.
                page = 0;
                loadDayDataList(page, false);
                // The animation ends after a fixed 2000 ms whatever the response time, so the list
                // may update after the spinner has gone.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request. If the request fails, onFailure
                // steps it back so that the same page is retried.
                page += 1;
                loadDayDataList(page, true);
                refreshlayout.finishLoadMore(2000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//经典刷新头
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//经典加载
        recycle.setVisibility(View.VISIBLE);
        // setHasFixedSize tells the RecyclerView that adapter changes do not resize it.
        recycle.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycle.addItemDecoration(new SpaceItemDecoration());
        recycle.setLayoutManager(layoutManager);
    }

    //获取当天开始时间戳
    private long getDayStartTime() {
        // Uses the server's clock rather than the device's, with the device's default time zone.
        // calendar.set leaves the milliseconds untouched, but dividing by 1000 drops them. For
        // example, server time 14:30:15.237 gives 00:00:00.237 of the same day, and the division
        // turns that into whole seconds.
        Calendar calendar = Calendar.getInstance();
        //设置时间为当前服务器时间
        calendar.setTimeInMillis(TimeManager.getInstance().getServiceTime());
        //取当前天，并设置时、分、秒，即设置为当天零点
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The result is in seconds (10 digits), matching the request parameters.
        return calendar.getTimeInMillis() / 1000;
    }

    //获取当天结束时间戳
    private long getDayEndTime() {
        // Ends at 23:59:59 rather than at the next midnight, so the range covers the whole day by
        // the second without overlapping the following day.
        Calendar calendar = Calendar.getInstance();
        //设置时间为当前服务器时间
        calendar.setTimeInMillis(TimeManager.getInstance().getServiceTime());
        //取当前天，并设置时、分、秒，即设置为当天23:59:59
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The page parameter shadows the field of the same name. The callbacks compare the two to tell
     * whether this request is still the current one.
     */
    public void loadDayDataList(final int page, final boolean loadMore) {
        // Server time in seconds, narrowed to int. It is both sent and signed, so the same value
        // has to reach both calls.
        int time = (int) (TimeManager.getInstance().getServiceTime() / 1000);
        long dayStartTime = getDayStartTime();//0点时间戳10位
        long dayEndTime = getDayEndTime();//23:59:59时间戳10位
        // The signature covers UID, day bounds, page, page size, platform, time and token. The
        // request below must send identical values, even though its argument order differs, or the
        // server's signature will not match.
        String sign = Utils.getLessonPageSig(getUid(), dayStartTime, dayEndTime, page, pageSize, "android_tablet", time, token);
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(LessonPage.class).getLessonData(getUid(), dayStartTime, dayEndTime, page, pageSize, token, time, sign, "android_tablet"),
                mContext, new BaseObserver<LessonPageBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(LessonPageBean serviceData) {
                        // A null or empty page shows a toast and leaves mList and page untouched.
                        // For example, if page 2 comes back empty, page stays 2 and the next
                        // load-more asks for page 3.
                        if (serviceData.getData() != null && serviceData.getData().size() > 0) {
                            // Only page 0 clears the list, so refresh replaces the rows while
                            // load-more appends to them.
                            if (page == 0) mList.clear();
                            mList.addAll(serviceData.getData());
                            // The first non-empty result creates the adapter, marks it VIP,
                            // registers this activity for row clicks and attaches it.
                            if (mAdapter == null) {
                                mAdapter = new ClassListAdapter(mContext, mList);
                                mAdapter.setVip(true);
                                mAdapter.setAdapterClickListener(ClassTestActivity.this);
                                recycle.setAdapter(mAdapter);
                            } else {
                                mAdapter.setData(mList);
                            }
                        } else {
                            ToastUtil.showLong("沒有新课程");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // The rollback happens only if the field still equals this request's page.
                        // For example, if load-more raised page to 3 and the request fails, page
                        // goes back to 2. If a refresh reset it to 0 in the meantime, then 0 ≠ 3
                        // and it is left alone.
                        if (loadMore && ClassTestActivity.this.page == page) ClassTestActivity.this.page = page - 1;
                        // A refresh failure clears the rows and shows the message, but only once
                        // an adapter exists; before the first success, a failure shows nothing. A
                        // load-more failure keeps the rows and stays silent.
                        if (mAdapter != null) {
                            if (!loadMore) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.showLong(errorMsg);
                            }
                        }
                    }
                });
    }

    @Override //RecyclerView 条目里点击获取CLID
    public void onAdapterClick(View view, int parentPos, int status) {
        LessonPageBean.DataBean data = mAdapter.getListData().get(parentPos);
        if (view.getId() == R.id.getid) {
            // Runs on a new thread and reads the token saved under "Token" in preferences, not the
            // field set at login. The time here is in milliseconds, not seconds. Only course type
            // 1 sends a request; other types do nothing.
            new Thread(new Runnable() {
                public void run() {
                    String sign;
                    final String token = (String) SPUtils.get(mContext, "Token", "");
                    long time = TimeManager.getInstance().getServiceTime();
                    final int clid = mAdapter.getListData().get(parentPos).getLesson().getCLID();
                    if (mAdapter.getListData().get(parentPos).getLesson().getCourseType() == 1) {
                        sign = Utils.getRoomSig(clid, token, time, "android_tablet");
                        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(TalkLessons.class).getRoomByClid(clid, token, time, sign, "android_tablet"),
                                mContext, new BaseObserver<TalkLessonInfo>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(TalkLessonInfo roomBean) {
                                        // trim is called on both fields, so a response missing
                                        // Serial or ConfuserPwd would throw here.
                                        showTip("教室信息账户名：" + roomBean.Serial.trim() + " 密码：" + roomBean.ConfuserPwd.trim());
                                    }

                                    @Override
                                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                                        ToastUtil.showLong(errorMsg);
                                    }
                                });
                    }
                }
            }).start();
        } else if (view.getId() == R.id.enter_class) {
            // Status 0 and status 3 show tips. Status 2 matches no branch, so the tap does
            // nothing. Any other status goes on to the end-time check.
            if (status == 0) {
                showTip("只能提前10分钟进教室哦~");//10分钟前禁止进入
            } else if (status == 3) {
                showTip("学生已缺席，该课程已结束！");//学生缺勤状态
            } else if (status != 2) {
                // The class start, in seconds, is converted to long through its string form.
                // Adding 35 × 60 = 2100 seconds gives the cutoff. For example, a start of 1000000
                // gives 1002100, so at server time 1002101 the row is only redrawn instead of the
                // room being entered.
                long classTime = Long.parseLong(String.valueOf(mAdapter.getListData().get(parentPos).getLesson().getClassTimeUnix()));
                classTime = classTime + 35 * 60;//直接取上课时间计算并判断下课时间
                if ((TimeManager.getInstance().getServiceTime() / 1000) > classTime) {
                    mAdapter.notifyDataSetChanged();//时间截止判断
                } else {
                    enterRoomWithPermission(parentPos, status);
                }
            }
        }
    }

    //进入教室
    public void enterRoomWithPermission(int pos, int status) {
        // For course type 1 the room id is the CLID; for any other type it is the lesson's RoomId.
        // The dialog is skipped when classToolType is 2, but both callbacks still call dismiss.
        int classToolType = mAdapter.getListData().get(pos).getClassToolType();
        int courseType = mAdapter.getListData().get(pos).getLesson().getCourseType();
        String roomId = String.valueOf(mAdapter.getListData().get(pos).getLesson().getCLID());
        if (courseType != 1) {
            roomId = String.valueOf(mAdapter.getListData().get(pos).getLesson().getRoomId());
        }
        if (classToolType != 2) displayProgressDialog("正在进入教室", false);
        // Builds the room settings: this activity as host, firstEnter set to false, talk
        // parameters of status, UID as a string and course type, and the nickname saved under
        // "EnglishName", which falls back to "Student".
        RoomConfigs roomConfigs = new RoomConfigs(roomId)
                .activity(ClassTestActivity.this)
                .setOneToOneViewCallBack(new OneToOneViewCallBack() {
                    @Override
                    public void enterSuccess() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void enterFail(String permissionString) {
                        ToastUtil.showLong(permissionString);
                        dismissProgressDialog();
                    }

                    @Override
                    public void rePlaySuccess(Object data) {

                    }

                    @Override
                    public void rePlayFail(int errCode, String msg) {

                    }
                })
                .setClassType(classToolType)
                .setFirstEnter(false)
                .setTalkParams(new RoomConfigs.TalkParams(status, String.valueOf(getUid()), courseType))
                .setNickName((String) SPUtils.get(mContext, "EnglishName", "Student"));
        // Hands entry over to the OneToOneRoom singleton. Its outcome comes back through the
        // callbacks above.
        OneToOneRoom.getInstance().enterRoom(roomConfigs);
    }

    public long getUid() {
        // Returns 0 until a login succeeds.
        return mUid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and forces test mode with request logging. Unlike the button, it
        // does not write the flag to preferences, and it overrides a production choice made with
        // the toggle.
        LoggingInterceptor.setIsDebug(true);
        Constant.debug = true;
        Constant.BASE_AGARO_URL_NEW_ = Constant.debug ? "https://core-api-uat.example/" : "https://core-api.example/";
        Constant.BASE_AGARO_URL_ = Constant.debug ? "https://rtc-api-uat.example/" : "https://rtc-api.example/";
        Constant.BASE_ACTOOL_URL_ = Constant.debug ? "https://tool-api-uat.example/" : "https://tool-api.example/";
        Constant.BASE_OBNOVEX_URL_ = Constant.debug ? "https://room-api-uat.example/" : "https://room-api.example/";
        // Here WEB_URL_PHONE uses the plain condition and WEB_URL_ the negated one; both end up
        // with the same URL.
        Constant.WEB_URL_PHONE = Constant.debug ? "http://10.13.10.103:8088/" : "https://www.school.example/";//网站手机域名
        Constant.WEB_URL_ = !Constant.debug ? "https://www.school.example/" : "http://10.13.10.103:8088/";//网站域名
        Constant.DOWNLOAD_URL_ = Constant.debug ? "https://192.168.74.45:1000/uploads/SubDocument/Official/" : "https://files.school.example/uploads/SubDocument/Official/";//下载地址
        Constant.WEB_SOS_URL_ = Constant.debug ? "http://192.168.74.58:6257/SSO/RsaLogin.aspx?" : "https://www.school.example/SSO/RsaLogin.aspx?";//WebView免密登录地址
        //H5手机
        Constant.WEB_PREVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/preview?" : "https://mobile.school.example/previewReview/preview?";//h5手机预习地址
        Constant.WEB_REVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/review?" : "https://mobile.school.example/previewReview/review?";//h5手机复习地址
        //H5 pad
        Constant.WEB_PREVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/previewPad?" : "https://web.school.example/previewPad?";//h5 平板预习地址
        Constant.WEB_REVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/reviewPad?" : "https://web.school.example/reviewPad?";//h5 平板复习地址
        debug.setText(!Constant.debug ? "正式环境" : "测试环境");
        // The toggle is made visible only here, after its label has been set.
        debug.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        // Adds nothing beyond the superclass behaviour.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns logging off and puts every shared URL back to production after super.onDestroy, so
        // the rest of the app leaves this screen in production mode. The value saved under "debug"
        // by the toggle is not changed.
        LoggingInterceptor.setIsDebug(false);
        Constant.debug = false;
        Constant.BASE_AGARO_URL_NEW_ = Constant.debug ? "https://core-api-uat.example/" : "https://core-api.example/";
        Constant.BASE_AGARO_URL_ = Constant.debug ? "https://rtc-api-uat.example/" : "https://rtc-api.example/";
        Constant.BASE_ACTOOL_URL_ = Constant.debug ? "https://tool-api-uat.example/" : "https://tool-api.example/";
        Constant.BASE_OBNOVEX_URL_ = Constant.debug ? "https://room-api-uat.example/" : "https://room-api.example/";
        Constant.WEB_URL_PHONE = Constant.debug ? "http://10.13.10.103:8088/" : "https://www.school.example/";//网站手机域名
        Constant.WEB_URL_ = !Constant.debug ? "https://www.school.example/" : "http://10.13.10.103:8088/";//网站域名
        Constant.DOWNLOAD_URL_ = Constant.debug ? "https://192.168.74.45:1000/uploads/SubDocument/Official/" : "https://files.school.example/uploads/SubDocument/Official/";//下载地址
        Constant.WEB_SOS_URL_ = Constant.debug ? "http://192.168.74.58:6257/SSO/RsaLogin.aspx?" : "https://www.school.example/SSO/RsaLogin.aspx?";//WebView免密登录地址
        //H5手机
        Constant.WEB_PREVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/preview?" : "https://mobile.school.example/previewReview/preview?";//h5手机预习地址
        Constant.WEB_REVIEW_PHONE_URL = Constant.debug ? "http://192.168.74.58:8074/previewReview/review?" : "https://mobile.school.example/previewReview/review?";//h5手机复习地址
        //H5 pad
        Constant.WEB_PREVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/previewPad?" : "https://web.school.example/previewPad?";//h5 平板预习地址
        Constant.WEB_REVIEW_PAD_URL = Constant.debug ? "http://192.168.74.58:8075/reviewPad?" : "https://web.school.example/reviewPad?";//h5 平板复习地址
    }
}
