/*
 * LiveData observer that shows each emitted String as a toast, handing the value unchanged to
 * ToastUtils.show.
 */
package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.base.BaseActivity;

/**
 * 提示 LiveData 监听者
 */
public final class ActivityToastObserver implements Observer<String> {
    public final BaseActivity activity;

    public ActivityToastObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        ToastUtils.show(message);
    }
}
