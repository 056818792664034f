/*
 * Row model compared by value: type id, title and text colour.
 */
package cn.galsalor.basic.ext

import cn.galsalor.basic.R

data class CheckItem(
    val typeId: Int = -1,
    val itemTitle: String = "",
    val textColorId: Int = R.color.dialog_check_text_color
)
