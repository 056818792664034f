/*
 * Explore list presenter in the attach and detach style, covering list paging, liking and
 * unliking, and two kinds of play record. Its view hears when progress ends, bound list data,
 * network errors, and like results tagged with an int flag.
 */
package lions.pkg.api.presenter;

import lions.pkg.bean.ExploreMainListBean;

public interface ExploreMainListContract {

    interface Presenter extends IBasePresenter<View> {

        void getExploreList(int userId, int PageIndex, int PageSize, int exploreId);

        void addLike(int uId, int AlbumID, int TopicID);

        void cancelLike(int uId, int AlbumID, int TopicID);

        void addVideosRecord(int uId, int AlbumID, int videoID, long playTime);

        void addVideoPlayRecord(int AlbumID, int TopicID);
    }

    interface View extends IBaseView {

        void dismissProgress(boolean isSuccess);

        void bindUiData(ExploreMainListBean success);

        void netError();

        void doAddOrCancelLikeSuccess(boolean isSuccess, int flag);
    }
}
