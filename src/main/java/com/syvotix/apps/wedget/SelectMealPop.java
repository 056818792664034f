/*
 * Offers a single-choice list of any item type in a bottom popup, with the caller supplying each
 * row's text through the InitView callback. initPopupContent binds the list. Tapping a row that
 * has text only moves checkedPosition and redraws, so that row is coloured and tagged. The choice
 * is delivered from the confirm button: its handler passes the checked index and item to the
 * OnSelectListener when both exist, then dismisses the popup. A caller can preset the highlighted
 * row through the constructor, or through setCheckedPosition before the rows bind.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import lions.pkg.R;

public class SelectMealPop<T> extends BottomPopupView implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private OnMealClistener mOnListener;
    private TextView mTvTitle, mTvConfirm;
    private OnSelectListener selectListener;
    private final Context mContext;
    private final List<T> data;
    /**
     * Index into data of the highlighted row or -1 for none; row taps change it and the confirm
     * handler reads it.
     */
    int checkedPosition = -1;
    String title;
    /**
     * Supplies the row text; when null every row is blank and cannot be tapped to select it.
     */
    private final InitView mInitViewCallbak;

    public SelectMealPop(Context context, InitView initViewCallbak, int checkedPosition, List<T> data) {
        super(context);
        mContext = context;
        mInitViewCallbak = initViewCallbak;
        this.checkedPosition = checkedPosition;
        this.data = data;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mRecyclerView = findViewById(R.id.recyclerView);
        mTvTitle = findViewById(R.id.tv_title);
        mTvConfirm = findViewById(R.id.tv_confirm);

        BaseAdapter adapter = new BaseAdapter<T>(com.syvotix.talkshowonecloud.R.layout.itme_selected_meal, data, mContext) {

            @Override
            protected void convert(ViewHolder holder, T t, final int position) {
                // A row without a callback, or with empty text, is left with no text and no click
                // handler after this bind, so tapping it cannot select it.
                holder.setText(com.syvotix.talkshowonecloud.R.id.tv_list, "");
                holder.getView(com.syvotix.talkshowonecloud.R.id.llt_item).setOnClickListener(null);
                if (mInitViewCallbak != null) {
                    // text is final and captured per bind, so the click handler below sees the
                    // same string this row shows.
                    final String text = mInitViewCallbak.getString(t);
                    if (!TextUtils.isEmpty(text)) {
                        holder.setText(com.syvotix.talkshowonecloud.R.id.tv_list, text);
                        holder.getView(com.syvotix.talkshowonecloud.R.id.llt_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(text)) {
                                    checkedPosition = position;
                                    notifyDataSetChanged();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                // Styling depends only on the index, so a preset checkedPosition on a blank row
                // still shows the tag and the highlight colour.
                if (position == checkedPosition) {
                    holder.setTextColor(com.syvotix.talkshowonecloud.R.id.tv_list, mContext.getResources().getColor(R.color.blue_main_new));
                    holder.getView(com.syvotix.talkshowonecloud.R.id.iv_tag).setVisibility(View.VISIBLE);
                } else {
                    holder.setTextColor(com.syvotix.talkshowonecloud.R.id.tv_list, mContext.getResources().getColor(com.syvotix.talkshowonecloud.R.color.black_main_new));
                    holder.getView(com.syvotix.talkshowonecloud.R.id.iv_tag).setVisibility(View.GONE);
                }
            }

        };
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // The popup handles the confirm click itself, in onClick.
        mTvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Only the confirm view leads to a selection; clicks on any other view are only passed to
        // analytics.
        if (v.getId() == R.id.tv_confirm) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupInfo.autoDismiss) dismiss();
                }
            }, 100);
            // With no row chosen (checkedPosition -1) or no listener, the popup closes without
            // reporting. Example: after the third row is tapped, onSelect receives 2 and
            // data.get(2).
            if (checkedPosition != -1 && selectListener != null) {
                selectListener.onSelect(checkedPosition, data.get(checkedPosition));
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns this for chaining. The listener is raw-typed, so the item it receives has whatever
     * type T the list holds.
     */
    public SelectMealPop setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }


    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_select_meal2;
    }


    public interface OnSelectListener<T> {
        void onSelect(int position, T t);
    }

    /**
     * Maps an item to its row text; a null or empty result leaves the row blank and not clickable.
     */
    public interface InitView<T> {
        String getString(T t);
    }

    public interface OnMealClistener {
        void clickShardItem(int position);

        void onDismiss();
    }
}
