/*
 * LiveData observer that shows the activity's please-wait progress dialog while the value is true
 * and dismisses it otherwise.
 */
package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.liveroom.base.BaseActivity;
import cn.galsalor.liveroom.R;

/**
 * 进度变更 LiveData 监听者
 */
public final class ActivityProgressObserver implements Observer<Boolean> {
    public final BaseActivity activity;

    public ActivityProgressObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isShow) {
        activity.logger.debug(() -> "progress show: " + isShow);
        // A null value counts as false and dismisses the progress.
        if (isShow != null && isShow) {
            activity.showProgress(true, activity.getString(R.string.please_wait));
        } else {
            activity.dismissProgress();
        }
    }
}
