// Stand-in for the sdk3rd social SDK's share callback.
package ezy.sdk3rd.social.sdk;

import android.app.Activity;

public interface OnCallback<T> {
    void onStarted(Activity act);

    void onCompleted(Activity act);

    void onSucceed(Activity act, T result);

    void onFailed(Activity act, int err, String msg);
}
