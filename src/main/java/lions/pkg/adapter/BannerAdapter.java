/*
 * Feeds a RecyclerView with one full-size ImageView per Banner and loads each banner's image
 * through ImageLoader. The list passed to the constructor is used as it is and sets the item
 * count.
 */
package lions.pkg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lions.pkg.bean.base.Banner;
import lions.pkg.utils.ImageLoader;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private List<Banner> banners;

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT in both directions makes each page fill the RecyclerView, and CENTER_CROP
        // fills it without distortion.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(imageView);
    }

    public BannerAdapter(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        ImageLoader.loadImage(banners.get(position).getImg(), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        BannerHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
