/*
 * Shows a picture-book catalogue screen made of a banner pager, a horizontal category tab strip
 * and a vertical list of categories, all filled from one PicBookListBean that AddPicBookImplProxy
 * returns through onSuccess or onFailed. initView wires the views and starts two requests: the
 * first list load and a separate request for the share link. Both the list data and shareUrl
 * therefore arrive asynchronously, and the handlers that use them check for them first. The tab
 * strip and the list stay in step both ways: tapping a tab scrolls the list, and scrolling the
 * list recolours the tab of the first visible row. An unlock starts from an EventBus message or
 * the launch intent and opens a popup, which then sends a signed UnlockPictureBook request; on
 * success the coupon count is updated and the book is marked paid.
 */
package com.syvotix.picturebook.pkg.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.RetrofitManager;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.export.api.PicBookListBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.adpter.PicBookAllAdapter;
import com.syvotix.picturebook.pkg.adpter.PicBookTabAdapter;
import com.syvotix.picturebook.pkg.apiimpl.AddPicBookImplProxy;
import com.syvotix.picturebook.pkg.apiimpl.PIcbookConstans;
import com.syvotix.picturebook.pkg.bean.PicBaseBean;
import com.syvotix.picturebook.pkg.bean.PicbookUrlService;
import com.syvotix.picturebook.pkg.pop.PicturebookSelectedPop;
import com.syvotix.picturebook.pkg.pop.SharePicbookBookPop;
import com.syvotix.picturebook.pkg.view.BannerViewpager;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;
import com.syvotix.picturebook.pkg.view.TopLinearSmoothScroller;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnBaseCallBack so the list request reports back to this activity through onSuccess
 * and onFailed.
 */
public class PicBookListActivity extends BaseVAChild implements OnBaseCallBack<PicBookListBean> {

    private LinearLayoutManager mLayoutManager;
    private PicBookAllAdapter mRvAdapter;
    private List<PicBookListBean.PicBookCate> mDatas;
    /**
     * Book passed in the launch intent under "bean". It is read only when need_show_pop is true
     * and is shown in the unlock popup after a successful load.
     */
    public BookPicBean mFromReportBean;
    /**
     * Latest list response, null until the first onSuccess. fillTopTab, fillRecycleView,
     * changTopTabColor and shareUnLockPop all do nothing while it is null.
     */
    public PicBookListBean mPicBookListBean;
    private PicBookTabAdapter mPicBookTabAdapter;
    private BannerViewpager mViewpager;
    /**
     * Created in onSuccess. The layout manager's smooth-scroll override and the listener itself
     * share its isCanScrollNotify flag.
     */
    private MyOnScroolListeren myOnScroolListeren;
    //筛选的类型 1全部 2免费 4已解锁 5未解锁
    public int currentType = 1;
    /**
     * Static, so its value is shared by every instance of this screen. Each tap on the filter row
     * flips it and pushes it to the arrow icon.
     */
    public static boolean isChecked;

    private ImageView mIvShare;

    public TextView selectedName;
    private CheckedTextView selectedIcon;

    /**
     * Set by any drag move on the floating share icon, so the click that follows the drag is
     * swallowed instead of opening the share popup.
     */
    private boolean isRiskMove;
    /**
     * Raw screen coordinates of the last touch event, used to turn each move into a translation
     * delta.
     */
    private int mRiskLastX;
    private int mRiskLastY;

    /**
     * 是否需要展示解锁Pop
     */
    public boolean mNeedShowUnLockPop;

    /**
     * Kept so that a successful unlock can dismiss the popup that started it.
     */
    private SharePicbookBookPop shareUnlockPop;

    /**
     * Read from the task_id extra (0 when absent) and handed to the list adapter.
     */
    private int taskID;
    private LoadingView mLoadingView;
    public TextView couponNumber;
    private int PageSize;

    private AddPicBookImplProxy picBookModelIml;
    //分享的Url
    public String shareUrl;
    /**
     * Page sent with every list request. While it is 0, a failure with a non-zero request code on
     * the all filter shows the empty view instead of the no-more-data toast.
     */
    private int pageIndex = 0;

