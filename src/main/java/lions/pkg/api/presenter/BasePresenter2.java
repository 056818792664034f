/*
 * Generic presenter base holding an attached view and an RxJava CompositeDisposable. Subclasses
 * attach a view and register subscriptions with addSubscription; detachView disposes them all and
 * drops the view.
 */
package lions.pkg.api.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter2<T extends IBaseView> implements IBasePresenter<T>{

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected T mRootView;

    public Boolean getViewAttached() {
        return mRootView != null;
    }

    @Override
    public void attachView(T rootView) {
        mRootView = rootView;
    }

    @Override
    public void detachView() {
        // clear disposes the current subscriptions but keeps the container usable, so the
        // presenter can be attached again.
        if (!compositeDisposable.isDisposed()) compositeDisposable.clear();
        mRootView = null;
    }

    public void addSubscription(Disposable subscription) {
        compositeDisposable.add(subscription);
    }

    public void checkViewAttached() {
        if (!getViewAttached()) throw new RuntimeException("Please call IPresenter.attachView(IBaseView) before" +
                " requesting data to the IPresenter");
    }


}
