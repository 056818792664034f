/*
 * Screen for choosing a leave ticket for one lesson. initData reads the lesson id from the intent.
 * initView binds the views, shows the loading state, builds the list and asks the view model for
 * tickets. onSuccess then switches to the list or to the empty state. Confirming sends the
 * selected ticket id and the lesson id to the view model. hideEmptyOrErrUI posts an
 * UpdateClassEvent and closes both this screen and ClassDetailActivity.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.membercenter.export.ApiUserlayer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.OnTitleBarListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假，选择请假券
 */
public class LeaveTicketActivity extends BaseVAChild<LeaveTicketVM> {

  @BindView(R2.id.iv_close) ImageView iv_close;
  @BindView(R2.id.tv_fontMemberCenter) TextView tv_fontMemberCenter;
  @BindView(R2.id.tv_sure) TextView tv_sure;
  @BindView(R2.id.recyclerView) RecyclerView recyclerView;
  @BindView(R2.id.fly_loading) FrameLayout fly_loading;
  @BindView(R2.id.rll_tip) RelativeLayout rll_tip;

  private AcsViewChange.Holder acsLoadingHolder;
  private LeaveTicketAdapter leaveTicketAdapter;
  /**
   * Static, so once the tip is closed it stays hidden for every later instance of this screen
   * while the process lives.
   */
  private static boolean isShowTip = true;
  /**
   * Lesson id from the "clid" extra, or -1 when the intent carries none.
   */
  private int clid;

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    clid = intent.getIntExtra("clid", -1);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_leave_ticket;
  }

  @Override
  public void initView(Bundle savedInstanceState, View v) {
    // Must run before the steps below, which all use the bound views.
    ButterKnife.bind(this);
    //设置页面工具栏
    setTitleBar();

    //初始化页面状态管理（1: 加载中）
    acsLoadingHolder = AcsViewChange.from(new LeaveTicketLoadingAdapter()).wrap(fly_loading);
    // Status codes as used in this class: 1 loading, 2 list shown, 3 error, 4 empty.
    acsLoadingHolder.showStatus(1);

    tv_fontMemberCenter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

    initRecyclerView();

    // The request is started first; onSuccess then receives each ticket list the view model
    // publishes while this activity observes.
    getModelDefault().getLeaveTicket();
    getModelDefault().getLdLeaveTicket().observe(this, this::onSuccess);
  }

  /**
   * 初始化recyclerView
   */
  private void initRecyclerView() {
    leaveTicketAdapter = new LeaveTicketAdapter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setHasFixedSize(true); //列表尺寸固定
    recyclerView.setAdapter(leaveTicketAdapter);
  }

  /**
   * 数据处理
   */
  private void onSuccess(LeaveTicketBean result) {
    // With tickets, the tip follows isShowTip and the list is filled. With none, the tip is hidden
    // and the empty state shown.
    if (result.getItems().size() > 0) {
      rll_tip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
      acsLoadingHolder.showStatus(2);
      leaveTicketAdapter.setLeaveTicketDataList(result.getItems());
    } else {
      rll_tip.setVisibility(View.GONE);
      acsLoadingHolder.showStatus(4);
    }
  }

  /**
   * 设置标题栏
   */
  private void setTitleBar() {
    titlebar.setTitle("选择请假券");
    titlebar.setLeftIcon(R.mipmap.back);
    titlebar.setLineVisible(false);
    titlebar.getTitleView().getPaint().setFakeBoldText(true);
    titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
    titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

    titlebar.setOnTitleBarListener(new OnTitleBarListener() {

      @Override
      public void onLeftClick(View v) {
        finish();
      }

      @Override
      public void onTitleClick(View v) {

      }

      @Override
      public void onRightClick(View v) {

      }
    });
  }

  @Override
  protected void showErrUI(String message) {
    acsLoadingHolder.showStatus(3);
  }

  @Override
  protected void showEmptyUI(String message) {
    acsLoadingHolder.showStatus(4);
  }

  @Override
  protected void hideEmptyOrErrUI() {
    //成功后关闭课程详情页和本页，并通知更新课程
    EventBus.getDefault().post(new UpdateClassEvent());
    ActivityUtils.finishActivity(ClassDetailActivity.class);
    finish();
  }

  @Override
  public void doBusiness() {

  }

  @Override
  public void onDebouncingClick(View view) {

  }

  @OnClick({R2.id.tv_fontMemberCenter, R2.id.iv_close, R2.id.tv_sure})
  public void onViewClicked(View view) {
    // The annotation uses R2 ids while this code compares R ids; both name the same views, and R2
    // serves the annotation in a library module.
    if (view.getId() == R.id.tv_fontMemberCenter) {
      ApiUtils.getApi(ApiUserlayer.class).toMembershipCenter();
    } else if (view.getId() == R.id.iv_close) {
      // Clearing the static flag also hides the tip on later visits.
      isShowTip = false;
      rll_tip.setVisibility(View.GONE);
    } else if (view.getId() == R.id.tv_sure) {
      LeaveTicketBean.ItemsBean selectedItem = leaveTicketAdapter.getSelectedItem();
      // Without a selection nothing is sent; a toast asks the user to pick a ticket.
      if (selectedItem == null) {
        ToastUtils.showShort("请选择请假券");
      } else {
        // clid is -1 here if the screen was opened without it.
        getModelDefault().postSelectLeaveTicket(selectedItem.getID(), clid);
      }
    }
  }
}
