/*
 * The cancel presenter takes user and album ids; the view hears success, or failure with an error
 * code.
 */
package lions.pkg.api.presenter;

public interface CancelRecordContract {
    interface View {
        void cancelSuccess();

        void cancelFailed(int errorCode);
    }
    /**
     * 取消观看记录
     */
    interface Presenter extends BasePresenter {
        void cancelRecord(int userId, int AlbumID);
    }
}
