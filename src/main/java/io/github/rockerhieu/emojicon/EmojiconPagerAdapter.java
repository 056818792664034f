/*
 * Supplies a ViewPager with fragmentNum emoji grid pages. Each page is built on demand from the
 * same full emoji array, with its own page-based number, and is remembered by position in a sparse
 * map until the pager destroys it. The page count comes from the caller and is not checked against
 * the array length.
 */
package io.github.rockerhieu.emojicon;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconPagerAdapter extends FragmentStatePagerAdapter {

    private int fragmentNum;
    private boolean mUseSystemDefault = false;
    private SparseArray<Fragment> mPages;
    private EmojiconRecents mRecents;

    private Emojicon[] mEmojicons;
    private int mEmojiconType;

    public EmojiconPagerAdapter(FragmentManager fm, int emojiconType, Emojicon[] emojicons, int fragmentNum, EmojiconRecents mRecents, boolean mUseSystemDefault) {
        super(fm);
        mPages = new SparseArray<>();
        this.fragmentNum = fragmentNum;
        this.mUseSystemDefault = mUseSystemDefault;
        this.mRecents = mRecents;
        this.mEmojiconType = emojiconType;
        this.mEmojicons = emojicons;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives the full array plus (position + 1) * 17, so page 0 gets 17 and page 2
        // gets 51, one step of 17 per page.
        EmojiconGridFragment emojiconGridFragment = EmojiconGridFragment.newInstance(mEmojiconType, mRecents, mUseSystemDefault, (position + 1) * 17, mEmojicons, fragmentNum);
        // A page rebuilt at the same position replaces the earlier entry for that key.
        mPages.put(position, emojiconGridFragment);
        return emojiconGridFragment;
    }

    @Override
    public int getCount() {
        return fragmentNum;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page's entry only if it is tracked, then lets the state adapter save and
        // remove the fragment.
        if (mPages.indexOfKey(position) >= 0) {
            mPages.remove(position);
        }
        super.destroyItem(container, position, object);
    }
}
