/*
 * Presenter and view pair for adding a record; the view hears success, or failure with the error
 * code.
 */
package lions.pkg.api.presenter;

public interface AddRecordContract {
    interface Presenter extends BasePresenter {
        void addRecord(int userId, int AlbumID, int TopicID, int PlayVideoID, int PlayTime);
    }
    interface View {
        void addSuccess(boolean isSuccess);
        void addFailed(boolean isSuccess, int errorCode);
    }
}
