/*
 * Runs the class-extension prompt. getView inflates the prompt once and reuses it. The 15- and
 * 30-minute buttons hide it and then ask the listener for more time, while the thinking button
 * only hides it. hideExtendPrompt acts only when shown and visible are both true, clears visible
 * before animating so a second call does nothing, cancels the timer if one is set and removes the
 * view once the slide ends.
 */
package app.classroom.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.controllers.StateViewController;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;

public class ExtendPromptView extends ViewHost implements View.OnClickListener{

    public static final String TAG = ExtendPromptView.class.getSimpleName();
    /**
     * 记录弹框的显示状态、位置
     */
    public boolean shown,visible;
    public int[] positions;
    public View promptView;
    public TextView promptText;
    public StateViewController.ClassRoomExtendListener extendListener;
    public Timer timer;

    public final View getView() {
        if(promptView == null) {
            promptView = LayoutInflater.from(context).inflate(R.layout.cm_extend_prompt,null,false);
        }
        return promptView;
    }

    public void hideExtendPrompt(){
        if(shown && visible) {
            EOLogger.d(TAG,"hideExtendPrompt");
            if(timer != null) {
                timer.cancel();
            }
            visible = false;
            // Slides translationY from 25 dp to 0 over 200 ms; the view leaves the container only
            // when the animation ends.
            ObjectAnimator oa = ObjectAnimator.ofFloat(getView(),"translationY",new float[]{ScreenUtil.dip2Px(25),0}).setDuration(200);
            oa.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.removeView(getView());
                }
            });
            oa.start();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cm_extend_prompt_15_tv) {
            hideExtendPrompt();
            if (extendListener != null) {//请求教室延长15分钟
                // The value is in seconds: 900 here and 1800 for the 30-minute button. A null
                // listener means the prompt just closes.
                extendListener.extendClassRoomTime(60 * 15);
            }
        }else if(v.getId() == R.id.cm_extend_prompt_30_tv) {
            hideExtendPrompt();
            if (extendListener != null) {//请求教室延长30分钟
                extendListener.extendClassRoomTime(60 * 30);
            }
        }else if(v.getId() == R.id.cm_extend_prompt_thinking_tv) {
            hideExtendPrompt();
        }

        // Every click is reported to the analytics helper, whatever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



}
