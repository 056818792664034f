/*
 * Abstract ApiUtils.BaseApi with three entry points: open the forest screen from an Activity,
 * supply its fragment class, and launch media from an Intent.
 */
package lions.export;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiLions extends ApiUtils.BaseApi {

    public abstract void toForestActivity(Activity activity);

    public abstract Class getForestFragmentClass();

    public abstract void toMediaActivity(Intent activity);
}
