/*
 * Abstract base fragment that inflates its layout once and reuses the root view. It pads that view
 * below the status bar, reports visibility, resume/pause and clicks to two analytics SDKs, and
 * routes clicks to the abstract clickk. Subclasses supply the layout and afterViewCreated, which
 * runs from onViewCreated. The navigation and toast helpers depend on mActivity, which is captured
 * in onAttach, so they only work after attachment.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class Base_F extends Fragment implements View.OnClickListener {

    protected View rootView;
    protected Activity mActivity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    /**
     * Searches the cached rootView, so it can only be used once onCreateView has assigned it; an
     * earlier call throws NullPointerException.
     */
    protected <T extends View> T f(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are keyed by the runtime class name, so each subclass is reported as its
        // own page.
        MobclickAgentEventImpl.onPageStart(this.getClass().getName());
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentEventImpl.onPageEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept for the life of the fragment instance, so a recreated view
        // (for example when returning from the back stack) reuses the same tree instead of
        // inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // With the default getStatusColor of 0, getColor throws Resources.NotFoundException. That
        // skips both the background and the padding, so only subclasses returning a real color
        // resource get status-bar padding.
        try {
            rootView.setBackgroundColor(getResources().getColor(getStatusColor()));
            rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        } catch (Exception ignored) {
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    /**
     * Every view passed gets this fragment as its listener, so its clicks reach clickk; a null
     * element throws NullPointerException.
     */
    protected void initListener(View... v) {
        for (View view : v) {
            view.setOnClickListener(this);
        }
    }

    /**
     * @return 设置 rootView 颜色
     */
    protected int getStatusColor() {
        return 0;
    }

    /**
     * view 创建好了，可以开始加载数据了
     */
    protected abstract void afterViewCreated(View view, Bundle savedInstanceState);

    /**
     * @return LayoutId
     */
    protected abstract int getLayoutId();

    /**
     * @return 是否需要手动设置状态栏的高度 Padding
     */
    protected boolean isSetStatusPaddingTop() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    //*设置按钮点击事件
    protected abstract void clickk(View mView);

    @Override
    public void onClick(View v) {
        // The subclass handler runs first and the click is tracked afterwards.
        clickk(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void toAty(Class<? extends Activity> to) {
        startActivity(new Intent(getActivity(), to));
    }

    protected void toAWithBundle(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        // The Bundle is nested under the "bundle" key, so the target must read it with
        // getBundleExtra("bundle"), unlike switchActivity, which merges extras at the top level.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    protected void toAforresultWithBundle(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtra("bundle", bundle);
        // Started from the activity, so the result with request code 1000 is delivered to the
        // activity's onActivityResult rather than to this fragment.
        mActivity.startActivityForResult(intent, 1000);
    }

    protected void showToast(String text) {
        Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    protected void showToastlong(String text) {
        Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    protected void showToast(int text) {
        Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    protected void switchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle starts the activity with no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
