/*
 * Shows a full-screen report popup for a finished picture book and lets the user share it as an
 * image. The constructor inflates pop_main_study_report, sizes the popup to the screen, dims the
 * host window to alpha 0.6, and fills the read-count text. It then posts
 * GetPictureBookPosterSharing with CatID set to the book ID. A successful response, either a
 * single object or the first item of a list, replaces mBean. initview then loads the share image,
 * hands both beans to MyreportView, fills the statistics and wires the five share buttons. Share
 * taps call MyreportView.saveImag, or show a toast while Constants.IsOpenShareSDk is false. The
 * two close areas dismiss the popup and log analytics, and dismissing restores window alpha 1.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.activity.MyreportView;
import com.syvotix.picturebook.pkg.activity.RecordUtils;
import com.syvotix.picturebook.pkg.bean.BookFinishBean;
import com.syvotix.picturebook.pkg.bean.event.RecoedEvent;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 绘本完结分享界面
 */
public class BookMyReportPop extends PopupWindow implements View.OnClickListener {
    /**
     * Host Activity whose window alpha is changed here; also the Glide context.
     */
    private final Activity mContext;
    private View mPopView;
    private ImageView mIVBg;
    private MyreportView mReportView;
    /**
     * Book that was passed in. Its ID drives the request, and its reading quantity and PName are
     * shown and logged.
     */
    private final BookPicBean mBookBean;
    private TextView mTvPicRead, mTvWordKnow, mTvWordReaded, mTvStoryKnow, mTvGrade;
    /**
     * Starts as the constructor argument and is replaced by the server response; initview reads it
     * only after that replacement.
     */
    private BookFinishBean mBean;
    /**
     * Copied from mBookBean.ID in initDateView, then used as CatID and in every RecoedEvent.
     */
    private int mBookId;

    /**
     * Returns the inflated root, which is non-null once the constructor has run.
     */
    public View getPopView() {
        return mPopView;
    }

    public BookMyReportPop(Activity context, BookPicBean bean, BookFinishBean bookFinishBean) {
        super(context);
        mBookBean = bean;
        mBean = bookFinishBean;
        mContext = context;
        // The order matters: init creates mPopView, setPopupWindow installs it as content, and
        // initDateView looks up its text views and starts the request.
        init(context);
        setPopupWindow();
        initDateView();
    }

