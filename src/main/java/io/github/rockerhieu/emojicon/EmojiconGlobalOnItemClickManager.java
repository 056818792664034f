/*
 * Routes taps in emoji grids to a text field, a click callback and a recents store. One shared
 * instance, created on first request, holds the EditText set by attachToEditText, and every
 * listener it builds reads that field when a tap arrives. Until a field is attached, emoji taps do
 * nothing, but taps on cell 17 still reach the backspace callback. Every tap is reported to the
 * analytics helper.
 */
package io.github.rockerhieu.emojicon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconGlobalOnItemClickManager {

    private static EmojiconGlobalOnItemClickManager instance;
    private EditText mEditText;

    /**
     * Builds the instance on the first call and returns the same one afterwards, so an EditText
     * attached anywhere applies to all listeners.
     */
    public static EmojiconGlobalOnItemClickManager getInstance() {
        if (null == instance) {
            instance = new EmojiconGlobalOnItemClickManager();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(EmojiconGridFragment.OnEmojiconClickedListener mOnEmojiconClickedListener, EmojiconRecents mRecents) {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 17 is the backspace cell of each page
                if (position != 17 && mEditText != null) {
                    // Setting the selection to its own start collapses a range selection to a
                    // caret before the click callback runs.
                    int selectionStart = mEditText.getSelectionStart();
                    mEditText.setSelection(selectionStart);
                    if (mOnEmojiconClickedListener != null) {
                        // The grid adapter's items must be Emojicon objects, or this cast throws.
                        mOnEmojiconClickedListener.onEmojiconClicked((Emojicon) parent.getItemAtPosition(position));
                    }
                    if (mRecents != null) {
                        mRecents.addRecentEmoji(view.getContext(), ((Emojicon) parent.getItemAtPosition(position)));
                    }
                }

                if (position == 17 && mOnEmojiconClickedListener != null) {
                    mOnEmojiconClickedListener.onEmojiconBackspaceClick(view);
                }
                // Runs for every position, emoji or backspace, and whether or not a field is
                // attached.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        };
    }


}
