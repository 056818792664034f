/*
 * Pairs a play-record presenter in the attach and detach style with an empty view interface.
 */
package lions.pkg.api.presenter;

public interface AddPlayVideoRecordContract {
    interface Presenter extends IBasePresenter<View> {
        void addPlayVideoRecord(int albumId, long videoId);
    }

    interface View extends IBaseView {
    }
}
