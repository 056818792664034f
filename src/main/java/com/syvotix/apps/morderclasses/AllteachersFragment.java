/*
 * Lists teachers a student can book, fetching pages through the presenter's getTeachersNew with
 * the current filters (package id resultCoid, gender, class tool, selected time, category catid)
 * and showing them in a RecyclerView with pull-to-refresh and load-more. The filters start from
 * the "bean" argument and then change through PreClassSettingActivity results and EventBus events;
 * each change reloads page 0. One shared callback merges results into mItemPreClasses, shows the
 * empty or error state through setLoadResult, and rolls indexPage back when a later page returns
 * nothing. getBookAgree stores a BookAgreeBean; while its ischeck flag is set, going to a
 * teacher's booking opens a contract-signing pop instead. EventBus is registered in getLayoutId
 * and unregistered in onDestroy.
 */
package com.syvotix.apps.morderclasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVFragment;
import com.syvotix.apps.bean.BookAgreeBean;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.bean.UpdateChangeCoidEvent;
import com.syvotix.apps.bean.UpdateChoiceTimeEvent;
import com.syvotix.apps.event.RetailStoreEvent;
import com.syvotix.apps.mhome.BannerIsShareWebActivity;
import com.syvotix.apps.model.ItemCourse;
import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.apps.morderclasses.bookclasses.PreClassSettingActivity;
import com.syvotix.apps.morderclasses.bookclasses.SelectAllClassTimeActivity;
import com.syvotix.apps.morderclasses.vip.MyTeacherActivity;
import com.syvotix.apps.morderclasses.vip.SelectedTeacherActivity;
import com.syvotix.apps.morderclasses.vip.VipBookClassBean;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.apps.wedget.ConfirmBookAgreePop;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.classorder.export.orderclass.bean.TeacherListBean;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.privacy.pkg.R;
import com.syvotix.web.export.temppop.ApiTempPop;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The title is the page name that the Sensors analytics SDK records for this fragment.
 */
@SensorsDataFragmentTitle(title = "约课")
public class AllteachersFragment extends BaseVFragment<TimeAndTeacherChoosingPresenter> {


    @BindView(com.syvotix.talkshowonecloud.R.id.iv_fragment_back)
    ImageView iv_fragment_back;
    /**
     * Shows selectedTime; getTeachers rewrites it on every reload.
     */
    @BindView(com.syvotix.talkshowonecloud.R.id.title_activity_b)
    TextView mTitleActivityB;

    /**
     * 全部时间布局
     */
    @BindView(com.syvotix.talkshowonecloud.R.id.allTime)
    TextView mAllTime;
    /**
     * Shown instead of mAllTime when a specific time is chosen; getTeachers toggles the two on
     * each reload.
     */
    @BindView(com.syvotix.talkshowonecloud.R.id.llt_selected_time)
    LinearLayout mLLtSelectedTime;

    /**
     * This builder and the colour and size values below are filled in getLayoutId from the
     * fragment's resources.
     */
    AlertDialog.Builder builder;
    int colortoolschoosedname;
    int colortoolschoosednotname;
    float sizetoolchoosed;
    float sizetoolschoosednot;

    /**
     * The value "所有时间" means no time filter. getTeachers, setLoadResult and the reset-time click
     * compare against it, and UpdateChoiceTimeEvent replaces it.
     */
    public String selectedTime = "所有时间";
    /**
     * Set to show type 0 before the first load and to -1 in the callback's onEnd after every
     * request.
     */
    @BindView(com.syvotix.talkshowonecloud.R.id.loadingView)
    LoadingView loadingView;
    /**
     * Made visible only by setLoadResult on page 0, and hidden as soon as a response carries
     * teachers.
     */
    @BindView(com.syvotix.talkshowonecloud.R.id.emptyView)
    LinearLayout emptyView;
    @BindView(com.syvotix.talkshowonecloud.R.id.img_emptyview)
    ImageButton mImgEmptyview;
    @BindView(com.syvotix.talkshowonecloud.R.id.loadResult)
    TextView loadResult;
    /**
     * Message line of the empty state; setLoadResult sets its text depending on whether any filter
     * is active.
     */
    @BindView(com.syvotix.classtool.pkg.R.id.elseText)
    TextView mElseText;
    /**
     * Action line of the empty state; a click on it goes to the elseDo case of onViewClicked.
     */
    @BindView(com.syvotix.classtool.pkg.R.id.elseDo)
    public TextView mElseDo;

