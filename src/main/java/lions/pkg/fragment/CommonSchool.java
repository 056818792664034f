/*
 * Home tab that pages a feed from the presenter with arguments 5 and 4 and a page size of 16. It
 * also takes registration and code callbacks, and each of them only shows a toast. loadData resets
 * to page 0 and sends the request; loadSuccess or loadFailed bring the answer back. The header
 * page becomes a banner set, section titles and item rows given to refreshData. Later pages add
 * only "all" album rows through loadMore. noMoreData, set by a later page with no albums, stops
 * loadMore until loadData runs again.
 */
package lions.pkg.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
 * Implements the registration view callbacks as well as the feed view; every one of them ends in a
 * toast.
 */
@SensorsDataFragmentTitle(title = "小学外教")
public class CommonSchool extends ForestHomeFragment implements
        SwipeRefreshLayout.OnRefreshListener, ForestCommonContract.View,RegisterContract.View {

    /**
     * Created in onCreate with this fragment as its view, and released in onDestroyView.
     */
    private ForestCommonPresenterImpl presenter;

    /**
     * The next page to request; 0 means the header page, and each successful load adds one.
     */
    private int pageIndex = 0;

    /**
     * Marks the end of paging; it is set by an empty later page and cleared by loadData.
     */
    private boolean noMoreData = false;

    public CommonSchool(){
        //empty
    }


    public static CommonSchool newInstance(String title){
        CommonSchool songFragment = new CommonSchool();
        songFragment.setTitle(title);
        return songFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        // Paging and the end marker are reset together, so this call always asks for the header
        // page.
        pageIndex = 0;
        noMoreData = false;
        presenter.loadForestCommons(5, 4, pageIndex, 16);
    }

    @Override
    public void loadSuccess(ForestCommonBean.HomeData data) {
        // generateData has to see the old pageIndex: a value of 0 selects the full rebuild. So the
        // increase comes after it.
        generateData(data);
        pageIndex ++ ;
        refreshLayout.setRefreshing(false);
        super.loadDataSuccess();
        resetLoadingMoreState();
    }

    @Override
    public void loadFailed() {
        // Failure does not move pageIndex, so the same page is requested on the next loadMore.
        refreshLayout.setRefreshing(false);
        super.loadDataFailed();
        resetLoadingMoreState();
    }

    @Override
    public void onResume() {
        // Only delegates, so loading on resume follows the superclass behaviour.
        super.onResume();
    }

    private void generateData(ForestCommonBean.HomeData data){
        Logger.d("当前页面后台数据 = " + data);
        List<Object> mDatas = new ArrayList<>();
        // For page 0, the list is banner set, recommend title and albums, newly title and videos,
        // then all title and albums. A section with a null or empty list is dropped along with its
        // title.
        if (pageIndex == 0){
            if (!data.getTabList().isEmpty()){
                BannerSet bannerSet = new BannerSet();
                bannerSet.setBanners(generateBanners(data.getTabList(),5));
                mDatas.add(bannerSet);
            }

            Logger.d("当前页面后台typeId = " + 5);
            Logger.d("增加注册模块");

            if (data.getTop() != null){
                List<Album> topList = data.getTop().getAlbumList();
                if (topList != null && !topList.isEmpty()){
                    mDatas.add(getResources().getString(R.string.title_recommend));
                    generate4Albums(mDatas,topList);
                }
            }

            if (data.getNewly() != null){
                List<Video> newlyList = data.getNewly().getVideoList();
                if (newlyList != null && !newlyList.isEmpty()){
                    mDatas.add(getResources().getString(R.string.title_newly));
                    generateVideos(mDatas,newlyList);
                }
            }

            if (data.getTotal() != null){
                List<Album> allList = data.getTotal().getAlbumList();
                if (allList!= null && !allList.isEmpty()){
                    mDatas.add(getResources().getString(R.string.title_all));
                    generateAllAlbums(mDatas,allList);
                }
            }
            commonAdapter.refreshData(mDatas);
        }else {
            // On later pages, a missing total block or an empty album list sets noMoreData. For
            // example, if page 4 has no albums, an empty list is still passed to loadMore.
            if (data.getTotal() != null){
                List<Album> allList = data.getTotal().getAlbumList();
                if (allList!= null && !allList.isEmpty()){
                    generateAllAlbums(mDatas,allList);
                }else {
                    noMoreData = true;
                }
            }else {
                noMoreData = true;
            }

            commonAdapter.loadMore(mDatas);
        }
    }

    @Override
    void loadMore() {
        // After the end is reached, loadMore does nothing until loadData clears the flag.
        if (noMoreData){
            return;
        }
        // pageIndex is the page after the last one that loaded successfully.
        presenter.loadForestCommons(5, 4,pageIndex,16);
    }

    @Override
    public void getCodeSuccess() {
        // Success cases show fixed string resources; the failure cases show the message they are
        // given, as it is.
        ToastUtil.showToast(getContext(),getResources().getString(R.string.get_code_success));
    }

    @Override
    public void getCodeFailed(String message) {
        ToastUtil.showToast(getContext(),message);
    }

    @Override
    public void registerSuccess() {
        ToastUtil.showToast(getContext(),getResources().getString(R.string.register_success));
    }

    @Override
    public void registerFailed(String message) {
        ToastUtil.showToast(getContext(),message);
    }
}
