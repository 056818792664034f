/*
 * Shows an image chat message in a reused row with left and right halves, using the right half
 * when the current user sent it. The message JSON names a file that roomImagePath maps into the
 * external cache's RoomImage directory; the image is sized from its decoded bounds and loaded only
 * if that file exists. A tap previews every image message in the adapter, starting at this one,
 * and a long press builds a menu from the local user's room standing and the sender's. Both
 * handlers read fields that bindData sets, and bindData installs them.
 */
package app.chat.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.evaluate.adapter.ChatBanAction;

import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter;
import cn.galsalor.liveroom.chat.MessageTextContent;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.widget.BubblePop;
import cn.galsalor.loader.ClassInMedialLoader;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.utils.AccountUtils;
import cn.galsalor.utils.FileUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageMessageViewHolder extends MessageViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Cap on the longer side of a shown image: 160dp converted to pixels once, when the class
     * loads.
     */
    public static final int MAX_IMAGE_SIZE = ScreenUtil.dip2Px(160);
    public ClassRoomChatAdapter adapter;
    public View contentView;
    public SessionTextMessage item;
    public TextView nicknameView;
    public MessageTextContent content;


    public ImageView imageView;
    public String imagePath;

    public BubblePop popup;

    public ImageMessageViewHolder(ClassRoomChatAdapter adapter, Context context) {
        // The row is inflated for view type 1; onClick also treats itemType() 1 as an image
        // message.
        super(adapter.createItemView(1));
        this.adapter = adapter;
    }

    @Override
    public void bindData(ChatItem2 chatItem) {
        item = (SessionTextMessage) chatItem;

        // Rows are reused, so the unused half is hidden on every bind; otherwise a row that last
        // showed the other side would show both.
        if (!item.isOwnMessage()) {
            //左
            contentView = getItemView().findViewById(R.id.left_content);
            contentView.setVisibility(View.VISIBLE);
            getItemView().findViewById(R.id.right_content).setVisibility(View.GONE);
        } else {
            //右边
            contentView = getItemView().findViewById(R.id.right_content);
            contentView.setVisibility(View.VISIBLE);
            // The error marker is shown only when status equals 2 and hidden otherwise.
            getItemView().findViewById(R.id.iv_msg_error).setVisibility(item.status == 2 ? View.VISIBLE : View.GONE);
            getItemView().findViewById(R.id.left_content).setVisibility(View.GONE);
        }

        nicknameView = contentView.findViewById(R.id.tv_nickname);

        content = JsonHelper.jsonToObject(item.textMessage, MessageTextContent.class);
        imageView = contentView.findViewById(R.id.iv_image);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        // Path, drawable and size are reset before the file check so a reused row never keeps the
        // previous message's image or dimensions.
        imagePath = null;
        imageView.setImageDrawable(null);
        ViewGroup.LayoutParams defaultParams = imageView.getLayoutParams();
        defaultParams.width = ScreenUtil.dip2Px(120);
        defaultParams.height = ScreenUtil.dip2Px(90);
        imageView.setLayoutParams(defaultParams);

        if (content != null) {
            String msgContend = content.getContent();
            ImageView imageView = this.imageView;
            if (!TextUtils.isEmpty(msgContend)) {
                imagePath = roomImagePath(msgContend);
                // The image is shown only when its file already exists in the room image cache.
                // Otherwise the view is left without an image, at the layout's 120x90dp.
                if (imagePath != null && new File(imagePath).exists()) {

                    //获取图片宽高
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the bounds are decoded, so no pixel memory is allocated; if the file
                    // cannot be decoded, outWidth and outHeight come back as -1.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, options);
                    int width = options.outWidth;
                    int height = options.outHeight;

                    //调整图片显示大小
                    if (Math.max(width, height) == width) {
                        // The longer side is capped at MAX_IMAGE_SIZE with the other scaled in
                        // proportion, and squares take this first branch. Example with
                        // MAX_IMAGE_SIZE = 480px: 640x480 becomes height 480*480/640 = 360 and
                        // width 480, while 300x400 already fits and keeps its size. Integer
                        // division rounds the scaled side down.
                        if (width > MAX_IMAGE_SIZE) {
                            height = MAX_IMAGE_SIZE * height / width;
                            width = MAX_IMAGE_SIZE;
                        }
                    } else {
                        if (height > MAX_IMAGE_SIZE) {
                            width = MAX_IMAGE_SIZE * width / height;
                            height = MAX_IMAGE_SIZE;
                        }
                    }

                    // 设置图片显示大小
                    if (width < 0) {
                        // After a failed decode both sides are -1, which skip the scaling above,
                        // so they fall back to a MAX_IMAGE_SIZE square.
                        width = MAX_IMAGE_SIZE;
                    }

                    if (height < 0) {
                        height = MAX_IMAGE_SIZE;
                    }
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    imageView.setLayoutParams(layoutParams);

                    ClassInMedialLoader.Companion.getInstance().displayImage(imageView, imagePath, null, width, height, -1, -1, null);
                }
            }
            // The adapter's nickname for sendUId wins, then the sender name stored in the message;
            // with no adapter or unparsable JSON the nickname view is not touched.
            if (adapter != null) {
                String name = adapter.getNickname(item.sendUId);
                if (name != null) {
                    nicknameView.setText(name);
                } else {
                    nicknameView.setText(this.content.getSendName());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the image view opens the preview, but the analytics call below runs for any clicked
        // view.
        if (v.getId() == R.id.iv_image) {
            ClassRoomChatAdapter adapter = this.adapter;
            ArrayList<String> urls = new ArrayList<>();
            // Paths are gathered in adapter order from every text message of type 1, whether or
            // not its file is cached, because roomImagePath does not check existence.
            for (ChatItem2 item2 : adapter.items) {
                if (item2 instanceof SessionTextMessage && item2.itemType() == 1) {
                    MessageTextContent content1 = JsonHelper.jsonToObject(((SessionTextMessage) item2).textMessage, MessageTextContent.class);
                    String url = content1 == null ? null : roomImagePath(content1.getContent());
                    if (url != null) {
                        urls.add(url);
                    }
                }
            }

            // indexOf returns the first match, so two messages naming the same file both open at
            // the earlier one; it is -1 when imagePath is null or not in the list.
            int index = urls.indexOf(imagePath);
            ClassInMedialLoader.Companion.getInstance().displayPreview(v.getContext(), urls, 100, index, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds cacheDir/RoomImage/<name>.jpg and returns it only when its canonical form starts with
     * the canonical RoomImage directory plus a separator; a name such as ../x resolves to
     * cacheDir/x.jpg and yields null, as does any IOException. A null name gives the literal file
     * null.jpg.
     */
    private static String roomImagePath(String name) {
        String path = FileUtils.getExternalCacheDir().getAbsolutePath() + "/RoomImage/" + name + ".jpg";
        try {
            String base = new File(FileUtils.getExternalCacheDir(), "RoomImage").getCanonicalPath() + File.separator;
            if (new File(path).getCanonicalPath().startsWith(base)) {
                return path;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    @Override
    public boolean onLongClick(View v) {
        // actions maps a menu position to an action code: 111 withdraws, 333 deletes and 555
        // toggles the sender's ban. Each title added must get the key equal to its index in
        // titles, since the click handler unboxes actions.get of the tapped position.
        HashMap<Integer, Integer> actions = new HashMap<>();
        ArrayList<String> titles = new ArrayList<>();
        // A user's own message offers only withdraw.
        if (item.isOwnMessage()) {
            titles.add(itemView.getContext().getString(R.string.message_menu_withdraw));
            actions.put(0, 111);
        } else {
            RoomBasicCompat context = RoomBasicCompat.Companion.getInstance();
            if (context != null) {
                RoomMemberEntity localConsumer = context.liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId());
                if (localConsumer != null) {
                    // Role is tested before identity, so a role 1 member follows this branch
                    // whatever its identity. Senders with identity 3 or 4 get no menu, and the
                    // rest get one only when the message has a nonzero groupId.
                    if (localConsumer.getRole() == 1) {
                        RoomMemberEntity roomMember = context.liveRoomController.getRoomMember(item.sendUId);
                        if (!(roomMember != null && (roomMember.getIdentity() == 3 || roomMember.getIdentity() == 4))) {
                            if (item.groupId != 0) {
                                // The label follows the sender's banned state, with a sender not
                                // found in the room shown as not banned; both labels map to 555.
                                if (roomMember != null && roomMember.isBanned()) {
                                    titles.add(itemView.getContext().getString(R.string.message_menu_forbidden_cancle));
                                } else {
                                    titles.add(itemView.getContext().getString(R.string.message_menu_forbidden));
                                }
                                actions.put(0, 555);
                                titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                                actions.put(1, 333);
                            }
                        }
                    } else if (localConsumer.getIdentity() == 3 || localConsumer.getIdentity() == 4) {
                        // Local identity 3 or 4: messages from a sender with identity 3 or 4 or
                        // role 1 offer only delete, while any other sender, including one not
                        // found in the room, also gets the ban toggle first.
                        RoomMemberEntity roomMember = context.liveRoomController.getRoomMember(item.sendUId);
                        if (roomMember != null && (roomMember.getIdentity() == 3 || roomMember.getIdentity() == 4 || roomMember.getRole() == 1)) {
                            titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                            actions.put(0, 333);
                        } else {
                            if (roomMember != null && roomMember.isBanned()) {
                                titles.add(itemView.getContext().getString(R.string.message_menu_forbidden_cancle));
                            } else {
                                titles.add(itemView.getContext().getString(R.string.message_menu_forbidden));
                            }
                            actions.put(0, 555);
                            titles.add(itemView.getContext().getString(R.string.message_menu_delete));
                            actions.put(1, 333);
                        }
                    }
                }
            }
        }

        // With no titles the method returns false, leaving the long press unconsumed; otherwise
        // any earlier popup is dismissed so one menu shows at a time.
        if (titles.size() != 0) {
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
                                case 333:
                                    if (adapter != null) {
                                        adapter.deleteMessage(item);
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
}
