/*
 * Fetches recommended albums through the field-map getRecommend endpoint and hands the album list,
 * or a failure, to its view. The view reference is the only state. release sets it to null, and
 * each callback checks it first, so replies after release are dropped.
 */
package lions.pkg.api.presenter;

import java.util.HashMap;

import lions.pkg.api.RequestManager;
import lions.pkg.bean.MediaCommonAlbumsBean;
import lions.pkg.bean.base.MediaAlbumSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendPresenterImpl implements RecommendContract.Presenter {

    private RecommendContract.View mView;

    public RecommendPresenterImpl(RecommendContract.View mView) {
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
    public void getRecommend() {
        HashMap<String, String> map = new HashMap<>();
        // The map carries only is_usenew, set to 1; no user or paging fields are sent.
        map.put("is_usenew", "1");
        Call<MediaCommonAlbumsBean> call = RequestManager.getInstance().getService().getRecommend(map);
        call.enqueue(new Callback<MediaCommonAlbumsBean>() {
            @Override
            public void onResponse(Call<MediaCommonAlbumsBean> call, Response<MediaCommonAlbumsBean> response) {
                MediaCommonAlbumsBean recommendBean = response.body();
                if (mView != null) {
                    //专辑列表缺失时按失败处理
                    if (recommendBean != null && recommendBean.getErrorCode() == 0 && recommendBean.getBody() != null
                            && recommendBean.getBody().getAlbumList() != null) {
                        mView.loadSuccess(recommendBean.getBody().getAlbumList());
                    } else {
                        mView.loadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<MediaCommonAlbumsBean> call, Throwable t) {
                if (mView != null) {
                    mView.loadFailed();
                }
            }
        });
    }


}