    @Override
    protected boolean getNewTitlebar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acativity_my_bookpiclist_new;
    }

    GifImageView gifView;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recycleview;
    private RecyclerView mRecycleviewTab;
    ProgressDialog mProgressDialog;
    TextView footer;

    /**
     * Runs setup in order: subscribe to EventBus, read the intent extras, bind views, configure
     * the loading and refresh widgets, and wire the title bar, filter and share controls. It then
     * creates the list adapter and starts the list and share-link requests.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        EventBus.getDefault().register(this);
        taskID = getIntent().getIntExtra("task_id", 0);
        mNeedShowUnLockPop = getIntent().getBooleanExtra("need_show_pop", false);
        // The bean extra is read only when the popup is requested, so mFromReportBean stays null
        // otherwise.
        if (mNeedShowUnLockPop)
            mFromReportBean = (BookPicBean) getIntent().getSerializableExtra("bean");

        gifView = (GifImageView) findViewById(R.id.gifView);
        mViewpager = (BannerViewpager) findViewById(R.id.view_pager);
        recycleview = (RecyclerView) findViewById(R.id.rv);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        footer = findViewById(R.id.footer);
        mRecycleviewTab = (RecyclerView) findViewById(R.id.top_recycleview);
        mLoadingView = (LoadingView) findViewById(R.id.load_view);
        mDatas = new ArrayList<>();

        // Tab taps scroll the list through this override, which uses TopLinearSmoothScroller to
        // reach the category row. The scroll listener's notify flag is cleared until the scroll
        // comes to rest or the user drags the list.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Without this, onScrolled would move the selected tab to every category the list
                // passes on its way to the target row.
                if (null != myOnScroolListeren)
                    myOnScroolListeren.isCanScrollNotify = false;
                TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };

        // Starts in the loading state; onSuccess later switches it to SUCCEED, and onFailed to
        // ERROR or EMPTY.
        mLoadingView.setShowType(LoadingView.LOADING);
        mLoadingView.setOnLoadStateListerrn(new LoadingView.LoadStateListeren() {
            @Override
            public void onClickRefresh() {
                // Tapping the error view retries with the same page and filter.
                onMyRefresh();
            }

            @Override
            public void onClickEmptyBtn() {
            }
        });
        mLoadingView.setEmptyView(R.drawable.picbook_icon_empty, "暂无绘本");
        mLoadingView.setErrorView(R.drawable.picbook_icon_error, "网络异常 点击重试");


        recycleview.setLayoutManager(mLayoutManager);
        recycleview.setHasFixedSize(true);
        picBookModelIml = new AddPicBookImplProxy();
        // Load-more is turned off, so only pull-to-refresh reaches the listener set below.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        //初始化标题栏
        titlebar.setVisibility(View.GONE);
        findViewById(R.id.picturebook_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        couponNumber = (TextView) findViewById(R.id.picturebook_righttitle_tv);
        couponNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon screen, then logs a ClickIcon analytics event for it.
                ActivityUtils.startActivity(PictureBookCouponActivity.class);
                Map<String, Object> eventAttribute = new HashMap<>();
                eventAttribute.put("$title", "绘本列表");
                eventAttribute.put("icon_name", "绘本券");
                eventAttribute.put("to_title", "绘本券详情页");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventAttribute);
            }
        });
        toShareIv = (ImageView) findViewById(R.id.picturebook_toshare_iv);
        initFloatViewListener();
        toShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The touch listener returns false, so a drag still ends with a click on the same
                // view; this branch consumes that one click and resets the flag.
                if (isRiskMove) {
                    isRiskMove = false;
                    return;
                }
                // shareUrl is filled by getShareUrl. Until that request succeeds, the button only
                // shows a retry toast.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.showShort("暂未获取到分享数据,请稍后重试");
                } else {
                    SharePicbookBookPop picbookBookPop = new SharePicbookBookPop(PicBookListActivity.this, false,
                            false, R.drawable.pic_book_icon_popshare2, shareUrl);
                    new XPopup.Builder(PicBookListActivity.this).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Redraws the list when the share popup closes.
                            if (mRvAdapter != null)
                                mRvAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }
                    }).asCustom(picbookBookPop).show();
                }
            }
        });

        //筛选绘本状态
        selectedName = findViewById(R.id.picturebook_selected_tv);
        selectedIcon = findViewById(R.id.picturebook_selected_ctv);
        final LinearLayout selectedPop = findViewById(R.id.picturebook_selected_ll);
        selectedPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the shared arrow state before showing the popup, which receives the icon
                // and label views.
                isChecked = !isChecked;
                selectedIcon.setChecked(isChecked);
                PicturebookSelectedPop pop = new PicturebookSelectedPop(PicBookListActivity.this, selectedIcon, selectedName);
                pop.setOnClickItemListerrn(new PicturebookSelectedPop.OnClickItemListerrn() {
                    @Override
                    public void clickItem(String name) {
                        // Maps the picked label to a filter code (for example 已解锁 gives 4) and
                        // then reloads. An unknown label keeps the previous code but still
                        // reloads.
                        if (name.equals("全部")) {
                            currentType = 1;
                        } else if (name.equals("免费")) {
                            currentType = 2;
                        } else if (name.equals("已解锁")) {
                            currentType = 4;
                        } else if (name.equals("未解锁")) {
                            currentType = 5;
                        }
                        onMyRefresh();
                    }
                });
                new XPopup.Builder(PicBookListActivity.this).atView(selectedPop).hasShadowBg(false).asCustom(pop).show();
            }
        });

        //下拉刷新和上拉加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新接口，请求绘本列表
                onMyRefresh();
                if (refreshlayout != null) {
                    // Closes the refresh indicator after 2 seconds whether or not the response has
                    // arrived; onFailed closes it sooner on error.
                    refreshlayout.finishRefresh(2 * 1000);
                }
            }

            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Reloads the same page rather than a next one.
                onMyRefresh();
                if (refreshlayout != null) {
                    refreshlayout.finishLoadMore(2 * 1000);
                }
            }
        });
        // The adapter is built on the empty mDatas list and filled later by fillRecycleView. The
        // first list request starts right after.
        mDatas.clear();
        mRvAdapter = new PicBookAllAdapter(PicBookListActivity.this, mDatas, taskID, 0);
        recycleview.setAdapter(mRvAdapter);
        onMyRefresh();
        LinearLayoutManager tabMager = new LinearLayoutManager(PicBookListActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRecycleviewTab.setLayoutManager(tabMager);

        setTitle("绘本列表");

        // Runs alongside the list request, so the two responses can arrive in either order.
        getShareUrl();

        //分享
        findViewById(R.id.iv_close_float).setVisibility(View.VISIBLE);
        toShareIv.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_close_float).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> eventAttribute = new HashMap<>();
                eventAttribute.put("$title", "绘本列表");
                eventAttribute.put("function_id", "分享图标—关闭按钮");
                eventAttribute.put("icon_name", "分享图标—关闭按钮");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", eventAttribute);
                findViewById(R.id.iv_close_float).setVisibility(View.GONE);
                toShareIv.setVisibility(View.GONE);
                // Clears a static flag in PIcbookConstans, so this choice outlives this screen.
                PIcbookConstans.needShowShare = false;
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initData(Bundle bundle) {
    }

    /**
     * Order matters here: the bean is stored before the tab strip, list and unlock popup are
     * built, because each of them reads mPicBookListBean.
     */
    @Override
    public void onSuccess(int requestCode, PicBookListBean data) {
        if (null != mLoadingView) mLoadingView.setShowType(LoadingView.SUCCEED);
        couponNumber.setText("绘本券: " + data.UserCouponNum);
        hideLoadingUIHolder();
        mPicBookListBean = data;
        // The scroll listener is attached only once data exists, so list scrolling recolours tabs
        // only after vests has been set.
        myOnScroolListeren = new MyOnScroolListeren();
        recycleview.addOnScrollListener(myOnScroolListeren);
        final List<PicBookListBean.PicBookBanner> banners = data.banners;
        // A missing or empty banner list hides the pager.
        if (banners != null && banners.size() > 0) {
            mViewpager.setVisibility(View.VISIBLE);
            mViewpager.fillDate(banners, new ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View v) {

                    // Uses the banner at the clicked position to open WebPicBookActivity with its
                    // link and title, then logs a ClickBanner event with the banner id and title.
                    String urlPath = banners.get(position).link_url;
                    //根据url去打开相应的界面
                    Intent intent = new Intent();
                    intent.setClass(PicBookListActivity.this, WebPicBookActivity.class);
                    intent.putExtra("url", "" + urlPath);
                    intent.putExtra("title", "" + banners.get(position).title);
                    PicBookListActivity.this.startActivity(intent);
                    Map<String, Object> eventAttribute = new HashMap<>();
                    eventAttribute.put("banner_id", "" + banners.get(position).id);
                    eventAttribute.put("banner_name", "" + banners.get(position).title);
                    eventAttribute.put("$url", "绘本列表");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickBanner", eventAttribute);
                }
            });
        } else {
            mViewpager.setVisibility(View.GONE);
        }
        //填充顶部栏
        fillTopTab();
        //填充列表
        fillRecycleView();
        // A book handed in through the intent gets its unlock popup here, once the coupon count
        // and the list are known.
        if (mNeedShowUnLockPop && mFromReportBean != null) {
            shareUnLockPop(mFromReportBean);
        }
    }

    //顶部的滚动条的数据
    public void fillTopTab() {
        // Builds a new tab adapter on vests each time data arrives. The list adapter is given the
        // same vests list in fillRecycleView, so a tab click scrolls the list to the same index
        // and highlights that tab.
        if (null != mPicBookListBean) {
            List<PicBookListBean.PicBookCate> vests = mPicBookListBean.vests;
            mPicBookTabAdapter = new PicBookTabAdapter(this, vests);
            mPicBookTabAdapter.setOnItemClickListerner(new PicBookTabAdapter.onItemClickListerner() {
                @Override
                public void clickItem(int position) {
                    recycleview.smoothScrollToPosition(position);
                    changTopTabColor(position);
                }
            });
            mRecycleviewTab.setAdapter(mPicBookTabAdapter);
        }
    }

    /**
     * Marks only the tab at position as selected and scrolls the tab strip to it. For example,
     * position 2 of five tabs sets isSelected on the third tab alone, while a position outside the
     * range, such as -1 from an empty list, clears every tab.
     */
    public void changTopTabColor(int position) {
        if (null != mPicBookListBean && null != mPicBookListBean.vests) {
            for (int i = 0; i < mPicBookListBean.vests.size(); i++) {
                //点击变色那个
                if (i == position) {
                    mPicBookListBean.vests.get(i).isSelected = true;
                    mRecycleviewTab.smoothScrollToPosition(i);
                } else {
                    mPicBookListBean.vests.get(i).isSelected = false;
                }
            }
            mPicBookTabAdapter.notifyDataSetChanged();
        }
    }

    //列表数据填充
    public void fillRecycleView() {
        // Hands vests and the coupon count to the list adapter; the count comes from the same
        // response shown in the title bar.
        if (mPicBookListBean != null) {
            mRvAdapter.setList(mPicBookListBean.vests);
            mRvAdapter.setCouponSize(mPicBookListBean.UserCouponNum);
            mRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the error state first, closes any running refresh or load animation, then picks the
     * final state by request code.
     */
    @Override
    public void onFailed(int requestCode, String message) {
        if (null != mLoadingView) mLoadingView.setShowType(LoadingView.ERROR);
        if (null != smartRefreshLayout) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // A non-zero code toasts the server message. With pageIndex 0, the all filter (1) switches
        // to the empty view while other filters keep the error view; a non-zero page adds a
        // no-more-data toast. Code 0 keeps the error view.
        if (requestCode != 0) {
            ToastUtils.showShort("" + message);
            if (pageIndex == 0) {
                if (currentType == 1) {
                    if (null != mLoadingView) mLoadingView.setShowType(LoadingView.EMPTY);
                }
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            if (null != mLoadingView) mLoadingView.setShowType(LoadingView.ERROR);
        }
    }


    /**
     * Every reload, whether from the error view, the filter, refresh or load-more, goes through
     * here with the current pageIndex and currentType. The result comes back to onSuccess or
     * onFailed.
     */
    public void onMyRefresh() {
        picBookModelIml.getPicBookListAndBanner(pageIndex, this, currentType);
    }


    /**
     * Lets the share icon be dragged by changing its translation. It needs toShareIv to be bound
     * first, which initView does just before calling this.
     */
    private void initFloatViewListener() {
        toShareIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        isRiskMove = true;
                        // Delta from the previous event: moving from (100, 500) to (110, 520)
                        // shifts the icon 10 right and 20 down on top of its current translation.
                        int deltaX = rawX - mRiskLastX;
                        int deltaY = rawY - mRiskLastY;

                        final int tempX = (int) (toShareIv.getTranslationX() + deltaX);
                        final int tempY = (int) (toShareIv.getTranslationY() + deltaY);

                        toShareIv.setTranslationX(tempX);
                        toShareIv.setTranslationY(tempY);

                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the icon snaps back horizontally. It keeps its vertical
                        // offset unless its top is above 0 or its bottom is past rlt_main's
                        // measured height; in that case it returns to its laid-out position.
                        toShareIv.setTranslationX(0);
                        if (toShareIv.getY() < 0 || (toShareIv.getY() > findViewById(R.id.rlt_main).getMeasuredHeight() -
                                toShareIv.getMeasuredHeight())) {
                            toShareIv.setTranslationY(0);
                        }
                        break;
                }
                // Updated after every action, including ACTION_DOWN, so the first move is measured
                // from the touch-down point.
                mRiskLastX = rawX;
                mRiskLastY = rawY;
                // Returning false leaves the event to the view, so its click listener still runs.
                return false;
            }
        });
    }

    private ImageView toShareIv;

    /**
     * 获取分享链接地址
     */
    public void getShareUrl() {
        // Sends ShareType 1 signed by URLUtils.addSign. shareUrl is set only when a body arrives
        // with ErrorCode 0; a failure leaves it unchanged.
        HashMap<String, String> tempMap = new HashMap<String, String>();
        tempMap.put("ShareType", "1");
        Call<PicBaseBean> call = RetrofitManager.getInstance().createReq(PicbookUrlService.class)
                .post("https://api.picturebook.example/api/Common/GetShareLink", (HashMap) URLUtils.addSign(tempMap));
        HttpUtil.request(call, new Callback<PicBaseBean>() {
            @Override
            public void onResponse(Call<PicBaseBean> call, Response<PicBaseBean> response) {
                if (null != response) {
                    PicBaseBean bean = response.body();
                    if (bean != null && bean.ErrorCode == 0)
                        shareUrl = bean.Body;
                }
            }

            @Override
            public void onFailure(Call<PicBaseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps the selected tab on the category of the first visible list row while the user scrolls.
     */
    public class MyOnScroolListeren extends RecyclerView.OnScrollListener {

        /**
         * Last first-visible position handled. It starts at -1 so the first scroll event always
         * updates the tabs.
         */
        private int beforePosition = -1;

        public boolean isCanScrollNotify = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle or dragging re-enables syncing; only SETTLING, the state of a fling or smooth
            // scroll, leaves the flag as it was.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING)
                isCanScrollNotify = true;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isCanScrollNotify)
                return;
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            // Tabs are recoloured only when the first visible row changes, not on every scrolled
            // pixel.
            if (beforePosition != firstVisibleItem) {
                changTopTabColor(firstVisibleItem);
                beforePosition = firstVisibleItem;
            }
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the activity stops receiving BookPicBean
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收消息
     *
     * @param picbook
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(BookPicBean picbook) {
        // Runs on the main thread, so the Handler posts back to it. The popup opens 300 ms later,
        // and shareUnLockPop skips it if the list has not loaded.
        if (null != picbook) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shareUnLockPop(picbook);
                }
            }, 300);
        }
    }

    public void shareUnLockPop(BookPicBean picbook) {
        // Without list data there is no coupon count to choose the popup variant from.
        if (mPicBookListBean == null)
            return;
        // With at least one coupon, the popup is built with its coupon option enabled. Both
        // variants show PUnlock1Value and the current shareUrl, which may still be null if the
        // share-link request has not succeeded.
        if (mPicBookListBean.UserCouponNum > 0) {
            shareUnlockPop = new SharePicbookBookPop(this, true, true,
                    R.drawable.pic_book_icon_popshare, picbook.PUnlock1Value, shareUrl);
        } else
            shareUnlockPop = new SharePicbookBookPop(this, true, false, R.drawable.pic_book_icon_popshare,
                    picbook.PUnlock1Value, shareUrl);
        shareUnlockPop.setOnItemGoClickListeren(new SharePicbookBookPop.ItemGoClickListeren() {
            @Override
            public void goAbeanLock() {
                // The first option unlocks with code 5 and price PUnlock1Value; the coupon option
                // below uses code 6 and PUnlock2Value.
                goUnLockPicBook(picbook.ID, 5, picbook.PUnlock1Value);
            }

            @Override
            public void goCouponLock() {
                goUnLockPicBook(picbook.ID, 6, picbook.PUnlock2Value);
            }
        });
        new XPopup.Builder(this)
                .asCustom(shareUnlockPop)
                .show();
    }

    /**
     * 去解锁一本绘本
     *
     * @param pid
     * @param unlocknum
     */
    public void goUnLockPicBook(int pid, int unlocknum, int needSize) {
        // Posts a signed UnlockPictureBook request with the book id and unlock code. The progress
        // dialog shown before the request is closed in onEnd.
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("pid", "" + pid);
        tempMap.put("unlocknum", "" + unlocknum);
        showBtnLoading();
        HttpUtil.postURLVest("UnlockPictureBook", (HashMap) URLUtils.addSign(tempMap), new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object o) {
                super.onSucceed(o);
            }


            @Override
            protected void onSucceedString(String o) {
                super.onSucceedString(o);
                // Success closes the popup first, then updates state according to the unlock code.
                if (shareUnlockPop != null)
                    shareUnlockPop.dismiss();
                if (unlocknum == 6) {//绘本券解锁
                    // Coupons are deducted locally: 3 coupons and a price of 1 leave 2, shown as
                    // 绘本券: 2.
                    mPicBookListBean.UserCouponNum = mPicBookListBean.UserCouponNum - needSize;
                    couponNumber.setText("绘本券: " + mPicBookListBean.UserCouponNum);
                } else {
                    //统计
                    Map<String, Object> eventAttribute = new HashMap<>();
                    // Other codes log a successful ExchangeA event, with needSize as both the unit
                    // and total price for one item.
                    eventAttribute.put("exchange_item_name", "绘本解锁");
                    eventAttribute.put("exchange_item_A_price", needSize);
                    eventAttribute.put("exchange_item_num", 1);
                    eventAttribute.put("exchange_item_A_totalprice", needSize);
                    eventAttribute.put("is_success", true);
                    eventAttribute.put("failure_reason", "");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", eventAttribute);
                }
                // In each category of mDatas, the first item whose ID equals pid is marked paid
                // and that category's scan stops. A book listed in several categories is therefore
                // marked in each.
                int indexCount = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    PicBookListBean.PicBookCate cate = mDatas.get(i);
                    if (cate != null && cate.item != null && cate.item.size() > 0) {
                        for (int k = 0; k < cate.item.size(); k++) {
                            if (cate.item.get(k).ID == pid) {
                                indexCount = k;
                                cate.item.get(indexCount).IsPaid = true;
                                break;//退出循环
                            }
                        }
                    }
                }
                mRvAdapter.notifyDataSetChanged();
                ToastUtils.showLong("您已解锁一本绘本");
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                // Failures are logged only for code 5; coupon unlocks log nothing here.
                if (unlocknum == 5) {//解锁A币
                    //统计
                    Map<String, Object> eventAttribute = new HashMap<>();
                    eventAttribute.put("exchange_item_name", "绘本解锁");
                    eventAttribute.put("exchange_item_A_price", needSize);
                    eventAttribute.put("exchange_item_num", 1);
                    eventAttribute.put("exchange_item_A_totalprice", needSize);
                    eventAttribute.put("is_success", false);
                    eventAttribute.put("failure_reason", "网络异常");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", eventAttribute);
                }
            }

            @Override
            public void cantRequest(int... code) {

            }

            // Same logging as onFailur, but with the server message as the failure reason.
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                if (unlocknum == 5) {//解锁A币
                    //统计
                    Map<String, Object> eventAttribute = new HashMap<>();
                    eventAttribute.put("exchange_item_name", "绘本解锁");
                    eventAttribute.put("exchange_item_A_price", needSize);
                    eventAttribute.put("exchange_item_num", 1);
                    eventAttribute.put("exchange_item_A_totalprice", needSize);
                    eventAttribute.put("is_success", false);
                    eventAttribute.put("failure_reason", msg);
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ExchangeA", eventAttribute);
                }
            }

            // Called for every outcome, so the dialog from showBtnLoading closes however the
            // request ends.
            @Override
            public void onEnd() {
                hideBtnLoading();
            }
        });
    }

    /**
     * Creates the progress dialog once and reuses it; any exception from creating or showing it is
     * dropped.
     */
    public void showBtnLoading() {
        try {
            if (null == mProgressDialog)
                mProgressDialog = U_Dialog.instant().initProgress(this, true);
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void hideBtnLoading() {
        try {
            if (null == mProgressDialog)
                return;
            mProgressDialog.dismiss();
        } catch (Exception e) {
        }
    }
}
