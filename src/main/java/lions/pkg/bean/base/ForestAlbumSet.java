/*
 * Pairs an AlbumTotal count with an AlbumList of Album entries. Nothing here ties the two
 * together, so AlbumTotal need not equal the list's size.
 */
package lions.pkg.bean.base;

import java.util.List;

public class ForestAlbumSet{


    private int AlbumTotal;
    private List<Album> AlbumList;

    public int getAlbumTotal() {
        return AlbumTotal;
    }

    public void setAlbumTotal(int AlbumTotal) {
        this.AlbumTotal = AlbumTotal;
    }

    public List<Album> getAlbumList() {
        return AlbumList;
    }

    public void setAlbumList(List<Album> AlbumList) {
        this.AlbumList = AlbumList;
    }

    @Override
    public String toString() {
        return "ForestAlbumSet{" +
                "AlbumTotal=" + AlbumTotal +
                ", AlbumList=" + AlbumList +
                '}';
    }
}
