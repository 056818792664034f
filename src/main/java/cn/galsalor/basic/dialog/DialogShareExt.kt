/*
 * Builds ordered lists of share targets and puts them into a MaterialDialog as a horizontal row of
 * icons, with an optional second row of extra options and a cancel button. The four fixed list
 * builders differ only in order, either mainland platforms or international platforms first, and
 * in whether copy link and open in browser are included. When the caller passes no items, share
 * and linkShare choose one of these lists from the device time zone. Both dialog builders send a
 * tap on either row to the same callback, then dismiss the dialog, and return the dialog itself so
 * calls can be chained. getShareItem chooses its order from the default language instead of the
 * time zone.
 */
package cn.galsalor.basic.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.galsalor.basic.R
import cn.galsalor.common.util.LanguageUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.customListAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.TimeZone

/**
 * Mainland-first order of twelve targets, ending with copy link, open in browser and system share;
 * share picks it for a UTC+8 zone or one whose long name contains str_china.
 */
fun getChinaItems(windowContext: Context): List<ShareItem> = listOf(
    ShareItem(R.drawable.svg_share_class_in, R.string.share_friend),
    ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend),
    ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle),
    ShareItem(R.drawable.weibo, R.string.share_weibo),
    ShareItem(R.drawable.qq, R.string.share_qq),
    ShareItem(R.drawable.qzone, R.string.share_qzone),
    ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook),
    ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter),
    ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin),
    ShareItem(R.drawable.copy_link, R.string.share_copy_link),
    ShareItem(R.drawable.web_view, R.string.share_open_broswer),
    ShareItem(R.drawable.share_system, R.string.share_system)
)

/**
 * Same order as getChinaItems without copy link and open in browser, so ten entries; linkShare
 * uses it where share would use getChinaItems.
 */
fun getChinaItemsForLink(windowContext: Context): List<ShareItem> = listOf(
    ShareItem(R.drawable.svg_share_class_in, R.string.share_friend),
    ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend),
    ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle),
    ShareItem(R.drawable.weibo, R.string.share_weibo),
    ShareItem(R.drawable.qq, R.string.share_qq),
    ShareItem(R.drawable.qzone, R.string.share_qzone),
    ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook),
    ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter),
    ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin),
    ShareItem(R.drawable.share_system, R.string.share_system)
)

/**
 * The same twelve targets as getChinaItems, but Facebook, Twitter and LinkedIn move up directly
 * after the first entry, ahead of WeChat, Weibo and the QQ entries.
 */
fun getOtherItems(windowContext: Context): List<ShareItem> = listOf(
    ShareItem(R.drawable.svg_share_class_in, R.string.share_friend),
    ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook),
    ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter),
    ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin),
    ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend),
    ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle),
    ShareItem(R.drawable.weibo, R.string.share_weibo),
    ShareItem(R.drawable.qq, R.string.share_qq),
    ShareItem(R.drawable.qzone, R.string.share_qzone),
    ShareItem(R.drawable.copy_link, R.string.share_copy_link),
    ShareItem(R.drawable.web_view, R.string.share_open_broswer),
    ShareItem(R.drawable.share_system, R.string.share_system)
)

/**
 * International-first order of ten: getOtherItems without copy link and open in browser.
 */
fun getOtherItemsForLink(windowContext: Context): List<ShareItem> = listOf(
    ShareItem(R.drawable.svg_share_class_in, R.string.share_friend),
    ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook),
    ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter),
    ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin),
    ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend),
    ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle),
    ShareItem(R.drawable.weibo, R.string.share_weibo),
    ShareItem(R.drawable.qq, R.string.share_qq),
    ShareItem(R.drawable.qzone, R.string.share_qzone),
    ShareItem(R.drawable.share_system, R.string.share_system)
)

/**
 * Returns a new mutable list of eleven entries in either language: the first entry, the preferred
 * regional group, one picture-or-SMS slot, the other regional group, and system share last.
 */
fun getShareItem(context: Context, isPic: Boolean): MutableList<ShareItem> {
    val list: MutableList<ShareItem> = ArrayList()
    val lang = LanguageUtils.getDefaultLang(context)
    // Plain substring test, so any language value containing "zh", such as zh-TW or zh_CN, takes
    // the Chinese branch.
    val isCh = lang.contains("zh")
    list.add(ShareItem(R.drawable.svg_share_class_in, R.string.share_friend))
    if (isCh) {
        list.add(ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend))
        list.add(ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle))
        list.add(ShareItem(R.drawable.weibo, R.string.share_weibo))
        list.add(ShareItem(R.drawable.qq, R.string.share_qq))
        list.add(ShareItem(R.drawable.qzone, R.string.share_qzone))
    } else {
        list.add(ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook))
        list.add(ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter))
        list.add(ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin))
    }

    // The only entry that depends on isPic, placed between the two regional groups, so it lands at
    // index 6 for Chinese and at index 4 otherwise.
    list.add(if (isPic) ShareItem(R.drawable.svg_share_save_pic, R.string.save_pic) else ShareItem(R.drawable.svg_share_msg, R.string.share_sms_string))

    if (isCh) {
        list.add(ShareItem(R.drawable.svg_share_facebook, R.string.share_facebook))
        list.add(ShareItem(R.drawable.svg_share_twitter, R.string.share_twitter))
        list.add(ShareItem(R.drawable.icon_linkedin, R.string.share_linkedin))
    } else {
        list.add(ShareItem(R.drawable.svg_share_wechat, R.string.share_wechat_friend))
        list.add(ShareItem(R.drawable.svg_share_wechat_circle, R.string.friend_circle))
        list.add(ShareItem(R.drawable.weibo, R.string.share_weibo))
        list.add(ShareItem(R.drawable.qq, R.string.share_qq))
        list.add(ShareItem(R.drawable.qzone, R.string.share_qzone))
    }

    list.add(ShareItem(R.drawable.share_system, R.string.share_system))
    return list
}

