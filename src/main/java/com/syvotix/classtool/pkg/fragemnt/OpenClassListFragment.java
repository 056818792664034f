/*
 * Shows the open-class tab as a paged list with pull-to-refresh and load-more, a top banner image,
 * and up to three album rows after the classes. lazyLoad builds the shared image options and
 * dialog builder, creates the presenter, and then starts the banner and list requests. The
 * presenter reports back through before, success and onError. success rebuilds or extends the
 * shared items list, and notifyRecyclerView binds it. Row buttons sign up or enter a classroom
 * based on the class's status. Sign-up results are posted over EventBus as ClassStatusChange, and
 * the same event from elsewhere updates the matching row here.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.extra.ClassOverEvent;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.utils.ToastUtil;
import com.syvotix.classtool.export.BACK;
import com.syvotix.classtool.export.classtool.OpenClassEmpty;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOr;
import com.syvotix.classtool.pkg.activity.AlbumListActivity;
import com.syvotix.classtool.pkg.base.BaseFragment;
import com.syvotix.classtool.pkg.model.BannerItem;
import com.syvotix.classtool.pkg.model.ClassStatusChange;
import com.syvotix.classtool.pkg.presenter.OpenClassPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.ClassroomHelper;
import com.syvotix.classtool.pkg.util.OpenClassIsFullWarningHelper;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.classtool.pkg.view.OpenClassListView;
import com.syvotix.classtool.pkg.widget.CenterAlignImageSpan;
import com.syvotix.classtool.pkg.widget.LoadingView;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.Double12ActivityManager;
import com.syvotix.extralib.interaction.RoundTransform;
import com.syvotix.extralib.interaction.rv.BaseItemViewBinder;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.TextFormatUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.obnovex.FopenPresenter;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnotra.tools.Tools;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 学员首页 -公开课tab fragment
 */
@SensorsDataFragmentTitle(title = "学院-公开课")
public class OpenClassListFragment extends BaseFragment<OpenClassPresenter> implements OpenClassListView<OpenClassTop> {

    /**
     * List view for every row type. notifyRecyclerView hands it to RecyclerViewHelper together
     * with the adapter when that adapter is first created.
     */
    @BindView(R.id.csrecent)
    RecyclerView mRecyclerViewcsrecent;

    /**
     * Single list that backs the adapter for the fragment's whole life. It holds OpenClassEmpty,
     * the "" title row, class beans and album beans, and the adapter picks a binder by each item's
     * class. success clears it only for page 1 and otherwise appends. Binders and click handlers
     * look rows up in it with indexOf.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * 1-based page number sent to the presenter. It is reset to 1 on refresh, raised by one before
     * each load-more, and lowered again when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Set by getDatas and flipped back by success or onError. Each request must end in exactly one
     * of those two, or later getDatas calls stay blocked.
     */
    private boolean isLoading;
    /**
     * Taken from the latest response's flags, where a value of 1 means true. Both are passed to
     * the Double12ActivityManager check before any row button action runs.
     */
    private boolean isVip;
    private boolean isCid;
    /* 刷新首页 */
    private Boolean NEED_REFRESH_CSHOME = true;
    /**
     * The ButterKnife click handler below uses this as a retry target. success sets its show type
     * to -1 and onError sets it to 1.
     */
    @BindView(R.id.loadingView)
    LoadingView mLoadingView;

    // 图片加载参数
    private RequestOptions mRequestOptions;

    /* 公开课顶部 */
    @BindView(R.id.top_img)
    ImageView topImage;
    /**
     * Starts empty and takes the first banner's image URL once the banner request succeeds. The
     * banner click passes whatever value it holds at that moment to the image dialog.
     */
    private String imageUrl = "";

    /**
     * Hosts both pull-to-refresh and load-more. success and onError read its current state to
     * decide which animation to close.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Layout resource used by BaseFragment to inflate this fragment. The ButterKnife-bound views
     * above must exist in it.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_opencshome_mopencs;
    }

    private long roomId;

    /**
     * 一次刷新的公开课数量
     */
    private final int page = 10;

    /**
     * title类型筛选id
     */
    private final int tagIds = -1;
    /**
     * 年级类型筛选id
     */
    private final int levelId = -1;

    /**
     * Set from outside the fragment. showHintPop reads it after a successful sign-up, and only the
     * value 5 triggers the freshman-task completion call.
     */
    private int jumpType;

    public void setJumpType(int jumpType){
        this.jumpType = jumpType;
    }

    public int getJumpType(){
        return jumpType;
    }

