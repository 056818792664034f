/*
 * Shows a list of plain strings in a RecyclerView, one text row each. setData replaces the list
 * and refreshes. onBindViewHolder passes the string at each position to its TagViewHolder, which
 * sets it as the row text.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.talkshowonecloud.R;

import java.util.ArrayList;
import java.util.List;

public class BTagAdapter extends RecyclerView.Adapter {

    private static final String TAG = "BTagAdapter";
    private List<String> mList;
    private final Context mContext;

    public BTagAdapter(Context context) {
        // Starts empty, so the count is 0 until setData is called.
        mList = new ArrayList<>();
        mContext = context;

    }

    public void setData(List<String> list) {
        // Keeps the given list reference. It must not be null, as getItemCount calls size on it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.b_item_play_tag, parent, false);
        return new TagViewHolder(item);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TagViewHolder instances are created, so the cast holds for every bound holder.
        TagViewHolder holder1 = (TagViewHolder) holder;
        holder1.setData(mList.get(position));
    }

    @Override public int getItemCount() {
        return mList.size();
    }


    class TagViewHolder extends RecyclerView.ViewHolder {
        /**
         * The id comes from cn.galsalor.basic.R, so b_item_play_tag must contain a TextView with that
         * id.
         */
        @BindView(cn.galsalor.basic.R.id.textView) TextView mTextView;

        TagViewHolder(final View itemView) {
            super(itemView);
            // Binding here fills mTextView once per holder, before setData can run.
            ButterKnife.bind(this, itemView);
        }

        public void setData(final String s) {
            mTextView.setText(s);
        }
    }
}
