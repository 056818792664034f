/*
 * Renders an album detail page as one RecyclerView that mixes row kinds chosen by each entry's
 * item type: 1 is a profile image, 2 is a chapter heading, and any other type gets a chapter row,
 * which is filled only for type 3. A chapter row's icon and its locked or normal style come from
 * the chapter's studentStatus. Tapping a row logs an analytics event and may open the full-screen
 * player through gotoPlay. gotoPlay marks the album as visited for the current user and, for an
 * unstarted chapter, posts a study record; on success it sets the chapter to status 1 and rebinds
 * that row.
 */
package com.syvotix.classtool.pkg.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.model.AlbumChapterBean;
import com.syvotix.classtool.pkg.model.AlbumDetailEntity;
import com.syvotix.classtool.pkg.model.AlbumProfileMultiEntity;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterForAlbumDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Album-level data: its name goes to analytics and the player, its unlock status gates
     * playback, and its ID is part of the visited-flag key.
     */
    private AlbumDetailEntity mAlbumDetailEntity;
    /**
     * Stored by reference; positions index it directly, so any outside change needs a notify call
     * on this adapter.
     */
    private List<AlbumProfileMultiEntity> mMultiEntities;

    public AdapterForAlbumDetail(Context context, AlbumDetailEntity albumDetailEntity, List<AlbumProfileMultiEntity> multiEntities) {
        mContext = context;
        this.mAlbumDetailEntity = albumDetailEntity;
        this.mMultiEntities = multiEntities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so an entry type of 4 or more also gets a
        // chapter row view.
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View albumSelfProfileView = inflater.inflate(R.layout.item_album_detail_profile_album, parent, false);
            viewHolder = new AlbumSelfProfileViewHolder(albumSelfProfileView);
        } else if (viewType == 2) {
            View albumChapterTitleView = inflater.inflate(R.layout.item_album_detail_profile_chapter_title, parent, false);
            viewHolder = new AlbumChapterProfileTitleViewHolder(albumChapterTitleView);
        } else {
            View chapterProfileItemView = inflater.inflate(R.layout.item_chapter_profile_item, parent, false);
            viewHolder = new AlbumChapterProfileItemViewHolder(chapterProfileItemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Uses the holder's own view type so that each cast matches the holder class built in
        // onCreateViewHolder.
        final int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                AlbumSelfProfileViewHolder albumSelfHolder = (AlbumSelfProfileViewHolder) holder;
                // SIZE_ORIGINAL loads the full-resolution profile image, and RGB_565 uses 2 bytes
                // per pixel instead of the 4 of ARGB_8888, which halves the bitmap memory.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565);
                Glide.with(albumSelfHolder.albumDetail).setDefaultRequestOptions(options).asBitmap()
                        .load(mMultiEntities.get(position).getAlbumProfileUrl()).into(albumSelfHolder.albumDetail);
                break;
            case 2://章节标题，不需任何移动
                break;
            case 3:
                AlbumChapterProfileItemViewHolder chapterItemHolder = (AlbumChapterProfileItemViewHolder) holder;

                final AlbumChapterBean lChapterBean = mMultiEntities.get(position).getChapterBean();

                chapterItemHolder.chapterTitle.setText(lChapterBean.getCourseTitle());
                // Status 3 shows the free-try icon, 1 shows the finished icon, and every other
                // status shows none; status 2 also gets the locked background and a faded title.
                // For example, status 0 gives no icon and the normal style.
                final int studentStatus = lChapterBean.getStudentStatus();
                if (studentStatus == 3) {
                    chapterItemHolder.chapterState.setVisibility(View.VISIBLE);
                    chapterItemHolder.chapterState.setImageResource(R.drawable.album_chapter_free_try);
                } else if (studentStatus == 1) {
                    chapterItemHolder.chapterState.setVisibility(View.VISIBLE);
                    chapterItemHolder.chapterState.setImageResource(R.drawable.album_chapter_finished);
                } else {
                    chapterItemHolder.chapterState.setVisibility(View.GONE);
                }
                if (studentStatus == 2) {
                    chapterItemHolder.albumItemRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_detail_chapter_item_locked));
                    chapterItemHolder.chapterTitle.setTextColor(Color.parseColor("#591F2129"));
                } else {
                    chapterItemHolder.albumItemRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_openclass_album_detail_chapter_item));
                    chapterItemHolder.chapterTitle.setTextColor(Color.parseColor("#1F2129"));
                }

                // A new listener replaces the old one on each bind and captures this position and
                // chapter.
                chapterItemHolder.albumItemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> values = new HashMap<>();
                        values.put("$title", mAlbumDetailEntity.getAlbumName());
                        values.put("function_id", "课程目录");
                        values.put("icon_name", "课程");
                        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "ClickIcon", values);

                        // When the album's unlock status is above 0, chapters with status 0 or 1
                        // play. Status 3 plays whatever the unlock status is, and status 2 never
                        // plays. For example, unlock 0 with status 3 plays, and unlock 1 with
                        // status 2 does nothing beyond analytics.
                        if (mAlbumDetailEntity.getUnlockStatus() > 0 &&
                                (lChapterBean.getStudentStatus() == 0 || lChapterBean.getStudentStatus() == 1)) {
                            gotoPlay(position, lChapterBean);
                        } else if (lChapterBean.getStudentStatus() == 3) {
                            gotoPlay(position, lChapterBean);
                        }
                        // Runs whether or not playback started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mMultiEntities.size();
    }

    // 专辑简介图片
    private class AlbumSelfProfileViewHolder extends RecyclerView.ViewHolder {
        private ImageView albumDetail;

        public AlbumSelfProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            albumDetail = itemView.findViewById(R.id.albumDetailProfileContent);
        }
    }

    //章节标题
    private class AlbumChapterProfileTitleViewHolder extends RecyclerView.ViewHolder {
        public AlbumChapterProfileTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //  课程章节中的item
    private class AlbumChapterProfileItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout albumItemRoot;
        private ImageView chapterState;
        private TextView chapterTitle;

        public AlbumChapterProfileItemViewHolder(@NonNull View itemView) {
            super(itemView);
            albumItemRoot = itemView.findViewById(R.id.albumItemRoot);
            chapterTitle = itemView.findViewById(R.id.chapterTitle);
            chapterState = itemView.findViewById(R.id.chapterState);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry supplies its own type; 1 and 2 are the image and heading, and any other value
        // falls through to the chapter row.
        return mMultiEntities.get(position).getItemType();
    }

    /**
     * The position is carried so that a successful record update can refresh exactly that row.
     */
    private void gotoPlay(final int position, final AlbumChapterBean albumChapterBean) {
        Intent intent = new Intent();
        intent.setClass(mContext, FullScreenVideoPlayerAty.class);
        intent.putExtra("game_name", mAlbumDetailEntity.getAlbumName());
        intent.putExtra("title", albumChapterBean.getCourseTitle());
        intent.putExtra("url", albumChapterBean.getVideoUrl());
        intent.putExtra("function_id", "专辑详情");
        mContext.startActivity(intent);

        // The key is the album ID string followed by the user ID, so the visited flag is kept per
        // album and per user.
        SPStaticUtils.put(String.valueOf(mAlbumDetailEntity.getAlbumID()) + UserUtils.getUIDNew(), true);

        // Only unstarted chapters (status 0) post a study record; chapters already finished or
        // free to try just play.
        if (albumChapterBean.getStudentStatus() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("AlbumID", String.valueOf(albumChapterBean.getAlbumID()));
            map.put("VideoClassID", String.valueOf(albumChapterBean.getCourseID()));
            map.put("Status", "1");

            HttpUtil.postURLPrimarySchool("AddUserStudentRecore", (HashMap) URLUtils.addSign(map),
                    new CallBackForRetrofitChild() {
                        @Override
                        public void cantRequest(int... pCodes) {
                        }

                        @Override
                        protected void onSucceedString(String pResult) {
                            // Double.parseDouble throws NumberFormatException on a non-numeric
                            // response.
                            double result = Double.parseDouble(pResult);
                            // 更新完学习记录返回 1，返回其他的都是失败
                            if ((int) result == 1) {
                                albumChapterBean.setStudentStatus(1);
                                // Rebinding the row shows the finished icon, because the bean's
                                // status is now 1.
                                AdapterForAlbumDetail.this.notifyItemChanged(position);
                            }
                        }

                        @Override
                        public void onEnd() {
                        }
                    });
        }
    }
}