/**
 * Configures this dialog in place and returns it; an empty items list selects the time-zone-based
 * default list, a non-empty one is shown exactly as given.
 */
fun MaterialDialog.share(
    items: MutableList<ShareItem> = mutableListOf(),
    options: MutableList<ShareItem> = mutableListOf(),
    callback: (item: ShareItem) -> Unit,
): MaterialDialog {
    // Both names are read with daylight=false, so summer time does not change the text being
    // tested.
    val tz = TimeZone.getDefault()
    // The long name is localized to the default locale and compared against the localized
    // str_china string, so the match depends on both settings.
    val displayName = tz.getDisplayName(false, TimeZone.LONG)
    // Zones whose short name is an abbreviation rather than a GMT offset fail the first test and
    // fall through to the long-name test.
    val displayNameSHORT = tz.getDisplayName(false, TimeZone.SHORT)
    val tempItems = mutableListOf<ShareItem>()
    // Example: short name "GMT+08:00" gives the China list whatever the long name is; "GMT-05:00"
    // with a long name lacking str_china gives the other list.
    if (items.isEmpty()) {
        // China-first ordering when the device time zone is UTC+8 or named after China
        tempItems.addAll(if (!displayNameSHORT.contains("GMT+08:00")) {
            if (!displayName.contains(windowContext.getString(R.string.str_china))) getOtherItems(windowContext) else getChinaItems(windowContext)
        } else {
            getChinaItems(windowContext)
        })
    } else {
        // Copied into a new list, so the main adapter holds tempItems and not the caller's list,
        // unlike the options adapter below.
        tempItems += items
    }

    val adapter = ShareAdapter(tempItems).apply {
        // Looks up the tapped item by position; the safe cast skips both callback and dismissal if
        // it is not a ShareItem, and the callback runs before the dialog closes.
        setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? ShareItem)?.let {
                callback.invoke(it)
                dismiss()
            }
        }
    }
    // Inflated with a null parent because customView attaches it; the layout must contain the
    // recycler view, divider and cancel button ids, or the calls below on those views fail.
    val v = LayoutInflater.from(context).inflate(R.layout.dialog_option_layout, null)
    val rv = v.findViewById<RecyclerView>(R.id.md_custom_recyclerview)
    val dividerLine = v.findViewById<View>(R.id.md_divider_line)
    // With no options, both the second row and its divider are hidden, leaving only the main row
    // and cancel.
    if (options.isEmpty()) {
        rv.visibility = View.GONE
        dividerLine.visibility = View.GONE
    } else {
        // Wraps the caller's options list directly; a tap behaves exactly as in the main row.
        val optionsAdapter = ShareAdapter(options).apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? ShareItem)?.let {
                    callback.invoke(it)
                    dismiss()
                }
            }
        }
        rv.visibility = View.VISIBLE
        dividerLine.visibility = View.VISIBLE
        rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = optionsAdapter
        }
    }
    // Main targets go into the dialog's built-in list area as one horizontal row; the inflated
    // view holding options and cancel becomes the custom view.
    customListAdapter(adapter, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
    customView(view = v, horizontalPadding = true)

    // Cancel dismisses without calling the callback, then reports the click to the analytics
    // tracker.
    v.findViewById<AppCompatButton>(R.id.md_button_custom_cancel)
        .setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    return this
}

/**
 * Same flow as share, except the default lists are the ForLink variants, which have no copy link
 * or open in browser entries.
 */
fun MaterialDialog.linkShare(
    items: MutableList<ShareItem> = mutableListOf(),
    options: MutableList<ShareItem> = mutableListOf(),
    callback: (item: ShareItem) -> Unit,
): MaterialDialog {
    val tz = TimeZone.getDefault()
    val displayName = tz.getDisplayName(false, TimeZone.LONG)
    val displayNameSHORT = tz.getDisplayName(false, TimeZone.SHORT)
    val tempItems = mutableListOf<ShareItem>()
    if (items.isEmpty()) {
        // China-first ordering when the device time zone is UTC+8 or named after China
        tempItems.addAll(if (!displayNameSHORT.contains("GMT+08:00")) {
            if (!displayName.contains(windowContext.getString(R.string.str_china))) getOtherItemsForLink(windowContext) else getChinaItemsForLink(windowContext)
        } else {
            getChinaItemsForLink(windowContext)
        })
    } else {
        tempItems += items
    }
    // Main row and options row share the one callback, so it must handle every item either row can
    // show.
    val adapter = ShareAdapter(tempItems).apply {
        setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? ShareItem)?.let {
                callback.invoke(it)
                dismiss()
            }
        }
    }
    val v = LayoutInflater.from(context).inflate(R.layout.dialog_option_layout, null)
    val rv = v.findViewById<RecyclerView>(R.id.md_custom_recyclerview)
    val dividerLine = v.findViewById<View>(R.id.md_divider_line)
    if (options.isEmpty()) {
        rv.visibility = View.GONE
        dividerLine.visibility = View.GONE
    } else {
        val optionsAdapter = ShareAdapter(options).apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? ShareItem)?.let {
                    callback.invoke(it)
                    dismiss()
                }
            }
        }
        rv.visibility = View.VISIBLE
        dividerLine.visibility = View.VISIBLE
        rv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = optionsAdapter
        }
    }
    customListAdapter(adapter, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
    customView(view = v, horizontalPadding = true)

    // As in share, cancel closes the dialog without a callback.
    v.findViewById<AppCompatButton>(R.id.md_button_custom_cancel)
        .setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    return this
}
