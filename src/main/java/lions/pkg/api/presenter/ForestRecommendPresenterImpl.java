/*
 * Requests the home recommendation list and passes its Recommend body, or a failure, to the view.
 * The only state is the view reference, which release clears; callbacks check it first, so late
 * replies are ignored.
 */
package lions.pkg.api.presenter;

import lions.pkg.api.RequestManager;
import lions.pkg.bean.ForestRecommendBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForestRecommendPresenterImpl implements ForestRecommendContract.Presenter {

    private ForestRecommendContract.View mView;

    public ForestRecommendPresenterImpl(ForestRecommendContract.View mView) {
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
    public void loadForestRecommends() {
        // RecomType and is_usenew are both fixed at 1; RecomType 1 equals
        // ForestConstants.RECOM_TYPE_RECOMMEND.
        Call<ForestRecommendBean> recommendBeanCall = RequestManager.getInstance().getService().getRecommendData(1, 1);
        recommendBeanCall.enqueue(new Callback<ForestRecommendBean>() {
            @Override
            public void onResponse(Call<ForestRecommendBean> call, Response<ForestRecommendBean> response) {
                ForestRecommendBean forestRecommendBean = response.body();

                if (mView != null) {
                    // A null body (which Retrofit gives for non-2xx replies), a non-zero ErrorCode
                    // or a missing Body each report loadFailed.
                    if (forestRecommendBean != null && forestRecommendBean.getErrorCode() == 0 && forestRecommendBean.getBody() != null) {
                        mView.loadSuccess(forestRecommendBean.getBody());
                    } else {
                        mView.loadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForestRecommendBean> call, Throwable t) {
                // Transport and decoding errors land here and get the same loadFailed as a bad
                // reply.
                if (mView != null) {
                    mView.loadFailed();
                }
            }
        });
    }
}
