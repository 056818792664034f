/*
 * Drop-down popup, attached to an anchor view, that offers four fixed filter labels for the
 * picture-book list. The chosen label lives in the caller's TextView. A row is checked when its
 * text equals that view's text, and a tap writes the tapped label back into it. A tap then
 * dismisses the popup, sends a "labelsearch" analytics event and calls the optional
 * OnClickItemListerrn with the same label. Closing the popup also flips the static
 * PicBookListActivity.isChecked flag and copies it into the caller's CheckedTextView.
 */
package com.syvotix.picturebook.pkg.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.PicBookListActivity;
import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选的pop
 */
public class PicturebookSelectedPop extends AttachPopupView {

    /**
     * Caller-owned icon whose checked state is set from the static flag each time the popup
     * closes.
     */
    private CheckedTextView selectedIcon;
    /**
     * Caller-owned label that works as both input and output. It decides which row shows checked
     * and receives the tapped label.
     */
    private TextView selectedName;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Optional listener. When it is null, a tap still updates the label and sends analytics.
     */
    public OnClickItemListerrn mOnClickItemLister;

    public void setOnClickItemListerrn(OnClickItemListerrn onClickItemLister) {
        this.mOnClickItemLister = onClickItemLister;
    }

    public interface OnClickItemListerrn {
        void clickItem(String name);
    }

    public PicturebookSelectedPop(Context context, CheckedTextView selectedIcon, TextView selectedName) {
        super(context);
        this.context = context;
        this.selectedIcon = selectedIcon;
        this.selectedName = selectedName;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.picturebook_selected_pop;
    }

    @Override
    public Drawable getBackground() {
        return getResources().getDrawable(R.drawable.picturebook_selected_pop_bg);
    }

    /**
     * Each detach inverts the shared static flag, so the icon alternates between closes. For
     * example, a flag of true becomes false and unchecks the icon.
     */
    @Override
    protected void onDetachedFromWindow() {
        PicBookListActivity.isChecked = !PicBookListActivity.isChecked;
        selectedIcon.setChecked(PicBookListActivity.isChecked);
        super.onDetachedFromWindow();

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The order of this list fixes the row positions. Matching uses exact text, so these
        // labels must equal the text the caller puts in selectedName.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("免费");
        list.add("已解锁");
        list.add("未解锁");
        recyclerView = (RecyclerView) findViewById(R.id.picturebook_dropdown_rl);
        // A vertical list with one row per filter label.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        PictureBookSelectedPopAdapter adapter = new PictureBookSelectedPopAdapter(list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    class PictureBookSelectedPopAdapter extends RecyclerView.Adapter<PictureBookSelectedPopAdapter.ListHolder> {


        private List<String> list;

        public PictureBookSelectedPopAdapter(List list) {
            this.list = list;
        }

        @Override
        public PictureBookSelectedPopAdapter.ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_picturebook_sele_pop, parent, false);
            ListHolder listHolder = new ListHolder(view);
            return listHolder;
        }

        @Override
        public void onBindViewHolder(ListHolder holder, int position) {
            holder.listName.setText(list.get(position));
            // A row is checked when its label equals the caller's current text. For example, "免费"
            // checks the second row. Rows are only ever set checked here, never explicitly
            // unchecked.
            if (selectedName.getText().equals(list.get(position))) {
                holder.listName.setChecked(true);
            }
            holder.listName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new selection is written before dismiss, so a popup built later from the
                    // same TextView checks this row.
                    selectedName.setText(list.get(position));
                    dismiss();
                    //神策埋点 绘本列表 绘本筛选
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "绘本列表");
                    map.put("first_name", "绘本筛选");
                    map.put("second_name", list.get(position));
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", map);
                    if (mOnClickItemLister != null)
                        mOnClickItemLister.clickItem(list.get(position));

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the CheckedTextView that shows one label and its checked state.
         */
        class ListHolder extends RecyclerView.ViewHolder {
            private CheckedTextView listName;

            public ListHolder(View itemView) {
                super(itemView);
                listName = (CheckedTextView) itemView.findViewById(R.id.picturebook_list_pop);
            }
        }
    }


}
