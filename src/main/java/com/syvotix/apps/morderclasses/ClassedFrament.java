/*
 * Shows the paged list of finished classes. Each row shows the teacher, course, package, time and
 * subject, and loads the tutor picture with a default head as fallback. Each row also wires
 * buttons for problem feedback, teacher evaluation, comments, reward and courseware download.
 * getDatas_notify asks the host activity's presenter for the page from getIndexPage() and hands it
 * callbackforList, which merges results into mItemToclasses and refreshes the list. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy, so a ClassedUpdateEvent
 * arriving in between reloads the list.
 */
package com.syvotix.apps.morderclasses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvotix.apps.base.mvp.BasePI;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.base.mvp.BaseVListFragment;
import com.syvotix.apps.event.ClassedUpdateEvent;
import com.syvotix.apps.model.ItemClassed;
import com.syvotix.apps.morderclasses.rewardteacher.A_RewardAbean;
import com.syvotix.apps.mvip.QuestionReportActivity;
import com.syvotix.apps.mvip.QuestionReportUnEditActivity;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SensorsDataFragmentTitle(title = "已上课")
public class ClassedFrament extends BaseVListFragment<BasePI> {
    /**
     * Backing list handed to the adapter by reference; callbackforList clears and fills this same
     * instance, so it must stay the one object the adapter was built with.
     */
    List<ItemClassed> mItemToclasses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it onEventMainThrad never receives
        // ClassedUpdateEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseAdapter getAdapter() {
        return (new BaseAdapter<ItemClassed>(R.layout.item_classed, mItemToclasses, mActivity) {
            @Override
            protected void convert(ViewHolder holder, ItemClassed item, int position) {
                // A null or empty FullName shows "未知", otherwise the name is trimmed before
                // display.
                holder.setText(com.syvotix.classtool.pkg.R.id.nameteacher, TextUtils.isEmpty(item.FullName) ? "未知" : item.FullName.trim())
                        .setText(R.id.nameclass, item.CourseName)
                        .setText(R.id.namepck, item.CategoryName)
                        .setText(R.id.timeclass, item.ClassTime)
                        .setText(R.id.toClassdetail, item.SubjectName);
                // Sex 0 selects S.head[0] and any other value, for example 2, selects S.head[1];
                // setting it first keeps a default head visible while a remote picture loads.
                holder.setImageResource(com.syvotix.classtool.pkg.R.id.head, S.head[item.Sex == 0 ? 0 : 1]);
                holder.getView(com.syvotix.classtool.pkg.R.id.head).setTag(com.syvotix.classtool.pkg.R.id.head, item);
                holder.getView(R.id.mark_canIn).setVisibility(TextUtils.isEmpty(item.SubjectName) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(item.TutorPic))
                    ((RoundImage2) holder.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head)).setImageResource(S.head[item.Sex == 0 ? 0 : 1]);
                else
                    Glide.with((Activity) mActivity)
                            .asDrawable()
                            .load(item.TutorPic)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (holder.getView(com.syvotix.classtool.pkg.R.id.head).getTag(com.syvotix.classtool.pkg.R.id.head) != item)
                                        return;
                                    ((RoundImage2) holder.itemView.findViewById(com.syvotix.classtool.pkg.R.id.head)).setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    if (holder.getView(com.syvotix.classtool.pkg.R.id.head).getTag(com.syvotix.classtool.pkg.R.id.head) != item)
                                        return;
                                    holder.setImageResource(com.syvotix.classtool.pkg.R.id.head, S.head[item.Sex == 0 ? 0 : 1]);
                                }
                            });
                TextView tv_question_report = (TextView) holder.getView(R.id.tv_question_report);
                /**
                 * int HasProblem 是否有问题（-1：已反馈;0：显示问题反馈；1：已反馈)
                 */
                int hasProblem = item.hasProblem;
                // hasProblem sets the feedback label's visibility, text and colour; a value other
                // than -1, 0 or 1 leaves all three as the recycled holder last had them.
                if (hasProblem == -1) {
                    tv_question_report.setVisibility(View.GONE);
                    tv_question_report.setText("已反馈");
                    holder.setTextColor(R.id.tv_question_report, getResources().getColor(R.color.black_aleady_do));
                } else if (hasProblem == 0) {
                    tv_question_report.setVisibility(View.VISIBLE);
                    tv_question_report.setText("问题反馈");
                    holder.setTextColor(R.id.tv_question_report, getResources().getColor(R.color.black_text_main));
                } else if (hasProblem == 1) {
                    tv_question_report.setVisibility(View.VISIBLE);
                    tv_question_report.setText("已反馈");
                    holder.setTextColor(R.id.tv_question_report, getResources().getColor(R.color.black_aleady_do));
                }
                // The listener captures hasProblem at bind time: 1 opens the read-only report, 0
                // opens the editable report and records a statistic, and any other value only
                // tracks the click; both screens receive CLID under "clid".
                tv_question_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("clid", item.CLID);
                        if (hasProblem == 1) {
                            intent.setClass(mActivity, QuestionReportUnEditActivity.class);
                            mActivity.startActivity(intent);
                        } else if (hasProblem == 0) {
                            intent.setClass(mActivity, QuestionReportActivity.class);
                            mActivity.startActivity(intent);
                            getPresenter().burialStatistics(getActivity(), "Course_Details_Problem_feedback");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // EvalFlag 0 invites an evaluation, while 1 and 2 both show the same evaluated
                // state; other values keep the previous text and colour.
                if (item.EvalFlag == 0) {
                    holder.setTextColor(R.id.tocomment, getResources().getColor(R.color.black_text_main));
                    holder.setText(R.id.tocomment, "评价老师获A豆");
                } else if (item.EvalFlag == 1) {
                    holder.setText(R.id.tocomment, "已评价");
                    holder.setTextColor(R.id.tocomment, getResources().getColor(R.color.black_aleady_do));
                } else if (item.EvalFlag == 2) {
                    holder.setText(R.id.tocomment, "已评价");
                    holder.setTextColor(R.id.tocomment, getResources().getColor(R.color.black_aleady_do));
                }
                holder.setTextColor(R.id.toLookCourseware, getResources().getColor(R.color.yellow_text_main))
                        .setTextColor(R.id.tocommentforteacher, getResources().getColor(R.color.yellow_text_main));

                // Opens the evaluation page in WebActivity whatever EvalFlag is, building the
                // address from Constants.SYVOTIX_www plus the CLID query and passing a title,
                // come_from 1 and need_alter true.
                holder.setOnClickListener(R.id.tocomment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        LogUtils.e("网址", Constants.SYVOTIX_www + "/lps/syvotixApp/comment1017.htm?clid=" + item.CLID);
                        b.putString("path", Constants.SYVOTIX_www + "/lps/syvotixApp/comment1017.htm?clid=" + item.CLID);
                        b.putString("title", "评价老师");
                        Intent i = new Intent(mActivity, WebActivity.class);
                        i.putExtra("come_from", 1);
                        i.putExtra("need_alter", true);
                        i.putExtras(b);
                        mActivity.startActivity(i);
                        getPresenter().burialStatistics(getActivity(), "Course_Details_Teacher_evaluation");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                holder.setOnClickListener(R.id.tocommentforteacher, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // CLID travels under the key "Top" together with the tutor picture, so the
                        // receiving screen must read those exact keys.
                        b.putInt("Top", item.CLID);
                        b.putString("headPic", item.TutorPic);
                        toAWithBundle(CommnentsForTeacherAcitvitynew.class, b);

                        ((BaseVActivity) mActivity).markClickEvent("timetable_finished_click_comments");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.setOnClickListener(R.id.toLookCourseware, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands lesson id, teacher id, sex, name and picture straight to
                        // A_RewardAbean.startSelf.
                        A_RewardAbean.startSelf(mActivity, item.CLID, item.TUID, item.Sex, item.FullName, item.TutorPic);
                        getPresenter().burialStatistics(getActivity(), "Course_Details_Teacher");

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.setOnClickListener(R.id.toClassdetail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String documents = item.Documents;
                        // With no Documents address the click shows a toast and returns early, but
                        // still reports the click to analytics before leaving.
                        if (TextUtils.isEmpty(documents)) {
                            ToastUtils.showLong(R.string.nomaterialnow);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Only a non-empty address reaches the presenter's PDF download.
                        getPresenter().downloadFilePdf(documents);
                        LogUtils.e("pdf url::  " + documents);

                        ((BaseVActivity) mActivity).markClickEvent("timetable_finished_click_courseware");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        });
    }

    /**
     * Receives each page of class records and merges it into mItemToclasses, or shows an empty or
     * error state when nothing arrives.
     */
    private final CallBackForRetrofitChild callbackforList = new CallBackForRetrofitChild<ItemClassed>(0) {
        @Override
        protected void onSuccesss(ArrayList<ItemClassed> arrTutor) {
            // canLoadmore always returns true, so this reduces to indexPage == 1: the first page
            // replaces the list and later pages append. For example, page 1 with 10 items gives 10
            // rows, and page 2 with 10 more gives 20.
            if (!canLoadmore() || indexPage == 1)
                if (!mItemToclasses.isEmpty())
                    mItemToclasses.clear();
            // A batch is skipped only when every item is already present by ItemClassed equality;
            // a batch that partly overlaps is appended in full.
            if (!mItemToclasses.containsAll(arrTutor))
                mItemToclasses.addAll(arrTutor);
            notifyList();
            // Hides any empty or error state left from an earlier load now that rows exist.
            disLoadResult();
        }

        @Override
        public void onNullData() {
            // No data on page 1 with an empty list shows the empty state; otherwise, such as past
            // the last page, existing rows stay and only a toast appears.
            if (mItemToclasses.isEmpty() && indexPage == 1) {
                setLoadResult(false, R.string.nodatacoursenow);
            } else {
                ToastUtil.showToast(R.string.nodatacoursenow);
            }
        }

        @Override
        public void onFailur(String... bizMsg) {
            // A failed request steps indexPage back by one, never below zero; for example page 3
            // becomes 2.
            if (indexPage > 0)
                indexPage -= 1;
            // The error state replaces the list only when there is nothing to show; rows already
            // loaded stay visible.
            if (mItemToclasses.isEmpty()) {
                setLoadResult(true);
            }
        }

        @Override
        public void onEnd() {
            dismissProgress();
        }

        @Override
        public void onBefore() {
            // The refresh animation plays only for the first two pages and only while the fragment
            // is visible.
            if (indexPage <= 2 && !isHidden()) {
                mSmartRefreshLayout.autoRefreshAnimationOnly();
            }
        }

        public void dismissProgress() {
            hideLoading();
        }

        @Override
        public void cantRequest(int... cantRequestCode) {
        }
    };

    /***获取课程信息*/
    @Override
    protected void getDatas_notify() {
        // The presenter comes from the host activity and is cast to CoursesDetailPresenter;
        // without one no request is made and the list is left unchanged.
        if (getPresenterOfA() != null) {
            ((CoursesDetailPresenter) getPresenterOfA()).getClassesRecords(1, callbackforList, getIndexPage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Always true whatever the argument, which enables load-more and makes onSuccesss keep rows
     * after page 1.
     */
    @Override
    protected boolean canLoadmore(boolean... yesOrNo) {
        return true;
    }

    /**
     * Delivered on the main thread, so refresh() can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(ClassedUpdateEvent event) {
        refresh();
    }
}
