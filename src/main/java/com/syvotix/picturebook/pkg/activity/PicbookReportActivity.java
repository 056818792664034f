/*
 * Shows a full-screen reading report for the picture book passed in the intent. onCreate sets the
 * window flags before inflating the layout, reads the book bean and binds the views. It also
 * starts two requests: one for report data that fills the header, scores and word grid, and one
 * for the share poster data. The two share buttons open a share popup only after the poster data
 * has arrived, otherwise they show a toast. The back button logs an analytics event and closes the
 * screen.
 */
package com.syvotix.picturebook.pkg.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.others.RetailStoreIml;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicBookReportAdapter;
import com.syvotix.picturebook.pkg.bean.PicReportBean;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * 绘本 - 阅读报告
 */
public class PicbookReportActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the "bookbean" extra. initView uses its ID straight away, so the activity expects
     * that extra.
     */
    private BookPicBean mBookBean;//布局数据源
    public int bookId;
    /**
     * Null until the report request succeeds; only refreshView reads it.
     */
    private PicReportBean mData;//接口数据源
    private TextView mTvReadBook;
    private TextView mTvWordNum;
    private RoundImage2 mRvhead;
    private TextView mTvScore;

    private ImageView mIvPicBg;
    private ImageView mIvGradeButton;
    private RecyclerView mRecycleview;
    private TextView tv_name;
    private ImageView mIvisVip;
    private RetailStoreIml retailStoreIml;
    /**
     * Null until getRetailStore succeeds; while it is null both share buttons show a toast instead
     * of sharing.
     */
    private RetailStoreBean shareRetailStoreBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题  在setContentView之前使用requestWindowFeature函数才有效
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, //全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }
        getWindow().getDecorView().setSystemUiVisibility( //全屏布局并隐藏状态栏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_picture_book_report);


        // The extra must hold a BookPicBean; the cast throws if it holds another serializable
        // type.
        mBookBean = (BookPicBean) getIntent().getSerializableExtra("bookbean");
        initView();
    }

    private void initView() {
        mTvReadBook = findViewById(R.id.tv_bookRead);
        mTvWordNum = findViewById(R.id.tv_wordNum);
        mRvhead = findViewById(R.id.rv_head);
        mTvScore = findViewById(R.id.tv_score);
        mIvPicBg = findViewById(R.id.iv_bg);
        mIvGradeButton = findViewById(R.id.iv_grade_button);
        mRecycleview = findViewById(R.id.recyclew_commond);
        tv_name = findViewById(R.id.tv_name);
        mIvisVip = findViewById(R.id.iv_isVip);

        // First icon from the locally stored user; refreshView replaces it with the IsVip value
        // from the server.
        mIvisVip.setImageResource(UserUtils.isVip() ? R.drawable.pic_book_is_vip : R.drawable.pic_book_is_not_vip);

        findViewById(R.id.iv_wechat).setOnClickListener(this::onClick);
        findViewById(R.id.iv_friend).setOnClickListener(this::onClick);
        findViewById(R.id.flt_finish).setOnClickListener(this::onClick);

        loadShareData();
        // Runs each time onCreate runs, so the activity being recreated records the event again.
        RecordUtils.recordData(new RecoedEvent(1, 9, mBookBean.ID));//标志——有阅读量

        retailStoreIml = new RetailStoreIml();
        // A failure is ignored, which leaves shareRetailStoreBean null and the share buttons
        // disabled in effect.
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int type, RetailStoreBean retailStoreBean) {
                shareRetailStoreBean = retailStoreBean;
            }

            @Override
            public void onFailed(int type, String msg) {

            }
        },5, mBookBean.ID + "");

    }

    //加载分享数据
    private void loadShareData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mBookBean.ID + "");
        // The id is sent together with the signature that URLUtils.addSign adds to the same map.
        HttpUtil.postURLVest("GetAppPictureBookShareIndex", (HashMap<String, String>) URLUtils.addSign(map),
                new CallBackForRetrofitChild<PicReportBean>() {
                    @Override
                    public void cantRequest(int... networkRequestErrorCodes) {

                    }

                    @Override
                    protected void onSucceed(PicReportBean picReportBean) {
                        super.onSucceed(picReportBean);
                        mData = picReportBean;
                        // Any exception while filling views is printed, and the views after the
                        // failing step keep their layout defaults.
                        try {
                            refreshView();//刷新界面
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    private void refreshView() {
        //头像占位图
        int iconHead = "1".equals(UserUtils.getSex()) ? R.drawable.icon_head_boy : R.drawable.icon_head_girl;//性别为男加载icon_head_boy
        mIvisVip.setImageResource(mData.IsVip == 1 ? R.drawable.pic_book_is_vip : R.drawable.pic_book_is_not_vip);
        Glide.with(this).load(mData.HeadImage)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(iconHead)
                .error(iconHead).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mRvhead);

        //名字：如果为空，就为Student
        if (TextUtils.isEmpty(mData.UserName)) {
            tv_name.setText("Student");
        } else {
            tv_name.setText(mData.UserName);
        }
        // Appending "" turns each value into text; an int passed on its own would pick
        // setText(int), which looks up a string resource.
        mTvScore.setText(mData.Score + "");
        mTvReadBook.setText(mData.ReadingQuantitys + "");
        mTvWordNum.setText(mData.CoreWordNum + "");

        //背景图片
        Glide.with(this).load(mBookBean.getCBackgroundImg())
                .placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvPicBg);
        //专属等级图标
        if (!TextUtils.isEmpty(mBookBean.PLevel)) {
            if (mBookBean.PLevel.equals("初级")) {
                mIvGradeButton.setImageResource(R.drawable.icon_grade_low);
            } else if (mBookBean.PLevel.equals("中级")) {
                mIvGradeButton.setImageResource(R.drawable.icon_grade_mid);
            } else if (mBookBean.PLevel.equals("高级")) {
                mIvGradeButton.setImageResource(R.drawable.icon_grade_hig);
            }
        }
        // Three columns; a new adapter is built from the report items and the book name each time
        // the data loads.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecycleview.setLayoutManager(gridLayoutManager);
        mRecycleview.setHasFixedSize(true);
        PicBookReportAdapter picBookReportRecycViewAdpter = new PicBookReportAdapter(this, mData.Item, mBookBean.getPName());
        mRecycleview.setAdapter(picBookReportRecycViewAdpter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flt_finish) {
            //结束绘本埋点 返回
            Map<String, String> mData = new HashMap<>();
            mData.put("function_id", "绘本报告");
            mData.put("icon_name", "返回按钮");
            mData.put("to_title", "绘本详情");
            if (mBookBean != null) {
                mData.put("$title", mBookBean.getPName() + "+绘本详情");
            }
            AnalysisUtils.getInstance()
                    .addAnalysisEvent(null, "ClickIcon", mData);
            finish();
        } else if (v.getId() == R.id.iv_wechat) {
            // Button iv_wechat shares with type 1 and iv_friend with type 2. In both cases the
            // share count and the analytics are recorded when the popup opens, whatever the user
            // does next.
            if (shareRetailStoreBean != null) {
                share(1);
                RecordUtils.recordData(new RecoedEvent(1, 10, mBookBean.ID));//标志——有分享量
                clickAnalysisEvent();
            } else {
                ToastUtils.showShort("数据加载失败，无法分享");
            }
        } else if (v.getId() == R.id.iv_friend) {
            if (shareRetailStoreBean != null) {
                share(2);
                RecordUtils.recordData(new RecoedEvent(1, 10, mBookBean.ID));//标志——有分享量
                clickAnalysisEvent();
            } else {
                ToastUtils.showShort("数据加载失败，无法分享");
            }
        }
    }

    /**
     * Sends the share-click analytics event, adding the book name when the bean is present.
     */
    private void clickAnalysisEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("function_part", "绘本阅读");
        map.put("share_position", "底部");
        map.put("share_type", "绘本阅读");
        if (mBookBean != null) {
            map.put("share_content", mBookBean.PName + "");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null,
                "click_shard", map);
    }

    //分享
    private void share(int type) {
        // Shares the poster image whose URL came from the retail store request, with the type
        // chosen by the button.
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(type);
        shardImageBean.setSharePath(shareRetailStoreBean.getPosterUrl());
        ApiUtils.getApi(ApiShareTemp.class).showSharePopType(this, shardImageBean, new OnBaseCallBack() {
            @Override
            public void onSuccess(int type, Object o) {
                // Only a successful share reports the DEID back; a failure is ignored.
                retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
            }

            @Override
            public void onFailed(int type, String msg) {

            }
        });
    }
}
