/*
 * Handles the responder progress bar's callbacks for a class tool controller. A click commits the
 * time with the controller's user id to its listener, and closing reports that the responder tool
 * closed. A jump moves the responder button to a random spot, touch changes set whether it can be
 * touched, and moves go to the controller's touch handler. View changes are posted to the
 * responder view so they run on its thread.
 */
package app.classroom.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.classroom.state.GrapeCommitData;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.controllers.ClassToolController;
import cn.galsalor.liveroom.widget.RoundProgressBar;

public class RoundClickerHandler implements RoundProgressBar.OnRoundClicker{

    public final ClassToolController controller;


    public RoundClickerHandler(ClassToolController controller) {
        this.controller = controller;
    }

    // 在屏幕范围内随机摆放抢答按钮
    private void layoutRandomly(){
        int width = controller.screenSize[0];
        int height = controller.screenSize[4] - controller.answerWidth;
        int margin = ScreenUtil.dip2Px(20);
        // left lies in [margin, width - answerWidth): width 1000, answerWidth 100 and a 40 px
        // margin give 40 up to just below 900, keeping the button inside the width. top is picked
        // the same way from screenSize[4] minus answerWidth, then shifted down by screenSize[2] +
        // screenSize[3].
        int left = (int) (Math.random() * (width - controller.answerWidth - margin) + margin);
        int top = (int) (Math.random() * (height - margin) + margin) +controller.screenSize[2] +controller.screenSize[3];
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) controller.responderView.getLayoutParams();
        EOLogger.d("RoundProgressBar#","left = " + left + " top = " + top);
        lp.setMargins(left, top, 0, 0);
        controller.responderView.setLayoutParams(lp);
    }

    private void enableTouch() {
        controller.responderView.setCanTouch(true);
    }

    @Override
    public void onClick(long time) {
        EOLogger.d("RoundProgressBar#", "onTime = " + time);
        // Without a listener the click is dropped.
        if(controller.listener != null){
            GrapeCommitData data = new GrapeCommitData();
            data.time = time;
            data.userId = controller.userId;
            controller.listener.onCommitGrape(data);
        }
    }

    @Override
    public void onCloseResponse() {
        if(controller.listener != null){
            controller.listener.onCloseDiceOrClock("standaloneResponderToolglobalData");
        }
    }

    @Override
    public void onJump(long top) {
        EOLogger.d("RoundProgressBar#", "onJump time = " + top);
        // Only role 1 with isAnswered set moves the button, and only if the responder view exists.
        if(controller.role == 1 && controller.isAnswered) {
            if(controller.responderView != null) {
                controller.responderView.post(this::layoutRandomly);
            }
        }
    }

    @Override
    public void onTouchView(boolean canTouch) {
        if(controller.responderView != null) {
            controller.responderView.post(() -> controller.responderView.setCanTouch(canTouch));
        }
    }

    @Override
    public void onMove(View view, MotionEvent event) {
        controller.onTouch(view, event);
    }
}
