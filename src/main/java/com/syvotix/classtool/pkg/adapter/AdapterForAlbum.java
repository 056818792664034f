/*
 * Binds each album entry to a list row: the reservation count, the title with its course count,
 * tag chips built from a comma-separated label string, a rounded cover image and an optional
 * badge. Rows are recycled, so each bind resets the per-row state (tag views, badge visibility)
 * instead of only setting what is present.
 */
package com.syvotix.classtool.pkg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.util.ClassToolConstant;
import com.syvotix.classtool.pkg.util.OpencUtil;
import com.syvotix.extralib.interaction.RoundTransform;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Arrays;
import java.util.List;

public class AdapterForAlbum extends BaseAdapter<OpenClassTop.TenseOpenClassListBean> {
    /**
     * Kept for inflating tag views, building the corner transform and starting Glide loads.
     */
    private Context mContext;

    /**
     * The list is untyped here, so its elements must be TenseOpenClassListBean or the cast in
     * convert fails.
     */
    public AdapterForAlbum(List adapterLists, Context context,
            ViewHolder.OnItemClickListener<OpenClassTop.TenseOpenClassListBean> onItemClickListener) {
        super(R.layout.item_opencspercenttoplayback2, adapterLists, context, onItemClickListener);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, OpenClassTop.TenseOpenClassListBean tenseOpenClassListBean, int position) {
        // For example, an album name "Math" with a course count of 12 gives the title
        // "Math(共12节)".
        holder.setText(R.id.participancount, tenseOpenClassListBean.getSetAppointmentNumer() + "人已预约")
                .setText(R.id.titleOpencs, tenseOpenClassListBean.getAlbumName() + "(共" + tenseOpenClassListBean.getCourseCount() + "节)");

        LinearLayout mTagLayout = (LinearLayout) holder.getView(R.id.tag);
        // Clearing first stops a recycled row from keeping chips from an earlier item, and it
        // leaves the row with no chips when the label string is empty or null.
        mTagLayout.removeAllViews();
        if (!TextUtils.isEmpty(tenseOpenClassListBean.getLableContentName())) {
            // "A,B" gives two chips; "A,,B" gives an empty middle chip, because String.split keeps
            // interior empty strings but drops trailing ones.
            List<String> tags = Arrays.asList(tenseOpenClassListBean.getLableContentName().split(","));
            mTagLayout.removeAllViews();
            for (int j = 0; j < tags.size(); j++) {
                // Inflating with attachToRoot false applies the parent's layout params, and the
                // view is then added explicitly.
                TextView mTagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_openclass, mTagLayout, false);
                mTagView.setText(tags.get(j));
                mTagLayout.addView(mTagView);
            }
        }

        // A corner radius of 10dp is converted to pixels for the device density.
        RoundTransform round = new RoundTransform(mContext, ConvertUtils.dp2px(10f));
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pic_syvotix)
                .transform(round).centerCrop();

        // getAlbumConer must not be null here. A value starting with "http" (https too) is used as
        // is. Any other value is treated as relative and prefixed with SYVOTIX_VIDEO.
        String path = tenseOpenClassListBean.getAlbumConer().startsWith("http") ? tenseOpenClassListBean.getAlbumConer() : ClassToolConstant.SYVOTIX_VIDEO + tenseOpenClassListBean.getAlbumConer();

        Glide.with(mContext).load(path).apply(options).into((ImageView) holder.getView(R.id.coverOpencs));

        ImageView mLabel = (ImageView) holder.getView(R.id.label);
        // Both branches set visibility explicitly, so a recycled row never keeps a badge from an
        // earlier item.
        if (TextUtils.isEmpty(tenseOpenClassListBean.getAuthName())) {
            mLabel.setVisibility(View.GONE);
        } else {
            int icon = OpencUtil.getActivityIcon(tenseOpenClassListBean.getAuthName());
            // A return of -1 means there is no icon for this name, and the badge is hidden.
            if (icon != -1) {
                mLabel.setVisibility(View.VISIBLE);
                mLabel.setImageResource(icon);
            } else {
                mLabel.setVisibility(View.GONE);
            }
        }
    }
}
