/*
 * Chat row holder for view type -108 that shows a session timestamp message, formatted by
 * DateTimeUtil with a forenoon or afternoon label inserted.
 */
package app.evaluate.adapter;

import android.widget.TextView;

import app.classroom.share.ErrorMessages;
import app.chat.message.ChatItem2;
import app.chat.message.MessageViewHolder;
import app.chat.message.SessionTimestampMessage;
import cn.galsalor.common.util.DateTimeUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;

import java.util.Date;

public class TimeMessageViewHolder extends MessageViewHolder {
    public TextView messageView;
    public final String forenoonText;
    public final String afternoonText;

    public TimeMessageViewHolder(ClassRoomChatAdapter adapter) {
        super(adapter.createItemView(-108));
        // Both period labels are read once here, not on each bind.
        forenoonText = itemView.getContext().getString(R.string.forenoon);
        afternoonText = itemView.getContext().getString(R.string.afternoon);
        messageView = itemView.findViewById(R.id.tv_msg);
    }

    @Override
    public void bindData(ChatItem2 entity) {
        // Only timestamp messages may be bound here; any other item fails this cast.
        SessionTimestampMessage message = (SessionTimestampMessage) entity;
        String dateAndTime = DateTimeUtil.formatSession(itemView.getContext(), new Date(message.timestamp), true);

        int[] dateTimeArray = ErrorMessages.splitDateTime(message.timestamp);
        // Element 3 of the split timestamp is taken as the hour; a value of 12 or more chooses the
        // afternoon label.
        int hour = dateTimeArray[3];

        String time = forenoonText;
        if (hour >= 12) {
            time = afternoonText;
        }

        // With a space, the label goes before the last space, e.g. "A 09:30" becomes "A <label>
        // 09:30"; without one, the label is put in front.
        if (dateAndTime.contains(" ")) {
            StringBuilder builder = new StringBuilder(dateAndTime);
            int index = dateAndTime.lastIndexOf(" ");
            String target = time;
            target = " " + target;
            builder.insert(index, target);
            messageView.setText(builder.toString());
        } else {
            messageView.setText(time + " " + dateAndTime);
        }
    }
}
