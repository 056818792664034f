/*
 * Sets up a screen in a fixed order (context, layout, view binding, then the subclass's init) and
 * owns one waiting dialog that is made on demand and dropped when dismissed or when the screen is
 * destroyed.
 */
package com.syvotix.baselib.baseui;

import android.content.Context;
import android.os.Bundle;

import com.syvotix.baselib.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * The base screen of the classroom library: its layout bound with ButterKnife, then init; a
 * waiting dialog and tips (see BaseDialogManager); requests bound to its life (HttpGo).
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Set to this activity in onCreate before init runs, so subclasses can read it there.
     */
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    public abstract int getLayoutResId();

    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        // Binding needs the layout in place first, and init comes after it so that bound views are
        // ready.
        ButterKnife.bind(this);
        init();
    }

    public void displayProgressDialog() {
        displayProgressDialog(getString(R.string.loading), true);
    }

    public void displayProgressDialog(boolean cancelable) {
        displayProgressDialog(getString(R.string.loading), cancelable);
    }

    public void displayProgressDialog(String content, boolean cancelable) {
        // A dismissed dialog is set to null, so the next show makes a new one; while one is held,
        // it is reused.
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog();
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setContent(content);
        mProgressDialog.show(getSupportFragmentManager());
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // Allowing state loss lets this run even after the activity's state has been saved, as
            // in onDestroy.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    public void showTip(CharSequence msg) {
        BaseDialogManager.getInstance().showTip(this, true, msg.toString(), getString(R.string.yes), null, null);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        BaseDialogManager.getInstance().clear();
        super.onDestroy();
    }
}
