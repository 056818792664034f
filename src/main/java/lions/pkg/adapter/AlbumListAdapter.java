/*
 * Shows Album items in a RecyclerView, one inflated row per album with a title, a poster and a VIP
 * marker. initData replaces the list and loadMore appends to it, and each notifies RecyclerView of
 * the change. Row clicks go to an optional listener with the album at the clicked position, and
 * every click is also reported to SensorsDataAutoTrackHelper.
 */
package lions.pkg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;
import lions.pkg.bean.base.Album;
import lions.pkg.utils.ImageLoader;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumListHolder> {

    private List<Album> albums;
    private OnItemClickListener itemClickListener;

    public AlbumListAdapter() {
        albums = new ArrayList<>();
    }

    /**
     * A null list is ignored. Otherwise the given list itself becomes the backing list, so later
     * loadMore calls add to the caller's list.
     */
    public void initData(List<Album> datas) {
        if (datas != null) {
            this.albums = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * datas must not be null. Only the new range is announced: with 10 albums and 5 new ones, rows
     * 10 to 14 are inserted.
     */
    public void loadMore(List<Album> datas){
        int start = albums.size();
        albums.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public AlbumListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_media_album,
                parent, false);
        return new AlbumListHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumListHolder holder, int position) {
        Album album = albums.get(position);
        holder.title.setText(album.getAlbumName());
        ImageLoader.loadImage(album.getAlbumPoster(), holder.image);

        // Both branches set visibility because rows are recycled. INVISIBLE keeps the marker's
        // space in the layout.
        if (album.getIsVIP() == 1){
            holder.vipState.setVisibility(View.VISIBLE);
        }else {
            holder.vipState.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class AlbumListHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;
        View vipState;

        public AlbumListHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            vipState = itemView.findViewById(R.id.vip);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION while the row is being removed or the data
                    // is changing, so the lookup is skipped then.
                    int position = getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, position, albums.get(position));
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
        void onItemClick(View view, int pos, Album album);
    }
}
