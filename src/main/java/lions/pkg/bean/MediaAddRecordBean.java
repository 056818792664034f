/*
 * Binds BaseMediaBean to OperateResult, so getBody() returns its int Data holder.
 */
package lions.pkg.bean;

import lions.pkg.bean.base.BaseMediaBean;
import lions.pkg.bean.base.OperateResult;

public class MediaAddRecordBean extends BaseMediaBean<OperateResult> {



}
