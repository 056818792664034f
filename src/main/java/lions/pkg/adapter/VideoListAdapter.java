/*
 * Lists Video episodes in a RecyclerView whose rows are VideoItemView views. Each row shows a
 * title, a poster, a VIP lock state and whether it is the row playing. setCurrentPlayPosition
 * moves the selection by re-binding only the old and new rows, and onBindViewHolder selects the
 * row whose position equals currentPosition. Clicks go to an optional listener with the video.
 */
package lions.pkg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;
import lions.pkg.bean.base.Video;
import lions.pkg.widget.VideoItemView;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListHolder> {

    private List<Video> videos;
    /**
     * Both start as NO_POSITION, so no row is selected until setCurrentPlayPosition is called.
     */
    private int lastPlayPosition = RecyclerView.NO_POSITION;
    private int currentPosition = RecyclerView.NO_POSITION;
    private OnItemClickListener itemClickListener;

    public VideoListAdapter() {
        videos = new ArrayList<>();
    }

    public void initData(List<Video> datas) {
        if (datas != null) {
            this.videos = datas;
            notifyDataSetChanged();
        }
    }

    public void loadMore(List<Video> datas) {
        int start = videos.size();
        videos.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public VideoListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_media_video,
                parent, false);
        return new VideoListHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoListHolder holder, int position) {
        Video video = videos.get(position);
        holder.itemView.setTitle(video.getVideoName());
        holder.itemView.setImage(video.getVideoPoster());
        // A row is marked VIP only past the free episodes. With getVIPWatchEpisode() of 3,
        // positions 0 to 2 stay free and 3 onwards are marked.
        holder.itemView.setVipState(video.getIsVIP() == 1 && position > video.getVIPWatchEpisode() - 1);
        if (position == currentPosition) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setCurrentPlayPosition(int currentPosition) {
        // Moving from 2 to 5 re-binds row 2 unselected and row 5 selected. Passing the same
        // position again does nothing, and positions are not range-checked.
        if (lastPlayPosition != currentPosition) {
            if (lastPlayPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastPlayPosition);
            }
            this.currentPosition = currentPosition;
            notifyItemChanged(currentPosition);
            lastPlayPosition = this.currentPosition;
        }
    }

    public Video getData(int pos) {
        // Positions at or past the end give null. A negative pos is passed on to get.
        if (pos <= videos.size() - 1) {
            return videos.get(pos);
        }
        return null;
    }

    class VideoListHolder extends RecyclerView.ViewHolder {
        VideoItemView itemView;

        public VideoListHolder(View itemView) {
            super(itemView);
            // The layout root must be a VideoItemView. This field shadows ViewHolder's itemView
            // with that type.
            this.itemView = (VideoItemView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, position, videos.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, Video video);
    }
}
