/*
 * Recommendation page that loads its data in one request, with no paging. Each result is turned
 * into a list of an optional banner followed by up to seven titled sections of albums or videos.
 * That list replaces the adapter contents, so each refresh rebuilds the whole page.
 */
package lions.pkg.fragment;

import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import lions.pkg.R;
import lions.pkg.api.presenter.ForestRecommendContract;
import lions.pkg.api.presenter.ForestRecommendPresenterImpl;
import lions.pkg.bean.ForestRecommendBean;
import lions.pkg.bean.base.Album;
import lions.pkg.bean.base.BannerSet;
import lions.pkg.bean.base.Video;

/**
 * 推荐界面
 */
@SensorsDataFragmentTitle(title = "精品推荐")
public class RecommendFragment extends ForestHomeFragment implements ForestRecommendContract.View {

    /**
     * Created in onCreate and released in onDestroyView.
     */
    private ForestRecommendPresenterImpl presenter;

    public static RecommendFragment newInstance(String title){
        RecommendFragment fragment = new RecommendFragment();
        fragment.setTitle(title);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForestRecommendPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    void loadData() {
        // The request takes no page arguments, so a refresh always fetches the full data set.
        presenter.loadForestRecommends();
    }

    @Override
    void loadMore() {

    }

    @Override
    public void loadSuccess(ForestRecommendBean.Recommend recommend) {
        // The list is rebuilt before the refresh spinner stops and the base class runs its success
        // handling.
        generateData(recommend);
        refreshLayout.setRefreshing(false);
        super.loadDataSuccess();
    }

    @Override
    public void loadFailed() {
        // The current list is kept; only the spinner and the base class's failure state change.
        refreshLayout.setRefreshing(false);
        super.loadDataFailed();
    }

    /**
     * 生成精品推荐 数据
     * @param recommend
     */
    private void generateData(ForestRecommendBean.Recommend recommend){
        // Each title String is placed right before the entries of its own section.
        List<Object> list = new ArrayList<>();
        /* 初始化 banner 数据 */
        if (!recommend.getTabList().isEmpty()){
            BannerSet bannerSet = new BannerSet();
            bannerSet.setBanners(generateBanners(recommend.getTabList(),1));
            list.add(bannerSet);
        }
        /* 生成 推荐 模块 */
        if (recommend.getTop() != null){
            List<Album> albums = recommend.getTop().getAlbumList();
            if (albums != null && !albums.isEmpty()){
                /* 生成 推荐 模块 */
                list.add(getResources().getString(R.string.title_recommend));
                generate4Albums(list,albums);
            }
        }
        /* 生成 最新 模块 */
        if (recommend.getNewly() != null){
            // The "newly" section holds videos and uses generateVideos; every other section here
            // holds albums.
            List<Video> videos = recommend.getNewly().getVideoList();
            if (videos != null && !videos.isEmpty()){
                /* 生成 最新 模块 */
                list.add(getResources().getString(R.string.title_newly));
                generateVideos(list,videos);
            }
        }


        /*------ 小学外教 ------*/
        if (recommend.getPrimaryschoolforeignteachers() != null){
            // The subject sections all use the same album helper as the "top" section, in a fixed
            // order: school, song, early education, cartoon.
            List<Album> albums = recommend.getPrimaryschoolforeignteachers().getAlbumList();
            if (albums != null && !albums.isEmpty()){
                /* 生成 小学外教 模块 */
                list.add(getResources().getString(R.string.title_school));
                generate4Albums(list,albums);
            }
        }


        /*-----英文歌曲(儿歌)----*/
        if (recommend.getEnglishsong() != null){
            List<Album> albums = recommend.getEnglishsong().getAlbumList();
            if (albums != null && !albums.isEmpty()){
                list.add(getResources().getString(R.string.title_song));
                generate4Albums(list,albums);
            }
        }


        /*----早教启蒙-----*/
        /* 生成 启蒙学习 模块 */
        if (recommend.getEarlyEnlightenment() != null){
            List<Album> albums = recommend.getEarlyEnlightenment().getAlbumList();
            if (albums != null && !albums.isEmpty()){
                list.add(getResources().getString(R.string.title_early_edu));
                generate4Albums(list,albums);
            }
        }


        /*-----英文动画-----*/
        /* 生成 英文动漫 模块 */
        if (recommend.getEnglishanimation() != null){
            List<Album> albums = recommend.getEnglishanimation().getAlbumList();
            if (albums != null && !albums.isEmpty()){
                list.add(getResources().getString(R.string.title_cartoon));
                generate4Albums(list,albums);
            }
        }

        // Replaces the adapter contents instead of appending to them.
        commonAdapter.refreshData(list);
    }

}
