/*
 * Shows the user's class tickets in a paged, pull-to-refresh list and lets an unused, unexpired
 * ticket be applied to one of the user's packages. onCreate wires the adapter and the refresh and
 * load-more listeners, then asks the presenter for page 0. The presenter answers through the
 * ClassTicketView callbacks. In those callbacks onSucceed advances pageIndex, either replaces
 * mClasshourList or appends to it depending on whether the layout was loading more, and then shows
 * either the list or the empty-state group. Tapping Use in a row fetches the matching packages,
 * shows a picker and submits the choice, and onUseSucceed reloads from page 0 once its dialog is
 * confirmed.
 */
package com.syvotix.apps.mmine.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrderGiftVoucherList;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetUserPackageList;
import com.syvotix.apps.mmine.bean.PrimarySchool_UseOrderGiftVoucher;
import com.syvotix.apps.mmine.presenter.ClassTicketPresenter;
import com.syvotix.apps.mmine.view.v.ClassTicketView;
import com.syvotix.apps.utils.SyvotixPickerHelper;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;

import pl.droidsonroids.gif.GifImageView;

public class ClassTicketAty extends BaseVActivity<ClassTicketPresenter> implements ClassTicketView {

    @BindView(R.id.gifView)
    GifImageView gifView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(com.syvotix.talkshowonecloud.R.id.iv_ticket_empty)
    View mIvTicketEmpty;

    @BindView(com.syvotix.talkshowonecloud.R.id.tv_ticket_empty)
    View mTvTicketEmpty;

    @BindView(com.syvotix.talkshowonecloud.R.id.group_ticket_empty)
    Group mGroupEmpty;

    /**
     * Rows requested per page; a response shorter than this is treated as the last page and turns
     * load-more off in onSucceed.
     */
    private static final int PAGE_SIZE = 10;

    private RvAdapter mRvAdapter;
    /**
     * The list the adapter shows, handed to it by reference through setList, so appending here on
     * load-more grows the adapter's data before notifyDataSetChanged; it is null until the first
     * successful response.
     */
    private List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> mClasshourList;

