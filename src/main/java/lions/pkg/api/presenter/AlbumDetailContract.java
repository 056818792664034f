/*
 * Album detail presenter and view pair: the presenter takes album, paging and user arguments; the
 * view gets the detail or a failure.
 */
package lions.pkg.api.presenter;

import lions.pkg.bean.base.AlbumDetail;

public interface AlbumDetailContract {

    interface Presenter extends BasePresenter {
        void getAlbumDetail(int AlbumID, int PageIndex, int PageSize, int uId, boolean isSimple);
    }

    interface View {
        void loadAlbumDetailSuccess(AlbumDetail AlbumDetailBean, boolean isOnlyAlbum);

        void loadAlbumDetailFailed();
    }
}
