/*
 * Binds a list of boutique task entries to RecyclerView rows, each showing an icon, a name, the
 * growth and bean rewards, a help icon and an action button. The list is supplied through the
 * setter and is read directly by every bind and by getItemCount. Each row's button gets a
 * TaskClickListener that holds this adapter, the row position and the holder. That listener, and
 * the RewardCallback and AnimationEndListener it creates, reach back into the list, the context,
 * the holder's tip view and the refresh callback. Clicks are reported through onPointData, and
 * reward claims are throttled by a static timestamp shared by all adapter instances.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.extralib.crossplatform.h5.IWebviewPlugin;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;
import com.syvotix.freshmanTask.pkg.view.popwindow.QuestionMarkPop;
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

public class FineTaskAdapter extends RecyclerView.Adapter<FineTaskAdapter.FineTaskViewHolder> {
    /**
     * Used for inflating rows, loading images and showing popups. TaskClickListener casts it to
     * Activity, so it has to be an Activity for most task types.
     */
    final Context context;
    /**
     * Package-visible so TaskClickListener can read the flag, type, id and name of the tapped row.
     * It must be set before the adapter is attached, since size() is called on it without a null
     * check.
     */
    List<FreshmanTaskCenterBean.TasklistBean.BoutiquetasklistBean> boutiquetasklistBeans;
    private boolean isQuestionMarkLeft;
    private int questionMarkX;
    private int[] location;
    private int fineQuestionMarkWidth;
    private int screenWidth;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder overwrites it.
     */
    private View inflater;
    private IWebviewPlugin plugin;

    public FineTaskAdapter(Context context) {
        this.context = context;
    }

    public List<FreshmanTaskCenterBean.TasklistBean.BoutiquetasklistBean> getBoutiquetasklistBeans() {
        return boutiquetasklistBeans;
    }

    public void setBoutiquetasklistBeans(List<FreshmanTaskCenterBean.TasklistBean.BoutiquetasklistBean> boutiquetasklistBeans) {
        this.boutiquetasklistBeans = boutiquetasklistBeans;
    }

    @Override
    public FineTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.freshmantask_item_finetask_details, parent,false);
        return new FineTaskViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(FineTaskViewHolder holder, int position) {
        showPic(boutiquetasklistBeans.get(position).taskicon, holder.taskPic);
        holder.taskName.setText(boutiquetasklistBeans.get(position).taskname);
        // The growth and bean counts are shown with a leading plus, so 20 becomes "+20".
        holder.growthNum.setText("+"+boutiquetasklistBeans.get(position).trewardgrowth);
        holder.ADouNum.setText("+"+boutiquetasklistBeans.get(position).trewardabean);
        // position is captured at bind time, so the click handlers use the entry that was at this
        // index when the row was bound.
        holder.questionMarkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPointData(boutiquetasklistBeans.get(position).taskname,"提示按钮");
                // This is half the screen width; the popup placement depends on which half of the
                // screen the help icon sits in.
                screenWidth = ScreenUtils.getScreenWidth() / 2;
                location = new int[2];
                view.getLocationOnScreen(location);
                // True when the icon's left edge lies left of the screen centre minus half the
                // icon width, i.e. the icon's centre is in the left half. For example, on a 1080
                // px screen a 60 px icon at x=400 gives 540-30=510 > 400, so the popup is offset
                // 135 dp to the left.
                if (screenWidth - view.getWidth() / 2 > location[0]){
                    XPopup.Builder builder = new XPopup.Builder(context)
                            .atView(view)
                            .hasShadowBg(false)
                            .popupPosition(PopupPosition.Top)
                            .offsetX(-ConvertUtils.dp2px(135));
                    BasePopupView popupView = builder
                            .asCustom(new QuestionMarkPop(context).setTipContent(boutiquetasklistBeans.get(position).taskdescription));
                    builder.customAnimator(new EmptyAnimator(popupView.getPopupContentView()));
                    popupView.show();
                }else {
                    // For icons in the right half, the horizontal offset is 135 dp minus the
                    // icon's screen x, so it grows more negative the further right the icon sits.
                    XPopup.Builder builder = new XPopup.Builder(context)
                            .atView(view)
                            .hasShadowBg(false)
                            .popupPosition(PopupPosition.Top)
                            .offsetX(ConvertUtils.dp2px(135) - location[0]);
                    BasePopupView popupView = builder
                            .asCustom(new QuestionMarkPop(context).setTipContent(boutiquetasklistBeans.get(position).taskdescription));
                    builder.customAnimator(new EmptyAnimator(popupView.getPopupContentView()));
                    popupView.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Styles the action button from the task flag before its listener is attached.
        setTODOBackground(boutiquetasklistBeans.get(position).flag, holder.todo);
        // Reset on every bind so a recycled holder does not keep a tip left visible by an earlier
        // claim.
        holder.aDouTip.setVisibility(View.INVISIBLE);
        holder.aDouTip.setText("+"+boutiquetasklistBeans.get(position).trewardabean);
        // A new listener is created on each bind, tying the button to this position and holder.
        holder.todo.setOnClickListener(new TaskClickListener(this, position, holder));
    }

    /**
     * Builds the analytics payload from the fixed function id and page title, with the task name
     * as icon_id and the action label as icon_name. It then sends it as a ClickIcon event with a
     * null first argument.
     */
    final void onPointData(String name, String status) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("function_id","精品任务");
        stringObjectHashMap.put("icon_id", name);
        stringObjectHashMap.put("icon_name", status);
        stringObjectHashMap.put("$title", "新人有礼");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", stringObjectHashMap);
    }


    @Override
    public int getItemCount() {
        // Throws if the list was never set.
        return boutiquetasklistBeans.size();
    }

    /**
     * Static, so the two-second window is shared by every adapter instance and every row.
     */
    private static long lastClickTime;

    /**
     * Returns true when at least 2000 ms have passed since the previous call; the first call
     * always passes because lastClickTime starts at 0. The timestamp is updated on every call,
     * even a rejected one, so taps 1.5 s apart keep failing until a 2 s gap occurs.
     */
    public static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = (currentTime - lastClickTime) >= 2 * 1000;
        lastClickTime = currentTime;
        return flag;
    }


    /**
     * Maps the flag to the button look: 1 "go complete", 2 "claim reward" with the claim
     * background, 3 "completed" and 4 "expired" dimmed to half opacity, and 5 "not started" with
     * the waiting background. Any other value leaves whatever style the recycled view already had.
     */
    private void setTODOBackground(int flag, TextView todo) {
        switch (flag){
            //待领取
            case 2:
                todo.setBackgroundResource(R.mipmap.freshmantask_lingqubutton);
                todo.setTextColor(Color.parseColor("#FFFFECD0"));
                todo.setText("领取奖励");
                todo.setAlpha(1f);
                break;
            case 1:
                todo.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todo.setTextColor(Color.parseColor("#FF683D00"));
                todo.setText("去完成");
                todo.setAlpha(1f);
                break;
            case 3:
                todo.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todo.setTextColor(Color.parseColor("#FF683D00"));
                todo.setText("已完成");
                todo.setAlpha(0.5f);
                break;
            case 4:
                todo.setBackgroundResource(R.mipmap.freshmantask_todobutton);
                todo.setTextColor(Color.parseColor("#FF683D00"));
                todo.setText("已过期");
                todo.setAlpha(0.5f);
                break;
            case 5:
                todo.setBackgroundResource(R.mipmap.freshmantask_waittogetbutton);
                todo.setTextColor(Color.parseColor("#FFFFFFFF"));
                todo.setText("待开始");
                todo.setAlpha(1f);
                break;
        }
    }

    /**
     * Caches the row's child views once per inflated row. aDouTip is package-visible because
     * RewardCallback and AnimationEndListener animate and hide it.
     */
    class FineTaskViewHolder extends RecyclerView.ViewHolder{
        private final TextView taskName;
        private final ImageView questionMarkIv;
        private final TextView ADouNum;
        private final TextView growthNum;
        private final ImageView taskPic;
        private final TextView todo;
        final TextView aDouTip;

        public FineTaskViewHolder(View inflate) {
            super(inflate);
            taskName = inflate.findViewById(R.id.freshman_fineTaskName_tv);
            questionMarkIv = inflate.findViewById(R.id.freshman_fineTaskwenhao_iv);
            ADouNum = inflate.findViewById(R.id.freshman_fineTaskadounum_tv);
            growthNum = inflate.findViewById(R.id.freshman_fineTaskschedulenum_tv);
            taskPic = inflate.findViewById(R.id.freshman_fineTaskPic_iv);
            todo = inflate.findViewById(R.id.freshman_fineTasktodo_tv);
            aDouTip = inflate.findViewById(R.id.freshman_aDouTip_tv);
        }
    }

    /**
     * Glide shows the default picture while loading and when the URL fails, and caches both source
     * and transformed images on disk.
     */
    private void showPic( String url ,ImageView target) {
        Glide.with(context).load(url).placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
    }

    public void setFineTaskRefreshCallback (FineTaskRefreshCallback fineTaskRefreshCallback){
        this.fineTaskRefreshCallback = fineTaskRefreshCallback;
    }
    /**
     * RewardCallback calls this after a successful claim without a null check, so it must be set
     * before any reward can be claimed.
     */
    FineTaskRefreshCallback fineTaskRefreshCallback;

    public interface FineTaskRefreshCallback {
        void refreshView();
    }
}
