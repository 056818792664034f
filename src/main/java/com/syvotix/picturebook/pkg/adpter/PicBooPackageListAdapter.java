/*
 * Shows the books of one picture-book package in a RecyclerView and opens the detail screen when a
 * book is tapped. getItemCount and getItemViewType choose between one placeholder row and real
 * book rows. onBindViewHolder fills each book row and attaches a click handler. The handler logs
 * an analytics event, then launches the detail activity with the whole list, the tapped position
 * and pageIndex. On a non-wifi connection the launch waits for a confirm dialog; once it is
 * confirmed, isShowPop lets later taps on this adapter skip the dialog.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.extralib.utlis.pop.BaseConFirmAndCnaclePop;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PicBookPackAgeDetailsActvity;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//绘本包内绘本列表的适配器，没有数据时显示空态
public class PicBooPackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BookPicBean> mDatas;
    private int limit;//最多显示的条数，0为不限制
    public Activity mContext;
    private static final int TYPE_NOMAL = 0;
    private static final int TYPE_EMPTY = -1;
    private String title;
    /**
     * Starts false and is set only in the dialog's confirm handler, after which non-wifi taps
     * launch directly; cancelling leaves it false, so the dialog appears again on the next tap.
     */
    private boolean isShowPop = false;
    public int pageIndex;//绘本列表的分页页面

    /**
     * title stays null here; a limit of 0 keeps the uncapped count with an empty placeholder row,
     * while a positive limit caps the rows and shows nothing when the list is empty.
     */
    public PicBooPackageListAdapter(Activity context, List<BookPicBean> mDatas, int limit) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.limit = limit;
    }

    /**
     * Leaves limit at 0, so the list shows every book or one empty placeholder row.
     */
    public PicBooPackageListAdapter(Activity context, List<BookPicBean> mDatas, String title) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates a book row, and anything else inflates
        // the shared empty layout.
        if (viewType == TYPE_NOMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_package, parent, false);
            return new VHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyHolder(view);
        }
    }
    /**
     * pageIndex is only copied into the launch intent, so call this before taps for the detail
     * screen to receive the current page.
     */
    public void setAdapterPageIndex(int pageIndex) {
        this.pageIndex=pageIndex;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPTY) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.tvEmpty.setText("暂无绘本");
        } else {
            VHolder vHolder = ((VHolder) holder);
            // position can index mDatas directly because getItemCount never exceeds mDatas.size()
            // when the list has items.
            final BookPicBean bean = mDatas.get(position);
            // PImgPath must not be null; a path containing "http" is used as a full URL, and any
            // other path gets the API host prepended, so "/covers/a.png" loads from that host plus
            // "/covers/a.png".
            if (bean.PImgPath.contains("http")) {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, bean.PImgPath);
            } else {
                ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "https://api.picbook.example"+bean.PImgPath);
            }

            vHolder.tvName.setText(bean.PName);

            vHolder.itemView.setOnClickListener(new View.OnClickListener() {//进入绘本列表详情
                @Override
                public void onClick(View v) {
                    // This check guards only the analytics block; the launch below runs either
                    // way.
                    if (bean != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("$title", "礼包绘本列表页");
                        map.put("function_id", "礼包绘本");
                        map.put("icon_name", "" + bean.PName);
                        map.put("to_title", bean.getPName() + "+绘本详情页");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon",map);
                    }

                    // isWifi returns false when there is no active network, so being offline also
                    // takes the dialog path rather than the direct launch.
                    if (isWifi(mContext)){
                        Intent intent = new Intent();
                        intent.setClass(mContext, PicBookPackAgeDetailsActvity.class);
                        // The index refers into the same list that is sent whole under BookBean.
                        intent.putExtra("position", position);
                        intent.putExtra("picbooklistPageIndex",pageIndex);//绘本列表分页标志位
                        // The cast needs the runtime list to be Serializable; a list type that
                        // isn't throws ClassCastException here.
                        intent.putExtra("BookBean", (Serializable)mDatas);
                        mContext.startActivity(intent);
                    }else {
                        // Once a confirm has set isShowPop, this branch is skipped for the rest of
                        // the adapter's life.
                        if (!isShowPop){
                            BaseConFirmAndCnaclePop baseConFirmAndCnaclePop = new BaseConFirmAndCnaclePop(mContext, "温馨提示", "当前网络为非wifi环境，继续学习可能会产生手机移动流量，是否继续？");
                            baseConFirmAndCnaclePop.setOnConfirmListern(new BaseConFirmAndCnaclePop.OnConfirmListern() {
                                @Override
                                public void onConfirm() {
                                    isShowPop=true;
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, PicBookPackAgeDetailsActvity.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("picbooklistPageIndex",pageIndex);//绘本列表分页标志位
                                    intent.putExtra("BookBean", (Serializable)mDatas);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void cancle() {

                                }
                            });
                            new XPopup.Builder(mContext).asCustom(baseConFirmAndCnaclePop).show();
                        }else {
                            // Like the wifi and confirm paths, this launch adds the
                            // picbooklistPageIndex extra.
                            Intent intent = new Intent();
                            intent.setClass(mContext, PicBookPackAgeDetailsActvity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("picbooklistPageIndex",pageIndex);//绘本列表分页标志位
                            intent.putExtra("BookBean", (Serializable)mDatas);
                            mContext.startActivity(intent);
                        }
                    }
                    // The click is reported on every path, after a launch or after the dialog is
                    // shown.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With limit 3 and five books the count is 3. With limit 3 and no books it is 0, so no
        // placeholder appears. With limit 0 and no books it is 1.
        int count;
        if (limit == 0) {//limit为0时不限制条数
            if (mDatas == null || mDatas.size() == 0) {
                count = 1;//显示EmptyItem
            } else {
                count = mDatas.size();
            }
        } else {
            if (mDatas == null || mDatas.size() == 0) {
                count = 0;
            } else {
                if (mDatas.size() >= limit) {
                    count = limit;
                } else {
                    count = mDatas.size();
                }
            }
        }
        return count;
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter for the rows to refresh.
     */
    public void setList(List<BookPicBean> data) {
        this.mDatas = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so an empty list gives only placeholder rows
        // and a non-empty one gives only book rows.
        if (mDatas == null || mDatas.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOMAL;
        }
    }


    class VHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        TextView tvName;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        TextView tvEmpty;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
            tvEmpty = (TextView) itemView.findViewById(R.id.tv_empty);
        }
    }
    /**判断当前是否为wifi环境*/
    private boolean isWifi(Context mContext) {
        // getActiveNetworkInfo can return null when there is no connection, which the null check
        // below handles.
        @SuppressLint("WrongConstant") ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == 1;
    }
}
