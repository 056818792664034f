/*
 * Shows a horizontally scrolling, snapping list of categories with a back button in the toolbar.
 * beforeLoadNetData inflates the layout and binds the views, and loadNetData builds the request
 * and hands it to BHomePresenter. The presenter reports back through the IView callbacks: results
 * go straight into BHomeAdapter, while failures and errors appear as a toast with the status code
 * and are logged.
 */
package com.syvotix.apps.activity.Mainline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.adapter.BAdapter.BHomeAdapter;
import com.syvotix.apps.bean.BBean.GetCategoryInfoBean;
import com.syvotix.apps.presenter.BPresenter.BHomePresenter;
import com.syvotix.apps.utils.DialogUtil;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class BHomeAty extends BBaseNetAty implements IView<GetCategoryInfoBean> {
    private static final String TAG = "BHomeAty";
    @BindView(R.id.home_rv)
    RecyclerView mHomeRv;
    private BHomeAdapter mBHomeAdapter;
    private BHomePresenter mPresenter;
    @BindView(R.id.toolbar_f1_back_rl)
    View mToolbarBack;
    @BindView(R.id.toolbar_f1_title_tv)
    TextView mToolbarTitle;

    @Override
    protected void beforeLoadNetData() {
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the inflated layout; the toolbar and list fields stay null until then.
        setContentView(R.layout.b_aty_home);
        ButterKnife.bind(this);

        mToolbarTitle.setText(getString(R.string.b_home_title));

        mHomeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mBHomeAdapter = new BHomeAdapter(this);
        mHomeRv.setAdapter(mBHomeAdapter);

        // LinearSnapHelper makes a fling settle with the item nearest the centre aligned to it.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mHomeRv);
    }

    @Override
    protected void afterLoadNetData() {

    }

    @Override
    protected void loadNetData() {
        // The request carries only Action=GetGameList; the presenter is created here, so
        // mPresenter stays null until this runs.
        Map<String, String> map = new HashMap<>();
        map.put("Action", "GetGameList");
        mPresenter = new BHomePresenter(this);
        mPresenter.loadData(map);
    }

    @Override
    @OnClick({R.id.toolbar_f1_back_rl})
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_f1_back_rl) {
            finish();
        }
        // The tracking call runs on every click, including after finish() has been requested for
        // the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);//数据埋点,可视化全埋点
    }

    @Override
    public void onLoadDataSucceed(GetCategoryInfoBean data) {
        // Hands the whole category list to the adapter; no empty check is made here.
        mBHomeAdapter.setData(data.getCategoryList());
        MyLogUtil.i(TAG, "onLoadDataSucceed: " + data);
    }

    @Override
    public void onLoadDataFailed(int statusCode, String msg) {
        toast(msg + " (" + statusCode + ")");
        MyLogUtil.e(TAG, "onLoadDataFailed: " + msg);
    }

    @Override
    public void onLoadDataError(int statusCode, Throwable throwable) {
        toast("哎呀~出错啦 (" + statusCode + ")");
        // A null throwable message is printed as "null" by string concatenation.
        MyLogUtil.e(TAG, "onLoadDataError: statusCode=" + statusCode + ", throwable=" + throwable.getMessage());
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, true);
        MyLogUtil.i(TAG, "showProgress: ");
    }

    @Override
    public void hideProgress() {
        DialogUtil.dismissProgressDialog();
        MyLogUtil.i(TAG, "hideProgress: ");
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter before teardown; loadNetData must already have
        // created mPresenter.
        mPresenter.detachView();
        super.onDestroy();
    }
}
