/*
 * A RecyclerView adapter over a list of ClassModelBean, with an optional footer row. setList
 * stores the list and can append a null marker. getItemViewType turns a trailing null into
 * TYPE_BOTTOM, and onCreateViewHolder and onBindViewHolder pick the layout and binding from that
 * type. Clicking a normal row closes the hosting list screen when it is one, asks
 * ApiInteractionclass to open the class, and reports a "ClickIcon" analytics event.
 */
package com.syvotix.apps.interactive;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionclass;
import com.syvotix.interactionclass.export.ClassModelBean;
import com.syvotix.interactionclass.export.InteractionClassInfo;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveClassListRvAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * This is the caller's list, not a copy. setList can append to it.
     */
    private List<ClassModelBean> mList;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BOTTOM = 1;

    public InteractiveClassListRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * setList does not notify the adapter, so the caller must trigger a redraw afterwards. When
     * isLoadMore is true, a null is appended to the given list as the footer marker, so that list
     * grows by one element.
     */
    public void setList(List<ClassModelBean> list, boolean isLoadMore) {
        mList = list;
        if(isLoadMore){
            mList.add(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null in the last position is the footer. For [a, b, null], position 2 is
        // TYPE_BOTTOM and positions 0 and 1 are TYPE_NORMAL.
        if (position == mList.size() - 1 && mList.get(position) == null) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        if (viewType == TYPE_NORMAL) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_list_rv, parent, false);
            return new VHolder(inflate);
        } else {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_list_bottom, parent, false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                VHolder vHolder = (VHolder) holder;
                final ClassModelBean bean = mList.get(position);
                // The concatenation always produces a String, so a null value shows as the text
                // "null".
                vHolder.mTvTitle1.setText("" + bean.getClassTeacher());
                vHolder.mTvTitle2.setText("" + bean.getClassName());
                vHolder.mTvMsg1.setText("精讲练习：" + bean.getSpeakTime() + "分钟");
                vHolder.mTvMsg2.setText("实战陪练：" + bean.getTrainTime() + "分钟");

                String url = bean.getFacePic();
                if (url != null) {
                    // Relative paths get the Constants.SYVOTIX_IES prefix. A null URL reaches
                    // Glide unchanged.
                    if (!url.startsWith("http")) {
                        url = Constants.SYVOTIX_IES + url;
                    }
                }
                Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vHolder.ivBg);
                // The lambda captures the bean and the position from this bind.
                vHolder.itemView.setOnClickListener(view -> {
                    InteractionClassInfo classInfo = new InteractionClassInfo();
                    classInfo.setClassID(bean.getClassID());
                    classInfo.setFacePicTeacher(bean.getFacePic());
                    classInfo.setClassName(bean.getClassName());
                    classInfo.setNameTeacher(bean.getClassTeacher());
                    classInfo.setEnabled(bean.getIsEnable() == 1);
                    // The host is finished only when the context is the list activity. Navigation
                    // then follows, with a jump type of 0.
                    if (mContext instanceof InteractiveListAty) {
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                    ApiUtils.getApi(ApiInteractionclass.class).toAIncisiveOrPlayback(classInfo, 0);

                    //点击事件上报
                    Map<String, Object> params = new HashMap<>();
                    params.put("function_id", "首页_互动课堂");//功能作用位置id
                    params.put("icon_id", "location_" + position);//位置名称
                    params.put("icon_name", "去互动");//按钮名称
                    // The value is the int saved in SPStaticUtils under the class id, defaulting
                    // to 0. It is compared with 60 when isOpenWhenTest is set and with 80
                    // otherwise. For example, a saved 70 gives "精讲练习" when the flag is off (70 <
                    // 80) and "互动回放" when it is on (70 >= 60).
                    params.put("to_title", SPStaticUtils.getInt(String.valueOf(bean.getClassID()), 0) < (ConfigsCommon.isOpenWhenTest ? 60 : 80) ?
                            "精讲练习" : "互动回放");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
                });
                break;
            case TYPE_BOTTOM:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Before setList is called the list is null, so no rows are shown.
        return null == mList ? 0 : mList.size();
    }

    /**
     * The fields are package-private so that the generated
     * InteractiveClassListRvAdapter$VHolder_ViewBinding can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    public static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView mTvTitle1;
        @BindView(R.id.tv_title2)
        TextView mTvTitle2;
        @BindView(R.id.tv_msg1)
        TextView mTvMsg1;
        @BindView(R.id.tv_msg2)
        TextView mTvMsg2;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_go)
        TextView tvGo;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
