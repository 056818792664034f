/*
 * Builds the small-class screen on the base class activity: its layout, a local student made from
 * the signed-in user's id and name, and the SMALL class type. initView lays the seat strip out
 * horizontally and adds two tabs. Selecting the first tab shows the chat panel and selecting the
 * other hides it, and onClick toggles the same panel. Each onSeatsChanged call rebuilds the seat
 * list, with the teacher first only while the teacher is in the RTC channel. SeatAdapter binds
 * each seat to an RtcVideoView and wires the mute buttons only on the local user's seat.
 */
package io.agora.education.classroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvotix.baselib.classroom.VideoStatus;

import java.util.ArrayList;
import java.util.List;

import io.agora.education.R;
import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.classroom.bean.user.User;
import io.agora.education.classroom.strategy.context.SmallClassContext;
import io.agora.education.classroom.widget.RtcVideoView;

/**
 * Small class screen: the board, a strip of video seats (the teacher first, then the students) and
 * the chat, which the tabs or the float button show and hide.
 */
public class SmallClassActivity extends BaseClassActivity implements SmallClassContext.SmallClassEventListener {
    protected RecyclerView rcv_videos;
    protected View layout_im;
    protected TabLayout layout_tab;

    /**
     * One adapter lives as long as the activity; setSeats swaps its list, so the RecyclerView
     * never needs a new adapter.
     */
    private final SeatAdapter seatAdapter = new SeatAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_class;
    }

    @Override
    protected Student getLocal() {
        return new Student(getMyUserId(), getMyUserName(), 1);
    }

    @Override
    protected int getClassType() {
        return SMALL;
    }

    @Override
    protected void initView() {
        super.initView();
        // Horizontal and not reversed, so seats run left to right in list order and an online
        // teacher is always leftmost.
        rcv_videos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcv_videos.setAdapter(seatAdapter);
        // Tab order matters: chat must be position 0 and board position 1, because onTabSelected
        // shows layout_im only for position 0.
        layout_tab.addTab(layout_tab.newTab().setText(R.string.class_tab_chat));
        layout_tab.addTab(layout_tab.newTab().setText(R.string.class_tab_board));
        layout_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                layout_im.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onClick(View view) {
        // Toggles the chat panel whichever view was clicked; the selected tab is left as it was.
        layout_im.setVisibility(layout_im.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSeatsChanged(Teacher teacher, List<Student> students) {
        // A new list on every call, handed to the adapter by reference. Example: teacher offline
        // with two students gives 2 seats; once the teacher is online it gives 3, with the teacher
        // at position 0.
        List<User> seats = new ArrayList<>();
        if (teacher.isRtcOnline) {
            seats.add(teacher);
        }
        seats.addAll(students);
        seatAdapter.setSeats(seats);
    }

    @Override
    public void LeaveGoalTask(boolean disconnect) {
    }

    private class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<User> seats = new ArrayList<>();

        /**
         * Keeps the caller's list itself rather than a copy; notifyDataSetChanged rebinds every
         * seat, so init, the name, the mute states and the listeners are all applied again.
         */
        void setSeats(List<User> seats) {
            this.seats = seats;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View seat = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_class_seat, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass; binding reads itemView
            // directly, so the holder needs no fields.
            return new RecyclerView.ViewHolder(seat) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            User user = seats.get(position);
            // Only the seat whose uid matches the signed-in user gets the mute buttons and the
            // local preview; every other seat shows a remote stream.
            boolean local = user.uid == getMyUserId();
            // The cast needs item_small_class_seat's root to be an RtcVideoView, or binding throws
            // ClassCastException.
            RtcVideoView view = (RtcVideoView) holder.itemView;
            view.init(R.layout.layout_video_one2one_class_phone, local);
            view.setName(user.account);
            // 0 means off; any other value is treated as on.
            view.muteAudio(user.audio == 0);
            view.muteVideo(user.video == 0);
            view.setVideoStatus(user.video == 0 ? VideoStatus.CLOSE_VIDEO : VideoStatus.OPEN_VIDEO);
            if (local) {
                // Each click toggles: audio 1 (on) passes true and mutes, audio 0 passes false and
                // unmutes. The value is read from this seat's User when the button is clicked, not
                // when it is bound.
                view.setOnClickAudioListener(v -> classContext.muteLocalAudio(user.audio == 1));
                view.setOnClickVideoListener(v -> classContext.muteLocalVideo(user.video == 1));
                view.showLocal();
            } else {
                // A remote seat renders the stream published under that user's uid.
                view.showRemote(user.uid);
            }
        }

        @Override
        public int getItemCount() {
            return seats.size();
        }
    }
}
