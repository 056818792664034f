/*
 * Lists textbooks as rows with a single-choice checkbox and keeps one row selected, chosen by
 * catid. Loading a list marks the row whose catid matches defaultCatId; tapping a row or its
 * checkbox moves the selection, first showing a modal reminder when the row's finishstate is 1 or
 * 10. The change text selects its row and reports that row's current sid, catid and name through
 * TeachMaterialCallback. The holders share the adapter's list, selectedItem and defaultCatId, and
 * write the selected flag into the caller's beans.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TeachMaterialAdapter extends RecyclerView.Adapter<TeachMaterialAdapter.TeachMaterialViewHolder> {
    private Context mContext;
    private TeachMaterialCallback mTeachMaterialCallback;
    /**
     * Catid of the selected row; it starts from the constructor and follows each tap, so a later
     * reload keeps the same row selected.
     */
    private int defaultCatId;
    /**
     * Null until a loaded row matches defaultCatId or a row is tapped.
     */
    private MyTeachMaterialBean.ListBean selectedItem;
    private List<MyTeachMaterialBean.ListBean> teachMaterialList=new ArrayList<>();

    public TeachMaterialAdapter(Context context,int catId,TeachMaterialCallback teachMaterialCallback) {
        this.mContext=context;
        this.defaultCatId=catId;
        this.mTeachMaterialCallback=teachMaterialCallback;
    }

    /**
     * The list must not be null. If several beans share defaultCatId, all are flagged and
     * selectedItem is the last of them; if none match, selectedItem keeps its earlier value.
     */
    public void setTeachMaterialDataList(List<MyTeachMaterialBean.ListBean> teachMaterialDataList) {
        for (MyTeachMaterialBean.ListBean listBean:teachMaterialDataList) {
            if (defaultCatId==listBean.getCatid()){
                listBean.setSelected(true);
                selectedItem=listBean;
            }else{
                listBean.setSelected(false);
            }
        }
        // Only the references are copied, so the flags set above live in the caller's beans.
        this.teachMaterialList.clear();
        this.teachMaterialList.addAll(teachMaterialDataList);
        notifyDataSetChanged();
    }

    @Override
    public TeachMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_teach_material,parent,false);
        return new TeachMaterialViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TeachMaterialViewHolder holder, int position) {
        MyTeachMaterialBean.ListBean listBean = teachMaterialList.get(position);
        holder.cb_select.setChecked(listBean.isSelected());
        holder.tv_teachMaterialName.setText(listBean.getCategoryname());
        // A catprogress of 45 is shown as 45%.
        holder.tv_ratOfLearning.setText(listBean.getCatprogress()+"%");
        holder.tv_difficultOfTeacheMaterial.setText(listBean.getTextbookdifficulty());
        holder.tv_currentCourseware.setText(listBean.getSubjectname());
        // Only finishstate 1 shows the finished mark; 10 gets the reminder on tap but no mark.
        holder.iv_learnFinish.setVisibility(listBean.getFinishstate()==1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return teachMaterialList.size();
    }


    public MyTeachMaterialBean.ListBean getSelectedItem(){
        return selectedItem;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface TeachMaterialCallback{
        void onChange(int currentSid,int catId,String categoryName);
    }

    public class TeachMaterialViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.cb_select)
        CheckBox cb_select;
        @BindView(R2.id.tv_teachMaterialName)
        TextView tv_teachMaterialName;
        @BindView(R2.id.tv_ratOfLearning)
        TextView tv_ratOfLearning;
        @BindView(R2.id.tv_difficultOfTeacheMaterial)
        TextView tv_difficultOfTeacheMaterial;
        @BindView(R2.id.tv_currentCourseware)
        TextView tv_currentCourseware;
        @BindView(R2.id.tv_change)
        TextView tv_change;
        @BindView(R2.id.iv_learnFinish)
        ImageView iv_learnFinish;
        /**
         * Listeners are set once per holder and read the position at click time, so a recycled
         * holder acts on the row it now shows.
         */
        public TeachMaterialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    normalItemSelected();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            cb_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    normalItemSelected();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder's row was removed or its position is not yet
                    // known.
                    if (getAbsoluteAdapterPosition()==RecyclerView.NO_POSITION){
                        return;
                    }
                    // Selecting first makes selectedItem this row before its values are reported.
                    itemSeletedDeal();
                    mTeachMaterialCallback.onChange(selectedItem.getCurrentsid(),selectedItem.getCatid(),selectedItem.getCategoryname());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void normalItemSelected(){
            if (getAbsoluteAdapterPosition()==RecyclerView.NO_POSITION){
                return;
            }
            // For finishstate 1 or 10 the popup is shown, but the row is still selected below.
            if (teachMaterialList.get(getAbsoluteAdapterPosition()).getFinishstate()==1||
                teachMaterialList.get(getAbsoluteAdapterPosition()).getFinishstate()==10){
                popReminder("当前教材已学到最后一节，若需要上该教材，请重新选择课件后再进行约课。", "去选择", new ReminderCallback() {
                    @Override
                    public void btnClick() {
                        // The position is read again when the button is pressed, after the popup
                        // was opened.
                        mTeachMaterialCallback.onChange(teachMaterialList.get(getAbsoluteAdapterPosition()).getCurrentsid(),teachMaterialList.get(getAbsoluteAdapterPosition()).getCatid(),teachMaterialList.get(getAbsoluteAdapterPosition()).getCategoryname());
                    }
                });
            }
            itemSeletedDeal();
        }

        /**
         * Callers must have checked for NO_POSITION, since the index is used unchecked.
         */
        private void itemSeletedDeal(){
            int currentPosition=getAbsoluteAdapterPosition();
            // An early return here avoids a full redraw when the row is already checked; a tap on
            // its checkbox has toggled the box off, so it is checked again.
            if (teachMaterialList.get(currentPosition).isSelected()){
                cb_select.setChecked(true);
                return;
            }
            // All flags are cleared so exactly one row stays selected after the redraw.
            for (MyTeachMaterialBean.ListBean listBean:teachMaterialList) {
                listBean.setSelected(false);
            }
            selectedItem=teachMaterialList.get(currentPosition);
            defaultCatId=selectedItem.getCatid();
            teachMaterialList.get(currentPosition).setSelected(true);
            // A full redraw is needed because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged();
        }
    }

    /**
     * Shows a modal popup that back or an outside touch cannot close; only the button closes it
     * and then runs the callback.
     */
    public void popReminder(String mainContent,String btnContent,ReminderCallback callback){
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(mContext) {

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.vipbook_pop_reminder;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        TextView tv_content = findViewById(R.id.tv_content);
                        tv_content.setText(mainContent);
                        TextView tv_button=findViewById(R.id.tv_button);
                        tv_button.setText(btnContent);
                        // Debouncing stops a double tap from running the callback twice.
                        ClickUtils.applySingleDebouncing(tv_button, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                                callback.btnClick();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                })
                .show();
    }
    public interface ReminderCallback{
        void btnClick();
    }
}
