// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the video column of a one-to-one classroom,
// built into the layout given: the teacher's window above the student's. Each window has a video container,
// the member's name and a line saying what the window shows when it is not video (waiting for the teacher,
// the teacher left, camera off, no camera, loading); the student's window also shows its trophies and has
// its microphone and camera buttons, whose taps go to the StudentMediaListener.
package io.agora.edu.classroom.widget.video;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.agora.edu.R;

public class OneToOneVideoManager {
    private final RelativeLayout layout;
    private final StudentMediaListener listener;
    private final Window teacher;
    private final Window student;
    private final TextView trophies;
    private final Button audio;
    private final Button camera;
    private boolean studentAudioOn = true;
    private boolean studentVideoOn = true;
    private int layoutWidth;
    private int trophyCount;
    private int teacherVolume;
    private int studentVolume;
    private boolean teacherNetworkBad;

    /** One member's window. */
    private static class Window {
        final LinearLayout root;
        final FrameLayout video;
        final TextView name;
        final TextView state;
        VideoWindowState current;

        Window(ViewGroup parent, int rootId, int videoId, int nameId, int stateId) {
            root = new LinearLayout(parent.getContext());
            root.setId(rootId);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.parseColor("#263238"));
            video = new FrameLayout(parent.getContext());
            video.setId(videoId);
            state = new TextView(parent.getContext());
            state.setId(stateId);
            state.setTextColor(Color.WHITE);
            state.setGravity(Gravity.CENTER);
            video.addView(state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            name = new TextView(parent.getContext());
            name.setId(nameId);
            name.setTextColor(Color.WHITE);
            root.addView(name);
        }
    }

    public OneToOneVideoManager(RelativeLayout layout, StudentMediaListener listener) {
        this.layout = layout;
        this.listener = listener;
        LinearLayout column = new LinearLayout(layout.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        layout.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teacher = new Window(column, R.id.agora_edu_teacher_window, R.id.agora_edu_teacher_video, R.id.agora_edu_teacher_name, R.id.agora_edu_teacher_state);
        column.addView(teacher.root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        student = new Window(column, R.id.agora_edu_student_window, R.id.agora_edu_student_video, R.id.agora_edu_student_name, R.id.agora_edu_student_state);
        column.addView(student.root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        trophies = new TextView(layout.getContext());
        trophies.setId(R.id.agora_edu_student_trophy);
        trophies.setTextColor(Color.parseColor("#FFD54F"));
        student.root.addView(trophies);
        LinearLayout bar = new LinearLayout(layout.getContext());
        audio = smallButton(bar, R.id.agora_edu_student_audio);
        audio.setOnClickListener(v -> listener.onStudentAudioMuted(studentAudioOn));
        camera = smallButton(bar, R.id.agora_edu_student_camera);
        camera.setOnClickListener(v -> listener.onStudentVideoMuted(studentVideoOn));
        student.root.addView(bar);
        setStudentTrophyCount(0);
        updateStudentButtons();
        setTeacherVideoState(VideoWindowState.WaitTeacher);
        setStudentVideoState(VideoWindowState.Loading);
    }

    private static Button smallButton(LinearLayout bar, int id) {
        Button button = new Button(bar.getContext());
        button.setId(id);
        button.setTextSize(10);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    /** The column takes a fifth of the classroom's width. */
    public void resize(int containerWidth) {
        layoutWidth = containerWidth / 5;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = layoutWidth;
        layout.setLayoutParams(params);
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    private static String describe(VideoWindowState state) {
        switch (state) {
            case VideoOff: return "摄像头已关闭";
            case NoCamera: return "未检测到摄像头";
            case Loading: return "加载中";
            case Preparing: return "准备中";
            case TeacherLeave: return "老师已离开教室";
            case WaitTeacher: return "等待老师进入教室";
            default: return "";
        }
    }

    /** Whether the window now shows another state than before. */
    private static boolean setState(Window window, VideoWindowState state) {
        if (window.current == state) {
            return false;
        }
        window.current = state;
        window.state.setText(describe(state));
        return true;
    }

    public boolean setTeacherVideoState(VideoWindowState state) {
        return setState(teacher, state);
    }

    public boolean setStudentVideoState(VideoWindowState state) {
        return setState(student, state);
    }

    public ViewGroup getTeacherVideoContainer() {
        return teacher.video;
    }

    public ViewGroup getStudentVideoContainer() {
        return student.video;
    }

    public void updateTeacher(String name, boolean hasAudio, boolean hasVideo) {
        teacher.name.setText(name + (hasAudio ? "" : "（静音）") + (teacherNetworkBad ? "（网络不佳）" : ""));
    }

    public void updateStudent(String name, boolean hasAudio, boolean hasVideo) {
        studentAudioOn = hasAudio;
        studentVideoOn = hasVideo;
        setStudentName(name);
        setStudentVideoState(hasVideo ? VideoWindowState.Normal : VideoWindowState.VideoOff);
        updateStudentButtons();
    }

    private void updateStudentButtons() {
        audio.setText(studentAudioOn ? "关麦" : "开麦");
        camera.setText(studentVideoOn ? "关摄像头" : "开摄像头");
    }

    public void setStudentName(String name) {
        student.name.setText(name);
    }

    public void setStudentTrophyCount(int count) {
        trophyCount = count;
        trophies.setText("奖杯 " + count);
    }

    public void updateTeacherNetWorkState(boolean bad) {
        teacherNetworkBad = bad;
    }

    public void setTeacherVolumeIndicate(int volume) {
        teacherVolume = volume;
    }

    public void setStudentVolumeIndicate(int volume) {
        studentVolume = volume;
    }

    public Rect getStudentVideoPositionOnScreen() {
        int[] location = new int[2];
        student.root.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + student.root.getWidth(), location[1] + student.root.getHeight());
    }
}