    @Override
    protected int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.aty_class_ticket;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText(getString(com.syvotix.talkshowonecloud.R.string.my_class_ticket));
    }

    /**
     * Next zero-based page to request: every full reload resets it to 0 and each successful
     * response increments it, so after pages 0 and 1 have loaded it holds 2 for the next
     * load-more.
     */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRvAdapter = new RvAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(mRvAdapter);

        // Pull-to-refresh restarts at page 0 but passes false as the last argument, where the
        // first load, the retry and the reload after use pass true.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                mPresenter.getOrderGiftVoucherList(pageIndex, PAGE_SIZE, false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests pageIndex exactly as the last successful response left it, so
                // it depends on onSucceed having already incremented it.
                mPresenter.getOrderGiftVoucherList(pageIndex, PAGE_SIZE, false);
            }
        });

        pageIndex = 0;
        mPresenter.getOrderGiftVoucherList(pageIndex, PAGE_SIZE, true);
    }

    /**
     * Swaps the list for the empty-state group; the empty image and text share one listener that
     * reloads from page 0 with the same arguments as the first load.
     */
    private void showNoClassTicket() {
        smartRefreshLayout.setVisibility(View.GONE);
        mGroupEmpty.setVisibility(View.VISIBLE);
        View.OnClickListener onClickListener = v -> {
            pageIndex = 0;
            mPresenter.getOrderGiftVoucherList(pageIndex, PAGE_SIZE, true);
        };
        mIvTicketEmpty.setOnClickListener(onClickListener);
        mTvTicketEmpty.setOnClickListener(onClickListener);
    }

    @Override
    public void onSucceed(PrimarySchool_GetOrderGiftVoucherList bean, int requestCode) {
        // The index moves forward before the page is inspected, so even an empty page counts as
        // loaded.
        pageIndex++;
        List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> classhourList = bean.getData().getClasshourList();

        // Example: a page of 10 rows keeps load-more enabled, while a page of 7 disables it until
        // a later response again brings at least 10.
        smartRefreshLayout.setEnableLoadMore(classhourList.size() >= PAGE_SIZE);

        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        // This state check decides append versus replace: only a response arriving during
        // load-more is appended, and the first load, a refresh or a reload replaces the whole
        // list.
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
            // 加载
            mClasshourList.addAll(classhourList);
        } else {
            // 刷新
            mClasshourList = classhourList;
        }

        // The emptiness test runs on the combined list, so a later empty page after earlier data
        // still shows the rows already loaded.
        if (mClasshourList.isEmpty()) {
            showNoClassTicket();
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            mGroupEmpty.setVisibility(View.GONE);
            mRvAdapter.setList(mClasshourList);
            mRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int requestCode) {
        // A failed response ends the pull or load-more and shows the error toast, as a network
        // error does, instead of asking again at once; pageIndex is unchanged, so the next pull or
        // load-more asks again.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.showShort(getResources().getString(R.string.neterrplz));
    }

    @Override
    public void onError(int requestCode) {
        // A network error ends the pull or load-more and shows a toast; pageIndex is unchanged, so
        // the next load-more asks for the same page again.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.showShort(getResources().getString(R.string.neterrplz));
    }

    @Override
    public void onUseSucceed(PrimarySchool_UseOrderGiftVoucher bean) {
        // Reloading happens only when the dialog's single button is pressed, and that reload is
        // what shows the ticket in its used state.
        MintDialog.build(1)
                .setTitle("使用成功")
                .setMessage("你可以在我的套餐中查看.")
                .setNeutral("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageIndex = 0;
                        mPresenter.getOrderGiftVoucherList(pageIndex, PAGE_SIZE, true);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onUseFailed(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onUseError() {
        ToastUtils.showShort(getResources().getString(R.string.neterrplz));
    }

    /**
     * Binds ticket rows from a list held by reference; the list is null until setList, and
     * getItemCount reports 0 in that case.
     */
    class RvAdapter extends RecyclerView.Adapter<VHolder> {

        private final Context mContext;
        private List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> mList;

        RvAdapter(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(com.syvotix.talkshowonecloud.R.layout.item_class_ticket, parent, false);

            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean classhourListBean = mList.get(position);
            // Captured here for the Use click below, which sends this ticket id to the presenter
            // as a string.
            int id = classhourListBean.getID();
            String courseName = classhourListBean.getCourseName(); // 课时券名称
            int courseType = classhourListBean.getCourseType();
            int type = classhourListBean.getType(); // 1课程券 2有效期券
            String expiryDate = classhourListBean.getExpiryDate(); // 到期日期
            String expiry = classhourListBean.getExpiry();// 是否过期 0不过期
            int beenUse = classhourListBean.getBeenUse(); // 是否已使用 0未使用

            holder.tvTitle.setText(courseName);
            // The row image is picked by the first substring that matches, in this order; a name
            // matching none of them falls back to the same image as the first case.
            if (courseName.contains("国际")) {
                holder.ivImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.pic_gjtc);
            } else if (courseName.contains("定制")) {
                holder.ivImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.pic_dztc);
            } else if (courseName.contains("中外")) {
                holder.ivImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.pic_zwtc);
            } else if (courseName.contains("美国")) {
                holder.ivImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.pic_mgxx);
            } else {
                holder.ivImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.pic_gjtc);
            }

            holder.tvTime.setText(expiryDate);
            // The server type code maps onto the ClassTicketType constants: 1 gives KE_SHI_QUAN, 2
            // gives YOU_XIAO_QI, and any other value gives OTHERS, which hides the type label.
            if (type == 1) {
                holder.setType(KE_SHI_QUAN);
            } else if (type == 2) {
                holder.setType(YOU_XIAO_QI);
            } else {
                holder.setType(OTHERS);
            }

            // beenUse 0 with expiry "0" gives no overlay and a visible Use button. beenUse 0 with
            // any other expiry, null included, gives the overlay with the expired icon. Any
            // non-zero beenUse gives the overlay with the used icon.
            if (beenUse == 0) {
                // 未使用
                if (TextUtils.equals("0", expiry)) {
                    // 不过期
                    holder.setShowLayer(false);
                    holder.setUsable(0);
                } else {
                    // 过期
                    holder.setShowLayer(true);
                    holder.setUsable(2);
                }
            } else {
                // 已使用
                holder.setShowLayer(true);
                holder.setUsable(1);
            }

            // The listener is replaced on every bind, so a recycled holder always uses this row's
            // id and courseType. It can only be tapped in the usable state, where tvUse is
            // visible.
            holder.tvUse.setOnClickListener(v -> {
                mPresenter.getUserPackageListNew(courseType, new ClassTicketPresenter.Listener() {
                    @Override
                    public void onSucceed(Object result) {
                        try {
                            // If result is not a list of CourseListBean, the cast or the name loop
                            // below throws inside the try, and the user sees the onFail toast.
                            List<PrimarySchool_GetUserPackageList.DataBean.CourseListBean> courseList = (List<PrimarySchool_GetUserPackageList.DataBean.CourseListBean>) result;
                            if (courseList.size() == 0) {
                                // With no package to apply the ticket to, a centred long toast is
                                // shown and no picker opens.
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("暂无可兑换的套餐");
                                return;
                            }
                            List<String> names = new ArrayList<>();
                            for (PrimarySchool_GetUserPackageList.DataBean.CourseListBean courseListBean : courseList) {
                                names.add(courseListBean.getValue());
                            }

                            // The picker reports the chosen display name, not an index, so action
                            // maps it back to the first course with an equal value; if two courses
                            // share a name, the first one's coid is always used.
                            SyvotixPickerHelper.showSinglePicker(mContext, names, null, new SyvotixPickerHelper.Listener() {
                                @Override
                                public void action(String name) {
                                    for (PrimarySchool_GetUserPackageList.DataBean.CourseListBean courseListBean : courseList) {
                                        if (TextUtils.equals(courseListBean.getValue(), name)) {
                                            String coid = courseListBean.getCoid();
                                            mPresenter.useOrderGiftVoucher(id + "", coid);
                                            break;
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            onFail();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showShort("使用失败");
                    }

                    @Override
                    public void onErr() {
                        ToastUtils.showShort("网络连接失败");
                    }

                    @Override
                    public void onEnd() {

                    }
                });
            });
        }

        @Override
        public int getItemCount() {
            // Guards the window before setList is first called, when mList is still null.
            return mList == null ? 0 : mList.size();
        }

        public void setList(List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> list) {
            mList = list;
        }

    }

    class VHolder extends RecyclerView.ViewHolder {

        @BindView(com.syvotix.talkshowonecloud.R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(com.syvotix.talkshowonecloud.R.id.tv_type)
        TextView tvType;

        @BindView(cn.galsalor.classinsdk.R.id.tv_time)
        TextView tvTime;

        @BindView(com.syvotix.talkshowonecloud.R.id.tv_use)
        TextView tvUse;

        @BindView(com.syvotix.talkshowonecloud.R.id.iv_used)
        ImageView ivUsed;

        @BindView(com.syvotix.talkshowonecloud.R.id.iv_layer)
        ImageView ivLayer;

        VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 0 shows the Use button, 1 shows the used icon, and any other value shows the expired
         * icon; the last two hide the button.
         */
        public void setUsable(int usable) {
            if (usable == 0) {
                tvUse.setVisibility(View.VISIBLE);
                ivUsed.setVisibility(View.GONE);
            } else if (usable == 1) {
                tvUse.setVisibility(View.GONE);
                ivUsed.setImageResource(com.syvotix.talkshowonecloud.R.drawable.icon_used);
                ivUsed.setVisibility(View.VISIBLE);
            } else {
                tvUse.setVisibility(View.GONE);
                ivUsed.setImageResource(com.syvotix.talkshowonecloud.R.drawable.icon_guoqi);
                ivUsed.setVisibility(View.VISIBLE);
            }
        }

        public void setShowLayer(boolean show) {
            if (show) {
                ivLayer.setVisibility(View.VISIBLE);
            } else {
                ivLayer.setVisibility(View.GONE);
            }
        }

        /**
         * The parameter is a ClassTicketType code: 0 and 1 each set their own text colour,
         * background and label string, while any other value clears both colours and hides the
         * label.
         */
        public void setType(@ClassTicketType int type) {
            tvType.setVisibility(View.VISIBLE);
            switch (type) {
                case KE_SHI_QUAN:
                    tvType.setTextColor(0xFFFF9139);
                    tvType.setBackgroundColor(0xFFFEF5D5);
                    tvType.setText(getString(com.syvotix.talkshowonecloud.R.string.class_ticket));
                    break;
                case YOU_XIAO_QI:
                    tvType.setTextColor(0xFF4FC1C5);
                    tvType.setBackgroundColor(0xFFDCF3F3);
                    tvType.setText(getString(com.syvotix.talkshowonecloud.R.string.ticket_validity));
                    break;
                default:
                    tvType.setTextColor(0);
                    tvType.setBackgroundColor(0);
                    tvType.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Marks int parameters meant to take the constants below; it is kept only in source and lists
     * no values itself, so any int is still accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ClassTicketType {

    }

    /**
     * These values line up with the setType switch: 0 and 1 pick a label style, and -1 falls
     * through to the default case.
     */
    public static final int KE_SHI_QUAN = 0;
    public static final int YOU_XIAO_QI = 1;
    public static final int OTHERS = -1;
}
