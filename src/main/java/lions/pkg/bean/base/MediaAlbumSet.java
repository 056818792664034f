/*
 * Wraps a single AlbumList of Album entries as the Body of MediaCommonAlbumsBean. Unlike
 * ForestAlbumSet, it carries no total count.
 */
package lions.pkg.bean.base;

import java.io.Serializable;
import java.util.List;

public class MediaAlbumSet implements Serializable {

    private List<Album> AlbumList;

    public List<Album> getAlbumList() {
        return AlbumList;
    }

    public void setAlbumList(List<Album> AlbumList) {
        this.AlbumList = AlbumList;
    }

    @Override
    public String toString() {
        return "MediaAlbumSet{" +
                "AlbumList=" + AlbumList +
                '}';
    }
}
