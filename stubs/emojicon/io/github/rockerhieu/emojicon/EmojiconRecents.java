// Stand-in for the emojicon library core (io.github.rockerhieu:emojicon): where used emoji are kept.
package io.github.rockerhieu.emojicon;

import android.content.Context;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public interface EmojiconRecents {
    void addRecentEmoji(Context context, Emojicon emojicon);
}
