/*
 * Home tab that pages a feed from the presenter with arguments 2 and 1 and a page size of 16.
 * loadData resets to page 0 and sends the request, and the presenter reports through loadSuccess
 * or loadFailed. The first page is built into a banner set, section title strings and item rows,
 * which are passed to refreshData. Each later page adds only "all" album rows through loadMore.
 * pageIndex advances per success, and noMoreData, set by a later page without albums, stops
 * loadMore until the next loadData.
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
import lions.pkg.bean.ForestCommonBean;
import lions.pkg.bean.base.Album;
import lions.pkg.bean.base.BannerSet;
import lions.pkg.bean.base.Video;
import lions.pkg.utils.Logger;

/**
 * 英语儿歌
 */
@SensorsDataFragmentTitle(title = "英语儿歌")
public class CommonSong extends  ForestHomeFragment implements
        SwipeRefreshLayout.OnRefreshListener, ForestCommonContract.View {

    /**
     * Set up in onCreate with this fragment as its view, and released in onDestroyView.
     */
    private ForestCommonPresenterImpl presenter;

    /**
     * The page to ask for next: 0 is the header page, and each successful load moves it on by one.
     */
    private int pageIndex = 0;

    /**
     * Set once a later page returns no albums; only loadData clears it.
     */
    private boolean noMoreData = false;

    public CommonSong(){
        //empty
    }


    public static CommonSong newInstance(String title){
        CommonSong songFragment = new CommonSong();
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
        // Clearing both fields makes this call rebuild the list from the header page.
        pageIndex = 0;
        noMoreData = false;
        presenter.loadForestCommons(2, 1,pageIndex,16);
    }

    @Override
    public void loadSuccess(ForestCommonBean.HomeData data) {
        // Must run before the increase below, since generateData tests pageIndex == 0 to choose
        // between refreshData and loadMore.
        generateData(data);
        pageIndex ++ ;
        refreshLayout.setRefreshing(false);
        super.loadDataSuccess();
        resetLoadingMoreState();
    }

    @Override
    public void loadFailed() {
        // pageIndex is left unchanged, so the next loadMore retries the page that failed.
        refreshLayout.setRefreshing(false);
        super.loadDataFailed();
        resetLoadingMoreState();
    }

    private void generateData(ForestCommonBean.HomeData data){
        Logger.d("当前页面后台数据 = " + data);
        List<Object> mDatas = new ArrayList<>();
        // Header page: banners, then the recommend, newly and all sections, each title string
        // followed by its rows. An empty or null section list leaves out both the title and its
        // rows.
        if (pageIndex == 0){
            if (!data.getTabList().isEmpty()){
                BannerSet bannerSet = new BannerSet();
                bannerSet.setBanners(generateBanners(data.getTabList(),2));
                mDatas.add(bannerSet);
            }

            Logger.d("当前页面后台typeId = " + 2);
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
            // A later page with no total block or no albums marks the end. For example, if page 5
            // is empty, noMoreData is set and an empty list is appended.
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
        // Stops sending requests once the feed has run out.
        if (noMoreData){
            return;
        }
        // Requests the page after the last successful one.
        presenter.loadForestCommons(2, 1,pageIndex,16);
    }

}
