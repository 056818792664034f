/*
 * Shows a paged, filterable list of open classes in a pull-to-refresh RecyclerView, with up to
 * three album entries appended after each response's classes. lazyLoad wires up the theme and
 * level filter pop-ups and the refresh and load-more listeners, creates the presenter and asks for
 * page 1. The presenter reports back through before, success and onError; these fill the shared
 * items list and call notifyRecyclerView, which builds the multi-type adapter once and only
 * refreshes it on later calls. pageIndex, the two filter ids, isLoading and reloadPending are read
 * and written by every path that starts or ends a list request, so at most one list request is in
 * flight and a filter change made during one is replayed as a fresh page 1. Tapping a class row or
 * its button opens the class detail screen, tapping an album row opens the album screen, and
 * EventBus events update a row's status and sign-up count or hide the loading indicator.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.extra.ClassOverEvent;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.classtool.export.BACK;
import com.syvotix.classtool.export.classtool.OpenClassEmpty;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOrVideo;
import com.syvotix.classtool.pkg.base.BaseFragment;
import com.syvotix.classtool.pkg.model.ClassStatusChange;
import com.syvotix.classtool.pkg.model.Tag;
import com.syvotix.classtool.pkg.presenter.OpenClassPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.ClassroomHelper;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.classtool.pkg.view.OpenClassListView;
import com.syvotix.classtool.pkg.widget.CenterAlignImageSpan;
import com.syvotix.classtool.pkg.widget.CustomPopWindow;
import com.syvotix.classtool.pkg.widget.LoadingView;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.Double12ActivityManager;
import com.syvotix.extralib.interaction.RoundTransform;
import com.syvotix.extralib.interaction.rv.BaseItemViewBinder;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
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
 * The fragment acts as the presenter's view: OpenClassPresenter calls before, success and onError
 * on it, so list state only changes on those callbacks and in the click handlers below.
 */
@SensorsDataFragmentTitle(title = "学院-公开课")
public class OpenCVideoListFragment extends BaseFragment<OpenClassPresenter> implements OpenClassListView<OpenClassTop> {

    /**
     * Bound by ButterKnife from the layout returned by setContentView; RecyclerViewHelper attaches
     * the adapter to it the first time notifyRecyclerView runs.
     */
    @BindView(R.id.Recycler_view_cs_recent)
    RecyclerView mRecyclerViewcsrecent;
    /**
     * Backing list shared by the adapter and every handler that edits rows; it is final so the
     * adapter built once in notifyRecyclerView keeps seeing the same instance across refreshes and
     * page loads.
     */
    private final Items items = new Items();
    /**
     * Created lazily on the first successful load, so it stays null until then and handlers that
     * use it only run once rows exist.
     */
    private MultiTypeAdapter adapter;
    RecyclerViewHelper mRecyclerViewHelper;
    private Boolean NEED_REFRESH_CSHOME = true;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * One-based page number for the next list request; refresh and filter changes reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Set when getDatas sends a request and cleared by success or onError; both flip it with
     * negation, so each request must end in exactly one of those two callbacks or the value goes
     * out of step.
     */
    private boolean isLoading;
    /**
     * True when a new filter asked for page 1 while a list request was in flight; that response is
     * dropped and page 1 is requested again once it ends.
     */
    private boolean reloadPending;
    /**
     * Error and retry view; clicking it calls onViewClicked, which asks again for the current
     * pageIndex.
     */
    @BindView(R.id.loadingView)
    LoadingView mLoadingView;
    /**
     * Shared Glide options for both row types' covers: a placeholder, a 10 dp rounded-corner
     * transform and a center crop, built once in lazyLoad.
     */
    private RequestOptions mRequestOptions;
    private boolean isVip;
    private boolean isCid;
    /**
     * Page size sent with every list request.
     */
    private final int page = 10;
    @BindView(R.id.leveloption)
    LinearLayout leveloption;
    @BindView(R.id.levelview)
    View levelview;
    @BindView(R.id.themeoption)
    LinearLayout themeoption;
    @BindView(R.id.themeview)
    View themeview;
    /**
     * Theme filter sent to the server; -1 matches the id of the "不限" entry that callbackForTag
     * appends to the theme tags.
     */
    private int tagIds = -1;
    /**
     * Level filter sent to the server; -1 is also the id of the first default level entry, "不限".
     */
    private int Level_id = -1;
    /**
     * Theme tags from the server plus a trailing "不限" entry; while empty, tapping the theme option
     * fetches tags before any pop-up is shown.
     */
    List<Tag.TagsListBean> ThemeTags = new ArrayList<>();
    List<Tag.TagsListBean> levelTags = new ArrayList<>();
    /**
     * Replaced by a new pop-up on every showLevel or showTheme call; item click handlers dismiss
     * whichever one is current.
     */
    CustomPopWindow popWindow;
    /**
     * One adapter serves both pop-ups, so each show method sets its selected position, column
     * count and data again before use.
     */
    PopAdapter tagAdapter;
    /**
     * Records which option was tapped so callbackForTag knows which pop-up to open once the tags
     * arrive.
     */
    private boolean islevel;
    /**
     * -1 means no theme chosen yet; showTheme then selects the last entry, which is the appended
     * "不限".
     */
    int currentPositiontheme = -1;
    /**
     * Starts at 0, the "不限" row of the default level list filled in by showLevel.
     */
    int currentPositionlevel = 0;