    /**
     * Runs on the main thread so it can show a toast. It only logs and shows the message, and does
     * not change any list or loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassOverEvent(ClassOverEvent event) {
        LogUtils.e("onClassOverEvent", "onClassOverEvent");
        ToastUtils.showLong("您已在别的地方登录");
    }

    /**
     * Listens on the main thread for class status changes so the list stays in sync with sign-ups
     * made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassStatusChange(ClassStatusChange event) {
        // Change type 1 is what this screen posts after its own sign-up, so only changes from
        // elsewhere are applied here. Rows that are not classes (the title row) are passed over;
        // only the first bean with a matching id is updated before returning.
        if (event.getChangeType() != 1) {
            if (items != null) {
                for (Object object : items) {
                    if (object instanceof OpenClassTop.OpenClassListBean) {
                        OpenClassTop.OpenClassListBean openClassListBean = (OpenClassTop.OpenClassListBean) object;
                        LogUtils.e("ClassStatusChange", "event.getOpenclassId() is " + event.getOpenclassId());
                        LogUtils.e("ClassStatusChange", "openClassListBean.getOpenclassId() is " + openClassListBean.getOpenClassid());
                        // Ids are compared as plain ints. Updating status and sign-up count
                        // changes both the button label and the count shown by the class binder on
                        // the next bind.
                        if (openClassListBean.getOpenClassid() == event.getOpenclassId()) {
                            openClassListBean.setStatus(event.getStatus());
                            LogUtils.e("ClassStatusChange", "event.getSignCount() is " + event.getSignCount());
                            openClassListBean.setSignUpCount(event.getSignCount());
                            // Rebinds the whole list because the loop does not track the matched
                            // row's position.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides any loading indicator that is showing, such as the one shown just before entering the
     * talk classroom after permissions are granted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassCallbackEvent(ClassCallbackEvent event) {
        hideLoading();
    }


    /**
     * Sends a "labelsearch" analytics event with this screen's fixed url and title. The "" +
     * prefix turns a null argument into the text "null" instead of storing null, so
     * addAnalysis(null, "x") records first_name as "null".
     */
    private void addAnalysis(String first, String sec) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$url", "com.syvotix.classtool.pkg.fragemnt.OpenClassListFragment");
        properties.put("$title", "学院-公开课");
        properties.put("first_name", "" + first);
        properties.put("second_name", "" + sec);
        AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "labelsearch", properties);
    }

    @Override
    protected void lazyLoad() {
        // Corner radius of 10dp is converted to pixels once. The resulting options are reused for
        // every cover image the two class binders load.
        RoundTransform roundTransform = new RoundTransform(mContext, ConvertUtils.dp2px(10));
        mRequestOptions = new RequestOptions().
                placeholder(R.drawable.pic_syvotix).
                transform(roundTransform).
                centerCrop();
        // Created here because showHintPop builds each success dialog from this builder and does
        // not create one itself.
        builder = new AlertDialog.Builder(getActivity(), R.style.ActionSheetDialogStyle);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Refresh and load-more share getDatas and differ only in how they set pageIndex
        // beforehand. success then uses pageIndex to decide whether to clear the list or append to
        // it.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more during a pending request closes the footer at once and leaves
                // pageIndex unchanged. Without this, the page number would run ahead of the data
                // actually loaded.
                if (isLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request so the presenter asks for the next page.
                // onError gives this page back if the load-more fails.
                OpenClassListFragment.this.pageIndex++;
                OpenClassListFragment.this.getDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes success clear items before adding the fresh results.
                OpenClassListFragment.this.pageIndex = 1;
                OpenClassListFragment.this.getDatas();
            }
        });
        mSmartRefreshLayout.scrollTo(0, 0);
        // The presenter must exist before getDatas runs, because getDatas calls it directly.
        mPresenter = new OpenClassPresenter(this);
        getBanner();
        getDatas();
    }

    /**
     * Wires the banner tap to show an image dialog with the current imageUrl, then requests the
     * banner list with fixed, signed parameters.
     */
    private void getBanner() {
        topImage.setOnClickListener(v -> {
            MyAlertDialogFragment.newInstance(imageUrl).show(getChildFragmentManager(), "IMAGE");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("UserType", String.valueOf(0));
        params.put("BType", String.valueOf(8));
        params.put("AppTagID", String.valueOf(74));
        // The map returned by addSign is cast to a raw HashMap to match the request helper's
        // parameter type.
        HttpUtil.postURLIPiesapi("api/OpenClass/GetAppBannerAndPopModelByBType", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<BannerItem>() {

            @Override
            protected void onSuccesss(ArrayList<BannerItem> bannerItemList) {
                super.onSuccesss(bannerItemList);
                // Only the first banner is used. An empty or null list leaves imageUrl at its
                // previous value.
                if (bannerItemList != null && bannerItemList.size() > 0) {
                    imageUrl = bannerItemList.get(0).getImage_Url();
                }
                // Casts mContext to Activity for Glide, so this fragment must be hosted with an
                // Activity context. The load runs even when no banner arrived, using whatever
                // imageUrl already holds.
                Glide.with((Activity) mContext).load(imageUrl).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).into(topImage);

            }

            @Override
            public void onFailur(String... args) {
                // A failed banner request only shows a network-error toast. It does not retry and
                // does not touch topImage.
                ToastUtil.showLong(R.string.neterrplz);
            }

            @Override
            public void onEnd() {
            }

            @Override
            protected void onElseCode(int code, String msg) {

            }

            @Override
            public void cantRequest(int... requestSign) {

            }

            @Override
            public void onBeforeRequest() {

            }
        });
    }

    /**
     * Tapping the loading view retries the current page. It goes through the same isLoading guard,
     * so it does nothing while a request is still pending.
     */
    @OnClick(R.id.loadingView)
    public void onViewClicked() {
        getDatas();
    }

    /**
     * Sends one request for the current page with a page size of 10 and the fixed tag and level
     * filters. It sets isLoading first so that overlapping triggers are dropped.
     */
    private void getDatas() {
        if (!isLoading) {
            isLoading = !isLoading;
            mPresenter.getNewOpenList(pageIndex, page, tagIds, levelId);
        }
    }

    /**
     * Called by the presenter before the list request starts, and shows the loading indicator.
     */
    @Override
    public void before() {
        showLoading();
    }

    /**
     * Rebuilds the list from a response. Page 1 clears items, then adds either an empty marker or
     * a "" title row followed by the classes, and later pages only append classes. Album rows are
     * then appended, cut to the first three. For example, page 1 with 10 classes and 5 albums
     * gives 1 + 10 + 3 = 14 items.
     */
    @Override
    public void success(OpenClassTop openClassTop) {
        if (pageIndex == 1) {
            items.clear();
        }

        // Server time is taken from the first class's ServiceTime, parsed with the pattern shown.
        // TimeManager keeps it for the 10-minute entry window used after a sign-up.
        if (openClassTop.getOpenClassList() != null && openClassTop.getOpenClassList().size() > 0) {
            TimeManager.getInstance().initServerTime(Utils.string2Date(openClassTop.getOpenClassList().get(0).getServiceTime(), "yyyy-MM-dd HH:mm:ss").getTime());
        }
        LogUtils.e("yang", "TimeManager " + TimeManager.getInstance().getServiceTime());
        this.isVip = openClassTop.getIsVip() == 1;
        this.isCid = openClassTop.getIsCid() == 1;
        NEED_REFRESH_CSHOME = false;
        // Clears the flag set by getDatas so the next refresh or load-more can be sent.
        isLoading = !isLoading;

        // A null class list is handled like an empty one on page 1, showing the empty marker. On
        // later pages it adds nothing.
        if (openClassTop.getOpenClassList() != null) {
            if (pageIndex == 1) {
                if (openClassTop.getOpenClassList().size() == 0) {
                    items.add(new OpenClassEmpty());
                } else {
                    // The empty string is the marker for the title row. The String binder
                    // registered in notifyRecyclerView draws it above the classes.
                    items.add("");
                    items.addAll(openClassTop.getOpenClassList());
                }
            } else {
                items.addAll(openClassTop.getOpenClassList());
            }
        } else {
            if (pageIndex == 1) {
                items.add(new OpenClassEmpty());
            }
        }

        // At most three album rows are added. subList(0, 3) keeps indices 0 to 2.
        if (openClassTop.getTenseOpenClassList() != null && !openClassTop.getTenseOpenClassList().isEmpty()) {
            if (openClassTop.getTenseOpenClassList().size() > 3) {
                List<OpenClassTop.TenseOpenClassListBean> tenseOpenClassListBeans = openClassTop.getTenseOpenClassList().subList(0, 3);
                items.addAll(tenseOpenClassListBeans);
            } else {
                items.addAll(openClassTop.getTenseOpenClassList());
            }
        }
        if (mLoadingView != null) mLoadingView.setShowType(-1);
        notifyRecyclerView();
        // Closes only the animation that is actually open, the header after a refresh or the
        // footer after a load-more, based on the layout's current state.
        RefreshState refreshState = mSmartRefreshLayout.getState();
        if (refreshState.isHeader && refreshState.isOpening) {
            mSmartRefreshLayout.finishRefresh();
        } else if (refreshState.isFooter && refreshState.isOpening) {
            mSmartRefreshLayout.finishLoadMore();
        }
        hideLoading();
    }

    /**
     * Success dialog shared by showHintPop and onDestroy. It is replaced on each showHintPop call,
     * and onDestroy dismisses it if it is showing.
     */
    AlertDialog alertdialog;
    private View popupview;
    AlertDialog.Builder builder;


    /**
     * Called by the presenter when the list request fails.
     */
    @Override
    public void onError(String msg, int code) {

        // Releases the request guard so that a retry from the loading view or another pull can
        // start.
        isLoading = !isLoading;
        if (mLoadingView != null) mLoadingView.setShowType(1);
        // A failed load-more gives its page index back.
        RefreshState refreshState = mSmartRefreshLayout.getState();
        if (refreshState.isFooter && refreshState.isOpening) pageIndex--;
        // Both the header and the footer are closed whichever one triggered the request, so no
        // spinner is left open after a failure.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        hideLoading();
        ToastUtils.showLong(msg);
    }

    /**
     * The class the user last tapped or pressed a button on. requestPermissions reads it later,
     * when permission is granted.
     */
    OpenClassTop.OpenClassListBean currentOpenClassListBean;

    /**
     * Asks for microphone, storage and camera permission together. Only on grant does it show
     * loading and enter the talk classroom with currentOpenClassListBean, so that field must be
     * set before this call.
     */
    private void requestPermissions() {
        PermissionHelper.request(
                PermissionHelper.Permission.permissionReasonGOClsaa,
                new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading();
                        enterTalkClassroom(currentOpenClassListBean);
                    }
                },
                "MICROPHONE",
                "STORAGE",
                "CAMERA");
    }

    private void enterTalkClassroom(OpenClassTop.OpenClassListBean openClassListBean) {
        // Both serial and password are required to enter the talk classroom; without them, a
        // toast is shown and the loading indicator is hidden.
        if (TextUtils.isEmpty(openClassListBean.getSerial()) || TextUtils.isEmpty(openClassListBean.getConfuserPwd())) {
            ToastUtils.showLong("当前课程无效！");
            hideLoading();
            return;
        }
        // The app name with a list-page suffix and this class's name are passed along as the entry
        // source.
        ClassroomHelper.getInstance().enterTalkClassroom(mContext, openClassListBean, AppUtils.getAppName() + "_列表页", this.getClass().getName());
    }

    /**
     * An empty classroom URL means the presenter must fetch entry data through
     * callbackForEnterClassroom. Otherwise the given URL is opened directly with
     * openWebViewSystem.
     */
    private void enterClassroom(int openClassId, String url) {
        if (TextUtils.isEmpty(url)) {
            mPresenter.enterClassroom(openClassId, callbackForEnterClassroom);
        } else {
            openWebViewSystem(url);
        }
    }

    /**
     * The first call creates the adapter over items and registers one binder per row type. Later
     * calls only ask the helper to refresh, because the adapter already holds the same items list.
     */
    private void notifyRecyclerView() {
        if (adapter == null) {
            adapter = new MultiTypeAdapter(items);
            // Shows the fixed empty-state layout and binds no data.
            adapter.register(OpenClassEmpty.class, new BaseItemViewBinder<OpenClassEmpty>(R.layout.empty_data_about_new_openclass) {
                @Override
                protected void convert(ViewHolder holder, OpenClassEmpty emptyOpenClass) {

                }
            });
            // Tapping a class row opens the detail screen. The bundle carries the class id, room
            // tool id, password, serial, user id, start time and the whole bean, and the tap is
            // also logged as an analytics click.
            adapter.register(OpenClassTop.OpenClassListBean.class, new BaseItemViewBinder<OpenClassTop.OpenClassListBean>(R.layout.item_opencspercenttoplayback, new ViewHolder.OnItemClickListener<OpenClassTop.OpenClassListBean>() {
                @Override
                public void onItemClick(View v, OpenClassTop.OpenClassListBean openClassListBean) {
                    currentOpenClassListBean = openClassListBean;
                    Bundle bundle = new Bundle();
                    bundle.putInt("LID", openClassListBean.getOpenClassid());
                    bundle.putInt("Top", 1);
                    bundle.putInt("RoomType", openClassListBean.getClassRoomToolId());
                    bundle.putString("KEY_ConfuserPwd", openClassListBean.getConfuserPwd());
                    bundle.putString("KEY_Serial", openClassListBean.getSerial());
                    bundle.putInt("KEY_PID", UserUtils.getUIDNew());
                    bundle.putString("KEY_DATETIME", openClassListBean.getDateTime());
                    bundle.putSerializable("KEY_Room", openClassListBean);
                    toActivity(AOpenCDetailOr.class, bundle);
                    Map<String, Object> properties = new HashMap<>();
                    //事件id
                    properties.put("function_id", "pubuliclesson_list");
                    //素材id
                    properties.put("icon_id", "location_2");
                    //素材名称
                    properties.put("icon_name", "公开课大图标");
                    properties.put("to_title", openClassListBean.getTitle());
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", properties);
                }
            }) {
                @Override
                protected void convert(ViewHolder holder, OpenClassTop.OpenClassListBean openClassListBean) {
                    // The leading space is a placeholder character. The live icon span replaces
                    // it, so the title text starts right after the icon.
                    SpannableString ss = new SpannableString(" " + openClassListBean.getTitle());
                    Drawable d = ContextCompat.getDrawable(mContext, R.drawable.class_live);
                    // An ImageSpan draws using the drawable's bounds, so they are set to its
                    // natural size. Without this the icon would have zero size.
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(d);
                    ss.setSpan(span, 0, 1, 1);
                    ((TextView) holder.getView(R.id.titleOpencs)).setText(ss);
                    ((TextView) holder.getView(R.id.subtitle)).setText(TextFormatUtil.toDBC(openClassListBean.getSubtitle()));
                    //获取直播开始时间
                    if (openClassListBean != null) {
                        // The start time is shown only when both start and end times are present.
                        // It is reformatted from the seconds pattern to the minutes pattern,
                        // dropping the seconds field, and an empty text is shown otherwise.
                        if (!TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime())) {
                            StringBuilder stringBuilder = new StringBuilder().append(Utils.stringFormatOtherString(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                            ((TextView) holder.getView(R.id.time)).setText("直播时间:      " + stringBuilder);
                        } else {
                            ((TextView) holder.getView(R.id.time)).setText("");
                        }
                    }
                    ((TextView) holder.getView(R.id.participancount)).setText("" + openClassListBean.getSignUpCount());
                    LinearLayout linearLayout = holder.getView(R.id.tag);
                    TextView textView2;
                    // Old tag views are cleared because the holder may be recycled. This
                    // happens whether or not the new item has tags.
                    linearLayout.removeAllViews();
                    if (!TextUtils.isEmpty(openClassListBean.getTagNames())) {
                        // Tags come from one comma-separated string, and at most two are shown.
                        // For example, "A,B,C" shows A and B, while "A" shows only A.
                        List<String> tagNameList = Arrays.asList(openClassListBean.getTagNames().split(","));
                        if (tagNameList.size() > 2) {
                            tagNameList = tagNameList.subList(0, 2);
                        }
                        textView2 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false);
                        textView2.setText(tagNameList.get(0));
                        linearLayout.addView(textView2);
                        if (tagNameList.size() > 1) {
                            textView2 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false);
                            textView2.setText(tagNameList.get(1));
                            linearLayout.addView(textView2);
                        }

                    }
                    ((TextView) holder.getView(R.id.txt_teacher)).setText(openClassListBean.getTeachName());
                    // The label set here also selects the click action below, because the button's
                    // click handler switches on this exact text.
                    Button jumpButton = holder.getView(R.id.status_jump);
                    // Status 1 is signed up, 2 is enter classroom, 3 is full, and 4 is sign up.
                    // Status 0 is an ended class: its label matches no action of the click handler.
                    if (openClassListBean.getStatus() != 0) {
                        if (openClassListBean.getStatus() == 1) {
                            jumpButton.setText("已报名");
                            jumpButton.setTextColor(getResources().getColor(R.color.white));
                            jumpButton.setBackgroundResource(R.drawable.status4);
                        } else if (openClassListBean.getStatus() == 2) {
                            jumpButton.setText("进入教室");
                            jumpButton.setTextColor(getResources().getColor(R.color.white));
                            jumpButton.setBackgroundResource(R.drawable.status1);
                        } else if (openClassListBean.getStatus() == 3) {
                            jumpButton.setText("已报满");
                            jumpButton.setTextColor(getResources().getColor(R.color.white));
                            jumpButton.setBackgroundResource(R.drawable.status5);
                        } else if (openClassListBean.getStatus() == 4) {
                            jumpButton.setText("报名");
                            jumpButton.setTextColor(getResources().getColor(R.color.white));
                            jumpButton.setBackgroundResource(R.drawable.status1);
                        }
                    } else {
                        jumpButton.setText("已结束");
                        jumpButton.setTextColor(Color.parseColor("#ADB4CC"));
                        jumpButton.setBackgroundResource(R.drawable.status3_corner_40dp);
                    }
                    // The teacher avatar is loaded as a bitmap with only a placeholder. It does
                    // not use the rounded cover options.
                    Glide.with(getActivity()).asBitmap().load(openClassListBean.getTeacherImg()).apply(new RequestOptions().placeholder(R.drawable.pic_syvotix)).into((ImageView) holder.getView(R.id.img_teacher));
                    Log.i("Pro", openClassListBean.toString());
                    ImageView imageViewLable = holder.getView(R.id.label);
                    // An exclusive-type activity icon takes priority. When there is none (0), a
                    // free label is shown only if the current price text equals "免费", and the
                    // label is hidden otherwise.
                    int activityIcon = OpencUtil.getLiveActivityIcon(openClassListBean.getExclusiveType());
                    if (activityIcon == 0) {
                        if ("免费".equals(openClassListBean.getCurrentPrice())){
                            imageViewLable.setVisibility(View.VISIBLE);
                            imageViewLable.setImageResource(R.mipmap.suite_is_free);
                        }else {
                            imageViewLable.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewLable.setVisibility(View.VISIBLE);
                        imageViewLable.setImageResource(activityIcon);
                    }
                    // Cover paths that do not start with "http" are treated as relative and get a
                    // base URL in front of them. The base depends on the API base constant and on
                    // whether the path starts with "/uploads".
                    String durl = openClassListBean.getPathImg();
                    if (!durl.startsWith("http")) {
                        durl = openClassListBean.getPathImg();
                        String address = Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000" ? "http://192.168.74.45:1000/uploads" :  durl.startsWith("/uploads") ?
                                ClassToolConstant.SYVOTIX_ADMIN :  ClassToolConstant.SYVOTIX_adminUploads;
                        durl = address + durl;
                    }
                    // Cover images use the shared rounded, center-cropped options built in
                    // lazyLoad.
                    Glide.with(getActivity()).load(durl).apply(mRequestOptions).into((ImageView) holder.getView(R.id.coverOpencs));
                    // A new listener is set on every bind, so a recycled button always acts on the
                    // bean it currently shows.
                    jumpButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When the activity check refuses the bean's exclusive type for this
                            // user's VIP and Cid flags, the click is only tracked and no action is
                            // taken.
                            if (!Double12ActivityManager.allowCheckDouble12Activity(getContext(), getChildFragmentManager(), openClassListBean.getExclusiveType(), isVip, isCid)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            // Stored before the switch because the permission grant callback reads
                            // this field rather than the local bean.
                            currentOpenClassListBean = openClassListBean;
                            // The action is chosen by the label text that convert set, not by the
                            // status field. A status changed since the last bind therefore only
                            // affects the next click after a rebind.
                            String status = ((TextView) view).getText().toString();
                            switch (status) {
                                case "报名":
                                    showTipPop();
                                    break;
                                case "已报满":
                                    OpenClassIsFullWarningHelper.getInstance(mContext).showDialog();
                                    break;
                                case "已报名":
                                    ToastUtils.showLong("您已报名");
                                    break;
                                case "进入教室":
                                    // Classroom tool id 2 goes through the permission request and
                                    // the talk classroom. Any other id is entered through
                                    // enterClassroom.
                                    if (openClassListBean.getClassRoomToolId() == 2) {
                                        requestPermissions();
                                    } else {
                                        enterClassroom(openClassListBean.getOpenClassid(), openClassListBean.getClassroomUrl());
                                    }
                                    break;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }

                        // Shows a confirmation popup that the back key and outside taps cannot
                        // dismiss. Only the confirm button goes on to toSignUp, and the cancel
                        // button only closes the popup.
                        private void showTipPop() {
                            XPopup.Builder builder = new XPopup.Builder(getActivity());
                            Boolean autoDismiss = false;
                            builder.dismissOnBackPressed(autoDismiss)
                                    .dismissOnTouchOutside(autoDismiss)
                                    .asCustom(new CenterPopupView(getActivity()) {
                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dismiss();
                                                    toSignUp();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            });
                                            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dismiss();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            });
                                        }

                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.pop_sign_up_tip;
                                        }
                                    }).show();
                        }

                        // Sends the sign-up request for this row's class. Loading is shown before
                        // the request and hidden when it ends, and any exception from either call
                        // is caught and printed.
                        private void toSignUp() {
                            mPresenter.AddSignUp(openClassListBean.getOpenClassid(), new CallBackForRetrofitChild<BACK>() {
                                @Override
                                public void onEnd() {
                                    try {
                                        hideLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                protected void onSucceed(BACK back) {
                                    // Each reply code gets its own handling. -3 opens the
                                    // no-authority dialog. 3 shows the success popup and marks the
                                    // row signed up or enterable. 4 shows the message and sets
                                    // status 4. 7 and 10 show a full toast and set status 3. -1
                                    // shows the message. Any other code does nothing.
                                    switch (back.data) {
                                        case -3:
                                            Double12ActivityManager.showNoAuthorityDialog(mContext, OpenClassListFragment.this.getChildFragmentManager());
                                            break;
                                        case 3://预约成功
                                            OpenClassListFragment.this.showHintPop(openClassListBean.getDateTime(), "" + openClassListBean.getOpenClassid());
                                            // Looks the row's position up by equality in the
                                            // shared list at reply time, because the list may have
                                            // changed since the bind.
                                            int indexOf = items.indexOf(openClassListBean);
                                            setToEnterliveroom(indexOf);
                                            break;
                                        case 4:
                                            ToastUtils.showLong(back.msg);
                                            openClassListBean.setStatus(4);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        case 7:
                                            ToastUtils.showLong(R.string.fullsignup);
                                            openClassListBean.setStatus(3);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        case 10:
                                            ToastUtils.showLong(R.string.fullsignup);
                                            openClassListBean.setStatus(3);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        case -1:
                                            ToastUtils.showLong(back.msg);
                                            break;
                                    }
                                }

                                @Override
                                public void cantRequest(int... requestSign) {
                                    ToastUtils.showLong(R.string.errclass);
                                }

                                @Override
                                public void onBeforeRequest() {
                                    try {
                                        showLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                protected void onSuccesss(ArrayList<BACK> backs) {

                                }
                            }, "公开课列表");
                        }

                        // Chooses status 2 (enter classroom) when the server time lies between 10
                        // minutes before the start and the end time, and status 1 otherwise. For
                        // example, 5 minutes before start gives status 2, while 15 minutes before
                        // start gives status 1. It then adds one to the count.
                        private void setToEnterliveroom(int indexOf) {
                            LogUtils.e("yang", "startTime is " + openClassListBean.getDateTime());
                            // Either time missing also leads to status 1, because the window check
                            // needs both values.
                            if (!TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime()) &&
                                    TimeManager.getInstance().getServiceTime() + 10 * 60 * 1000 >= Utils.string2Date(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss").getTime() && TimeManager.getInstance().getServiceTime() <= Utils.string2Date(openClassListBean.getEndLiveTime(), "yyyy-MM-dd HH:mm:ss").getTime()) {
                                openClassListBean.setStatus(2);
                            } else {
                                openClassListBean.setStatus(1);
                            }
                            openClassListBean.setSignUpCount(openClassListBean.getSignUpCount() + 1);
                            adapter.notifyItemChanged(indexOf);
                            // Posts change type 1 so other screens update. This fragment's own
                            // handler skips type 1, because the row was already changed here.
                            EventBus.getDefault().post(new ClassStatusChange(1, openClassListBean.getOpenClassid(), openClassListBean.getStatus(), openClassListBean.getSignUpCount()));
                        }

                    });
                }
            });
            // Draws the title row for the "" item added in success. It has no data to bind.
            adapter.register(String.class, new BaseItemViewBinder<String>(R.layout.opencstitle) {
                @Override
                protected void convert(ViewHolder holder, String s) {

                }
            });
            // Album row. A tap opens the album detail screen, which is looked up by class name,
            // sends the album id and bean, and records two statistics events.
            adapter.register(OpenClassTop.TenseOpenClassListBean.class, new BaseItemViewBinder<OpenClassTop.TenseOpenClassListBean>(R.layout.item_opencspercenttoplayback2, new ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean>() {
                @Override
                public void onItemClick(View v, OpenClassTop.TenseOpenClassListBean openClassListBean) {
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        ToastUtils.showLong("第" + items.indexOf(openClassListBean) + "  " + openClassListBean);
                    }
                    Bundle bundle = new Bundle();
                    int AlbumID;
                    // When this debug flag is on, a fixed test album id is used instead of the
                    // bean's own album id.
                    if (ConfigsCommon.isOpenWhenDebug(false)) {
                        final int testAlbumId = 129;
                        AlbumID = testAlbumId;
                    } else {
                        AlbumID = openClassListBean.getAlbumID();
                    }
                    bundle.putInt("LID", AlbumID);
                    bundle.putSerializable("KEY_Room", openClassListBean);
                    OpenClassListFragment.this.toOtherActivity("com.syvotix.classtool.pkg.activity.AlbumDetailActivity", bundle);
                    Utils.burialStatistics(getContext(), UserUtils.isVip(), "Opeen_calss_Replay course");
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "学院-公开课");
                    properties.put("function_id", "热门专辑");//事件id
                    properties.put("icon_name", openClassListBean.getAlbumName());//素材名称
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", properties);
                }
            }) {
                @Override
                protected void convert(ViewHolder holder, OpenClassTop.TenseOpenClassListBean openClassListBean) {
                    ((TextView) holder.getView(R.id.titleOpencs)).setText(openClassListBean.getAlbumName() + "(共" + openClassListBean.getCourseCount() + "节)");
                    ((TextView) holder.getView(R.id.participancount)).setText(openClassListBean.getSetAppointmentNumer() + "人已预约");
                    LinearLayout linearLayout = holder.getView(R.id.tag);
                    TextView textView;
                    linearLayout.removeAllViews();
                    if (!TextUtils.isEmpty(openClassListBean.getLableContentName())) {
                        List<String> tagNameList = Arrays.asList(openClassListBean.getLableContentName().split(","));
                        // Unlike class rows, every comma-separated label is shown here, with no
                        // limit of two.
                        for (int i = 0; i < tagNameList.size(); i++) {
                            textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false);
                            textView.setText(tagNameList.get(i));
                            linearLayout.addView(textView);
                        }
                    }
                    String durl = openClassListBean.getAlbumConer();
                    // A relative album cover gets the video base constant in front of it. Values
                    // starting with "http" are used as they are.
                    if (!durl.startsWith("http")) {
                        durl = ClassToolConstant.SYVOTIX_VIDEO + openClassListBean.getAlbumConer();
                    }
                    Glide.with(getActivity()).load(durl).apply(mRequestOptions).into((ImageView) holder.getView(R.id.coverOpencs));
                    ImageView imageViewLable = holder.getView(R.id.label);
                    String authName = openClassListBean.getAuthName();
                    if (TextUtils.isEmpty(authName)) {
                        imageViewLable.setVisibility(View.GONE);
                    } else {
                        int activityIcon = OpencUtil.getActivityIcon(authName);
                        // getActivityIcon returns -1 when there is no icon for this auth name, and
                        // the label is then hidden.
                        if (activityIcon != -1) {
                            imageViewLable.setVisibility(View.VISIBLE);
                            imageViewLable.setImageResource(activityIcon);
                        } else {
                            imageViewLable.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Binder for plain Object, the broadest type registered. A tap logs an analytics click
            // and opens the album list.
            adapter.register(Object.class, new BaseItemViewBinder<Object>(R.layout.footeropemcshome, new ViewHolder.OnItemClickListener<Object>() {
                @Override
                public void onItemClick(View v, Object o) {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "学院-公开课");
                    properties.put("$element_content", "热门专辑-查看更多");
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "$AppClick", properties);
                    toActivity(AlbumListActivity.class);
                    Utils.burialStatistics(getContext(), UserUtils.isVip(), "Opeen_calss_More");
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        ToastUtils.showLong(items.indexOf(o) + ": " + o);
                    }
                }
            }) {
                @Override
                protected void convert(ViewHolder holder, Object o) {

                }
            });
            // The helper wires the RecyclerView to the adapter. The assertion checks that the view
            // really holds this adapter.
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerViewcsrecent, adapter);
            mRecyclerViewHelper.setHasfixedSize(false);
            MultiTypeAsserts.assertHasTheSameAdapter(mRecyclerViewcsrecent, adapter);
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    /**
     * Builds a new success dialog from the shared builder on each call. It shows the class start
     * time and a note that the classroom can be entered 10 minutes early, which matches the window
     * in setToEnterliveroom.
     */
    private void showHintPop(String serviceTime, String openClassID) {
        popupview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_signupsucceed2, null);
        builder.setView(popupview);
        alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(false);
        TextView textView = popupview.findViewById(R.id.timeAndHint);
        popupview.findViewById(R.id.cancel).setBackgroundResource(R.drawable.roundcorneryellow);
        // The first argument holds the class's start time. Callers pass the bean's DateTime value
        // here.
        textView.setText(serviceTime + "\n" + "可提前10分钟进入教室哦！");
        popupview.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    alertdialog.dismiss();
                    // Exceptions from dismissing the dialog or from the task call are swallowed,
                    // so bookPublicClassSuccessPop still runs after them.
                    if (getJumpType() == 5) {
                        ApiFreshmanCompleteTask api = ApiUtils.getApi(ApiFreshmanCompleteTask.class);
                        api.onOrderSucceed(5);
                    }
                } catch (Exception e) {
                }
                bookPublicClassSuccessPop(openClassID);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Any exception from showing the dialog is ignored, so a failed show leaves no dialog and
        // gives no message.
        try {
            alertdialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any progress dialog shown through Tools when the view is destroyed.
        Tools.HideProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Closes a success dialog that is still showing before the fragment goes away.
        if (alertdialog != null && alertdialog.isShowing())
            alertdialog.dismiss();
        super.onDestroy();
        // Tears down the shared FopenPresenter instance after the fragment's own destroy.
        FopenPresenter.getInstance().destroy();
    }

    /**
     * Shows the booking success popup through ApiTempPop with fixed type 3, passing the class id
     * as the room id.
     */
    public void bookPublicClassSuccessPop(String roomId) {
        ApiUtils.getApi(ApiTempPop.class).showPop(getActivity(), 3, true,roomId);
    }

    /**
     * Shared callback for presenter classroom entry. The constructor passes the field name
     * constants for the error code, body and message. Loading is shown before the request and
     * hidden when it ends.
     */
    private final CallBackForRetrofitChild callbackForEnterClassroom = new CallBackForRetrofitChild<BACK>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {

        @Override
        public void cantRequest(int... args) {
            ToastUtils.showLong("课程id无效");
        }

        @Override
        public void onBeforeRequest() {
            OpenClassListFragment.this.showLoading();
        }

        @Override
        public void onEnd() {
            OpenClassListFragment.this.hideLoading();
        }

        @Override
        protected void onSucceed(BACK back) {
            ToastUtils.showLong(back.msg);
            // The server message is always shown. The returned URL is opened only when data is not
            // -1.
            if (back.data != -1) {
                openWebViewSystem(back.Url);
            }
        }

        @Override
        protected void onSuccesss(ArrayList arrayList) {

        }

    };

}
