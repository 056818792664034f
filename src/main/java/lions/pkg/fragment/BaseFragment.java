/*
 * Base for paged fragments: onResume calls the subclass's loadData until a load reports success
 * through loadDataSuccess, which sets isLoaded and advances currentPageIndex. loadDataFailed
 * clears isLoaded so the next resume tries again. The lifecycle and visibility callbacks are also
 * forwarded to the Sensors Data auto-track helper.
 */
package lions.pkg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseFragment extends Fragment {

    /**
     * Starts at 0 and rises by one on each loadDataSuccess; this class never resets it, so after
     * two successes it reads 2.
     */
    protected int currentPageIndex = 0;

    protected boolean isLoaded = false;

    /**
     * 标题名称
     */
    protected String title;

    public String getTitle() {
        return title;
    }

    protected void setTitle(String title) {
        this.title = title;
    }




    @Override
    public void onResume() {
        super.onResume();
        // Until some load succeeds, every resume triggers loadData again.
        if( !isLoaded ){
            loadData();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //重置状态
        isLoaded = false;
    }

    protected void loadDataSuccess(){
        isLoaded = true;
        currentPageIndex ++ ;
    }

    protected void loadDataFailed(){
        isLoaded = false;
    }

    /**
     * 加载数据
     */
    abstract void loadData();

    /**
     * 加载更多
     */
    abstract void loadMore();


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
