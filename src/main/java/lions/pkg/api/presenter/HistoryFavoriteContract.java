/*
 * The presenter takes Type, Sx, x and a user id; the view receives an album list or a failure.
 */
package lions.pkg.api.presenter;

import java.util.List;

import lions.pkg.bean.base.Album;

public interface HistoryFavoriteContract {

    interface Presenter extends BasePresenter {
        void getHistoryFavourite(int Type, int Sx, int x, int UserId);
    }

    interface View {

        void loadSuccess(List<Album> list);

        void loadFailed();
    }
}
