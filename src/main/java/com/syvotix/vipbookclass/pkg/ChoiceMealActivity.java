/*
 * Shows the user's course packages in a horizontal list and, below it, either the current teaching
 * material or an empty state with an add button. Data comes from the "bean" intent extra or, when
 * that is absent, from the view model's getStudyMealNew LiveData; each delivery replaces
 * mListData, and fillData rebuilds the adapter and the material panel. Choosing another package
 * calls changeCoid, which shows a progress dialog and asks the view model's getChangeMeal to
 * switch. On its result, changeCoid saves the new coid, marks the matching order as default and
 * refreshes the list. Error events from the base class hide the dialog and show their message as a
 * toast.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** 套餐详情
 */
public class ChoiceMealActivity extends BaseVAChild<ClassTabletVM> {

    /**
     * Bound by ButterKnife.bind in initView and null until then, so nothing may touch these views
     * before initView runs.
     */
    @BindView(R2.id.rv_meal)
    RecyclerView mRvMeal;
    @BindView(R2.id.iv_metrial)
    ImageView mIvMetrial;
    @BindView(R2.id.tv_metrial_title)
    TextView mTvMetrialName;
    @BindView(R2.id.tv_metrial_desc)
    TextView mTvMetrialDesc;
    @BindView(R2.id.rlt_current_metrial)
    RelativeLayout mRltCurrentMetrial;
    @BindView(R2.id.llt_has_no_metrial)
    LinearLayout lltHasNoMetrial;
    @BindView(R2.id.tv_change_metrial)
    TextView mTvChangeMetrial;
    @BindView(R2.id.tv_add_metrial)
    TextView mTvAddMetrial;

    private ClassMealAdapter mClassMealAdapter;
    private ClassMeallBean mClassMeallBean;
    /**
     * Current package data; replaced on each LiveData delivery and read by fillData and
     * changeCoid.
     */
    private VipBookClassNewBean mListData;
    private TextView mTvRight;
    /**
     * Set true when a material is shown and false after a package change.
     */
    private boolean needNotifyListDatas = true;

    @Override
    public int getLayoutId() {
        return R.layout.acivity_choice_meal;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle bundle, View view) {
        // Must run first, because fillData, called at the end of this method, reads the bound
        // views.
        ButterKnife.bind(this);
        titlebar.setTitle("套餐详情");
        setTitle("套餐详情");
        // Any exception from setting the back icon is discarded, and the title bar is then used
        // without it.
        try {
            titlebar.setLeftIcon(R.mipmap.back);
        } catch (Exception ignored) {

        }
        titlebar.setLineVisible(false);
        mListData = (VipBookClassNewBean) getIntent().getSerializableExtra("bean");
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // Without an extra the screen waits for the view model; with one it fills at once.
        if (mListData == null){
            mMealObserver = new Observer<VipBookClassNewBean>() {
                @Override
                public void onChanged(VipBookClassNewBean vipBookClassNewBean) {
                    mListData = vipBookClassNewBean;
                    fillData();
                }
            };
            getModelDefault().getStudyMealNew().observe(this, mMealObserver);
        }else {
            fillData();
        }
    }


    /**
     * Both references are replaced each time a new observer is built; changeCoid re-registers
     * whatever mMealObserver holds at that moment.
     */
    private Observer<VipBookClassNewBean> mMealObserver;
    private Observer<Integer> mChangeMealObserver;
    @Override
    protected void onResume() {
        super.onResume();
        // A new observer is registered on every resume, so fresh package data redraws the screen
        // each time it comes to the front.
        mMealObserver = new Observer<VipBookClassNewBean>() {
            @Override
            public void onChanged(VipBookClassNewBean vipBookClassNewBean) {
                mListData = vipBookClassNewBean;
                fillData();
            }
        };
        getModelDefault().getStudyMealNew().observe(this, mMealObserver);
    }

