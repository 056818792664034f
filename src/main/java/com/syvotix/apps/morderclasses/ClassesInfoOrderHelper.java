/*
 * Shows class booking details inside a ViewStub that is inflated on first use. It has three modes:
 * pending date/time slots, an all-succeeded summary with classroom tool login plus slots, and a
 * mixed result list of success/failure headers and per-slot rows. Each notify method inflates its
 * layout and builds a RecyclerViewHelper only when mRecyclerViewHelper is null; later calls only
 * call notifyList. Because the three methods share that one field, the first mode called decides
 * the layout and adapter, and any later call, whatever its mode, just refreshes the existing
 * adapter.
 */
package com.syvotix.apps.morderclasses;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.classorder.pkg.R;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.BaseItemViewBinder;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

class ClassesInfoOrderHelper {

    /**
     * Host context passed to every adapter that is built.
     */
    private final Context activity;
    private final ViewStub viewStub;
    /**
     * Null until the first notify call builds it; non-null means the stub has already been
     * inflated.
     */
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Raw List holding whichever list was passed last, typed or Items.
     */
    private List datas;

    public ClassesInfoOrderHelper(Context activity, ViewStub viewStub) {
        this.activity = activity;
        this.viewStub = viewStub;
    }

    /**
     * The first call inflates orderclass_classes and builds the adapter over this list; later
     * calls only notify the adapter, which stays built over the list from that first call.
     */
    public void notifyRvOrdering(List<VMOrderClass.ItemDateTime> datas) {
        this.datas = datas;
        if (mRecyclerViewHelper == null) {
            RecyclerView recyclerView = (RecyclerView) ViewStubUtil.getInstance().initContentV(
                    viewStub, "约课信息", R.layout.orderclass_classes);
            mRecyclerViewHelper = new RecyclerViewHelper(recyclerView,
                    new BaseAdapter<VMOrderClass.ItemDateTime>(R.layout.orderclass_item_orderclassinfo,
                            this.datas, activity) {
                        @Override
                        protected void convert(ViewHolder holder, VMOrderClass.ItemDateTime item, int position) {
                            holder.setText(R.id.date, item.getDate());
                            holder.setText(lions.pkg.R.id.time, item.time);
                            // Row spacing is reapplied on every bind so recycled rows get the
                            // right top margin for their new position.
                            setDivide(holder.getView(lions.pkg.R.id.end), position);
                        }
                    }
            );
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    /**
     * Builds fresh constraint params on every call: width 0 (match constraints), height 60dp,
     * start after divideV with a 25dp left margin, and top, bottom and end tied to the parent (id
     * 0). Row 0 gets no top margin and every later row gets 16dp.
     */
    private void setDivide(View end, int position) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, SizeUtils.dp2px(60));
        params.startToEnd = R.id.divideV;
        params.leftMargin = SizeUtils.dp2px(25);
        params.topToTop = 0;
        params.bottomToBottom = 0;
        params.endToEnd = 0;
        if (position == 0) {
            params.topMargin = 0;
        } else {
            params.topMargin = SizeUtils.dp2px(16);
        }
        end.setLayoutParams(params);
    }

