/*
 * Shows two album lists in one container and switches between them with two tabs. initViews adds
 * the hot-album fragment under a tag made from its class name and records it as current. After
 * that, each tab click opens a new transaction, hides both known fragments, and shows the chosen
 * one or adds it on first use. It then commits and restyles both tabs and the title.
 * currentFragment is the shared state that makes a click on the already-active tab only report the
 * click to analytics, and the back icon closes the screen.
 */
package com.syvotix.classtool.pkg.activity;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.fragemnt.OpenClassAlbumOfHotFragment;
import com.syvotix.classtool.pkg.fragemnt.OpenClassAlbumOfMineFragment;
import com.syvotix.classtool.pkg.presenter.OpenDetailPresenter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class AlbumListActivity extends BaseActivity<OpenDetailPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_center)
    TextView title;
    @BindView(R.id.fragmentRoot)
    FrameLayout fragmentRoot;
    @BindView(R.id.tvAlbumOfHot)
    TextView tvAlbumOfHot;
    @BindView(R.id.tvAlbumOfMine)
    TextView tvAlbumOfMine;

    /**
     * The transaction field is replaced before every change, because a committed
     * FragmentTransaction cannot be committed again, so each switch begins a fresh one.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    /**
     * Both fragment fields are reassigned from the FragmentManager on each switch, so they point
     * at the instance actually attached under its tag.
     */
    private OpenClassAlbumOfHotFragment mAlbumOfHot;
    private OpenClassAlbumOfMineFragment mAlbumOfMine;

    /**
     * Compared by reference against the two fragment fields to decide whether a tab click needs
     * any work.
     */
    private Fragment currentFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_openclass_past;
    }

    /**
     * Nothing is loaded here; both fragments are created without arguments in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    protected void initViews() {
        // The mine fragment is only constructed here, not added; its first tab click finds nothing
        // under its tag and adds a new instance instead.
        mAlbumOfHot = new OpenClassAlbumOfHotFragment();
        mAlbumOfMine = new OpenClassAlbumOfMineFragment();

        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // The class's canonical name is used as the tag, which the click handlers later use to
        // find the same fragment again.
        mTransaction.add(R.id.fragmentRoot, mAlbumOfHot, OpenClassAlbumOfHotFragment.class.getCanonicalName());
        mTransaction.commit();// 提交事物
        // Hot starts as current, so a tap on its tab before any switch takes the early return.
        currentFragment = mAlbumOfHot;

        title.setText(getString(R.string.albumOfHotTitle));

        tvAlbumOfHot.setOnClickListener(view -> {
            // The early return still reports the tap, so the tracker sees every click even when
            // nothing changes.
            if (currentFragment == mAlbumOfHot) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mTransaction = mFragmentManager.beginTransaction();
            // Both fields are hidden first, so after commit only the fragment shown below is
            // visible in fragmentRoot.
            hideFragments(mTransaction);
            // Looking up by tag reuses the fragment the FragmentManager already holds; the add
            // branch runs only when no fragment is attached under that tag.
            mAlbumOfHot = (OpenClassAlbumOfHotFragment) mFragmentManager.findFragmentByTag(OpenClassAlbumOfHotFragment.class.getCanonicalName());
            if (mAlbumOfHot != null) {
                mTransaction.show(mAlbumOfHot);
            } else {
                mAlbumOfHot = new OpenClassAlbumOfHotFragment();
                mTransaction.add(R.id.fragmentRoot, mAlbumOfHot, OpenClassAlbumOfHotFragment.class.getCanonicalName());
            }
            mTransaction.commit();
            // Set right after commit so that the next tap on this same tab hits the early return.
            currentFragment = mAlbumOfHot;

            // The chosen tab gets the selected icon and accent colour and the other gets the
            // normal icon and grey text, so after each switch the two tabs show opposite states.
            Drawable fordrawableTop = ContextCompat.getDrawable(mContext, R.drawable.openc_hot_album_selected);
            tvAlbumOfHot.setCompoundDrawablesWithIntrinsicBounds(null, fordrawableTop, null, null);  //设置上图下文效果
            tvAlbumOfHot.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));

            Drawable fordrawableTop1 = ContextCompat.getDrawable(mContext, R.drawable.openc_my_album_normal);
            tvAlbumOfMine.setCompoundDrawablesWithIntrinsicBounds(null, fordrawableTop1, null, null);  //设置上图下文效果
            tvAlbumOfMine.setTextColor(ContextCompat.getColor(mContext, R.color.ff333333));
            title.setText(getString(R.string.albumOfHotTitle));

            /** 	神策统计	**/
            final Map<String, Object> paramsClick1 = new HashMap<String, Object>();
            paramsClick1.put("$title", "我的专辑");
            paramsClick1.put("$element_content", "选专辑");
            // This click event is logged only when the tab actually changes; repeated taps reach
            // only the tracker call.
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", paramsClick1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvAlbumOfMine.setOnClickListener(view -> {
            if (currentFragment == mAlbumOfMine) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mTransaction = mFragmentManager.beginTransaction();
            hideFragments(mTransaction);
            // Same lookup as for the hot tab; on the first switch no mine fragment is attached
            // yet, so a new one is created and added.
            mAlbumOfMine = (OpenClassAlbumOfMineFragment) mFragmentManager.findFragmentByTag(OpenClassAlbumOfMineFragment.class.getCanonicalName());
            if (mAlbumOfMine != null) {
                mTransaction.show(mAlbumOfMine);
            } else {
                mAlbumOfMine = new OpenClassAlbumOfMineFragment();
                mTransaction.add(R.id.fragmentRoot, mAlbumOfMine, OpenClassAlbumOfMineFragment.class.getCanonicalName());
            }
            mTransaction.commit();
            currentFragment = mAlbumOfMine;

            Drawable fordrawableTop = ContextCompat.getDrawable(mContext, R.drawable.openc_my_album_selected);
            tvAlbumOfMine.setCompoundDrawablesWithIntrinsicBounds(null, fordrawableTop, null, null);  //设置上图下文效果
            tvAlbumOfMine.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccentBlue));

            Drawable fordrawableTop1 = ContextCompat.getDrawable(mContext, R.drawable.openc_hot_album_normal);
            tvAlbumOfHot.setCompoundDrawablesWithIntrinsicBounds(null, fordrawableTop1, null, null);  //设置上图下文效果
            tvAlbumOfHot.setTextColor(ContextCompat.getColor(mContext, R.color.ff333333));
            // The title switches with the tab; initViews sets the hot title because hot is the
            // starting tab.
            title.setText(getString(R.string.albumOfMine));

            /** 	神策统计	**/
            final Map<String, Object> paramsClick1 = new HashMap<String, Object>();
            paramsClick1.put("$title", "热门专辑");
            paramsClick1.put("$element_content", "我的专辑");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", paramsClick1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        back.setOnClickListener(view -> {
            // finish only schedules the activity to close, so the tracker call after it still
            // runs.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Hides whichever fragment fields are set; the null checks let it run with either field unset.
     */
    private void hideFragments(FragmentTransaction mTransaction) {
        if (mAlbumOfHot != null) {
            mTransaction.hide(mAlbumOfHot);
        }
        if (mAlbumOfMine != null) {
            mTransaction.hide(mAlbumOfMine);
        }
    }

}
