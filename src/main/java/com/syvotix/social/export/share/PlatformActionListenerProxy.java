package com.syvotix.social.export.share;

import java.util.HashMap;

/**
 * The result of a share, with the platform given by its display name.
 */
public interface PlatformActionListenerProxy {
    void onComplete(String platform, int action, HashMap<String, Object> result);

    void onError(String platform, int action, Throwable throwable);

    void onCancel(String platform, int action);
}
