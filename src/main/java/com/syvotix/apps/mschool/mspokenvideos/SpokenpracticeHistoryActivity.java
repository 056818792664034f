/*
 * Shows the learner's practice history as a list. onCreate sets the layout, initView looks up the
 * views and starts the first loadData, and initEvents makes the retry text call the same loadData.
 * Each load shows the progress view and posts a signed request for up to 500 entries starting at
 * 0; onEnd hides the progress view and ends any pull-to-refresh. On success a new HistoryAdapter
 * replaces the list's adapter and the empty view is hidden. Code -2 or empty data show the empty
 * view without retry, a failure shows it with retry, and other codes toast the server's message.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syvotix.apps.activity.xml.BaseFramentActivity;
import com.syvotix.apps.adapter.HistoryAdapter;
import com.syvotix.apps.bean.NewHistory;
import com.syvotix.apps.biz.ProgressBy;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.view.CircularProgress;
import com.syvotix.apps.view.TitleBarView;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

//历史记录
public class SpokenpracticeHistoryActivity extends BaseFramentActivity implements ProgressBy {
    HistoryAdapter hadapter;
    CircularProgress mProgressBar;
    private View viewEmpty;
    private TextView mTvTryAgain;
    private TextView mTvTryMsg;
    private ListView mListView;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.abc_history_activity);
        initView();
        initEvents();
    }

    @Override
    public void isTransparent(boolean isTransparent) {
        // The status bar is made white with dark icons, and the view found by R.id.p gets a top
        // margin equal to the status bar height so it does not sit under the bar.
        BarUtils.setStatusBarColor(this,getResources().getColor(lions.pkg.R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(findView(R.id.p));
        BarUtils.setStatusBarLightMode(this,true);
    }

    void initView() {
        // Created in code rather than found in the layout; showLoading and hideLoading only change
        // its visibility.
        mProgressBar = new CircularProgress(this);
        TitleBarView title = findViewById(R.id.view_title_bar);
        // The activity itself is passed as the click listener for the title bar's left button.
        title.setleftImgButtonOnClick(this);
        title.setTitle("我的口语");
        viewEmpty = findViewById(R.id.view_empty);
        ImageButton imgEmptyview = viewEmpty.findViewById(R.id.img_emptyview);
        imgEmptyview.setImageResource(lions.pkg.R.mipmap.empty_order);
        // These ids come from other modules' R classes, which resolve because Android merges all
        // resources at build time. The retry text is shown up front, and the empty-data paths hide
        // it again.
        mTvTryAgain = findViewById(com.syvotix.classtool.pkg.R.id.elseDo);
        mTvTryAgain.setText("重试");
        mTvTryAgain.setVisibility(View.VISIBLE);
        mTvTryMsg = findViewById(R.id.loadResult);
        mTvTryMsg.setVisibility(View.VISIBLE);
        mListView = (ListView)findViewById(com.syvotix.obnovex.R.id.list);
        mRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh reruns the full load, and hideLoading's finishRefresh closes the header
        // whichever way the request ends.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        loadData();
    }

    private void initEvents() {
        mTvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.Config.setonResumeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Constants.Config.setonPauseActivity(this);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility( View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility( View.GONE);
        // Because onEnd calls this, every finished request stops the refresh animation, including
        // the first load where no refresh was started.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void loadData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Start 0 with PageSize 500 fetches the whole history as one page, so each refresh reloads
        // everything from the beginning.
        map.put("Start","0");
        map.put("PageSize","500");
        // The request map is signed by URLUtils.addSign and the result is cast to the raw HashMap
        // that the HTTP helper accepts.
        HttpUtil.postURLPrimarySchool("GetMyLearningList", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<NewHistory>() {
            @Override
            public void onEnd() {
                hideLoading();
            }

            @Override
            public void onSucceed(NewHistory result) {
                // A fresh adapter is built on every success, so the list always shows exactly the
                // latest response's GetJson entries.
                hadapter = new HistoryAdapter(SpokenpracticeHistoryActivity.this, result.GetJson);
                mListView.setAdapter(hadapter);
                viewEmpty.setVisibility(View.GONE);
            }

            @Override
            public void cantRequest(int... errorCode) {

            }

            @Override
            public void onElseCode(int code, String obj) {
                // Code -2 is handled like onNullData: the empty message is shown and retry is
                // hidden.
                if (code == -2) {
                    viewEmpty.setVisibility(View.VISIBLE);
                    mTvTryMsg.setText("学习记录不包含任何项目。");
                    mTvTryAgain.setVisibility(View.GONE);
                } else {
                    // Any other code hides the empty view and only toasts the server text, which
                    // leaves an earlier list on screen.
                    viewEmpty.setVisibility(View.GONE);
                    ToastUtil.showLongToast(obj );
                }
            }

            @Override
            public void onNullData() {
                viewEmpty.setVisibility(View.VISIBLE);
                mTvTryMsg.setText("学习记录不包含任何项目。");
                mTvTryAgain.setVisibility(View.GONE);
            }

            @Override
            public void onFailur(String... msg) {
                // On failure the retry text stays visible, so the user can run loadData again.
                viewEmpty.setVisibility(View.VISIBLE);
                mTvTryMsg.setText("获取数据失败或链接网络错误，请稍后再试。");
                mTvTryAgain.setVisibility(View.VISIBLE);
                MyLogUtil.e("口语练习");
            }
        });
    }
}
