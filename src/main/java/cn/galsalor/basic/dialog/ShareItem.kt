/*
 * Share target holding icon and title resources, item type 1 by default.
 */
package cn.galsalor.basic.dialog

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ShareItem(
    val iconResId: Int,
    val titleResId: Int,
    override val itemType: Int = 1
) : MultiItemEntity
