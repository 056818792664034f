/*
 * Time helpers that add minute offsets to epoch-millisecond timestamps, check expiry against the
 * NetworkTime clock, split a timestamp into calendar fields and format epoch values as text. The
 * methods keep no state, and each formatting call builds its own SimpleDateFormat in the default
 * time zone.
 */
package cn.galsalor.basic.utils

import cn.galsalor.common.util.NetworkTime
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    @JvmStatic
    fun getLongTime(startTime:Long, minute:Long):Long {
        // Minutes become milliseconds by multiplying by 60,000, so startTime 1,000 with minute 2
        // gives 121,000.
        return Date(startTime).time + minute * 60 * 1000
    }

    @JvmStatic
    fun getMessageData(content:String?):String? {
        try {
            val jsonObject = JSONObject(content)
            // JSON that parses but has no msg key yields the fixed fallback text; unparsable
            // content is returned unchanged below.
            return jsonObject.optString("msg","添加您为好友")
        } catch (e:JSONException) {
            e.printStackTrace()
        }
        return content
    }

    @JvmStatic
    fun getYMDHMS(dateTime:Long):IntArray {
        // dateTime毫秒值
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTime// 用给定的 long 值设置此 Calendar 的当前时间值。
        val year = calendar[Calendar.YEAR] // 获取年份
        // Calendar.MONTH counts from 0, so January becomes 1 here.
        val month = calendar[Calendar.MONTH] + 1 // 获取月份
        val day = calendar[Calendar.DAY_OF_MONTH] // 获取日
        val hour = calendar[Calendar.HOUR_OF_DAY] // 获取小时
        val minute = calendar[Calendar.MINUTE] // 获取分
        val second = calendar[Calendar.SECOND] // 获取秒
        return intArrayOf(year, month, day, hour, minute, second)
    }


    @JvmStatic
    fun isOutDate(startTime:Long, minute:Long):Boolean {
        // The clock must be strictly past the deadline, so at exactly the deadline this returns
        // false.
        return NetworkTime.getInstance().currentNetworkTime > Date(startTime).time + minute * 60 * 1000
    }


    @JvmStatic
     fun timeStamp2Date(seconds:String?, format:String?):String {
        if (seconds == null || seconds.isEmpty() || seconds == "null") {
            return ""
        }
        val usFormat = if (format == null || format.isEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        val sdf = SimpleDateFormat(usFormat)
        // The input is seconds, and appending three zeros turns it into milliseconds as text, so
        // "1700" becomes 1700000; non-numeric text makes Long.valueOf throw.
        return sdf.format(Date(java.lang.Long.valueOf(seconds + "000")))
    }

    @JvmStatic
        fun timeToData(time:Long):String? {
        // The time is epoch milliseconds, shown to minute precision.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return formatter.format(time)
    }


}
