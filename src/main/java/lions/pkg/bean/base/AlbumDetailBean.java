/*
 * Binds BaseMediaBean to AlbumDetail, so getBody() returns the album's two lists.
 */
package lions.pkg.bean.base;

public class AlbumDetailBean extends BaseMediaBean<AlbumDetail>{
}
