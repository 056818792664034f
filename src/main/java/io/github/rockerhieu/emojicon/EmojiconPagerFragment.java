/*
 * Hosts a swipeable set of emoji grid pages with a row of dot indicators. onCreate chooses the
 * emoji set from the arguments: type 0 uses the array that was passed in, while any other type, or
 * missing arguments, uses People.DATA. onViewCreated splits that set into pages of 17 and builds
 * the pager adapter and the dots. A page-change listener keeps the checked dot in step with the
 * visible page, because each dot's view id equals its page index. The recents store arrives
 * through a setter, not through the arguments, and is handed to every page.
 */
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

public class EmojiconPagerFragment extends Fragment {

    private Parcelable[] parcels;
    private int emsTotalNum;
    private static final String ARG_EMOJICONS = "emojicons";
    private static final String ARG_USE_SYSTEM_DEFAULTS = "useSystemDefaults";
    private EmojiconRecents recents;
    private RadioGroup mRadioGroup;//小圆点
    private Context mContext;
    private static final String ARG_EMOJICON_TYPE = "emojiconType";
    private int mEmojiconType;
    private boolean mUseSystemDefault;

    /**
     * Puts the type, array and system-default flag into the arguments bundle but keeps recents
     * only in a field, so recents is set on this object alone.
     */
    protected static EmojiconPagerFragment newInstance(
            int emojiconType, Emojicon[] emojicons, EmojiconRecents recents,
            boolean useSystemDefault) {

        EmojiconPagerFragment emojiconPagerFragment = new EmojiconPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_EMOJICON_TYPE, emojiconType);
        args.putParcelableArray(ARG_EMOJICONS, emojicons);
        args.putBoolean(ARG_USE_SYSTEM_DEFAULTS, useSystemDefault);
        emojiconPagerFragment.setArguments(args);
        emojiconPagerFragment.setRecents(recents);

        return emojiconPagerFragment;
    }

    public EmojiconPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mEmojiconType = args.getInt(ARG_EMOJICON_TYPE);
            mUseSystemDefault = args.getBoolean(ARG_USE_SYSTEM_DEFAULTS);
            // With type 0 the arguments must hold the array, otherwise restored is null and
            // reading its length throws.
            if (mEmojiconType == 0) {
                Parcelable[] restored = args.getParcelableArray(ARG_EMOJICONS);
                // After a restore, the bundle can hand back a plain Parcelable[]. Copying into a
                // new Emojicon[] keeps the (Emojicon[]) cast in onViewCreated from failing.
                parcels = new Emojicon[restored.length];
                System.arraycopy(restored, 0, parcels, 0, restored.length);
                emsTotalNum = parcels.length;
            } else {
                parcels = People.DATA;
                emsTotalNum = parcels.length;
            }
        } else {
            parcels = People.DATA;
            emsTotalNum = parcels.length;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emojicon_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = (ViewPager) view.findViewById(R.id.emojicon_pager);
        mRadioGroup = (RadioGroup) view.findViewById(R.id.rg_reply_layout);
        // Rounds up so a partial last page still counts: 40 emojis give 2 full pages plus a
        // remainder of 6, so 3 pages, while 34 give exactly 2 and 0 give none.
        int fragmentNum = emsTotalNum % 17 == 0 ? emsTotalNum / 17 : emsTotalNum / 17 + 1;
        // Child fragment manager is used because the pages live inside this fragment.
        EmojiconPagerAdapter mAdapter = new EmojiconPagerAdapter(getChildFragmentManager(), mEmojiconType, (Emojicon[])parcels, fragmentNum, recents, mUseSystemDefault);
        pager.setAdapter(mAdapter);
        // Starting on page 0 matches the dot that setUpTipPoints checks first.
        pager.setCurrentItem(0);

        //设置小圆点
        setUpTipPoints(fragmentNum, pager);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    // 设置小圆点
    private void setUpTipPoints(int fragmentNum, ViewPager pager) {
        // One dot per page, with ids 0 to fragmentNum - 1, so RadioGroup.check(position) selects
        // the matching dot.
        for (int i = 0; i < fragmentNum; i++) {
            // Relies on mContext, which onAttach sets before the view is created.
            RadioButton mRadioButton = new RadioButton(mContext);
            // Size and margins are raw pixels, not density-scaled units.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(30, 30);
            params.setMargins(10, 0, 10, 0);
            mRadioButton.setLayoutParams(params);
            mRadioButton.setId(i);
            mRadioButton.setButtonDrawable(getResources().getDrawable(R.color.transparent));//隐藏单选框
            mRadioButton.setBackgroundResource(R.drawable.ic_emoji_tip_points_selector);//设置背景图标
            mRadioButton.setClickable(false);//不可选择
            // Only the first dot starts checked, in line with the pager opening at page 0.
            if (i == 0) {
                mRadioButton.setChecked(true);
            } else {
                mRadioButton.setChecked(false);
            }
            mRadioGroup.addView(mRadioButton);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Works only because each dot's id was set to its page index.
                mRadioGroup.check(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    /**
     * Must be called before the view is created, since onViewCreated passes the current value to
     * the adapter.
     */
    public void setRecents(EmojiconRecents recents) {
        this.recents = recents;
    }

    /**
     * These lifecycle overrides call super first and then only report hidden, resume and
     * visibility changes to the analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
