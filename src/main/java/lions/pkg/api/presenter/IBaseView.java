/*
 * Empty marker interface that bounds the view type of IBasePresenter.
 */
package lions.pkg.api.presenter;

public interface IBaseView {
}
