/*
 * Base for the library's fragments, giving them a common view setup, lazy loading, permission
 * callbacks, tip dialogs and progress dialogs. onCreateView inflates the subclass layout,
 * registers with EventBus, binds views with ButterKnife, sets mContext to the host activity and
 * then calls initView(). onResume runs lazyLoad() once per created view, or on every resume while
 * refresh is set. onDestroyView unregisters and resets the load flags. Progress dialogs go to the
 * host when it is a BaseActivity; otherwise the fragment shows its own ProgressDialog. Lifecycle
 * and visibility changes are also reported to the SensorsData tracker.
 */
package com.syvotix.baselib.baseui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syvotix.baselib.R;
import com.syvotix.baselib.utils.DialogUtils;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.Utils;
import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    protected View mContentView;
    /**
     * Checked by isCanLoadData() before any load, and reset to false in onDestroyView.
     */
    protected boolean isInit = false;
    /**
     * True after lazyLoad() has run for the current view. Cleared in onDestroyView, so a recreated
     * view loads again.
     */
    protected boolean isLoad = false;
    protected boolean hidden = false;
    /**
     * Not reset by this class: once set to true, every resume reloads until setRefresh(false) is
     * called.
     */
    protected boolean refresh = false;
    /**
     * Null until onCreateView runs. The tip dialog inflation and Builder both depend on it, so
     * showTip must not be called before the view exists.
     */
    public Context mContext;
    private DialogUtils dialogUtils;
    private ProgressDialog mProgressDialog;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(getLayoutResId(), container, false);
        // This call is paired with unregister in onDestroyView. A subclass with no @Subscribe
        // method is left unregistered.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            MyLogUtils.e("onCreateView", "no subscriber methods: " + e.getMessage());
        }
        ButterKnife.bind(this, mContentView);
        // Set before initView(), so subclasses can use mContext there.
        mContext = getActivity();
        initView();
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume finds isLoad false and loads. A later resume with refresh
        // false skips loading. After onDestroyView clears isLoad, the next resume loads again.
        if (!isLoad || refresh) {
            lazyLoad();
            isLoad = true;
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            MyLogUtils.e("onPermissionsGranted","perms is " + perms.get(i));
        }
        // The subclass hook runs after each granted permission is logged and before the
        // camera-and-audio check below.
        permissionSuccess(requestCode, perms);
        if (perms.contains(Manifest.permission.CAMERA)
                && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            MyLogUtils.e("onPermissionsGranted","perms is start");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the latest hidden state so subclasses can read it.
        this.hidden = hidden;
        if (!hidden && !isResumed()) {
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
            return;
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void permissionSuccess(int requestCode, List<String> perms) {
        MyLogUtils.e("onPermissionsGranted","permissionSuccess ");
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // Loading happens only while the user-visible hint is true, and only once until isLoad is
        // cleared.
        if (!isLoad) {
            if (getUserVisibleHint()) {
                lazyLoad();
                isLoad = true;
            } else {
                if (isLoad) {
                    stopLoad();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Resetting both flags makes the next onResume treat the new view as not yet loaded.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        permissionFaild(requestCode, perms);
    }

    /**
     * Empty hook, reached through onPermissionsDenied; subclasses override it to react to refused
     * permissions.
     */
    public void permissionFaild(int requestCode, List<String> perms) {

    }

    protected void stopLoad() {

    }

    protected abstract void initView();

    protected abstract void lazyLoad();

    protected abstract int getLayoutResId();

    public View getContentView() {
        return mContentView;
    }

    public Context getmContext() {
        return mContext;
    }

    public void toast(String msg) {
        ToastUtils.show(msg);
    }

    public void toastLong(String msg) {
        ToastUtils.show(msg);
    }

    public void showTip(CharSequence msg) {
        // Uses the yes string as the positive label and passes -1 as the cancel id with no click
        // listener.
        showTip(msg, R.string.yes, -1, null);
    }

    public void showTip(CharSequence msg, DialogUtils.OnDialogClick click) {
        showTip(msg, R.string.yes, R.string.no, click);
    }

    public void showTip(CharSequence msg, int positiveText, int cancelText, DialogUtils.OnDialogClick click) {
        // showNo false leaves the no button at whatever visibility the layout gives it.
        showTip(msg, positiveText, cancelText, click, false);
    }

    public void showTip(CharSequence msg, int positiveText, int cancelText, DialogUtils.OnDialogClick click, boolean showNo) {
        // Dismisses any tip this fragment already shows, so at most one is open at a time.
        dismissTip();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(true)
                .setOnDialogClick(click)
                .setpId(positiveText)
                .setnId(cancelText)
                .setView(dialogView)
                .setSize((int) Utils.dp2px(mContext, 375), (int) Utils.dp2px(mContext, 250))
                .build(mContext);
        // Only ever makes the no button visible and never hides it.
        if (showNo) {
            dialogUtils.getmView().findViewById(R.id.no).setVisibility(View.VISIBLE);
        }
        TextView tv = (TextView) dialogUtils.getmView().findViewById(R.id.msg);
        tv.setText(msg);
        dialogUtils.show();
        // The window is resized after show(), so the 375dp width and centring apply to the visible
        // dialog.
        WindowManager.LayoutParams lp = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) Utils.dp2px(mContext, 375);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(lp);
    }

    public void dismissTip() {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
    }

    public void displayProgressDialog() {
        // Delegating to a BaseActivity host means the fragment and its activity share one progress
        // dialog; other hosts fall back to the fragment's own.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(true);
        } else {
            displaySelfProgressDialog(getString(R.string.loading), true);
        }
    }

    public void displayProgressDialog(String string) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(string, true);
        } else {
            displaySelfProgressDialog(string, true);
        }
    }

    public void displayProgressDialog(boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(cancelable);
        } else {
            displaySelfProgressDialog(getString(R.string.loading), cancelable);
        }
    }

    public void displaySelfProgressDialog(String content, boolean cancelable) {
        // One ProgressDialog is reused across calls, with its cancelable flag and text updated
        // before each show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog();
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setContent(content);
        mProgressDialog.show(getFragmentManager());
    }

    public void displayProgressDialog(String content, boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).displayProgressDialog(content, cancelable);
        } else {
            displaySelfProgressDialog(content, cancelable);
        }
    }

    public void dismissProgressDialog() {
        // Uses the same host check as the display methods, so a dialog shown through the activity
        // is also dismissed through it.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismissAllowingStateLoss();
                // Cleared so that the next displaySelfProgressDialog builds a new dialog.
                mProgressDialog = null;
            }
        }
    }

    /**
     * The mContext parameter hides the field of the same name. The intent targets mClass
     * explicitly, extras are added only for a non-null bundle, and the fragment's own
     * startActivity launches it.
     */
    public void jump(Activity mContext, Class mClass, Bundle bundle) {
        Intent jumpIntent = new Intent();
        jumpIntent.setClass(mContext, mClass);
        if (bundle != null) {
            jumpIntent.putExtras(bundle);
        }
        startActivity(jumpIntent);
    }

    public void jump(Activity mContext, Class mClass) {
        jump(mContext, mClass, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports the created view to the tracker after the framework's own handling.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Forwards each visibility hint change to the tracker after the superclass records it.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
