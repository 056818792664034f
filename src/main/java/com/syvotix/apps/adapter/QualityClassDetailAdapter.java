/*
 * Shows a mixed list of a header and album entries through BaseMultiItemQuickAdapter. The
 * constructor maps item type 0 to the album layout and type 1 to the header layout. convert then
 * dispatches on each item's type and casts it to the matching bean. An album row shows its name
 * and cover, plus a progress text whose background marks the album as unfinished or complete.
 */
package com.syvotix.apps.adapter;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.syvotix.apps.bean.StudyClassifyHeadBean;
import com.syvotix.apps.bean.StudyClassifyListBean;
import com.syvotix.talkshowonecloud.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class QualityClassDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public QualityClassDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_study_classification);
        addItemType(1, R.layout.head_study_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts rely on every type 0 item being an AlbumListBean and every type 1 item a
        // StudyClassifyHeadBean. Any other type binds nothing.
        switch (item.getItemType()) {
            case 0:
                bindContentItem(helper, (StudyClassifyListBean.AlbumListBean) item);
                break;
            case 1:
                bindHeadItem(helper, (StudyClassifyHeadBean) item);
                break;
            default:
                break;
        }
    }

    private void bindHeadItem(BaseViewHolder helper, StudyClassifyHeadBean item) {
        helper.setText(lions.pkg.R.id.tv_title, item.getTopicName());
        helper.setText(lions.pkg.R.id.tv_content, item.getContents());
    }

    private void bindContentItem(BaseViewHolder helper, StudyClassifyListBean.AlbumListBean item) {

        helper.setText(cn.galsalor.basic.R.id.tv_sub_title, item.getAlbumName());
        ImageView iv = helper.getView(lions.pkg.R.id.iv);

        // The target size is the ImageView's current width and height at bind time.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(iv.getWidth(), iv.getHeight())
                .encodeFormat(Bitmap.CompressFormat.JPEG)
                .placeholder(R.drawable.shape_white_bg)
                .error(R.drawable.shape_white_bg);

        Glide.with(iv.getContext())
                .load(item.getAlbumPoster())
                .apply(options)
                .into(iv);

        //课件完成进度文字显示
        int successcount = item.getSuccesscount();
        int allcount = item.getAllcount();
        String format = helper.itemView.getResources().getString(R.string.study_schedule);

        // The string resource is filled with the finished count, then the total count, in that
        // order.
        String totalStr = String.format(format, successcount, allcount);
        SpannableString spannableString = new SpannableString(totalStr);
        // Enlarges every character except the last four by 1.4 times. For example, a 10-character
        // result enlarges characters 0 to 5, and the formatted text must be at least four
        // characters long.
        spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, totalStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_study_schedule, spannableString);
        // A finished count below the total uses the in-progress background, and anything else uses
        // the complete icon. For example, 3 of 5 is in progress, while 5 of 5 and 0 of 0 both
        // count as complete.
        helper.setBackgroundResource(R.id.tv_study_schedule, successcount < allcount ? R.drawable.study_schedule_bg : R.drawable.study_complete_icon);
    }
}
