/*
 * Shows a course's audio items in a RecyclerView and keeps the playing row highlighted from the
 * PlayState events posted on "99". Each state that changes the index or the playing flag rebuilds
 * the adapter. Tapping a row sends the list, then the title, then a "resumeOrPause_<position>"
 * command to SPlay. It then marks the item as seen and starts AAPlayer with its SRT URL and
 * titles.
 */
package com.syvotix.membercenter.pkg.expandcourse.audio;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.membercenter.pkg.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class VPlayListHelper {

    private final RecyclerView recyclerView;
    /**
     * This is the row index to highlight, taken from PlayState.getCurIndex(). It is -1 until the
     * first state arrives.
     */
    private int choosed = -1;
    private final String titleBig;
    private List<Item> mItems;
    private boolean isPlaying;
    /**
     * Declared but not read or written anywhere in this class.
     */
    private boolean flag;

    public VPlayListHelper(RecyclerView recyclerView, String titleBig) {
        this.recyclerView = recyclerView;
        this.titleBig = titleBig;
        // Observes with the top activity's lifecycle, so that activity must be a LifecycleOwner or
        // the cast throws.
        EventUtil.getInstance().observe("99", (LifecycleOwner) ActivityUtils.getTopActivity(), new Observer<PlayState>() {
            @Override
            public void onChanged(PlayState playState) {
                // The ticking loop posts constantly, so states for a different list are skipped
                // once mItems is set. States with the same index and playing flag are skipped too,
                // which keeps the adapter from being rebuilt on every tick.
                if ((mItems != null && !mItems.equals(playState.getItems())) || (choosed == playState.getCurIndex() && isPlaying == playState.isPlaying()))
                    return;
                LogUtils.e("ListUIcur：" + choosed);
                isPlaying = playState.isPlaying();
                choosed = playState.getCurIndex();
                init(playState.getItems());
            }
        });
    }

    /**
     * Every call builds a new adapter and helper, so the highlight and playing flag in use are
     * whatever is stored when init runs.
     */
    public void init(List<Item> itemCourses) {
        mItems = itemCourses;
        recyclerView.setClipToPadding(false);
        new RecyclerViewHelper(recyclerView,
                new BaseAdapter<Item>(R.layout.membercenter_item_audio
                        , itemCourses, recyclerView.getContext()) {
                    @Override
                    protected void convert(ViewHolder holder, Item item, int position) {
                        holder.setText(R.id.orderNum, item.getOrderNum(position) + "、" + item.getTitle());
                        // The active row hides its new and seen badges and shows either the
                        // playing icon or the played icon, depending on isPlaying.
                        if (position == choosed) {
                            holder.setVisibility(R.id.isNew, View.INVISIBLE);
                            holder.setVisibility(R.id.haveSeen, View.INVISIBLE);
                            holder.setVisibility(R.id.playing, isPlaying ? View.VISIBLE : View.GONE);
                            holder.setVisibility(R.id.played, isPlaying ? View.GONE : View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.isNew, item.isNew() ? View.VISIBLE : View.INVISIBLE);
                            holder.setVisibility(R.id.haveSeen, item.haveSeen() ? View.VISIBLE : View.INVISIBLE);
                            holder.setVisibility(R.id.playing, View.GONE);
                            holder.setVisibility(R.id.played, View.GONE);
                        }
                        holder.setTextColor(R.id.orderNum, position == choosed ? 0xff00269a : 0xff313337);
                        // The list and title are sent before the command because SPlay's command
                        // handler indexes the playlist it already holds.
                        ClickUtils.applySingleDebouncing(holder.itemView, v -> {
                            UiMessageUtils.getInstance().send(88, itemCourses);
                            UiMessageUtils.getInstance().send(88, titleBig);
                            UiMessageUtils.getInstance().send(999, SPlay.resumeOrPause + "_" + position);
                            // Updates only the local item so that its badges change when the list
                            // is next rebound.
                            item.setHaveSeen(true);
                            item.setNew(false);
                            AAPlayer.start(item.getSrtUrl(), item.getTitle(), titleBig);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
    }
}
