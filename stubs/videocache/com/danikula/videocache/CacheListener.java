// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: how much of a video the
// cache holds.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
