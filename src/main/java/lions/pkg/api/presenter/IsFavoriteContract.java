/*
 * The favourite-check presenter takes user and album ids; the view gets a boolean or a failure.
 */
package lions.pkg.api.presenter;

public interface IsFavoriteContract {

    interface Presenter extends BasePresenter {
        void checkUserFavorite(int uid, int AlbumId);
    }

    interface View {

        void checkUserFavoriteSuccess(boolean isFavorite);

        void checkUserFavoriteFailed();
    }
}
