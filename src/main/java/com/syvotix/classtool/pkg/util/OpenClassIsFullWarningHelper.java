/*
 * Shows a custom XPopup dialog whose action button records an analytics event, opens
 * AlbumListActivity and closes the popup. getInstance stores the given Context in a static field
 * and returns one shared instance. showDialog therefore always uses the Context from the most
 * recent getInstance call.
 */
package com.syvotix.classtool.pkg.util;

import android.content.Context;
import android.content.Intent;

import com.syvotix.classtool.pkg.activity.AlbumListActivity;
import com.syvotix.classtool.pkg.widget.OpenClassIsFullWaringDialog;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class OpenClassIsFullWarningHelper {

    /**
     * Static, so it keeps referring to the last Context passed in until the next getInstance call
     * replaces it.
     */
    private static Context mContext;

    private static class HOLDER {
        private static final OpenClassIsFullWarningHelper INSTANCE = new OpenClassIsFullWarningHelper();
    }

    private OpenClassIsFullWarningHelper() {

    }

    public static OpenClassIsFullWarningHelper getInstance(Context context) {
        mContext = context;
        return HOLDER.INSTANCE;
    }

    public void showDialog() {

        OpenClassIsFullWaringDialog dialogView = new OpenClassIsFullWaringDialog(mContext);
        BasePopupView popupView = new XPopup.Builder(mContext).
                asCustom(dialogView);
        dialogView.setWarningOperatorListener(new OpenClassIsFullWaringDialog.WarningOperatorListener() {
            @Override
            public void goTo() {
                // The event value starts with "VP" or "FP" depending on VIP status, followed by a
                // fixed suffix, and is recorded with count 1.
                MobclickAgentEventImpl.
                        onEventValue(mContext, "toRecordOpenClass", "eventName", (UserUtils.isVip() ? "VP" : "FP") + "\u5df2\u62a5\u6ee1", 1
                        );
                Intent intent = new Intent(mContext, AlbumListActivity.class);
                mContext.startActivity(intent);
                popupView.dismiss();
            }
        });

        popupView.show();

    }
}
