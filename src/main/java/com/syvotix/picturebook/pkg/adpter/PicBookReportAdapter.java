/*
 * Binds each recommended book to a card with its cover and name. A tap opens the pass page with
 * that book, then logs a ClickIcon analytics event that names the report's book and the tapped
 * one. Unlike the category list, this adapter passes no task id.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The books a reading report recommends next; a tap opens the book's pass page.
 */
public class PicBookReportAdapter extends RecyclerView.Adapter<PicBookReportAdapter.BookHolder> {
    private final Context mContext;
    private final List<BookPicBean> mDatas;
    /**
     * Name of the book whose report lists these books; it is used only in the analytics title.
     */
    private final String mBookName;

    public PicBookReportAdapter(Context context, List<BookPicBean> datas, String bookName) {
        mContext = context;
        mDatas = datas;
        mBookName = bookName;
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bookpic_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        BookPicBean bean = mDatas.get(position);
        if (!TextUtils.isEmpty(bean.PImgPath)) {
            ImageLoaderUtil.getInstance().load(mContext, holder.ivBg,
                    bean.PImgPath.contains("http") ? bean.PImgPath : "https://images.example" + bean.PImgPath);
        }
        holder.tvName.setText(bean.PName);
        holder.itemView.setOnClickListener(v -> {
            // Only the book travels in the intent.
            Intent intent = new Intent(mContext, PicBookPassActivity.class);
            intent.putExtra("bean", bean);
            mContext.startActivity(intent);
            Map<String, Object> map = new HashMap<>();
            // The title joins the report book's name with "+绘本报告": for a report on "Frog" it reads
            // "Frog+绘本报告".
            map.put("$title", mBookName + "+绘本报告");
            map.put("function_id", "绘本报告");
            map.put("icon_name", "" + bean.PName);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class BookHolder extends RecyclerView.ViewHolder {
        final ImageView ivBg;
        final TextView tvName;

        BookHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
