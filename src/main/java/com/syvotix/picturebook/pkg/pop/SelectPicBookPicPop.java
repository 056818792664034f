/*
 * A centred popup listing a book's pages as numbered buttons in a horizontal row, with a
 * background-music switch. The switch's state is read from SPStaticUtils, written back there on a
 * click and then passed to the music listener. A page tap closes the popup and passes the page's
 * position to the item listener. Which page is highlighted comes only from each bean's isSelected
 * flag.
 */
package com.syvotix.picturebook.pkg.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.PicBookDetailBean;

import java.util.List;

/**
 * The pages of the book being read, the selected one marked; a tap goes to that page. Its switch
 * turns the background music on or off (kept as "IS_AUTO_BACKGROUND_MUSIC").
 */
public class SelectPicBookPicPop extends CenterPopupView {
    private final String mBookName;
    private final List<PicBookDetailBean> mPages;
    private OnItemClickSelectedListener mItemListener;
    private OpenMusicListener mMusicListener;

    public SelectPicBookPicPop(Context context, String bookName, List<PicBookDetailBean> pages) {
        super(context);
        mBookName = bookName;
        mPages = pages;
    }

    public void setOnItemClickSelectedListener(OnItemClickSelectedListener listener) {
        mItemListener = listener;
    }

    public void setOnOpenMusicListener(OpenMusicListener listener) {
        mMusicListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_picbook_page;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_select_book_name)).setText(mBookName == null ? "" : mBookName);
        CheckedTextView music = findViewById(R.id.ctv_background_music);
        // With nothing stored yet, the switch starts checked.
        music.setChecked(SPStaticUtils.getBoolean("IS_AUTO_BACKGROUND_MUSIC", true));
        music.setOnClickListener(v -> {
            // The click flips the state, stores it and only then tells the listener, which thus
            // gets the value just saved.
            music.setChecked(!music.isChecked());
            SPStaticUtils.put("IS_AUTO_BACKGROUND_MUSIC", music.isChecked());
            if (mMusicListener != null) mMusicListener.onBackgroudMusic(music.isChecked());
        });
        RecyclerView pages = findViewById(R.id.rv_select_pages);
        pages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.item_select_picbook_page, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView page = (TextView) holder.itemView;
                // Labels count from one: position 0 shows "1".
                page.setText(String.valueOf(position + 1));
                // mPages must hold an entry for every position that getItemCount counts; only
                // isSelected picks the colour.
                page.setTextColor(mPages.get(position).isSelected ? Color.parseColor("#FF7043") : Color.parseColor("#333333"));
                page.setOnClickListener(v -> {
                    // The popup closes before the listener runs, so a listener that turns the
                    // reader's page does so while the popup goes away.
                    dismiss();
                    // The position is read at tap time, matching the order of the page list.
                    if (mItemListener != null) mItemListener.onClick(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty row.
                return mPages == null ? 0 : mPages.size();
            }
        });
    }

    public interface OnItemClickSelectedListener {
        void onClick(int position);
    }

    public interface OpenMusicListener {
        void onBackgroudMusic(boolean isOpen);
    }
}
