/*
 * Implements ApiLions. The forest screen is opened by delegating to ApiBootstrapper's
 * startMainPage2Show with argument 1, and the fragment class is ForestFragment.
 */
package lions.pkg;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.Utils;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;

import lions.export.ApiLions;
import lions.pkg.activity.MediaActivity;
import lions.pkg.fragment.ForestFragment;

public class ApiLionsImpl extends ApiLions {
    @Override
    public void toForestActivity(Activity activity) {
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(activity, 1);
    }

    @Override
    public Class getForestFragmentClass() {
        return ForestFragment.class;
    }

    @Override
    public void toMediaActivity(Intent activity) {
        // The caller's Intent keeps its extras; only its target is set, to MediaActivity against
        // the application context, before ActivityUtils starts it.
        activity.setClass(Utils.getApp(), MediaActivity.class);
        ActivityUtils.startActivity(activity);
    }
}
