/*
 * Bottom sheet listing the user's VIP course packages, with a header card describing the package
 * whose IsDefault flag is 1. The constructor copies the list into mData. initPopupContent binds
 * the header views, attaches ChoiceVipMealAdapter over mData, and schedules a one-off resize so
 * the list shows at most two rows. When the adapter reports a package change, the outside listener
 * is told first. The header is then redrawn from mData, so it reflects whichever entry carries
 * IsDefault == 1 at that point. The close icon dismisses the sheet.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.adapter.ChoiceVipMealAdapter;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoiceVipClassMealPop extends BottomPopupView implements View.OnClickListener {
    /**
     * A private copy of the constructor's list. It is passed to the adapter and scanned by
     * initCurrenMealView.
     */
    private final List<ItemCourse> mData = new ArrayList<>();
    ChoiceVipMealAdapter choiceMealAdapter;
    private RecyclerView mRecycleView;
    public OnChangeMealListeren onChangeMealListeren;
    private final Context mContext;
    @BindView(com.syvotix.studycenter.pkg.R.id.tv_meal_name)
    TextView tvMealName;
    @BindView(cn.galsalor.classinsdk.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_loser)
    ImageView ivLoser;
    @BindView(R.id.tv_all_class_num)
    TextView tvAllClassNum;
    @BindView(R.id.llt_item)
    LinearLayout lltItem;
    @BindView(R.id.tv_lose_hint)
    TextView tvLoseHint;

    public ChoiceVipClassMealPop(Context context, List<ItemCourse> data) {
        super(context);
        mData.clear();
        mData.addAll(data);
        this.mContext = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ButterKnife.bind(this);
        findViewById(cn.galsalor.liveroom.R.id.iv_close).setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycleView = findViewById(R.id.recycleview);
        layoutManager.setAutoMeasureEnabled(false);
        mRecycleView.setHasFixedSize(false);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(layoutManager);
        // Runs 100 ms later, when the layout manager has normally laid out its first children. If
        // none exist yet, the loop adds nothing and the list height is set to 0.
        mRecycleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //动态设置recycleview高度
                int count = layoutManager.getChildCount();
                int totalHgiht = 0; //实际控件高度
                int showItem = 0;//显示的条目，最多两条(控制第一屏显示的条目数量)
                for (int i = 0; i < count; i++) {
                    View view = layoutManager.getChildAt(i);
                    int vHeigh = view.getHeight();
                    // Children 50 px tall or less are skipped, and only the first two taller ones
                    // count. For example, child heights 40, 120, 130 and 140 give 120 + 130 = 250
                    // px.
                    if (vHeigh > 50 && showItem < 2) {//控制显示条目数量;
                        totalHgiht += vHeigh;
                        showItem++;
                    }

                }
                ViewGroup.LayoutParams lay = mRecycleView.getLayoutParams();
                // This fixed height replaces the one the layout declared. With more than two
                // packages, the rest scroll inside this height.
                lay.height = totalHgiht;
                mRecycleView.setLayoutParams(lay);
            }
        }, 100);
        // Filled before the adapter is attached; it relies on the header fields bound just above
        // by ButterKnife.
        initCurrenMealView();
        choiceMealAdapter = new ChoiceVipMealAdapter(mContext, 0, mData);
        choiceMealAdapter.setOnItemClicklisteren(new ChoiceVipMealAdapter.OnClickItem() {
            @Override
            public void onChangeMeal(ItemCourse itemCourse) {
                if (onChangeMealListeren != null) {
                    onChangeMealListeren.onChagneMeal(itemCourse);
                }
                // Redrawn after the listener returns, so the header matches the list's default
                // flags at that moment.
                initCurrenMealView();
            }
        });

        mRecycleView.setAdapter(choiceMealAdapter);

        tvMealName = findViewById(com.syvotix.studycenter.pkg.R.id.tv_meal_name);
        tvTime = findViewById(cn.galsalor.classinsdk.R.id.tv_time);
        ivLoser = findViewById(R.id.iv_loser);
        tvAllClassNum = findViewById(R.id.tv_all_class_num);
        lltItem = findViewById(R.id.llt_item);
        tvLoseHint = findViewById(R.id.tv_lose_hint);

    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_choice_class_meal;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.galsalor.liveroom.R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnChangeMealListeren {
        void onChagneMeal(ItemCourse itemCourse);
    }

    public void setOnChangeMealListerr(OnChangeMealListeren onChangeMealListeren) {
        this.onChangeMealListeren = onChangeMealListeren;
    }

    /**
     * Every entry with IsDefault == 1 is written into the same header, so if several are flagged
     * the last one wins. If none is flagged, the header keeps its previous text and styling.
     */
    public void initCurrenMealView() {
        for (int i = 0; i < mData.size(); i++) {
            int isDefaukt = mData.get(i).IsDefault;
            if (isDefaukt == 1) {
                ItemCourse mDefaultMeal = mData.get(i);
                tvMealName.setText("" + mDefaultMeal.CourseName);
                tvTime.setText("有效期至:" + mDefaultMeal.ValidityDateTime);
                tvAllClassNum.setText("共" + mDefaultMeal.LessonQuantity + "节课,已上课" + mDefaultMeal.ClassCount + "节");
                boolean isFreeze = mDefaultMeal.IsFreeze == 1;
                boolean isOverder = mDefaultMeal.IsOverder;
                // IsOverder takes precedence over IsFreeze. It shows icon_vip_overder2 and hides
                // tvLoseHint, while a frozen-only package shows icon_vip_loser and the hint. Both
                // cases use the lose background and dimmed text colors.
                if (isFreeze || isOverder) {
                    ivLoser.setVisibility(View.VISIBLE);
                    if (isOverder) {
                        ivLoser.setImageResource(lions.pkg.R.drawable.icon_vip_overder2);
                        tvLoseHint.setVisibility(View.GONE);
                    } else {
                        ivLoser.setImageResource(lions.pkg.R.drawable.icon_vip_loser);
                        tvLoseHint.setVisibility(View.VISIBLE);
                    }
                    lltItem.setBackground(mContext.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_meal_current_lose));
                    // In the #AARRGGBB form the leading 88 is the alpha byte, which dims the same
                    // color used in the normal state.
                    tvMealName.setTextColor(Color.parseColor("#88192E79"));
                    tvTime.setTextColor(Color.parseColor("#88192E79"));
                    tvAllClassNum.setTextColor(Color.parseColor("#73192E79"));
                } else {
                    tvLoseHint.setVisibility(View.GONE);
                    lltItem.setBackground(mContext.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_meal));
                    ivLoser.setVisibility(View.GONE);
                    tvMealName.setTextColor(Color.parseColor("#192E79"));
                    tvTime.setTextColor(Color.parseColor("#192E79"));
                    // The class-count line keeps the same translucent color in both states.
                    tvAllClassNum.setTextColor(Color.parseColor("#73192E79"));
                }
            }
        }
    }
}
