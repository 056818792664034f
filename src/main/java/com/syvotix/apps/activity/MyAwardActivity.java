/*
 * Shows the user's reward records in four tabs: all, unused, used and expired, each on a page with
 * its own RecyclerView. onCreate builds the tabs and pages once. Each onStart clears the lists and
 * requests the records again. On success the callback reverses the returned list, sorts each
 * record into the used, expired or unused list, and attaches one adapter per page. emptyHelper
 * shows a loading, error or success overlay while the request runs and offers a retry after a
 * failure. Index positions in mPages, mViewList, the pager titles and the lists built in
 * classifyDataList must stay in step.
 */
package com.syvotix.apps.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.StatusBarUtils;
import com.syvotix.apps.utils.TablayoutModel;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.view.SignInAwardItemView;
import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.apps.wedget.abnormal.EmptyViewHelper;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyAwardActivity extends AppCompatActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Holds the same four views as mPages. The pager adapter reads pages from this list, while
     * data loading reaches them through mPages.
     */
    ArrayList<View> mViewList = new ArrayList<>();
    /**
     * Indexes 0 to 3 are all, unused, used and expired, in the same order as titles in
     * AwardViewPagerAdapter.
     */
    private final View[] mPages = new View[4];

    private List<GetRewardRecordBean.LuckDrawPrizeListBean> allDataList = new ArrayList<>();
    /**
     * These lists are cleared in onStart and refilled by classifyDataList. The page adapters hold
     * these list objects themselves, not copies.
     */
    private final List<GetRewardRecordBean.LuckDrawPrizeListBean> unusedDataList = new ArrayList<>();
    private final List<GetRewardRecordBean.LuckDrawPrizeListBean> usedDataList = new ArrayList<>();
    private final List<GetRewardRecordBean.LuckDrawPrizeListBean> expiredDataList = new ArrayList<>();

    private EmptyViewHelper emptyHelper;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentEventImpl.onPageStart(getClass().getName());
        MobclickAgentEventImpl.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(getClass().getName());
        MobclickAgentEventImpl.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_my_award);
        initView();
    }

    private void initWindow() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtils.StatusBarLightMode(this);
    }

    private void initView() {
        // Shows the loading state before any request starts; loadData later switches it to success
        // or error.
        emptyHelper = new EmptyViewHelper((EmptyView) findViewById(R.id.loadingView));
        emptyHelper.loadStatusLoading();

        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(com.syvotix.qiyucsc.pkg.R.id.viewPager);
        mTabLayout.setupWithViewPager(mViewPager);

        // The adapter reads mViewList only inside instantiateItem, so the loop below must fill
        // that list before the pager creates its pages.
        mViewPager.setAdapter(new AwardViewPagerAdapter());

        for (int i = 0; i < 4; i++) {
            // Inflated without a parent because instantiateItem adds each page to the pager
            // container itself.
            mPages[i] = LayoutInflater.from(this).inflate(R.layout.item_recyclerview_award, null);

            RecyclerView rv = (RecyclerView) mPages[i].findViewById(lions.pkg.R.id.rv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(layoutManager);

            mViewList.add(mPages[i]);
        }

        // Posted so it runs after the tab views created by setupWithViewPager exist. It reads
        // TabLayout's private mTabStrip field by reflection and, for each tab, clears the padding,
        // gives it weight 1 and sets 16dp start and end margins. If the field is missing or any
        // step throws, the tabs keep their default layout.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> tablayout = mTabLayout.getClass();
                    Field tabStrip = tablayout.getDeclaredField("mTabStrip");
                    tabStrip.setAccessible(true);

                    LinearLayout ll_tab = null;
                    ll_tab = (LinearLayout) tabStrip.get(mTabLayout);

                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        child.setPadding(0, 0, 0, 0);
                        // A width of 0 with weight 1 splits the strip's width evenly among the
                        // tabs, for example four equal parts.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        // setMarginStart and setMarginEnd need API 17, so on older devices the
                        // tabs keep their original layout params.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            params.setMarginStart(ConvertUtils.dp2px(16));
                            params.setMarginEnd(ConvertUtils.dp2px(16));
                            child.setLayoutParams(params);
                            child.invalidate();
                        }
                    }

                } catch (Exception e) {
                }
            }
        });

        new TablayoutModel(this).setTabLayoutIndicator(mTabLayout, true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emptying the lists and notifying any existing adapters before refetching keeps records
        // from being added on top of the previous ones when the activity becomes visible again. On
        // the first start no adapter exists yet, so only the clearing takes effect.
        allDataList.clear();
        unusedDataList.clear();
        usedDataList.clear();
        expiredDataList.clear();
        for (View page : mPages) {
            RecyclerView.Adapter adapter = ((RecyclerView) page.findViewById(lions.pkg.R.id.rv)).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        loadData();
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map passed through URLUtils.addSign. The callback is told to
        // read the ErrorCode, Body and Msg fields of the response.
        HttpUtil.postURLPrimarySchool(Constants.PrimarySchool_GetCouponList, (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<GetRewardRecordBean>("ErrorCode", "Body", "Msg") {
            @Override
            public void onElseCode(int errorCode, String errorMsg) {
                super.onElseCode(errorCode, errorMsg);
                // An unexpected code and a failed request both lead to the same error state. Its
                // retry handler shows loading again and calls loadData again.
                emptyHelper.loadStatusError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyHelper.loadStatusLoading();
                        loadData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void onSucceed(GetRewardRecordBean bean) {
                emptyHelper.loadStatusSucceed();
                // Reverses the list in place before it is sorted, so every tab shows records in
                // the reverse of the order they arrived in.
                Collections.reverse(bean.LuckDrawPrizeList);
                classifyDataList(bean);
            }

            @Override
            public void onFailur(String... failurs) {
                emptyHelper.loadStatusError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyHelper.loadStatusLoading();
                        loadData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void cantRequest(int... errorCodes) {
            }

            @Override
            public void onEnd() {
            }
        });

    }

    /**
     * 空页面
     */
    private void emptyView() {
        emptyHelper.loadStatusEmpty("还没有奖励，快去签到领取~");
    }

    /**
     * 筛选数据集合
     */
    private void classifyDataList(GetRewardRecordBean dataBean) {
        // allDataList now refers to the response list itself, which is also the list shown on the
        // all tab.
        allDataList = dataBean.LuckDrawPrizeList;
        //按使用状态和有效期分类奖励
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            for (int i = 0; i < allDataList.size(); i++) {
                GetRewardRecordBean.LuckDrawPrizeListBean bean = allDataList.get(i);
                //已使用
                if (bean.State == 1) {
                    usedDataList.add(bean);
                    continue;
                }
                // CreateTime must match yyyy-MM-dd HH:mm:ss. A ParseException jumps to the catch,
                // which stops the sorting at that record and skips all the adapter setup below.
                Date date = format.parse(bean.CreateTime);
                //已过期
                if (date.getTime() + bean.TermOfValidity * 86400000L < System.currentTimeMillis()) {
                    expiredDataList.add(bean);
                } else {
                    unusedDataList.add(bean);
                }
            }

            // The order of the lists added here must match the order of mPages and the tab titles.
            List<List<GetRewardRecordBean.LuckDrawPrizeListBean>> lists = new ArrayList<>();
            lists.add(dataBean.LuckDrawPrizeList);
            lists.add(unusedDataList);
            lists.add(usedDataList);
            lists.add(expiredDataList);

            for (int i = 0; i < lists.size(); i++) {
                RecyclerView rv = mPages[i].findViewById(lions.pkg.R.id.rv);
                View valIv = mPages[i].findViewById(R.id.valIv);
                View valTv = mPages[i].findViewById(R.id.valTv);
                List<GetRewardRecordBean.LuckDrawPrizeListBean> prizeListBeans = lists.get(i);
                // If a list is empty, its RecyclerView is hidden (INVISIBLE keeps its space) and
                // the valIv and valTv placeholders are shown; otherwise the reverse.
                if (prizeListBeans.isEmpty()) {
                   rv.setVisibility(View.INVISIBLE);
                   valIv.setVisibility(View.VISIBLE);
                   valTv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    valIv.setVisibility(View.INVISIBLE);
                    valTv.setVisibility(View.INVISIBLE);
                }
            }
            ((RecyclerView) mPages[0].findViewById(lions.pkg.R.id.rv)).setAdapter(new AwardRecyclerViewAdapter(this, dataBean.LuckDrawPrizeList));

            ((RecyclerView) mPages[1].findViewById(lions.pkg.R.id.rv)).setAdapter(new AwardRecyclerViewAdapter(this, unusedDataList));
            ((RecyclerView) mPages[2].findViewById(lions.pkg.R.id.rv)).setAdapter(new AwardRecyclerViewAdapter(this, usedDataList));
            ((RecyclerView) mPages[3].findViewById(lions.pkg.R.id.rv)).setAdapter(new AwardRecyclerViewAdapter(this, expiredDataList));
        } catch ( ParseException e) {
            e.printStackTrace();
        }

    }

    private class AwardViewPagerAdapter extends PagerAdapter {

        /**
         * The length of this array fixes the page count at 4, which must equal the size of mPages
         * and mViewList.
         */
        int[] titles = {R.string.all, R.string.unused, R.string.used, R.string.expired};

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is returned as its own key by instantiateItem, so a simple identity
            // check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt page instead of inflating a new one. The same view objects are
            // reused when pages are removed and added again, so their adapters and visibility
            // settings are kept.
            container.addView((View) mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page from the container but keeps it in mViewList for later reuse.
            container.removeView((View) mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }

    private class AwardRecyclerViewAdapter extends RecyclerView.Adapter {

        private List<GetRewardRecordBean.LuckDrawPrizeListBean> mList = new ArrayList<>();
        private final Context mContext;

        /**
         * Keeps the list it is given, not a copy, so clearing that list in onStart empties this
         * adapter once notifyDataSetChanged runs.
         */
        public AwardRecyclerViewAdapter(Context context, List<GetRewardRecordBean.LuckDrawPrizeListBean> dataList) {
            mContext = context;
            mList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_award, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int i) {
            ((MyHolder) myHolder).setData(mList.get(i));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private class MyHolder extends RecyclerView.ViewHolder {
            private final SignInAwardItemView mSignInAwardItemView;

            public MyHolder(View itemView) {
                super(itemView);
                // The item_my_award layout must contain signInAwardView as a SignInAwardItemView,
                // or this cast fails.
                mSignInAwardItemView = (SignInAwardItemView) itemView.findViewById(R.id.signInAwardView);
            }

            public void setData(GetRewardRecordBean.LuckDrawPrizeListBean data) {
                mSignInAwardItemView.setData(data);
            }
        }
    }
}
