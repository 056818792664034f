/*
 * Holds the banners shown together as one row of a list.
 */
package lions.pkg.bean.base;

import java.util.List;

/**
 * 列表中的一组轮播图（一行）
 */
public class BannerSet {

    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
