/*
 * Returns a new header map holding only a User-Agent value from LiveRoomConfig, whatever URL is
 * passed in.
 */
package app.video.cache;

import cn.galsalor.liveroom.LiveRoomConfig;

import com.galsalor.video_cache.headers.HeaderInjector;

import java.util.HashMap;
import java.util.Map;

public final class UserAgentHeaderInjector implements HeaderInjector {
    @Override
    public Map<String, String> addHeaders(String url) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", LiveRoomConfig.INSTANCE.getUserAgent());
        return headers;
    }
}
