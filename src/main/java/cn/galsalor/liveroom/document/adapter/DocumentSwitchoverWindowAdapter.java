package cn.galsalor.liveroom.document.adapter;

import android.content.Context;

import java.util.List;

import app.document.switchover.SwitchoverAdapter;
import app.document.switchover.SwitchoverItem;

/**
 * The document switchover list: the open documents by name, the shown one highlighted; a tap
 * hands the document to the listener. maxHeight caps the list's window (CommonPopupWindow).
 */
public class DocumentSwitchoverWindowAdapter extends SwitchoverAdapter {

    public interface OnClickerListener {
        void onClick(SwitchoverItem item, int index);
    }

    public final int maxHeight;

    public DocumentSwitchoverWindowAdapter(Context context, List<SwitchoverItem> items, OnClickerListener listener, int maxHeight) {
        super(context, items);
        this.listener = listener;
        this.maxHeight = maxHeight;
    }

    public void setCheckedPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
