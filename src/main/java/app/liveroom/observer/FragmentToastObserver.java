/*
 * LiveData observer for fragments that shows each emitted String as a toast, passing the value
 * unchanged to ToastUtils.show.
 */
package app.liveroom.observer;

import androidx.lifecycle.Observer;

import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.base.BaseFragment;

/**
 * 提示 LiveData 监听者
 */
public final class FragmentToastObserver implements Observer<String> {
    public final BaseFragment fragment;

    public FragmentToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String message) {
        ToastUtils.show(message);
    }
}
