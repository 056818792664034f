/*
 * RecyclerView adapter that lists documents by file name and highlights the row at selectedIndex
 * with a dark background. Each bound row gets a SwitchoverClickListener, which passes the clicked
 * item and its position to the listener field. selectedIndex starts at -1, so no row is
 * highlighted until it is set from outside, and changing that field does not refresh any rows by
 * itself.
 */
package app.document.switchover;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter;

import java.util.List;

public class SwitchoverAdapter extends RecyclerView.Adapter {
    public Context context;
    public int selectedIndex;
    public List<SwitchoverItem> items;
    public DocumentSwitchoverWindowAdapter.OnClickerListener listener;

    public SwitchoverAdapter(Context context, List<SwitchoverItem> switchovers) {
        this.context = context;
        this.items = switchovers;
        this.selectedIndex = -1;
    }

    /** Shows these documents instead. */
    public void setData(List<SwitchoverItem> switchovers) {
        // The list is stored by reference and every row is rebound.
        this.items = switchovers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null items list throws here, since both the constructor and setData store the list as
        // given.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder2(LayoutInflater.from(this.context).inflate(R.layout.item_cm_document_switchover, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder2 holder2 = (ViewHolder2) holder;
        holder2.titleView.setText(this.items.get(position).fileName);
        // Rows are recycled, so both branches set a background; otherwise a reused row could keep
        // the highlight.
        if (this.selectedIndex == position) {
            holder2.titleView.setBackgroundColor(Color.parseColor("#ff282a2e"));
        } else {
            holder2.titleView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // A new listener per bind; it reads the holder's position at click time, not this
        // position.
        holder2.titleView.setOnClickListener(new SwitchoverClickListener(this, holder2));
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ViewHolder2(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.item_cm_document_sw_text);
        }
    }
}
