/*
 * Callbacks for the rainbow class detail and list requests: each success carries its bean, and
 * each failure carries only an int code.
 */
package com.syvotix.apps.mmine.view;

import com.syvotix.apps.base.mvp.VI;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.bean.RainbowListBean;

/**
 * 彩虹课堂列表 / 详情页（RainbowDetailPresenter 的结果）
 */
public interface IViewRainbow extends VI {

    void getRainbowDetailSuccess(ClassVideoDetailBean detailBean);

    void getRainbowDetailFail(int code);

    void getRainListSuccess(RainbowListBean rainbowListBean);

    void getRainbowListFail(int code);
}
