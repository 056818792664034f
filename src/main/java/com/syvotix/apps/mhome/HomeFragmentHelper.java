/*
 * Drives one home screen's top bar, banner carousel, server-chosen pop-up and corner entrances,
 * for both the VIP and the non-VIP home page. Banner data arrives through updateBanner, which
 * fills three index-aligned lists (image, link, title). The click and exposure listeners built in
 * initBanner read those lists later, so initBanner must run before either updateBanner. Each
 * pop-up comes from a signed POST that carries the notification-switch state; the callback's onEnd
 * hands the result to a dispatcher, which maps the type string to a message object, posts it
 * through UiMessageUtils on id 1 (VIP) or 2 (non-VIP), and logs a "home_pop" event. The corner
 * entrance has one ViewStub, which holds either the freshman-gift layout or the activity layout;
 * the stored "freshmanIsShow" flag decides which one is inflated.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.appentrance.export.appversion.CheckNewVersionByNum;
import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.ADItemBean;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.bean.BannerBean;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.bean.GetPopBanner;
import com.syvotix.apps.bean.GetPopBanner2;
import com.syvotix.apps.bean.PrimarySchoolNoVipIndex;
import com.syvotix.apps.bean.PrimarySchoolVipIndex;
import com.syvotix.apps.mmain.DataBirthdayCare;
import com.syvotix.apps.mmain.DataSocialActivity4flow;
import com.syvotix.apps.mmain.DataSocialActivityNotVipBookflow;
import com.syvotix.apps.mmine.sopken.SpokenRankActivity;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.DragViewUtil;
import com.syvotix.apps.utils.GlideApp;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UserUtils;
import com.syvotix.apps.view.CustomProgressView;
import com.syvotix.apps.wedget.abnormal.EmptyView;
import com.syvotix.apps.wedget.abnormal.EmptyViewHelper;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.widget.ImageCycleView;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;
import com.syvotix.extralib.interaction.widget.ImageCycleViewSetListener;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.freshmanTask.export.GrowthNumberEvent;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.popupwindows.export.entrance.PopRecommend;
import com.syvotix.privacy.export.privacy.DataPrivacy;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.topstudentschart.export.DataToPrizeReceivePop;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.syvotix.vipbookclass.export.takeclass.ShowPopBean;
import com.syvotix.yueke.export.bean.DataNewUserGetClassFuncPop;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Callback;

/**
 * Holds the view references, cached server lists and flags for one home view; most child views are
 * looked up lazily on first use and then kept in fields, so the root view passed to the
 * constructor must stay the same for the helper's lifetime.
 */
class HomeFragmentHelper {
    /**
     * Prefix for relative banner image paths; the logo and floating entrances prefix relative
     * paths with Constants.SYVOTIX_VIDEO alone, without "/admin".
     */
    public static final String SYVOTIX_VIDEO = Constants.SYVOTIX_VIDEO + "/admin";
    /**
     * Holds the constructor's Activity after a cast to BaseVActivity, so passing any other
     * Activity type throws ClassCastException at construction.
     */
    private BaseVActivity mActivity;
    /**
     * Stays empty until an updateBanner call sets it to a fragment class name; analysBannerEvent
     * sends it as "$url".
     */
    private String analysisUrl = "";
    private ImageCycleView mBanner;
    private List<BannerBean> mDataBeanbean;
    /**
     * Starts at -1 so that the first setItems call, for position 0, counts as a change and is
     * reported.
     */
    private int oldBannerPosition = -1;
    private View  view;
    /**
     * Set by updateBanner; oldBannerClick uses it to choose between mDataBeanbean and
     * mNoVIPDataBeanbean.
     */
    private boolean isVip = false;
    /**
     * Copied from the last non-null updateBanner entity; when true, clicks and exposures read
     * mADItemBeans instead of the Banner lists.
     */
    private boolean IsAdUseable = false;
    private List<BannerBean> mNoVIPDataBeanbean;
    PrimarySchoolNoVipIndex.DataBean noVipBean;
    /**
     * urlList, bannerLinkUrl and bannerTitleUrl are rebuilt together by updateBanner, so the same
     * index in each refers to one banner slide.
     */
    private final ArrayList<String> urlList = new ArrayList<>();
    private final ArrayList<String> bannerLinkUrl = new ArrayList<>();
    private final ArrayList<String> bannerTitleUrl = new ArrayList<>();
    /**
     * Set only when IsAdUseable is true; it keeps the last AD list even after a later update
     * switches to Banner data.
     */
    private List<ADItemBean> mADItemBeans;

