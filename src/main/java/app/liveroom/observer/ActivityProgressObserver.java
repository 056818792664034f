package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.liveroom.base.BaseActivity;
import cn.galsalor.liveroom.base.BaseActivity$bindProgress$1$1;

/**
 * 进度变更 LiveData 监听者
 */
public final class ActivityProgressObserver<T> implements Observer<Boolean> {
    public final BaseActivity activity;

    public ActivityProgressObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isShow) {
        activity.logger.debug(new BaseActivity$bindProgress$1$1(isShow));
        // Null is treated as false, so a cleared value dismisses the progress instead of failing
        // on unboxing.
        if (isShow != null && isShow) {
            BaseActivity.showProgress(activity, false, null, 3, null);
        } else {
            activity.dismissProgress();
        }
    }
}
