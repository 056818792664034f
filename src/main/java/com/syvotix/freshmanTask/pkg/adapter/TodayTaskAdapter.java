/*
 * Shows the current day's newbie tasks in a RecyclerView, one row per NewbietasklistBean, with
 * icon, name, bean and growth rewards, and an action button styled by the task's flag. The list
 * and the refresh callback are supplied through setters after construction, so the list must be
 * set before the RecyclerView counts items. Tapping the question mark opens an XPopup tip above
 * it, with a horizontal offset that depends on which half of the screen the icon sits in. Tapping
 * the button either asks HttpHelper to receive the task with a callback that opens the screen for
 * its tasktype, or, after a two-second click guard, claims the reward, asks the host to refresh
 * and plays a rising bean tip. The question mark and the action paths that hit a handled flag and
 * task type each send a ClickIcon analytics event.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.pkg.HttpHelper;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;
import com.syvotix.freshmanTask.pkg.view.popwindow.QuestionMarkPop;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.spoken.export.ApiDub;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

//当日的任务
public class TodayTaskAdapter extends RecyclerView.Adapter<TodayTaskAdapter.TodayTaskViewHolder> {

    private final Context mContext;
    private View inflater;
    private List<FreshmanTaskCenterBean.TasklistBean.NewbietasklistBean> newbietasklistBeans;
    /**
     * Called after a reward is claimed successfully, so it has to be set before any row with flag
     * 2 can be tapped.
     */
    private TodayTaskRefreshCallback todayTaskRefreshCallback;
    //上次点击的时间
    private static long lastClickTime;
    private int questionMarkWidth;
    //问号的x值
    private int questionMarkX;
    //弹出框是不是在左边
    private boolean isQuestionMarkLeft;
    private static final String TAG = "TodayTaskAdapter";
    private int screenWidth;
    private int[] location;

    /**
     * Only the context is taken here; the task list arrives later through setNewbietasklistBeans.
     */
    public TodayTaskAdapter(Context context) {
        this.mContext = context;
    }

    public List<FreshmanTaskCenterBean.TasklistBean.NewbietasklistBean> getNewbietasklistBeans() {
        return newbietasklistBeans;
    }

    /**
     * Replaces the list reference without notifying the adapter; getItemCount reads this list
     * directly.
     */
    public void setNewbietasklistBeans(List<FreshmanTaskCenterBean.TasklistBean.NewbietasklistBean> newbietasklistBeans) {
        this.newbietasklistBeans = newbietasklistBeans;
    }

    public void setTodayTaskRefreshCallback(TodayTaskRefreshCallback todayTaskRefreshCallback) {
        this.todayTaskRefreshCallback = todayTaskRefreshCallback;
    }

    @Override
    public TodayTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(mContext).inflate(R.layout.freshmantask_item_task_details, parent, false);
        return new TodayTaskViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(TodayTaskViewHolder todayTaskViewHolder, int position) {
        showPic(newbietasklistBeans.get(position).taskicon, todayTaskViewHolder.taskIcon);
        todayTaskViewHolder.taskName.setText(newbietasklistBeans.get(position).taskname);
        // Both reward labels are prefixed with a plus sign. For example, trewardabean 20 shows
        // "+20".
        todayTaskViewHolder.taskADouNum.setText("+" + newbietasklistBeans.get(position).trewardabean);
        todayTaskViewHolder.growthNum.setText("+" + newbietasklistBeans.get(position).trewardgrowth);
        // The button's look is reset on every bind from the flag, because holders are reused
        // across rows.
        setTODOBackground(newbietasklistBeans.get(position).flag, todayTaskViewHolder.todoTV);
        todayTaskViewHolder.questionMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tip tap is reported before the popup is built, using the task's day number
                // and name.
                onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "提示按钮");
                //弹出框

                screenWidth = ScreenUtils.getScreenWidth() / 2;
                // screenWidth holds half the screen width at this point, and location receives the
                // icon's on-screen x and y.
                location = new int[2];
                view.getLocationOnScreen(location);
                // Picks the left branch when the icon's centre is left of the screen middle. On a
                // 1080-pixel screen, a 40-pixel icon at x 100 gives 540 - 20 = 520 > 100, so the
                // left branch runs; at x 800 it falls through to the second builder.
                if (screenWidth - view.getWidth() / 2 > location[0]) {
                    XPopup.Builder builder = new XPopup.Builder(mContext)
                            .atView(view)
                            .hasShadowBg(false)
                            .popupPosition(PopupPosition.Top)
                            .offsetX(-ConvertUtils.dp2px(135));

                    // The popup content is a QuestionMarkPop carrying the task's description text.
                    BasePopupView popupView = builder.asCustom(new QuestionMarkPop(mContext).setTipContent(newbietasklistBeans.get(position).taskdescription));
                    // The animator is attached after asCustom, because it needs the created
                    // popup's content view. EmptyAnimator is used for it.
                    builder.customAnimator(new EmptyAnimator(popupView.getPopupContentView()));
                    popupView.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    // Returning here keeps the second builder from also showing a popup for the
                    // same tap.
                    return;
                }

                // On the right half, the offset is 135 dp in pixels minus the icon's x. At x 800
                // with 135 dp equal to 405 pixels, the offset is -395.
                XPopup.Builder builder = new XPopup.Builder(mContext)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Top)
                        .offsetX(ConvertUtils.dp2px(135) - location[0]);

                BasePopupView popupView = builder.asCustom(new QuestionMarkPop(mContext).setTipContent(newbietasklistBeans.get(position).taskdescription));
                builder.customAnimator(new EmptyAnimator(popupView.getPopupContentView()));
                popupView.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The tip is hidden and given the current reward text on every bind, so a reused holder
        // never shows a previous row's tip.
        todayTaskViewHolder.aDouTip.setVisibility(View.INVISIBLE);
        todayTaskViewHolder.aDouTip.setText("+" + newbietasklistBeans.get(position).trewardabean);
        todayTaskViewHolder.todoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 1 is the "去完成" state. Each handled tasktype first receives the task through
                // HttpHelper and passes a callback that opens that task's screen. For tasktypes
                // other than 2, 5, 6, 7 and 11, only the analytics helper is called.
                if (newbietasklistBeans.get(position).flag == 1) {
                    if (newbietasklistBeans.get(position).tasktype == 2) {
                        // The mContext passed to the constructor is cast to Activity here and in
                        // the following branches.
                        HttpHelper.getTaskReceive(newbietasklistBeans.get(position).id,
                                () -> ApiUtils.getApi(ApiInteractionTemp.class).toInteractionclassActivity((Activity) mContext, 2));
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "去完成");
                    } else if (newbietasklistBeans.get(position).tasktype == 5) {
                        HttpHelper.getTaskReceive(newbietasklistBeans.get(position).id,
                                () -> ApiUtils.getApi(ApiOpenC.class).toOpenClassActivity((Activity) mContext, 5));
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "去完成");
                    } else if (newbietasklistBeans.get(position).tasktype == 6) {
                        // For this type alone, the callback starts the spoken screen from the host
                        // activity and then finishes the host activity.
                        HttpHelper.getTaskReceive(newbietasklistBeans.get(position).id, () -> {
                            ApiUtils.getApi(ApiDub.class).toSpokenClassActivity((Activity) mContext, 6);
                            ((Activity) mContext).finish();
                        });
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "去完成");
                    } else if (newbietasklistBeans.get(position).tasktype == 7) {
                        HttpHelper.getTaskReceive(newbietasklistBeans.get(position).id,
                                () -> ApiUtils.getApi(ApiPicBook.class).toPictureBookActivity((Activity) mContext, 7));
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "去完成");
                    } else if (newbietasklistBeans.get(position).tasktype == 11) {
                        HttpHelper.getTaskReceive(newbietasklistBeans.get(position).id,
                                () -> ApiUtils.getApi(ApiWeb.class).startSelf("https://wechat.example/aBeanMall?fromApp=1", null));
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "去完成");
                    }
                } else if (newbietasklistBeans.get(position).flag == 2) {
                    //防重复误触
                    if (isNotFastClick()) {
                        // Flag 2 is the "领取奖励" state, reached only when isNotFastClick allows it.
                        // Flags 3 to 5, and a flag 2 tap rejected by the guard, do nothing except
                        // report the click to the analytics helper.
                        HttpHelper.getTaskReceiveRewards(newbietasklistBeans.get(position).id, new CallBackForRetrofitChild() {
                            @Override
                            protected void onSucceedString(String s) {
                                super.onSucceedString(s);
                                // The host refresh comes before the animation, and the animation
                                // uses the holder captured at bind time.
                                todayTaskRefreshCallback.refreshView();
                                //加啊豆的动效
                                todayTaskViewHolder.aDouTip.setVisibility(View.VISIBLE);
                                // Fades the tip from opaque to transparent while moving it 50
                                // pixels up, both over 700 ms. The AnimationSet shares one
                                // interpolator between them.
                                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                                TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, -50f);
                                translateAnimation.setDuration(700);
                                alphaAnimation.setDuration(700);
                                AnimationSet animationSet = new AnimationSet(true);
                                animationSet.addAnimation(alphaAnimation);
                                animationSet.addAnimation(translateAnimation);
                                // Without fill-after the tip returns to its place once the
                                // animation ends. The end listener then hides it again.
                                animationSet.setFillAfter(false);
                                animationSet.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        todayTaskViewHolder.aDouTip.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                todayTaskViewHolder.aDouTip.startAnimation(animationSet);
                            }

                            @Override
                            public void onEnd() {

                            }

                            @Override
                            public void cantRequest(int... apiAndNo) {

                            }
                        });
                        // The claim event is logged as soon as the request is started, without
                        // waiting for its result.
                        onPointData(newbietasklistBeans.get(position).taskdays, newbietasklistBeans.get(position).taskname, "领取奖励");
                    }
                }
                // Every tap on the button reaches the analytics helper, whatever the flag or the
                // click guard decided.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    //防止连续点击
    public static boolean isNotFastClick() {
        // lastClickTime is static, so taps in all instances of this adapter share one two-second
        // window.
        long currentTime = System.currentTimeMillis();
        //两次点击的时间差
        long timeD = currentTime - lastClickTime;
        // The time is stored even when the call is rejected. For example, calls at 0, 1500 and
        // 3000 ms give true (if more than two seconds after any earlier call), false and false,
        // because each gap from the previous call is only 1500 ms.
        lastClickTime = currentTime;
        return timeD >= 2000;
    }

    //埋点
    private void onPointData(int taskdays, String taskname, String clickAction) {
        // The event properties name the day and task. For example, taskdays 3 with action "去完成"
        // gives function_id "当日任务_第3天" and icon_name "去完成".
        HashMap<String, Object> desPropMap = new HashMap<>();
        desPropMap.put("function_id", "当日任务_" + "第" + taskdays + "天");
        desPropMap.put("icon_id", taskname);
        desPropMap.put("icon_name", clickAction);
        desPropMap.put("$title", "新人有礼");
        // Sent as a ClickIcon event with null as the first argument.
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", desPropMap);
    }

    /**
     * Maps the flag to the button's background, text colour, label and opacity. 1 is "去完成", 2 is
     * "领取奖励", 3 is "已完成" at half opacity, 4 is "已过期" at half opacity, and 5 is "待开始".
     */
    private void setTODOBackground(int flag, TextView todoTV) {
        switch (flag) {
            case 1:
                todoTV.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todoTV.setTextColor(Color.parseColor("#FF683D00"));
                todoTV.setText("去完成");
                todoTV.setAlpha(1.0f);
                break;
            case 2:
                todoTV.setBackgroundResource(R.mipmap.freshmantask_lingqubutton);
                todoTV.setTextColor(Color.parseColor("#FFFFECD0"));
                todoTV.setText("领取奖励");
                todoTV.setAlpha(1.0f);
                break;
            case 3:
                todoTV.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todoTV.setTextColor(Color.parseColor("#FF683D00"));
                todoTV.setText("已完成");
                todoTV.setAlpha(0.5f);
                break;
            case 4:
                todoTV.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todoTV.setTextColor(Color.parseColor("#FF683D00"));
                todoTV.setText("已过期");
                todoTV.setAlpha(0.5f);
                break;
            case 5:
                todoTV.setBackgroundResource(R.mipmap.freshmantask_waittogetbutton);
                todoTV.setTextColor(Color.parseColor("#FFFFFFFF"));
                todoTV.setText("待开始");
                todoTV.setAlpha(1.0f);
                break;
            // Any other flag changes nothing, so the button keeps whatever style the holder last
            // had.
            default:
                break;
        }
    }


    private void showPic(String image_url, ImageView taskIcon) {
        Glide.with(mContext).load(image_url).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(taskIcon);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if called before setNewbietasklistBeans has supplied a list.
        return newbietasklistBeans.size();
    }

    class TodayTaskViewHolder extends RecyclerView.ViewHolder {
        private final TextView taskName;
        private final TextView todoTV;
        private final ImageView questionMark;
        private final ImageView taskIcon;
        private final TextView taskADouNum;
        private final TextView growthNum;
        private final TextView aDouTip;

        public TodayTaskViewHolder(View inflater) {
            super(inflater);
            taskName = inflater.findViewById(R.id.freshman_taskName_tv);
            todoTV = inflater.findViewById(R.id.freshman_todo_tv);
            questionMark = inflater.findViewById(R.id.freshman_wenhao_iv);
            taskIcon = inflater.findViewById(R.id.freshman_taskPic_iv);
            taskADouNum = inflater.findViewById(R.id.freshman_adounum_tv);
            growthNum = inflater.findViewById(R.id.freshman_schedulenum_tv);
            aDouTip = inflater.findViewById(R.id.freshman_aDouTip_tv);
        }
    }


    /**
     * Implemented by the host and registered through setTodayTaskRefreshCallback; refreshView is
     * called only after a reward claim succeeds.
     */
    public interface TodayTaskRefreshCallback {
        void refreshView();
    }

}
