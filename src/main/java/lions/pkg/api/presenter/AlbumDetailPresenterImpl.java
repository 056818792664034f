/*
 * Fetches one album's detail through the field-map endpoint and forwards the outcome to an
 * AlbumDetailContract.View. getAlbumDetail builds the form map and enqueues the call through
 * RequestManager; the callback then reports either loadAlbumDetailSuccess or
 * loadAlbumDetailFailed. The view reference is the only state. release clears it, so results
 * arriving afterwards are dropped, though the request itself keeps running.
 */
package lions.pkg.api.presenter;

import java.util.HashMap;
import java.util.Map;

import lions.pkg.api.RequestManager;
import lions.pkg.bean.base.AlbumDetail;
import lions.pkg.bean.base.AlbumDetailBean;
import com.syvotix.common.util.DesUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumDetailPresenterImpl implements AlbumDetailContract.Presenter {

    private AlbumDetailContract.View mView;

    public AlbumDetailPresenterImpl(AlbumDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void getAlbumDetail(int AlbumID, int PageIndex, int PageSize, int uId, final boolean isOnlyAlbum) {
        Map<String, String> map = new HashMap<>();
        map.put("AlbumID", String.valueOf(AlbumID));
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageSize", String.valueOf(PageSize));
        map.put("is_usenew", "1");
        // The user field is added only for positive ids, after passing through
        // DesUtil.encipherAES2Base64; with uId 0 the map holds just AlbumID, PageIndex, PageSize
        // and is_usenew.
        if (uId > 0) {
            String uid = DesUtil.encipherAES2Base64(String.valueOf(uId));
            map.put("uId", uid);
        }

        RequestManager.getInstance().getService().getAlbumDetail(map)
                .enqueue(new Callback<AlbumDetailBean>() {
                    @Override
                    public void onResponse(Call<AlbumDetailBean> call, Response<AlbumDetailBean> response) {
                        // Retrofit yields a null body for non-2xx replies, so HTTP errors fall
                        // into the failure branch below.
                        AlbumDetailBean albumDetailBean = response.body();
                        if (mView != null) {
                            //视频信息或视频列表缺失时按失败处理
                            if (albumDetailBean != null && albumDetailBean.getErrorCode() == 0 && albumDetailBean.getBody() != null
                                    && albumDetailBean.getBody().getVideoModel() != null && albumDetailBean.getBody().getVideoList() != null) {
                                // isOnlyAlbum is captured unchanged from the caller and echoed
                                // back.
                                mView.loadAlbumDetailSuccess(albumDetailBean.getBody(), isOnlyAlbum);
                            } else {
                                mView.loadAlbumDetailFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AlbumDetailBean> call, Throwable t) {
                        if (mView != null) {
                            mView.loadAlbumDetailFailed();
                        }
                    }
                });
    }
}
