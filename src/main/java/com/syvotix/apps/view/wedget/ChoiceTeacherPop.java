/*
 * Shows a window-wide bottom sheet where the user picks a teacher for a given time and category.
 * Once the content is inflated, the embedded ChoicTeacherPopView is loaded with that time and
 * category id. Confirming inside it selects a teacher directly. Tapping an item instead opens
 * ChoiceTeacherDetailPop, whose own confirm also selects. Either path stores the chosen bean,
 * dismisses this sheet and then calls the registered listener. Each dismissal sends an analytics
 * event with the chosen teacher's full name, or an empty string when none was chosen.
 */
package com.syvotix.apps.view.wedget;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.mmine.ChoicTeacherPopView;
import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * select teacher Paop
 */
public class ChoiceTeacherPop extends BottomPopupView implements View.OnClickListener {
    private final AppCompatActivity mActivity;
    private ChoicTeacherPopView mChoicePopview;
    private final String selectetTime;
    private final String catid;
    /**
     * Set only by one of the two confirm callbacks. It stays null when the sheet is closed without
     * a choice, and onDismiss then reports an empty return_content.
     */
    public NotVipTecherDataBean mSelectedTeacherBean;
    private OnSelectedTeacherLiseren mOnSelectedListeren;

    public ChoiceTeacherPop(AppCompatActivity activity, String selectetTime, String catid) {
        super(activity);
        this.mActivity = activity;
        this.selectetTime = selectetTime;
        this.catid = catid;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initFragment();
    }

    private void initFragment() {
        // The container exists only after super.initPopupContent has inflated the layout, so this
        // lookup must run after that call.
        mChoicePopview = findViewById(R.id.containe2);
        mChoicePopview.initData(selectetTime, catid);
        mChoicePopview.setOnonfrimListeren(new ChoicTeacherPopView.onConfrimListeren() {
            @Override
            public void onConfirm(NotVipTecherDataBean bean) {
                // The bean is stored before dismissing, so the dismissal's analytics event can
                // include the teacher's name.
                mSelectedTeacherBean = bean;
                dismiss();
                if (mOnSelectedListeren != null) {
                    mOnSelectedListeren.onSelectedTeacher(bean);
                }

            }

            @Override
            public void onItemClick(NotVipTecherDataBean bean) {
                // Opens a second popup on top of this one. This sheet stays open unless that popup
                // confirms.
                showTeacherDetailpop(bean, selectetTime);
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choice_tecaher;
    }

    @Override
    public void onClick(View view) {

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface onPopConfrimListeren {
        void onConfirm();
    }

    /**
     * see teacher detail
     *
     * @param bean
     */
    private void showTeacherDetailpop(NotVipTecherDataBean bean, String selectedTime) {
        ChoiceTeacherDetailPop choiceTeacherDetailPop =
                new ChoiceTeacherDetailPop(mActivity, bean, selectedTime);
        choiceTeacherDetailPop.setOnPopcofrimListeren(new ChoiceTeacherDetailPop.onPopConfrimListeren() {
            @Override
            public void onConfirm(NotVipTecherDataBean mSelectedTeacherBean) {
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                ChoiceTeacherPop.this.mSelectedTeacherBean = mSelectedTeacherBean;
                dismiss();
                if (mOnSelectedListeren != null) {
                    mOnSelectedListeren.onSelectedTeacher(mSelectedTeacherBean);
                }
            }
        });
        // The detail popup is built and shown from the activity, not from this view's context.
        new XPopup.Builder(mActivity).asCustom(choiceTeacherDetailPop).show();
    }

    public interface OnSelectedTeacherLiseren {
        //选择一个外教
        void onSelectedTeacher(NotVipTecherDataBean bean);

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnSelectedTeacherLiseren(OnSelectedTeacherLiseren l) {
        this.mOnSelectedListeren = l;
    }

    @Override
    protected void onDismiss() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("$title","自主约课_选择外教");
        mMap.put("first_name","自主约课");
        mMap.put("second_name","选择外教");

        // A null bean and a bean with an empty fullname both give an empty return_content. Only a
        // non-empty name is sent.
        if(mSelectedTeacherBean!=null){
            if(!TextUtils.isEmpty(mSelectedTeacherBean.fullname)){
                mMap.put("return_content",mSelectedTeacherBean.fullname);
            }else{
                mMap.put("return_content","");
            }
        }else{
            mMap.put("return_content","");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave",mMap);
        super.onDismiss();
    }
}
