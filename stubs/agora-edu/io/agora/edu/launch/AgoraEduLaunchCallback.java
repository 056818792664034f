// Stand-in for the unpublished Agora edu-core module (its launch API): what the app hears from a launched classroom.
package io.agora.edu.launch;

import android.app.Activity;

import java.lang.ref.WeakReference;

public interface AgoraEduLaunchCallback {
    void onCallback(AgoraEduEvent event);

    void onCustomerService();

    void onSos(WeakReference<Activity> activity);
}
