// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the media behind a player,
// started and moved to a point (ms) as the player asks.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    void start();

    void seekTo(long time);
}
