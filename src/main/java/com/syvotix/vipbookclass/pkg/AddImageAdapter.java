/*
 * Backs a RecyclerView image-picker grid in which each row shows either a stored item's image or
 * an add tile. The add tile is appended while the list holds fewer than limit items. The adapter
 * keeps the caller's list, so addData and removeData change that list and then refresh. Clicks go
 * to an OnItemPIcClickListener, and a LocalImageCallback maps each item to a file path that is
 * decoded into a bitmap.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddImageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context mContext;
    public List<T> datas;
    private final LayoutInflater mInflater;
    /**
     * Largest number of items addData accepts, and the most item rows shown.
     */
    public int limit;
    private OnItemPIcClickListener mOnItemPicClickListener;
    private LocalImageCallback mLocalImageCallback;

    public AddImageAdapter(Context mContext, int limit, List<T> datas) {
        this.limit = limit;
        this.datas = datas;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);

    }

    public void showImage(){

    }

     @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
         final View view  = mInflater.inflate(R.layout.item_add_image, parent, false);
         return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position){
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The add tile takes the slot just past the last item: with limit 3 and 2 items, position
        // 2 is bound as the add tile. A null or empty list shows only the add tile.
        if(datas==null||datas.size()==0||(datas.size()<limit&&datas.size()==position)){
            itemHolder.addImageView.setVisibility(View.VISIBLE);
            itemHolder.itemImageView.setVisibility(View.GONE);
        }else {
            itemHolder.addImageView.setVisibility(View.GONE);
            itemHolder.itemImageView.setVisibility(View.VISIBLE);
            // Without a callback no path is known, so the image view is shown but no bitmap is set
            // here.
            if(mLocalImageCallback!=null){
                T t = datas.get(position);
                String imagePath = mLocalImageCallback.getImagePath(t);
                // The file is decoded on every bind, synchronously on the thread that binds.
                itemHolder.itemImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }
        //以下是点击事件
        itemHolder.addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemPicClickListener!=null){
                    mOnItemPicClickListener.onClickAddPicture();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // position is captured at bind time, so the listener reports the index the row had when it
        // was last bound.
        itemHolder.itemImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(datas.size()>0&&mOnItemPicClickListener!=null){
                    mOnItemPicClickListener.onClickItemPicture(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount(){
        // One row for the add tile when the list is empty. Below the limit there are size+1 rows,
        // for example 2 items with limit 3 gives 3. At or above the limit only limit rows are
        // shown, so items past it stay hidden.
        if(datas==null||datas.size()==0){
            return 1;
        }else if(datas.size()<limit){
            return datas.size()+1;
        }else if(datas.size()>=limit){
            return limit;
        }
        return 0;
    }

    /**
     * Does nothing without a list or once limit is reached; otherwise it rebinds every row.
     */
    public void addData(T data){
        if(datas!=null&&datas.size()<limit){
            datas.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * List.remove(Object) drops the first element equal to data; if nothing matches, the list
     * stays the same but the rows still refresh.
     */
    public void removeData(T data){
        if(datas!=null&&datas.size()>0){
            datas.remove(data);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvSize;
        public ImageView addImageView;
        public ImageView itemImageView;
        public ItemViewHolder(View view) {
            super(view);
            addImageView  = (ImageView) view.findViewById(R.id.iv_add_image);
            itemImageView  = (ImageView) view.findViewById(R.id.iv_item_image);
        }
    }
    public interface OnItemPIcClickListener{
        void onClickAddPicture();
        void onClickItemPicture(int position);
    }

    public void setOnItemPicClickListener(OnItemPIcClickListener onItemPicClickListener) {
        mOnItemPicClickListener = onItemPicClickListener;
    }

    /**
     * Generic over the item type, so the adapter can hold any model and only needs its image path.
     */
    public interface LocalImageCallback<T> {
        String getImagePath(T t);
    }

    public void setLocalImageCallBack(LocalImageCallback<T> localImageCallback){
        mLocalImageCallback = localImageCallback;
    }
}
