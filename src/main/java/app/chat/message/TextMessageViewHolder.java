/*
 * Shows a text chat message, with emoji codes converted, in a reused row with left and right
 * halves, plus an optional translation line under it. The long-press menu on the message layout
 * depends on authorship, the local user's room role or identity, and the sender's identity,
 * pairing each title with an action code in a position map. Choosing translate hides the
 * translation, shows the stored one, or asks adapter.chatController to translate while a
 * placeholder shows; withdraw, delete and ban go through the adapter or a ChatBanAction. The
 * handlers read fields that bindData sets.
 */
package app.chat.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.evaluate.adapter.ChatBanAction;

import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.util.NetworkUtil;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;
import cn.galsalor.liveroom.chat.MessageTextContent;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.widget.BubblePop;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.utils.AccountUtils;

import io.github.rockerhieu.emojicon.EmojiconTextView;
import io.github.rockerhieu.emojicon.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class TextMessageViewHolder extends MessageViewHolder implements View.OnLongClickListener {
    public ClassRoomChatAdapter adapter;
    public View contentView;
    public SessionTextMessage item;
    public TextView nicknameView;
    public MessageTextContent content;

    public BubblePop popup;
    public View lineView;
    public EmojiconTextView translationView;

    public TextMessageViewHolder(ClassRoomChatAdapter adapter, Context context) {
        super(adapter.createItemView(0));
        this.adapter = adapter;
    }

    @Override
    public void bindData(ChatItem2 chatItem2) {
        item = (SessionTextMessage) chatItem2;

        // Only the side matching authorship is shown; the other half is hidden on each bind
        // because rows are reused.
        if (!item.isOwnMessage()) {
            //左
            contentView = getItemView().findViewById(R.id.left_content);
            contentView.setVisibility(View.VISIBLE);
            getItemView().findViewById(R.id.right_content).setVisibility(View.GONE);
        } else {
            //右边
            contentView = getItemView().findViewById(R.id.right_content);
            contentView.setVisibility(View.VISIBLE);
            getItemView().findViewById(R.id.iv_msg_error).setVisibility(item.status == 2 ? View.VISIBLE : View.GONE);
            getItemView().findViewById(R.id.left_content).setVisibility(View.GONE);
        }

        nicknameView = contentView.findViewById(R.id.tv_nickname);

        // When the JSON does not parse, the message text and nickname are not set here, and
        // contentText() then reads as empty.
        content = JsonHelper.jsonToObject(item.textMessage, MessageTextContent.class);
        if (content != null) {
            // Emoji codes are converted before display; the same conversion is applied to the
            // translation below.
            String msgContend = content.getContent();
            /*
             * 表情解析
             */
            msgContend = Utils.getEmotionContent(msgContend);
            ((EmojiconTextView) contentView.findViewById(R.id.tv_msg)).setText(msgContend);

            // The adapter's nickname for sendUId wins, then the sender name stored in the message.
            if (adapter != null) {
                String name = adapter.getNickname(item.sendUId);
                if (name != null) {
                    nicknameView.setText(name);
                } else {
                    nicknameView.setText(this.content.getSendName());
                }
            }
        }

        /*
         * 翻译结果
         */
        lineView = contentView.findViewById(R.id.view_line);
        translationView = contentView.findViewById(R.id.target_language);
        // Translation views are shown or hidden on every bind so a reused row matches this item's
        // translated flag.
        if (item.translated) {
            String content = Utils.getEmotionContent(item.translateContent);
            translationView.setText(content);
            lineView.setVisibility(View.VISIBLE);
            translationView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
            translationView.setVisibility(View.GONE);
        }
        // The long-press menu hangs on the message layout rather than the whole row, and is set
        // again on each bind.
        contentView.findViewById(R.id.target_language_layout).setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // actions maps a menu position to an action code: 222 copy, 111 withdraw, 444 translate
        // toggle, 333 delete and 555 ban toggle. Every title added needs the key equal to its
        // index in titles, since the click handler unboxes actions.get of the tapped position.
        HashMap<Integer, Integer> actions = new HashMap<>();
        ArrayList<String> titles = new ArrayList<>();
        // Own message: copy, withdraw and translate at positions 0, 1 and 2.
        if (item.isOwnMessage()) {
            titles.add(itemView.getContext().getString(R.string.message_menu_copy));
            actions.put(0, 222);

            titles.add(itemView.getContext().getString(R.string.message_menu_withdraw));
            actions.put(1, 111);

            // The label reads cancel-translate when a translation is showing, and also when both
            // the message text and the stored translation are empty; otherwise it reads translate.
            // For example, text "hi" with no stored translation and translated false gives
            // translate.
            if (item.translated || (TextUtils.isEmpty(contentText()) && TextUtils.isEmpty(item.translateContent))) {
                titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_cancel_translate)));
            } else {
                titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_translate)));
            }
            actions.put(2, 444);
        } else {
            RoomBasicCompat context = RoomBasicCompat.Companion.getInstance();
            if (context != null) {
                RoomMemberEntity localConsumer = context.liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId());
                if (localConsumer != null) {
                    // Role is tested before identity, so a role 1 member takes this branch
                    // whatever its identity; it gets copy and translate, plus ban and delete only
                    // for senders without identity 3 or 4 in a message with a nonzero groupId.
                    if (localConsumer.getRole() == 1) { // 必须判断的是角色

                        titles.add(itemView.getContext().getString(R.string.message_menu_copy));
                        actions.put(0, 222);
                        if (item.translated || (TextUtils.isEmpty(contentText()) && TextUtils.isEmpty(item.translateContent))) {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_cancel_translate)));
                        } else {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_translate)));
                        }
                        actions.put(1, 444);

                        RoomMemberEntity roomMember = context.liveRoomController.getRoomMember(item.sendUId);
                        // A sender with identity 3 or 4 leaves the menu at copy and translate.
                        if (roomMember != null && (roomMember.getIdentity() == 3 || roomMember.getIdentity() == 4)) {

                        } else {
                            if (item.groupId != 0) {
                                // The ban label follows the sender's banned state, with a sender
                                // not found in the room shown as not banned; both labels map to
                                // 555.
                                if (roomMember != null && roomMember.isBanned()) {
                                    titles.add(itemView.getContext().getString(R.string.message_menu_forbidden_cancle));
                                } else {
                                    titles.add(itemView.getContext().getString(R.string.message_menu_forbidden));
                                }
                                actions.put(2, 555);

                                titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                                actions.put(3, 333);
                            }
                        }
                    } else if (localConsumer.getIdentity() == 1) {
                        // Local identity 1 gets copy and translate only.
                        titles.add(itemView.getContext().getString(R.string.message_menu_copy));
                        actions.put(0, 222);
                        if (item.translated || (TextUtils.isEmpty(contentText()) && TextUtils.isEmpty(item.translateContent))) {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_cancel_translate)));
                        } else {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_translate)));
                        }
                        actions.put(1, 444);
                    } else if (localConsumer.getIdentity() == 3 || localConsumer.getIdentity() == 4) {
                        // Local identity 3 or 4 gets copy and translate, then delete alone at
                        // position 2 for senders with identity 3 or 4 or role 1, or the ban toggle
                        // at 2 and delete at 3 for any other sender, including one not found in
                        // the room.
                        titles.add(itemView.getContext().getString(R.string.message_menu_copy));
                        actions.put(0, 222);
                        if (item.translated || (TextUtils.isEmpty(contentText()) && TextUtils.isEmpty(item.translateContent))) {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_cancel_translate)));
                        } else {
                            titles.addAll(Collections.singletonList(itemView.getContext().getString(R.string.message_menu_translate)));
                        }
                        actions.put(1, 444);
                        RoomMemberEntity roomMember = context.liveRoomController.getRoomMember(item.sendUId);
                        if (roomMember != null && (roomMember.getIdentity() == 3 || roomMember.getIdentity() == 4 || roomMember.getRole() == 1)) {
                            titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                            actions.put(2, 333);
                        } else {
                            if (roomMember != null && roomMember.isBanned()) {
                                titles.add(itemView.getContext().getString(R.string.message_menu_forbidden_cancle));
                            } else {
                                titles.add(itemView.getContext().getString(R.string.message_menu_forbidden));
                            }
                            actions.put(2, 555);

                            titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                            actions.put(3, 333);
                        }
                    }
                }
            }
        }

        // Other identities, or a local user missing from the room, leave titles empty, so the
        // method returns false and the long press is not consumed; otherwise any earlier popup is
        // dismissed first.
        if (titles.size() > 0) {
            if (popup != null) {
                popup.dismiss();

            }
            popup = new BubblePop(v.getContext());
            popup.show(v, 0, 0, 0, titles,
                    new BubblePop.PopupListListener() {
                        @Override
                        public boolean showPopupList(View adapterView, View contextView,
                                                     int contextPosition) {
                            return true;
                        }

                        @Override
                        public void onPopupListClick(View contextView, int contextPosition,
                                                     int positionInContextPosition) {
                            int action = actions.get(positionInContextPosition);
                            switch (action) {
                                case 111:
                                    if (adapter != null) {
                                        adapter.withdrawMessage(item);
                                    }
                                    break;
                                case 222:
                                    break;
                                case 333:
                                    if (adapter != null) {
                                        adapter.deleteMessage(item);
                                    }
                                    break;
                                case 444:
                                    // A showing translation is hidden: the flag is cleared,
                                    // chatController.updateChatSource gets the chatId, and the
                                    // line and text are hidden at once without a rebind.
                                    if (item.translated) {
                                        item.translated = false;

                                        adapter.chatController.updateChatSource(item.chatId);

                                        lineView.setVisibility(View.GONE);
                                        translationView.setVisibility(View.GONE);
                                    } else {
                                        // With neither source text nor stored translation, no
                                        // request is made: the flag is set, the source updated and
                                        // the stored translation shown as it is.
                                        if (TextUtils.isEmpty(contentText()) && TextUtils.isEmpty(item.translateContent)) {
                                            item.translated = true;

                                            adapter.chatController.updateChatSource(item.chatId);

                                            lineView.setVisibility(View.VISIBLE);
                                            translationView.setVisibility(View.VISIBLE);
                                            translationView.setText(item.translateContent);
                                        } else {
                                            // Offline, a toast is shown and the handler returns
                                            // with views and flag unchanged.
                                            if (!NetworkUtil.isNetworkAvailable()) {
                                                ToastUtils.show(getString(R.string.net_work_error));
                                                return;
                                            }

                                            // The translation line shows a placeholder while
                                            // translateChatContent is asked to translate the text
                                            // for this chatId; item.translated is not changed on
                                            // this path.
                                            lineView.setVisibility(View.VISIBLE);
                                            translationView.setVisibility(View.VISIBLE);
                                            translationView.setText(getString(R.string.translate_content));

                                            adapter.chatController.translateChatContent(item.chatId, contentText());
                                        }
                                    }
                                    break;
                                case 555:
                                    ClassRoomChatAdapter adapter2 = adapter;
                                    if (adapter2 != null) {
                                        RoomBasicCompat.Companion.withInstance(new ChatBanAction(adapter2, item));
                                    }
                                    break;
                            }
                        }
                    });
            return true;
        }

        return false;
    }

    /**
     * Returns the parsed message text, or an empty string when the JSON did not parse, so the
     * emptiness checks above treat that case as no text.
     */
    private String contentText() {
        return content != null ? content.getContent() : "";
    }
}
