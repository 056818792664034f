/*
 * Shows a full-width popup listing installment plans, one row per
 * ALiHBPayBean.AntFlowerRuleListBean, and reports the period count of the tapped row to a
 * listener. The constructor does all the setup: it inflates the layout, dims the host activity's
 * window, wires outside-tap dismissal and binds the list through RecyclerViewHelper. The dismiss
 * listener restores the window alpha, so every path that closes the popup also clears the dimming.
 */
package com.syvotix.apps.wedget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ALiHBPayBean;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class ShowSelectHuaBeiPop extends PopupWindow {
    private View mRootView;
    private RecyclerView mRecyclerView;
    private TextView mTvCancle;
    Activity context;
    private final List<ALiHBPayBean.AntFlowerRuleListBean> mData;

    /**
     * The list is kept by reference, and the adapter is built from it in the constructor.
     */
    public ShowSelectHuaBeiPop(Activity context, List<ALiHBPayBean.AntFlowerRuleListBean> mData) {
        super(context);
        this.context = context;
        this.mData = mData;
        initViewData();

    }

    private void initViewData() {
        mRootView = View.inflate(context, R.layout.pop_selected_huabei, null);
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //点击外部消失
        setOutsideTouchable(true);
        setAnimationStyle(lions.pkg.R.style.mypopwindow_anim_style);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        setBackgroundDrawable(colorDrawable);
        mRecyclerView = mRootView.findViewById(R.id.recycleiew);

        //mRootView的OnTouch监听   窗口外点击取消，里面点击无反应
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mRootView.findViewById(lions.pkg.R.id.llt_main).getTop();
                int height2 = mRootView.findViewById(lions.pkg.R.id.llt_main).getBottom();
                int left = mRootView.findViewById(lions.pkg.R.id.llt_main).getLeft();
                int right = mRootView.findViewById(lions.pkg.R.id.llt_main).getRight();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > height2 || x < left || x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        //窗口背景色变暗
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // The dimming is applied when the popup is built, not when it is shown, so building it
        // without showing leaves the window dimmed until dismiss.
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);
        //监听PopupWindow 的 dismiss 把背景色改为不透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1.0f;
                context.getWindow().setAttributes(params);
            }
        });
        initRecycleView();
    }

    public void initRecycleView() {
        new RecyclerViewHelper(mRecyclerView, new BaseAdapter<ALiHBPayBean.AntFlowerRuleListBean>(R.layout.item_huabei_seleceted, mData, context) {
            @Override
            protected void convert(ViewHolder helper, ALiHBPayBean.AntFlowerRuleListBean item, final int position) {
                final CheckBox cbxBox = helper.getView(R.id.cbx_selected);
                TextView tvMouth = helper.getView(R.id.tv_mouth);
                TextView tvFee = helper.getView(R.id.tv_fee);
                RelativeLayout rltMain = helper.getView(R.id.rlt_main);

                //设置数据
                item.getTotalprice();
                // Each row shows the per-period price times the number of periods, for example
                // "100元 × 12期".
                tvMouth.setText(item.getInstallmentprice() + "元 × " + item.getNum() + "期");
                // An empty or null rate leaves the fee text unset. A rate of exactly "0" shows the
                // interest-free label.
                if (!TextUtils.isEmpty(item.getRate())) {
                    if (item.getRate().equals("0")) {
                        tvFee.setText("免息");
                    } else {
                        String rate = item.getRate();
                        try {
                            // Parsed as a float and widened, so "0.0075" becomes about
                            // 0.0074999998. Multiplied by 100 and rounded half-up to two places,
                            // it gives 0.75 and shows "每期0.75%".
                            double v = Float.valueOf(rate);
                            BigDecimal b3 = new BigDecimal(v).multiply(new BigDecimal(100));
                            double result = b3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tvFee.setText("每期" + result + "%");
                        } catch (Exception e) {
                            LogUtils.e("showselectedHuabei:手续费数据转换异常");
                        }
                    }
                }
                rltMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a listener, a tap neither checks the box nor dismisses the
                        // popup; with one, the period count is reported and the popup closes.
                        if (mOnHuaBeiSeletectedListener != null) {
                            cbxBox.setChecked(true);
                            mOnHuaBeiSeletectedListener.selected(item.getNum());
                            dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }).setLayoutManager(new LinearLayoutManager(context));
    }


    public interface OnHuaBeiSeletectedListener {
        void selected(int selected);
    }

    private OnHuaBeiSeletectedListener mOnHuaBeiSeletectedListener;

    public void setOnHuaBeiSeletectedListener(OnHuaBeiSeletectedListener onHuaBeiSeletectedListener) {
        mOnHuaBeiSeletectedListener = onHuaBeiSeletectedListener;
    }
}
