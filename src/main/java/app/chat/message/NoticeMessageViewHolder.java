/*
 * Shows a notice that wraps an original message, rendering its tip text and, for an original text
 * message, an added operation text as HTML built by StringUtil.getColorString. Tapping such a
 * notice passes the original message to the adapter's action listener as a re-edit request.
 */
package app.chat.message;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.galsalor.common.util.StringUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoticeMessageViewHolder extends MessageViewHolder {

    public TextView messageView;
    public SessionOperateMessage noticeItem;
    public ClassRoomChatAdapter adapter;

    public NoticeMessageViewHolder(ClassRoomChatAdapter adapter) {
        super(adapter.createItemView(19));
        this.adapter = adapter;
        messageView = itemView.findViewById(R.id.tv_msg);
    }

    @Override
    public void bindData(ChatItem2 chatItem2) {
        noticeItem = (SessionOperateMessage) chatItem2;
        if (noticeItem != null) {
            // Only an original SessionTextMessage whose itemType() is 0 gets the operation text
            // and the tap handler; the click is tracked by analytics even when no listener is set.
            if (noticeItem.originalMsg instanceof SessionTextMessage && noticeItem.originalMsg.itemType() == 0) {
                messageView.setText(Html.fromHtml(StringUtil.getColorString(noticeItem.tipContent + " ", " " + noticeItem.operateContent, "#B2B2B3", "#30BA78")));
                messageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassRoomChatAdapter adapter1 = adapter;
                        if (adapter1 != null) {
                            ChatItem2 message = noticeItem.originalMsg;
                            ClassRoomChatAdapter.OnMessageActionListener mListener = adapter1.actionListener;
                            if (mListener != null) {
                                mListener.onWithdrawReEdit(message);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                messageView.setText(Html.fromHtml(StringUtil.getColorString(noticeItem.tipContent + "", "", "#B2B2B3", "#30BA78")));
                // The listener is cleared because rows are reused and may still hold the re-edit
                // handler from an earlier notice.
                messageView.setOnClickListener(null);
            }
        }
    }
}
