/*
 * Presenter and view pair for the home recommendation list, delivered to the view as
 * ForestRecommendBean.Recommend.
 */
package lions.pkg.api.presenter;

import lions.pkg.bean.ForestRecommendBean;

public interface ForestRecommendContract {

    interface Presenter extends BasePresenter {

        void loadForestRecommends();
    }

    interface View {

        void loadSuccess(ForestRecommendBean.Recommend data);

        void loadFailed();
    }
}
