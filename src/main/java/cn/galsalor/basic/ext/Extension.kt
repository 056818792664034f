/*
 * Adds two display helpers: a user's title name, and a menu item's selected state shown through
 * its title colour.
 */
package cn.galsalor.basic.ext

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import cn.galsalor.common.util.PhoneNumberUtil
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

/**
 * Falls back from the nickname to the masked login mobile, then to "UID:" plus uid, moving on
 * whenever the earlier value is empty.
 */
fun UserGeneralEntity.getTitleName(): String {
    val ruName = if (TextUtils.isEmpty(nickName)) {
        if (TextUtils.isEmpty(loginMobile)) {
            "UID:$uid"
        } else {
            PhoneNumberUtil.hideFourthMiddle(loginMobile)
        }
    } else {
        nickName
    }
    return ruName
}


var MenuItem.isSelected: Boolean
    get() = this.isChecked
    set(value) {
        // Only a real change acts: it recolours the whole title with the checked or unchecked
        // colour, then refreshes the options menu when the action view belongs to an Activity.
        if (this.isChecked != value) {
            this.isChecked = value
            // 需要修改字的颜色
            val title = SpannableString(this.title)
            val color = if (isChecked) Color.parseColor("#009265") else Color.parseColor("#7f7f7f");
            title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
            this.title = title

            val actionView = this.actionView

            if (actionView?.context is Activity) {
                (actionView.context as Activity).invalidateOptionsMenu()
            }
        }
    }
