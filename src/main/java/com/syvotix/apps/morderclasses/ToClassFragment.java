/*
 * Shows the list of upcoming classes and lets the user cancel, enter, open details or report a
 * problem for each one. Pages come from the host activity's CoursesDetailPresenter through
 * getClassesRecords and are gathered in mItemToclasses, which is also the adapter's backing list.
 * Cancelling goes through a confirm dialog, the presenter's cancelClass and callbackforcancle,
 * which removes the row whose position was stored in tempitemtoclass when the button was tapped.
 * The static cancelClassSucceed flag is shared state: onResume refreshes when it is not -1, and
 * loading the first page resets it to -1.
 */
package com.syvotix.apps.morderclasses;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BasePI;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.base.mvp.BaseVListFragment;
import com.syvotix.apps.fragment.SimpleSyvotixDialog;
import com.syvotix.apps.model.ItemToclass;
import com.syvotix.apps.mvip.QuestionReportActivity;
import com.syvotix.apps.mvip.QuestionReportUnEditActivity;
import com.syvotix.apps.utils.CallbackForasynchttpChild;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

@SensorsDataFragmentTitle(title = "待开始")
public class ToClassFragment extends BaseVListFragment<BasePI> {
    /**
     * -1 means no pending change; any other value makes the next onResume reload the list.
     */
    public static int cancelClassSucceed = -1;
    /**
     * Holds the adapter position of the row whose enter-classroom button was last tapped.
     */
    public static int cancelClassSucceedtemp = -1;
    private String accountandpassword;
    String classtool;
    /**
     * Adapter position captured when a cancel button is tapped, read later by cancelsucceed to
     * know which row to drop.
     */
    int tempitemtoclass;
    /**
     * 进入课堂成功回调
     */
    private final CallbackForasynchttpChild callbackforEnterclassroom = new CallbackForasynchttpChild() {
        @Override
        public void cantRequest(int... data) {
            ToastUtils.showLong(R.string.errclass);
        }

        @Override
        public void dismissProgress() {
            // The loading indicator is hidden before the class tool is launched; any exception
            // from the cast or the launch is printed rather than thrown.
            hideLoadingOfA();
            try {
                ((CoursesDetailPresenter) getPresenterOfA()).startClasstool(mActivity, classtool, accountandpassword, "clid");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    };
    /**
     * Shared with the adapter, so it must be changed and then followed by a notify or a
     * load-result update.
     */
    List<ItemToclass> mItemToclasses = new ArrayList<ItemToclass>();

    /**
     * The dialog cannot be dismissed by back or outside taps; only OK leads to the login screen on
     * the current top activity.
     */
    public void LoginLoseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(R.string.errpwwhencourse);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ApiUtils.getApi(ApiUserLifecycle.class).startLogin(ActivityUtils.getTopActivity());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 取消课程回调
     *
     */
    private final BaseP.CallbackF callbackforcancle = new BaseP.CallbackFI() {
        @Override
        public void cancelsucceed() {
            try {
                // Removal is by index, so an out-of-range position throws and is caught below,
                // leaving the list as it was.
                mItemToclasses.remove(tempitemtoclass);
                // Removing the last row switches to the no-data state instead of notifying an
                // empty adapter.
                if (mItemToclasses.isEmpty())
                    setLoadResult(false, R.string.nodatacoursenow);
                else
                    mHomeAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void cantRequest(boolean... b) {
            ToastUtils.showLong(R.string.errclass);
        }

        @Override
        public void onElse(int flag, String s) {
            // Only flag -7 with a message containing 密码错误 asks the user to log in again; other
            // flags are ignored.
            if (flag == -7) {
                if (s.contains("密码错误")) {
                    LoginLoseDialog();

                }
            }
        }
    };
    private final CallBackForRetrofitChild callbackforList = new CallBackForRetrofitChild<ItemToclass>(0) {


        @Override
        public void onBefore() {
            // The pull-to-refresh animation plays only for page 1 or 2 and only while the fragment
            // is visible.
            if (indexPage <= 2)
                if (!isHidden())
                    mSmartRefreshLayout.autoRefreshAnimationOnly();
        }

        @Override
        public void onEnd() {
            dismissProgress();
        }

        public void dismissProgress() {
            hideLoading();

        }

        @Override
        public void onSuccesss(ArrayList<ItemToclass> data) {
            // canLoadmore() always returns true here, so the list is cleared only when indexPage
            // is 1: page 1 replaces the contents and later pages append.
            if (!canLoadmore() || indexPage == 1)
                if (!mItemToclasses.isEmpty())
                    mItemToclasses.clear();
            // A fresh first page consumes any pending cancellation flag, so onResume does not
            // reload again.
            if (indexPage == 1)
                cancelClassSucceed = -1;
            // A page whose items are all already present (by ItemToclass equality) is not
            // appended, so a repeated page adds nothing.
            if (data != null && !data.isEmpty() && !mItemToclasses.containsAll(data)) {
                mItemToclasses.addAll(data);
            }
            // The empty-state view is used only for an empty first page; an empty later page still
            // refreshes the list.
            if (mItemToclasses.isEmpty() && indexPage == 1)
                setLoadResult(false, R.string.nodatacoursenow);
            else {
                notifyList();
                disLoadResult();
            }
        }

        @Override
        public void cantRequest(int... data) {

        }

        @Override
        protected void onNullData() {
            // An empty first page shows the no-data view, while running out on a later page only
            // shows a toast and keeps the list.
            if (mItemToclasses.isEmpty() && indexPage == 1)
                setLoadResult(false, R.string.nodatacoursenow);
            else
                ToastUtil.showToast(R.string.nodatacoursenow);
        }

        @Override
        public void onFailur(String... messages) {
            // indexPage steps back by one, stopping at 0, and the failure view
            // (setLoadResult(true)) appears only when nothing is loaded yet.
            if (indexPage > 0)
                indexPage--;
            if (mItemToclasses.isEmpty())
                setLoadResult(true);
        }

    };

    @Override
    protected BaseAdapter getAdapter() {
        mRecyclerView.setBackgroundResource(lions.pkg.R.color.white);
        // Rows are recycled, so every view state set below must be set for each item.
        return new BaseAdapter<ItemToclass>(R.layout.item_toclass, mItemToclasses, mActivity) {
            @Override
            protected void convert(ViewHolder helper, ItemToclass item, int position) {
                // A blank tutor name shows as 未知, and other names are trimmed.
                helper.setText(com.syvotix.classtool.pkg.R.id.nameteacher, TextUtils.isEmpty(item.FullName) ? "未知" : item.FullName.trim())
                        .setText(R.id.nameclass, item.CourseName)
                        .setText(R.id.namepck, item.ClassTool)
                        .setText(R.id.timeclass, item.ClassTime);
                RoundImage2 headView = (RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head);
                // A recycled row may still carry the Glide target of an earlier item in its tag,
                // so it is cleared first to keep that late image off this row.
                if (headView.getTag() instanceof SimpleTarget) {
                    Glide.with((Activity) mActivity).clear((SimpleTarget<?>) headView.getTag());
                }
                headView.setTag(null);
                // Without a picture the default head is taken from S.head by Sex: 0 picks index 0,
                // any other value picks index 1.
                if (TextUtils.isEmpty(item.TutorPic)) {
                    ((RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head))
                            .setImageResource(S.head[item.Sex == 0 ? 0 : 1]);
                } else {
                    // The target is stored in the tag so the next binding of this view can cancel
                    // it.
                    headView.setTag(Glide.with((Activity) mActivity).asDrawable()
                            .load(item.TutorPic).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ((RoundImage2) helper.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head))
                                    .setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load falls back to the same sex-based default as a missing
                            // URL.
                            helper.setImageResource(com.syvotix.classtool.pkg.R.id.head, S.head[item.Sex == 0 ? 0 : 1]);
                        }
                    }));
                }

                helper.setOnClickListener(R.id.cancelclass, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position must be saved before the dialog opens, because the cancel
                        // callback only knows the index.
                        tempitemtoclass = position;
                        toCancelCalss(String.valueOf(item.CLID));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // -1 hides the view, 0 shows an active problem-feedback label, and 1 shows a
                // greyed already-reported label; any other value leaves the text and visibility
                // from the view's previous binding.
                int hasProblem = item.hasProblem; //-1 已反馈 ,0  問題反饋,1  已反馈
                TextView view = ((TextView) helper.getView(R.id.tv_question_report2));
                if (hasProblem == -1) {
                    view.setVisibility(View.GONE);
                    view.setText("已反馈");
                    helper.setTextColor(R.id.tv_question_report2, getResources().getColor(R.color.black_aleady_do2));
                } else if (hasProblem == 0) {
                    view.setVisibility(View.VISIBLE);
                    view.setText("问题反馈");
                    helper.setTextColor(R.id.tv_question_report2, getResources().getColor(R.color.black_text_main));
                } else if (hasProblem == 1) {
                    view.setVisibility(View.VISIBLE);
                    view.setText("已反馈");
                    helper.setTextColor(R.id.tv_question_report2, getResources().getColor(R.color.black_aleady_do2));
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("clid", item.CLID);
                        // 1 opens the read-only report and 0 opens the editable report with a
                        // statistics event; -1 and other values open nothing.
                        if (hasProblem == 1) {
                            intent.setClass(mActivity, QuestionReportUnEditActivity.class);
                            mActivity.startActivity(intent);
                        } else if (hasProblem == 0) {
                            intent.setClass(mActivity, QuestionReportActivity.class);
                            mActivity.startActivity(intent);
                            if (getPresenter() != null) {
                                getPresenter().burialStatistics(getActivity(), "Course_Details_Problem_feedback");
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }



                });

                helper.setOnClickListener(R.id.enterclassromm, v -> {
                    // The position is recorded statically before navigating to the class screen
                    // with the class id, tutor picture and sex.
                    ToClassFragment.cancelClassSucceedtemp = position;
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).toTakeClass(mActivity, item.CLID, item.TutorPic, item.Sex);
                    ((BaseVActivity) mActivity).markClickEvent("timetable_wait_click_classroom");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.setOnClickListener(R.id.toClassdetail, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the same class screen as the enter button, but records no position
                        // and no click event.
                        ApiUtils.getApi(ApiVipbookclassNavigation.class).toTakeClass(mActivity, item.CLID, item.TutorPic, item.Sex);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }


        };
    }

    private void toCancelCalss(String clid) {
        // Cancellation happens only after the positive button; the negative button just logs the
        // click.
        SimpleSyvotixDialog dialog = SimpleSyvotixDialog.getInstance().setTitle("提示").setBody("确定取消已经预约的课程吗？")
                .setNegativeButton("不取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((CoursesDetailPresenter) getPresenterOfA()).cancelClass(clid, callbackforcancle);
                        ((BaseVActivity) mActivity).markClickEvent("timetable_wait_click_CencelClasses");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // Showing the dialog can throw; debug builds rethrow so the error surfaces, and other
        // builds only print it.
        try {
            dialog.show(getFragmentManager(), "");
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                throw e;
            }
            e.printStackTrace();
        }
    }

    @Override
    protected void getDatas_notify() {
        ((CoursesDetailPresenter) getPresenterOfA()).getClassesRecords(0, callbackforList, getIndexPage());
    }

    @Override
    protected void doElse() {
    }

    @Override
    protected boolean canLoadmore(boolean... isrefresh) {
        // Always true, so loading more is never turned off and onSuccesss clears the list only on
        // the first page.
        return true;
    }

    @Override
    public void onResume() {
        // The reload runs before super.onResume and only when a cancellation is pending.
        if (cancelClassSucceed != -1) {
            refresh();
        }
        super.onResume();
    }
}
