/*
 * Binds BaseMediaBean to MediaAlbumSet, so getBody() yields a list of Album entries.
 */
package lions.pkg.bean;

import lions.pkg.bean.base.BaseMediaBean;
import lions.pkg.bean.base.MediaAlbumSet;

public class MediaCommonAlbumsBean extends BaseMediaBean<MediaAlbumSet> {

}
