/*
 * Lifecycle contract of prepare and release, implemented by the callback-style presenters.
 */
package lions.pkg.api.presenter;

public interface BasePresenter {

    void prepare();

    void release();
}
