/*
 * Shows one tab's class tickets in a RecyclerView inside a pull-to-refresh layout. The fragment
 * never requests data itself: it sets pageInex and calls the activity's loadSingleData with its
 * type, and the activity hands each page back through notiFyData, which merges it into mList and
 * redraws. Rows offer a use button for unused, unexpired tickets. Tapping it fetches the packages
 * the ticket fits, lets the user pick one by name, and asks the presenter to apply the ticket.
 */
package com.syvotix.apps.mmine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrderGiftVoucherList;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetUserPackageList;
import com.syvotix.apps.mmine.presenter.ClassTicketPresenter;
import com.syvotix.apps.utils.SyvotixPickerHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyClassCouponActivity (argument "type": 0 all, 1 used, 2 expired): its tickets in a
 * refreshable list, pages asked of the activity (loadSingleData) and handed back by notiFyData.
 */
public class MyClassCouponFragment extends Fragment {
    /** The page to ask for next; the activity resets it to 0 for a reload. */
    public int pageInex = 0;
    private int type;
    private final List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> mList = new ArrayList<>();
    private SmartRefreshLayout mRefresh;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private TextView mEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the tab falls back to type 0, all tickets.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_my_class_coupon, container, false);
        mRefresh = view.findViewById(R.id.smartRefreshLayout);
        mEmpty = view.findViewById(R.id.tv_ticket_empty);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads mList directly, so every change to mList must be followed by
        // notifyDataSetChanged, which show does.
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_ticket, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind(holder.itemView, mList.get(position));
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        rv.setAdapter(mAdapter);
        // A pull resets pageInex so the answer replaces the list; load-more keeps it, so the
        // answer is appended.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            pageInex = 0;
            activity().loadSingleData(type);
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> activity().loadSingleData(type));
        // The view is built with pageInex at 0, so the first page that comes back clears whatever
        // mList held from an earlier view.
        pageInex = 0;
        activity().loadSingleData(type);
        return view;
    }

    private MyClassCouponActivity activity() {
        return (MyClassCouponActivity) requireActivity();
    }

    private void bind(View row, PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean ticket) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(ticket.getCourseName());
        ((TextView) row.findViewById(R.id.tv_time)).setText(ticket.getExpiryDate());
        TextView tvType = row.findViewById(R.id.tv_type);
        tvType.setText(ticket.getType() == 1 ? getString(R.string.class_ticket) : getString(R.string.ticket_validity));
        // A ticket can be used only when BeenUse is 0 and Expiry is "0". Otherwise the stamp
        // replaces the button: the used icon when BeenUse is nonzero, and the expired icon when
        // BeenUse is 0 but Expiry is not "0".
        boolean usable = ticket.getBeenUse() == 0 && TextUtils.equals("0", ticket.getExpiry());
        View use = row.findViewById(R.id.tv_use);
        use.setVisibility(usable ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.iv_used).setVisibility(usable ? View.GONE : View.VISIBLE);
        ((android.widget.ImageView) row.findViewById(R.id.iv_used)).setImageResource(ticket.getBeenUse() != 0 ? R.drawable.icon_used : R.drawable.icon_guoqi);
        // The presenter's answer comes to this listener, not to the fragment. The result is the
        // package CourseList, which is an empty list rather than null when the server sends no
        // body.
        use.setOnClickListener(v -> activity().getPresenter().getUserPackageListNew(ticket.getCourseType(), new ClassTicketPresenter.Listener() {
            @Override
            public void onSucceed(Object result) {
                List<PrimarySchool_GetUserPackageList.DataBean.CourseListBean> courses = (List<PrimarySchool_GetUserPackageList.DataBean.CourseListBean>) result;
                if (courses.isEmpty()) {
                    ToastUtils.showShort("暂无可兑换的套餐");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (PrimarySchool_GetUserPackageList.DataBean.CourseListBean course : courses) names.add(course.getValue());
                // The picker returns only a name, so it is matched back to a course by Value; if
                // two packages share a name, the first one is used. The use request's result goes
                // to the presenter's ClassTicketView.
                SyvotixPickerHelper.showSinglePicker(getContext(), names, null, name -> {
                    for (PrimarySchool_GetUserPackageList.DataBean.CourseListBean course : courses) {
                        if (TextUtils.equals(course.getValue(), name)) {
                            activity().getPresenter().useOrderGiftVoucher(ticket.getID() + "", course.getCoid());
                            break;
                        }
                    }
                });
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
        }));
    }

    /** A page came in: the first replaces the list, a later one is added to it. */
    public void notiFyData(List<PrimarySchool_GetOrderGiftVoucherList.DataBean.ClasshourListBean> page) {
        // Example: at pageInex 0 a page of rows replaces mList and pageInex becomes 1; the next
        // load-more page is added after them and pageInex becomes 2.
        if (pageInex == 0) mList.clear();
        if (page != null) mList.addAll(page);
        pageInex++;
        finishLoad();
        // Load-more stays on only while a full page came back; a null or shorter page means the
        // list has reached its end.
        if (mRefresh != null) mRefresh.setEnableLoadMore(page != null && page.size() >= MyClassCouponActivity.PAGE_SIZE);
        show();
    }

    public void cleanData() {
        mList.clear();
        show();
    }

    public void finishLoad() {
        // Before the view exists there is no layout to stop, so the call does nothing.
        if (mRefresh == null) return;
        activity().dissMissRefresh(mRefresh);
        mRefresh.finishLoadMore();
    }

    /**
     * Does nothing before onCreateView; afterwards it redraws and shows the empty text when no
     * ticket is listed.
     */
    private void show() {
        if (mAdapter == null) return;
        mAdapter.notifyDataSetChanged();
        mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
