/*
 * Builds a full-screen PopupWindow that shows a reading report for one picture book and lets the
 * user share a poster of it. The constructor inflates and binds the views, configures the window
 * and dims the host activity. It then starts two independent requests: poster-sharing data that
 * fills the report through refreshView, and a retail-store record whose poster URL and DEID
 * sharing needs. Either response can arrive first or not at all. Until the retail-store record
 * exists, the share buttons only show a toast. Until the first data response, the report views
 * keep their layout defaults. Closing and sharing also send analytics and RecordUtils events.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.others.RetailStoreIml;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.RecordUtils;
import com.syvotix.picturebook.pkg.bean.BookFinishBean;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 绘本报告
 */
public class PictureBookReportPop extends PopupWindow implements View.OnClickListener {
    private View mPopView;
    private TextView tv_bookRead;
    private TextView tv_className;
    private TextView tv_publishNum;
    private TextView tv_score;
    private RoundImage2 rv_head;
    private Activity mContext;
    private TextView tv_name;
    private TextView tv_wordNum;
    private TextView tv_storyUnderstanding;
    private ImageView iv_pic;
    /**
     * Replaced by whichever form of the data response arrives. Views read it only inside
     * refreshView.
     */
    private BookFinishBean mBean;
    private BookPicBean mBookBean;
    /**
     * Kept in a field so that a successful share updates the same store instance that fetched the
     * record.
     */
    private RetailStoreIml retailStoreIml;
    private ImageView iv_isVip;
    /**
     * Stays null until getRetailStore succeeds. Both share buttons check it before calling share.
     */
    private RetailStoreBean shareRetailStoreBean;

    /**
     * The order matters. init must inflate mPopView before setPopupWindow passes it to
     * setContentView, and the views must be bound before initDateView starts requests whose
     * responses fill them.
     */
    public PictureBookReportPop(Activity context, BookPicBean mBookBean, BookFinishBean mBean) {
        super(context);
        this.mBookBean = mBookBean;
        this.mBean = mBean;
        mContext = context;
        init(context);
        setPopupWindow();
        initDateView();
    }

