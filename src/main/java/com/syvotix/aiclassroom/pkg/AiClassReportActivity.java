/*
 * Shows the learning report for one AI class. The screen is opened with a tid and asks the view
 * model for the report. When the LiveData delivers a bean, it fills the header views and builds a
 * word list whose play buttons drive a single audio helper. In parallel it fetches a
 * RetailStoreBean; its poster URL backs the two share buttons, and until that request succeeds
 * sharing only shows a toast. A successful share reports the store's DEID back through the same
 * RetailStoreIml, and the resume, pause and destroy callbacks are forwarded to the audio helper.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.aiclassroom.pkg.bean.AiClassReportBean;
import com.syvotix.aiclassroom.pkg.bean.WordlistBean;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.others.RetailStoreIml;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

public class AiClassReportActivity extends BaseVAChild<AiClassReportVM> {
    /**
     * Bundle keys shared by both start overloads and initData; the NAME key carries the title that
     * the back button later logs as function_id.
     */
    private static final String AI_CLASS_ROOM_TID = "AI_CLASS_ROOM_TID";
    private static final String AI_CLASS_ROOM_NAME = "AI_CLASS_ROOM_NAME";
    @BindView(R2.id.iv_back)
    ImageView mIvback;
    @BindView(R2.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R2.id.rv_head)
    RoundImage2 rv_head;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.iv_isVip)
    ImageView iv_isVip;
    @BindView(R2.id.tv_openTime)
    TextView tv_openTime;
    @BindView(R2.id.tv_averageScore)
    TextView tv_averageScore;
    @BindView(R2.id.tv_className)
    TextView tv_className;
    @BindView(R2.id.tv_publishNum)
    TextView tv_publishNum;
    @BindView(R2.id.tv_score)
    TextView tv_score;
    @BindView(R2.id.tv_coreWord)
    TextView tv_coreWord;

    private AiClassReportBean mAiClassReportBean;
    private AiClassAudioUtils mAiClassAudioUtils;
    private ItemReportWordAdapter mItemReportWordAdapter;
    private Observer<AiClassReportBean> mAireportObserver;
    private int mTid;
    private String mReportTitle;//中文标题
    private RetailStoreIml retailStoreIml;
    private RetailStoreBean shareRetailStoreBean;

    /**
     * Starts the report with a tid and a title string stored under AI_CLASS_ROOM_NAME; the intent
     * is built from the application context returned by Utils.getApp() and launched through
     * ActivityUtils.
     */
    public static void start(int tid, String status) {
        Intent intent = new Intent(Utils.getApp(), AiClassReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AI_CLASS_ROOM_TID,tid);
        bundle.putString(AI_CLASS_ROOM_NAME,status);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the two-argument start but with no title, so initData reads null into mReportTitle
     * and the back event then logs the text "null" as function_id.
     */
    public static void start(int tid) {
        Intent intent = new Intent(Utils.getApp(), AiClassReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AI_CLASS_ROOM_TID,tid);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this);
        // The helper's state listener redraws the whole list on each state change; the null check
        // is needed because the adapter only exists after refreshView has run with a non-null word
        // list.
        mAiClassAudioUtils = new AiClassAudioUtils<>()
                .setOnChangestateListeren(state -> {
                    if (mItemReportWordAdapter != null) {
                        mItemReportWordAdapter.notifyDataSetChanged();
                    }
                });
        retailStoreIml = new RetailStoreIml();
        // Fetches the store data used for sharing, passing the constant 6 and mTid as a string;
        // success keeps it in shareRetailStoreBean, while failure leaves the field null, which
        // makes both share buttons show a toast instead of sharing.
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int requestCode, RetailStoreBean body) {
                shareRetailStoreBean = body;
            }

            @Override
            public void onFailed(int requestCode, String errorMessage) {

            }
        }, 6, mTid + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiclass_result;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initData(Bundle statusd) {
        BarUtils.setStatusBarVisibility(AiClassReportActivity.this, false);
        setTitle("学习报告页");
        // getString returns null here when the screen was opened with the one-argument start.
        mReportTitle = statusd.getString(AI_CLASS_ROOM_NAME);
        getModelDefault().getAiReport(statusd.getInt(AI_CLASS_ROOM_TID) + "");//获取AI课堂的成绩

        //获取反馈报告返回数据
        mAireportObserver = bean -> refreshView(bean);
        // Stores the tid in mTid and observes the returned LiveData with this activity as
        // lifecycle owner, so refreshView runs only while the screen is started, and the latest
        // value is redelivered when it becomes active again.
        getModelDefault().getAiReport((mTid = statusd.getInt(AI_CLASS_ROOM_TID)) + "")
                .observe(this, mAireportObserver);

    }

    /**
     * Ignores a null bean. Otherwise it keeps the bean, fills the header and hands the word list
     * to the audio helper. Only when that list is non-null does it build an adapter whose play
     * button calls playOrStop with the tapped row's position, so row positions must match indices
     * in the list given to the helper.
     */
    private void refreshView(AiClassReportBean bean) {
        if (bean != null) {
            mAiClassReportBean = bean;
            setResultView(bean);//给头部控件赋值
            mAiClassAudioUtils.setData(bean.wordlist);//给列表播放工具设置单词数据哦
            if (bean != null && bean.wordlist != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                mRecycleview.setLayoutManager(linearLayoutManager);
                mRecycleview.setHasFixedSize(true);
                // A new adapter replaces the previous one on every delivery, so the helper's state
                // listener always redraws the adapter for the latest bean.
                mItemReportWordAdapter = new ItemReportWordAdapter(this, bean.wordlist)
                        .setOnClickPlayBtn(position -> mAiClassAudioUtils.playOrStop(position));
                mRecycleview.setAdapter(mItemReportWordAdapter);
            }
        }
    }

    /**
     * The loop and size() read bean.wordlist only when it is non-null. A null or empty list
     * shows 0 opens and 0 core words.
     */
    private void setResultView(AiClassReportBean bean) {
        // IsVip equal to 1 shows the VIP badge; any other value shows the normal icon.
        iv_isVip.setImageResource(bean.IsVip==1?R.mipmap.user_vip:R.mipmap.user_normal);
        // Loads the head image cropped to a circle; a null or failing URL falls back to
        // default_head_image, and DiskCacheStrategy.ALL caches both the source and the cropped
        // result.
        Glide.with(this)
                .load(bean.HeadImage)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_head_image)
                .error(R.mipmap.default_head_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(rv_head);

        // TextUtils.isEmpty covers both a null and an empty name, and either case shows the fixed
        // label "Student".
        if (TextUtils.isEmpty(bean.UserName)) {
            tv_name.setText("Student");
        } else {
            tv_name.setText(bean.UserName);
        }
        tv_score.setText(bean.countscore + "分");
        // openNums is the sum of openfrequency over all words; for example, words with 2, 0 and 3
        // opens give 5.
        int openNums = 0;
        if (bean.wordlist != null) {
            for(WordlistBean temp: bean.wordlist){
                openNums+=temp.openfrequency;
            }
        }
        tv_openTime.setText(Integer.toString(openNums));
        tv_coreWord.setText(Integer.toString(bean.wordlist == null ? 0 : bean.wordlist.size()));
        // The average-score field shows the same countscore as tv_score, but without the unit
        // suffix.
        tv_averageScore.setText(Integer.toString(bean.countscore));
        tv_className.setText(bean.TitleName);
        tv_publishNum.setText("已有" + bean.RwsCount + "位学员参与外教互动");
    }

    /**
     * Back logs a ClickIcon event and then finishes. Each share button first requires
     * shareRetailStoreBean from initView, then shares with type 1 (iv_wechat) or 2 (iv_friend) and
     * logs a click_shard event naming the target.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_wechat, R2.id.iv_friend})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "学习报告页");
            map.put("function_id", mReportTitle + "");
            map.put("icon_name", "<(返回)");
            AnalysisUtils.getInstance().addAnalysisEvent(AiClassReportActivity.this, "ClickIcon", map);
            finish();
        } else if (id == R.id.iv_wechat) {
            // Stays null until the store request from initView succeeds; without this check share
            // would read getPosterUrl from a null bean.
            if (shareRetailStoreBean==null){
                ToastUtils.showShort("数据加载失败，无法分享");
                return;
            }
            share(1);
            HashMap<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("function_part", "AI课堂");
            sensorsMap.put("share_content", "学习报告");
            sensorsMap.put("share_to", "微信");
            // The event is logged as soon as the share popup is requested, before its result is
            // known, and with a null context.
            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", sensorsMap);
        } else if (id == R.id.iv_friend) {
            if (shareRetailStoreBean==null){
                ToastUtils.showShort("数据加载失败，无法分享");
                return;
            }
            share(2);
            HashMap<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("function_part", "AI课堂");
            sensorsMap.put("share_content", "学习报告");
            sensorsMap.put("share_to", "朋友圈");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", sensorsMap);

        }
    }

    /**
     * Builds a share bean from the given type and the store's poster URL, then opens the share
     * popup. Only the success callback acts, reporting the store's DEID through retailStoreIml;
     * failures are ignored. Callers must have checked shareRetailStoreBean for null.
     */
    private void share(int Type) {
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(Type);
        shardImageBean.setSharePath(shareRetailStoreBean.getPosterUrl());
        ApiUtils.getApi(ApiShareTemp.class)
                .showSharePopType(this, shardImageBean, new OnBaseCallBack<Object>() {
                    @Override
                    public void onSuccess(int requestCode, Object body) {
                        retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
                    }

                    @Override
                    public void onFailed(int requestCode, String errorMessage) {
                    }
                });

    }

    @Override
    public void onDebouncingClick(View v) {
    }

    //调用执行分享操作
    public void share(String channel) {
        String path = Constants.SYVOTIX_IES + "/Ips/AICourse/MyResults.htm?" +
                "tid=" + mTid +
                "&uid=" + mAiClassReportBean.uiddes;
        ApiUtils.getApi(ApiShare.class)
                .showShareOrRes(this,
                        "这是我家宝贝在AI课堂的口语得分",
                        "快来加入,一起学习吧",
                        path,
                        new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String s, int i, HashMap<String, Object> hashMap) {
                                ToastUtil.showToast("分享成功");
                            }

                            @Override
                            public void onCancel(String s, int i) {
                            }

                            @Override
                            public void onError(String s, int i, Throwable throwable) {
                            }
                        },
                        R.mipmap.aiclass_share_left_img,
                        channel
                );
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    /**
     * Resume, pause and destroy are passed to the audio helper so playback follows the screen;
     * each null check covers a callback that arrives before initView has created the helper.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAiClassAudioUtils != null) {
            mAiClassAudioUtils.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAiClassAudioUtils != null) {
            mAiClassAudioUtils.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAiClassAudioUtils != null) {
            mAiClassAudioUtils.onDestory();
        }
    }
}
