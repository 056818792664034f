/*
 * Loads a list of album entries through OpenDetailPresenter.getMyUnlockOpenCsFormer and shows them
 * in a RecyclerView, or shows an empty-state view when none arrive. onViewCreated resets the
 * cached views and adapter, logs a screen-view analytics event and calls getData, which starts the
 * request and hands over callback. The callback appends each successful result to the shared items
 * list, and its onEnd clears the loading flag, builds or refreshes the adapter when items exist
 * and toggles the empty view. The isLoading flag shared by getData and onEnd stops a second
 * request from starting while one is still running.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.adapter.AdapterForAlbum;
import com.syvotix.classtool.pkg.base.BaseFragment;
import com.syvotix.classtool.pkg.model.AlbumInfoEvent;
import com.syvotix.classtool.pkg.presenter.OpenDetailPresenter;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenClassAlbumOfMineFragment extends BaseFragment<OpenDetailPresenter> {
    RecyclerViewHelper mRecyclerViewHelper;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    BaseAdapter adapter;
    TextView msg;
    /**
     * This same list object is handed to AdapterForAlbum, so items added by the callback appear
     * after notifyList without passing a new list.
     */
    List items = new Items();
    View emptyview;
    ImageView mImageViewNullView;
    /**
     * getData flips this to true and onEnd flips it back; since both flip it rather than assign a
     * value, each started request must reach onEnd exactly once.
     */
    private boolean isLoading;
    private RequestOptions mRequestOptions;

    @Override
    protected int setContentView() {
        return R.layout.openc_fragment_album_mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.pic_syvotix)
                .centerCrop();
        mPresenter = new OpenDetailPresenter(this);
        // Clearing items and nulling the cached views and adapter makes a recreated view start
        // empty. showNullUI then looks its views up in the new layout, and notifyRecyclerView
        // builds a new adapter for the new RecyclerView instead of refreshing one tied to the old
        // view.
        items.clear();
        adapter = null;
        mRecyclerViewHelper = null;
        msg = null;
        emptyview = null;
        mImageViewNullView = null;
        Map map = new HashMap();
        map.put("$title", "我的专辑");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", map);
        getData();
    }

    /**
     * Finds and styles the empty-state text, container and image only on the first call after
     * onViewCreated. It then shows the container when b is true and hides it when b is false.
     */
    private void showNullUI(boolean b) {
        if (msg == null) {
            msg = (TextView) findViewById(R.id.loadResult);
            msg.setPadding(0, ConvertUtils.dp2px(6), 0, 0);
            msg.setTextColor(getResources().getColor(R.color.ff999999));
            msg.setTextSize(ConvertUtils.dp2px(6));
            msg.setText(R.string.data_null_opencsmyunlock);
        }
        if (emptyview == null) {
            emptyview = findViewById(R.id.emptyView);
        }
        if (mImageViewNullView == null) {
            mImageViewNullView = (ImageView) findViewById(R.id.img_emptyview);
            mImageViewNullView.setImageResource(R.drawable.empty_myunlockopencs_loading);
        }
        if (b) {
            emptyview.setVisibility(View.VISIBLE);
        } else {
            emptyview.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without doing anything while a request is running. Otherwise it marks loading and
     * starts the presenter request, whose outcome arrives through callback.
     */
    private void getData() {
        if (!isLoading) {
            isLoading = !isLoading;
            mPresenter.getMyUnlockOpenCsFormer(callback);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private final CallBackForRetrofitChild<OpenClassTop.TenseOpenClassListBean> callback = new CallBackForRetrofitChild<OpenClassTop.TenseOpenClassListBean>("ErrorCode", "Body", "Msg") {
        @Override
        public void onBeforeRequest() {
        }

        @Override
        public void onFailur(String... strings) {
            super.onFailur(strings);
        }

        @Override
        public void cantRequest(int... ints) {
        }

        @Override
        public void onElseCode(int mCode, String mCentent) {
            super.onElseCode(mCode, mCentent);
        }

        // Only appends the received list; all UI work is left to onEnd so the list and empty view
        // are updated in one place.
        @Override
        public void onSuccesss(ArrayList list) {
            items.addAll(list);
        }

        // With no items, no adapter is built and the empty view is shown. With items, the adapter
        // is created on the first call or refreshed on later calls, and the empty view is hidden.
        @Override
        public void onEnd() {
            isLoading = !isLoading;
            if (!items.isEmpty()) {
                notifyRecyclerView();
            }
            showNullUI(items.isEmpty());
        }
    };

    /**
     * The first call wraps a new AdapterForAlbum over items in a RecyclerViewHelper and turns
     * load-more off with canLoadmore(null, false). Later calls only ask the helper to refresh,
     * which depends on adapter and mRecyclerViewHelper having been set together here.
     */
    private void notifyRecyclerView() {
        if (adapter == null) {
            AdapterForAlbum adapterForAlbum = new AdapterForAlbum(items, getActivity(), new ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean>() {
                @Override
                public void onItemClick(View view, OpenClassTop.TenseOpenClassListBean mRoom) {
                    // In the debug configuration, shows a toast with the clicked item's index in
                    // items and its string form.
                    if (ConfigsCommon.isOpenWhenDebug()) {
                        ToastUtils.showLong("第" + items.indexOf(mRoom) + "  " + mRoom);
                    }
                    // Opens AlbumDetailActivity by class name, passing the album id under "LID"
                    // and the whole clicked item under "KEY_Room".
                    Bundle bundle = new Bundle();
                    bundle.putInt("LID", mRoom.getAlbumID());
                    bundle.putSerializable("KEY_Room", mRoom);
                    toOtherActivity("com.syvotix.classtool.pkg.activity.AlbumDetailActivity", bundle);
                    Utils.burialStatistics(getActivity(), UserUtils.isVip(), "Opeen_calss_Replay course");
                }
            });
            adapter = adapterForAlbum;
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView, adapterForAlbum);
            mRecyclerViewHelper.canLoadmore(null, false);
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(AlbumInfoEvent event) {
    }


}
