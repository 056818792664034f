/*
 * Shows picture books, each row with its Chinese and English names, a cover loaded from a URL and
 * a level icon. setPictureBookData copies a new list into the adapter's own list and redraws
 * everything. A click on a row passes that row's item to the listener given at construction. The
 * level icon is loaded only for levels 1 to 3, and is cleared for any other level.
 */
package com.syvotix.apps.adapter;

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

import com.syvotix.apps.bean.PictureBookBean;
import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PictureBookAdapter extends RecyclerView.Adapter<PictureBookAdapter.PictureBookViewHolder> {

    private Context mContext;
    private PictureBookListener listener;
    /**
     * The adapter keeps its own list, which is never null. Later changes to the caller's list do
     * not show until setPictureBookData is called again.
     */
    private List<PictureBookBean.ItemsBean> dataList = new ArrayList<PictureBookBean.ItemsBean>();

    public PictureBookAdapter(Context context,PictureBookListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * 刷新数据
     */
    public void setPictureBookData(List<PictureBookBean.ItemsBean> listData) {
        // listData must not be null, since ArrayList.addAll throws NullPointerException on a null
        // collection.
        dataList.clear();
        dataList.addAll(listData);
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PictureBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureBookViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureBookViewHolder holder, int position) {
        PictureBookBean.ItemsBean dataBean = dataList.get(position);

        holder.tv_nameCn.setText(dataBean.getPName());
        holder.tv_nameEng.setText(dataBean.getPName_En());
        loadView(dataBean.getPImgPath(), holder.iv_pic);

        // Only levels 1 to 3 load an icon; any other value clears iv_level.
        int pLevel = dataBean.getPLevel();
        switch (pLevel) {
            case 1:
                loadView(R.mipmap.home_item_picture_book_low, holder.iv_level);
                break;
            case 2:
                loadView(R.mipmap.home_item_picture_book_medium, holder.iv_level);
                break;
            case 3:
                loadView(R.mipmap.home_item_picture_book_high, holder.iv_level);
                break;
            default:
                // Cancelling Glide's pending request first keeps an icon load from an earlier bind
                // from landing on this recycled view after it has been cleared.
                Glide.with(mContext).clear(holder.iv_level);
                holder.iv_level.setImageDrawable(null);
                break;
        }
    }

    /**
     * Loads a URL using the shared placeholder and error drawable. DiskCacheStrategy.RESOURCE
     * keeps only the decoded and transformed image on disk.
     */
    private void loadView(String value, ImageView iv) {
        Glide.with(mContext)
                .load(value)
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv);
    }

    /**
     * Same pipeline as the String overload, but for a drawable or mipmap resource id.
     */
    private void loadView(int value, ImageView iv) {
        Glide.with(mContext)
                .load(value)
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class PictureBookViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.iv_unlockFree)
        ImageView iv_unlockFree;
        @BindView(R.id.tv_nameEng)
        TextView tv_nameEng;
        @BindView(R.id.tv_nameCn)
        TextView tv_nameCn;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;

        public PictureBookViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // PictureBookAdapter$PictureBookViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time. It is NO_POSITION while the item is
                    // being removed or a layout is pending, and the guard below skips that case.
                    int absoluteAdapterPosition = getAbsoluteAdapterPosition();
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // The listener from the constructor is used without a null check, so it
                        // must be non-null.
                        listener.onClick(dataList.get(absoluteAdapterPosition));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public interface PictureBookListener {
        void onClick(PictureBookBean.ItemsBean data);
    }
}
