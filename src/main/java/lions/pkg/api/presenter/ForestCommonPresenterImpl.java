/*
 * Loads one page of a home category list through getForestData and passes the HomeData body, or a
 * failure, to its view. release clears the view, so any callback that arrives later does nothing.
 */
package lions.pkg.api.presenter;

import lions.pkg.api.RequestManager;
import lions.pkg.bean.ForestCommonBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForestCommonPresenterImpl implements ForestCommonContract.Presenter {

    private ForestCommonContract.View mView;

    public ForestCommonPresenterImpl(ForestCommonContract.View mView) {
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
    public void loadForestCommons(int recomType, int largeId, int pageIndex, int pageSize) {
        // The argument order differs from this method's own: getForestData takes largeId first,
        // and is_usenew is fixed at 1. For example, loadForestCommons(2, 1, 1, 16) sends LargeID
        // 1, RecomType 2, pageindex 1, pagesize 16.
        Call<ForestCommonBean> forestAdvertisementBeanCall = RequestManager.getInstance().getService().getForestData(largeId, recomType, pageIndex, pageSize, 1);
        forestAdvertisementBeanCall.enqueue(new Callback<ForestCommonBean>() {
            @Override
            public void onResponse(Call<ForestCommonBean> call, Response<ForestCommonBean> response) {
                ForestCommonBean forestAdvertisementBean = response.body();

                if (mView != null) {
                    // Success needs a decoded body, ErrorCode 0 and a non-null Body; anything
                    // else, including an HTTP error, fails.
                    if (forestAdvertisementBean != null && forestAdvertisementBean.getErrorCode() == 0 && forestAdvertisementBean.getBody() != null) {
                        mView.loadSuccess(forestAdvertisementBean.getBody());
                    } else {
                        mView.loadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForestCommonBean> call, Throwable t) {
                if (mView != null) {
                    mView.loadFailed();
                }
            }
        });
    }
}
