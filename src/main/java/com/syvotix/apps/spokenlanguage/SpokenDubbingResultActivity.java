/*
 * Shows the result of a spoken dubbing exercise and lets the learner share it. When a saved-state
 * bundle is present, initData takes the per-voice open-count map from it and asks the view model
 * to upload the recordings. The view model's result LiveData, observed from initView, then fills
 * the avatar, name, picture, title, score and ranking views through refreshView. Each of the two
 * share buttons logs an analytics event, fetches a share record for the current video id and opens
 * a share popup with its poster. A successful share reports back through the same RetailStoreIml
 * instance.
 */
package com.syvotix.apps.spokenlanguage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.cache.ACache;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UserUtils;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.bean.RetailStoreBean;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.others.RetailStoreIml;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;

import java.util.HashMap;
import java.util.Map;

public class SpokenDubbingResultActivity extends BaseVAChild<SpokenDubbingResultVM> {
    @BindView(R.id.rv_head)
    RoundImage2 rv_head;
    @BindView(R.id.iv_isVip)
    ImageView iv_isVip;
    @BindView(lions.pkg.R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_publishNum)
    TextView tv_publishNum;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.openTime)
    TextView openTime;
    @BindView(R.id.currentRanking)
    TextView currentRanking;
    @BindView(R.id.dubbingScore)
    TextView dubbingScore;
    @BindView(R.id.tv_beatNum)
    TextView tv_beatNum;
    @BindView(R.id.iv_shareWechat)
    ImageView iv_shareWechat;
    @BindView(R.id.iv_shareFriend)
    ImageView iv_shareFriend;

    /**
     * Screen title, read from the launching intent's "title" extra in initData and applied by
     * setTitleBar.
     */
    private String title;
    /**
     * Latest result pushed by the view model; initOnekeyShare reads its score, so a result must
     * have arrived before that method runs.
     */
    private SpokenResultBean mSpokenResultBean;
    /**
     * Share record set by loadAndShare's success callback; share() reads its poster URL and DEID,
     * so it must be set before share() runs.
     */
    private RetailStoreBean shareRetailStoreBean;
    /**
     * Created anew on each loadAndShare call and kept so that share's success callback can call
     * updateRetailStore on the same instance.
     */
    private RetailStoreIml retailStoreIml;
    /**
     * Video id read from the "video_info" preferences, 0 when absent, and sent as a string in the
     * share-record request.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spoken_dubbing_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The map is stored as a Serializable, so it comes back untyped and is cast to voice
            // id → open count; it is null when the key is absent.
            HashMap<Integer, Integer> SerializableMap = (HashMap<Integer, Integer>) savedInstanceState.getSerializable("openFrequencyMap");
            title = getIntent().getStringExtra("title");
            // Starts the upload; the result arrives later through getLdSpokenResult, not as a
            // return value.
            getModelDefault().SumbitVoice(SerializableMap);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding comes before the observer is registered because refreshView writes to the bound
        // fields.
        ButterKnife.bind(this);
        setTitleBar();
        // The observer is tied to this activity's lifecycle; each new result replaces
        // mSpokenResultBean and redraws every view.
        getModelDefault().getLdSpokenResult().observe(this, spokenResultBean -> {
            mSpokenResultBean = spokenResultBean;
            refreshView(mSpokenResultBean);
        });
    }

    private void refreshView(SpokenResultBean mSpokenResultBean) {
        // VIP state comes from UserUtils, not from the result.
        iv_isVip.setImageResource(UserUtils.isVip() ? lions.pkg.R.mipmap.user_vip : lions.pkg.R.mipmap.user_normal);
        Glide.with(this).load(mSpokenResultBean.getFacePic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(lions.pkg.R.mipmap.default_head_image)
                .error(lions.pkg.R.mipmap.default_head_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(rv_head);

        // An empty or null English name falls back to the fixed label "Student".
        if (TextUtils.isEmpty(mSpokenResultBean.getRealnameEN())) {
            tv_name.setText("Student");
        } else {
            tv_name.setText(mSpokenResultBean.getRealnameEN());
        }

        // Both the placeholder and a failed load show the default picture; the corner radius of 36
        // applies to the loaded bitmap.
        Glide.with(this).load(mSpokenResultBean.getQbankUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(36)))
                .placeholder(lions.pkg.R.drawable.pic_syvotix)
                .error(lions.pkg.R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_pic);
        tv_className.setText(mSpokenResultBean.getQbankTitle());
        tv_publishNum.setText("已有" + mSpokenResultBean.getRwsCount() + "位学员发布配音作品");
        // TotalScore is a string that is parsed, floored and cast to int, so "87.6" is shown as
        // "87分"; a null or non-numeric score makes parseDouble throw.
        tv_score.setText(((int) Math.floor(Double.parseDouble(mSpokenResultBean.getTotalScore()))) + "分");
        // The int is concatenated into a string so that setText does not treat it as a resource
        // id.
        openTime.setText(mSpokenResultBean.getOFCount() + "");
        // Percentage is shown verbatim, so any percent sign has to be part of the string itself.
        currentRanking.setText(mSpokenResultBean.getPercentage());
        dubbingScore.setText(((int) Math.floor(Double.parseDouble(mSpokenResultBean.getTotalScore()))) + "");
        tv_beatNum.setText("打败了" + mSpokenResultBean.getPercentage() + "的学员，向好友炫耀一下!");
    }

    private void setTitleBar() {
        titlebar.setTitle(title);
        titlebar.setLeftIcon(lions.pkg.R.mipmap.back);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow and the hardware back key (onKeyDown) both return RESULT_OK with
                // an empty intent to the caller.
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the result is set here; the call to super.onKeyDown still performs the usual
            // back handling.
            setResult(RESULT_OK, new Intent());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {
    }

    /**
     * Both buttons log the same ClickIcon event and differ only in the share type passed on: 1 for
     * iv_shareWechat, 2 for iv_shareFriend.
     */
    @OnClick({R.id.iv_shareWechat, R.id.iv_shareFriend})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_shareWechat) {
            Map<String, Object> map = new HashMap<>();
            map.put("function_id", "配音详情");
            map.put("icon_id", "location_3");
            map.put("icon_name", "邀请好友配音");
            map.put("to_title", "分享弹窗");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "ClickIcon", map);
            loadAndShare(1);
        } else if (view.getId() == R.id.iv_shareFriend) {
            Map<String, Object> map = new HashMap<>();
            map.put("function_id", "配音详情");
            map.put("icon_id", "location_3");
            map.put("icon_name", "邀请好友配音");
            map.put("to_title", "分享弹窗");
            AnalysisUtils.getInstance().addAnalysisEvent(this, "ClickIcon", map);
            loadAndShare(2);
        }
    }

    private void loadAndShare(int shareType) {
        id = SPUtil.getSpUtil("video_info", 0)
                .getSPValue("video_id", 0);
        retailStoreIml = new RetailStoreIml();
        // The request is made with 4 and the video id as a string. On success the record is stored
        // before share() reads it; on failure only a short "share failed" toast is shown.
        retailStoreIml.getRetailStore(new OnBaseCallBack<RetailStoreBean>() {
            @Override
            public void onSuccess(int what, RetailStoreBean RetailStoreBean) {
                shareRetailStoreBean = RetailStoreBean;
                share(shareType);
            }

            @Override
            public void onFailed(int what, String e) {
                ToastUtils.showShort("分享失败");
            }
        }, 4, id + "");
    }

    private void share(int shareType) {
        ShardImageBean shardImageBean = new ShardImageBean();
        shardImageBean.setShareType(shareType);
        // The popup shares the record's poster URL, and shareType carries the 1 or 2 chosen in
        // onViewClicked.
        shardImageBean.setSharePath(shareRetailStoreBean.getPosterUrl());
        ApiUtils.getApi(ApiShareTemp.class).showSharePopType(this, shardImageBean, new OnBaseCallBack() {
            // A successful share sends the record's DEID back through the retailStoreIml kept by
            // loadAndShare; a failed share does nothing.
            @Override
            public void onSuccess(int what, Object Object) {
                //铺客成功
                retailStoreIml.updateRetailStore(shareRetailStoreBean.getDEID());
            }

            @Override
            public void onFailed(int what, String e) {

            }
        });
    }

    /**
     * Builds a one-key share with a fixed title, link and text, and the text embeds
     * mSpokenResultBean's score. Type 1 targets Wechat, type 2 targets WechatMoments, and any
     * other value sets no platform.
     */
    private void initOnekeyShare(int shareType) {
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("12345678901");
        oks.setTitleUrl("https://share.example/Ips/primarySchool/sharesubject.aspx");
        String title = "我在【" + AppUtils.getAppName() + "】练习英语口语哦!快来一起学习吧...";
        oks.setTitle(title);
        try {
            // A cached "video_img" URL is preferred, and the share_url_188 string is used when it
            // is missing; an exception from the cache is printed and leaves no image set.
            String imgUrl = ACache.get(this).getAsString("video_img");
            oks.setImageUrl(imgUrl == null ? getString(R.string.share_url_188) : imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        oks.setUrl("https://share.example/Ips/primarySchool/sharesubject.aspx");
        oks.setText("亲！我在【" + AppUtils.getAppName() + "】口语测评中获得" + mSpokenResultBean.getTotalScore() + "分,不服来战！");
        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl("https://share.example/Ips/primarySchool/sharesubject.aspx");

        oks.disableSSOWhenAuthorize();
        // 分享后的回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // 隐藏SinaWeibo分享选项
        oks.addHiddenPlatform(SinaWeibo.NAME);
        // 没安装QQ隐藏 QQ分享选项
        if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()){
            oks.addHiddenPlatform(QQ.NAME);
        }
        switch (shareType) {
            case 1:
                oks.setPlatform(Wechat.NAME);
                break;
            case 2:
                oks.setPlatform(WechatMoments.NAME);
                break;
        }

        oks.addHiddenPlatform(SinaWeibo.NAME);
        oks.show(this);
    }
}
