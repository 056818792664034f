// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves usably: its log levels.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;
}