    /**
     * Binds allSucceed.dss rather than this.datas, and does not update this.datas.
     */
    public void notifyRvOrderedAllSucceed(VMOrderClass.DataOrderedAllSucceed allSucceed) {
        if (mRecyclerViewHelper == null) {
            View contentV = ViewStubUtil.getInstance().initContentV(
                    viewStub, "约课信息", R.layout.orderclass_orderedallsucceed);

            // The text always starts with the tool name; account and password are each appended
            // only when their valid check passes. With both valid the text reads "上课工具：" and the
            // tool, then a new line with "登录信息：账号" and the account, then "/密码" and the password.
            SpanUtils spanUtils = SpanUtils.with((TextView) contentV.findViewById(R.id.infoToclassroom))
                    .append("上课工具：")
                    .append(allSucceed.mClasstoolInfo.classtool);

            if (allSucceed.mClasstoolInfo.validToolAccountName()) {
                spanUtils.append("\n登录信息：账号 " + allSucceed.mClasstoolInfo.classtoolAccountName
                );
            }
            if (allSucceed.mClasstoolInfo.validToolAccountPwd()) {
                spanUtils.append("/密码 " + allSucceed.mClasstoolInfo.classtoolAccountPwd
                );
            }
            // create() applies the built text to the TextView given to with().
            spanUtils.create();

            RecyclerView recyclerView = (RecyclerView) contentV.findViewById(R.id.classes);
            mRecyclerViewHelper = new RecyclerViewHelper(recyclerView,
                    new BaseAdapter<VMOrderClass.ItemDateTime>(R.layout.orderclass_item_orderclassinfo,
                            allSucceed.dss, activity) {
                        @Override
                        protected void convert(ViewHolder holder, VMOrderClass.ItemDateTime item, int position) {
                            holder.setText(R.id.date, item.getDate());
                            holder.setText(lions.pkg.R.id.time, item.time);
                            // Every row in this mode gets the dark point, unlike the failure list
                            // where it depends on the row.
                            holder.getView(R.id.divideV).setBackgroundResource(R.drawable.orderclass_point_dark);
                            setDivide(holder.getView(lions.pkg.R.id.end), position);
                        }
                    }
            );
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    /**
     * Expects an Items list that mixes group headers and slot rows; each class is routed to its
     * own binder.
     */
    public void notifyRvOrderedWithFail(Items datas) {
        this.datas = datas;

        if (mRecyclerViewHelper == null) {
            RecyclerView recyclerView = (RecyclerView) ViewStubUtil.getInstance().initContentV(
                    viewStub, "约课结果信息", R.layout.orderclass_classes);
            MultiTypeAdapter adapter = new MultiTypeAdapter(this.datas);
            BaseItemViewBinder baseItemViewBinder = new BaseItemViewBinder<VMOrderClass.ItemInfoClasstoolOrderclass>(R.layout.orderclass_item_header_classtool) {
                @Override
                protected void convert(ViewHolder holder, VMOrderClass.ItemInfoClasstoolOrderclass item) {
                    TextView view = ((TextView) holder.getView(R.id.count));
                    // For example, a succeeded header with count 3 reads "预约成功 3节课".
                    view.setText((item.isSucceed() ? "预约成功 " : "预约失败 ") + item.count + "节课");

                    if (item.isSucceed()) {
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.orderclass_ds_ordercountsucceed, 0, 0, 0);
                        view.setTextColor(ColorUtils.getColor(lions.pkg.R.color.ff333333));
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.orderclass_ds_ordercountfailed, 0, 0, 0);
                        view.setTextColor(ColorUtils.getColor(lions.pkg.R.color.FFEE4E63));
                    }
                    TextView infoToclassroom = (TextView) holder.getView(R.id.infoToclassroom);
                    // Classroom tool and login details appear only under the success header; the
                    // failure header hides the field.
                    if (item.isSucceed()) {
                        infoToclassroom.setVisibility(View.VISIBLE);
                        SpanUtils spanUtils = SpanUtils.with(infoToclassroom)
                                .append("上课工具：")
                                .append(item.mClasstoolInfo.classtool);
                        if (item.mClasstoolInfo.validToolAccountName()) {
                            spanUtils.append("\n登录信息：账号 " + item.mClasstoolInfo.classtoolAccountName
                            );
                        }
                        if (item.mClasstoolInfo.validToolAccountPwd()) {
                            spanUtils.append("/密码 " + item.mClasstoolInfo.classtoolAccountPwd
                            );
                        }
                        spanUtils.create();
                    } else {
                        infoToclassroom.setVisibility(View.GONE);
                    }
                }
            };
            adapter.register(VMOrderClass.ItemInfoClasstoolOrderclass.class, baseItemViewBinder);
            BaseItemViewBinder classesItemViewBinder = new BaseItemViewBinder<VMOrderClass.ItemInfoOrderclass>(R.layout.orderclass_item_classesfailor) {
                @Override
                protected void convert(ViewHolder holder, VMOrderClass.ItemInfoOrderclass item) {
                    TextView date = ((TextView) holder.getView(R.id.date));
                    TextView time = ((TextView) holder.getView(lions.pkg.R.id.time));
                    TextView reason = ((TextView) holder.getView(R.id.reason));
                    View typeCenter = holder.getView(R.id.typeCenter);

                    date.setText(item.dt.getDate());
                    time.setText(item.dt.time);

                    // Failed rows turn grey and show their reason, then return early so the
                    // success styling below cannot overwrite them.
                    if (item.fail()) {
                        typeCenter.setBackgroundResource(R.drawable.orderclass_point_light);
                        date.setTextColor(Color.parseColor("#FF9EA0A3"));
                        time.setTextColor(Color.parseColor("#FF9EA0A3"));
                        reason.setVisibility(View.VISIBLE);
                        reason.setText(item.reason);
                        reason.setTextColor(Color.parseColor("#FF9EA0A3"));
                        return;
                    }

                    // Successful rows restore dark colours and hide the reason, which is needed
                    // because a recycled holder may still carry failure styling.
                    typeCenter.setBackgroundResource(R.drawable.orderclass_point_dark);
                    date.setTextColor(Color.parseColor("#FF3853B5"));
                    time.setTextColor(Color.parseColor("#FF333333"));
                    reason.setVisibility(View.GONE);
                }
            };
            adapter.register(VMOrderClass.ItemInfoOrderclass.class, classesItemViewBinder);
            adapter.register(VMOrderClass.ItemInfoClasstoolOrderclass.class, baseItemViewBinder);
            adapter.register(VMOrderClass.ItemInfoOrderclass.class, classesItemViewBinder);
            mRecyclerViewHelper = new RecyclerViewHelper(recyclerView, adapter);
            // MultiTypeAsserts throws unless the recycler view holds this adapter and every item's
            // class is registered, so a row type without a binder fails here.
            MultiTypeAsserts.assertHasTheSameAdapter(recyclerView, adapter);
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }
}