    /**
     * 老师列表
     */
    @BindView(lions.pkg.R.id.recyclerView)
    RecyclerView mCategoryGridview;
    /**
     * Built over mItemPreClasses itself, so changes to that list appear after
     * mRecyclerViewHelper.notifyList.
     */
    protected BaseAdapter mHomeAdapter;
    /**
     * Wraps the RecyclerView. notifyList is called after each response, and its load-more hook
     * requests the next page.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * The same list object the adapter renders. Page-0 responses replace its contents and later
     * pages append to them.
     */
    List<TeacherListBean.TeacherBean> mItemPreClasses = new ArrayList<>();
    @BindView(com.syvotix.talkshowonecloud.R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private boolean isNeeShowTeacherSize = true;

    /**
     * Comes from the "bean" argument and is replaced by each successful getPreSetting. It is the
     * source for the default tool and package, and it is sent to PreClassSettingActivity.
     */
    private VipBookClassBean mVipBookClassBean;
    /**
     * Read with Bundle.getInt, so it is 0 when the argument is missing; it is passed unchanged to
     * every teacher request.
     */
    private int catid;
    //当前页码
    private int indexPage;
    //选中的上课工具
    private ClasstoolBean resultClasstoolBean;
    /**
     * Shared by every teacher request (refresh, load-more and getTeachers). It reads indexPage
     * when the response arrives, so page handling depends on the value the last caller left there.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<TeacherListBean>() {

        // Runs after each request: it hides the loading view, then dismissProgress refreshes the
        // list and stops the refresh animation.
        @Override
        public void onEnd() {
            if (loadingView != null) {
                loadingView.setShowType(-1);
            }
            dismissProgress();
        }

        // A response with no data counts as an empty result, not a network error.
        @Override
        public void onNullData() {
            setLoadResult(false);
        }

        @Override
        public void cantRequest(int... i) {
            // A first argument of 0 means no valid package or class tool. Any other value, or no
            // argument at all, shows the register-first message.
            if (i != null && i.length > 0 && i[0] == 0) {
                ToastUtils.showLong("请先选择有效套餐与上课工具");
            } else {
                ToastUtils.showLong(R.string.registerfirst);
            }
        }

        @Override
        protected void onSucceed(TeacherListBean teacherListBean) {
            // The returned coid is saved through UserUtils.setCoid, so later getCoid calls (the
            // exclusive-teacher dialog, the contract check) use the package the server chose.
            super.onSucceed(teacherListBean);

            UserUtils.setCoid(teacherListBean.coid);

            // On an empty page 0 the old teachers are cleared so stale rows do not stay.
            // setLoadResult then shows the empty view, or for later pages steps indexPage back.
            if (teacherListBean.teachers == null || teacherListBean.teachers.size() == 0) {
                if (indexPage == 0) {
                    mItemPreClasses.clear();
                }
                setLoadResult(false);
            } else {
                //有老师
                emptyView.setVisibility(View.GONE);
                // Page 0 replaces the list and later pages append. Example: page 0 returns 10
                // teachers, then load-more for page 1 returns 10 more, giving 20 rows.
                if (mItemPreClasses.isEmpty() == false && indexPage == 0) {
                    mItemPreClasses.clear();
                }
                mItemPreClasses.addAll(teacherListBean.teachers);

                // Hands the response's getTeacherLeftNames to the helper's pop; this is why the
                // helper must exist before the first request.
                mPopOrderclassVipHelper.popChange1to6And(teacherListBean.getTeacherLeftNames());
            }
        }

        // notifyList has to run after the list was changed in onSucceed. finishRefresh is wrapped
        // so that an exception from it does not escape onEnd.
        public void dismissProgress() {
            mRecyclerViewHelper.notifyList();
            hideLoading();
            try {
                mSmartRefreshLayout.finishRefresh();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailur(String... s) {
            // The varargs failure path delegates to the no-argument overload, which marks the
            // result as a network error.
            onFailur();
        }

        public void onFailur() {
            setLoadResult(true);
        }
    };
    private PopOrderclassVipHelper mPopOrderclassVipHelper;

    /**
     * For pages above 0 the empty or failed page is undone. Example: load-more raised indexPage to
     * 3 and got nothing, so it drops back to 2 and the next ++indexPage asks for page 3 again.
     * Only page 0 changes the empty view.
     */
    protected void setLoadResult(boolean isNetError) {
        if (indexPage != 0) {
            indexPage--;
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            // canLoad(isNetError) comes from the base class. When it returns true, the reload
            // image and network-error text are shown and both empty-state lines are hidden.
            if (canLoad(isNetError)) {
                mImgEmptyview.setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload);
                loadResult.setText(com.syvotix.talkshowonecloud.R.string.neterrplzz);
                loadResult.setVisibility(View.VISIBLE);
                mElseDo.setVisibility(View.GONE);
                mElseText.setVisibility(View.GONE);
            } else {
                mImgEmptyview.setImageResource(com.syvotix.talkshowonecloud.R.drawable.img_nodata);
                // The filtered message is used when the time is not empty and differs from "所有时间",
                // or when gender, tool or package is not -1. Otherwise the unfiltered block below
                // runs. Each branch returns on its own.
                if (!TextUtils.isEmpty(selectedTime) && (!TextUtils.equals(selectedTime, "所有时间") || resultcGenderType != -1 || resultclassTool != -1 || resultCoid != -1)) {
                    //设置过时间
                    mElseText.setText("没有找到符合条件的老师");
                    mElseText.setVisibility(View.VISIBLE);
                    mElseDo.setVisibility(View.VISIBLE);
                    mElseDo.setText("更换上课时间 >");
                    mElseDo.setBackground(null);
                    mElseDo.setText("更换上课时间 >");
                    mElseDo.setTextColor(getResources().getColor(com.syvotix.talkshowonecloud.R.color.ff162D78));
                    mElseDo.setVisibility(View.GONE);
                    return;

                }
                {
                    // Unfiltered empty list: the action line offers to contact the company, and a
                    // click on it is handled by the elseDo case.
                    mElseDo.setVisibility(View.VISIBLE);
                    mElseText.setText("您还没有老师可以预约");
                    mElseText.setVisibility(View.VISIBLE);
                    mElseDo.setVisibility(View.VISIBLE);
                    mElseDo.setText(com.syvotix.talkshowonecloud.R.string.clicktocontact_server);
                    mElseDo.setBackground(null);
                    mElseDo.setTextColor(getResources().getColor(com.syvotix.talkshowonecloud.R.color.ff162D78));
                    return;
                }

            }
        }

    }