    /**
     * Built in lazyLoad with the action-sheet style; each dialog created from it replaces
     * alertdialog.
     */
    AlertDialog.Builder builder;
    private View popupview;
    AlertDialog alertdialog;
    private int jumpType;

    /**
     * Last row whose detail screen was opened from this list.
     */
    OpenClassTop.OpenClassListBean currentOpenClassListBean;

    private  long Roomid;

    private String url;
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getJumpType() {
        return jumpType;
    }

    /**
     * Only shows a toast; the list and the loading state are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassOverEvent(ClassOverEvent event) {
        LogUtils.e("onClassOverEvent","onClassOverEvent");
        ToastUtils.showLong("您已在别的地方登录");
    }

    /**
     * Applies status and sign-up changes reported for a class to the matching row in place, so the
     * list need not be reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassStatusChange(ClassStatusChange event) {
        // Events with change type 1 are skipped; only the other change types are applied here.
        if (event.getChangeType() == 1) return;
        if (items == null) return;
        // The scan ends at the first item that is not an open-class row, which works because
        // success adds class rows before the empty placeholder or the album rows of the same
        // response.
        for (Object object : items) {
            if (!(object instanceof OpenClassTop.OpenClassListBean)) return;
            OpenClassTop.OpenClassListBean openClassListBean = (OpenClassTop.OpenClassListBean) object;
            LogUtils.e("ClassStatusChange","event.getOpenclassId() is "+event.getOpenclassId());
            LogUtils.e("ClassStatusChange","openClassListBean.getOpenclassId() is "+openClassListBean.getOpenClassid());
            // Ids are compared as ints; the first match is updated and the loop stops, so a class
            // listed twice only has its first row changed.
            if (openClassListBean.getOpenClassid() == event.getOpenclassId()) {
                openClassListBean.setStatus(event.getStatus());
                LogUtils.e("ClassStatusChange","event.getSignCount() is "+event.getSignCount());
                openClassListBean.setSignUpCount(event.getSignCount());
                // The whole adapter is refreshed instead of one position, since the loop keeps no
                // index.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Posted when a classroom flow reports back; it only hides the loading indicator that an
     * earlier step showed.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassCallbackEvent(ClassCallbackEvent event) {
        hideLoading();
    }

    private void addAnalysis(String name, String first) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$url", "com.syvotix.classtool.pkg.fragemnt.OpenClassListFragment");
        properties.put("$title", "学院-公开课");//标题
        properties.put("first_name", name + "");//一级tab名称
        properties.put("second_name", first + "");//二级tab名称
        AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "labelsearch", properties);//事件ID
    }

    /**
     * Runs on first display; all click and refresh wiring is done here, not in a view-creation
     * callback.
     */
    @Override
    protected void lazyLoad() {
        // Theme tags are loaded lazily: the first tap fetches them and callbackForTag opens the
        // pop-up, later taps open it straight away.
        themeoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                islevel = false;
                // Theme and level lists are filled together by callbackForTag, so an empty list
                // here means tags have not been loaded yet.
                if (ThemeTags.size() <= 0) {
                    mPresenter.getOpenClassTagList(callbackForTag);
                } else {
                    showTheme();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        leveloption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the theme option; showLevel still fills default levels if the
                // server sent an empty level list.
                islevel = true;
                if (levelTags.size() <= 0) {
                    mPresenter.getOpenClassTagList(callbackForTag);
                } else {
                    showLevel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Corner radius of 10 dp, converted to pixels for the current screen density.
        RoundTransform roundTransform = new RoundTransform(mContext, ConvertUtils.dp2px(10));
        mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.pic_syvotix)
                .transform(roundTransform)
                .centerCrop();
        builder = new AlertDialog.Builder(getActivity(), R.style.ActionSheetDialogStyle);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Both indicators end in success or onError, which read the layout state to choose which
        // one to close.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While a request is pending the footer is closed at once and pageIndex is left
                // alone, so one slow response cannot make the page number skip ahead.
                if (isLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The index is raised before the request; onError lowers it again if this
                // load-more fails, so page 3 failing leaves pageIndex at 2.
                pageIndex++;
                getDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If a request is already running, getDatas marks reloadPending instead of
                // sending, and page 1 is requested once that request ends.
                pageIndex = 1;
                getDatas();
            }
        });
        // Resets the scroll offset before the first data arrives.
        mSmartRefreshLayout.scrollTo(0, 0);
        // The presenter must exist before getDatas; the listeners above use mPresenter only when
        // they fire, which is after this line.
        mPresenter = new OpenClassPresenter(this);
        getDatas();
    }

    /**
     * Only one list request runs at a time. Calls made while one is pending are dropped, but for
     * page 1, which is requested again once the pending one ends.
     */
    private void getDatas() {
        // Sends the current page with the chosen theme and level ids, so a filter change followed
        // by getDatas queries page 1 with the new ids.
        if (!isLoading) {
            // Same as setting it to true, since this branch only runs while it is false.
            isLoading = !isLoading;
            mPresenter.getNewOpenListVideo(pageIndex, page, tagIds, Level_id);
        } else if (pageIndex == 1) {
            reloadPending = true;
        }
    }

    /**
     * Builds a new one-column pop-up for the level filter each time and shows it under the level
     * option with that option highlighted.
     */
    private void showLevel() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout, null);
        popView.findViewById(R.id.root).setBackground(getResources().getDrawable(R.drawable.level_bg));
        GridView gridView = popView.findViewById(R.id.grid);
        gridView.setNumColumns(1);
        // If the server sent no levels, five fixed levels with ids -1 to 3 are used; the list is
        // then non-empty and is not rebuilt on later calls.
        if (levelTags.size() <= 0) {
            levelTags.add(new Tag.TagsListBean(-1, "不限"));
            levelTags.add(new Tag.TagsListBean(0, "零基础"));
            levelTags.add(new Tag.TagsListBean(1, "初级"));
            levelTags.add(new Tag.TagsListBean(2, "中级"));
            levelTags.add(new Tag.TagsListBean(3, "高级"));
        }
        // Created once and shared with showTheme, so the three setters below must run on each call
        // to undo whatever the theme pop-up set.
        if (tagAdapter == null) {
            tagAdapter = new PopAdapter(mContext);
        }
        tagAdapter.setPosition(currentPositionlevel);
        tagAdapter.setNum(1);
        tagAdapter.setData(levelTags);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id becomes the level filter; for example tapping "初级" at
                // position 2 of the default list sends Level_id 1.
                Level_id = levelTags.get(position).getTagID();
                currentPositionlevel = position;
                tagAdapter.setPosition(currentPositionlevel);
                tagAdapter.notifyDataSetChanged();
                // A filter change always starts again from page 1; getDatas either sends now or
                // marks reloadPending so the running request's response is dropped.
                pageIndex = 1;
                getDatas();
                mLoadingView.setShowType(0);
                // Dismissing runs the listener below, which resets the option's arrow and text
                // color.
                popWindow.dissmiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        gridView.setAdapter(tagAdapter);
        // The dismiss listener undoes the blue highlight set just before showing the pop-up.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        levelview.setBackground(getResources().getDrawable(R.drawable.dtangle));
                        ((TextView) leveloption.findViewById(R.id.leveltxt)).setTextColor(Color.parseColor("#000000"));
                    }
                })
                .setView(popView)//显示的布局，还可以通过设置一个View
                .create();
        ((TextView) leveloption.findViewById(R.id.leveltxt)).setTextColor(Color.parseColor("#325BEC"));
        levelview.setBackground(getResources().getDrawable(R.drawable.tangleblue));
        // Shown under the level option with a 1 px x offset and a 20 dp y offset.
        popWindow.showAsDropDown(leveloption, 1, ConvertUtils.dp2px(20));
    }

    /**
     * Builds a three-column pop-up for the theme filter, with the same selection, reload and
     * highlight steps as showLevel.
     */
    private void showTheme() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout, null);
        popView.findViewById(R.id.root).setBackground(getResources().getDrawable(R.drawable.theme_bg));
        GridView gridView = popView.findViewById(R.id.grid);
        gridView.setNumColumns(3);
        // Shared with showLevel; its position, column count and data are reset below before use.
        if (tagAdapter == null) {
            tagAdapter = new PopAdapter(mContext);
        }
        // First opening selects the last entry, the "不限" that callbackForTag appends; for 5 server
        // tags the list has 6 entries and position 5 is selected.
        if (currentPositiontheme == -1) {
            currentPositiontheme = ThemeTags.size() - 1;
            tagAdapter.setPosition(currentPositiontheme);
        } else {
            tagAdapter.setPosition(currentPositiontheme);
        }
        tagAdapter.setNum(3);
        tagAdapter.setData(ThemeTags);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped tag's id becomes the theme filter; choosing "不限" sends -1.
                tagIds = ThemeTags.get(position).getTagID();
                currentPositiontheme = position;
                tagAdapter.setPosition(currentPositiontheme);
                tagAdapter.notifyDataSetChanged();
                // The pop-up is dismissed before the reload here, whereas the level handler
                // dismisses after; both reset pageIndex and call getDatas.
                popWindow.dissmiss();
                pageIndex = 1;
                getDatas();
                mLoadingView.setShowType(0);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        gridView.setAdapter(tagAdapter);
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        themeview.setBackground(getResources().getDrawable(R.drawable.dtangle));
                        ((TextView) themeoption.findViewById(R.id.themetxt)).setTextColor(Color.parseColor("#000000"));
                    }
                })
                .setView(popView)//显示的布局，还可以通过设置一个View
                .create();
        ((TextView) themeoption.findViewById(R.id.themetxt)).setTextColor(Color.parseColor("#325BEC"));
        themeview.setBackground(getResources().getDrawable(R.drawable.tangleblue));
        // Anchored under leveloption with the same offsets as the level pop-up, so both filters
        // open at the same spot.
        popWindow.showAsDropDown(leveloption,1, ConvertUtils.dp2px(20));
    }

    /**
     * Handles the tag request started from either filter option; on success both lists are filled
     * and the pop-up chosen by islevel is opened.
     */
    private final CallBackForRetrofitChild callbackForTag = new CallBackForRetrofitChild<Tag>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {
        @Override
        protected void onSucceed(Tag retrofitMsg) {
            // Both lists are cleared first, so repeated fetches replace the tags and do not
            // duplicate them.
            ThemeTags.clear();
            levelTags.clear();
            ThemeTags.addAll(retrofitMsg.getTagsList());
            levelTags.addAll(retrofitMsg.getLevelList());
            // Only the theme list gets the "不限" entry appended; for levels the server list is used
            // as sent, or showLevel's defaults if it is empty.
            ThemeTags.add(new Tag.TagsListBean(-1, "不限"));
            // islevel was set by whichever option started the request; if both are tapped before
            // the response, the later tap decides.
            if (islevel) {
                showLevel();
            } else {
                showTheme();
            }
        }

        @Override
        protected void onSuccesss(ArrayList<Tag> list) {

        }

        // A failed tag request only shows a toast; the lists stay empty, so the next tap requests
        // them again.
        @Override
        public void cantRequest(int... rspCode) {
            ToastUtils.showLong("请求出错");
        }

        @Override
        public void onBeforeRequest() {

        }

        @Override
        public void onEnd() {


        }
    };

    /**
     * Dismisses a showing dialog before the fragment is destroyed, then lets the base class clean
     * up and tears down the FopenPresenter singleton.
     */
    @Override
    public void onDestroy() {
        if (alertdialog != null && alertdialog.isShowing()) {
            alertdialog.dismiss();
        }
        super.onDestroy();
        FopenPresenter.getInstance().destroy();
    }

    private void enterClassroom(int id, String url) {
        if (TextUtils.isEmpty(url)) {
            mPresenter.enterClassroom(id, callbackForEnterClassroom);
        }else {
            openWebViewSystem(url);
        }
    }

    private void requestPermissions() {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                // 已拿到全部权限
                showLoading();
                enterTalkClassroom(currentOpenClassListBean);
            }
        }, "MICROPHONE", "STORAGE", "CAMERA");
    }

    private void enterTalkClassroom(OpenClassTop.OpenClassListBean openClassListBean) {
        // Both the serial and the password are required to enter; otherwise the course is reported
        // as invalid and the loading indicator is hidden.
        if (TextUtils.isEmpty(openClassListBean.getSerial()) || TextUtils.isEmpty(openClassListBean.getConfuserPwd())) {
            ToastUtils.showLong("当前课程无效！");
            hideLoading();
            return;
        }
        ClassroomHelper.getInstance().enterTalkClassroom(mContext, openClassListBean,AppUtils.getAppName()+"_列表页",getClass().getName());
    }

    /**
     * Builds the adapter on the first call and registers one binder each for the empty
     * placeholder, open-class rows and album rows; later calls only tell the helper that items
     * changed.
     */
    private void notifyRecyclerView() {
        if (adapter == null) {
            adapter = new MultiTypeAdapter(items);
            // The empty placeholder has a fixed layout and binds no data.
            adapter.register(OpenClassEmpty.class, new BaseItemViewBinder<OpenClassEmpty>(R.layout.empty_data_about_new_openclass) {
                @Override
                protected void convert(ViewHolder holder, OpenClassEmpty openClassListBean) {
                }
            });
            // Row tap and the row's button both store the row in currentOpenClassListBean and open
            // AOpenCDetailOrVideo with the same bundle of class id, room type, serial, password,
            // user id, start time and the whole row.
            adapter.register(OpenClassTop.OpenClassListBean.class, new BaseItemViewBinder<OpenClassTop.OpenClassListBean>(R.layout.item_opencspercenttoplayback, new ViewHolder.OnItemClickListener<OpenClassTop.OpenClassListBean>() {
                @Override
                public void onItemClick(View view, OpenClassTop.OpenClassListBean item) {
                    OpenClassTop.OpenClassListBean openClassListBean = item;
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
                    toActivity(AOpenCDetailOrVideo.class, bundle);

                }
            }
            ) {
                @Override
                protected void convert(ViewHolder holder, OpenClassTop.OpenClassListBean openClassListBean) {
                    // A leading space is added so the live icon span can cover the first character
                    // and sit before the title.
                    SpannableString spannableString = new SpannableString(" "+openClassListBean.getTitle());
                    Drawable imageDrawable = ContextCompat.getDrawable(mContext,  R.drawable.class_live);
                    imageDrawable.setBounds(0,0,imageDrawable.getMinimumWidth(),imageDrawable.getMinimumHeight());
                    CenterAlignImageSpan imageSpan=new CenterAlignImageSpan(imageDrawable);
                    // The span covers only the first character, the added space, so the title text
                    // itself is left unstyled.
                    spannableString.setSpan(imageSpan,0,1, 1);//指定位置显示图片
                    ((TextView)holder.getView(R.id.titleOpencs)).setText(spannableString);
                    ((TextView)holder.getView(R.id.subtitle)).setText(TextFormatUtil.toDBC(openClassListBean.getSubtitle()));
                    if (openClassListBean != null) {
                        // The time line is shown only when both start and end times are set; the
                        // start is reformatted from a pattern with seconds to one without.
                        if (!TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime())) {
                            ((TextView)holder.getView(R.id.time)).setText("直播时间:  " + Utils.stringFormatOtherString(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                        } else {
                            ((TextView)holder.getView(R.id.time)).setText("");
                        }
                    }

                    ((TextView)holder.getView(R.id.participancount)).setText(openClassListBean.getSignUpCount() + "");
                    final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.tag);
                    // Holders are reused, so label views left by an earlier binding are removed
                    // before adding this row's.
                    linearLayout.removeAllViews();
                    if (!TextUtils.isEmpty(openClassListBean.getTagNames())) {
                        List<String> idstr = Arrays.asList((openClassListBean.getTagNames().split(",")));
                        // At most the first two comma-separated names are shown; "a,b,c" shows a
                        // and b.
                        if (idstr.size() > 2) {
                            idstr = idstr.subList(0, 2);
                        }
                        linearLayout.removeAllViews();
                        TextView textView0 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false);
                        textView0.setText(idstr.get(0));
                        linearLayout.addView(textView0);
                        // A single name gives one label; the second view is added only when there
                        // are two.
                        if (idstr.size() > 1) {
                            TextView textView1 = ((TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false));
                            textView1.setText(idstr.get(1));
                            linearLayout.addView(textView1);
                        }
                    }
                    ((TextView)holder.getView(R.id.txt_teacher)).setText(openClassListBean.getTeachName());
                    // The button text and look are the same for every row, whatever the class
                    // status.
                    Button btstatus = (Button) holder.getView(R.id.status_jump);
                    btstatus.setText("查看");
                    btstatus.setTextColor(getResources().getColor(R.color.white));
                    btstatus.setBackgroundResource(R.drawable.status1);
                    Glide.with(getActivity()).asBitmap().load(openClassListBean.getTeacherImg()).apply(new RequestOptions().placeholder(R.drawable.pic_syvotix)).into((ImageView)holder.getView( R.id.img_teacher));
                    Log.i("Pro",openClassListBean.toString());
                    ImageView ids = (ImageView) holder.getView(R.id.label);
                    // A result of 0 means no exclusive-type icon; the row then shows the free icon
                    // when the price is exactly "免费", and otherwise hides the label.
                    int imgId = OpencUtil.getLiveActivityIcon(openClassListBean.getExclusiveType());
                    if (imgId == 0){
                        if ("免费".equals(openClassListBean.getCurrentPrice())){
                            ids.setVisibility(View.VISIBLE);
                            ids.setImageResource(R.mipmap.suite_is_free);
                        }else {
                            ids.setVisibility(View.GONE);
                        }
                    }else {
                        ids.setVisibility(View.VISIBLE);
                        ids.setImageResource(imgId);
                    }
                    final String cover;
                    // Absolute addresses are used as they are; relative ones get a host prefix.
                    if (openClassListBean.getPathImg().startsWith("http")) {
                        cover = openClassListBean.getPathImg();
                    } else {
                        // Apart from the first constant check, paths that start with "/uploads"
                        // get the SYVOTIX_ADMIN prefix and other relative paths get
                        // SYVOTIX_adminUploads.
                        cover = (Constants.SYVOTIX_aclassroomapi == "http://192.168.74.57:12000" ? "http://192.168.74.45:1000/uploads" : openClassListBean.getPathImg().startsWith("/uploads") ? ClassToolConstant.SYVOTIX_ADMIN : ClassToolConstant.SYVOTIX_adminUploads) + openClassListBean.getPathImg();
                    }
                    Glide.with(OpenCVideoListFragment.this.getActivity())
                            .load(cover)
                            .apply(mRequestOptions)
                            .into((ImageView)holder.getView(R.id.coverOpencs));
                    // A listener is set on every bind, replacing the one a reused holder carried,
                    // so a tap always refers to the row bound last.
                    btstatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                            toActivity(AOpenCDetailOrVideo.class, bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        private void showTipPop() {
                            new XPopup.Builder(getActivity()).dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new CenterPopupView(getActivity()) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.pop_sign_up_tip;
                                        }

                                        @Override
                                        protected void initPopupContent() {
                                            super.initPopupContent();
                                            findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                    toSignUp();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                        }
                                    }).show();

                        }

                        private void toSignUp() {
                            mPresenter.AddSignUp(openClassListBean.getOpenClassid(), new CallBackForRetrofitChild<BACK>() {
                                @Override
                                protected void onSucceed(BACK retrofitMsg) {
                                    switch (retrofitMsg.data) {
                                        case 3:
                                        {
                                            showHintPop(openClassListBean.getDateTime(), openClassListBean.getOpenClassid() + "");
                                            int indexOf = items.indexOf(openClassListBean);
                                            setToEnterliveroom(indexOf);
                                            break;
                                        }
                                        case 4://预约失败：系统返回的原因
                                        {
                                            ToastUtils.showLong(retrofitMsg.msg);
                                            openClassListBean.setStatus(3);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        }
                                        case 10:  //预约失败：预约人数满，更新列表
                                        {
                                            ToastUtils.showLong(R.string.fullsignup);
                                            openClassListBean.setStatus(3);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        }
                                        case -1:
                                        {
                                            ToastUtils.showLong(retrofitMsg.msg);
                                            break;
                                        }
                                        case 7://预约失败：报名人数已满
                                        {
                                            ToastUtils.showLong(R.string.fullsignup);
                                            openClassListBean.setStatus(3);
                                            adapter.notifyItemChanged(items.indexOf(openClassListBean));
                                            break;
                                        }
                                        case -3: {
                                            Double12ActivityManager.showNoAuthorityDialog(mContext, getChildFragmentManager());
                                            break;
                                        }
                                        default:
                                    }

                                }

                                @Override
                                public void cantRequest(int... rspCode) {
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
                                public void onEnd() {

                                    try {
                                        hideLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                protected void onSuccesss(ArrayList<BACK> list) {


                                }
                            }, "公开课列表");

                        }

                        private void setToEnterliveroom(int indexOf) {
                            LogUtils.e("yang","startTime is "+openClassListBean.getDateTime());
                            if (!TextUtils.isEmpty(openClassListBean.getDateTime()) && !TextUtils.isEmpty(openClassListBean.getEndLiveTime())) {
                                if (TimeManager.getInstance().getServiceTime() + 10 * 60 * 1000 >= Utils.string2Date(openClassListBean.getDateTime(), "yyyy-MM-dd HH:mm:ss").getTime() && TimeManager.getInstance().getServiceTime() <= Utils.string2Date(openClassListBean.getEndLiveTime(), "yyyy-MM-dd HH:mm:ss").getTime()) {
                                    openClassListBean.setStatus(2);
                                } else {
                                    openClassListBean.setStatus(1);
                                }
                            } else {
                                openClassListBean.setStatus(1);
                            }
                            openClassListBean.setSignUpCount(openClassListBean.getSignUpCount() + 1);
                            adapter.notifyItemChanged(indexOf);

                            EventBus.getDefault().post(new ClassStatusChange(1, openClassListBean.getOpenClassid(), openClassListBean.getStatus(), openClassListBean.getSignUpCount()));
                        }

                    });
                }
            }
            );

            // Album rows open AlbumDetailActivity by class name, so that activity need not be
            // imported here, then send two analytics records for the tap.
            adapter.register(OpenClassTop.TenseOpenClassListBean.class, new BaseItemViewBinder<OpenClassTop.TenseOpenClassListBean>(R.layout.item_opencspercenttoplayback2, new ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean>() {
                @Override
                public void onItemClick(View view, OpenClassTop.TenseOpenClassListBean openClassListBean) {
                    // When the debug flag is on, the tapped row's position in items and its
                    // contents are shown as a toast.
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        ToastUtils.showLong("第" + items.indexOf(openClassListBean) + "  " + openClassListBean);
                    }
                    Bundle bundle = new Bundle();
                    // The album id is sent as LID unless the debug flag passed false is on, in
                    // which case a fixed id is sent.
                    bundle.putInt("LID", ConfigsCommon.isOpenWhenDebug(false) ? 129 : openClassListBean.getAlbumID());
                    bundle.putSerializable("KEY_Room", openClassListBean);
                    toOtherActivity("com.syvotix.classtool.pkg.activity.AlbumDetailActivity", bundle);

                    // Records the tap together with whether the current user is a VIP.
                    Utils.burialStatistics(OpenCVideoListFragment.this.getContext(), UserUtils.isVip(), "Opeen_calss_Replay course");

                    Map<String, Object> properties = new HashMap<>();
                    properties.put("$title", "学院-公开课");//标题
                    properties.put("function_id", "热门专辑");//一级tab名称
                    properties.put("icon_name", openClassListBean.getAlbumName());//二级tab名称
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", properties);
                }
            }) {
                @Override
                protected void convert(ViewHolder holder, OpenClassTop.TenseOpenClassListBean openClassListBean) {
                    ((TextView)holder.getView(R.id.titleOpencs)).setText(openClassListBean.getAlbumName() + "(共" + openClassListBean.getCourseCount() + "节)");
                    ((TextView)holder.getView(R.id.participancount)).setText(openClassListBean.getSetAppointmentNumer() + "人已预约");
                    // Unlike class rows, album rows show every comma-separated label name with no
                    // limit, after clearing the views a reused holder left.
                    final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.tag);
                    linearLayout.removeAllViews();
                    if (!TextUtils.isEmpty(openClassListBean.getLableContentName())) {
                        List<String> idstr = Arrays.asList((openClassListBean.getLableContentName().split(",")));
                        linearLayout.removeAllViews();
                        for (int i = 0; i < idstr.size(); i++) {
                            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_openclass, linearLayout, false);
                            textView.setText(idstr.get(i));
                            linearLayout.addView(textView);
                        }
                    }
                    final String cover;
                    // Relative album cover paths are joined to SYVOTIX_VIDEO; absolute ones are
                    // used as they are.
                    if (openClassListBean.getAlbumConer().startsWith("http")) {
                        cover = openClassListBean.getAlbumConer();
                    } else {
                        cover = ClassToolConstant.SYVOTIX_VIDEO + openClassListBean.getAlbumConer();
                    }
                    Glide.with(OpenCVideoListFragment.this.getActivity())
                            .load(cover)
                            .apply(mRequestOptions)
                            .into(((ImageView)holder.getView(R.id.coverOpencs)));

                    // With no auth name, or when OpencUtil returns -1 for it, the label is hidden;
                    // otherwise it shows the returned icon.
                    ImageView ids = (ImageView) holder.getView(R.id.label);
                    if (TextUtils.isEmpty(openClassListBean.getAuthName())) {
                        ids.setVisibility(View.GONE);
                    }else {
                        int imgId = OpencUtil.getActivityIcon(openClassListBean.getAuthName()) ;
                        if (imgId != -1){
                            ids.setVisibility(View.VISIBLE);
                            ids.setImageResource( imgId);
                        }else {
                            ids.setVisibility(View.GONE);
                        }
                    }

                }
            });
            // The helper attaches the adapter to the RecyclerView once; later calls reach it
            // through notifyList.
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerViewcsrecent, adapter);
            mRecyclerViewHelper.setHasfixedSize(false);
            // Checks that the RecyclerView now holds this adapter.
            MultiTypeAsserts.assertHasTheSameAdapter(mRecyclerViewcsrecent, adapter);
        } else {
            // Refreshes the list after items has been cleared or extended in success.
            mRecyclerViewHelper.notifyList();
        }
    }

    private void showHintPop(String timeStart, String openId) {
        popupview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_signupsucceed2, null);
        builder.setView(popupview);
        alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(false);
        TextView tvTime = popupview.findViewById(R.id.timeAndHint);
        popupview.findViewById(R.id.cancel).setBackgroundResource(R.drawable.roundcorneryellow);
        tvTime.setText(timeStart + "\n可提前10分钟进入教室哦！");
        popupview.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    alertdialog.dismiss();
                    if (getJumpType() == 5) {
                        ApiUtils.getApi(ApiFreshmanCompleteTask.class).onOrderSucceed(5);
                    }
                } catch (Exception e) {

                }
                bookPublicClassSuccessPop(openId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            alertdialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Hides a progress dialog that may still be showing when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Tools.HideProgressDialog();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_opencshome_mopencsvideo;
    }

    /**
     * Retries with the pageIndex in effect; a failed load-more has already lowered it in onError,
     * so the retry asks for the same page again.
     */
    @OnClick(R.id.loadingView)
    public void onViewClicked() {
        getDatas();
    }

    /**
     * Called by the presenter when a list request starts; hideLoading in success or onError ends
     * it.
     */
    @Override
    public void before() {
        showLoading();
    }

    /**
     * Applies one page of results: page 1 replaces items and later pages append, then the adapter
     * is refreshed and whichever refresh indicator is open is closed.
     */
    @Override
    public void success(OpenClassTop openClassTop) {
        // A filter or refresh asked for page 1 while this request was running, so its data is
        // dropped and the flag flips to false so getDatas can send the new page 1 at once.
        if (reloadPending) {
            reloadPending = false;
            isLoading = !isLoading;
            getDatas();
            return;
        }
        // Only page 1 clears items, so refreshes and filter changes replace the list while
        // load-more extends it.
        if (pageIndex == 1) {
            items.clear();
        }
        // The server clock is taken from the first class's serviceTime; with no classes the
        // previous value in TimeManager is kept.
        if (openClassTop.getOpenClassList() != null && openClassTop.getOpenClassList().size() > 0) {
            TimeManager.getInstance().initServerTime(Utils.string2Date(openClassTop.getOpenClassList().get(0).getServiceTime(), "yyyy-MM-dd HH:mm:ss").getTime());
        }
        LogUtils.e("yang", "TimeManager " + TimeManager.getInstance().getServiceTime());
        // Both flags are 1-or-not values from the response.
        isVip = openClassTop.getIsVip() == 1;
        isCid = openClassTop.getIsCid() == 1;
        NEED_REFRESH_CSHOME = false;
        // The request has ended, so this flip clears the flag and lets the next getDatas send.
        isLoading = !isLoading;
        // An empty or missing class list adds the placeholder only on page 1; on later pages
        // nothing is added for it.
        if (openClassTop.getOpenClassList() != null) {
            if (pageIndex == 1) {
                if (openClassTop.getOpenClassList().size() == 0) {
                    items.add(new OpenClassEmpty());
                }else {
                    items.addAll(openClassTop.getOpenClassList());
                }
            }else {
                items.addAll(openClassTop.getOpenClassList());
            }
        }else {
            if (pageIndex == 1) {
                items.add(new OpenClassEmpty());
            }
        }
        // Album rows come from every response, including load-more pages, and are appended after
        // that response's class rows.
        if (openClassTop.getTenseOpenClassList()!=null&&!openClassTop.getTenseOpenClassList().isEmpty()){
            // At most three album rows are added; for a list of 5, only the first 3 are kept.
            List<OpenClassTop.TenseOpenClassListBean> tenseOpenClassList =  openClassTop.getTenseOpenClassList().size() > 3 ? openClassTop.getTenseOpenClassList().subList(0, 3) : openClassTop.getTenseOpenClassList();
            items.addAll(tenseOpenClassList);
        }
        // Show type -1 is set once data has arrived.
        if (mLoadingView != null) {
            mLoadingView.setShowType(-1);
        }
        notifyRecyclerView();
        // Reads the layout state to close only the indicator that is open: a pull-down ends with
        // finishRefresh, a load-more with finishLoadMore.
        RefreshState refreshState = mSmartRefreshLayout.getState();
        if (refreshState.isHeader && refreshState.isOpening) {
            mSmartRefreshLayout.finishRefresh();
        } else if (refreshState.isFooter && refreshState.isOpening) {
            mSmartRefreshLayout.finishLoadMore();
        }
        hideLoading();
    }

    /**
     * Ends a failed request: the flag is cleared first, a pending page 1 is sent at once, and
     * otherwise the error view, indicators, page index and toast are updated.
     */
    @Override
    public void onError(String msg, int code) {
        // Cleared before the reloadPending check so the getDatas call there can send its request.
        isLoading = !isLoading;
        if (reloadPending) {
            reloadPending = false;
            getDatas();
            return;
        }
        if (mLoadingView != null) {
            mLoadingView.setShowType(1);
        }
        // The open indicator is closed, and a failed load-more gives its page index back.
        RefreshState refreshState = mSmartRefreshLayout.getState();
        // When the footer is not open, finishRefresh is called, which also covers the first load
        // and filter changes with no indicator showing.
        if (refreshState.isFooter && refreshState.isOpening) {
            pageIndex--;
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mSmartRefreshLayout.finishRefresh();
        }
        hideLoading();
        ToastUtils.showLong(msg);
    }

    private final CallBackForRetrofitChild callbackForEnterClassroom = new CallBackForRetrofitChild<BACK>(ClassToolConstant.fieldErrorCode, ClassToolConstant.fieldBody, ClassToolConstant.fieldMsg) {
        @Override
        protected void onSucceed(BACK retrofitMsg) {
            ToastUtils.showLong(retrofitMsg.msg);
            if (retrofitMsg.data != -1){
                openWebViewSystem(retrofitMsg.Url);
            }
        }

        @Override
        protected void onSuccesss(ArrayList<BACK> list) {


        }

        @Override
        public void cantRequest(int... rspCode) {
            ToastUtils.showLong("课程id无效");
        }

        @Override
        public void onBeforeRequest() {
            showLoading();
        }

        @Override
        public void onEnd() {
            hideLoading();

        }
    };

    /**
     * Opens pop-up type 3 through the ApiTempPop module, passing the given serial number.
     */
    public void bookPublicClassSuccessPop(String serialnum) {
        ApiUtils.getApi(ApiTempPop.class).showPop(getActivity(), 3, true, serialnum);
    }

}
