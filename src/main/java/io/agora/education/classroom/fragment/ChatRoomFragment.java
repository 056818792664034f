/*
 * Shows the class chat and sends messages through the hosting BaseClassActivity. onCreateView
 * binds the views with ButterKnife, wires the send button and the keyboard's Send action to the
 * same send path, and opens the chat window; onDestroyView unbinds. send trims the input and, only
 * after the send succeeds, clears the box and appends the message. addMessage is public, so other
 * code can append messages. It counts unread messages while the window is collapsed, and
 * showWindow resets that count whenever the window opens.
 */
package io.agora.education.classroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.baselib.classroom.ChannelMsg;

import io.agora.education.R;
import io.agora.education.classroom.BaseClassActivity;
import io.agora.education.classroom.adapter.MessageListAdapter;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * The classroom chat: the messages of the class (with their translations), a box to send one,
 * and a collapsed state that shows only the chat button and how many messages came meanwhile.
 */
public class ChatRoomFragment extends Fragment {
    RecyclerView rcv_msg;
    EditText edit_send_msg;
    ImageView btn_send_msg;
    LinearLayout chat_window;
    ImageView chat;
    TextView chat_message_number;
    LinearLayout chat_layout;

    private Unbinder unbinder;
    private MessageListAdapter adapter;
    /**
     * Messages added while chat_window was not visible; it is reset to 0 each time the window is
     * shown.
     */
    private int unread;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
        // The bind fills the view fields, and every line below uses them.
        unbinder = ButterKnife.bind(this, view);
        adapter = new MessageListAdapter(getActivity());
        rcv_msg.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_msg.setAdapter(adapter);
        btn_send_msg.setOnClickListener(v -> send());
        // Returning true consumes the Send action; any other editor action returns false and gets
        // its default handling.
        edit_send_msg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Starting open means unread starts at 0 and the badge starts hidden.
        showWindow(true);
        return view;
    }

    private void send() {
        String content = edit_send_msg.getText().toString().trim();
        // Whitespace-only input is empty after the trim, so "   " sends nothing; nothing is sent
        // either if the host is not a BaseClassActivity.
        if (TextUtils.isEmpty(content) || !(getActivity() instanceof BaseClassActivity)) {
            return;
        }
        BaseClassActivity activity = (BaseClassActivity) getActivity();
        // The callback is handed to the channel's send, so every view change inside it goes
        // through runOnUiThread.
        activity.sendChat(content, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                activity.runOnUiThread(() -> {
                    edit_send_msg.setText("");
                    // content is the trimmed text captured before sending, so the list shows what
                    // was sent even if the box was edited meanwhile.
                    addMessage(new ChannelMsg(0, activity.getMyUserName(), content, true));
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // The box is not cleared on failure, so the text is still there to send again.
                activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, R.string.chat_send_failed, android.widget.Toast.LENGTH_SHORT).show());
            }
        });
    }

    public void addMessage(ChannelMsg msg) {
        // adapter stays null until onCreateView, so messages added before then are dropped.
        if (adapter == null) {
            return;
        }
        adapter.addData(msg);
        // getItemCount() - 1 is the message just added, so the list follows the newest message.
        rcv_msg.scrollToPosition(adapter.getItemCount() - 1);
        // Example: with the window collapsed, three incoming messages make the badge show "3".
        if (chat_window.getVisibility() != View.VISIBLE) {
            unread++;
            chat_message_number.setText(String.valueOf(unread));
            chat_message_number.setVisibility(View.VISIBLE);
        }
    }

    private void showWindow(boolean show) {
        chat_window.setVisibility(show ? View.VISIBLE : View.GONE);
        // chat_layout is always the opposite of chat_window: exactly one of them is visible.
        chat_layout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            unread = 0;
            chat_message_number.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        // Clicking the view with id chat opens the window; any other clicked view collapses it.
        showWindow(view.getId() == R.id.chat);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
