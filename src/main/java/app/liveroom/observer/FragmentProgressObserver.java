package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.liveroom.base.BaseActivity;
import cn.galsalor.liveroom.base.BaseFragment;

/**
 * 进度变更 LiveData 监听者
 */
public final class FragmentProgressObserver<T> implements Observer<Boolean> {
    public final BaseFragment fragment;

    public FragmentProgressObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isShow) {
        // Null is treated as false. Nothing happens while the fragment has no activity, because
        // the progress belongs to the activity.
        if (isShow != null && isShow) {
            if (fragment.activity != null) {
                BaseActivity.showProgress(fragment.activity, false, null, 3, null);
            }
        } else {
            if (fragment.activity != null) {
                fragment.activity.dismissProgress();
            }
        }
    }
}
