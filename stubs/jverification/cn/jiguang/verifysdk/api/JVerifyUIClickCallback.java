// Stand-in for JVerification (cn.jiguang.verifysdk), the one-key login SDK no registry serves: click on a view the app added to the authorization page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
