/*
 * Shows the daily sign-in screen: on create and on each pull-to-refresh it posts one sign-in
 * request and renders the reply. A successful sign-in (ErrorCode 0) opens a SignInDayDialog with
 * the streak and reward, marks the reached day views, and stores the returned bean as JSON plus
 * the current time in the SigninInfo preferences. An already-signed reply only fills the views.
 * The same preferences hold the reminder switch flag, which is written on each switch click and
 * read back in onStart. Other clicks open the lottery, exchange and rules screens, and clicks and
 * the stay time are reported to analytics.
 */
package com.syvotix.apps.msign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.bean.NewSIgnBean;
import com.syvotix.apps.bean.UserSignInBean;
import com.syvotix.apps.fragment.SimpleSyvotixDialog;
import com.syvotix.apps.mmine.view.ABeanExchangeActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.apps.view.LoadingView;
import com.syvotix.apps.view.SignDayView1;
import com.syvotix.apps.view.TitleBarViewSimple;
import com.syvotix.base.httpretrofit.HttpUtil;
import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SignInActivity";
    private TitleBarViewSimple mTitlebar;
    private TextView tv_sign;
    private LoadingView mLoadingView;
    private TextView mTvTitle1;
    /**
     * Ids of the seven day views in streak order; initView resolves them into dayViewsArr at the
     * same index, so index 0 is day 1 and index 6 is day 7.
     */
    private final int[] dayViewIdArr = new int[]{R.id.signIn_day_1, R.id.signIn_day_2, R.id.signIn_day_3,
            R.id.signIn_day_4, R.id.signIn_day_5, R.id.signIn_day_6,
            R.id.signIn_day_7};
    private final SignDayView1[] dayViewsArr = new SignDayView1[dayViewIdArr.length];
    private final int[] imgStars = new int[]{R.drawable.sign_star_1, R.drawable.sign_star_2,
            R.drawable.sign_star_3, R.drawable.sign_star_4,
            R.drawable.sign_star_5, R.drawable.sign_star_6};
    private Button mTempBtnLottery;
    private TextView mTvRule;
    /**
     * Wall-clock millis set in onCreate; onDestroy subtracts it to report how long the screen
     * stayed open.
     */
    private long enterTime;
    private CheckBox mSwitchButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterTime = System.currentTimeMillis();
        initWindow();
        setContentView(R.layout.activity_sign_in1);
        initView();
        // The request callbacks check smartRefreshLayout for null because the field is only
        // assigned after this first call.
        loadData();

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Each pull-to-refresh repeats the whole sign-in request; the callbacks end the refresh
        // state when the reply arrives.
        smartRefreshLayout.setOnRefreshListener((s) -> {
            loadData();
        });
    }

    private void initWindow() {
    }

    private void initView() {
        mTitlebar = findViewById(lions.pkg.R.id.titlebar);
        try {
            // Any exception while locating the title bar's parent view is ignored, leaving its
            // default background.
            mTitlebar.findViewById(lions.pkg.R.id.parent).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ignored) {
        }
        // The title bar's right text gets this activity as its listener and is styled white with
        // an icon on its left, 10 dp from the text.
        TextView mTvExchangeABean = mTitlebar.getTvRight();
        mTvExchangeABean.setOnClickListener(this);
        mTvExchangeABean.setTextColor(0xffffffff);
        mTvExchangeABean.setCompoundDrawablePadding(ConvertUtils.dp2px(10));
        mTvExchangeABean.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sign_a_bean, 0, 0, 0);
        mTvExchangeABean.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        mTempBtnLottery = findViewById(R.id.temp_btn_lottery);
        mTempBtnLottery.setOnClickListener(this);
        mTvTitle1 = findViewById(R.id.tv_title1);
        for (int i = 0; i < dayViewIdArr.length; i++) {
            dayViewsArr[i] = findViewById(dayViewIdArr[i]);
        }
        mSwitchButton = findViewById(R.id.switchButton);
        mSwitchButton.setOnClickListener(this);
        mLoadingView = findViewById(R.id.loadingView);
        // Error view used when loadData switches the loading view to show type 1.
        mLoadingView.setErrorView(lions.pkg.R.drawable.icon_failed, StringUtils.getString(lions.pkg.R.string.errdata));
        mTvRule = findViewById(R.id.sign_in_rule);
        mTvRule.setOnClickListener(this);
        tv_sign = findViewById(R.id.tv_sign);
        tv_sign.setOnClickListener(this);
    }

    private SmartRefreshLayout smartRefreshLayout;

    private void loadData() {
        // Show type 0 is set and the icon layout hidden before each request; the callbacks switch
        // to -1 with the icon layout visible on a readable reply, or to 1 on failure.
        mLoadingView.setShowType(0);
        findViewById(R.id.layout_icon).setVisibility(View.GONE);

        HashMap<String, Object> signMap = new HashMap<>();
        PostService postService = RetrofitManager.getInstance().createReq(PostService.class);
        // The request body is the map returned by URLUtils.addSign for an empty map.
        Call<NewSIgnBean> call = postService.singed(URLUtils.addSign(signMap));
        HttpUtil.request(call, new Callback<NewSIgnBean>() {
            @Override
            public void onResponse(Call<NewSIgnBean> call, Response<NewSIgnBean> response) {
                // Both callbacks stop a running refresh or load-more so the layout's indicator
                // ends once the reply is handled.
                if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                    smartRefreshLayout.finishLoadMore();
                }
                if (response != null && response.body() != null) {
                    NewSIgnBean signBean = response.body();
                    // Only ErrorCode 0 shows the reward dialog and persists the bean and the
                    // sign-in time.
                    if (signBean.ErrorCode == 0) {
                        mLoadingView.setShowType(-1);
                        findViewById(R.id.layout_icon).setVisibility(View.VISIBLE);
                        parseSucceedData(signBean.Body);
                        saveSignInBean(signBean.Body);
                        saveSignInDate();
                    } else if (signBean.ErrorCode == -9 || signBean.ErrorCode == 999) {
                        //已签到
                        mLoadingView.setShowType(-1);
                        findViewById(R.id.layout_icon).setVisibility(View.VISIBLE);
                        // A zero reward in an already-signed reply is replaced before the views
                        // are filled, so AcAmount 0 is treated as 10.
                        if (signBean.Body.AcAmount == 0) signBean.Body.AcAmount = 10;
                        parse2TextView(signBean.Body);
                        parse2ImageView(signBean.Body);
                    } else if (signBean.ErrorCode == -10) {
                        //其他原因签到失败
                        mLoadingView.setShowType(1);
                        findViewById(R.id.layout_icon).setVisibility(View.GONE);
                        ToastUtil.showToast(SignInActivity.this, R.string.signIn_defeated);
                    } else {
                        // Any other code only shows the server message; the loading view and icon
                        // layout stay as loadData set them, and the + "" turns a null message into
                        // the text null.
                        ToastUtil.showToast(SignInActivity.this, signBean.getMsg() + "");
                    }
                    return;
                }
                //请求失败，原因未知
                mLoadingView.setShowType(1);
                findViewById(R.id.layout_icon).setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewSIgnBean> call, Throwable t) {
                if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout != null && smartRefreshLayout.getState() == RefreshState.Loading) {
                    smartRefreshLayout.finishLoadMore();
                }
                // A transport failure gets the same error state as an unreadable response.
                mLoadingView.setShowType(1);
                findViewById(R.id.layout_icon).setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**获取开关状态*/
        {
            // Read in onStart so the switch shows the stored reminder flag each time the screen
            // becomes visible.
            boolean checked = setSharedKeyContains();
            mSwitchButton.setChecked(checked);
        }
    }

    @Override
    protected void onDestroy() {
        {
        String Constants_click_back_sign_in = "SignInAward";
        String Constants_Activity_stay_time = "时间";
        HashMap<String, String> map = new HashMap<>();
        // Elapsed whole seconds since onCreate; for example entering 12,500 ms earlier gives 12,
        // sent as the value of the time_SignInAward event.
        int UseTime = (int) ((System.currentTimeMillis() - enterTime) / 1000);
        map.put(Constants_Activity_stay_time, "停留时间/秒");
        MobclickAgentEventImpl.onEventValue(this, "time_" + Constants_click_back_sign_in, map, UseTime);
        }
        super.onDestroy();
    }

    /**
     * 保存这次签到时间
     */
    private void saveSignInDate() {
        // Stores the current epoch millis under UserSignInDate in the same SigninInfo preferences
        // that hold the bean and the reminder flag.
        SPUtil spUtil = SPUtil.getSpUtil("SigninInfo", MODE_PRIVATE);
        spUtil.putSPValue("UserSignInDate", System.currentTimeMillis());
    }

    /**
     * Dialog first, then the text and day views; only the ErrorCode 0 path calls this.
     */
    private void parseSucceedData(UserSignInBean signInfo) {
        parse2Dialog(signInfo);
        parse2TextView(signInfo);
        parse2ImageView(signInfo);
    }

    private void parse2Dialog(UserSignInBean signInfo) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(lions.pkg.R.color.colorAccentGold));
        //显示几天了
        SpannableString daySpan = signInfo.ContinueSignDays == 1 ? new SpannableString("签到第" + signInfo.ContinueSignDays + "天") : new SpannableString("连续签到" + signInfo.ContinueSignDays + "天");
        // Colors the character just before the final 天, which is the count when it has one digit:
        // 连续签到5天 has length 6, so the span runs from 4 to 5 and covers 5.
        daySpan.setSpan(colorSpan, daySpan.length() - 2, daySpan.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //获得多少A豆
        String aAmountStr = "获取奖励：" + signInfo.AcAmount + "A豆";
        SpannableString aAmountSpan = new SpannableString(aAmountStr);
        // Colors the amount together with the two-character suffix A豆: for AcAmount 10, 获取奖励：10A豆
        // has length 9, so the span runs from 9 - 2 - 2 = 5 to 9.
        aAmountSpan.setSpan(colorSpan, aAmountStr.length() - 2 - String.valueOf(signInfo.AcAmount).length(), aAmountStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        //如果有后续奖励
        int type = -1;
        View.OnClickListener MyOkButtonClickListener = null;
        // Day 5 and day 7 of the streak pick the dialog types that match
        // SignInDayDialog.SIGNIN_TYPE_RED and SIGNIN_TYPE_SUPER; any other day keeps -1, the
        // normal type.
        if (signInfo.ContinueSignDays == 5) {
            type = -5;
        } else if (signInfo.ContinueSignDays == 7) {
            type = -7;
            // Only the day 7 dialog gets an OK listener, which opens LotteryActivity; for this
            // type the dialog replaces the 好的 label with its own text.
            MyOkButtonClickListener = v -> {
                startActivity(new Intent(this, LotteryActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }
        //显示对话框
        showSignInDialog(daySpan, aAmountSpan, type, "好的", MyOkButtonClickListener);
    }

    private void parse2TextView(UserSignInBean signInfo) {
        StringBuilder story = new StringBuilder();
        if (signInfo.ContinueSignDays == 5) {
        } else if (signInfo.ContinueSignDays == 7) {
        }
    }

    private void parse2ImageView(UserSignInBean signInfo) {
        if (signInfo.ContinueSignDays == 5) {
        } else if (signInfo.ContinueSignDays == 7) {
        }
        // Marks the first ContinueSignDays day views, so the count must stay within 0 to 7, the
        // length of dayViewsArr; day 5 and day 7 get click listeners only once the streak reaches
        // them.
        for (int i = 0; i < signInfo.ContinueSignDays; i++) {
            dayViewsArr[i].setIvCenterEnable(true);
            // The day 5 view only reports the click to analytics.
            if (i == 4) {
                dayViewsArr[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // The day 7 view opens LotteryActivity, the same target as the day 7 dialog button.
            if (i == 6) {
                dayViewsArr[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SignInActivity.this.startActivity(new Intent(SignInActivity.this, LotteryActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private void showSignInDialog(final CharSequence titleText, final CharSequence bodyText, int type,
                                  final CharSequence okText, final View.OnClickListener okButtonClickListener) {
        try {
            // A new dialog is built for each call and configured through its setters before show,
            // because it reads those values only when it creates its view.
            SignInDayDialog.getInstance().setTitle(titleText)
                    .setBody(bodyText).setButton(okText, okButtonClickListener)
                    .setSignInType(type).show(getSupportFragmentManager(), "EditNameDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Each branch falls through to the analytics tracking call after the switch.
        switch (v.getId()) {
            case R.id.temp_btn_lottery:
                startActivity(new Intent(SignInActivity.this, LotteryActivity.class));
                break;
            // Sends the event with a VP_ prefix for VIP users and FP_ otherwise, then opens
            // ABeanExchangeActivity.
            case R.id.tv_right:
                // 友盟统计事件 签到页面->A豆明细
                String Constants_UMRead_SignIn_AduClick = "Sign_in_Adu";
                if (Constants.Extra.isVip()) {
                    MobclickAgentEventImpl.onEvent(this, "VP_" + Constants_UMRead_SignIn_AduClick);
                } else {
                    MobclickAgentEventImpl.onEvent(this, "FP_" + Constants_UMRead_SignIn_AduClick);
                }
                ActivityUtils.startActivity(new Intent(Utils.getApp(), ABeanExchangeActivity.class));
                break;

            case R.id.sign_in_rule:
                if (Constants.Extra.isVip()) {
                    MobclickAgentEventImpl.onEvent(this, "VP_" + "Sign_in_View_the_rules");
                } else {
                    MobclickAgentEventImpl.onEvent(this, "FP_" + "Sign_in_View_the_rules");
                }
                startRulesAty();
                break;
            case R.id.switchButton:
                // A CheckBox toggles itself before calling its click listener, so this is the
                // state the user just chose.
                boolean checked = mSwitchButton.isChecked();
                HashMap<String, String> event = new HashMap<>();
                MobclickAgentEventImpl.onEventValue(this, "click_SignInAward_Remind", event, -1);
                if (checked) {
                    try {
                        SimpleSyvotixDialog.getInstance().setType(1).setTitle(getString(R.string.congrats))
                                .setBody(getString(R.string.congrats_body)).setSingleButton(getString(R.string.know), null)
                                .show(getSupportFragmentManager(), "openSignIn");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        SimpleSyvotixDialog.getInstance().setType(1).setTitle(getString(R.string.close_succeed))
                                .setBody(getString(R.string.close_succeed_hint)).setSingleButton(getString(R.string.fine), null)
                                .show(getSupportFragmentManager(), "closeSignIn");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The new state is saved after the dialog is shown, under SigninInfoPush, which
                // setSharedKeyContains reads back in onStart.
                SPUtil spUtil = SPUtil.getSpUtil("SigninInfo", MODE_PRIVATE);
                spUtil.putSPValue("SigninInfoPush", checked);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void startRulesAty() {
        Bundle bundle = new Bundle();
        // WebActivity gets the rules page address built from SYVOTIX_IES plus a fixed path, and a
        // localized title.
        bundle.putString("path", com.syvotix.extralib.Constants.SYVOTIX_IES + "/Ips/primarySchool/rules.htm");
        bundle.putString("title", getString(R.string.rule_explain));
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    /**
     * 签到提醒开关是否已保存并开启
     */
    boolean setSharedKeyContains() {
        // Returns false both when the key was never written and when it holds false.
        SPUtil spUtil = SPUtil.getSpUtil("SigninInfo", MODE_PRIVATE);
        if (spUtil.getSPKeyContains("SigninInfoPush")) {
            return spUtil.getSPValue("SigninInfoPush", false);
        }
        return false;
    }

    /**
     * Preferences key for the JSON form of the last successful sign-in bean.
     */
    private static final String UserSignInBean = "UserSignInBean";

    /**
     * Static and uses Context.MODE_PRIVATE directly, so it needs no activity instance; each call
     * replaces the stored JSON with the whole bean serialized by Gson.
     */
    public static void saveSignInBean(@NonNull UserSignInBean bean) {
        Log.e(TAG, "saveSignInBean: " + bean.toString());
        SPUtil.getSpUtil("SigninInfo", Context.MODE_PRIVATE).putSPValue(UserSignInBean, new Gson().toJson(bean));
    }

    /**
     * 获取用户签到数据
     *
     * @return 默认为新用户
     */
    @NonNull
    private UserSignInBean getSignInBean() {
        // With nothing stored, or an empty string, a default bean built from 10, 1, 0 and 0 is
        // returned instead of parsing.
        String json = SPUtil.getSpUtil("SigninInfo", Context.MODE_PRIVATE).getSPValue(UserSignInBean, null);
        if (json == null || json.isEmpty()) {
            return new UserSignInBean(10, 1, 0, 0);
        } else {
            // The anonymous TypeToken supplies the bean type to Gson.
            return new Gson().fromJson(json, new TypeToken<UserSignInBean>() {
            }.getType());
        }
    }
}
