/*
 * Lists the open-class albums that OpenDetailPresenter.getMyUnlockOpenCsFormer returns and opens
 * one when its row is tapped. initData creates the presenter and calls getData, which sends a
 * request only while isLoading is false. The shared callback appends each result to items. In
 * onEnd it flips isLoading back, builds or refreshes the adapter when items has entries, and shows
 * or hides the empty view. A row tap starts another activity by class name, passing the album id
 * and the tapped bean in a Bundle.
 */
package com.syvotix.classtool.pkg.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.model.MyUnlockOpenCs;
import com.syvotix.classtool.pkg.presenter.OpenDetailPresenter;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class AMyUnlockOpenCs extends BaseActivity<OpenDetailPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Stays null until the first non-empty result, and notifyRecyclerView uses that null check to
     * decide between building the adapter and refreshing it.
     */
    BaseAdapter adapter;
    /**
     * The adapter is handed this exact list, so the callback's appends reach it; replacing the
     * list after the adapter is built would leave the adapter on the old one.
     */
    List items = new Items();
    /**
     * The failure hooks below are the only place this changes, and they only decrement it; nothing
     * in this class reads it or passes it with the request.
     */
    int pageindex;
    /**
     * These empty-state views are looked up lazily on the first showNullUI call instead of being
     * bound in the view binding.
     */
    TextView msg;
    ImageView mImageViewNullView;
    View emptyview;
    private RequestOptions mRequestOptions;
    /**
     * A single callback instance serves every request that getData sends.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<MyUnlockOpenCs>("ErrorCode", "Body", "Msg") {

        @Override
        public void onBeforeRequest() {
            showLoading();
        }

        @Override
        public void onSucceed(MyUnlockOpenCs bean) {
            // Appends rather than replaces, so repeated loads accumulate; a null class list would
            // make addAll throw.
            List<OpenClassTop.TenseOpenClassListBean> list = bean.getClassList();
            items.addAll(list);
        }

        @Override
        public void onSuccesss(ArrayList list) {
        }

        @Override
        public void cantRequest(int... ints) {
            // Each failure hook steps pageindex back by one.
            pageindex--;
        }

        @Override
        public void onFailur(String... strings) {
            pageindex--;
            super.onFailur(strings);
        }

        @Override
        public void onElseCode(int code, String msg) {
            pageindex--;
            super.onElseCode(code, msg);
        }

        @Override
        public void onEnd() {
            // The toggle relies on getData having set the flag to true for this request, so the
            // flag returns to false here and getData can send again.
            isLoading = !isLoading;
            // The adapter and the load-more hook are built only once at least one item exists, so
            // an empty first result creates neither.
            if (!items.isEmpty()) {
                notifyRecyclerView();
            }
            // This runs on every end, including after a success, so the empty view is hidden again
            // once there is data.
            showNullUI(items.isEmpty());
            hideLoading();
        }
    };

    private void showNullUI(boolean empty) {
        // The message view is set up only on the first call. The same dp2px(6) value is used for
        // its top padding and for its text size.
        if (msg == null) {
            msg = findViewById(R.id.loadResult);
            msg.setPadding(0, ConvertUtils.dp2px(6), 0, 0);
            msg.setTextColor(getResources().getColor(R.color.ff999999));
            msg.setTextSize(ConvertUtils.dp2px(6));
            msg.setText(R.string.data_null_opencsmyunlock);
        }
        if (emptyview == null) {
            emptyview = findViewById(R.id.emptyView);
        }
        if (mImageViewNullView == null) {
            mImageViewNullView = findViewById(R.id.img_emptyview);
            mImageViewNullView.setImageResource(R.drawable.empty_myunlockopencs_loading);
        }
        if (empty) {
            emptyview.setVisibility(View.VISIBLE);
        } else {
            emptyview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        title.setText(R.string.title_formeropencsmyunlock);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.recyclerviewempty;
    }

    @Override
    protected void initViews() {
        mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.pic_syvotix)
                .centerCrop();
    }

    @Override
    protected void initData() {
        // The presenter must exist before getData runs, because getData calls through mPresenter.
        mPresenter = new OpenDetailPresenter(this);
        getData();
        // Pull-to-refresh and load-more on the refresh layout are off; further paging goes only
        // through RecyclerViewHelper's load-more hook.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void getData() {
        // Guards against overlapping requests: the flag stays true from here until the callback's
        // onEnd flips it back.
        if (!isLoading) {
            isLoading = !isLoading;
            mPresenter.getMyUnlockOpenCsFormer(callback);
        }
    }

    private void notifyRecyclerView() {
        // The first call with data builds the adapter and helper; later calls only ask the helper
        // to refresh the existing list.
        if (adapter == null) {
            mRecyclerView.setPadding(0, ConvertUtils.dp2px(14), 0, 0);
            mRecyclerView.setBackgroundResource(R.color.FFF6F6F9);

            adapter = new BaseAdapter<OpenClassTop.TenseOpenClassListBean>(R.layout.item_opencsrecording, items, this,
                    new ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean>() {
                        @Override
                        public void onItemClick(View view, OpenClassTop.TenseOpenClassListBean data) {
                            // indexOf matches with equals, giving the first equal position or -1,
                            // and the result is used only in the debug toast.
                            int index = items.indexOf(data);
                            if (ConfigsCommon.isOpenWhenDebug()) {
                                ToastUtils.showLong("第" + index + "  " + data);
                            }
                            Bundle bundle = new Bundle();
                            // The target activity gets the album id under LID and the whole bean
                            // under KEY_Room; putSerializable requires the bean to be
                            // Serializable.
                            bundle.putInt("LID", data.getAlbumID());
                            bundle.putSerializable("KEY_Room", data);
                            toOtherActivity("com.syvotix.apps.mschool.mspokenvideos.openclass.ADetailsOpenCsLockOr", bundle);
                            //埋点统计
                            Utils.burialStatistics(getApplicationContext(), UserUtils.isVip(), "Opeen_calss_Replay course");
                        }
                    }) {

                @Override
                protected void convert(ViewHolder helper, OpenClassTop.TenseOpenClassListBean item, int pos) {
                    helper.setText(R.id.titleOpencs, item.getAlbumName());
                    helper.setText(R.id.episodes, "共" + item.getCourseCount() + "集");
                    // Relative cover paths are resolved against the video host
                    String url = !TextUtils.isEmpty(item.getAlbumConer()) && item.getAlbumConer().startsWith("http") ? item.getAlbumConer() : ClassToolConstant.SYVOTIX_VIDEO + item.getAlbumConer();
                    Glide.with(mContext).load(url).apply(mRequestOptions).into((ImageView) helper.getView(R.id.cover));
                }
            };
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView, adapter);
            // Each load-more trigger calls getData, and the isLoading guard makes that a no-op
            // while a request is still in flight.
            mRecyclerViewHelper.canLoadmore(new RecyclerViewHelper.Loadmore() {
                @Override
                public void loadMore() {
                    getData();
                }
            }, true);

        } else {
            mRecyclerViewHelper.notifyList();
        }
    }
}
