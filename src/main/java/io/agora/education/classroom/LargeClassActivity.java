/*
 * Adds two video tiles to the base class screen: the teacher's, which follows
 * onTeacherMediaChanged, and the student's own, which starts muted with video closed. Chat and
 * materials share one area, switched by the tab bar when the layout has one. The hand-up button
 * asks LargeClassContext to toggle the state, and onHandUpChanged shows the result on the button.
 */
package io.agora.education.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
import com.syvotix.baselib.classroom.VideoStatus;

import io.agora.education.R;
import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.classroom.strategy.context.LargeClassContext;
import io.agora.education.classroom.widget.RtcVideoView;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * Large class screen: the board, the teacher's video, the student's own seat, the chat or the
 * materials by tab, and the hand-up button.
 */
public class LargeClassActivity extends BaseClassActivity implements LargeClassContext.LargeClassEventListener {
    /**
     * initView uses these, so they must be filled before it runs.
     */
    protected FrameLayout layout_video_teacher;
    protected FrameLayout layout_video_student;
    protected TabLayout layout_tab;
    protected FrameLayout layout_chat_room;
    protected FrameLayout layout_materials;
    protected CardView layout_hand_up;

    private RtcVideoView teacherView;
    private RtcVideoView studentView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_large_class;
    }

    @Override
    protected Student getLocal() {
        return new Student(getMyUserId(), getMyUserName(), 2);
    }

    @Override
    protected int getClassType() {
        return LARGE;
    }

    @Override
    protected void initView() {
        super.initView();
        teacherView = new RtcVideoView(this);
        teacherView.init(R.layout.layout_video_one2one_class_phone, false);
        // The teacher tile shows the not-entered state until onTeacherMediaChanged reports on the
        // teacher.
        teacherView.setVideoStatus(VideoStatus.NOT_ENTER_CLASS);
        layout_video_teacher.addView(teacherView);
        studentView = new RtcVideoView(this);
        studentView.init(R.layout.layout_video_one2one_class_phone, true);
        studentView.setName(getMyUserName());
        studentView.muteAudio(true);
        studentView.muteVideo(true);
        studentView.setVideoStatus(VideoStatus.CLOSE_VIDEO);
        layout_video_student.addView(studentView);
        // Layouts without a tab bar skip the tabs, and chat and materials stay as the layout
        // places them.
        if (layout_tab != null) {
            layout_tab.addTab(layout_tab.newTab().setText(R.string.class_tab_chat));
            layout_tab.addTab(layout_tab.newTab().setText(R.string.class_tab_materials));
            layout_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 is chat and 1 is materials, in the order the tabs were added; the
                    // materials view may be absent.
                    layout_chat_room.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    if (layout_materials != null) {
                        layout_materials.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /** Raises the hand, or lowers it when it is up. */
    public void onClick(View view) {
        // Requests the opposite of the current state; the button's look changes only through
        // onHandUpChanged, not here.
        LargeClassContext context = (LargeClassContext) classContext;
        context.handUp(!context.isHandUp(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // The toast is posted with runOnUiThread, so it works on whichever thread delivers
                // the failure.
                runOnUiThread(() -> Toast.makeText(LargeClassActivity.this, errorInfo.getErrorDescription(), Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    public void onHandUpChanged(boolean up) {
        layout_hand_up.setSelected(up);
    }

    @Override
    public void onTeacherMediaChanged(Teacher teacher) {
        teacherView.setName(teacher.account);
        // An RTC-online teacher shows open or closed video by the video flag and renders the
        // remote stream by uid; otherwise the tile shows left-class. Example: video 0 and audio 1
        // give closed video, with video muted and audio live.
        if (teacher.isRtcOnline) {
            teacherView.setVideoStatus(teacher.video == 0 ? VideoStatus.CLOSE_VIDEO : VideoStatus.OPEN_VIDEO);
            teacherView.showRemote(teacher.uid);
        } else {
            teacherView.setVideoStatus(VideoStatus.LEAVE_CLASS);
        }
        // Mute state follows the flags in both cases, with 0 meaning muted.
        teacherView.muteVideo(teacher.video == 0);
        teacherView.muteAudio(teacher.audio == 0);
    }

    @Override
    public void LeaveGoalTask(boolean disconnect) {
    }
}
