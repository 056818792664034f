/*
 * Looks up play history for a user, album and topic through getPlanVideoHistory and reports the
 * VideoModel, or a failure, to its view. The view reference is the only state; release nulls it,
 * and callbacks then skip reporting.
 */
package lions.pkg.api.presenter;

import lions.pkg.api.RequestManager;
import lions.pkg.bean.MediaVideoHistoryBean;
import com.syvotix.common.util.DesUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoHistoryPresenterImpl implements VideoHistoryContract.Presenter {

    private VideoHistoryContract.View mView;

    public VideoHistoryPresenterImpl(VideoHistoryContract.View mView) {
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
    public void getPlanVideoHistory(int uId, int albumId, int topicId) {
        // Unlike AlbumDetailPresenterImpl, the id is always passed through
        // DesUtil.encipherAES2Base64 and sent, even when it is 0 or negative.
        String uid = DesUtil.encipherAES2Base64(String.valueOf(uId));

        // is_usenew is fixed at 1.
        Call<MediaVideoHistoryBean> mediaVideoHistoryBeanCall = RequestManager.getInstance().getService().getPlanVideoHistory(uid, albumId, topicId, 1);
        mediaVideoHistoryBeanCall.enqueue(new Callback<MediaVideoHistoryBean>() {
            @Override
            public void onResponse(Call<MediaVideoHistoryBean> call, Response<MediaVideoHistoryBean> response) {
                MediaVideoHistoryBean mediaVideoHistoryBean = response.body();

                if (mView != null) {
                    // Any missing link fails: a null body (as for non-2xx replies), a non-zero
                    // ErrorCode, a null Body or a null VideoModel; only the full chain reaches
                    // success.
                    if (mediaVideoHistoryBean == null || mediaVideoHistoryBean.getErrorCode() != 0 || mediaVideoHistoryBean.getBody() == null
                            || mediaVideoHistoryBean.getBody().getVideoModel() == null) {
                        mView.loadVideoHistoryFailed();
                    } else {
                        mView.loadVideoHistorySuccess(mediaVideoHistoryBean.getBody().getVideoModel());
                    }
                }
            }

            @Override
            public void onFailure(Call<MediaVideoHistoryBean> call, Throwable t) {
                if (mView != null) {
                    mView.loadVideoHistoryFailed();
                }
            }
        });
    }
}
