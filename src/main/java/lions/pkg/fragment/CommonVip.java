/*
 * Shows a VIP section as a pull-to-refresh list that loads in pages through the presenter. The
 * first page replaces the adapter contents with an optional banner and titled sections. Each later
 * page appends only the "total" albums. pageIndex only advances on a successful load, and
 * noMoreData stops further paging once a later page comes back empty. The registration and
 * verification-code callbacks only show toasts.
 */
package lions.pkg.fragment;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;
import lions.pkg.api.presenter.ForestCommonContract;
import lions.pkg.api.presenter.ForestCommonPresenterImpl;
import lions.pkg.api.presenter.RegisterContract;
import lions.pkg.bean.ForestCommonBean;
import lions.pkg.bean.base.Album;
import lions.pkg.bean.base.BannerSet;
import lions.pkg.bean.base.Video;
import lions.pkg.utils.Logger;
import com.syvotix.common.util.ToastUtil;

/**
 * VIP 通用专享页面
 */
@SensorsDataFragmentTitle(title = "VIP专享")
public class CommonVip extends ForestHomeFragment implements SwipeRefreshLayout.OnRefreshListener,
        ForestCommonContract.View, RegisterContract.View {

    /**
     * Created in onCreate and released in onDestroyView, so calls made between those two points
     * reach a live presenter.
     */
    private ForestCommonPresenterImpl presenter;

    /**
     * 当前专区页码
     */
    private int pageIndex = 0;

    /**
     * Set only by a later page that has no "total" albums. loadMore checks it, and loadData clears
     * it.
     */
    private boolean noMoreData = false;

    public static CommonVip newInstance(String title){
        CommonVip fragment = new CommonVip();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForestCommonPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    void loadData() {
        // Resetting to 0 sends the next successful result down the first-page branch of
        // generateData, which replaces the list instead of appending to it.
        pageIndex = 0;
        noMoreData = false;
        presenter.loadForestCommons(6,0,pageIndex,16);
    }

    @Override
    public void loadSuccess(ForestCommonBean.HomeData data) {
        // generateData reads pageIndex before it is incremented. For example, the first success
        // runs with pageIndex 0 and rebuilds the list, then pageIndex becomes 1, so the next
        // loadMore requests page 1.
        generateData(data);
        pageIndex ++;
        refreshLayout.setRefreshing(false);
        super.loadDataSuccess();
        resetLoadingMoreState();
    }

    @Override
    public void loadFailed() {
        // pageIndex is left unchanged here, so a retry asks for the same page again.
        refreshLayout.setRefreshing(false);
        super.loadDataFailed();
        resetLoadingMoreState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 生成当前界面数据
     * @param data
     */
    private void generateData(ForestCommonBean.HomeData data){
        Logger.d("当前页面后台数据 = "+ data);
        // Mixed list: a BannerSet, String section titles, and the entries the generate helpers add
        // after each title.
        List<Object> list = new ArrayList<>();
        if (pageIndex == 0){
            // The banner is added only when the tab list has entries. Each section below is
            // skipped together with its title when its data is null or empty.
            if (!data.getTabList().isEmpty()){
                BannerSet bannerSetA = new BannerSet();
                bannerSetA.setBanners(generateBanners(data.getTabList(),6));
                list.add(bannerSetA);
            }
            /* 生成  专区数据及各个专区以下的数据 */
            Logger.d("当前页面后台typeId = 6");

            /*------VIP专享---------*/
            Logger.d("增加注册模块");
            if (data.getTop() != null){
                List<Album> albums = data.getTop().getAlbumList();
                if (albums != null && !albums.isEmpty()){
                    /* 生成 推荐 模块 */
                    list.add(getResources().getString(R.string.title_recommend));
                    generate4Albums(list,albums);
                }
            }
            /*----- 最新 --------*/
            if (data.getNewly() != null){
                List<Video> videos = data.getNewly().getVideoList();
                if (videos != null && !videos.isEmpty()){
                    /* 生成 最新 模块 */
                    list.add(getResources().getString(R.string.title_newly));
                    generateVideos(list,videos);
                }
            }
            /*-------全部合集--------*/
            if (data.getTotal() != null){
                List<Album> albums = data.getTotal().getAlbumList();
                if (albums != null && !albums.isEmpty()){
                    list.add(getResources().getString(R.string.title_all));
                    generateAllAlbums(list,albums);
                }
            }
            commonAdapter.refreshData(list);
        }else {
            // Later pages carry only the "total" albums. A missing or empty list marks the end,
            // but loadMore still runs with the empty list so the adapter can finish its
            // loading-more state.
            if (data.getTotal() != null){
                List<Album> albums = data.getTotal().getAlbumList();
                if (albums != null && !albums.isEmpty()){
                    generateAllAlbums(list,albums);
                }else {
                    noMoreData = true;
                }
            }else {
                noMoreData = true;
            }
            commonAdapter.loadMore(list);
        }
    }

    @Override
    void loadMore() {
        // Once the end is reached, no more requests are made until a refresh calls loadData.
        if (noMoreData){return;}
        presenter.loadForestCommons(6,0,pageIndex,16);
    }

    /* 获取验证码 */

    @Override
    public void getCodeSuccess() {
        // The verification-code and register results are only shown as toasts.
        ToastUtil.showToast(getContext(),getResources().getString(R.string.get_code_success));
    }

    @Override
    public void getCodeFailed(String msg) {
        ToastUtil.showToast(getContext(),msg);
    }

    @Override
    public void registerSuccess() {
        ToastUtil.showToast(getContext(),getResources().getString(R.string.register_success));
    }

    @Override
    public void registerFailed(String msg) {
        ToastUtil.showToast(getContext(),msg);
    }
}
