/*
 * Shows one row per course book from the list passed in, with its category name and its
 * difficulty, and passes row taps and choose-button taps to the one listener set through
 * setOnItemClicklisteren. The adapter keeps the caller's list by reference and does not copy it,
 * so edits to that list appear only after a notify call.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.talkshowonecloud.R;

import java.util.List;

/**
 * The course books to choose from: a tap on the row opens the book's detail (clickItem), a tap on
 * its choose button takes it (clickChoiceIt).
 */
public class ChoiceClassMetralAdapter extends RecyclerView.Adapter<ChoiceClassMetralAdapter.VHolder> {

    public interface OnClickItem {
        void clickChoiceIt(ClassMetrialBean metrialBean);

        void clickItem(ClassMetrialBean metrialBean);
    }

    private final Context mContext;
    private final int mType;
    private final List<ClassMetrialBean> mList;
    private OnClickItem mOnClickItem;

    public ChoiceClassMetralAdapter(Context context, int type, List<ClassMetrialBean> list) {
        mContext = context;
        mType = type;
        mList = list;
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the adapter. A
     * later call replaces the earlier listener, and until one is set, taps do nothing.
     */
    public ChoiceClassMetralAdapter setOnItemClicklisteren(OnClickItem onClickItem) {
        mOnClickItem = onClickItem;
        return this;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choice_class_metral, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        ClassMetrialBean item = mList.get(position);
        holder.name.setText(item.categoryname);
        // A null or empty difficulty is shown as an empty string, so a reused row never keeps the
        // previous book's text.
        holder.difficulty.setText(TextUtils.isEmpty(item.textbookdifficulty) ? "" : item.textbookdifficulty);
        // The listeners are set again on every bind and capture this position's bean, so a reused
        // holder reports the book it shows now. The null check lets a tap arrive before any
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickItem != null) mOnClickItem.clickItem(item);
        });
        holder.choose.setOnClickListener(v -> {
            if (mOnClickItem != null) mOnClickItem.clickChoiceIt(item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        final TextView name, difficulty, choose;

        VHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_metral_name);
            difficulty = itemView.findViewById(R.id.tv_metral_difficulty);
            choose = itemView.findViewById(R.id.tv_metral_choose);
        }
    }
}
