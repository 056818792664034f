/*
 * Attach and detach contract binding a presenter to one view type.
 */
package lions.pkg.api.presenter;

public interface IBasePresenter<V extends IBaseView> {

    void attachView(V view);

    void detachView();
}
