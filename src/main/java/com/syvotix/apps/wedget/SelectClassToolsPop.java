/*
 * Shows a list of ClasstoolBean entries in a partial-shadow popup where tapping a row selects it,
 * highlights it, puts its name into tvSelectClassTool and reports the choice. The constructor
 * stores the list and an initial checked position. onCreate runs after the layout from
 * getImplLayoutId is inflated, finds the views and installs an adapter whose rows read and write
 * the shared checkedPosition field. A tap sets checkedPosition, rebinds every row so only the
 * matching one gets the selected background, then passes the index and item to the
 * OnSelectListener, if one was set, and closes the popup.
 */
package com.syvotix.apps.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import lions.pkg.R;

public class SelectClassToolsPop extends PartShadowPopupView implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private OnMealClistener mOnListener;
    private TextView mTvTitle, mTvConfirm;
    private OnSelectListener selectListener;
    private final Context mContext;
    private final List<ClasstoolBean> data;
    /**
     * Index into data of the highlighted row, or -1 for none. The constructor, setCheckedPosition
     * and row taps write it, and each row compares its own position against it while binding.
     */
    int checkedPosition = -1;
    String title;
    private TextView tvSelectClassTool;

    /**
     * The list is kept by reference and handed to the adapter, so checkedPosition must be -1 or an
     * index into it for a row to show as selected.
     */
    public SelectClassToolsPop(Context context, int checkedPosition, List<ClasstoolBean> data) {
        super(context);
        mContext = context;
        this.checkedPosition = checkedPosition;
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerView);
        mTvTitle = findViewById(R.id.tv_title);
        mTvConfirm = findViewById(R.id.tv_confirm);
        tvSelectClassTool = findViewById(com.syvotix.talkshowonecloud.R.id.tvSelectClassTool);

        BaseAdapter adapter = new BaseAdapter<ClasstoolBean>(com.syvotix.talkshowonecloud.R.layout.item_selected_class_tools, data, mContext) {

            @Override
            protected void convert(ViewHolder holder, ClasstoolBean s, final int position) {
                // Concatenating with an empty string turns a null name into the text "null"
                // instead of passing null to setText.
                holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_name, "" + s.getClassToolsName2());

                if(!TextUtils.isEmpty(s.ClassToolsDetail)){
                    holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_detail, "" + s.ClassToolsDetail);
                }
                // When both detail fields are non-empty, classToolsDetail is written last and so
                // is the one shown.
                if(!TextUtils.isEmpty(s.classToolsDetail)){
                    holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_detail, "" + s.classToolsDetail);
                }

                View view = holder.getView(com.syvotix.talkshowonecloud.R.id.iv_recommond);
                // Only the value 1 shows the recommend marker; any other value hides it, which
                // also resets a recycled row that showed it before.
                if(s.IsRecommond == 1){
                    view.setVisibility(View.VISIBLE);
                }else{
                    view.setVisibility(View.GONE);
                }



                holder.getView(com.syvotix.talkshowonecloud.R.id.llt_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkedPosition = position;
                        // position is the index captured when this row was bound;
                        // notifyDataSetChanged rebinds all rows so the old selection loses its
                        // background and the tapped row gains it.
                        notifyDataSetChanged();
                        changeButtomView(position);

                        // checkedPosition was just set to a row index, so this comes down to
                        // whether a listener is registered; without one the popup stays open with
                        // only the label and highlight updated.
                        if (checkedPosition != -1 && selectListener != null) {
                            selectListener.onSelect(checkedPosition, data.get(checkedPosition));
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popupInfo.autoDismiss) dismiss();
                                }
                            }, 100);
                            dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                LinearLayout ll_bg = (LinearLayout) holder.getView(com.syvotix.talkshowonecloud.R.id.llt_bg);
                // Both branches are needed because recycled row views keep whatever background
                // they had before.
                if(position == checkedPosition ){
                    ll_bg.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.icon_tool_choice_selecteded); //设置选中背景色
                }else{
                    ll_bg.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_select_tool_nomal);  //设置未选中背景色

                }
            }

        };
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        mTvConfirm.setOnClickListener(this);
    }

    /**
     * Copies the name of data[i] into the label; i must be a valid index, since get throws
     * otherwise.
     */
    public void changeButtomView(int i){
        tvSelectClassTool.setText(data.get(i).getClassToolsName2());
    }


    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_select_class_tools;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectClassToolsPop setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Only stores the index; rows already on screen keep their old background until the adapter
     * rebinds them.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }


    public interface OnSelectListener<T> {
        void onSelect(int position, T t);
    }
    public interface OnMealClistener {
        void clickShardItem(int position);

        void onDismiss();
    }
}
