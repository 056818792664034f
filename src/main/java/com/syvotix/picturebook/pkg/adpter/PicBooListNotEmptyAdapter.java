/*
 * Binds each book of a list to a card showing its cover, names and lock label, and routes taps by
 * whether the book is open. Tapping an open book starts the pass page with the book and the task
 * id. Tapping a closed one posts the BookPicBean itself on the event bus, for whichever subscriber
 * handles unlocking.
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

import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PicBookPassActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The books of one category of the picture-book hall. A free, paid or unlocked book opens its
 * pass page; a locked one is posted on the event bus, where the hall offers to unlock it.
 */
public class PicBooListNotEmptyAdapter extends RecyclerView.Adapter<PicBooListNotEmptyAdapter.BookHolder> {
    private final Context mContext;
    private final List<BookPicBean> mDatas;
    private final String mCateTitle;
    /**
     * Sent to the pass page as "task_id" with every open book.
     */
    private final int taskID;
    private final int couponsize;

    public PicBooListNotEmptyAdapter(Context context, List<BookPicBean> datas, String cateTitle, int taskID, int couponsize) {
        mContext = context;
        mDatas = datas;
        mCateTitle = cateTitle;
        this.taskID = taskID;
        this.couponsize = couponsize;
    }

    /** Whether the user may read the book now. */
    public static boolean isOpen(BookPicBean book) {
        // Any one of the three flags is enough to open the book.
        return book.IsFree || book.InFree || book.IsPaid;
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
            // Paths containing "http" are used as they are; any other path is appended to the
            // fixed image host.
            ImageLoaderUtil.getInstance().load(mContext, holder.ivBg,
                    bean.PImgPath.contains("http") ? bean.PImgPath : "https://images.example" + bean.PImgPath);
        }
        holder.tvName.setText(bean.PName);
        // A missing English name shows as blank instead of "null".
        holder.tvEnName.setText(TextUtils.isEmpty(bean.PName_En) ? "" : bean.PName_En);
        holder.tvGrade.setVisibility(View.VISIBLE);
        // Free books (IsFree or InFree) read "免费", paid ones "已解锁" and the rest "未解锁"; a book that
        // is both free and paid reads "免费".
        holder.tvGrade.setText(isOpen(bean) ? (bean.IsFree || bean.InFree ? "免费" : "已解锁")
                : "未解锁");
        holder.itemView.setOnClickListener(v -> {
            if (isOpen(bean)) {
                Intent intent = new Intent(mContext, PicBookPassActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("task_id", taskID);
                mContext.startActivity(intent);
            } else {
                // Posting the book itself tells the receiver which book to unlock.
                EventBus.getDefault().post(bean);
            }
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
        final TextView tvEnName;
        final TextView tvGrade;

        BookHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvName = itemView.findViewById(R.id.tv_name);
            tvEnName = itemView.findViewById(R.id.tv_en_name);
            tvGrade = itemView.findViewById(R.id.tv_grade);
        }
    }
}