    private void init(Context context) {
        // Inflating with a null root drops the top view's layout params, so the size is set
        // explicitly in setPopupWindow.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_main_study_report, null);
        mPopView.findViewById(R.id.flt_finish).setOnClickListener(this);
        mReportView = (MyreportView) mPopView.findViewById(R.id.my_report_view);
        mIVBg = (ImageView) mPopView.findViewById(R.id.iv_bg);
        // Tapping the area around the report closes the popup and is logged as ClickIcon.
        mPopView.findViewById(R.id.rlt_other_view).setOnClickListener(this);

    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ScreenUtils.getScreenHeight());
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ScreenUtils.getScreenWidth());
        // Lets the popup window extend beyond the screen bounds instead of being clipped to them.
        setClippingEnabled(false);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(0x00006DDD);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dims the host window when the popup is built, before it is shown.
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 0.6f;
        mContext.getWindow().setAttributes(attributes);

        // Only restores alpha; listeren is not called from here.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭时恢复窗口透明度
                WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
                attributes.alpha = 1f;
                mContext.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Public and callable again. Each call sends the request again and records one more
     * RecoedEvent.
     */
    public void initDateView() {
        mBookId = mBookBean.ID;
        mTvPicRead = (TextView) mPopView.findViewById(R.id.tv_pic_read);
        mTvWordKnow = (TextView) mPopView.findViewById(R.id.tv_word_know);
        mTvWordReaded = (TextView) mPopView.findViewById(R.id.tv_word_readed);
        // Shows the reading quantity at once so the field is not empty while the request runs;
        // initview writes the same value again.
        mTvWordReaded.setText("" + mBookBean.getReadingQuantitys());
        mTvStoryKnow = (TextView) mPopView.findViewById(R.id.tv_story_know);
        mTvGrade = (TextView) mPopView.findViewById(R.id.tv_grade);
        // Asynchronous: the statistics and share buttons appear only when a callback later calls
        // initview.
        getShareDate();
        RecordUtils.recordData(new RecoedEvent(1L, 9, mBookId));
    }

    public void getShareDate() {
        // CatID is the book ID as a decimal string, for example ID 37 gives "37"; the signed map
        // returned by addSign is what gets posted.
        HashMap<String, String> params = new HashMap<>();
        params.put("CatID", mBookId + "");
        HashMap<String, String> urlParams = (HashMap<String, String>) URLUtils.addSign(params);
        HttpUtil.postURLVest("GetPictureBookPosterSharing", urlParams, new CallBackForRetrofitChild<BookFinishBean>() {

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            // A null object is ignored, which leaves the earlier mBean in place and the share
            // buttons unwired.
            @Override
            protected void onSucceed(BookFinishBean book) {
                super.onSucceed(book);
                if (book != null) {
                    mBean = book;
                    initview();
                }
            }

            // Only the first element is used; a null or empty list changes nothing.
            @Override
            protected void onSuccesss(ArrayList<BookFinishBean> lists) {
                super.onSuccesss(lists);
                if (null != lists && lists.size() > 0) {
                    BookFinishBean book = lists.get(0);
                    mBean = book;
                    initview();
                }

            }

            @Override
            protected void onSucceedString(String jsonStr) {
                super.onSucceedString(jsonStr);
            }

            @Override
            public void onFailur(String... failurInfo) {
                super.onFailur(failurInfo);
            }

            // Left empty without a super call, so the base class handling for this case and for
            // onEnd does not run.
            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onNullData() {
                super.onNullData();
            }

            @Override
            public void onEnd() {

            }
        });
    }

    private void initview() {
        if (mContext.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed())) {
            return;
        }
        // Caches both source and resized images on disk; the placeholder and the error image are
        // the same drawable, so a failed load looks like a pending one.
        Glide.with(mContext).load(mBean.ShareImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix).into(mIVBg);
        mReportView.initShareDate(mBookBean, mBean);
        // ReadDegree and GetDegree are shown with a percent sign, for example 85 shows as "85%",
        // and Score is followed by 分.
        mTvPicRead.setText(mBean.ReadDegree + "%");
        mTvWordKnow.setText(mBean.CoreWordNum + "");
        mTvWordReaded.setText(mBookBean.getReadingQuantitys() + "");
        mTvStoryKnow.setText(mBean.GetDegree + "%");
        mTvGrade.setText(mBean.Score + "分");
        // The share buttons get listeners only here, so they do not respond until a response has
        // been applied.
        mPopView.findViewById(R.id.iv_share_firends).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_share_circle).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_share_qq).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_share_qq_zone).setOnClickListener(this);
        mPopView.findViewById(R.id.iv_share_sina).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each share branch returns early when IsOpenShareSDk is false, tracking the click itself
        // because the final tracking call is skipped.
        if (v.getId() == R.id.iv_share_firends) {
            if (!Constants.IsOpenShareSDk) {
                ToastUtil.showToast("此功能正在开发中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The number passed to saveImag is 1 for iv_share_firends, 2 for circle, 3 for both qq
            // and qq_zone, and 4 for sina; each share also records RecoedEvent(1L, 10, book ID)
            // and a click_shard event.
            mReportView.saveImag(1);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookId));
            clickAnalysisEvent();
        } else if (v.getId() == R.id.iv_share_circle) {
            if (!Constants.IsOpenShareSDk) {
                ToastUtil.showToast("此功能正在开发中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mReportView.saveImag(2);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookId));
            clickAnalysisEvent();

        } else if (v.getId() == R.id.iv_share_qq) {
            if (!Constants.IsOpenShareSDk) {
                ToastUtil.showToast("此功能正在开发中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mReportView.saveImag(3);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookId));
            clickAnalysisEvent();

        } else if (v.getId() == R.id.iv_share_qq_zone) {
            if (!Constants.IsOpenShareSDk) {
                ToastUtil.showToast("此功能正在开发中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mReportView.saveImag(3);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookId));
            clickAnalysisEvent();
        } else if (v.getId() == R.id.iv_share_sina) {
            if (!Constants.IsOpenShareSDk) {
                ToastUtil.showToast("此功能正在开发中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mReportView.saveImag(4);
            RecordUtils.recordData(new RecoedEvent(1L, 10, mBookId));
            clickAnalysisEvent();
        } else if (v.getId() == R.id.flt_finish) {
            // The finish button alone also calls listeren after dismissing, and it logs
            // click_shard, while the outside area logs ClickIcon.
            dismiss();
            if (null != listeren) {
                listeren.onDismiss();
            }
            Map<String, String> map = new HashMap<>();
            map.put("function_id", "绘本报告");
            map.put("icon_name", "离开");
            // A missing book leaves out share_content and $title; a null PName becomes the text
            // "null".
            if (mBookBean != null) {
                map.put("share_content", mBookBean.PName + "");
                map.put("$title", mBookBean.PName + "+" + "绘本详情页");
            }
            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
        } else if (v.getId() == R.id.rlt_other_view) {
            dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("function_id", "绘本报告");
            map.put("icon_name", "离开");
            if (mBookBean != null) {
                map.put("share_content", mBookBean.PName + "");
                map.put("$title", mBookBean.PName + "+" + "绘本详情页");
            }
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
        }
        // Reached by every path except the early returns, which have already tracked the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logs click_shard with fixed part, position and type values, and adds share_content only when
     * the book is present.
     */
    private void clickAnalysisEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("function_part", "绘本阅读");
        map.put("share_position", "底部");
        map.put("share_type", "绘本阅读");
        if (mBookBean != null) {
            map.put("share_content", mBookBean.PName + "");
        }
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", map);
    }

    /**
     * 关闭监听
     */
    private OnDismisssListeren listeren;

    /**
     * 设置关闭监听
     */
    private void setOnDismisssListeren(OnDismisssListeren listeren) {
        // Stores the callback that only the flt_finish branch calls.
        this.listeren = listeren;
    }


    /**
     * 关闭回调
     */
    public interface OnDismisssListeren {
        /**
         * Called after the popup has been dismissed by the finish button.
         */
        void onDismiss();
    }

}
