/*
 * Presenter and view pair for a user's play history within an album and topic; the view gets a
 * VideoHistory or a failure.
 */
package lions.pkg.api.presenter;

import lions.pkg.bean.base.VideoHistory;

public interface VideoHistoryContract {

    interface Presenter extends BasePresenter {

        /**
         * 根据用户id和专辑id获取用户是否有观看记录
         */
        void getPlanVideoHistory(int uId, int albumId, int topicId);
    }

    interface View {

        void loadVideoHistorySuccess(VideoHistory videoHistory);

        void loadVideoHistoryFailed();
    }
}
