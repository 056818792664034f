/*
 * Draws each answer option as a round cell showing its value as a character, coloured by whether
 * the option is ticked. On request it gathers the ticked values into a byte array. Nothing here
 * changes an option's selected flag: a tap only reports the position and the whole list to
 * itemClickListener, and a cell's look changes once it is bound again.
 */
package cn.galsalor.liveroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.classroom.tool.entity.AnswerItem;

/**
 * The answer selector's option grid: one round cell per option showing its character, filled
 * when ticked. A tap hands the position and the options to the click listener.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.OptionHolder> {

    public interface ItemClickListener {
        void onItemClick(int position, List<AnswerItem> items);
    }

    public final Context context;
    /**
     * Public and replaceable; getItemCount treats null as empty.
     */
    public List<AnswerItem> items = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public AnswerAdapter(Context context) {
        this.context = context;
    }

    /** The characters of the ticked options in grid order, or null when none is ticked. */
    public byte[] getSelectedAnswers() {
        // Two passes: the first counts ticked options so the array is sized exactly, and the
        // second fills it in list order. With options A to D and B and D ticked, the result has
        // length 2, holding B's value then D's.
        int count = 0;
        for (AnswerItem item : items) {
            if (item.selected) count++;
        }
        if (count == 0) {
            return null;
        }
        byte[] answers = new byte[count];
        int i = 0;
        for (AnswerItem item : items) {
            if (item.selected) answers[i++] = item.value;
        }
        return answers;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        // 32dp converted to pixels and truncated. At density 2.0 that is 64px, with margins of
        // size/8, 8px, on every side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        return new OptionHolder(cell);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        AnswerItem item = items.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(String.valueOf((char) item.value));
        // A fresh oval is built on each bind, so recycled cells never share one drawable's colour.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(item.selected ? Color.parseColor("#FF3D7BD9") : Color.parseColor("#FFEFEFEF"));
        cell.setBackground(background);
        cell.setTextColor(item.selected ? Color.WHITE : Color.parseColor("#FF202020"));
        cell.setOnClickListener(v -> {
            // The position is read at tap time, not the bound one, since rows may have moved.
            // NO_POSITION (a row being removed) and a missing listener make the tap do nothing.
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(at, items);
            }
        });
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public OptionHolder(TextView itemView) {
            super(itemView);
        }
    }
}
