/*
 * A dispatcher step that asks the user to accept the privacy policy on the home screen, posts the
 * answer to the server through PrivacyHelper, and then calls the base dispatcher's run. setData
 * must be called before run, because the dialog takes its activity from dataFunc.
 */
package com.syvotix.privacy.pkg;

import com.syvotix.privacy.export.privacy.DataPrivacy;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

class PrivacyPop extends FunctionDispatcherExt<DataPrivacy> {


    PrivacyPop(FunctionDispatcherExt functionDispatcherExt) {
        super(functionDispatcherExt);
    }

    @Override
    public void setData(DataPrivacy input) {
        dataFunc = input;
    }

    /**
     * Created lazily on the first answer, and kept separate from the helper held by
     * ApiUserPrivacyImpl.
     */
    private PrivacyHelper mPrivacyHelper;

    private PrivacyHelper getPrivacyHelper() {
        if (mPrivacyHelper == null) {
            mPrivacyHelper = new PrivacyHelper();
        }
        return mPrivacyHelper;
    }

    @Override
    public void run() {

        // Accept posts true and refuse posts false; in both cases showPrivacyPolicyDialog then
        // calls super.run.
        showPrivacyPolicyDialog(kDialog -> {
            //同意
            getPrivacyHelper().agreePrivacyPolicy(true);
        }, kDialog -> {
            //不同意
            getPrivacyHelper().agreePrivacyPolicy(false);
        });

    }


    private void showPrivacyPolicyDialog(AcceptHomeDialog.DialogCallback okCallback, AcceptHomeDialog.DialogCallback cancelCallback) {
        // When invalidateData() returns true, no dialog appears and the base run is called at
        // once.
        if (invalidateData()) {
            super.run();
            return;
        }

        // super.run is called only after the chosen callback runs, and only when that callback is
        // non-null.
        new AcceptHomeDialog(dataFunc.getActivity()).setAcceptCallback(kDialog -> {
            if (okCallback != null) {
                okCallback.dialogAction(kDialog);
                super.run();
            }
        }).setCancelCallback(kDialog -> {
            if (cancelCallback != null) {
                cancelCallback.dialogAction(kDialog);
                super.run();
            }
        }).show();
    }


}
