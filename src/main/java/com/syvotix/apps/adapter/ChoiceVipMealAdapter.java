/*
 * Lists a user's course packages in a RecyclerView and lets the user make one of them the default.
 * Each ItemCourse row is styled in onBindViewHolder from IsDefault, IsFreeze and IsOverder, and
 * the current default row is collapsed out of sight. Tapping a row's change button calls
 * changeCoid, which shows a progress dialog, posts the ChangeUserDefaultOrder request with a
 * signed COID parameter and dismisses the dialog in onEnd. Both success handlers record the new
 * COID through UserUtils. The onSucceedString handler also rewrites IsDefault across mData,
 * refreshes the list and tells the OnClickItem listener, while onSucceed posts an
 * UpdateChangeCoidEvent instead.
 */
package com.syvotix.apps.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.UpdateChangeCoidEvent;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceVipMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same reference the caller passed in, so the IsDefault updates made in changeCoid
     * also show up in the caller's list.
     */
    private final List<ItemCourse> mData;
    public int type;
    private final LayoutInflater mInflater;
    private int currenCoid;
    private final Context context;
    public OnClickItem mOnItemListeren;
    /**
     * Created lazily by progressShow and reused for every later request.
     */
    protected ProgressDialog mProgressDialog;

    public ChoiceVipMealAdapter(Context context, int type, List<ItemCourse> listData) {
        this.type = type;
        mData = listData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_class_vip_choice_meal, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemCourse itemData = mData.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The default package is not shown as a row: its width and height are zeroed and it is set
        // GONE, so it takes no space in the list. Because holders are recycled, the else branch
        // must restore WRAP_CONTENT, MATCH_PARENT and VISIBLE, or a holder that once showed the
        // default row would stay collapsed for another item.
        if (itemData.IsDefault == 1) {
            holder.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            holder.itemView.setVisibility(View.GONE);
            itemHolder.tvChangeMeal.setVisibility(View.GONE);
            itemHolder.tvCurrentMeal.setVisibility(View.VISIBLE);
            if (itemData.IsFreeze == 1) {
                itemHolder.tvLoseHint.setVisibility(View.VISIBLE);
                itemHolder.lltItem.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_meal_uncliable));
                itemHolder.ivLoser.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvLoseHint.setVisibility(View.GONE);
                itemHolder.lltItem.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_meal));
                itemHolder.ivLoser.setVisibility(View.GONE);
            }
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
            itemHolder.tvCurrentMeal.setVisibility(View.GONE);
            itemHolder.tvChangeMeal.setVisibility(View.VISIBLE);
            // This overrides the line above, so the change button shows only for packages that are
            // not overdue.
            itemHolder.tvChangeMeal.setVisibility(itemData.IsOverder ? View.GONE : View.VISIBLE);
            // Overdue wins over frozen for the icon and hint. IsOverder true shows the overdue
            // icon with no hint, while IsFreeze 1 alone shows the lose icon and the hint; both
            // cases use the greyed row background.
            if (itemData.IsFreeze == 1 || itemData.IsOverder) {
                itemHolder.ivLoser.setVisibility(View.VISIBLE);
                if (itemData.IsOverder) {
                    itemHolder.tvLoseHint.setVisibility(View.GONE);
                    itemHolder.ivLoser.setImageResource(lions.pkg.R.drawable.icon_vip_overder2);
                } else {
                    itemHolder.tvLoseHint.setVisibility(View.VISIBLE);
                    itemHolder.ivLoser.setImageResource(lions.pkg.R.drawable.icon_vip_loser);
                }
                itemHolder.lltItem.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_meal_uncliable));
                itemHolder.tvChangeMeal.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_blue_meal_btn));
                itemHolder.tvChangeMeal.setTextColor(Color.parseColor("#5a639a"));
                itemHolder.tvMealName.setTextColor(Color.parseColor("#333333"));
                itemHolder.tvTime.setTextColor(Color.parseColor("#333333"));
                itemHolder.tvAllClassNum.setTextColor(Color.parseColor("#666666"));
            } else {
                itemHolder.ivLoser.setVisibility(View.GONE);
                itemHolder.lltItem.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_bg_vip_mea_nomal));
                itemHolder.tvLoseHint.setVisibility(View.GONE);
                itemHolder.tvChangeMeal.setBackground(context.getResources().getDrawable(lions.pkg.R.drawable.shape_blue_meal_nomal_btn));
                itemHolder.tvChangeMeal.setTextColor(Color.parseColor("#192E79"));
                itemHolder.tvMealName.setTextColor(Color.parseColor("#666666"));
                itemHolder.tvTime.setTextColor(Color.parseColor("#666666"));
                itemHolder.tvAllClassNum.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The texts are filled for every row, hidden or not. For LessonQuantity 20 and ClassCount
        // 5 the count line reads 共20节课,已上课5节.
        itemHolder.tvMealName.setText("" + itemData.CourseName);
        itemHolder.tvTime.setText("有效期至:" + itemData.ValidityDateTime);
        itemHolder.tvAllClassNum.setText("共" + itemData.LessonQuantity + "节课,已上课" + itemData.ClassCount + "节");
        // Each bind replaces the old listener with a new one. The listener reads mData at the
        // bound position when tapped, so the item is looked up at click time.
        itemHolder.tvChangeMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCourse itemCourse = mData.get(position);
                changeCoid(mData.get(position).COID, itemCourse);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than a crash.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The fields are package-private so that the ViewBinding class in the same package can assign
     * and clear them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.syvotix.studycenter.pkg.R.id.tv_meal_name)
        TextView tvMealName;
        @BindView(R.id.tv_current_meal)
        TextView tvCurrentMeal;
        @BindView(cn.galsalor.classinsdk.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_loser)
        ImageView ivLoser;
        @BindView(R.id.tv_all_class_num)
        TextView tvAllClassNum;
        @BindView(R.id.tv_change_meal)
        TextView tvChangeMeal;
        @BindView(R.id.llt_item)
        LinearLayout lltItem;
        @BindView(R.id.tv_lose_hint)
        TextView tvLoseHint;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public ChoiceVipMealAdapter setOnItemClicklisteren(OnClickItem onItemListeren) {
        this.mOnItemListeren = onItemListeren;
        return this;
    }

    /**
     * Called only from the onSucceedString path of changeCoid, after the list has been updated.
     */
    public interface OnClickItem {
        void onChangeMeal(ItemCourse itemCourse);
    }

    /**
     * The COID goes to the server as text, so 42 becomes "42", and the map passes through
     * URLUtils.addSign before posting. The dialog shown first relies on onEnd to dismiss it.
     */
    public void changeCoid(final int Coid, ItemCourse itemCourse) {
        progressShow();
        HashMap params = new HashMap<>();
        params.put("COID", Coid + "");
        HttpUtil.postURLcommon("ChangeUserDefaultOrder", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<String>() {

            @Override
            public void onEnd() {
                progressDismiss();
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                try {
                    ToastUtil.showToast("更换默认套餐成功");
                    currenCoid = Coid;
                    // Every item whose COID equals the chosen one gets IsDefault 1 and all others
                    // get 0. notifyDataSetChanged then rebinds the rows, so the new default row
                    // collapses and the old one reappears.
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).COID == Coid) {
                            mData.get(i).IsDefault = 1;
                        } else {
                            mData.get(i).IsDefault = 0;
                        }
                    }
                    notifyDataSetChanged();
                    UserUtils.setCoid(Coid);
                    if (mOnItemListeren != null) {
                        mOnItemListeren.onChangeMeal(itemCourse);//通知界面处理
                    }

                } catch (Exception e) {
                    // Any exception in the steps above is logged and shown as the invalidatepck
                    // message. Steps that already ran are not undone.
                    e.printStackTrace();
                    ToastUtils.showLong(R.string.invalidatepck);
                }
            }

            @Override
            public void cantRequest(int... errorCode) {

            }

            @Override
            public void onSucceed(String s) {
                // Unlike onSucceedString, this path leaves mData untouched and shows no toast. It
                // only stores the COID and posts UpdateChangeCoidEvent on the default EventBus.
                try {
                    currenCoid = Coid;
                    UserUtils.setCoid(Coid);
                    EventBus.getDefault().post(new UpdateChangeCoidEvent());//通知界面处理
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(R.string.invalidatepck);
                }
            }
        });
    }

    /**
     * Creates the dialog on first use. Any failure is only logged, so the request goes ahead
     * without a dialog.
     */
    public void progressShow() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(context);
            }
            mProgressDialog.show();
            LogUtils.e("mProgressDialog.show：：BaseVActivity(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    /**
     * If progressShow never created the dialog, the null dereference here is caught and only
     * logged.
     */
    public void progressDismiss() {
        try {
            mProgressDialog.dismiss();
            LogUtils.e("mProgressDialog.dismiss：：BaseVActivity(" + getClass().getName() + ")");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
