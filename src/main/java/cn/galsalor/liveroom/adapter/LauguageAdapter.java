package cn.galsalor.liveroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.document.DocumentCoderView;

/**
 * The code editor's language menu: a row per language the editor reported, showing its label. A tap
 * hands the language's editor mode and label to the listener.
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
        return languages == null ? 0 : languages.size();
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2Px(32)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(ScreenUtil.dip2Px(12), 0, ScreenUtil.dip2Px(12), 0);
        row.setTextColor(Color.WHITE);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return new LanguageHolder(row);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        DocumentCoderView.CoderLanguage language = languages.get(position);
        holder.label.setText(language.label);
        holder.label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(language.value, language.label);
            }
        });
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public LanguageHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
