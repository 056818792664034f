/*
 * Shows a paged list of class records in a fragment. getDatas_notify asks the host's
 * CoursesDetailPresenter for records, and the shared callbackforList fills mItemToclasses, which
 * the adapter from getAdapter binds row by row. The callback reads and adjusts the inherited
 * indexPage to decide whether to replace or append rows, show an empty-state message, or step the
 * page back after a failure. Each row shows teacher, category, course and time text, plus an
 * avatar loaded with Glide that falls back to a built-in picture chosen by sex.
 */
package com.syvotix.apps.morderclasses;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syvotix.apps.base.mvp.BaseVListFragment;
import com.syvotix.apps.model.ItemOverclass;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "未上课")
public class OverClassFragment extends BaseVListFragment {
    /**
     * Backing list shared by the adapter and the callback; the callback changes it and then calls
     * notifyList so the rows follow.
     */
    List<ItemOverclass> mItemToclasses = new ArrayList<>();

    @Override
    protected BaseAdapter getAdapter() {
        return new BaseAdapter<ItemOverclass>(com.syvotix.talkshowonecloud.R.layout.item_overclass, mItemToclasses, mActivity) {
            @Override
            protected void convert(ViewHolder helper, final ItemOverclass item, final int position) {
                // An empty or null FullName shows a fixed placeholder text instead; other names
                // are trimmed first.
                helper.setText(com.syvotix.classtool.pkg.R.id.nameteacher, TextUtils.isEmpty(item.FullName) ? "未知" : item.FullName.trim()).setText(com.syvotix.talkshowonecloud.R.id.nameclass, item.CategoryName).
                        setText(com.syvotix.talkshowonecloud.R.id.namepck, item.CourseName).
                        setText(com.syvotix.talkshowonecloud.R.id.timeclass, item.ClassTime);
                final RoundImage2 head = (RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head);
                // Tags the view with the bound item so the asynchronous Glide callbacks below can
                // tell whether this view has since been rebound to another row.
                head.setTag(com.syvotix.classtool.pkg.R.id.head, item);
                // Without a picture URL the avatar is S.head[0] when Sex is 0 and S.head[1] for
                // any other value.
                if (TextUtils.isEmpty(item.TutorPic)) {
                    ((RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head)).
                            setImageResource(S.head[(item.Sex == 0 ? 0 : 1)]);
                } else {

                    Glide.with((Activity) OverClassFragment.this.mActivity)
                            .asDrawable().load(item.TutorPic)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // Drops a result that arrives after the recycled view was
                                    // bound to a different item, so a row never shows another
                                    // row's avatar.
                                    if (head.getTag(com.syvotix.classtool.pkg.R.id.head) != item) return;
                                    ((RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head)).setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // The same stale-view check guards the fallback picture on a
                                    // failed load.
                                    if (head.getTag(com.syvotix.classtool.pkg.R.id.head) != item) return;
                                    helper.setImageResource(com.syvotix.classtool.pkg.R.id.head, S.head[(item.Sex == 0 ? 0 : 1)]);
                                }
                            });
                }
            }
        };
    }

    @Override
    protected void getDatas_notify() {
        // Nothing is requested while no presenter is available; the cast requires the presenter to
        // be a CoursesDetailPresenter.
        if (getPresenterOfA() != null) {
            ((CoursesDetailPresenter) getPresenterOfA()).getClassesRecords(2, callbackforList, getIndexPage());
        }

    }

    private final CallBackForRetrofitChild<ItemOverclass> callbackforList = new CallBackForRetrofitChild<ItemOverclass>(0) {

        @Override
        public void onBefore() {
            // The refresh header animates only for the first pages (indexPage up to 2) and only
            // while the fragment is visible.
            if (indexPage <= 2) {
                if (!isHidden())
                    mSmartRefreshLayout.autoRefreshAnimationOnly();
            }
        }

        @Override
        public void onEnd() {
            // When no rows are loaded and the debug check returns true, ten generated sample rows
            // fill the list.
            if (mItemToclasses.isEmpty() && ConfigsCommon.isOpenWhenDebug(new boolean[]{false})) {
                for (int i = 0; i < 10; i++) {
                    mItemToclasses.add(new ItemOverclass(i, i, "name" + i, 2, "2018-03-21 16:25:" + i,
                            "2018-03-21 16:25:" + i, "1节课套餐" + i, "课程名" + i, "SubjectName科目名称" + i, "Documents课件地址" + i,
                            i % 2, ""));
                }
                notifyList();
            }
            hideLoading();
        }

        @Override
        public void onNullData() {
            // An empty list on page 1 gets the in-page empty state; otherwise only a toast appears
            // and the rows already shown stay.
            if (mItemToclasses.isEmpty() && indexPage == 1) {
                setLoadResult(false, com.syvotix.talkshowonecloud.R.string.nodatacoursenow);
            } else {
                ToastUtil.showToast(com.syvotix.talkshowonecloud.R.string.nodatacoursenow);
            }
        }

        @Override
        public void onFailur(String... msgs) {
            // Steps indexPage back by one, never below zero; the error view appears only if no
            // rows are shown.
            if (indexPage > 0) indexPage--;
            if (mItemToclasses.isEmpty()) {
                setLoadResult(true);
            }
        }

        @Override
        public void onSuccesss(ArrayList<ItemOverclass> t) {
            // canLoadmore always returns true here, so the list is replaced only for page 1 and
            // every later page appends.
            if (!canLoadmore() || indexPage == 1) {
                if (!mItemToclasses.isEmpty())
                    mItemToclasses.clear();
            }
            // The batch is skipped only when every item is already in the list, which includes an
            // empty batch; a partly overlapping batch is added whole.
            if (!mItemToclasses.containsAll(t)) {
                mItemToclasses.addAll(t);
            }
            notifyList();
            disLoadResult();
        }

        @Override
        public void cantRequest(int... codes) {
        }

    };

    /**
     * Always true, so paging stays enabled and the argument is ignored.
     */
    @Override
    protected boolean canLoadmore(boolean... canloadmore_soon) {
        return true;
    }
}
