/*
 * Shows a list of exchangeable mall items in a RecyclerView, one row per MalllistBean, with
 * picture, name, exchange count, bean price and a struck-through market price. onCreateViewHolder
 * inflates a row, and the holder looks up its views once. onBindViewHolder then fills those views
 * from the bean at that position. Items whose isexchange is 1 get a dimmed, disabled button and a
 * visible overlay that only shows a toast. The row button builds a detail URL from shopDetailsUrl
 * and the item's acpid, and opens it through ApiWeb.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.freshmanTask.pkg.R;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

//商品的信息
public class ShopInfoAdapter extends RecyclerView.Adapter<ShopInfoAdapter.ShopInfoViewHolder> {

    private final Context context;
    private List<FreshmanTaskCenterBean.MalllistBean> malllistBeans;
    private View inflater;
    /**
     * Base of the detail page address; gotoMark appends "?id=" and the other parameters directly
     * after it.
     */
    private final String shopDetailsUrl;

    public ShopInfoAdapter(Context context, List<FreshmanTaskCenterBean.MalllistBean> malllistBeans, String shopDetailsUrl) {
        this.context = context;
        this.malllistBeans = malllistBeans;
        this.shopDetailsUrl = shopDetailsUrl;
    }

    public List<FreshmanTaskCenterBean.MalllistBean> getMalllistBeans() {
        return malllistBeans;
    }

    /**
     * Only replaces the list reference and calls no notify method, so rows already on screen keep
     * their old content until the adapter is notified.
     */
    public void setMalllistBeans(List<FreshmanTaskCenterBean.MalllistBean> malllistBeans) {
        this.malllistBeans = malllistBeans;
    }

    @Override
    public ShopInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is also stored in the inflater field, so that field holds the most
        // recently created row.
        inflater = LayoutInflater.from(context).inflate(R.layout.freshmantask_item_shopinfo, parent, false);
        ShopInfoViewHolder shopInfoViewHolder = new ShopInfoViewHolder(inflater);
        return shopInfoViewHolder;
    }

    @Override
    public void onBindViewHolder(ShopInfoViewHolder holder, int position) {
        showPic(malllistBeans.get(position).image_url, holder.shopPic);
        // The overlay is hidden first on every bind because holders are reused; only an exchanged
        // item makes it visible again below.
        holder.view.setVisibility(View.GONE);
        holder.shopName.setText(malllistBeans.get(position).pname);
        // For an exchangecount of 37 the label reads "37人兑换".
        holder.changedNum.setText(malllistBeans.get(position).exchangecount + "人兑换");
        holder.price.setText(String.valueOf(malllistBeans.get(position).activityacbeancount));
        // The market price goes through setMarkPrice so it appears struck through beside the bean
        // price.
        holder.markPrice.setText(setMarkPrice(position));
        // Only isexchange == 1 counts as exchanged; any other value takes the else branch, which
        // re-enables the button and restores full opacity on a holder that last showed an
        // exchanged item.
        if (malllistBeans.get(position).isexchange == 1) {
            Glide.with(context).load(R.mipmap.freshmantask_haved_changed).into(holder.enjoyPic);
            holder.toConvert.setEnabled(false);
            holder.toConvert.setAlpha(0.5f);
            holder.view.setVisibility(View.VISIBLE);
            // Taps on the visible overlay only show a toast and report the click to the analytics
            // helper.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast("此商品您已兑换");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            holder.toConvert.setEnabled(true);
            holder.toConvert.setAlpha(1f);
        }

        // Set on every row, but a disabled button delivers no clicks, so exchanged items do not
        // open the detail page through this listener.
        holder.toConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fixed arguments fill the typeStr, isActive and sourceSystem parameters of
                // the detail URL.
                gotoMark(malllistBeans.get(position).acpid, "学习课程", true, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Builds the market price text. For example, marketprice 199 becomes "199" with a
     * strikethrough span over indices 0 to 3, which is the whole string.
     */
    private SpannableString setMarkPrice(int position) {
        SpannableString markPriceText = new SpannableString(String.valueOf(malllistBeans.get(position).marketprice));
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        markPriceText.setSpan(strikethroughSpan, 0, markPriceText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return markPriceText;
    }

    /**
     * Builds the URL by string concatenation and passes it to ApiWeb.startSelf with a null second
     * argument. With base D and acpid 42, a button tap gives
     * D?id=42&typeStr=学习课程&isActive=true&sourceSystem=1.
     */
    private void gotoMark(int acpid, String typeStr, boolean isActive, int sourceSystem) {
        ApiWeb api = ApiUtils.getApi(ApiWeb.class);
        String url = shopDetailsUrl + "?id=" + acpid + "&typeStr=" + typeStr+ "&isActive=" + isActive + "&sourceSystem=" + sourceSystem;
        api.startSelf(url, null);
    }

    /**
     * Shows the same drawable while loading and on error, and keeps both the original and the
     * transformed image in Glide's disk cache.
     */
    private void showPic(String image_url, ImageView shopPic) {
        Glide.with(context).load(image_url)
                .placeholder(R.drawable.pic_syvotix).error(R.drawable.pic_syvotix).diskCacheStrategy(DiskCacheStrategy.ALL).into(shopPic);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the RecyclerView asks for a count; calling size on a
        // null list throws NullPointerException.
        return malllistBeans.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding does not repeat
     * findViewById calls.
     */
    class ShopInfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView shopName;
        private final TextView changedNum;
        private final ImageView shopPic;
        private final TextView markPrice;
        private final TextView price;
        private final ImageView enjoyPic;
        private final Button toConvert;
        private final View view;

        public ShopInfoViewHolder(View inflater) {
            super(inflater);
            shopName = inflater.findViewById(R.id.freshman_shopname_tv);
            changedNum = inflater.findViewById(R.id.freshman_convert_num_tv);
            shopPic = inflater.findViewById(R.id.freshman_shoppic_iv);
            markPrice = inflater.findViewById(R.id.freshman_markPrice_tv);
            price = inflater.findViewById(R.id.freshman_price_tv);
            toConvert = inflater.findViewById(R.id.freshman_convert_tv);
            enjoyPic = inflater.findViewById(R.id.haved_changed_iv);
            view = inflater.findViewById(R.id.freshman_mengban);
        }
    }


}
