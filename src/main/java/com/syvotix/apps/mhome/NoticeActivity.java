package com.syvotix.apps.mhome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.syvotix.apps.bean.SystemMessageCountListBean;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.qiyucsc.export.qiyucsc.ApiQiyucsc;
import com.syvotix.qiyucsc.export.qiyucsc.QiyuInfo;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NoticeActivity extends BaseVActivityModify implements View.OnClickListener, OnRefreshListener {

    private View noticeSystem;
    private View noticePush;
    public View customerService;
    public View mSystemNoticeRed;
    public View mActivtyNoticeRed;

    private SystemMessageCountListBean mData;
    private CheckBox mRightText;

    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        setTitle("消息中心");
        setTitleBar("消息中心",1.0F);
        noticeSystem = findViewById(R.id.noticeSystem);
        noticePush = findViewById(R.id.noticePush);
        customerService = findViewById(R.id.customer_service);
        mRightText = (CheckBox) findViewById(R.id.showor);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText("全部已读");
        mRightText.setTextSize(12);
        ((ImageView)noticeSystem.findViewById(R.id.ivCover)).setImageResource(R.drawable.icon_system_message);
        mSystemNoticeRed = noticeSystem.findViewById(R.id.iv_notice_red);
        mActivtyNoticeRed = noticePush.findViewById(R.id.iv_notice_red);
        ((ImageView)noticePush.findViewById(R.id.ivCover)).setImageResource(R.drawable.icon_activ_message);
        ((ImageView)customerService.findViewById(R.id.ivCover)).setImageResource(R.drawable.icon_custom_sercice_message);
        ((TextView)noticeSystem.findViewById(R.id.tvTitle)).setText("系统通知");
        ((TextView)noticePush.findViewById(R.id.tvTitle)).setText("活动中心");
        ((TextView)customerService.findViewById(R.id.tvTitle)).setText("智能客服");
        ((TextView)customerService.findViewById(R.id.tvMessage)).setText("Hello~我是智能卡卡~24小时在线...");
        // The customer-service row has no server date and always shows today's local date as
        // year-month-day, four digits for the year and two each for month and day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());
        ((TextView)customerService.findViewById(R.id.tvDate)).setText(date);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.main);
        // Listeners are set before autoRefresh, because autoRefresh calls onRefresh, which makes
        // the first request. Without a listener the screen would open with no data.
        initListener();
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        mRightText.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        noticeSystem.setOnClickListener(this);
        noticePush.setOnClickListener(this);
        customerService.setOnClickListener(this);
    }

    private String ifNullMsg(String msg){
        // A null or empty title becomes the placeholder text, so the row is never left blank.
        if (TextUtils.isEmpty(msg)){
           return "暂无新消息";
        }else {
            return msg;
        }
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> params = new HashMap<>();
        switch (v.getId()) {
            case R.id.showor://全部已读
                setAllRead();
                params.put("$title","消息中心");
                params.put("$element_content","全部已读");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
                break;
            case R.id.noticeSystem:
                params.put("$title","消息中心");
                // The dot's visibility is read here, before it is hidden a few lines below, so the
                // event records whether a dot was showing at the moment of the tap.
                params.put("function_id",mSystemNoticeRed.getVisibility() == View.VISIBLE ? "有红点提醒" : "无红点提醒");
                params.put("icon_name","系统通知");
                params.put("to_title","系统消息");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",  params);
                SystemNoticeListActivity.startActivity(this);
                // The dot is cleared and the cached flag set at once, without waiting for a
                // reload, so "mark all read" stays disabled when nothing else is unread. The next
                // pull-to-refresh takes the server's value again.
                mSystemNoticeRed.setVisibility(View.INVISIBLE);
                // mData stays null until the first load succeeds, so a tap before that only hides
                // the dot.
                if (mData != null) {
                    mData.SystemNotice.isread = 1;
                }
                resetRightTextUi();
                break;
            case R.id.noticePush:
                params.put("$title","消息中心");
                params.put("function_id",mActivtyNoticeRed.getVisibility() == View.VISIBLE ? "有红点提醒" : "无红点提醒");
                params.put("icon_name","活动中心");
                params.put("to_title","活动中心");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
                Intent intent = new Intent();
                intent.setClass(NoticeActivity.this, SystemActListActivity2.class);
                startActivity(intent);
                mActivtyNoticeRed.setVisibility(View.INVISIBLE);
                if (mData != null) {
                    mData.ActivityNotice.activityisread = 1;
                }
                resetRightTextUi();
                break;
            case R.id.customer_service:
                ApiUtils.getApi(ApiQiyucsc.class)
                        .set7FishInfo(new QiyuInfo(UserUtils.getWaiJiaoUIdNew(), UserUtils.getName(),
                                SPUtils.getInstance("about_order_info")
                                        .getString("sp_key_about_order_info_cname"),
                                SPUtils.getInstance("about_order_info")
                                        .getInt("sp_key_about_order_info_course_list_size")));
                params.put("$title","消息中心");
                params.put("$element_content","智能客服");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
                break;
            default:
                break;
        }
        // This runs for every clicked view, including ones that fall to default, after that case's
        // own event has been sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void startActivity(Context context){
        Intent intent = new Intent(context,NoticeActivity.class);
        context.startActivity(intent);
    }

    //弹出咨询dialog
    private void showServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_service2, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A fully transparent background (ARGB 0) lets the inflated layout draw its own
            // outline instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btnOnlineConsult) {//在线咨询
                    ApiUtils.getApi(ApiQiyucsc.class)
                            .set7FishInfo(new QiyuInfo(UserUtils.getWaiJiaoUIdNew(), UserUtils.getName(),
                                    SPUtils.getInstance("about_order_info")
                                            .getString("sp_key_about_order_info_cname"),
                                    SPUtils.getInstance("about_order_info")
                                            .getInt("sp_key_about_order_info_course_list_size")));
                    dialog.dismiss();
                } else if (id == R.id.btnCallPhoneConsult) {//电话咨询
                    // The tag is this class's simple name. The positive button starts the call and
                    // the negative one only records the click.
                    showLiaison(getSupportFragmentManager(),getClass().getSimpleName() ,v1 -> {
                        MyActivityUtils.toCallcompany(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }, v12 -> SensorsDataAutoTrackHelper.trackViewOnClick(v12));
                    dialog.dismiss();
                }else if (id == R.id.close){
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        view.findViewById(R.id.btnOnlineConsult).setOnClickListener(onClickListener);
        view.findViewById(R.id.btnCallPhoneConsult).setOnClickListener(onClickListener);
        view.findViewById(R.id.close).setOnClickListener(onClickListener);

    }

    //弹出拨打客服电话dialog
    private void showLiaison(FragmentManager manager,String tag, View.OnClickListener onPositiveClickListener,
                             View.OnClickListener onNegativeClickListener) {
        MintDialog.build(2).setTitle("客服热线").setMessage("400-000-0000")
                .setNegative("取消", onNegativeClickListener)
                .setPositive("呼叫", onPositiveClickListener)
                .show(manager,tag);
    }

    public void getSystemMessage() {
        // The request has no parameters of its own; addSign fills the map with the signing fields
        // the endpoint expects.
        HashMap map = (HashMap) URLUtils.addSign(new HashMap<>());
        HttpUtil.postAllURL("api/NotificationCenter/MessageCenter", map,
                new CallBackForRetrofitChild<SystemMessageCountListBean>() {
                    @Override
                    protected void onSucceed(SystemMessageCountListBean data) {
                        super.onSucceed(data);
                        mData = data;
                        refreshView();
                    }

                    @Override
                    public void onEnd() {
                        // onEnd stops the refresh spinner whether the request succeeded or not, so
                        // a failed load never leaves it spinning.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void cantRequest(int... codes) {
                    }
                });
    }

    public void setAllRead() {
        showLoading();
        HttpUtil.postAllURL("api/NotificationCenter/AllRead", (HashMap) URLUtils.addSign(new HashMap<>()),
                new CallBackForRetrofitChild() {
                    @Override
                    public void onEnd() {
                        hideLoading();
                    }

                    @Override
                    protected void onSucceedString(String data) {
                        super.onSucceedString(data);
                        // If no list has loaded yet, a successful "all read" leaves the dots
                        // unchanged until the next refresh fills mData.
                        if (mData == null) {
                            return;
                        }
                        mData.SystemNotice.isread = 1;
                        mData.ActivityNotice.activityisread = 1;
                        refreshView();
                    }

                    @Override
                    public void cantRequest(int... codes) {
                    }
        });
    }

    public void refreshView(){
        if (mData != null){
            // A positive read flag hides the dot and zero or below shows it; the empty-title
            // checks below run afterwards, so a row with no title never shows a dot even when its
            // flag says unread.
            if(mData.SystemNotice.isread > 0) {
                mSystemNoticeRed.setVisibility(View.INVISIBLE);
            } else {
                mSystemNoticeRed.setVisibility(View.VISIBLE);
            }
            if( mData.ActivityNotice.activityisread > 0) {
                mActivtyNoticeRed.setVisibility(View.INVISIBLE);
            } else {
                mActivtyNoticeRed.setVisibility(View.VISIBLE);
            }
            // This must stay after the read-flag checks, or the flag would show the dot again on a
            // row whose message text is only the placeholder.
            if (TextUtils.isEmpty(mData.SystemNotice.systemtitle)){
                mSystemNoticeRed.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.isEmpty(mData.ActivityNotice.activitytitle)){
                mActivtyNoticeRed.setVisibility(View.INVISIBLE);
            }
            ((TextView)noticeSystem.findViewById(R.id.tvMessage)).setText(ifNullMsg(mData.SystemNotice.systemtitle));
            ((TextView)noticePush.findViewById(R.id.tvMessage)).setText(ifNullMsg(mData.ActivityNotice.activitytitle));
            ((TextView)noticeSystem.findViewById(R.id.tvDate)).setText(mData.SystemNotice.systemdate);
            ((TextView)noticePush.findViewById(R.id.tvDate)).setText(mData.ActivityNotice.activitydate);
            // This reads the dots' visibility, so it has to run after all of them are set above.
            resetRightTextUi();
        }
    }

    private void resetRightTextUi() {
        // "Mark all read" is enabled only while at least one dot is showing. It goes by the views'
        // visibility, not by mData, so it is also correct before the first load, when both dots
        // are still in their layout state.
        if (mActivtyNoticeRed.getVisibility() == View.VISIBLE || mSystemNoticeRed.getVisibility() == View.VISIBLE){
            mRightText.setTextColor(Color.parseColor("#333333"));
            mRightText.setEnabled(true);
        }else {
            mRightText.setTextColor(Color.parseColor("#999999"));
            mRightText.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull, and the auto refresh at start, reloads both rows from the server.
        getSystemMessage();
    }
}