    private void init(Context context) {
        // With a null parent, the root's layout params are ignored. The window size is therefore
        // set explicitly in setPopupWindow.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_picture_book_report, null);

        mPopView.findViewById(R.id.iv_back).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_wechat).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_friend).setOnClickListener(this);

        rv_head = (RoundImage2) mPopView.findViewById(R.id.rv_head);
        tv_name = (TextView) mPopView.findViewById(R.id.tv_name);// 名字
        tv_bookRead = (TextView) mPopView.findViewById(R.id.tv_bookRead);// 绘本阅读
        tv_wordNum = (TextView) mPopView.findViewById(R.id.tv_wordNum);// 掌握词汇
        tv_storyUnderstanding = (TextView) mPopView.findViewById(R.id.tv_storyUnderstanding);// 故事理解
        tv_className = (TextView) mPopView.findViewById(R.id.tv_className);// 课程名称
        tv_publishNum = (TextView) mPopView.findViewById(R.id.tv_publishNum);// 参与人数
        tv_score = (TextView) mPopView.findViewById(R.id.tv_score);// 分数
        iv_pic = (ImageView) mPopView.findViewById(R.id.iv_pic);// 分享图片
        iv_isVip = (ImageView) mPopView.findViewById(R.id.iv_isVip);// 会员
    }

    private void setPopupWindow() {
        setContentView(mPopView);
        // The window matches the screen size, and disabling clipping lets it extend past the
        // screen bounds.
        this.setHeight(ScreenUtils.getScreenHeight());
        this.setWidth(ScreenUtils.getScreenWidth());
        setClippingEnabled(false);
        // A focusable window with a background drawable lets the back key and outside touches
        // dismiss it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The alpha byte of this color is zero, so the background drawable is fully transparent.
        this.setBackgroundDrawable(new ColorDrawable(0x00006DDD));
        // Dims the host window to 0.1 alpha at construction, before any show call. The dismiss
        // listener resets it to 1, so every way of closing restores the activity.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.1f;
        mContext.getWindow().setAttributes(lp);
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = mContext.getWindow().getAttributes();
            lp1.alpha = 1f;
            mContext.getWindow().setAttributes(lp1);
        });
    }

    private void initDateView() {
        // The data request and the retail-store lookup run in parallel, and neither waits for the
        // other.
        loadShareData();
        // Logs a record event with code 9 for this book. The share buttons log code 10.
        RecordUtils.recordData(new RecoedEvent(1L, 9, mBookBean.ID));
        retailStoreIml = new RetailStoreIml();
        // Looks up the store record with the arguments 5 and the book ID as a string. A failure is
        // ignored, which leaves sharing blocked.
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int i, RetailStoreBean retailStoreBean) {
                shareRetailStoreBean = retailStoreBean;
            }

            @Override
            public void onFailed(int i, String s) {

            }
        }, 5, mBookBean.ID + "");
    }

    /**
     * Posts the book ID as CatID, with the map signed by URLUtils.addSign. The response may come
     * as one bean or as a list, and both paths store the bean and refresh the views.
     */
    private void loadShareData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("CatID", mBookBean.ID + "");
        HttpUtil.postURLVest("GetPictureBookPosterSharing", (HashMap<String, String>) URLUtils.addSign(map), new CallBackForRetrofitChild<BookFinishBean>() {
            @Override
            protected void onSucceed(BookFinishBean bookFinishBean) {
                super.onSucceed(bookFinishBean);
                if (null != bookFinishBean) {
                    mBean = bookFinishBean;
                    refreshView();
                }
            }

            @Override
            protected void onSuccesss(ArrayList<BookFinishBean> bookFinishBeans) {
                super.onSuccesss(bookFinishBeans);
                // A null or empty list leaves mBean and the views unchanged. Otherwise only the
                // first element is used.
                if (null != bookFinishBeans && bookFinishBeans.size() > 0) {
                    mBean = bookFinishBeans.get(0);
                    refreshView();
                }
            }

            @Override
            public void cantRequest(int... args) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    private void refreshView() {
        // The response can land after the user has left. Glide.with throws for a destroyed
        // activity, so the refresh stops here. isDestroyed exists only from API 17, so older
        // versions check isFinishing alone.
        if (mContext.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed())) {
            return;
        }
        // IsVip equal to 1 shows the VIP icon. Any other value shows the normal icon.
        iv_isVip.setImageResource(mBean.IsVip == 1 ? R.mipmap.user_vip : R.mipmap.user_normal);
        Glide.with(mContext).load(mBean.HeadImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_head_image).error(R.mipmap.default_head_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(rv_head);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to "Student".
        if (TextUtils.isEmpty(mBean.UserName))
            tv_name.setText("Student");
        else
            tv_name.setText(mBean.UserName);
        // The score appears twice. For example, Score 95 gives "95分" here and "95" in
        // tv_storyUnderstanding.
        tv_score.setText(mBean.Score + "分");
        tv_bookRead.setText(mBean.CatCount + "");
        tv_wordNum.setText("" + mBean.HaveMastered);
        tv_storyUnderstanding.setText(mBean.Score + "");
        tv_className.setText(mBean.EngName);// 课程名称
        tv_publishNum.setText("已有" + mBean.VestUserCount + "人参与绘本阅读");// 参与人数
        // The share image gets corners rounded with a 36 px radius. pic_syvotix is shown while it
        // loads and if it fails.
        Glide.with(mContext).load(mBean.ShareImg).apply(RequestOptions.bitmapTransform(new RoundedCorners(36))).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_pic);
    }


    @Override
    public void onClick(View v) {

        // dismiss triggers the listener that restores the window alpha. The book fields go into
        // the event only when mBookBean is not null.
        if (v.getId() == R.id.iv_back) {
            dismiss();
            Map<String, Object> map = new HashMap<>();
            map.put("function_id", "绘本报告");
            map.put("icon_name", "离开");
            if (mBookBean != null) {
                map.put("share_content", mBookBean.PName + "");
                map.put("$title", mBookBean.PName + "+绘本详情页");
            }
            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);

        } else if (v.getId() == R.id.iv_wechat) {
            // This early return skips the final tracking line, so the click is tracked here before
            // returning.
            if (shareRetailStoreBean == null) {
                ToastUtils.showShort("数据加载失败，无法分享");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Share type 1 is used for the iv_wechat button and 2 for iv_friend. The record event
            // is logged once the share popup is requested, not when sharing succeeds.
            share(1);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookBean.ID));
            clickAnalysisEvent();

        } else if (v.getId() == R.id.iv_friend) {
            if (shareRetailStoreBean == null) {
                ToastUtils.showShort("数据加载失败，无法分享");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            share(2);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookBean.ID));
            clickAnalysisEvent();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Sends the common share-click analytics event for both share buttons. share_content is
     * included only when the book is known.
     */
    private void clickAnalysisEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("function_part", "绘本阅读");
        map.put("share_position", "底部");
        map.put("share_type", "绘本阅读");
        if (mBookBean != null)
            map.put("share_content", mBookBean.PName + "");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }


    /**
     * Callers have already checked that shareRetailStoreBean is not null. The share popup comes
     * from the ApiShareTemp implementation that ApiUtils resolves. On success, the store record is
     * updated with its DEID, and failures are ignored.
     */
    private void share(int type) {
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(type);
        shardImageBean.setSharePath(shareRetailStoreBean.getPosterUrl());
        ApiUtils.getApi(ApiShareTemp.class).showSharePopType(mContext, shardImageBean, new OnBaseCallBack() {
            @Override
            public void onSuccess(int i, Object o) {
                retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

}
