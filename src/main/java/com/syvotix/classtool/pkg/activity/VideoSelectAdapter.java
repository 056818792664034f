/*
 * Lists a video's episodes in the player's popup, newest first, and caps the row count at the
 * smaller of urlNumber and the model list's size. Each row is a centred TextView, reused when the
 * list hands one back, and labelled with the episode number urlNumber - position.
 */
package com.syvotix.classtool.pkg.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of a video in the player's episode popup, last episode first: row p is episode
 * urlNumber - p.
 */
public class VideoSelectAdapter extends BaseAdapter {
    private final Context context;
    private List<GSYVideoModel> data = new ArrayList<>();
    private int urlNumber;

    public VideoSelectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GSYVideoModel> data) {
        // A null list becomes an empty one, so getCount and getItem never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setUrlNumber(int urlNumber) {
        this.urlNumber = urlNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Capping at the list size keeps getItem inside the list even when urlNumber is larger.
        return Math.min(urlNumber, data.size());
    }

    @Override
    public Object getItem(int position) {
        // Rows run backwards through the list: with 5 models and urlNumber 5, row 0 returns
        // data[4] and row 4 returns data[0].
        return data.get(getCount() - position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(8, 16, 8, 16);
        // With urlNumber 5, row 0 is labelled episode 5 and row 4 episode 1.
        row.setText("第" + (urlNumber - position) + "集");
        return row;
    }
}
