/*
 * Base for slide-in menu fragments. Entering plays the menu_show animation, and the root view
 * takes every touch. A click on the view with id drag slides the root to the right by its own
 * width over 300 ms, then asks the MenuController to hide this fragment and fires the close
 * callback. As in BaseFragment, onResume calls loadData until loadSuccess sets isLoaded. A
 * presenter, if a subclass sets one, is released when the view is destroyed.
 */
package lions.pkg.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;
import lions.pkg.api.presenter.BasePresenter;
import lions.pkg.utils.Logger;

public abstract class BaseMenuFragment extends Fragment {

    /**
     * True only after loadSuccess; onResume keeps calling loadData while it is false.
     */
    protected boolean isLoaded = false;

    protected BasePresenter presenter;

    /**
     * 点击后关闭菜单的视图
     */
    protected View drag;

    /**
     * Called after the close animation ends and the controller has hidden this fragment.
     */
    public interface OnMenuCloseCallback{
        void onMenuClosed();
    }


    /**
     * Holds one callback only: addMenuCloseCallback replaces any earlier one, and onDestroy drops
     * it.
     */
    protected OnMenuCloseCallback menuCloseCallback;

    /**
     * Must be set before the close animation ends, since the end listener calls hide on it.
     */
    protected MenuController menuController;

    public void setMenuController(MenuController menuController) {
        this.menuController = menuController;
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only entering gets the menu_show animation; for exit, null means no custom animation
        // from this method.
        if (enter){
            return AnimationUtils.loadAnimation(getContext(), R.anim.menu_show);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taking every touch stops taps on the menu from reaching views behind it.
                return true;
            }
        });
        drag = view.findViewById(R.id.drag);
        // Every subclass layout needs a view with id drag; if it has none, the view creation is
        // still reported to the tracker and then the exception is thrown.
        if (drag == null){
            RuntimeException e = new RuntimeException("This layout has no id 'drag'!");
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            throw e;
        }

        drag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("----->close menu");
                // The root view is passed in, so the whole menu slides away rather than just the
                // drag view.
                closeMenu(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void closeMenu(View view){
        // With no attached activity nothing happens: no animation, no hide and no callback.
        if (getActivity() != null){
            // Moves the view right by its full width. For example, a 600 px wide view ends at
            // translationX 600, one width to the right of where it started.
            ViewPropertyAnimator animator = view.animate().translationX(view.getWidth()).setDuration(300);
            animator.start();
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    menuController.hide(getActivity(),BaseMenuFragment.this);
                    if (menuCloseCallback != null){
                        menuCloseCallback.onMenuClosed();
                    }
                }
            });
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        if( !isLoaded ){
            loadData();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only subclasses assign presenter; when it is null there is nothing to release.
        if (presenter != null){
            presenter.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //重置状态
        isLoaded = false;
        if (menuCloseCallback != null){
            menuCloseCallback = null;
        }
    }

    /**
     * Subclasses call this after data arrives, so later resumes skip loadData; loadFailed clears
     * the flag so the next resume retries.
     */
    protected void loadSuccess(){
        isLoaded = true;
    }

    protected void loadFailed(){
        isLoaded = false;
    }

    /**
     * 加载数据
     */
    abstract void loadData();

    public void addMenuCloseCallback(OnMenuCloseCallback closeCallback){
        this.menuCloseCallback = closeCallback;
    }

    public OnMenuCloseCallback getMenuCloseCallback() {
        return menuCloseCallback;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
