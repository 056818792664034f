/*
 * Binds BaseMediaBean to VideoHistoryWrapper, the type getBody() returns, and adds no members.
 */
package lions.pkg.bean;

import lions.pkg.bean.base.BaseMediaBean;
import lions.pkg.bean.base.VideoHistoryWrapper;

public class MediaVideoHistoryBean extends BaseMediaBean<VideoHistoryWrapper> {

}
