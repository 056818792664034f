/*
 * Presenter and view pair for recommended albums; success delivers the album list to the view.
 */
package lions.pkg.api.presenter;

import java.util.List;

import lions.pkg.bean.base.Album;

public interface RecommendContract {

    interface Presenter extends BasePresenter{
        void getRecommend();
    }

    interface View {

        void loadSuccess(List<Album> AlbumList);

        void loadFailed();

    }
}
