/*
 * Shows the details of one order. onCreate reads the order id and an A-bean-order flag from the
 * launching intent and asks the presenter for data. onGetDataSucceed then fills the bound views
 * from the response and picks the status label, expired badge and action button from the order
 * type and expiry code. Listeners built inside that method capture local values such as orderCoId,
 * so each reload replaces them. A successful payment closes the screen with RESULT_OK, a failed
 * one reloads the data through getNetData, and the A-bean flag is applied last, overriding the
 * status chosen by the switch.
 */
package com.syvotix.apps.mmine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrdersDetails;
import com.syvotix.apps.mmine.custom_view.MoneyTextView;
import com.syvotix.apps.mmine.presenter.OrderDetailPresenter;
import com.syvotix.apps.mmine.view.fragment.PersonalCenterFragment;
import com.syvotix.apps.mvip.PayUtil;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ImageUtils;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderDetailActivity extends BaseVActivity<OrderDetailPresenter> {

    @BindView(R.id.layout_item_order)
    View mItemView; //订单列表item界面

    @BindView(R.id.iv_header)
    RoundRectImageView mIvHeader;

    /**
     * Bound through a different R class than the other views, so that id must still exist in the
     * layout inflated from getLayoutId.
     */
    @BindView(lions.pkg.R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    @BindView(R.id.iv_overdue)
    ImageView mIvOverdue;

    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * A ConstraintLayout Group toggles all of its referenced views together; the rendering code
     * below also sets each member view's visibility directly.
     */
    @BindView(R.id.group_course_free)
    Group mGroupCourseFree;    //赠课

    @BindView(R.id.tv_course_free_title)
    TextView mTvCourseFreeTitle;

    @BindView(R.id.tv_course_free_number)
    TextView mTvCourseFreeNumber;

    @BindView(R.id.group_course)
    Group mGroupCourse;

    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;

    @BindView(R.id.tv_course_number)
    TextView mTvCourseNumber;

    @BindView(R.id.group_share)
    Group mGroupShare;

    @BindView(R.id.tv_share_key)
    TextView mTvShareKey;

    @BindView(R.id.tv_share_value)
    TextView mTvShareValue;

    @BindView(R.id.tv_sum_key)
    TextView mTvSumkey;

    @BindView(R.id.group_sum)
    Group mGroupSum;

    @BindView(R.id.tv_sum_value)
    MoneyTextView mTvSumValue;

    @BindView(R.id.tv_order_id_value)
    TextView mTvOrderIdValue;

    @BindView(R.id.tv_order_time_value)
    TextView mTvOrderTimeValue;

    @BindView(R.id.tv_order_deadline_value)
    TextView mTvOrderDeadlineValue;

    @BindView(R.id.tv_downloadContract)
    TextView tv_downloadContract;

    /**
     * Intent extra keys: callers put the order id as an int under KEY_DATA and the A-bean flag as
     * a boolean under KEY_ORDER_TYPE. An extra stored under another type falls back to the
     * defaults read in onCreate.
     */
    public static final String KEY_DATA     = "KEY_DATA";

    public static final String KEY_ORDER_TYPE     = "KEY_ORDER_TYPE";

    /**
     * Order id from the intent, 0 when the extra is missing; sent to the presenter and shown as
     * the order number.
     */
    private int coId;

    /**
     * Changes what the presenter is asked for, the course quantity text and the final status shown
     * after the switch.
     */
    private boolean isABeanOrder;//是否是A豆充值订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the request starts, so the fields are populated before any result
        // handler writes to them.
        ButterKnife.bind(this);
        // The current field values, 0 and false, act as defaults when an extra is absent.
        coId = getIntent().getIntExtra(KEY_DATA, coId);
        isABeanOrder = getIntent().getBooleanExtra(KEY_ORDER_TYPE,isABeanOrder);
        getNetData();
    }

    /**
     * Also called from the payment failure callback, so the order is reloaded after a payment that
     * did not go through.
     */
    public void getNetData() {
        getPresenter().getData(coId,isABeanOrder);
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        // title is a field of the base activity, filled after its own title-bar setup.
        title.setText("订单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    public void onGetDataSucceed(PrimarySchool_GetOrdersDetails primarySchool_getOrdersDetails) {

        // Everything below reads from getData(), so a response without a data object makes these
        // calls throw.
        PrimarySchool_GetOrdersDetails.DataBean primarySchoolGetOrdersDetails = primarySchool_getOrdersDetails.getData();

        // The contract link is shown only for signed orders; tapping it only shows a toast
        // pointing the user to the PC account settings, and nothing is downloaded in the app.
        tv_downloadContract.setVisibility(primarySchoolGetOrdersDetails.isSign()?View.VISIBLE:View.GONE);
        tv_downloadContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("请前往PC端-账户设置-我的套餐 点击查看合同进行查看");
                // Reports the click to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //最终支付价格
        String crsPrice = primarySchoolGetOrdersDetails.getCrsPrice();
        // The order id from the response, captured by the pay listeners below; it is a long and is
        // narrowed to int when passed to toPay.
        long orderCoId = primarySchoolGetOrdersDetails.getCOID();
        String createTime = primarySchoolGetOrdersDetails.getCreateTime();
        String crsValidTime = primarySchoolGetOrdersDetails.getCrsValidTime();
        float amountsPayable = primarySchoolGetOrdersDetails.getAmountsPayable();        //应付款
        float sharePrice = primarySchoolGetOrdersDetails.getSharePrice();        //分享抵用金额
        int giftClass = primarySchoolGetOrdersDetails.getGiftClass();
        String courseName = primarySchoolGetOrdersDetails.getCourseName();
        int remainingClass = primarySchoolGetOrdersDetails.getRemainingClass();
        int isExpired = primarySchoolGetOrdersDetails.getIsExpiry();

        // The order number shown is the coId from the intent extras; concatenating with an empty
        // string turns the int into text.
        mTvOrderIdValue.setText("" + coId);
        mTvOrderTimeValue.setText(createTime);
        mTvOrderDeadlineValue.setText(crsValidTime);

        // Name and avatar come from Constants.Extra, not from the order response.
        mTvName.setText(Constants.Extra.getName());
        DisplayImageOptions imageOptions = ImageUtils.imageOptionsLoaderCharhs();
        String headPath = Constants.Extra.getPic();

        if (headPath.contains("http")) {
            ImageLoader.getInstance().displayImage(headPath, mIvHeader, imageOptions, null);
        } else {
            if (headPath.contains("/storage")) {
                ImageLoader.getInstance().displayImage("file://" + headPath, mIvHeader, imageOptions, null);
            } else {
                ImageLoader.getInstance().displayImage(com.syvotix.extralib.Constants.SYVOTIX_IES + headPath, mIvHeader, imageOptions, null);
            }
        }
        //赠课信息
        int giftClassClass = giftClass;      //1为赠送
        String giftClassName = courseName;   //赠课名字
        int giftClassNumber = remainingClass;        //赠课数量
        //正常课程信息
        String orderCourseName = courseName;
        int orderCourseNumber = remainingClass;

        //订单课程信息
        mTvCourseTitle.setText(orderCourseName);
        String number;
        // A-bean orders show a quantity of "1" with no unit; other orders show the remaining
        // lessons with the 节 unit, so remainingClass 12 gives "12节".
        if (isABeanOrder){
            number = "1";
        }else {
            number = orderCourseNumber + "节";
        }
        mTvCourseNumber.setText(number);

        //赠课信息
        mTvCourseFreeTitle.setText(giftClassName);
        // remainingClass 3 is shown as "3", with no unit, unlike the normal course row.
        mTvCourseFreeNumber.setText("" + giftClassNumber);

        // Any giftClass other than 1, including 0 or unexpected values, takes the normal-course
        // branch.
        if (giftClassClass == 1)// 1为赠送
        {
            mGroupCourseFree.setVisibility(View.VISIBLE);       //赠课栏组
            mTvCourseFreeTitle.setVisibility(View.VISIBLE);     //赠课标题
            mTvCourseFreeNumber.setVisibility(View.VISIBLE);    //赠课数量

            mGroupCourse.setVisibility(View.GONE);//正常课程栏组
            mTvCourseTitle.setVisibility(View.GONE);    //课程标题
            mTvCourseNumber.setVisibility(View.GONE);   //课程数量

            mTvSumValue.setStrike(true);                 //总价显示删除线
        } else {
            mGroupCourseFree.setVisibility(View.GONE);           //赠课栏组
            mTvCourseFreeTitle.setVisibility(View.GONE);         //赠课标题
            mTvCourseFreeNumber.setVisibility(View.GONE);        //赠课数量

            mGroupCourse.setVisibility(View.VISIBLE);       //正常课程栏组
            mTvCourseTitle.setVisibility(View.VISIBLE); //课程标题
            mTvCourseNumber.setVisibility(View.VISIBLE);//课程数量

            mTvSumValue.setStrike(false);                 //总价不显示删除线
        }
        String money;
        // The share discount is negated before formatting to two decimals, so sharePrice 5.5
        // appears as "￥-5.50". The text is set even when the row ends up hidden.
        String sharePriceString = String.format("%.2f", 0 - sharePrice);
        mTvShareValue.setText("￥" + sharePriceString);
        // A share amount of zero or less hides the whole share row.
        if (sharePrice > 0) {
            mGroupShare.setVisibility(View.VISIBLE);       //分享栏组
            mTvShareKey.setVisibility(View.VISIBLE);       //分享标题
            mTvShareValue.setVisibility(View.VISIBLE);     //分享金额
        } else {
            mGroupShare.setVisibility(View.GONE);         //分享栏组
            mTvShareKey.setVisibility(View.GONE);         //分享标题
            mTvShareValue.setVisibility(View.GONE);       //分享金额
        }

        money = String.format("%.2f", amountsPayable);
        mTvSumValue.setText("￥" + money);
        // The total row ends up showing the server's crsPrice string after the yuan sign, exactly
        // as received, with no rounding or reformatting.
        money = "￥" + crsPrice;
        mTvSumValue.setText(money);

        // The total row is visible for every order type and status.
        mGroupSum.setVisibility(View.VISIBLE);         //总计栏组
        mTvSumkey.setVisibility(View.VISIBLE);         //总计标题
        mTvSumValue.setVisibility(View.VISIBLE);       //总计金额

        // orderType 0, 1 and 2 each branch on the expiry code. 1 shows only the expired badge, 0 a
        // completed label, and 2 a red pending-payment label with a pay button; any other code
        // shows an invalid-order label. The types differ mainly in which action button remains. An
        // unknown orderType hides the label, badge and button.
        int orderType = primarySchoolGetOrdersDetails.getOrderType();
        switch (orderType) {
            case 0:
                if (isExpired == 1)     //已失效
                {
                    mTvComplete.setVisibility(View.GONE);//购买完成（ui直接隐藏）

                    mIvOverdue.setVisibility(View.VISIBLE);     //过期标志

                    mTvCommit.setVisibility(View.VISIBLE);
                    mTvCommit.setText("再次购买");
                    mTvCommit.setVisibility(View.GONE);

                    // Logs a purchase statistic with source "2", then calls
                    // MyOrderActivity.startStarClassAty.
                    mTvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //数据统计-购买
                            getPresenter().burialStatistics(getActivity(), "personal_click_purchase", "2");
                            MyOrderActivity.startStarClassAty(getActivity());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });


                } else if (isExpired == 0)    //已完成
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("已完成");
                    mTvComplete.setTextColor(0xff64a6ff);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.GONE);
                } else if (isExpired == 2)    //待支付
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("待支付");

                    mTvComplete.setTextColor(Color.RED);

                    mIvOverdue.setVisibility(View.GONE);
                    mTvCommit.setVisibility(View.VISIBLE);
                    mTvCommit.setText("去支付");
                    //去购买按钮
                    mTvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Payment runs through MyOrderActivity.toPay with the response's order
                            // id. On success the screen sets RESULT_OK for whatever started it and
                            // closes. On failure it stays open and calls getNetData, so the status
                            // shown is reloaded from the server.
                            MyOrderActivity.toPay(getActivity(), (int) orderCoId, new PayUtil.PayResultListener() {

                                @Override
                                public void paySucceed() {
                                    ToastUtils.showShort("支付成功");
                                    getActivity().setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void payFailure() {
                                    ToastUtils.showShort("支付失败");
                                    getNetData();
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {  //订单已失效
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("订单已失效");
                    mTvComplete.setTextColor(0xff999999);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.GONE);
                }
                break;
            // Only orderType 1 gives completed orders an action button, which opens the contact
            // dialog.
            case 1:
                if (isExpired == 1)     //已失效
                {
                    mTvComplete.setVisibility(View.GONE);//购买完成（ui直接隐藏）

                    mIvOverdue.setVisibility(View.VISIBLE);     //过期标志

                    mTvCommit.setVisibility(View.GONE);

                } else if (isExpired == 0)    //已完成
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("已完成");
                    mTvComplete.setTextColor(0xff64a6ff);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.VISIBLE);
                    mTvCommit.setText("联系上课");

                    mTvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the liaison dialog from PersonalCenterFragment on this
                            // activity's fragment manager, tagged with the class's simple name.
                            // The dialog's button logs a contact statistic with source "1" and
                            // passes the company number to MyActivityUtils.toCallcompany.
                            PersonalCenterFragment.showLiaison(getSupportFragmentManager(), getClass().getSimpleName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view2) {
                                    //数据统计-联系客服
                                    getPresenter().burialStatistics(getActivity(), "personal_click_order", "1");
                                    MyActivityUtils.toCallcompany("4000000000");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view2);
                                }
                            }, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else if (isExpired == 2)    //待支付
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("待支付");
                    mTvComplete.setTextColor(Color.RED);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.VISIBLE);        //去支付按钮
                    mTvCommit.setText("去支付");

                    //去购买按钮
                    mTvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same payment flow as orderType 0: close with RESULT_OK on success,
                            // reload the order on failure.
                            MyOrderActivity.toPay(getActivity(), (int) orderCoId, new PayUtil.PayResultListener() {

                                @Override
                                public void paySucceed() {
                                    ToastUtils.showShort("支付成功");
                                    getActivity().setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void payFailure() {
                                    ToastUtils.showShort("支付失败");
                                    getNetData();
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {  //订单已失效
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("订单已失效");
                    mTvComplete.setTextColor(0xff999999);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (isExpired == 1)      //已失效
                {
                    mTvComplete.setVisibility(View.GONE);//购买完成（ui直接隐藏）

                    mIvOverdue.setVisibility(View.VISIBLE);     //过期标志

                    mTvCommit.setVisibility(View.GONE);

                } else if (isExpired == 0)    //已完成
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("已完成");
                    mTvComplete.setTextColor(0xff64a6ff);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.GONE);
                } else if (isExpired == 2)    //待支付
                {
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("待支付");
                    mTvComplete.setTextColor(Color.RED);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.VISIBLE);        //去支付按钮
                    mTvCommit.setText("去支付");

                    //去购买按钮
                    mTvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same payment flow again; each listener captures orderCoId from this
                            // particular response.
                            MyOrderActivity.toPay(getActivity(), (int) orderCoId, new PayUtil.PayResultListener() {

                                @Override
                                public void paySucceed() {
                                    ToastUtils.showShort("支付成功");
                                    getActivity().setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void payFailure() {
                                    ToastUtils.showShort("支付失败");
                                    getNetData();
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {  //订单已失效
                    mTvComplete.setVisibility(View.VISIBLE);
                    mTvComplete.setText("订单已失效");
                    mTvComplete.setTextColor(0xff999999);

                    mIvOverdue.setVisibility(View.GONE);

                    mTvCommit.setVisibility(View.GONE);
                }
                break;
            // Order types outside 0 to 2 show no status, badge or action, whatever isExpiry holds.
            default:
                mTvComplete.setVisibility(View.GONE);//购买完成（ui直接隐藏）

                mIvOverdue.setVisibility(View.GONE);     //过期标志

                mTvCommit.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so an A-bean order always ends up shown as completed with no
        // badge or button, whatever orderType and isExpiry said.
        if (isABeanOrder){
            mTvComplete.setVisibility(View.VISIBLE);
            mTvComplete.setText("已完成");
            mTvComplete.setTextColor(0xff64a6ff);

            mIvOverdue.setVisibility(View.GONE);

            mTvCommit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error text from the server as is; the views keep whatever they showed before.
     */
    public void onGetDataFailed(String errorInfo) {
        ToastUtils.showShort(errorInfo);
    }

    /**
     * The throwable itself is not shown; every exception produces the same generic network-error
     * message from the string resources.
     */
    public void onGetDataError(Throwable throwable) {
        ToastUtils.showShort(getResources().getString(lions.pkg.R.string.neterrplz));
    }
}
