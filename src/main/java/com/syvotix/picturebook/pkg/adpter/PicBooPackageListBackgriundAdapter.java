/*
 * Supplies blank background rows behind a grid of package books, one row for every three books.
 * The row count follows the list size, but onBindViewHolder binds nothing. Each row therefore
 * shows its layout as inflated, and the holder fields are never written after construction.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;

import java.util.List;

//绘本包列表背景的适配器
public class PicBooPackageListBackgriundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BookPicBean> mDatas;
    private int limit;
    public Activity mContext;
    private static final int TYPE_NOMAL = 0;
    private static final int TYPE_EMPTY = -1;
    private final boolean isShowPop=false;
    public PicBooPackageListBackgriundAdapter(Activity context, List<BookPicBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }
    public PicBooPackageListBackgriundAdapter(Activity context, List<BookPicBean> mDatas, int limit) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.limit = limit;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_package_background, parent, false);
            return new VHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            return new EmptyHolder(view);
        }
    }

    /**
     * Nothing is bound, so rows carry no book data and recycled rows need no reset.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {

        // The row count is the ceiling of size / 3: seven books give 7 / 3 = 2 full rows plus 1
        // for the remainder, so 3, while six books give exactly 2. A null or empty list gives 0,
        // so no placeholder row is shown.
        int count;
        if (mDatas == null || mDatas.size() == 0) {
            count = 0;
        } else {
            //每行3个，不足一行也算一行
            count = mDatas.size() / 3 + (mDatas.size() % 3 != 0 ? 1 : 0);
        }
        return count;
    }

    /**
     * Replaces the reference without notifying; call notifyDataSetChanged so the row count is
     * recomputed.
     */
    public void setList(List<BookPicBean> data) {
        this.mDatas = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions exist only when getItemCount is positive, so in practice this returns
        // TYPE_NOMAL.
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
        @SuppressLint("WrongConstant") ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == 1;
    }
}
