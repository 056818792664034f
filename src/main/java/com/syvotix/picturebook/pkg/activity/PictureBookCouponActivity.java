/*
 * Shows the user's picture-book coupons: the coupon count plus a vertical list, both filled from
 * one "GetUserCoupons" request that sends an empty, signed parameter map. The adapter is bound
 * once to mListData, and fillView refreshes that list in place by clearing it and re-adding items.
 * A loading view overlays the list and switches between its empty and error states. The rules link
 * opens a web page and logs a click event and a screen-view event.
 */
package com.syvotix.picturebook.pkg.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.PicBookListCouponBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicturebookCouponAdapter;
import com.syvotix.picturebook.pkg.view.PicbookLoadingView;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureBookCouponActivity extends AppCompatActivity {

    private RecyclerView recyclerView;


    private PicturebookCouponAdapter picturebookCouponAdapter;

    /**
     * The same instance is handed to the adapter, so updates must change its contents. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    public List<PicBookListCouponBean.CouponItemBean> mListData;
    public PicbookLoadingView mLoadingview;

   private PicBookListCouponBean mData;
    private TextView mTvnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this,Color.TRANSPARENT);
        setContentView(R.layout.activity_picture_book_coupon);
        mTvnumber = findViewById(R.id.picturebook_coupon_number);
        recyclerView = findViewById(R.id.picturebook_list_rl);
        mLoadingview = findViewById(R.id.load_view);
        // The overlay starts in the SUCCEED state, and its empty and error images and texts are
        // set in advance, so later code only switches the type.
        mLoadingview.setShowType(PicbookLoadingView.SUCCEED);
        mLoadingview.setEmptyView(R.drawable.picbook_empty_2,"暂无记录");
        mLoadingview.setErrorView(R.drawable.picbook_icon_error,"网络异常 点击重试");

        Map<String, Object> map = new HashMap<>();
        map.put("$title", "绘本券详情页");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
        findViewById(R.id.iv_abean_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        findViewById(R.id.picturebook_current_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("$title", "绘本券详情页");
                map.put("function_id", "绘本券详情");
                map.put("icon_name", "规则说明");
                map.put("to_title", "规则说明页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
                // The page address is Constants.SYVOTIX_www followed by a fixed path to the
                // reading-rules page.
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(PictureBookCouponActivity.this, Constants.SYVOTIX_www+"/app/lps/bookReadingrules.htm", "", true);


                // The rules page's screen-view event is logged here, right after the page is
                // started, rather than by the page itself.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("$title", "规则说明页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListData = new ArrayList<>();
        picturebookCouponAdapter = new PicturebookCouponAdapter(this, mListData);
        recyclerView.setLayoutManager(manager);
        // The adapter is attached before the request, so the list is empty until fillView fills
        // it.
        recyclerView.setAdapter(picturebookCouponAdapter);
        getPicBookListRecored(0);
    }

    public void getPicBookListRecored(final int page) {
        final HashMap<String, String> map = new HashMap<>();
        // Only the parameters that URLUtils.addSign adds to the empty map are sent.
        HttpUtil.postURLVest("GetUserCoupons", URLUtils.addSign(map), new CallBackForRetrofitChild<PicBookListCouponBean>() {
            @Override
            protected void onElseCode(int Code, String s) {
                super.onElseCode(Code, s);
            }

            @Override
            protected void onSucceed(PicBookListCouponBean p) {
                super.onSucceed(p);
                mData = p;
                fillView(mData);
            }

            @Override
            public void onFailur(String... strings) {
                super.onFailur(strings);
                // On failure the overlay only changes to the error state; its visibility is left
                // as it is.
                mLoadingview.setShowType(PicbookLoadingView.ERROR);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... Code) {

            }
        });
    }

    /**
     * A null response changes nothing: the count, the list and the overlay keep their current
     * state.
     */
    public void fillView(PicBookListCouponBean mData){
        if (mData != null){
            if (mTvnumber != null){
                // Concatenating with an empty string passes text to setText rather than a number.
                mTvnumber.setText(""+mData.UserCouponNum);
            }
            // The list is cleared before the new data is checked, so a response with no coupons
            // also removes the earlier items.
            mListData.clear();
            if(mData.UserData != null && mData.UserData.size() >0){
                mListData.addAll(mData.UserData);
                picturebookCouponAdapter.notifyDataSetChanged();
                // The overlay is hidden only when at least one coupon arrived. For example, a
                // response with UserData of size 0 takes the else branch and shows the empty
                // state.
                mLoadingview.setVisibility(View.GONE);
            }else {
                mLoadingview.setShowType(PicbookLoadingView.EMPTY);
                mLoadingview.setVisibility(View.VISIBLE);
            }
        }
    }
}
