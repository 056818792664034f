// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: told of the position while a
// video plays (percent played, percent buffered, position and length in ms).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
