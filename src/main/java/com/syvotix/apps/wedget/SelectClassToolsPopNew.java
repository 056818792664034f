/*
 * Presents ClasstoolBean entries in a bottom popup with a two-part header that either prompts for
 * a choice or shows the chosen tool's name. onCreate first derives the checked row from the beans'
 * IsSelected flags and sets the header from it. It then installs an adapter whose rows share
 * checkedPosition with the header and the confirm button. Tapping a row updates checkedPosition,
 * redraws the rows and header, and passes the index to the OnConfirmListeren, after which the
 * popup closes itself 100 ms later if auto-dismiss is on. Rows and the confirm button report a
 * choice only when a listener was set through setOnConfrimListeren.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import lions.pkg.R;

public class SelectClassToolsPopNew extends BottomPopupView {

    private RecyclerView mRecyclerView;
    private OnConfirmListeren mOnListener;
    private TextView mTvTitle, mTvConfirm,mTvSelectClassTool;
    private final Context mContext;
    private final List<ClasstoolBean> data;
    /**
     * Index of the highlighted row or -1. It starts from the constructor argument, onCreate
     * replaces it with the index of any bean flagged IsSelected == 1, and each row tap changes it.
     */
    int checkedPosition = -1;
    private TextView mTvSelectClassToolHint;

    public SelectClassToolsPopNew(Context context, int checkedPosition, List<ClasstoolBean> data) {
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
        mTvSelectClassTool = findViewById(com.syvotix.talkshowonecloud.R.id.tvSelectClassTool);
        mTvSelectClassToolHint = findViewById(com.syvotix.talkshowonecloud.R.id.tv_select_classtool_hint);
        // The loop does not break, so the last flagged bean wins: with IsSelected flags 0, 1, 1
        // checkedPosition becomes 2. With no flagged bean, or a null list, the constructor value
        // stays.
        if (data!=null){
            for (int i=0;i<data.size();i++){
                if (data.get(i).IsSelected==1){
                    checkedPosition = i;
                }
            }
        }
        // A non-negative index shows the fixed selected label plus that tool's name in the hint.
        // Otherwise the hint is hidden and the label shows the prompt text. data must hold the
        // index at this point.
        if (checkedPosition>=0){
            mTvSelectClassTool.setVisibility(View.VISIBLE);
            mTvSelectClassToolHint.setVisibility(View.VISIBLE);
            mTvSelectClassTool.setText("已选择上课工具");
            mTvSelectClassToolHint.setText(data.get(checkedPosition).getClassToolsName2());
        }else {
            mTvSelectClassToolHint.setVisibility(View.GONE);
            mTvSelectClassTool.setVisibility(View.VISIBLE);
            mTvSelectClassTool.setText("请选择上课工具");
        }

        BaseAdapter adapter = new BaseAdapter<ClasstoolBean>(com.syvotix.talkshowonecloud.R.layout.item_selected_class_tools, data, mContext) {

            @Override
            protected void convert(ViewHolder holder, ClasstoolBean s, final int position) {
                // A null name is shown as the text "null" because of the empty-string
                // concatenation.
                holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_name, "" + s.getClassToolsName2());

                if(!TextUtils.isEmpty(s.ClassToolsDetail)){
                    holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_detail, "" + s.ClassToolsDetail);
                }
                // When both detail spellings are filled, classToolsDetail overwrites
                // ClassToolsDetail.
                if(!TextUtils.isEmpty(s.classToolsDetail)){
                    holder.setText(com.syvotix.talkshowonecloud.R.id.tv_class_tools_detail, "" + s.classToolsDetail);
                }

                View view = holder.getView(com.syvotix.talkshowonecloud.R.id.iv_recommond);
                // Any value other than 1 hides the marker, which also clears it on a recycled row.
                if(s.IsRecommond == 1){
                    view.setVisibility(View.VISIBLE);
                }else{
                    view.setVisibility(View.GONE);
                }



                holder.getView(com.syvotix.talkshowonecloud.R.id.llt_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkedPosition = position;
                        // Rebinds every row so only the tapped position keeps the selected
                        // background.
                        notifyDataSetChanged();
                        // On a tap the fixed text goes to mTvSelectClassTool and the tool name
                        // goes to the hint, and both are shown.
                        mTvSelectClassTool.setText("已选择上课工具");
                        mTvSelectClassTool.setVisibility(View.VISIBLE);
                        mTvSelectClassToolHint.setText(data.get(position).getClassToolsName2());
                        mTvSelectClassToolHint.setVisibility(View.VISIBLE);
                        if (mOnListener!=null){
                            mOnListener.onConfrim(checkedPosition);
                            // The delayed close is scheduled only when a listener received the
                            // index, and then runs only if the popup's autoDismiss option is set;
                            // with no listener the popup stays open after a tap.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (popupInfo.autoDismiss) dismiss();
                                }
                            }, 100);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                LinearLayout ll_bg = (LinearLayout) holder.getView(com.syvotix.talkshowonecloud.R.id.llt_bg);
                // Both branches are needed because recycled row views keep their previous
                // background.
                if(position == checkedPosition ){
                    ll_bg.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.icon_tool_choice_selecteded); //设置选中背景色
                }else{
                    ll_bg.setBackgroundResource(com.syvotix.talkshowonecloud.R.drawable.shape_select_tool_nomal);  //设置未选中背景色

                }
            }

        };
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // Reports the current checkedPosition, which is still -1 if no row was flagged or tapped,
        // and closes at once, but only when a listener is set.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnListener!=null){
                    mOnListener.onConfrim(checkedPosition);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This view id comes from a different package's R class than the layout ids above; the
        // container is hidden after the confirm listener is attached.
        findViewById(com.syvotix.picturebook.pkg.R.id.llt_buttom_view).setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; passing null stops both row taps and the confirm button from
     * reporting.
     */
    public void setOnConfrimListeren(OnConfirmListeren mOnConfrimListeren) {
        this.mOnListener = mOnConfrimListeren;
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_select_class_tools_new;
    }


    /**
     * Receives only the row index; the caller maps it back to its own list.
     */
    public interface OnConfirmListeren{
        void onConfrim(int position);
    }
}