    /**
     * Set to true when the pre-class settings screen is opened.
     */
    private boolean isClickChoice = false;// 代表有没其余的操作。

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: arguments are read, then the helper, adapter and listeners are built, and
        // only then does getDatas_notify start the first fetch, because the callback uses
        // mPopOrderclassVipHelper and mRecyclerViewHelper.
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mVipBookClassBean = (VipBookClassBean) arguments.getSerializable("bean");
            catid = arguments.getInt("catid");
            if (mVipBookClassBean != null) {
                if (mVipBookClassBean.ClassToolslist != null) {
                    // No break here, so the last tool with IsSelected == 1 wins. If none is
                    // flagged, resultClasstoolBean stays null and resultclassTool stays -1.
                    for (int i1 = 0; i1 < mVipBookClassBean.ClassToolslist.size(); i1++) {

                        ClasstoolBean classtoolBean = mVipBookClassBean.ClassToolslist.get(i1);
                        if (classtoolBean.IsSelected == 1) {
                            resultClasstoolBean = classtoolBean;
                            resultclassTool = classtoolBean.ClassTools;
                        }
                    }
                }
                if (mVipBookClassBean.OrdersList != null) {
                    // Likewise the last order with IsDefault == 1 sets resultCoid; if none is
                    // flagged it stays -1.
                    for (int i = 0; i < mVipBookClassBean.OrdersList.size(); i++) {
                        ItemCourse coursepakeageBean = mVipBookClassBean.OrdersList.get(i);
                        if (coursepakeageBean.IsDefault == 1) {
                            resultCoid = coursepakeageBean.COID;
                        }
                    }
                }
            }

        }


        // Created before any request, because the shared callback's onSucceed calls it.
        mPopOrderclassVipHelper = new PopOrderclassVipHelper(mActivity);

        // Top padding equal to the status bar height keeps the content below the status bar.
        rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        //默认
        dataForBookAnalysis.put("book_method", "按老师约课");
        // With clipToPadding off, the 16dp bottom padding lets the last card scroll clear of the
        // bottom edge instead of being cut off.
        mCategoryGridview.setClipToPadding(false);
        mCategoryGridview.setBackgroundColor(Color.parseColor("#FFF5F6FA"));
        mCategoryGridview.setPadding(0, 0, 0, SizeUtils.dp2px(16));
        // Binds one TeacherBean per row from the item_teacher_order_new_1 layout.
        mRecyclerViewHelper = new RecyclerViewHelper(mCategoryGridview,
                mHomeAdapter = new BaseAdapter<TeacherListBean.TeacherBean>(com.syvotix.talkshowonecloud.R.layout.item_teacher_order_new_1, mItemPreClasses, mActivity) {
                    @Override
                    public void convert(ViewHolder holder, final TeacherListBean.TeacherBean item, final int position) {
                        // With no avatar URL a default head is picked by sex: 0 gives index 0 and
                        // any other value gives index 1. The same drawable serves as Glide's
                        // placeholder and error image.
                        if (TextUtils.isEmpty(item.avatar)) {
                            ((RoundImage2) holder.getView(com.syvotix.classtool.pkg.R.id.head))
                                    .setImageResource(S.head[item.sex == 0 ? 0 : 1]);
                        } else {
                            Glide.with((Activity) AllteachersFragment.this.mActivity)
                                    .load(item.avatar)
                                    .placeholder(S.head[item.sex == 0 ? 0 : 1])
                                    .error(S.head[item.sex == 0 ? 0 : 1])
                                    .into((RoundImage2) holder.getView(com.syvotix.classtool.pkg.R.id.head));
                        }

                        TextView btnBook = (TextView) holder.getView(com.syvotix.talkshowonecloud.R.id.toClass);

                        // The button background is tinted dark blue when bookable and grey with
                        // the "不可预约" text when cantBook() is true; disabling it also stops button
                        // clicks.
                        int bgColor = Color.parseColor("#ff00269a");
                        if (item.cantBook()) {
                            bgColor = Color.parseColor("#FF8A96BB");
                            btnBook.setText("不可预约");
                            btnBook.setEnabled(false);
                        } else {
                            btnBook.setText("预约");
                            btnBook.setEnabled(true);
                        }
                        btnBook.getBackground().setTint(bgColor);

                        // Listeners are set on every bind, so a recycled row never keeps the
                        // previous teacher's action. Bookable exclusive tutors (IsSpecialTutor ==
                        // 2) open the exclusive dialog and the others go to toTeacherDetail;
                        // non-bookable rows still go to toTeacherDetail.
                        if (item.cantBook() == false) {
                            holder.itemView.setOnClickListener(v -> {
                               if( item.IsSpecialTutor==2){
                                   showDialog(item,position);
                               }else{
                                   toTeacherDetail(item);
                               }
                               
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });


                        } else {
                            holder.itemView.setOnClickListener(v -> {
                                toTeacherDetail(item);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            });
                        }


                        TextView names = (TextView) holder.getView(com.zalnotra.R.id.name);
                        ImageView iv_teacherState = (ImageView) holder.getView(com.syvotix.talkshowonecloud.R.id.iv_teacherState);
                        ImageView iv_attention = (ImageView) holder.getView(com.syvotix.talkshowonecloud.R.id.iv_attention);
                        RatingBar ratingbar = (RatingBar) holder.getView(com.syvotix.talkshowonecloud.R.id.ratingbar);
                        TextView tv_score = (TextView) holder.getView(com.syvotix.talkshowonecloud.R.id.tv_score);
                        ImageView exclusive = (ImageView) holder.getView(com.syvotix.talkshowonecloud.R.id.iv_exclusive);
                        names.setText(item.fullname);
                        // The exclusive badge is shown only for IsSpecialTutor == 1, which is not
                        // the value that triggers the dialog.
                        exclusive.setVisibility(item.IsSpecialTutor == 1 ? View.VISIBLE : View.GONE);

                        float score = item.Star;//老师平均星级
                        ratingbar.setRating(score);
                        // Formatted to one decimal in the default locale; for example a Star of
                        // 4.0 shows "4.0分".
                        tv_score.setText(String.format("%.1f", score) + "分");
//                老师状态为繁忙时或者可预约
                        if (item.cantBook() == false) {
                            iv_teacherState.setVisibility(View.VISIBLE);
                            int getState = item.state;
                            switch (getState) {
                                case 2://老师状态繁忙
                                    if (item.followed) {//老师已关注
                                        iv_attention.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_attention.setVisibility(View.GONE);
                                    }
                                    iv_teacherState.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.orderclass_busy);
                                    break;
                                case 3://老师状态可预约
                                    if (item.followed) {//老师已关注
                                        iv_attention.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_attention.setVisibility(View.GONE);
                                    }
                                    iv_teacherState.setImageResource(com.syvotix.classorder.pkg.R.mipmap.orderclass_free);
                                    break;
                                default:
                                    if (item.followed) {
                                        iv_attention.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_attention.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        } else {
                            iv_teacherState.setVisibility(View.INVISIBLE);
                            if (item.followed) {
                                iv_attention.setVisibility(View.VISIBLE);
                            } else {
                                iv_attention.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // Pull-to-refresh sets indexPage to 0 inside the argument list, so the callback treats the
        // response as page 0 and replaces the list. The loading callbacks are empty; onEnd does
        // the teardown.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            isNeeShowTeacherSize = true;
            getPresenter().getTeachersNew(callback, new OnBaseCallBackLoading() {
                @Override
                public void showLoading(int i, Object o) {

                }

                @Override
                public void dismissLoading(int i, String s) {

                }
            }, resultCoid, resultcGenderType, resultclassTool, selectedTime, indexPage = 0, catid);
        });


        // Load-more raises indexPage before the request, for example from 0 to 1. If that page is
        // empty, setLoadResult steps it back.
        mRecyclerViewHelper.canLoadmore(() -> getPresenter().getTeachersNew(callback, new OnBaseCallBackLoading() {
            @Override
            public void showLoading(int i, Object o) {

            }

            @Override
            public void dismissLoading(int i, String s) {

            }
        }, resultCoid, resultcGenderType, resultclassTool, selectedTime, ++indexPage, catid), true);
        if (loadingView != null) {
            loadingView.setShowType(0);
        }
        // The first load fetches both the booking settings and page 0 of teachers.
        getDatas_notify();
        //判断是否显示弹窗签约弹窗
        if (ConfigsCommon.isOpenWhenTest == false) {
            getBookAgree();
        }

    }

    /**
     * While a contract must be signed, this opens the signing pop in booking mode and returns
     * before any booking starts.
     */
    private void toTeacherDetail(TeacherListBean.TeacherBean item) {
        if (mBookAgreeBean != null && mBookAgreeBean.ischeck) {
            showAgreeBookPop(true);
            return;
        }


        ClasstoolBean classtoolBean = resultClasstoolBean;
        // Fallback when no tool was chosen: the first tool flagged IsSelected == 1 in the current
        // bean, which getPreSetting may have refreshed.
        if (resultClasstoolBean == null && mVipBookClassBean != null && mVipBookClassBean.ClassToolslist != null) {
            for (int i1 = 0; i1 < mVipBookClassBean.ClassToolslist.size(); i1++) {
                ClasstoolBean classtoolBeanItem = mVipBookClassBean.ClassToolslist.get(i1);
                if (classtoolBeanItem.IsSelected == 1) {
                    classtoolBean = classtoolBeanItem;
                    break;
                }
            }
        }
        // Starts booking with the current package id, which may still be -1, the chosen tool
        // (possibly null) and the teacher's avatar, name and tuid.
        PreClassActivity.startBook(new PreClassActivity.PreClassBean(resultCoid, classtoolBean, item.avatar, item.fullname, item.tuid));
        dataForBookAnalysis.put("has_recommend", item.followed);
        // sex 1 is recorded as male and any other value as female.
        dataForBookAnalysis.put("teacher_gender", item.sex == 1 ? "男" : "女");


        ((SelectedTeacherActivity) mActivity).markClickEvent("TutorList_Teacher_select");


    }

    /**
     * Exclusive-teacher dialog. The first button opens MyTeacherActivity with the package id saved
     * by the last teacher response. The second unstars the teacher on the server and removes the
     * row locally without reloading.
     */
    private void showDialog(TeacherListBean.TeacherBean item, int position) {
        mPopOrderclassVipHelper.popExclusiveTeacher(item.fullname, new PopOrderclassVipHelper.ExclusiveCallback() {
            @Override
            public void btnFirstClick() {
                Intent in = new Intent();
                in.setClass(getActivity(), MyTeacherActivity.class);
                in.putExtra("coid", UserUtils.getCoid());
                in.putExtra("TO_WHERE", "CHOOSE_TEACHER_FRAGMENT");
                startActivity(in);
            }

            @Override
            public void btnSecondClick() {
                // Going through String.valueOf accepts tuid as a number or as a numeric string; a
                // non-numeric value throws NumberFormatException.
                int tuid = Integer.parseInt(String.valueOf(item.tuid));
                getPresenter().unStartTeacher(tuid, UserUtils.getCoid(), "", "");

                // position is the bind position captured when the row's listener was set.
                mHomeAdapter.notifyItemRemoved(position);
                mItemPreClasses.remove(position);
                mHomeAdapter.setData(mItemPreClasses);
            }
        });

    }

    /**
     * 获取到全部老师
     */
    public void getTeachers() {
        // Always reloads from page 0 with the current filters, then updates the header to match
        // selectedTime.
        getPresenter().getTeachersNew(callback, new OnBaseCallBackLoading() {
            @Override
            public void showLoading(int i, Object o) {
            }

            @Override
            public void dismissLoading(int i, String s) {
            }
        }, resultCoid, resultcGenderType, resultclassTool, selectedTime, indexPage = 0, catid);

        // contains is used, so any time text that includes "所有时间" counts as no time filter.
        if (selectedTime.contains("所有时间")) {
            mLLtSelectedTime.setVisibility(View.GONE);
            mAllTime.setVisibility(View.VISIBLE);
        } else {
            mAllTime.setVisibility(View.GONE);
            mLLtSelectedTime.setVisibility(View.VISIBLE);
        }
        mTitleActivityB.setText(selectedTime);
    }

    /**
     * Butter Knife sends clicks on the listed view ids here, and the switch dispatches on
     * view.getId().
     */
    @OnClick({2131365637, 2131365636, 2131362761, 2131362785, 2131366405, 2131363483, 2131363526})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syvotix.classtool.pkg.R.id.elseDo://电话联系公司
                MyActivityUtils.toCallcompany(null);
                break;
            case com.syvotix.talkshowonecloud.R.id.emptyView://点击啊重新加载
                // Tapping the empty view reloads only when the base class's canLoad() allows it.
                if (canLoad()) {
                    getDatas_notify();
                }
                break;
            case cn.galsalor.liveroom.R.id.iv_close:
            // These three views clear only the time filter back to "所有时间"; the gender, tool and
            // package filters stay. The reload runs even when no time was set.
            case com.syvotix.talkshowonecloud.R.id.title_activity_b:
            case com.syvotix.talkshowonecloud.R.id.iv_left_time:
                if (TextUtils.isEmpty(selectedTime) || TextUtils.equals(selectedTime, "所有时间")) {
//                    所有时间
                } else {
                    selectedTime = "所有时间";
                }
                getDatas_notify();
                dataForBookAnalysis.put("book_method", "按老师约课");
                break;
            case com.syvotix.talkshowonecloud.R.id.iv_fragment_back:
                getActivity().finish();
                break;

            case com.syvotix.talkshowonecloud.R.id.title_activity_:
                //跳转所有时间
                showAlltime();
                ((SelectedTeacherActivity) mActivity).markClickEvent("TimeList_Time_mode");
                break;
            case com.syvotix.talkshowonecloud.R.id.tv_pre_setting:
                // Only filters that differ from -1 are sent. The screen's result comes back to
                // onActivityResult under GO_PRECLASS_SETTING.
                if (mVipBookClassBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", mVipBookClassBean);
                    if (resultcGenderType != -1) {
                        intent.putExtra("resultcGenderType", resultcGenderType);
                    }
                    if (resultclassTool != -1) {
                        intent.putExtra("resultclassTool", resultclassTool);
                    }
                    if (resultCoid != -1) {
                        intent.putExtra("resultCoid", resultCoid);
                    }

                    intent.setClass(getActivity(), PreClassSettingActivity.class);
                    startActivityForResult(intent, GO_PRECLASS_SETTING);
                    isClickChoice = true;
                } else {
                    ToastUtils.showShort("暂未获取到数据,请稍后重试");
                }


                //上课条件筛选 代码埋点
                Map<String, Object> map = new HashMap<>();
                map.put("function_id", "约课_筛选");
                map.put("$title", "约课");
                map.put("icon_name", "筛选");
                AnalysisUtils.getInstance().analysisClickIcon(map);
                break;
        }
    }

    /**
     * Both requests are asynchronous, so the teacher fetch uses the filters as they are now, not
     * values from the new settings.
     */
    private void getDatas_notify() {
        getPreSetting();
        getTeachers();
    }

    /**
     * Runs only once a bean exists. On success it replaces mVipBookClassBean; resultCoid and
     * resultclassTool are not recomputed from it, and all other outcomes are ignored.
     */
    private void getPreSetting() {
        if (mVipBookClassBean != null) {
            getPresenter().getAppointmentSettingFromHome(new CallBackForRetrofitChild<VipBookClassBean>(0) {

                @Override
                public void onEnd() {

                }

                @Override
                public void onNullData() {

                }

                @Override
                public void cantRequest(int... i) {

                }

                @Override
                protected void onSucceed(VipBookClassBean vipBookClassBean) {
                    super.onSucceed(vipBookClassBean);
                    mVipBookClassBean = vipBookClassBean;
                }

                @Override
                public void onFailur(String... s) {

                }

            });
        }
    }


    /**
     * The same Bundle is reused for every time-picker launch.
     */
    Bundle mBundle = new Bundle();

    /**
     * Opens the time picker with tochoosetime = 1; the chosen time comes back as an
     * UpdateChoiceTimeEvent.
     */
    private void showAlltime() {
        mBundle.putInt("tochoosetime", 1);
        toAWithBundle(SelectAllClassTimeActivity.class, mBundle);
    }

    @Override
    protected int getLayoutId() {
        // Reads resources and registers with EventBus while the layout id is requested, which is
        // before any event handler here can run.
        builder = new AlertDialog.Builder(mActivity, com.syvotix.talkshowonecloud.R.style.ActionSheetDialogStyle);
        colortoolschoosedname = getResources().getColor(com.syvotix.talkshowonecloud.R.color.f444444);
        colortoolschoosednotname = getResources().getColor(com.syvotix.talkshowonecloud.R.color.f999999);
        sizetoolchoosed = getResources().getDimension(lions.pkg.R.dimen.dp_5);
        sizetoolschoosednot = getResources().getDimension(lions.pkg.R.dimen.dp_4);
        EventBus.getDefault().register(this);
        return com.syvotix.talkshowonecloud.R.layout.fragment_allteachersnew;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the light status bar each time the fragment is shown again.
        if (hidden == false) {
            BarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the settings screen counts. Missing extras become -1 (no filter),
        // and a null classToolBean makes toTeacherDetail fall back to the bean's selected tool.
        if (requestCode == GO_PRECLASS_SETTING && resultCode == Activity.RESULT_OK) {
            resultCoid = data.getIntExtra("COID", -1);
            resultclassTool = data.getIntExtra("classTool", -1);
            resultClasstoolBean = (ClasstoolBean) data.getSerializableExtra("classToolBean");
            resultcGenderType = data.getIntExtra("GenderType", -1);
            getTeachers();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateChangeCoidEvent coiEvent) {
        // A package change clears the package filter, so the reload and the contract check fall
        // back to UserUtils.getCoid().
        resultCoid = -1;

        getTeachers();
        //更改预约设置
        getPreSetting();
    }

    //约课埋点数据
    public static Map<String, Object> dataForBookAnalysis = new HashMap<>();

    //选择时间变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(UpdateChoiceTimeEvent coiEvent) {

        // Sets the new time, switches the tracked booking method to by-time, reloads, and checks
        // the contract again for the current package.
        if (coiEvent != null) {
            selectedTime = coiEvent.time;
            dataForBookAnalysis.put("book_method", "按时间约课");
            getDatas_notify();
            if (ConfigsCommon.isOpenWhenTest == false) {
                getBookAgree();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    public static final int GO_PRECLASS_SETTING = 2;// 去预约设置界面
    /**
     * Together with isShowed, this keeps the non-booking signing pop from showing twice for the
     * same package.
     */
    private int beforeCoid;//同一个套餐只显示一次签约弹窗
    int userCoid = UserUtils.getCoid();

    /**
     * -1 means no package was picked. setLoadResult and the settings intent treat it as unset, and
     * the contract calls then fall back to UserUtils.getCoid().
     */
    private int resultCoid = -1;//代表默认选择的套餐

    /**
     * -1 means no class tool filter.
     */
    private int resultclassTool = -1;//代表默认选择的上课工具

    /**
     * -1 means no gender filter.
     */
    private int resultcGenderType = -1;//代表默认选择的教师性别

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(RetailStoreEvent retailStoreEvent) {
        // Only type 1 is handled: after 150 ms a temporary pop is shown through ApiTempPop. Other
        // types are ignored.
        if (retailStoreEvent == null) {
            return;
        }
        if (retailStoreEvent.type == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApiUtils.getApi(ApiTempPop.class).showPop(mActivity, 1, "");
                }
            }, 150);
        }
    }

    public void showAgreeBookPop(boolean isBookTeacher) {
        // Returns unless the contract response says signing is needed; before getBookAgree
        // succeeds this always returns.
        if (mBookAgreeBean == null || !mBookAgreeBean.ischeck) {
            return;//只有套餐需要去签约才弹出这个弹窗
        }
        if (isBookTeacher == false) {
            //同一套餐仅弹一次窗
            int coid = resultCoid == -1 ? UserUtils.getCoid() : resultCoid;
            if (isShowed == true && beforeCoid == coid) {
                return;
            }
            beforeCoid = coid;
            isShowed = true;
            if (mBookAgreeBean != null && mBookAgreeBean.ischeck) {

                ConfirmBookAgreePop pop = new ConfirmBookAgreePop(getActivity(), mBookAgreeBean.coursename, 10);
                pop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                    @Override
                    public void onConfirm() {

                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "签订合同引导弹窗");
                        map.put("popup_position", "约课");
                        map.put("is_close", false);//是否为关闭事件（false/ true）
                        map.put("element_name", "前往");//元素名称
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);/*发起埋点*/


                        //跳转URL页面
                        if (mBookAgreeBean.ischeck) {

                            Intent intent = new Intent();
                            intent.putExtra("link_url", mBookAgreeBean.redirecturl);
                            intent.putExtra("is_show_choicefile_pop", true);
                            intent.setClass(AllteachersFragment.this.getActivity(), BannerIsShareWebActivity.class);
                            AllteachersFragment.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void cancle(int i) {
                        //关闭弹窗事件
                        if (i != 1) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("popup_title", "签订合同引导弹窗");
                            map.put("popup_position", "约课");
                            map.put("is_close", true);//是否为关闭事件（false/ true）
                            map.put("element_name", "关闭");//元素名称
                            if (i == -1) {
                                map.put("colse_position", "右上角");//关闭位置
                            } else {
                                map.put("colse_position", "蒙版");//关闭位置
                            }
                            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);/*发起埋点*/

                        }
                    }
                });
                new XPopup.Builder(getActivity())
                        .asCustom(pop).show();
            }
        } else {
            // Booking mode shows the pop every time, but it still records the package, so a later
            // non-booking call for the same package is skipped.
            int coid = resultCoid == -1 ? UserUtils.getCoid() : resultCoid;
            beforeCoid = coid;
            isShowed = true;
            ConfirmBookAgreePop pop = new ConfirmBookAgreePop(getActivity(), mBookAgreeBean.coursename + "", 10);
            pop.setOnConfirmListern(new ConfirmBookAgreePop.OnConfirmListern() {
                @Override
                public void onConfirm() {

                    Map<String, Object> map = new HashMap<>();
                    map.put("popup_title", "签订合同引导弹窗");
                    map.put("popup_position", "约课");
                    map.put("is_close", false);//是否为关闭事件（false/ true）
                    map.put("element_name", "前往");//元素名称
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);/*发起埋点*/

                    //跳转URL页面
                    if (mBookAgreeBean.ischeck) {

                        Intent intent = new Intent();
                        intent.putExtra("link_url", mBookAgreeBean.redirecturl);
                        intent.putExtra("is_show_choicefile_pop", true);
                        intent.setClass(AllteachersFragment.this.getActivity(), BannerIsShareWebActivity.class);
                        AllteachersFragment.this.startActivity(intent);
                    }
                }

                @Override
                public void cancle(int i) {
                    //关闭弹窗事件
                    if (i != 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("popup_title", "签订合同引导弹窗");
                        map.put("popup_position", "约课");
                        map.put("is_close", true);//是否为关闭事件（false/ true）
                        map.put("element_name", "关闭");//元素名称
                        // In booking mode every tracked close is logged as bottom-middle.
                        if (i == -1) {
                            map.put("colse_position", "底部中间");//关闭位置
                        } else {
                            map.put("colse_position", "底部中间");//关闭位置
                        }
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);/*发起埋点*/

                    }
                }
            });
            new XPopup.Builder(getActivity())
                    .asCustom(pop).show();
        }
    }

    /**
     * Null until getBookAgree succeeds; while it is null the booking flow is not gated.
     */
    private BookAgreeBean mBookAgreeBean;
    private boolean isNetSuccess;
    private boolean isShowed;

    /**
     * Posts the current package id, signed by URLUtils.addSign, and only stores the reply. The pop
     * is shown later from toTeacherDetail, so taps made before the reply arrives are not gated.
     */
    public void getBookAgree() {


        HashMap signMap = new HashMap<>();
        int coid = resultCoid == -1 ? UserUtils.getCoid() : resultCoid;
        signMap.put("COID", coid + "");
        URLUtils.addSign(signMap);
        HttpUtil.postURLcommon("GetUserElectronicContract  ", signMap, new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<BookAgreeBean>() {


            @Override
            public void onEnd() {

            }


            @Override
            public void onFailur(String... s) {
                // On failure a shared-preferences flag is set to false and the previous
                // mBookAgreeBean stays as it was.
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            protected void onSucceed(BookAgreeBean s) {
                mBookAgreeBean = s;
                isNetSuccess = true;
            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            protected void onElseCode(int code, String actionName) {
            }
        });
    }
}
