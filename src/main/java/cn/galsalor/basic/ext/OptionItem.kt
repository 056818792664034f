package cn.galsalor.basic.ext

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 选项
 */
class OptionItem(@DrawableRes val resId: Int = -1, val title: String = "", @ColorRes val colorId: Int = -1)
