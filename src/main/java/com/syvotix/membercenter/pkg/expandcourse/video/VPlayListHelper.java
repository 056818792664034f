/*
 * Drives the playlist grid under the player. On the first call, update builds a five-column
 * adapter and auto-plays entry 0 after 500 ms. A click plays the entry through VPlayerHelper,
 * marks it seen and chosen, and starts timing it. The next click or a back press reports the
 * previous entry's class id, resource id and watched seconds through VMExpandcourse. The chosen
 * row's playing or played badge follows isPlaying, which VPlayerHelper's polling pushes in through
 * notifyL.
 */
package com.syvotix.membercenter.pkg.expandcourse.video;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.VMExpandcourse;
import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class VPlayListHelper {
    private final RecyclerView mRecyclerView;
    private final VPlayerHelper mVPlayerHelper;
    private RecyclerViewHelper mRecyclerViewHelper;
    private List<ItemVideoDetails> datas;
    /**
     * Index of the highlighted entry; it stays -1 until the first click, so no row is highlighted
     * before then.
     */
    private int choosed = -1;
    private String bigtitle;
    private boolean isPlaying;
    private long lastTime;
    /**
     * -1 means nothing has been played yet, which makes addClassLearn do nothing.
     */
    private int lastCid=-1;
    private int lastResId;

    /**
     * Called from VPlayerHelper's 700 ms poll and rebinds every row so the chosen row's badge
     * tracks the player state. It needs mRecyclerViewHelper, which exists once update has run.
     */
    void notifyL(boolean b) {
        isPlaying = b;
        mRecyclerViewHelper.notifyList();
    }

    public VPlayListHelper(RecyclerView recyclerView, VPlayerHelper vPlayerHelper) {
        this.mRecyclerView = recyclerView;
        this.mVPlayerHelper = vPlayerHelper;
        // Registers with the player helper so its poll can reach notifyL.
        vPlayerHelper.setVPListHelper(this);
    }

    private void performItemClick(int index) {
        // This must run before play() and the fields below are overwritten, because it reports the
        // previous video's id, name and elapsed time. If it ran after, the new video would be
        // reported with almost no time.
        addClassLearn();
        mVPlayerHelper.play(datas.get(index).getVideo(), datas.get(index).getTitle());
        choosed = index;
        datas.get(index).setHaveSeen(true);
        datas.get(index).setNew(false);
        mRecyclerViewHelper.notifyList();
        lastTime = System.currentTimeMillis();
        lastCid = datas.get(index).getClassId();
        lastResId = datas.get(index).getResourceId();
    }

    void update(List<ItemVideoDetails> datas,String title) {
        this.datas = datas;
        bigtitle = title;
        if (mRecyclerViewHelper == null) {
            mRecyclerViewHelper =
                    new RecyclerViewHelper(mRecyclerView, new BaseAdapter<ItemVideoDetails>(
                            R.layout.membercenter_item_video_detail, datas, mRecyclerView.getContext()) {
                        @Override
                        protected void convert(ViewHolder holder, final ItemVideoDetails item, int position) {
                            holder.setText(R.id.orderNum, item.getOrderNum(position));
                            // The chosen row hides its new and seen badges and shows either the
                            // playing or the played mark instead.
                            if (position == choosed) {
                                holder.setVisibility(R.id.isNew, View.INVISIBLE);
                                holder.setVisibility(R.id.haveSeen, View.INVISIBLE);

                                holder.setVisibility(R.id.playing, isPlaying ? View.VISIBLE:View.GONE);
                                holder.setVisibility(R.id.played, !isPlaying? View.VISIBLE : View.GONE);
                            } else {
                                holder.setVisibility(R.id.isNew, item.isNew() ? View.VISIBLE : View.INVISIBLE);
                                holder.setVisibility(R.id.haveSeen, item.haveSeen() ? View.VISIBLE : View.INVISIBLE);

                                holder.setVisibility(R.id.playing, View.GONE);
                                holder.setVisibility(R.id.played, View.GONE);
                            }
                            // The chosen row's number gets one colour and every other row the
                            // other.
                            holder.setTextColor(R.id.orderNum, position == choosed ? 0xff00269A : 0xff313337);

                            // position is captured at bind time, and the click looks the entry up
                            // by that index in datas.
                            ClickUtils.applySingleDebouncing(holder.itemView, view -> {
                                performItemClick(position);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                    });
            mRecyclerViewHelper.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 5));
            // Entry 0 is clicked automatically, so the list must not be empty when update first
            // runs.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    performItemClick(0);
                }
            }, 500);
        } else {
            // Later calls only rebind rows and do not replay entry 0.
            mRecyclerViewHelper.notifyList();
        }
    }

    void addClassLearn() {
        if (lastCid !=-1) {
            // Elapsed time is whole seconds by integer division; for example, a video started
            // 95400 ms ago reports 95.
            VMExpandcourse.addClassLearn(lastCid,lastResId,(System.currentTimeMillis() - lastTime)/1000);
            // hasItemFinished clears the finished flag and also stops VPlayerHelper's state
            // polling, so after this call notifyL is no longer driven by the poll.
            VMExpandcourse.analysis(mVPlayerHelper.hasItemFinished(),lastTime,bigtitle,mVPlayerHelper.getCurPlayName());
        }
    }
}
