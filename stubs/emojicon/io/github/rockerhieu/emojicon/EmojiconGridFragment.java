// Stand-in for the emojicon library core (io.github.rockerhieu:emojicon): one page of the emoji pager,
// the 17 emoji ending at the given index and a backspace cell at position 17. Clicks go through
// EmojiconGlobalOnItemClickManager to the listener the parent fragment or the activity implements.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

public class EmojiconGridFragment extends Fragment {
    public static final int EMOJI_PER_PAGE = 17;
    private static final String ARG_TYPE = "emojiconType";
    private static final String ARG_EMOJICONS = "emojicons";
    private static final String ARG_END = "endIndex";
    private static final String ARG_USE_SYSTEM_DEFAULTS = "useSystemDefaults";

    private OnEmojiconClickedListener mOnEmojiconClickedListener;
    private EmojiconRecents mRecents;
    private Emojicon[] mPage = new Emojicon[0];

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);

        void onEmojiconBackspaceClick(View view);
    }

    public static EmojiconGridFragment newInstance(int emojiconType, EmojiconRecents recents, boolean useSystemDefault,
                                                   int endIndex, Emojicon[] emojicons, int pageCount) {
        EmojiconGridFragment fragment = new EmojiconGridFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, emojiconType);
        args.putParcelableArray(ARG_EMOJICONS, emojicons);
        args.putInt(ARG_END, endIndex);
        args.putBoolean(ARG_USE_SYSTEM_DEFAULTS, useSystemDefault);
        fragment.setArguments(args);
        fragment.setRecents(recents);
        return fragment;
    }

    public void setRecents(EmojiconRecents recents) {
        mRecents = recents;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If neither a parent fragment nor the context implements OnEmojiconClickedListener, the
        // listener stays null and clicks go to a null listener; the library's fragment throws an
        // IllegalArgumentException in that case.
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof OnEmojiconClickedListener)) parent = parent.getParentFragment();
        if (parent != null) mOnEmojiconClickedListener = (OnEmojiconClickedListener) parent;
        else if (context instanceof OnEmojiconClickedListener) mOnEmojiconClickedListener = (OnEmojiconClickedListener) context;
        if (mRecents == null && context instanceof EmojiconRecents) mRecents = (EmojiconRecents) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        android.os.Parcelable[] all = People.DATA;
        int end = EMOJI_PER_PAGE;
        if (args != null) {
            if (args.getInt(ARG_TYPE) == 0 && args.getParcelableArray(ARG_EMOJICONS) != null) {
                all = args.getParcelableArray(ARG_EMOJICONS);
            }
            end = args.getInt(ARG_END, EMOJI_PER_PAGE);
        }
        int start = Math.max(0, end - EMOJI_PER_PAGE);
        end = Math.min(end, all.length);
        mPage = new Emojicon[Math.max(0, end - start)];
        for (int i = start; i < end; i++) mPage[i - start] = (Emojicon) all[i];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emojicon_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView grid = view.findViewById(R.id.emojicon_grid);
        grid.setAdapter(new PageAdapter());
        grid.setOnItemClickListener(EmojiconGlobalOnItemClickManager.getInstance()
                .getOnItemClickListener(mOnEmojiconClickedListener, mRecents));
    }

    /** 17 cells of emoji (empty past the end) and the backspace cell. */
    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return EMOJI_PER_PAGE + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < mPage.length ? mPage[position] : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return position == EMOJI_PER_PAGE || position < mPage.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.emojicon_item, parent, false);
            TextView icon = item.findViewById(R.id.emojicon_icon);
            if (position == EMOJI_PER_PAGE) icon.setText(R.string.emojicon_backspace);
            else icon.setText(position < mPage.length ? mPage[position].getEmoji() : "");
            return item;
        }
    }
}
