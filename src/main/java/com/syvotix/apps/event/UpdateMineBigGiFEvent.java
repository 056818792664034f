/*
 * Wraps one public boolean, set from the constructor argument and rewritable afterwards.
 */
package com.syvotix.apps.event;

public class UpdateMineBigGiFEvent {
    /**
     * true 显示大礼
     * false 不显示
     * */
    public boolean isShowGift = false;
    public UpdateMineBigGiFEvent(boolean isShow) {
        this.isShowGift = isShow;
    }
}
