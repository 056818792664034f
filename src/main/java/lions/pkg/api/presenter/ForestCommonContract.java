/*
 * Presenter and view pair for a paged home category list; success hands the view
 * ForestCommonBean.HomeData.
 */
package lions.pkg.api.presenter;

import lions.pkg.bean.ForestCommonBean;

public interface ForestCommonContract {

    interface Presenter extends BasePresenter {

        void loadForestCommons(int recomType, int largeId, int pageIndex, int pageSize);
    }

    interface View {

        void loadSuccess(ForestCommonBean.HomeData data);

        void loadFailed();
    }
}
