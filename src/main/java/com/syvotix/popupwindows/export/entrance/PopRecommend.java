/*
 * Holds two alert counts and a contact id as strings, and derives the popup title, message and
 * alert type by parsing the counts as integers. needShow and getAlertType swallow parse failures,
 * but getTitle does not.
 */
package com.syvotix.popupwindows.export.entrance;

import android.text.TextUtils;

public class PopRecommend {

    private final String SKAlert;
    private final String MDAlert;
    private final String WeiXin;
    private final String EMPTY = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopRecommend)) return false;

        PopRecommend that = (PopRecommend) o;

        if (SKAlert != null ? !SKAlert.equals(that.SKAlert) : that.SKAlert != null) return false;
        if (MDAlert != null ? !MDAlert.equals(that.MDAlert) : that.MDAlert != null) return false;
        return WeiXin != null ? WeiXin.equals(that.WeiXin) : that.WeiXin == null;
    }

    @Override
    public int hashCode() {
        int result = SKAlert != null ? SKAlert.hashCode() : 0;
        result = 31 * result + (MDAlert != null ? MDAlert.hashCode() : 0);
        result = 31 * result + EMPTY.hashCode();
        result = 31 * result + (WeiXin != null ? WeiXin.hashCode() : 0);
        return result;
    }

    public PopRecommend(String SKAlert, String MDAlert, String weiXin) {
        this.SKAlert = SKAlert;
        this.MDAlert = MDAlert;
        WeiXin = weiXin;
    }

    public String getWeiXin() {
        return WeiXin;
    }

    /**
     * A null or empty WeiXin is replaced by the empty string, so "null" never appears in the
     * message.
     */
    public String getMsg() {
        return "请添加" + (TextUtils.isEmpty(WeiXin) ? EMPTY : WeiXin) + "微信号，并回复“推荐有礼”领取惊喜好礼";
    }

    public String getTitle() {
        // MDAlert must parse as an integer, because Integer.valueOf throws here with nothing to
        // catch it. Any positive count picks the first title.
        return Integer.valueOf(MDAlert) > 0 ? "您推荐的好友已成功购课" : "您已推荐好友成功试课";
    }

    boolean needShow() {
        boolean result = false;
        try {
            // The check short-circuits. MDAlert "1" returns true without parsing SKAlert, but an
            // unparsable MDAlert throws before SKAlert is read, so the result stays false even
            // when SKAlert is "5".
            result = Integer.valueOf(MDAlert) > 0 || Integer.valueOf(SKAlert) > 0;
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * SKAlert is never read here. MDAlert "2" gives 2, "0" or "-1" gives 1, and null or "x" gives
     * 0.
     */
    public int getAlertType() {
        // 1代表试课，2代表购课，0代表数据无法解析
        try {
            if (Integer.valueOf(MDAlert) > 0) {
                return 2;
            } else {
                return 1;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 判断是否需要调用接口通知服务器
     */
    public boolean needUpdate2Server() {
        return getAlertType() > 0;
    }
}
