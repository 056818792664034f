/*
 * LiveData observer that shows the host activity's please-wait progress while the value is true
 * and dismisses it for false or null.
 */
package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.base.BaseFragment;

/**
 * 进度变更 LiveData 监听者
 */
public final class FragmentProgressObserver implements Observer<Boolean> {
    public final BaseFragment fragment;

    public FragmentProgressObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isShow) {
        // Both branches do nothing when getBaseActivity() returns null, and it is read again for
        // each use.
        if (isShow != null && isShow) {
            if (fragment.getBaseActivity() != null) {
                fragment.getBaseActivity().showProgress(true, fragment.getBaseActivity().getString(R.string.please_wait));
            }
        } else {
            if (fragment.getBaseActivity() != null) {
                fragment.getBaseActivity().dismissProgress();
            }
        }
    }
}
