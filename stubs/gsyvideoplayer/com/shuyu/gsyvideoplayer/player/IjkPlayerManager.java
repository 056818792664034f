// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the ijk player kernel, which has no native
// library here, so it has no log level to set.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    public static void setLogLevel(int logLevel) {
    }
}