    HomeFragmentHelper(Activity activity, View view) {
        mActivity = (BaseVActivity) activity;
        this.view = view;
        // emptyHelper is declared further down in the class but is assigned here, in the
        // constructor.
        emptyHelper = new EmptyViewHelper((EmptyView) view.findViewById(R.id.loadingView));
        emptyHelper.loadStatusLoading1stDiff();
        // 打开口语指数
        view.findViewById(R.id.layoutBar).findViewById(R.id.imageView2).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, SpokenRankActivity.class));
            // The map reports the icon tap as a "ClickIcon" event through AnalysisUtils.
            Map<String, Object> map = new HashMap<>();
            map.put("function_id", "口语指数");
            map.put("icon_id", "location_1");
            map.put("icon_name", "口语指数");
            map.put("to_title", "口语指数");
            AnalysisUtils.getInstance().addAnalysisEvent(activity, "ClickIcon", map);
        });
    }

    private ImageView noticeIcon;
    private ImageView ivNoticeRed;

    /**
     * Looks up the message icon and its red dot the first time it is called, then on every call
     * shows the dot for a positive count and hides it for zero or a negative count.
     */
    public void setNotice(int number) {
        // The click listener is attached only on this first call, so the "function_id" it logs
        // depends on the number passed then; later calls change only the dot.
        if (noticeIcon == null) {
            noticeIcon = this.view.findViewById(R.id.layoutBar).findViewById(R.id.ivNotice);
            noticeIcon.setOnClickListener(v -> {
                HashMap<String, Object> clickMap = new HashMap<>();
                clickMap.put("$title", "首页");
                clickMap.put("function_id", number > 0 ? "红点提醒" : "无红点提醒");
                clickMap.put("icon_id", "消息");
                clickMap.put("icon_name", "消息");
                clickMap.put("to_title", "消息中心");
                AnalysisUtils.getInstance().addAnalysisEvent(mActivity, "ClickIcon", clickMap);
                NoticeActivity.startActivity(mActivity);
            });
        }
        if (ivNoticeRed == null) {
            ivNoticeRed = this.view.findViewById(R.id.layoutBar).findViewById(R.id.iv_notice_red);
        }
        // INVISIBLE, not GONE, keeps the dot's layout space, so the bar does not shift when the
        // count changes.
        ivNoticeRed.setVisibility(number > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 首页弹窗统计事件
     * 是否查看详情 跟关闭 为事件说明
     */
    void AnalysisEvent(String popup_title, boolean is_view_details, String colse_position) {
        // Logs one "AdvertisingPopup" event per home pop-up action; the boolean goes into
        // "is_view_details" and "element_name" as is and into "is_close" negated.
        HashMap<String, Object> map = new HashMap<>();
        map.put("popup_title", popup_title);
        map.put("popup_position", "首页");
        map.put("is_view_details", is_view_details);
        map.put("element_name", is_view_details);
        map.put("is_close", !is_view_details);//是否关闭
        // A close position is recorded only for closes; with is_view_details true, colse_position
        // is ignored.
        if (!is_view_details)
            map.put("colse_position", colse_position);
        AnalysisUtils.getInstance().addAnalysisEvent(mActivity, "AdvertisingPopup", map);
    }

    /**
     * Wraps the view with id loadingView; the constructor puts it into its loading state right
     * away.
     */
    EmptyViewHelper emptyHelper;

    /**
     * 滚动banner数据设置
     */
    private ImageCycleViewListener listeners;
    /**
     * Both listeners are created in initBanner and reused by each updateBanner call, so an
     * updateBanner call made before initBanner passes null listeners and hits a null mBanner.
     */
    private ImageCycleViewSetListener selListeners;

    /**
     * Stores the carousel and builds its click and slide-change listeners; the shared JSON object
     * passed here is written to later by the click and exposure handlers.
     */
    void initBanner(ImageCycleView mBanner, final JSONObject mJSonOBject) {
        this.mBanner = mBanner;
        urlList.clear();
        listeners = new ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // Taps on slides without a matching link index are ignored, which also keeps
                // get(position) within range below.
                if (position >= bannerLinkUrl.size())
                    return;
                // In the banner test or debug mode, every tap opens the raw link in
                // BannerWebActivity, whatever the data source.
                if (DebugTestConfig.bannerTestJS || ConfigsCommon.isOpenWhenDebug(false)) {
                    String link = bannerLinkUrl.get(position);
                    // The uid parameter is joined with "&" when the link already has a query, e.g.
                    // "a?x=1" becomes "a?x=1&uid=…", and with "?" otherwise.
                    BannerWebActivity.startActivity(mActivity,
                            bannerLinkUrl.get(position)
                                    + (link.contains("?") ? "&" : "?")
                                    + "uid=" + Constants.Extra.getUId(), bannerTitleUrl.get(position));
                } else if (IsAdUseable) {
                    if (mADItemBeans != null) {
                        // Indexes the AD list with the slide position, relying on updateBanner
                        // having built urlList from this same list.
                        ADItemBean adItemBean = mADItemBeans.get(position);
                        BannerIsShareWebActivity.start(new BannerBean(adItemBean.src, adItemBean.mname, adItemBean.url, 1, null));
                        analysBannerEvent(position, mJSonOBject, "点击", adItemBean.url);
                    }
                } else {
                    // Banner (non-AD) data: the tap is resolved against the VIP or non-VIP banner
                    // list.
                    oldBannerClick(position, mJSonOBject);
                }
            }
        };
        selListeners = new ImageCycleViewSetListener() {

            @Override
            public void setItems(int position, View imageView) {
                // Exposure is logged once per change of the shown position, so a repeated setItems
                // for the same slide sends nothing.
                if (oldBannerPosition != position) {
                    System.out.println("ImageCycleViewSetListener+position----: " + position);
                    // Only AD slides report exposure; Banner slides just update oldBannerPosition.
                    if (position < bannerLinkUrl.size() && IsAdUseable) {
                        ADItemBean adItemBean = mADItemBeans.get(position);
                        analysBannerEvent(position, mJSonOBject, "曝光", adItemBean.url);
                    }
                    oldBannerPosition = position;
                }
            }
        };
        // urlList was just cleared, so the carousel starts empty until updateBanner supplies
        // images.
        mBanner.setImageResources(urlList, listeners, 6, selListeners);
    }

    /**
     * 广告banner点击/曝光统计
     */
    private void analysBannerEvent(int I, JSONObject mJSonOBject, String type, String s) {
        // Nothing is logged when there is no AD list, so Banner-data clicks never reach this
        // event.
        if (mADItemBeans != null && mADItemBeans.size() > 0) {
            ADItemBean adItemBean = mADItemBeans.get(I);
            try {
                // Writes into the JSON object shared from initBanner, so its "$screen_name" always
                // holds the URL of the last AD clicked or exposed.
                mJSonOBject.put("$screen_name", "" + adItemBean.url);
                mJSonOBject.put("$title", "首页");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("trigger_type", type);
            map.put("banner_id", "2000050000000");
            map.put("banner_name_id", "" + adItemBean.mid);
            map.put("banner_name", "" + adItemBean.mname);
            map.put("task_id", "" + adItemBean.tid);
            map.put("task_name", "" + adItemBean.tname);
            // A single AD reports its 0-based index ("0"); several ADs report 1-based positions,
            // e.g. index 2 of 3 gives "3".
            if (mADItemBeans.size() == 1)
                map.put("rotation_position", "" + (I));
            else
                map.put("rotation_position", String.valueOf((I + 1)));
            map.put("$url", analysisUrl);
            map.put("$title", "首页");
            // The last parameter, the AD's link URL at both call sites, is sent as "to_title".
            map.put("to_title", s);
            AnalysisUtils.getInstance().addAnalysisEvent(mActivity, "ClickBanner", map);

        }
    }

    /**
     * Opens the tapped Banner entry in BannerIsShareWebActivity and logs its id and title; with an
     * empty or missing list for the current mode, nothing happens.
     */
    private void oldBannerClick(int I, JSONObject mJSonOBject) {
        BannerBean bannerBean = null;
        // isVip reflects whichever updateBanner overload ran last.
        if (isVip) {//区分是否vip
            if (mDataBeanbean != null && mDataBeanbean.size() > 0) {
                bannerBean = mDataBeanbean.get(I);
            }
        } else {
            if (mNoVIPDataBeanbean != null && mNoVIPDataBeanbean.size() > 0) {
                bannerBean = mNoVIPDataBeanbean.get(I);
            }
        }
        if (bannerBean != null) {
            try {
                mJSonOBject.put("$screen_name", bannerBean.LinkUrl);
                mJSonOBject.put("$title", "首页");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The click is also stored in the shared JSON object as "$screen_name" before the page
            // opens.
            BannerIsShareWebActivity.start(bannerBean, "首页banner_推荐有奖_分享赚钱");
            Map<String, Object> map = new HashMap<>();
            map.put("banner_id", "" + bannerBean.BID);
            map.put("banner_name", "" + bannerBean.AdTitle);
            AnalysisUtils.getInstance().addAnalysisEvent(mActivity, "ClickBanner", map);
        }
    }

    /**
     * Rebuilds the three slide lists from the VIP index, taking either its AD list or its Banner
     * list depending on IsAdUseable, and pushes the images to the carousel; a null entity changes
     * only analysisUrl and isVip.
     */
    void updateBanner(PrimarySchoolVipIndex.DataBean primarySchoolEntity) {
        analysisUrl = "com.syvotix.apps.mhome.HomeVipFragment";
        isVip = true;
        if (primarySchoolEntity != null) {
            IsAdUseable = primarySchoolEntity.IsAdUseable;
            // Clearing all three lists before refilling keeps their indexes aligned with the list
            // that is kept for clicks.
            urlList.clear();
            bannerLinkUrl.clear();
            bannerTitleUrl.clear();
            if (IsAdUseable) {
                mADItemBeans = primarySchoolEntity.AD;
                for (ADItemBean adItemBean : primarySchoolEntity.AD) {
                    // Empty or relative image paths get the SYVOTIX_VIDEO prefix, e.g. "/a.png"
                    // becomes Constants.SYVOTIX_VIDEO + "/admin/a.png"; absolute http URLs are
                    // kept as they are.
                    if (TextUtils.isEmpty(adItemBean.src) || !adItemBean.src.startsWith("http")) {
                        urlList.add(SYVOTIX_VIDEO + adItemBean.src);
                    } else urlList.add(adItemBean.src);
                    bannerLinkUrl.add(adItemBean.url);
                    bannerTitleUrl.add(adItemBean.mname);
                }
            } else {
                mDataBeanbean = primarySchoolEntity.Banner;
                for (BannerBean bannerBean : primarySchoolEntity.Banner) {
                    // Same prefix rule as for AD images: empty or non-http AdImg gets
                    // SYVOTIX_VIDEO in front.
                    if (TextUtils.isEmpty(bannerBean.AdImg) || !bannerBean.AdImg.startsWith("http")) {
                        urlList.add(SYVOTIX_VIDEO + bannerBean.AdImg);
                    } else urlList.add(bannerBean.AdImg);
                    bannerLinkUrl.add(bannerBean.LinkUrl);
                    bannerTitleUrl.add(bannerBean.AdTitle);
                }
            }
            // In debug mode the carousel gets no images, while the link and title lists stay
            // filled for the test click path.
            if (ConfigsCommon.isOpenWhenDebug(false))// banner json数据测试
                urlList.clear();
            // The listeners from initBanner are passed again together with the new image list.
            mBanner.setImageResources(urlList, listeners, 6, selListeners);
        }
    }

    /**
     * Same flow as the VIP overload, but fills mNoVIPDataBeanbean, marks the page non-VIP, and has
     * no debug clear of urlList.
     */
    void updateBanner(PrimarySchoolNoVipIndex.DataBean primarySchoolEntity) {
        analysisUrl = "com.syvotix.apps.mhome.HomeNotVipFragment";
        isVip = false;
        if (primarySchoolEntity != null) {
            IsAdUseable = primarySchoolEntity.IsAdUseable;
            urlList.clear();
            bannerLinkUrl.clear();
            bannerTitleUrl.clear();
            if (IsAdUseable) {
                mADItemBeans = primarySchoolEntity.AD;
                for (ADItemBean adItemBean : primarySchoolEntity.AD) {
                    if (TextUtils.isEmpty(adItemBean.src) || !adItemBean.src.startsWith("http")) {
                        urlList.add(SYVOTIX_VIDEO + adItemBean.src);
                    } else urlList.add(adItemBean.src);
                    bannerLinkUrl.add(adItemBean.url);
                    bannerTitleUrl.add(adItemBean.mname);
                }
            } else {
                mNoVIPDataBeanbean = primarySchoolEntity.Banner;
                for (BannerBean bannerBean : primarySchoolEntity.Banner) {
                    if (TextUtils.isEmpty(bannerBean.AdImg) || !bannerBean.AdImg.startsWith("http")) {
                        urlList.add(SYVOTIX_VIDEO + bannerBean.AdImg);
                    } else urlList.add(bannerBean.AdImg);
                    bannerLinkUrl.add(bannerBean.LinkUrl);
                    bannerTitleUrl.add(bannerBean.AdTitle);
                }
            }
            // Non-VIP images are always pushed, debug mode or not.
            mBanner.setImageResources(urlList, listeners, 6, selListeners);
        }
    }

    /**
     * 测试用：按序号模拟vip弹窗
     *
     * @param index 设置弹窗页
     */
    void testPopsVip(int index) {
        // Maps index mod 9 onto a type letter: 1..8 give "A".."H", and 0 keeps the default "I",
        // e.g. index 10 gives 1, so "A". A negative index has a negative remainder, matches no
        // case and also gives "I".
        int pageNum = index % 9;//弹窗页数

        String s = "I";
        switch (pageNum) {
            case 1:
                s = "A";
                break;
            case 2:
                s = "B";
                break;
            case 3:
                s = "C";
                break;
            case 4:
                s = "D";
                break;
            case 5:
                s = "E";
                break;
            case 6:
                s = "F";
                break;
            case 7:
                s = "G";
                break;
            case 8:
                s = "H";
                break;
        }
        // Only in debug mode are a sample VIP pop and a sample version pop posted; otherwise the
        // method does nothing.
        if (ConfigsCommon.isOpenWhenDebug()) {
            com.syvotix.apps.utils.ToastUtil.showForTest("vip pops test");
            // The sample data goes through the same dispatchPops path as server data, so it passes
            // validate and reaches the switch.
            dispatchPops(new PopsHome(s, new JsonBaen(2, 23, 34, 2, "201912/21",
                    "fullName", 3, "http://www.teacherpic.png", "catName", 4, false, true, 324, 4364, "BTitle",
                    "image_Url", "link_Url", 2, 1, new GetPopBanner.DataBean.ButtonInfoBean("openButtonAName", "shareButtonName", " shareContent", "shareLink", "shareLittleImage", "shareBigImage", "shareTitle"),
                    "url", "URL", 8, 1, 234, 0, 1, 0, "weiXin")));

            // Message id 1 is the VIP channel used by dispatchPops.
            UiMessageUtils.getInstance().send(1
                    , new DataVerPop(
                            new CheckNewVersionByNum.DataBean(pageNum % 2, "detais  \nhttp://www.app-site.example", "http://www.app-site.example"),
                            mActivity));
        }
    }

    void testPopsVipnot(int index) {
        // Maps index mod 9 for the non-VIP pops: 1 and 2 give "D", 3 gives "C", 5..8 give
        // "E".."H", and 0 or 4 keep the default "A".
        int pageNum = index % 9;//弹窗页数

        String s = "A";
        switch (pageNum) {
            case 1:
            case 2:
                s = "D";
                break;
            case 3:
                s = "C";
                break;
            case 5:
                s = "E";
                break;
            case 6:
                s = "F";
                break;
            case 7:
                s = "G";
                break;
            case 8:
                s = "H";
                break;
        }
        if (ConfigsCommon.isOpenWhenDebug()) {
            com.syvotix.apps.utils.ToastUtil.showForTest("vipnot pops test");
            // Several sample fields take pageNum % 2, so odd and even indexes exercise both values
            // of those flags.
            dispatchPopsNotvip(new PopsHome(s, new JsonBaen(2, 23, 34, pageNum % 2, "201912/21",
                    "fullName", 3, "http://www.teacherpic.png", "catName", pageNum % 2, false, true, 324, 4364, "BTitle",
                    "image_Url", "syvotixTalkshow://publicclass", 2, pageNum % 2, new GetPopBanner.DataBean.ButtonInfoBean("openButtonAName", "shareButtonName", " shareContent", "shareLink", "shareLittleImage", "shareBigImage", "shareTitle"),
                    "url", "URL", 8, pageNum % 2, 234, pageNum % 2, pageNum % 2, 0, "weiXin")));
            // Message id 2 is the non-VIP channel used by dispatchPopsNotvip.
            UiMessageUtils.getInstance().send(2
                    , new DataVerPop(
                            new CheckNewVersionByNum.DataBean(pageNum % 2, "detail http://www.app-site.example", "http://www.app-site.example"),
                            mActivity));
        }
    }

    private ContentModularHelper mContentModularHelper;

    /**
     * The first call builds the content helper from the stub and detail bean; later calls only
     * call update() and do not pass the new arguments on.
     */
    public void updateContentModular(ViewStub viewStub, ClassVideoDetailBean classDetail) {
        if (mContentModularHelper == null)
            mContentModularHelper = new ContentModularHelper(viewStub, classDetail);
        else mContentModularHelper.update();
    }

    /**
     * Requests the non-VIP pop and dispatches the result when the request ends, with a new
     * callback object for each call.
     */
    void setAndShowPopsVipnot(
    ) {
        HashMap<String, String> params = new HashMap<>();
        // Sends 1 when app notifications are enabled and 0 otherwise.
        params.put("IsPushSwitch", String.valueOf(NotificationUtils.areNotificationsEnabled() ? 1 : 0));// 1  开启||0
        // The parameters are signed by URLUtils.addSign before posting.
        HttpUtil.postURLPrimarySchool("PrimarySchool_NotVipPOPWindow", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<PopsHome>() {

            // Stays null unless onSucceed runs, so a failed or empty response reaches
            // dispatchPopsNotvip as null and becomes a NullMsg.
            PopsHome pops;

            @Override
            protected void onSucceed(PopsHome data) {
                pops = data;
                super.onSucceed(data);
            }

            // The no-network, failure and null-data hooks are overridden with empty bodies; the
            // outcome is decided only in onEnd.
            @Override
            public void cantRequest(int... errorType) {
            }

            @Override
            public void onFailur(String... msg) {
            }

            @Override
            public void onBeforeRequest() {
                super.onBeforeRequest();
            }

            @Override
            protected void onNullData() {

            }

            @Override
            public void onEnd() {
                // onEnd dispatches whatever pops holds, so the non-VIP channel gets a message
                // after each request.
                dispatchPopsNotvip(pops);
            }
        });
    }

    /**
     * Posts one message on id 2 chosen by popsHome.type and then logs "home_pop" with a label that
     * starts with "fp_"; data that fails validate posts a NullMsg and returns without logging.
     */
    private void dispatchPopsNotvip(PopsHome popsHome) {
        if (popsHome == null || !popsHome.validate()) {
            UiMessageUtils.getInstance().send(2, new NullMsg());
            com.syvotix.common.util.ToastUtil.showForTest(UserUtils.isVip() + " pops data invalidates!");
            return;
        }
        // Types without a label (e.g. "F", "NewVersion", "BirthdayCare") still log, with just
        // "fp_".
        StringBuilder posId = new StringBuilder("fp_");
        switch (popsHome.type) {
            case "A":
                UiMessageUtils.getInstance().send(2, new DataPrivacy(mActivity, popsHome.json.hasAgree));
                posId.append("用户隐私协议");
                break;
            case "B":
                UiMessageUtils.getInstance().send(2, new DataRegisterGetClassFuncPop(mActivity, popsHome.json.SendClassType, view));
                posId.append("送2节课");
                break;
            case "C":
                // AI智能课程赠送及弹框
                UiMessageUtils.getInstance().send(2, new DataNewUserGetClassFuncPop(mActivity, popsHome.json.Cash,
                        UserUtils.getToken(), UserUtils.getName()));
                posId.append("AI智能课程");
                break;
            case "D":
                UiMessageUtils.getInstance().send(2, popsHome.getPopDataBean(mActivity)); // 社群弹框
                try {
                    // A non-empty, non-http Link_Url that contains the public-class scheme gets
                    // the "疫情弹窗" label; break here leaves the whole switch, skipping the label
                    // below.
                    if (!TextUtils.isEmpty(popsHome.json.Link_Url) && !popsHome.json.Link_Url.startsWith("http") && popsHome.json.Link_Url.contains("syvotixTalkshow://publicclass")) {
                        posId.append("疫情弹窗");
                        break;
                    }
                } catch (Exception e) {
                    // 链接解析异常时按社群引流统计
                }
                // Reached for http links, empty links, links without that scheme, or when the
                // check throws.
                posId.append("社群引流");
                break;
            case "E":
                UiMessageUtils.getInstance().send(2, new DataTryClassReportPop(mActivity,
                        new PrimarySchoolNoVipIndex.DataBean(popsHome.json.IsRead, popsHome.json.ReportId)));
                posId.append("试课报告");
                break;
            case "F":
                //暂无数据
                UiMessageUtils.getInstance().send(2, new NullMsg());
                break;
            case "G":
                // No break: "G" falls through into "H", posts the same referral pop, and appends
                // both labels, giving "fp_非vip转介绍领取礼物去试课非vip转介绍领取礼物去买单".
                posId.append("非vip转介绍领取礼物去试课");
                // 继续显示转介绍弹框
            case "H":
                // The recommend pop gets SKAlert and MDAlert as strings plus WeiXin, through
                // toPopDataRecommendVipnot.
                UiMessageUtils.getInstance().send(2, new DataRecommendPopVipnot(popsHome.toPopDataRecommendVipnot(), mActivity));
                posId.append("非vip转介绍领取礼物去买单");
                break;
            case "I":
                UiMessageUtils.getInstance().send(2, new DataRecommendPopVipnot(popsHome.toPopDataRecommendVipnot(), mActivity));
                posId.append("非vip转介绍领取礼物去买单");
                break;
            // "NewUserPath" posts the new-user book-flow message and adds no label.
            case "NewUserPath":
                UiMessageUtils.getInstance().send(2, new DataSocialActivityNotVipBookflow("NewUserPath", mActivity));
                break;
            case "NewVersion":
                // 新版本 检查更新
                UiMessageUtils.getInstance().send(2, new DataVerPop(popsHome.getVersion(), mActivity));
                break;
            case "IsEndTrial":
                // 是否结束试课
                UiMessageUtils.getInstance().send(2, new DataTryClassSuccessPop(mActivity, popsHome.json.IsEndTrial));
                break;
            case "Birthday":
                UiMessageUtils.getInstance().send(1, new DataBirthdayCare("", mActivity));
                posId.append("生日快乐");
                break;
            case "BirthdayCare":
                UiMessageUtils.getInstance().send(2, new DataBirthdayCare("", mActivity));
                break;


            default: {
                UiMessageUtils.getInstance().send(2, new NullMsg());
                com.syvotix.common.util.ToastUtil.showForTest(UserUtils.isVip() + " uncaught pop!");
            }
        }
        // Runs for every valid type, the default branch included.
        MobclickAgentEventImpl.onEvent(mActivity, "home_pop", posId.toString());
    }

    /**
     * VIP counterpart of dispatchPopsNotvip: posts one message on id 1 chosen by popsHome.type,
     * then logs "home_pop" with a "vp_" label; invalid data posts a NullMsg on id 1 and returns.
     */
    private void dispatchPops(PopsHome popsHome) {
        if (popsHome == null || !popsHome.validate()) {
            UiMessageUtils.getInstance().send(1, new NullMsg());
            com.syvotix.common.util.ToastUtil.showForTest(UserUtils.isVip() + " pops data invalidates!");
            return;
        }
        // Types without a label ("I", "NewVersion", "IsBuyCourse", "BirthdayCare", default) log
        // just "vp_".
        StringBuilder posId = new StringBuilder("vp_");
        switch (popsHome.type) {
            case "A":
                UiMessageUtils.getInstance().send(1, new DataPrivacy(mActivity, popsHome.json.hasAgree));
                posId.append("用户隐私协议");
                break;
            case "B":
                // 社群弹窗
                UiMessageUtils.getInstance().send(1, popsHome.getPopDataBean(mActivity));
                posId.append("社群引流");
                break;
            case "C":
                // vip 转介绍领取返现弹框 (推荐有奖)
                UiMessageUtils.getInstance().send(1, new DataRecommendPopVip(mActivity,
                        popsHome.json.WeiXin,
                        "1000"));
                posId.append("vip转介绍领取返现弹框 (推荐有奖)");
                break;
            // For "D", IsGetLearningAward is turned into a boolean that is true only for 1; 0 or
            // any other value gives false.
            case "D":
                // 学霸榜领取奖励弹框
                UiMessageUtils.getInstance().send(1, new DataToPrizeReceivePop(mActivity,
                        popsHome.json.UserRanking,// 排名
                        popsHome.json.WeChatSubscription,
                        popsHome.json.IsGetLearningAward == 1 ? true : false));
                posId.append("学霸榜领取奖励");
                break;
            case "E":
                // getEvalBean returns Object, so it is cast back to GetPopBanner2.EvalBean here.
                UiMessageUtils.getInstance().send(1, new DataAssessTeacherPop(mActivity,
                        (GetPopBanner2.EvalBean) popsHome.getEvalBean()));//评价老师弹框
                posId.append("上完课评价老师");
                break;
            case "F": // 上完课海报
                // "F", "G" and "H" share DataClassfinishPop and differ in the last argument (3, 1,
                // 2); getUrl prefers Url over URL.
                UiMessageUtils.getInstance().send(1, new DataClassfinishPop(mActivity, new ShowPopBean(popsHome.getUrl()), 3));
                posId.append("上完课海报");
                break;
            case "G": // 单元测评
                UiMessageUtils.getInstance().send(1, new DataClassfinishPop(mActivity, new ShowPopBean(popsHome.getUrl()), 1));
                posId.append("单元测评海报");
                break;
            case "H": // 等级考试
                // Only the level-exam poster also passes Englevel.
                UiMessageUtils.getInstance().send(1, new DataClassfinishPop(mActivity, new ShowPopBean(popsHome.getUrl(), popsHome.json.Englevel), 2));
                posId.append("等级考试海报");
                break;
            // "I" is a valid type that shows nothing and only sends an empty message.
            case "I":
                UiMessageUtils.getInstance().send(1, new NullMsg());
                break;
            case "NewVersion":
                // 新版本 检查更新
                UiMessageUtils.getInstance().send(1, new DataVerPop(popsHome.getVersion(), mActivity));
                break;
            case "IsBuyCourse":
                // 是否购买课程
                UiMessageUtils.getInstance().send(1, new DataBuyClassSuccessPop(mActivity, popsHome.json.IsBuyCourse));
                break;
            case "Birthday":
                UiMessageUtils.getInstance().send(1, new DataBirthdayCare("", mActivity));
                posId.append("生日快乐");
                break;
            case "BirthdayCare":
                UiMessageUtils.getInstance().send(2, new DataBirthdayCare("", mActivity));
                break;

            default: {
                UiMessageUtils.getInstance().send(1, new NullMsg());
                com.syvotix.common.util.ToastUtil.showForTest(UserUtils.isVip() + " uncaught pop!");
            }
        }
        // Logged for every valid type, after its message has been posted.
        MobclickAgentEventImpl.onEvent(mActivity, "home_pop", posId.toString());
    }


    /**
     * Requests the VIP pop; unlike the non-VIP path, every request reuses the single cPopsVip
     * callback.
     */
    void setAndShowPopsVip(
    ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("IsPushSwitch", String.valueOf(NotificationUtils.areNotificationsEnabled() ? 1 : 0));// 1  开启||0
        // The raw HashMap cast matches the signed parameter map to postURLPrimarySchool.
        HttpUtil.postURLPrimarySchool("PrimarySchool_VipPOPWindow", (HashMap) URLUtils.addSign(params), cPopsVip);
    }

    /**
     * One callback instance serves every VIP pop request; its pops field is set only in onSucceed,
     * is read in onEnd by dispatchPops, which turns null into a NullMsg on id 1, and is then cleared.
     */
    private final Callback cPopsVip = new CallBackForRetrofitChild<PopsHome>() {
        private PopsHome pops;

        @Override
        public void onBeforeRequest() {
            super.onBeforeRequest();
        }

        @Override
        public void onSucceed(PopsHome data) {
            pops = data;
            super.onSucceed(data);
        }

        @Override
        protected void onNullData() {
        }

        @Override
        public void cantRequest(int... errorType) {
        }

        @Override
        public void onFailur(String... msg) {
        }

        @Override
        public void onEnd() {
            dispatchPops(pops);
            // Clearing after dispatch keeps a later failed request from showing the previous
            // response's pop again.
            pops = null;
        }
    };

    /**
     * Response model for both pop endpoints: type selects the branch in the dispatchers and json
     * holds the branch's fields.
     */
    private class PopsHome {
        public String type;
        public JsonBaen json;

        PopsHome(String type, JsonBaen json) {
            this.type = type;
            this.json = json;
        }

        /**
         * Falls back to URL when Url is null or empty, e.g. Url "" and URL "u" gives "u".
         */
        public String getUrl() {
            return TextUtils.isEmpty(json.Url) ? json.URL : json.Url;
        }

        /**
         * Builds the teacher-evaluation bean from the class, teacher and check fields of json;
         * callers must cast the result.
         */
        Object getEvalBean() {
            return new GetPopBanner2.EvalBean(
                    json.CLID,
                    json.ClassTime,
                    json.TUID,
                    json.FullName,
                    json.ClassTool,
                    json.TeachPic,
                    json.CatName,
                    json.CheckFlag,
                    json.TeachSex);
        }

        /**
         * Wraps the banner fields and button info into the social-flow message posted for the
         * community pop.
         */
        Object getPopDataBean(FragmentActivity mActivity) {
            return new DataSocialActivity4flow(
                    new GetPopBanner.DataBean(
                            json.BID,
                            json.BPeople,
                            json.BTitle,
                            json.Image_Url,
                            json.Link_Url,
                            json.OpenButtonType,
                            json.CloseType,
                            json.ButtonInfo),
                    mActivity);
        }

        /**
         * Passes the two alert ints as strings, e.g. SKAlert 1 becomes "1".
         */
        PopRecommend toPopDataRecommendVipnot() {
            return new PopRecommend(String.valueOf(json.SKAlert), String.valueOf(json.MDAlert), json.WeiXin);
        }

        /**
         * Valid only with a json body and a non-empty type; the dispatchers read json only after
         * this check.
         */
        boolean validate() {
            return json != null && !TextUtils.isEmpty(type);
        }

        /**
         * Builds the version-check bean from ismustchange, details and filepath.
         */
        public CheckNewVersionByNum.DataBean getVersion() {
            return new CheckNewVersionByNum.DataBean(
                    json.ismustchange,
                    json.details,
                    json.filepath);
        }

        /**
         * Any positive IsPush counts as true; 0 and negative values count as false.
         */
        public boolean IsPush() {
            return json.IsPush > 0;
        }
    }

    /**
     * Flat union of every field that any pop type reads; each type uses only its own subset.
     */
    private class JsonBaen {
        public long COID;
        int SendClassType;// 送课类型
        public long CLID;
        public long TUID;
        public int TeachSex;
        public String ClassTime;
        public String FullName;
        public int ClassTool;
        public String TeachPic;
        public String CatName;
        public int CheckFlag;
        boolean hasAgree;
        public boolean IsEndTrial;
        public boolean IsBuyCourse;
        boolean Cash;
        public int BID;
        public int BPeople;
        public String BTitle;
        public String Image_Url;
        public String Link_Url;
        public int OpenButtonType;
        public int CloseType;
        public GetPopBanner.DataBean.ButtonInfoBean ButtonInfo;
        public String Url;
        public String URL;
        public int Englevel;
        int IsRead;//是否已读 0 未读
        int ReportId;
        int IsGetLearningAward;//是否已领取学霸榜奖励 0 未领取 1 已领取
        public String UserRanking;//学霸榜排名
        public int IsPush;//是否弹框，0不弹，1弹
        public int IsPopUp;
        public int IsReceiveScholarship;
        public String WeChatSubscription;
        public String WeiXin;
        public int IsReceiveTestCoupon;
        public String num;
        public int id;
        public boolean Questionnaire;
        public String QuestionnaireLink;
        public int SKAlert;
        public int MDAlert;
        public int ismustchange;
        public String details;
        public int systemtype;
        public String filepath;

        /**
         * Used by the test methods; fields not passed in (COID, IsPush, IsEndTrial and others)
         * keep their Java defaults. hasAgree is a Boolean unboxed into a primitive, so null throws
         * NullPointerException.
         */
        JsonBaen(int SendClassType, long CLID, long TUID, int TeachSex, String ClassTime, String FullName, int ClassTool,
                 String TeachPic, String CatName, int CheckFlag, Boolean hasAgree, boolean Cash, int BID, int BPeople,
                 String BTitle, String Image_Url, String Link_Url,
                 int OpenButtonType, int CloseType, GetPopBanner.DataBean.ButtonInfoBean ButtonInfo, String Url, String URL, int Englevel, int IsRead, int ReportId,
                 int IsReceiveTestCoupon, int SKAlert, int MDAlert, String WeiXin) {
            this.SendClassType = SendClassType;
            this.CLID = CLID;
            this.TUID = TUID;
            this.TeachSex = TeachSex;
            this.ClassTime = ClassTime;
            this.FullName = FullName;
            this.ClassTool = ClassTool;
            this.TeachPic = TeachPic;
            this.CatName = CatName;
            this.CheckFlag = CheckFlag;
            this.hasAgree = hasAgree;
            this.Cash = Cash;
            this.BID = BID;
            this.BPeople = BPeople;
            this.BTitle = BTitle;
            this.Image_Url = Image_Url;
            this.Link_Url = Link_Url;
            this.OpenButtonType = OpenButtonType;
            this.CloseType = CloseType;
            this.ButtonInfo = ButtonInfo;
            this.Url = Url;
            this.URL = URL;
            this.Englevel = Englevel;
            this.IsRead = IsRead;
            this.ReportId = ReportId;
            this.IsReceiveTestCoupon = IsReceiveTestCoupon;
            this.SKAlert = SKAlert;
            this.MDAlert = MDAlert;
            this.WeiXin = WeiXin;
        }
    }


    /**
     * logoActivity and floatActivity keep the last data shown, so the click handlers open what is
     * currently displayed.
     */
    private ActivityData.SuspensionBean logoActivity;
    private ActivityData.SuspensionBean floatActivity;

    /**
     * Set on first use by getLogoEntrance.
     */
    ImageView logoEntrance;

    /**
     * Loads the top logo image: no image gives Glide a null source, so only the placeholder logo
     * shows; names ending in "png" or "gif" load through Glide, and others through
     * ImageLoaderUtil.
     */
    private void updateLogoEntrance(ActivityData.SuspensionBean logoActivity) {
        this.logoActivity = logoActivity;
        String AdImg = null;
        // Relative paths get Constants.SYVOTIX_VIDEO in front, e.g. "/l.png" becomes that constant
        // plus "/l.png".
        if (logoActivity != null && !TextUtils.isEmpty(logoActivity.AdImg)) {
            AdImg = logoActivity.AdImg.startsWith("http")
                    ? logoActivity.AdImg
                    : Constants.SYVOTIX_VIDEO + logoActivity.AdImg;
        }
        // 无图片地址时由Glide显示默认logo
        if (AdImg == null || AdImg.endsWith("png") || AdImg.endsWith("gif"))
            GlideApp.with(getLogoEntrance())
                    .load(AdImg)
                    .placeholder(R.drawable.icon_home_logo)
                    .into(getLogoEntrance());
        else {
            ImageLoaderUtil.getInstance().load(mActivity, getLogoEntrance(), AdImg, new int[]{R.drawable.icon_home_logo, R.drawable.icon_home_logo});
        }
    }

    /**
     * Looks up the logo view once and attaches the click that opens logoActivity.
     */
    private ImageView getLogoEntrance() {
        if (logoEntrance == null) {
            logoEntrance = view.findViewById(R.id.entrance_logo);
            logoEntrance.setOnClickListener(v -> {
                toActivityByLogo();
            });
        }
        return logoEntrance;
    }

    /**
     * Set only by getActivityEntranceContainer, when the activity layout is inflated into the
     * stub.
     */
    View container_activity_entrance;

    private ImageView mActivityEntrance;

    /**
     * Once set by the close action, it keeps the floating entrance hidden on every later
     * openOrActivityEntrance call for this helper.
     */
    private boolean close;

    /**
     * Inflates the floating-activity layout into the shared stub on first use and makes it
     * draggable, with closing wired to the drag helper's callback.
     */
    private View getActivityEntranceContainer() {
        if (container_activity_entrance == null) {
            ViewStub viewStub = view.findViewById(R.id.container_activity_entrance);
            container_activity_entrance = ViewStubUtil.getInstance().initContentV(viewStub, "右下角悬浮入口容器", R.layout.floating_activity_entrance);
            try {
                DragViewUtil.getInstance().init(mActivity, container_activity_entrance, v -> closeActivityFloatingEntrance());
            } catch (Exception e) {
                // If the drag setup throws, a plain click on the close_entrace view is wired to
                // the same close action instead.
                view.findViewById(R.id.close_entrace).setOnClickListener(view1 -> closeActivityFloatingEntrance());
                LogUtils.e("DragViewUtil", e.getMessage());
            }
        }
        return container_activity_entrance;
    }


    // 新手有礼模块
    private GifImageView freshmanGiv;
    /**
     * Set only by initFreshmanEntrance; refreshGrowth reads these fields, so it needs that method
     * to have run first.
     */
    private TextView freshmanScheduleTv;
    private CustomProgressView customProgressView;

    /**
     * @param growthNumberEvent 成长值进度事件
     */
    void refreshGrowth(GrowthNumberEvent growthNumberEvent) {
        //已保存的成长值
        int freshmanRewardGrowth = SPUtils.getInstance().getInt("freshmanRewardGrowth");
        // Shows the larger of the event's growth value and the stored one, out of 100, e.g. stored
        // 40 and event 30 keep 40%; the stored value is not updated here.
        if (growthNumberEvent.getGrowthNum() > freshmanRewardGrowth) {
            customProgressView.setTotalAndCurrentCount(100, growthNumberEvent.getGrowthNum());
            freshmanScheduleTv.setText(growthNumberEvent.getGrowthNum() + "%");
        } else {
            customProgressView.setTotalAndCurrentCount(100, freshmanRewardGrowth);
            freshmanScheduleTv.setText(freshmanRewardGrowth + "%");
        }
    }

    void freshmanEntrance() {
        // Only a stored flag of exactly 1 shows the freshman entrance; any other value leaves the
        // stub untouched.
        int isShow = SPUtils.getInstance().getInt("freshmanIsShow");
        if (isShow == 1)
            initFreshmanEntrance();
    }


    void openOrActivityEntrance(ActivityData activityData) {
        // Same flag as in freshmanEntrance; it decides which layout the shared stub receives.
        int isShow = SPUtils.getInstance().getInt("freshmanIsShow");
        // The freshman entrance takes the shared ViewStub, so this path skips the floating
        // activity and returns before getActivityEntranceContainer() can inflate the other layout.
        if (isShow == 1) {
            updateLogoEntrance(activityData.HomeTop);
            initFreshmanEntrance();
            return;
        }
        // Kept for the click handler, which opens its LinkUrl.
        floatActivity = activityData.Suspension;
        if (floatActivity != null) {
            if ((TextUtils.isEmpty(floatActivity.AdImg))
                    || (TextUtils.isEmpty(floatActivity.LinkUrl))
                    || (close))//强制关闭
                getActivityEntranceContainer().setVisibility(View.GONE);
            else {
                // Shown only with both an image and a link and without a prior close.
                getActivityEntranceContainer().setVisibility(View.VISIBLE);
                // Absolute URLs ending in ".png" or "gif" use Glide; other absolute URLs use
                // ImageLoaderUtil; relative paths get the Constants.SYVOTIX_VIDEO prefix first.
                if (!TextUtils.isEmpty(floatActivity.AdImg) && floatActivity.AdImg.startsWith("http")) {
                    if (floatActivity.AdImg.endsWith(".png") || floatActivity.AdImg.endsWith("gif"))
                        GlideApp.with(getActivityEntrance())
                                .load(floatActivity.AdImg)
                                .placeholder(R.drawable.icon_home_logo)
                                .into(getActivityEntrance());
                    else {
                        ImageLoaderUtil.getInstance().load(mActivity, getActivityEntrance(), floatActivity.AdImg, new int[]{R.drawable.icon_home_logo, R.drawable.icon_home_logo});
                    }
                } else {
                    // Relative paths always go through ImageLoaderUtil, whatever their extension.
                    ImageLoaderUtil.getInstance().load(mActivity, getActivityEntrance(), Constants.SYVOTIX_VIDEO + floatActivity.AdImg, new int[]{R.drawable.icon_home_logo, R.drawable.icon_home_logo});
                }
            }
        } else {
            // With no Suspension data the container is still inflated, then hidden.
            getActivityEntranceContainer().setVisibility(View.GONE);
        }
        // The logo is refreshed on every path, including the early freshman return above.
        updateLogoEntrance(activityData.HomeTop);
    }

    /**
     * 新手有礼悬浮框
     */
    private void initFreshmanEntrance() {
        // Inflates the freshman-gift layout into the shared stub, binds its progress views to the
        // stored growth value and wires the gift tap; if no view has the stub's id, nothing is
        // bound.
        ViewStub viewStub = view.findViewById(R.id.container_activity_entrance);
        if (viewStub == null)
            return;
        // This takes the same stub as getActivityEntranceContainer, so only one of the two layouts
        // can occupy it.
        View contrain = ViewStubUtil.getInstance().initContentV(viewStub, "右下角悬浮入口容器", R.layout.floating_activity_freshmantaskentrance);
        freshmanGiv = contrain.findViewById(R.id.freshman_gifImageView);
        freshmanScheduleTv = contrain.findViewById(R.id.freshmantask_schedule_tv);
        customProgressView = contrain.findViewById(R.id.freshmantask_cpv);
        // The stored growth is used as a percentage of 100, e.g. 25 shows a quarter-filled bar and
        // "25%".
        customProgressView.setTotalAndCurrentCount(100, SPUtils.getInstance().getInt("freshmanRewardGrowth"));
        freshmanScheduleTv.setText(SPUtils.getInstance().getInt("freshmanRewardGrowth") + "%");
        freshmanGiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the task center through the interface registered with ApiUtils, then logs
                // the tap with a null context.
                ApiUtils.getApi(
                        ApiFreshmanTaskCenter.class).toFreshmanTaskCenterActivity(mActivity);
                Map<String, Object> map = new HashMap<>();
                map.put("function_id", "首页_悬浮");
                map.put("icon_name", "新人有礼");
                map.put("$title", "首页");
                map.put("to_title", "新人有礼");
                //新埋点点击事件
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);
            }
        });

    }

    /**
     * Looks up the image inside the floating container once and wires its tap; calling it inflates
     * the container if needed.
     */
    private ImageView getActivityEntrance() {
        if (mActivityEntrance == null) {
            mActivityEntrance = getActivityEntranceContainer().findViewById(R.id.activity_entrance);
            mActivityEntrance.setOnClickListener(v -> toActivityByFloating());
        }
        return mActivityEntrance;
    }

    private void toActivityByFloating() {
        // Taps do nothing without a link, even when the image is shown.
        if (floatActivity != null && !TextUtils.isEmpty(floatActivity.LinkUrl)) {
            BannerIsShareWebActivity.start(floatActivity.toBannerBean(), "首页悬浮_推荐有奖_分享赚钱");
            //首页悬浮AD、 0 logo icon 活动信息  1首页悬浮 活动信息
            AnalysisUtils.getInstance().analysisDistributionEntrance(1, floatActivity.AdTitle);
        }
    }

    private void closeActivityFloatingEntrance() {
        // The flag is set before hiding, so a later openOrActivityEntrance keeps the entrance
        // hidden.
        close = true;
        getActivityEntranceContainer().setVisibility(View.GONE);
    }

    private void toActivityByLogo() {
        // Opens the logo activity only when it has a link, and reports entrance 0 (logo) where the
        // floating entrance reports 1.
        if (logoActivity != null && !TextUtils.isEmpty(logoActivity.LinkUrl)) {
            BannerIsShareWebActivity.start(logoActivity.toBannerBean(), "首页顶部_推荐有奖_分享赚钱");
            //  0 logo icon 活动信息  1首页悬浮 活动信息
            AnalysisUtils.getInstance().analysisDistributionEntrance(0, logoActivity.AdTitle);
            // Test-only toast showing the VIP state from the account helper.
            ToastUtil.showForTest(("logo活动入口,vip=" + com.syvotix.extralib.utlis.account.UserUtils.isVip()));
        }
    }

}
