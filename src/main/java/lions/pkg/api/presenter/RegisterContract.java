/*
 * The presenter requests a code for a mobile number and a reson; the view hears code and register
 * results.
 */
package lions.pkg.api.presenter;

public interface RegisterContract {

    interface Presenter extends BasePresenter {
        void getCode(String mobile, String reson);
    }

    interface View {
        void getCodeSuccess();

        void getCodeFailed(String msg);

        void registerSuccess();

        void registerFailed(String msg);
    }
}
