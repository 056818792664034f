/*
 * Shows one BaseMenuFragment at a time in R.id.container and remembers the last one shown through
 * a WeakReference, so this controller does not keep it alive. Back presses are passed to that
 * fragment's closeMenu while it still has a view.
 */
package lions.pkg.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import lions.pkg.R;

public class MenuController {
    /** 上个 Fragment 引用,用于关闭 menu 的时候 */
    private WeakReference<BaseMenuFragment> lastFragment = null;

    /**
     * 显示菜单 Fragment
     * @param activity
     */
    public void show(FragmentActivity activity, BaseMenuFragment showFragment) {

        //判断和上一次显示的 Fragment 是否相同
        if (lastFragment != null && lastFragment.get() == showFragment) {
            // Showing the fragment that is already remembered does nothing, so no second
            // transaction is committed.
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();

        // 如果没有添加过则 替换一个fragment
        if (!showFragment.isAdded()) {
            // replace takes out whatever else is in the container. commitAllowingStateLoss lets
            // this run after the activity has saved its state, but the change may then be lost on
            // restore.
            fm.beginTransaction()
                    .replace(R.id.container, showFragment)
                    .commitAllowingStateLoss();

        } else {
            // 如果已经添加过,则只显示 fragment
            fm.beginTransaction().show(showFragment).commitAllowingStateLoss();
        }

        // Remembered only after the transaction is committed, so the next show of the same
        // fragment is skipped by the check above.
        lastFragment = new WeakReference<>(showFragment);
    }

    /**
     * 隐藏菜单 Fragment
     * @param activity
     */
    public void hide(FragmentActivity activity, BaseMenuFragment hiddenFragment) {

        // 隐藏 fragment,由于使用 replace 所以直接 remove
        if (hiddenFragment.isAdded()) {
            // Removed rather than hidden, because show added it with replace.
            activity.getSupportFragmentManager().beginTransaction().remove(hiddenFragment).commitAllowingStateLoss();
        }

        // 释放引用
        if (lastFragment != null && lastFragment.get() == hiddenFragment) {
            // The reference is cleared only when the hidden fragment is the remembered one, so
            // hiding some other fragment keeps it.
            lastFragment.clear();
            lastFragment = null;
        }
    }

    /**
     * 执行返回键
     *
     * @return 返回键是否已被菜单消化
     */
    public boolean onBackPressed() {
        // Returns true only while the remembered fragment still exists and has a view; otherwise
        // the back press goes to the caller.
        if (lastFragment != null && lastFragment.get() != null) {
            View view = lastFragment.get().getView();
            if (view != null) {
                lastFragment.get().closeMenu(view);
                return true;  // 菜单消化返回事件
            }
        }

        return false;
    }
}
