/*
 * Builds each language row in code as a full-width TextView with white text. On tap it reports the
 * chosen language's value and label to the listener given at construction. The constructor keeps
 * the caller's list itself, so later changes to it show once the adapter is notified.
 */
package cn.galsalor.liveroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.galsalor.liveroom.document.DocumentCoderView;

/**
 * The code editor's language list: one row per language showing its label. A tap hands the
 * language's value (the editor mode) and its label to the click listener.
 */
public class LauguageAdapter extends RecyclerView.Adapter<LauguageAdapter.LanguageHolder> {

    public interface OnClickerListener {
        void onClick(String lang, String name);
    }

    public final Context context;
    public final List<DocumentCoderView.CoderLanguage> languages;
    public final OnClickerListener listener;

    public LauguageAdapter(Context context, List<DocumentCoderView.CoderLanguage> languages, OnClickerListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // 8dp in pixels. Rows get twice that (16dp) at the sides and 8dp above and below, for
        // example 32px and 16px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(Color.WHITE);
        return new LanguageHolder(row);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        DocumentCoderView.CoderLanguage language = languages.get(position);
        ((TextView) holder.itemView).setText(language.label);
        holder.itemView.setOnClickListener(v -> {
            // The row's current adapter position is looked up at tap time, so a shifted list still
            // reports the tapped language. NO_POSITION or a missing listener makes the tap do
            // nothing.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                DocumentCoderView.CoderLanguage picked = languages.get(at);
                listener.onClick(picked.value, picked.label);
            }
        });
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public LanguageHolder(TextView itemView) {
            super(itemView);
        }
    }
}