    public void fillData() {
        if (mListData != null){
            // A new layout manager and a new adapter are made on every call, so each delivery
            // rebuilds the list from scratch.
            mRvMeal.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            mClassMealAdapter = new ClassMealAdapter(this, mListData);
            mClassMealAdapter.setOnChangeMealListeren(new ClassMealAdapter.OnChangeMealListeren() {
                @Override
                public void changeMealListeren(int position, int coid) {
                    changeCoid(position,coid);
                }
            });
            mRvMeal.setAdapter(mClassMealAdapter);

            // A catid of 0 takes the empty-material branch; any other value shows the current
            // material.
            if (mListData.catid == 0){
                lltHasNoMetrial.setVisibility(View.VISIBLE);
                mRltCurrentMetrial.setVisibility(View.GONE);
                mTvAddMetrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the material page through the ApiMainJumpBookClass service found
                        // by ApiUtils, passing no argument.
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else {
                mRltCurrentMetrial.setVisibility(View.VISIBLE);
                lltHasNoMetrial.setVisibility(View.GONE);
                // String concatenation turns a null field into the text "null" instead of
                // throwing.
                mTvMetrialDesc.setText(mListData.Description + "");
                mTvMetrialName.setText(mListData.catName + "");

                // The corner radius is 6 pixels; the placeholder image is shown while loading and
                // on failure.
                Glide.with(this)
                        .load(mListData.TextbookCover + "")
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                        .placeholder(R.drawable.pic_syvotix)
                        .error(R.drawable.pic_syvotix)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mIvMetrial);
                // The panel and the add button open the same material page.
                mRltCurrentMetrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvAddMetrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiUtils.getApi(ApiMainJumpBookClass.class).jumpWebMaterialActivity(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                needNotifyListDatas = true;
            }

        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    /**
     * Hides the dialog opened by changeCoid so a failed change does not leave it on screen.
     */
    @Override
    protected void elseUIEvent(BaseActionEvent actionEvent) {
        super.elseUIEvent(actionEvent);
        hideBtnLoading();
        ToastUtils.showShort(actionEvent.getMessage());
    }

    @Override
    public void doBusiness() {

    }

    ProgressDialog mProgressDialog;
    /**
     * On success the coid is stored through UserUtils, and only orders in the local list with the
     * same COID become default.
     */
    public void changeCoid(int position,int coid){
        mChangeMealObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                hideBtnLoading();
                UserUtils.setCoid(coid);
                // For example, with orders whose COID values are 11, 12 and 13 and a coid of 12,
                // IsDefault ends as 0, 1, 0; if no order matches, all end as 0.
                for (int i = 0; i < mListData.OrdersList.size(); i++) {
                    if (mListData.OrdersList.get(i).COID == coid){
                        mListData.OrdersList.get(i).IsDefault = 1;
                    }else {
                        mListData.OrdersList.get(i).IsDefault = 0;
                    }
                }
                // Redraws the existing adapter instead of rebuilding it, since only the default
                // flags changed.
                mClassMealAdapter.notifyDataSetChanged();
                needNotifyListDatas = false;
                // Observes the package LiveData again with the current mMealObserver so later data
                // keeps reaching fillData.
                getModelDefault().getStudyMealNew().observe(ChoiceMealActivity.this,mMealObserver);
            }
        };
        // Shown before the request so the dialog covers the wait; it is hidden in the observer or
        // in elseUIEvent.
        showBtnLoading();
        // Each call gets its own LiveData from getChangeMeal and registers the observer built just
        // above.
        getModelDefault().getChangeMeal(coid).observe(this,mChangeMealObserver);
    }


    /**
     * The dialog is made on first use and then reused; any exception from making or showing it is
     * discarded.
     */
    public void showBtnLoading() {
        try{
            if (mProgressDialog == null) {
                mProgressDialog = U_Dialog.instant().initProgress(this, false);
            }
            mProgressDialog.show();
        }catch (Exception ignored){

        }
    }

    /**
     * Does nothing when no dialog was ever made; exceptions from dismiss are discarded.
     */
    public void hideBtnLoading() {

        try{
            if (null != mProgressDialog)
                mProgressDialog.dismiss();
        }catch (Exception ignored){

        }
    }
}
