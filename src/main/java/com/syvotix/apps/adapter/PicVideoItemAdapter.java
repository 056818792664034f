/*
 * Binds the videos of one category to cards that show a cover image, play count and title, and
 * tags each card with analytics view properties. A click first reports the video id to the
 * registered listener and then opens FullScreenVideoPlayerAty with the title, URL and tracking
 * extras. The extras depend on comeFrom. type chooses between two item layouts that share the same
 * view ids, and that choice is the only difference between list use and popup use.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.PicbookVideoBean;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import lions.pkg.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PicVideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    private List<PicbookVideoBean.CategorylistBean.videolistBean> mDatas;
    private final static int TYPE_NOMAL = 0;
    private final static int TYPE_EMPTY = -1;
    private OnClickVideoListeren listeren;
    private final String title;
    /**
     * 0 picks item_pic_video_list_new and any other value picks item_pic_video_list_pop. Both
     * layouts must contain iv_bg, tv_name and tv_size for VHolder.
     */
    public int type;
    /**
     * Stays 0 with the four-argument constructor. 0, 1 and 2 each set a different enter_game
     * extra, other values set none, and 1 also leaves the analytics view properties empty.
     */
    private int comeFrom;

    public PicVideoItemAdapter(Context context, List<PicbookVideoBean.CategorylistBean.videolistBean> datas, String ctitle, int i) {
        mContext = context;
        mDatas = datas;
        title = ctitle;
        type = i;
    }

    public PicVideoItemAdapter(Context context, List<PicbookVideoBean.CategorylistBean.videolistBean> video, String ctitle, int i, int comeFrom) {
        mContext = context;
        mDatas = video;
        title = ctitle;
        type = i;
        this.comeFrom = comeFrom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen by the type field, not by viewType, because getItemViewType always
        // returns TYPE_NOMAL.
        if (type == 0){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_video_list_new,parent,false);
        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_video_list_pop,parent,false);
        }
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        final PicbookVideoBean.CategorylistBean.videolistBean bean = mDatas.get(position);
        String path = bean.getVimageurl();
        if (path.contains("http")) {
            ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, path);
        } else {
            ImageLoaderUtil.getInstance().load(mContext, vHolder.ivBg, "https://iesapi.example" + path);
        }
        // Shows the click count followed by the unit, e.g. 120 becomes "120次".
        vHolder.mTvPlayedNum.setText(bean.vclickcount + "次");
        vHolder.tvName.setText(TextUtils.isEmpty(bean.getVtitle()) ? "" : bean.getVtitle());

        //===============  神策 start ===================
        JSONObject json = new JSONObject();
        // For comeFrom 1 the JSON object stays empty but is still set below, so the view carries
        // no page properties.
        if (comeFrom != 1) {
            try {
                json.put("$screen_name", "少儿英语绘本");
                json.put("$title", "少儿英语绘本");
                json.put("$element_content", "" + bean.getVtitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set on every bind so that a recycled item view carries the properties of the video it
        // now shows.
        SensorsDataAPI.sharedInstance().setViewProperties(vHolder.itemView, json);
        //===============  神策 end ====================

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first and then the player opens regardless. A null listener
                // only skips the notification.
                if (PicVideoItemAdapter.this.listeren != null) {
                   PicVideoItemAdapter.this.listeren.onClickListeren(bean.getVid());
                }
                Intent intent = new Intent();
                intent.setClass(PicVideoItemAdapter.this.mContext, FullScreenVideoPlayerAty.class);
                intent.putExtra("title",""+bean.vtitle);
                intent.putExtra("url",bean.vvideourl);
                //===============  神策 start ===================
                if (PicVideoItemAdapter.this.comeFrom == 0) {
                    intent.putExtra("enter_game", "少儿英语绘本视频");
                } else if (PicVideoItemAdapter.this.comeFrom == 1) {
                    intent.putExtra("enter_game", "学习大礼包");
                    intent.putExtra("function_id", "我的学习");
                } else if (PicVideoItemAdapter.this.comeFrom == 2) {
                    intent.putExtra("enter_game", "学习大礼包_弹窗");
                }
                intent.putExtra("game_name", bean.vtitle);
                // The category title given to the constructor is sent as the module name. Through
                // string concatenation, a null title becomes the text "null".
                intent.putExtra("model_name", "" + PicVideoItemAdapter.this.title);
                intent.putExtra("isPicbookVideo", true);
                //===============  神策 end ====================
                PicVideoItemAdapter.this.mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; unlike the outer adapter there is no placeholder row.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Only swaps the reference and does not notify; the caller must refresh the adapter.
     */
    public void setList(List<PicbookVideoBean.CategorylistBean.videolistBean> list) {
        mDatas = list;
    }

    class VHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView mTvPlayedNum;
        ImageView ivBg;

        VHolder(View view){
            super(view);
            ivBg = view.findViewById(R.id.iv_bg);
            tvName = view.findViewById(R.id.tv_name);
            mTvPlayedNum = view.findViewById(R.id.tv_size);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{

        ImageView ivEmpty;
        TextView tvEmpty;

        EmptyHolder(View view){
            super(view);
            ivEmpty = view.findViewById(com.qiyukf.unicorn.R.id.iv_empty);
            tvEmpty = view.findViewById(com.qiyukf.unicorn.R.id.tv_empty);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same holder; the layout choice comes from type instead.
        return TYPE_NOMAL;
    }

    public void setOnClickVideoListeren(PicVideoItemAdapter.OnClickVideoListeren listeren) {
        // Read when a click happens, so it can be set or replaced after binding.
        this.listeren = listeren;
    }

    public interface OnClickVideoListeren{
        void onClickListeren(int vid);
    }
}
