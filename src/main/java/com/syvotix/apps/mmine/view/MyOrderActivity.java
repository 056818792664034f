/*
 * Shows a list of orders with pull-to-refresh and handles the action on each row. onCreate wires
 * up the adapter, then either shows the empty view or asks the presenter for data, depending on
 * Constants.Extra.getWaiJiaoUId(). The presenter reports back through onGetDataSucceed,
 * onGetDataFailed or onGetDataError, and each of these stops the refresh spinner and switches
 * between the list and the empty or error view. RvAdapter and VHolder share the field mList: the
 * adapter takes its size from it and each holder reads its row from it in setData. Row actions
 * open the order details, start a payment through PayUtil, call a contact dialog or open a web
 * page, and payment results or a RESULT_OK return from the details screen reload the data.
 */
package com.syvotix.apps.mmine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.obnovex.R;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_MyOrders;
import com.syvotix.apps.mmine.custom_view.MoneyTextView;
import com.syvotix.apps.mmine.presenter.MyOrderPresenter;
import com.syvotix.apps.mmine.view.fragment.PersonalCenterFragment;
import com.syvotix.apps.mvip.PayUtil;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ImageUtils;
import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyOrderActivity extends BaseVActivity<MyOrderPresenter> {

    /**
     * Order type values. setData switches on the plain numbers 0, 1 and 2 rather than on these
     * names.
     */
    public static final int ORDER_TYPE_NOMAL = 0;
    public static final int ORDER_TYPE_188 = 1;
    public static final int ORDER_TYPE_STYLE = 2;
    /**
     * Request code used to open the order detail screen. onActivityResult reloads only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Values of DataBean.getIsExpiry(). In setData they choose the status label and the action
     * button, and only the first two let a row click open the details.
     */
    public static final int EXPIRY_YI_WAN_CHENG = 0;
    public static final int EXPIRY_YI_GUO_QI = 1;
    public static final int EXPIRY_WEI_ZHI_FU = 2; //未支付
    public static final int EXPIRY_YI_SHI_XIAO = 3; //已失效

    /**
     * This and the next two fields are filled by ButterKnife.bind in onCreate and are null before
     * that call.
     */
    @BindView(lions.pkg.R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(com.syvotix.talkshowonecloud.R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    
    private RvAdapter mRvAdapter;
    /**
     * Rows shown by the adapter. The field is null until the first successful load, and each load
     * replaces the whole list, so getItemCount returns 0 while it is null.
     */
    private List<PrimarySchool_MyOrders.DataBean> mList;

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("我的订单");
    }

    @Override
    protected int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any use of mRv, mEmptyView or mRefreshLayout, which stay null
        // until this call.
        ButterKnife.bind(this);
        mRvAdapter = new RvAdapter();
        mRv.setAdapter(mRvAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is set up before deciding whether to show it, so its text, image and
        // listeners are ready in both branches below.
        setEmptyData();
        // When the id is not positive, no request is sent at first. Pull-to-refresh still calls
        // getNetData in that case.
        if (Constants.Extra.getWaiJiaoUId() <= 0) {
            mRv.setVisibility(View.GONE);
            mEmptyView.show();
        } else {
            mRv.setVisibility(View.VISIBLE);
            mEmptyView.hide();
            getNetData();
        }

        // Each pull calls getNetData. Only the three onGetData callbacks stop the spinner, so a
        // request that never reports back leaves it running.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getNetData();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the white status bar is restored after
        // returning from another screen.
        BarUtils.setStatusBarColor(this, getResources().getColor(lions.pkg.R.color.white));
    }

    private void getNetData() {
        // Always passes 0 and 999. No other arguments are used anywhere, so rows beyond what this
        // single call returns are never fetched.
        getPresenter().getData(0, 999);
    }

    private void setEmptyData() {
        // This listener only records the click for tracking. Setting it on every part of the empty
        // view replaces any retry listeners that setErrData left there.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mEmptyView.setTitleText("您还没有相关订单")
                .setImageResource(lions.pkg.R.mipmap.empty_order)
                .setDescText("点击查看更多套餐")
                .setVisible(true, false, false);

        // Description colour is set again here because setErrData sets the same colour on the
        // shared view.
        mEmptyView.getViewHolder().mTvDesc.setTextColor(getResources().getColor(com.syvotix.talkshowonecloud.R.color.orange_FC9B3A));

        // Every part of the empty view gets the same listener, so no retry listener from an
        // earlier error can remain on any of them.
        mEmptyView.getViewHolder().mItemView.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mIbImg.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvTitle.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvDesc.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvBtn.setOnClickListener(clickListener);
    }

    private void setErrData() {
        // Retry listener: a tap anywhere on the error view reloads the data and records the click.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNetData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mEmptyView.getViewHolder().mTvDesc.setTextColor(getResources().getColor(com.syvotix.talkshowonecloud.R.color.orange_FC9B3A));

        mEmptyView.getViewHolder().mItemView.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mIbImg.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvTitle.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvDesc.setOnClickListener(clickListener);
        mEmptyView.getViewHolder().mTvBtn.setOnClickListener(clickListener);

        // Title, image and button are set after the per-part listeners. setBtnClickListener passes
        // the same retry listener to the button.
        mEmptyView.setTitleText(getResources().getString(lions.pkg.R.string.neterrplz))
                .setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload)
                .setBtnClickListener("重试", clickListener)
                .setVisible(true, false, true);
    }

    /**
     * 失败
     *
     * @param msg
     */
    public void onGetDataFailed(String msg) {
        // Only stops the spinner and shows msg. The list, the empty view and mList keep their
        // current state.
        mRefreshLayout.finishRefresh();
        ToastUtils.showShort(msg);
    }

    public void onGetDataSucceed(PrimarySchool_MyOrders data) {
        mRefreshLayout.finishRefresh();
        // mList is replaced by the response's list, which may be null. getItemCount and setData
        // read this same field.
        mList = data.getData();
        // A null list and an empty list both show the no-orders view. setEmptyData runs again
        // because setErrData may have left retry text and listeners on the shared view.
        if (mList == null || mList.size() == 0) {
            setEmptyData();
            mEmptyView.show();
            mRv.setVisibility(View.GONE);
        } else {
            mEmptyView.hide();
            mRv.setVisibility(View.VISIBLE);
        }
        // Called in both branches so the adapter drops stale rows when the list has become empty.
        mRvAdapter.notifyDataSetChanged();
    }

    public void onGetDataError(Throwable error) {
        mRefreshLayout.finishRefresh();
        // The error view is shown by default. When ConfigsCommon.isOpenWhenDebug(false) returns
        // true, setEmptyData overwrites it, so the no-orders view shows instead.
        setErrData();
        if (ConfigsCommon.isOpenWhenDebug(false)) {
            setEmptyData();
        }
        mEmptyView.show();
        // mList is left as it was, and its rows are only hidden.
        mRv.setVisibility(View.GONE);
    }

    /**
     * 跳转到支付
     *
     * @param coid 订单id
     */
    public static void toPay(Activity activity, int coid, PayUtil.PayResultListener listener) {
        // Passes the order id and the caller's result listener to PayUtil.continueToPay. The
        // network listener passed alongside does nothing in either callback, so the screen learns
        // the outcome only through listener.
        PayUtil.continueToPay(activity, coid, new PayUtil.NetworkListener() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSucceed() {

            }
        }, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the screen started with REQUEST_CODE reloads the list. Any other
        // result leaves it as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE)
            getNetData();
    }

    public static void startStarClassAty(Activity activity) {
    }


    /**
     * Adapter over mList. It holds no copy, so changes to mList appear only after
     * notifyDataSetChanged.
     */
    class RvAdapter extends RecyclerView.Adapter<VHolder> {
        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with parent and false gives the row the parent's layout params without
            // attaching it, because RecyclerView attaches it itself.
            View view = LayoutInflater.from(getActivity()).inflate(com.syvotix.talkshowonecloud.R.layout.item_my_order_list, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            // All per-row work is done in VHolder.setData, which reads mList by position.
            holder.setData(position);
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Row holder. It is an inner class so it can reach mList, the presenter, getNetData and the
     * activity's helpers.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(com.syvotix.talkshowonecloud.R.id.iv_header)
        RoundRectImageView mIvHeader;
        @BindView(lions.pkg.R.id.tv_name)
        TextView mTvName;
        @BindView(com.syvotix.talkshowonecloud.R.id.tv_complete)
        TextView mTvComplete;
        @BindView(com.syvotix.talkshowonecloud.R.id.tv_course_number)
        TextView mTvCourseNumber;
        @BindView(com.syvotix.talkshowonecloud.R.id.tv_sum_value)
        MoneyTextView mTvSumValue;
        @BindView(com.syvotix.talkshowonecloud.R.id.group_num_value)
        Group group_num_value;
        @BindView(com.syvotix.talkshowonecloud.R.id.tv_commit)
        TextView mTvCommit;

        VHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from this row's view, including the two declared after
            // this constructor.
            ButterKnife.bind(this, itemView);
        }

        @BindView(com.syvotix.talkshowonecloud.R.id.tv_course_title)
        TextView mTvCourseTitle;
        @BindView(com.syvotix.talkshowonecloud.R.id.tv_course_free_title)
        TextView mTvCourseFreeTitle;

        /**
         * Binds the order at position in this order: click handling, user name and avatar, course
         * title and count, price, then the status label and action button chosen by order type and
         * expiry state. Later steps override earlier ones. Because holders are reused, each branch
         * sets the visibility of the views it touches.
         */
        public void setData(int position) {
            PrimarySchool_MyOrders.DataBean bean = mList.get(position);
            // A row click opens the details only when isExpiry is EXPIRY_YI_WAN_CHENG or
            // EXPIRY_YI_GUO_QI. Any other value only records the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is captured by the listener, so these values are read at click time
                    // from the object bound to this row.
                    int coid = (int) bean.getCOID();
                    int isExpiry = bean.getIsExpiry();
                    if (isExpiry != EXPIRY_YI_GUO_QI && isExpiry != EXPIRY_YI_WAN_CHENG) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Passed to the detail screen as true only when getCheckOrderType() is 1, and
                    // false for any other value.
                    boolean orderType = bean.getCheckOrderType() == 1;
                    getPresenter().burialStatistics(getActivity(), "personal_click_details", "3");
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_DATA", coid);
                    bundle.putBoolean("KEY_ORDER_TYPE", orderType);
                    // Started for result with REQUEST_CODE, so a RESULT_OK return triggers a
                    // reload in onActivityResult.
                    ActivityUtils.startActivityForResult(bundle, getActivity(), OrderDetailActivity.class, REQUEST_CODE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The name comes from Constants.Extra and is the same for every row. TextUtils.isEmpty
            // treats null as empty, so the name is hidden in that case too.
            if (!TextUtils.isEmpty(Constants.Extra.getName())) {
                mTvName.setVisibility(View.VISIBLE);
                mTvName.setText(Constants.Extra.getName());
            } else
                mTvName.setVisibility(View.GONE);

            //头像
            DisplayImageOptions options = ImageUtils.imageOptionsLoaderCharhs();
            String pic = Constants.Extra.getPic();
            if (pic.contains("http"))
                ImageLoader.getInstance().displayImage(pic, mIvHeader, options, null);
            else if (pic.contains("/storage"))
                ImageLoader.getInstance().displayImage("file://" + pic, mIvHeader, options, null);
            else
                ImageLoader.getInstance().displayImage(com.syvotix.extralib.Constants.SYVOTIX_IES + pic, mIvHeader, options, null);

            // The id is narrowed to int by the cast. The payment listeners below capture this
            // value.
            int coid = (int) bean.getCOID();
            int giftClass = bean.getGiftClass();
            String courseName = bean.getCourseName();//套餐名称
            int remainingClass = bean.getRemainingClass();//剩余课时

            mTvCourseTitle.setText(courseName);

            // When getCheckOrderType() is 1 the count reads 1, whatever remainingClass is.
            // Otherwise it is the remaining count followed by 节, so 5 gives 5节.
            String charSequence = bean.getCheckOrderType() == 1 ? "1" : remainingClass + "节";//剩余课程节数
            mTvCourseNumber.setText(charSequence);

            // Both titles hold the course name. giftClass 1 shows the free title and strikes
            // through the price, and any other value shows the normal title with no strike.
            mTvCourseFreeTitle.setText(courseName);//赠送的时候
            if (giftClass == 1) {
                mTvCourseFreeTitle.setVisibility(View.VISIBLE);
                mTvCourseTitle.setVisibility(View.GONE);

                mTvSumValue.setStrike(true);
            } else {
                mTvCourseFreeTitle.setVisibility(View.GONE);
                mTvCourseTitle.setVisibility(View.VISIBLE);

                mTvSumValue.setStrike(false);
            }


            // Formats with two decimals in the default locale, so 12.5 becomes 12.50. In a locale
            // that uses a comma as the decimal separator it becomes 12,50.
            String format = String.format("%.2f", bean.getAmountsPayable());

            mTvSumValue.setText(format);//总金额

            group_num_value.setVisibility(View.VISIBLE);

            // Chooses first by getOrderType() (0, 1, 2 or anything else), then by getIsExpiry().
            // Unknown expiry values share the branch of EXPIRY_YI_SHI_XIAO.
            switch (bean.getOrderType()) {
                case 0: {
                    switch (bean.getIsExpiry()) {
                        case EXPIRY_YI_WAN_CHENG:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("已完成");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_e0cb8c_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                        case EXPIRY_YI_GUO_QI:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("已到期");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);

                            mTvCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("再次购买");
                            mTvCommit.setVisibility(View.INVISIBLE);
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_round_rectangle_gold_bg);
                            mTvCommit.setTextColor(getResources().getColor(lions.pkg.R.color.white));
                            mTvCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPresenter().burialStatistics(getActivity(), "personal_click_purchase", "2");
                                    startStarClassAty(getActivity());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            break;

                        // Unpaid order: the button starts a PayUtil payment for coid. Either
                        // outcome shows a toast and reloads the list, so the row's state is
                        // refreshed from the server.
                        case EXPIRY_WEI_ZHI_FU:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("未支付");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_b81c25_10);

                            mTvCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("立即付款");
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.red_rim_bg);
                            mTvCommit.setTextColor(0xffB81C25);

                            mTvCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toPay(getActivity(), coid, new PayUtil.PayResultListener() {
                                        @Override
                                        public void paySucceed() {
                                            ToastUtils.showShort("支付成功");
                                            getNetData();
                                        }

                                        @Override
                                        public void payFailure() {
                                            ToastUtils.showShort("支付失败");
                                            getNetData();
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            break;

                        case EXPIRY_YI_SHI_XIAO:
                        default:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("订单已失效");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
                break;
                case 1: {
                    switch (bean.getIsExpiry()) {
                        case EXPIRY_YI_WAN_CHENG:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("查看详情");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_e0cb8c_10);
                            // For order type 1, EXPIRY_YI_WAN_CHENG gives the button a contact
                            // action. The dialog's confirm callback records a statistic and calls
                            // MyActivityUtils.toCallcompany, and the outer tap is tracked
                            // separately.
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.gold_rim_bg1);
                            mTvCommit.setTextColor(getResources().getColor(lions.pkg.R.color.colorAccentGold));
                            mTvCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("联系上课");
                            mTvCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PersonalCenterFragment.showLiaison(getSupportFragmentManager(), getClass().getSimpleName(), view -> {
                                        getPresenter().burialStatistics(getActivity(), "personal_click_order", "1");
                                        MyActivityUtils.toCallcompany("4000000000");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }, null);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            break;
                        case EXPIRY_YI_GUO_QI:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("已到期");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                        case EXPIRY_WEI_ZHI_FU:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("未支付");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_b81c25_10);

                            mTvCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("立即付款");
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.red_rim_bg);
                            mTvCommit.setTextColor(0xffB81C25);

                            mTvCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toPay(getActivity(), coid, new PayUtil.PayResultListener() {
                                        @Override
                                        public void paySucceed() {
                                            ToastUtils.showShort("支付成功");
                                            getNetData();
                                        }

                                        @Override
                                        public void payFailure() {
                                            ToastUtils.showShort("支付失败");
                                            getNetData();
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            break;

                        case EXPIRY_YI_SHI_XIAO:
                        default:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("订单已失效");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
                break;
                // Order type 2 follows type 1, except that for EXPIRY_YI_WAN_CHENG the button
                // stays hidden and gets no listener.
                case 2: {
                    switch (bean.getIsExpiry()) {
                        case EXPIRY_YI_WAN_CHENG:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("查看详情");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_e0cb8c_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.gold_rim_bg1);
                            mTvCommit.setTextColor(getResources().getColor(lions.pkg.R.color.colorAccentGold));
                            break;

                        case EXPIRY_YI_GUO_QI:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("已到期");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);
                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                        case EXPIRY_WEI_ZHI_FU:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("未支付");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_b81c25_10);

                            mTvCommit.setVisibility(View.VISIBLE);
                            mTvCommit.setText("立即付款");
                            mTvCommit.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.red_rim_bg);
                            mTvCommit.setTextColor(0xffB81C25);

                            mTvCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toPay(getActivity(), coid, new PayUtil.PayResultListener() {
                                        @Override
                                        public void paySucceed() {
                                            ToastUtils.showShort("支付成功");
                                            getNetData();
                                        }

                                        @Override
                                        public void payFailure() {
                                            ToastUtils.showShort("支付失败");
                                            getNetData();
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            break;

                        case EXPIRY_YI_SHI_XIAO:
                        default:
                            mTvComplete.setVisibility(View.VISIBLE);
                            mTvComplete.setText("订单已失效");
                            mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_bdbfbd_10);

                            mTvCommit.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
                break;
                // Any other order type hides the status label entirely rather than showing a
                // fallback text.
                default: {
                    mTvComplete.setVisibility(View.GONE);
                    mTvCommit.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // Runs after the switch, so when getCheckOrderType() is 1 the completed label always
            // replaces whatever the order type and expiry chose.
            if (bean.getCheckOrderType() == 1) {
                mTvComplete.setVisibility(View.VISIBLE);
                mTvComplete.setText("已完成");
                mTvComplete.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_roung_bottom_e0cb8c_10);
                mTvCommit.setVisibility(View.INVISIBLE);
            }
            // The action button is hidden here whatever the steps above set. From here on, only
            // IsDClassCourse == 1 shows it, with its own text, style and listener.
            mTvCommit.setVisibility(View.INVISIBLE);
            if (bean.IsDClassCourse == 1) {
                mTvCommit.setVisibility(View.VISIBLE);
                mTvCommit.setTextColor(0xffffffff);
                mTvCommit.setText("申请延期");
                mTvCommit.setBackgroundResource(lions.pkg.R.drawable.shape_main_blue_btn);
                mTvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens BannerIsShareWebActivity on the row's DClassCourseDelayPage with
                        // the two extra flags set to true. What those flags do is decided by that
                        // activity.
                        Intent intent = new Intent();
                        intent.putExtra("link_url", bean.DClassCourseDelayPage);
                        intent.putExtra("is_go_first", true);
                        intent.putExtra("is_show_choicefile_pop", true);
                        intent.setClass(getActivity(), BannerIsShareWebActivity.class);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                mTvCommit.setVisibility(View.INVISIBLE);
            }
        }
    }
}
