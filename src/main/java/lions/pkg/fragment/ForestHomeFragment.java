/*
 * Base fragment for the forest pages. It sets up pull-to-refresh and a two-column grid where
 * albums and videos take one cell and every other item fills a row. Scrolling down to the last
 * item starts one loadMore until subclasses call resetLoadingMoreState. Subclasses fill the
 * adapter's list with helpers that filter banners by channel and append albums or videos. Clicks
 * on albums and videos open the media page through ApiLions, and clicks on banners open their link
 * in a web page.
 */
package lions.pkg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;

import java.util.ArrayList;
import java.util.List;

import lions.export.ApiLions;
import lions.pkg.R;
import lions.pkg.adapter.CommonListAdapter;
import lions.pkg.bean.base.Album;
import lions.pkg.bean.base.Banner;
import lions.pkg.bean.base.Video;
import lions.pkg.constants.Constants;

/**
 * 森林各分类页的公共部分：下拉刷新、两列列表（轮播、标题整行，专辑/视频各占一格）、滑到底部加载更多，
 * 点击专辑或视频进入播放页，点击轮播图打开其链接
 */
public abstract class ForestHomeFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, CommonListAdapter.OnItemClickListener {

    /**
     * Number of grid columns: an album or video takes one, anything else takes all of them.
     */
    private static final int SPAN_COUNT = 2;

    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected CommonListAdapter commonAdapter;

    /**
     * Set when the scroll listener calls loadMore, and stays set until a subclass calls
     * resetLoadingMoreState; until then scrolling starts no further load.
     */
    private boolean isLoadingMore = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forest_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshListener(this);
        commonAdapter = new CommonListAdapter(recyclerView);
        commonAdapter.setItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's list at the given position, so that list must hold as many
                // items as the adapter reports.
                Object item = commonAdapter.getDataList().get(position);
                return item instanceof Album || item instanceof Video ? 1 : SPAN_COUNT;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes with no vertical motion (dy of 0 or less) never
                // load more, and neither does a scroll while a load is running.
                if (dy <= 0 || isLoadingMore) {
                    return;
                }
                // Triggers once the last item is visible: with 20 items, it triggers when position
                // 19 shows.
                if (layoutManager.findLastVisibleItemPosition() >= commonAdapter.getItemCount() - 1) {
                    isLoadingMore = true;
                    loadMore();
                }
            }
        });
        // The base class runs after the fields and listeners are set, so anything it starts finds
        // the adapter ready.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the page from the start through the subclass's loadData.
        loadData();
    }

    /**
     * 一次加载（成功或失败）结束后，允许再次触发加载更多
     */
    protected void resetLoadingMoreState() {
        isLoadingMore = false;
    }

    /**
     * 取出属于本页频道的轮播图
     */
    protected List<Banner> generateBanners(List<Banner> tabList, int channelId) {
        // Keeps the order of tabList; if no banner matches channelId, the list is empty.
        List<Banner> banners = new ArrayList<>();
        for (Banner banner : tabList) {
            if (banner.getChannelId() == channelId) {
                banners.add(banner);
            }
        }
        return banners;
    }

    /**
     * 推荐类模块只展示前四个专辑
     */
    protected void generate4Albums(List<Object> list, List<Album> albums) {
        // Six albums add the first four, two albums add both, and an empty list adds nothing.
        list.addAll(albums.subList(0, Math.min(4, albums.size())));
    }

    protected void generateVideos(List<Object> list, List<Video> videos) {
        list.addAll(videos);
    }

    protected void generateAllAlbums(List<Object> list, List<Album> albums) {
        list.addAll(albums);
    }

    @Override
    public void onItemClick(View view, int pos, int action, Object data) {
        // Clicks that arrive while the fragment has no activity are ignored.
        if (getActivity() == null) {
            return;
        }
        // Action 1 is an album, started at its first video (index 0). Action 2 is a video: its
        // episode counts from 1, so episode 3 becomes index 2, and an episode of 0 or less becomes
        // index 0. Action 0 is a banner.
        if (action == 1) {
            startMedia(((Album) data).getAlbumID(), 0);
        } else if (action == 2) {
            Video video = (Video) data;
            startMedia(video.getAlbumID(), Math.max(0, video.getEpisode() - 1));
        } else if (action == 0) {
            Banner banner = (Banner) data;
            // A banner without a link does nothing when clicked.
            if (!TextUtils.isEmpty(banner.getHref())) {
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), banner.getHref(), banner.getTitle(), true);
            }
        }
    }

    private void startMedia(int albumId, int videoIndex) {
        Intent intent = new Intent();
        intent.putExtra(Constants.INTENT_ALBUM_ID, albumId);
        intent.putExtra(Constants.INTENT_VIDEO_INDEX, videoIndex);
        intent.putExtra(Constants.INTENT_PLAY_TYPE, Constants.PLAY_TYPE_FOREST);
        // The page's title goes along as the click's function id.
        intent.putExtra(Constants.CLICK_ICON_FUNCTION_ID, getTitle());
        ApiUtils.getApi(ApiLions.class).toMediaActivity(intent);
    }
}
