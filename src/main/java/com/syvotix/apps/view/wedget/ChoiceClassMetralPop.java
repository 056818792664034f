/*
 * Presents a full-width bottom sheet that lists class materials and lets the user pick one. The
 * user picks either straight from a row or through a detail popup opened from that row. A pick
 * stores the bean in mSelectedClassMetrialBean, dismisses the sheet and notifies the
 * OnSelectedClassMetrial callback. When the constructor receives no items, onCreate loads them
 * through NotvipBookIml and appends them to the same list the adapter displays. Dismissal always
 * logs a "textsave" analytics event carrying the chosen category name.
 */
package com.syvotix.apps.view.wedget;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.liveroom.R;

import com.syvotix.apps.adapter.ChoiceClassMetralAdapter;
import com.syvotix.apps.bean.UserTagSelectedBean;
import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.apps.model.imple.NotvipBookIml;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.standard.base.OnBaseCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoiceClassMetralPop extends BottomPopupView implements View.OnClickListener {
    private RecyclerView mRecycleView;
    ChoiceClassMetralAdapter choiceClassMetralAdapter;
    private final Context mContext;
    /**
     * Owned by this popup and handed to the adapter as the same instance, so appending to it and
     * then calling notifyDataSetChanged is enough to show newly loaded rows.
     */
    private final List<ClassMetrialBean> mData;
    /**
     * Stays null until the user picks something. onDismiss reads it to fill return_content.
     */
    public ClassMetrialBean mSelectedClassMetrialBean;
    private final String mInterest;
    private final int mInteresttype;
    private final UserTagSelectedBean userTagSelectedBean;
    private final NotvipBookIml mNotvipBookIml = new NotvipBookIml();
    private OnSelectedClassMetrial mOnSelectedClassMetrial;
    ProgressDialog mProgressDialog;

    public ChoiceClassMetralPop(Context context, List<ClassMetrialBean> data,
                                String Interest,
                                int mInteresttype,
                                UserTagSelectedBean userTagSelectedBean) {
        super(context);
        mContext = context;
        // The caller's items are copied into a new list, so later appends from the network never
        // change the caller's list.
        mData = new ArrayList<>();
        if (data != null && data.size() > 0)
            mData.addAll(data);
        mInterest = Interest;
        this.mInteresttype = mInteresttype;
        this.userTagSelectedBean = userTagSelectedBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycleView = findViewById(com.syvotix.talkshowonecloud.R.id.recycleview);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        choiceClassMetralAdapter = new ChoiceClassMetralAdapter(mContext, 0, mData).setOnItemClicklisteren(new ChoiceClassMetralAdapter.OnClickItem() {
            @Override
            public void clickChoiceIt(ClassMetrialBean metrialBean) {
                // The selection is stored before dismiss, so the analytics event sent on dismissal
                // already sees it.
                mSelectedClassMetrialBean = metrialBean;
                dismiss();
                if (mOnSelectedClassMetrial != null)
                    mOnSelectedClassMetrial.setlectedClassMetril(metrialBean);
            }

            @Override
            public void clickItem(ClassMetrialBean metrialBean) {
                showDetailPop(metrialBean);
            }
        });
        mRecycleView.setAdapter(choiceClassMetralAdapter);
        // mData is assigned once in the constructor and is never null, so in practice this loads
        // only when the constructor got a null or empty list. Loading also needs a non-null
        // userTagSelectedBean, which is dereferenced right here.
        if (mData == null || mData.size() == 0) {
            // Picks the query. Any identityclassify other than 3 queries by stage with type 1. A
            // value of 3 queries by userinterest: "a,b" contains a comma and uses type 2, while
            // "a" or an empty string uses type 1.
            if (userTagSelectedBean.identityclassify != 3) {
                mNotvipBookIml.getClassMeterial(userTagSelectedBean.stage, 1, new OnBaseCallBack<List<ClassMetrialBean>>() {
                    @Override
                    public void onSuccess(int code, List<ClassMetrialBean> result) {
                        // A null result or a failed call adds nothing, so the sheet stays empty.
                        if (result != null) {
                            mData.addAll(result);
                            choiceClassMetralAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(int code, String error) {

                    }
                });
            } else {
                if (!TextUtils.isEmpty(userTagSelectedBean.userinterest) && userTagSelectedBean.userinterest.contains(","))
                    mNotvipBookIml.getClassMeterial(userTagSelectedBean.userinterest, 2, new OnBaseCallBack<List<ClassMetrialBean>>() {
                        @Override
                        public void onSuccess(int code, List<ClassMetrialBean> result) {
                            if (result != null) {
                                mData.addAll(result);
                                choiceClassMetralAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {

                        }
                    });
                else
                    mNotvipBookIml.getClassMeterial(userTagSelectedBean.userinterest, 1, new OnBaseCallBack<List<ClassMetrialBean>>() {
                        @Override
                        public void onSuccess(int code, List<ClassMetrialBean> result) {
                            if (result != null) {
                                mData.addAll(result);
                                choiceClassMetralAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {

                        }
                    });
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_choice_class_metral;
    }

    @Override
    protected int getMaxWidth() {
        // Returning the full window width lets the bottom sheet span the whole screen.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled here. Row taps go through the adapter callbacks instead.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens a second popup on top of this one for a single material. Choosing in it has the same
     * effect as choosing from a row: store the bean, dismiss this sheet, then notify the callback.
     */
    public void showDetailPop(ClassMetrialBean metrialBean) {
        ClassMetralDetailSelectedItPop classMetralDetailSelectedItPop = new ClassMetralDetailSelectedItPop(mContext, metrialBean);
        classMetralDetailSelectedItPop.setOnItemClicklisteren(new ClassMetralDetailSelectedItPop.OnPopClickItem() {
            @Override
            public void clickPopChoiceIt(ClassMetrialBean metrialBean) {
                mSelectedClassMetrialBean = metrialBean;
                dismiss();
                if (mOnSelectedClassMetrial != null)
                    mOnSelectedClassMetrial.setlectedClassMetril(metrialBean);
            }
        });
        new XPopup.Builder(mContext).asCustom(classMetralDetailSelectedItPop).show();
    }

    public void setOnSelectedClassMetrial(OnSelectedClassMetrial onSelectedClassMetrial) {
        mOnSelectedClassMetrial = onSelectedClassMetrial;
    }

    public interface OnSelectedClassMetrial {
        void setlectedClassMetril(ClassMetrialBean metrialBean);
    }

    /**
     * Creates one progress dialog on first use and reuses it afterwards. Any exception from
     * creating or showing it is swallowed, so it never reaches the caller.
     */
    public void showLoading() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(mContext, false);
            }
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when showLoading has never created the dialog. Exceptions are swallowed as in
     * showLoading.
     */
    public void hideLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDismiss() {
        // Sent on every dismissal, whether from the close icon, a pick or any other dismissal.
        // Only return_content varies between events.
        HashMap<String, Object> attrsla = new HashMap<>();
        attrsla.put("$title", "自主约课_教材选择");
        attrsla.put("first_name", "自主约课");
        attrsla.put("second_name", "教材选择");
        // return_content is the selected categoryname, or "" when nothing was picked or the name
        // is null or empty. For example, closing with the close icon and no pick sends "".
        if (mSelectedClassMetrialBean != null) {
            if (!TextUtils.isEmpty(mSelectedClassMetrialBean.categoryname)) {
                attrsla.put("return_content", mSelectedClassMetrialBean.categoryname);
            } else {
                attrsla.put("return_content", "");
            }
        } else {
            attrsla.put("return_content", "");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null, "textsave", attrsla);
        super.onDismiss();
    }
}
