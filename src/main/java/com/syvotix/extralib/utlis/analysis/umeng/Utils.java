package com.syvotix.extralib.utlis.analysis.umeng;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

@Deprecated
public class Utils {

    /**
     * 统计事件的结构
     *
     * @param isViewPage true 时事件名前缀为 "vp"，否则为 "fp"
     * @param params     1、事件名称 2、选填的参数集合
     */
    public static void burialStatistics(Context context, boolean isViewPage, Object... params) {
        if (isViewPage) {//页面
            try {
                // params[0] is the event name and params[1] an optional Map. A missing or non-Map
                // second value throws, and the catch sends the name alone: ("Home") reports
                // "vpHome". An exception from onEvent itself also triggers the name-only resend.
                MobclickAgentEventImpl.onEvent(com.blankj.utilcode.util.Utils.getApp(), "vp" + params[0], (Map) params[1]);
            } catch (Exception e) {
                // 没有参数集合时只上报事件名
                MobclickAgentEventImpl.onEvent(com.blankj.utilcode.util.Utils.getApp(), "vp" + params[0]);
            }
        } else {
            try {// fp === 前缀 field point
                MobclickAgentEventImpl.onEvent(com.blankj.utilcode.util.Utils.getApp(), "fp" + params[0], (Map) params[1]);
            } catch (Exception e) {
                // 没有参数集合时只上报事件名
                MobclickAgentEventImpl.onEvent(com.blankj.utilcode.util.Utils.getApp(), "fp" + params[0]);
            }
        }
    }

    /**
     * 字符串格式化成 Date
     *
     * @param date   日期字符串
     * @param format 输入日期模式
     * @return date
     */
    public static Date string2Date(String date, String format) {
        DateFormat sdf = new SimpleDateFormat(format);
        // The input is read as UTC+8 wall-clock time whatever the device zone is. An unparsable
        // string returns null.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));// 时间差8小时
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            LogUtils.e("ParseException is " + e);
        }
        return d;
    }

    /**
     * 长整形时间被 format
     *
     * @param unixTime unix标准时间的long型数据
     * @param pattern  展示的样式，如 yyyy-MM-dd HH...
     * @return 返回转换为正常时间的字符串
     */
    public static String dateFormat(long unixTime, String pattern) {
        // Formatting uses the device's default zone, not the fixed GMT+8 of string2Date.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(unixTime);
        return sdf.format(date);
    }

    /**
     * 用法，一行代码：rtnXn = stringFormatOtherString(rtnXn, "HH:mm", "HH.mm");
     */
    public static String stringFormatOtherString(String dateString, String oldPattern, String newPattern) {
        // Parsing and formatting are both in GMT+8, so "10:30" becomes "10.30" on any device.
        // A string that does not match oldPattern is returned as it came.
        Date date = string2Date(dateString, oldPattern);
        if (date == null) {
            return dateString;
        }
        SimpleDateFormat newSdf = new SimpleDateFormat(newPattern);
        newSdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return newSdf.format(date);
    }

}
