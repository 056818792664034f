// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the classroom chat: the messages (newest
// last; history is put above), an input and a send button. Sending shows the message at once and asks the
// listener (the activity holding the window) to send it; the listener answers with sendChatResult. A
// message of another member has a translate button; the listener answers with sendTranslateResult.
package io.agora.edu.classroom.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.agora.edu.R;

public class ChatWindow extends LinearLayout {
    public interface ChatWindowListener {
        void onSendChat(int localId, String message);

        void onChatHistory(Integer before, int count);

        void onTranslateChat(int msgId, String message);
    }

    private static final int HISTORY_PAGE = 20;
    private final List<ChatItem> items = new ArrayList<>();
    private final LinearLayout list;
    private final EditText input;
    private final Button send;
    private ChatWindowListener listener;
    private int nextLocalId = 1;
    private boolean muted;

    public ChatWindow(Context context) {
        this(context, null);
    }

    public ChatWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2FFFFFF"));
        if (context instanceof ChatWindowListener) {
            listener = (ChatWindowListener) context;
        }
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setId(R.id.agora_edu_chat_list);
        scroll.addView(list);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setId(R.id.agora_edu_chat_input);
        input.setHint("说点什么");
        input.setTextSize(12);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        send = new Button(context);
        send.setId(R.id.agora_edu_chat_send);
        send.setText("发送");
        send.setOnClickListener(v -> sendInput());
        bar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Asks for the latest page of the room's messages. */
    public void tryFetchInitialRecords() {
        if (listener != null) listener.onChatHistory(null, HISTORY_PAGE);
    }

    /** Students' chat muted by the teacher: nothing can be sent. */
    public void setMuted(boolean muted) {
        this.muted = muted;
        input.setEnabled(!muted);
        send.setEnabled(!muted);
        input.setHint(muted ? "禁言中" : "说点什么");
    }

    public boolean isMuted() {
        return muted;
    }

    private void sendInput() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || muted) {
            return;
        }
        ChatItem item = ChatItem.buildLocalChatItem("", "我", text, 0, System.currentTimeMillis());
        item.localId = nextLocalId++;
        item.state = ChatItem.State.Sending;
        input.setText("");
        addMessage(item);
        if (listener != null) listener.onSendChat(item.localId, text);
    }

    public void sendChatResult(boolean success, int localId, int messageId, String userUuid) {
        for (ChatItem item : items) {
            if (item.type == ChatItem.Type.Local && item.localId == localId) {
                item.state = success ? ChatItem.State.Sent : ChatItem.State.Failed;
                if (success) item.messageId = messageId;
            }
        }
        render();
    }

    public void sendTranslateResult(boolean success, int messageId, String translation) {
        for (ChatItem item : items) {
            if (item.type == ChatItem.Type.Remote && item.messageId == messageId) {
                item.translation = success ? translation : null;
                item.translateFailed = !success;
            }
        }
        render();
    }

    public void addMessage(ChatItem item) {
        items.add(item);
        render();
    }

    /** Messages of the room's history: put above the shown ones, skipping any already shown. */
    public void addMessageBatch(List<ChatItem> batch, boolean history) {
        List<ChatItem> fresh = new ArrayList<>();
        for (ChatItem item : batch) {
            boolean shown = false;
            for (ChatItem old : items) {
                if (old.type != ChatItem.Type.System && old.messageId != 0 && old.messageId == item.messageId) shown = true;
            }
            if (!shown) fresh.add(item);
        }
        if (history) items.addAll(0, fresh); else items.addAll(fresh);
        render();
    }

    public void resize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    private void render() {
        list.removeAllViews();
        for (ChatItem item : items) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            TextView text = new TextView(getContext());
            text.setTextSize(12);
            if (item.type == ChatItem.Type.System) {
                text.setTextColor(Color.GRAY);
                text.setText(item.message);
            } else {
                text.setTextColor(Color.BLACK);
                String state = item.state == ChatItem.State.Sending ? "（发送中）" : item.state == ChatItem.State.Failed ? "（发送失败）" : "";
                text.setText(item.name + "：" + item.message + state);
            }
            row.addView(text);
            if (item.type == ChatItem.Type.Remote) {
                if (item.translation != null) {
                    TextView translated = new TextView(getContext());
                    translated.setTextSize(12);
                    translated.setTextColor(Color.parseColor("#1E5AA8"));
                    translated.setText(item.translation);
                    row.addView(translated);
                } else {
                    Button translate = new Button(getContext());
                    translate.setTextSize(10);
                    translate.setText(item.translateFailed ? "翻译失败，重试" : "翻译");
                    translate.setOnClickListener(v -> {
                        if (listener != null) listener.onTranslateChat(item.messageId, item.message);
                    });
                    row.addView(translate);
                }
            }
            list.addView(row);
        }
    }
}
