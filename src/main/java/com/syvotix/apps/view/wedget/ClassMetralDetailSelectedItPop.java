/*
 * Centered popup that shows one textbook's details and, on confirm, saves it as the student's
 * material through NotvipBookIml. Once the content is inflated, the bean given to the constructor
 * supplies every text and the cover image. The popup is dismissed, and the same bean handed to the
 * registered listener, only when the save succeeds. The close icon dismisses without saving.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galsalor.liveroom.R;

import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.apps.model.imple.NotvipBookIml;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.standard.base.OnBaseCallBack;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ClassMetralDetailSelectedItPop extends CenterPopupView implements View.OnClickListener {
    private final ClassMetrialBean mData;
    private TextView mTvTitle, mTvDiff, mTvPeople, mTvKnow;
    private ImageView mIvbg;
    private final NotvipBookIml mNotvipBookIml = new NotvipBookIml();

    public OnPopClickItem mOnItemListeren;
    private Context mContext;

    public ClassMetralDetailSelectedItPop(Context context, ClassMetrialBean bean) {
        super(context);
        this.mContext = context;
        this.mContext = context;
        mData = bean;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(this);
        mTvTitle = findViewById(com.syvotix.talkshowonecloud.R.id.tv_title_detail);
        mTvDiff = findViewById(com.syvotix.talkshowonecloud.R.id.tv_diff_detail);
        mTvPeople = findViewById(com.syvotix.talkshowonecloud.R.id.tv_people_detail);
        mTvPeople = findViewById(com.syvotix.talkshowonecloud.R.id.tv_people_detail);
        mTvKnow = findViewById(com.syvotix.talkshowonecloud.R.id.tvknow_speak);
        mIvbg = findViewById(com.syvotix.talkshowonecloud.R.id.iv_bg_class_mestra);
        // Each label below is a fixed prefix followed by the raw field. A null field therefore
        // shows as the text null after the prefix.
        mTvTitle.setText(mData.categoryname);
        mTvDiff.setText("教材难度:" + mData.textbookdifficulty);
        mTvPeople.setText("针对人群:" + mData.crowd);
        mTvKnow.setText("学习形式:" + mData.learningform);
        findViewById(lions.pkg.R.id.tv_confirm).setOnClickListener(this);
        String textbookcover = mData.textbookcover;
        // A null or empty cover leaves the image view with its layout default.
        if (!TextUtils.isEmpty(mData.textbookcover)) {
            // This is a substring test, not a prefix test, so any value containing http anywhere
            // is loaded unchanged.
            if (textbookcover.contains("http")) {
                ImageLoaderUtil.getInstance().load(mContext,mIvbg,textbookcover);
            } else {
                // relative cover paths are served from the API host
                ImageLoaderUtil.getInstance().load(mContext,mIvbg, "https://api.example" + textbookcover);
            }
        }


    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_choice_class_metra_detail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == lions.pkg.R.id.tv_confirm) {
            // Only catid is sent. The dismissal and the listener call wait for onSuccess, so a
            // failed request leaves the popup open.
            mNotvipBookIml.setStudentClassMeterial(mData.catid, new OnBaseCallBack() {
                @Override
                public void onSuccess(int reqCode, Object response) {
                    dismiss();
                    if (mOnItemListeren != null) {
                        mOnItemListeren.clickPopChoiceIt(mData);
                    }
                }

                @Override
                public void onFailed(int reqCode, String errorMsg) {

                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPopClickItem {
        void clickPopChoiceIt(ClassMetrialBean bean);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ClassMetralDetailSelectedItPop setOnItemClicklisteren(OnPopClickItem onItemListeren) {
        this.mOnItemListeren = onItemListeren;
        return this;
    }


}
