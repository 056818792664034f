/*
 * Shows a report web page full screen and exposes a JavaScript bridge named js_callback, through
 * which the page can open a share sheet, close the screen or open the plan confirmation screen.
 * initBeforeLoadUrl hides the native title bar and registers the bridge. Bridge methods parse the
 * page's JSON with Gson and forward the result to the activity's methods. Shares go through
 * OnekeyShare, whose per-platform callback adds tracking parameters to the link when the bean's
 * type is 0. The back key walks the web history before leaving the screen.
 */
package com.syvotix.apps.mhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.mvip.GetNewClassCourse;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.UrlUtil;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.social.export.share.ShareBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class TestReportbwebActivity extends WebActivity {
    /**
     * Extra keys under which goBuyActivity passes the pack's title, course and id to
     * ConfirmPlanActivity, which must read them with the same keys.
     */
    static final String KEY_TITLE = "key_title";
    static final String KEY_TIME = "key_time";
    static final String KEY_CID = "key_cid";


    @Override
    protected void initViews() {
        super.initViews();
        // The cast only holds while the web view's parent is a LinearLayout; this runs after
        // super.initViews so these height and weight values replace the ones the parent setup left
        // in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.weight = -1;
        mWebView.setLayoutParams(layoutParams);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initBeforeLoadUrl() {
        super.initBeforeLoadUrl();
        // The bridge is added here, ahead of the load, because an object added with
        // addJavascriptInterface is only seen by pages loaded after the call.
        findViewById(R.id.view_title_bar).setVisibility(View.GONE);
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");
    }


    /**
     * Builds a one-key share sheet from bean, with its title, text, image and link set for every
     * platform; the callback can still rewrite the link for each platform just before sending.
     * When Constants.IsOpenShareSDk is false, only a toast is shown and no sheet opens.
     */
    private void showShareAndPop(final ShareBean bean) {
        final String title = bean.title;
        final String message = bean.message;

        final OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        oks.setTitleUrl(bean.url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(message);
        //分享网络图片，新浪微博分享网络图片需要通过审核后申请高级写入接口，否则请注释掉测试新浪微博
        oks.setImageUrl(bean.imageUrl);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(bean.url);

        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(lions.pkg.R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(bean.url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Only type-0 beans get tracking parameters; other types are shared with bean.url
                // unchanged. Example: a WeChat Moments share yields User_Source, sourceType 0,
                // tagId 74 and shareID 2, and its title is replaced by the message; a platform
                // outside the four listed gets no shareID.
                if (bean.type == 0) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("User_Source", Constants.getChannel());
                    params.put("sourceType", "0");
                    params.put("tagId", String.valueOf(74));

                    String plaformName = platform.getName();
                    if(Wechat.NAME.equals(plaformName)) {
                        params.put("shareID", "1");
                    }else if(WechatMoments.NAME.equals(plaformName)) {
                        params.put("shareID", "2");
                        paramsToShare.setTitle(message);
                    }else if(QQ.NAME.equals(plaformName)) {
                        params.put("shareID", "3");
                    }else if(QZone.NAME.equals(plaformName)) {
                        params.put("shareID", "4");
                    }
                    // The query string built from params is appended directly to bean.url, so the
                    // title link and the share link carry the same parameters.
                    paramsToShare.setTitleUrl(bean.url+UrlUtil.map2UrlString(params,true));
                    paramsToShare.setUrl(bean.url+UrlUtil.map2UrlString(params,true));
                }
            }
        });

        // 启动分享
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
        } else {
            oks.show(this);
        }
    }


    public class AndroidtoJs extends AndroidtoJsSub {
        @JavascriptInterface
        public void BannerAndPop(String str) {
            // A null or empty string is ignored; otherwise the parsed fields are copied into a new
            // ShareBean, and a parse failure is logged instead of reaching the page.
            if (!TextUtils.isEmpty(str)) {
                try {
                    BannerAndPopBean bean = new Gson().fromJson(str, BannerAndPopBean.class);
                    ShareBean shareBean = new ShareBean();
                    shareBean.url = bean.ShareLink;
                    shareBean.title = bean.ShareTitle;
                    shareBean.message = bean.ShareContent;
                    shareBean.imageUrl = bean.ShareBigImage;
                    showShareAndPop(shareBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("分享", "数据解析异常");
                }
            }

        }

        @JavascriptInterface
        public void ReportOrderList() {
            // Both ReportOrderList and ReportOrderLis lead to goMoreListActivity, so the page may
            // call either name.
            goMoreListActivity();
        }

        @JavascriptInterface
        public void ReportOrderLis() {
            goMoreListActivity();
        }

        @JavascriptInterface
        public void GoClose(String jsonStr) {
            // The screen closes only when the page passes no data; a non-empty string is ignored.
            if (TextUtils.isEmpty(jsonStr)) {
                finish();
            }
        }

        @JavascriptInterface
        public void GoBuyCourse(String jsonStr) {
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    // The page's JSON is read as a SecondPackBean; a parse failure is only logged
                    // and no screen opens.
                    GetNewClassCourse.DataBean.SecondPackBean bean = new Gson().fromJson(jsonStr, GetNewClassCourse.DataBean.SecondPackBean.class);
                    goBuyActivity(bean);
                } catch (Exception e) {
                    LogUtils.e("套餐web", "失败");
                }
            }

        }

    }

    //去套装详情
    public void goBuyActivity(GetNewClassCourse.DataBean.SecondPackBean bean) {
        Intent intent = new Intent(this, ConfirmPlanActivity.class);
        intent.putExtra(KEY_TITLE, bean.titie);
        intent.putExtra(KEY_TIME, bean.course);
        intent.putExtra(KEY_CID, bean.id);
        startActivity(intent);
    }

    //跳到更多列表
    public void goMoreListActivity() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only when no history is left does the
        // activity handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
