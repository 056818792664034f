/*
 * Describes one person in a class as a selectable item and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the seven fields in a fixed order, and CREATOR reads them
 * back in that same order, so any change to one side must be matched on the other.
 */
package cn.galsalor.liveroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 人物选择的实体类
 *
 */
data class ClusterSelectItem(
    /**
     * 班级id
     */
    val clusterId: Long,
    /**
     * 班级类型
     */
    val clusterType: Short,
    /**
     * 人物类型
     */
    val itemType: ClusterSelectItemType,
    /**
     * 对应人物的id
     */
    val uid: Long,
    /**
     * 显示的名称
     */
    val name: String,
    /**
     * 当前选项是否可以选中
     */
    val isCanSelect: Boolean,
    /**
     * 是否已经是选中的状态
     */
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clusterId)
        // Parcel has no short writer, so the Short is widened to Int here and narrowed back with
        // toShort when read.
        parcel.writeInt(clusterType.toInt())
        // The enum is stored by its constant name, and valueOf on read throws if the name matches
        // no constant.
        parcel.writeString(itemType.name)
        parcel.writeLong(uid)
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isCanSelect) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClusterSelectItem> = object : Parcelable.Creator<ClusterSelectItem> {
            override fun createFromParcel(`in`: Parcel): ClusterSelectItem {
                return ClusterSelectItem(
                    `in`.readLong(),
                    `in`.readInt().toShort(),
                    ClusterSelectItemType.valueOf(`in`.readString()!!), `in`.readLong(), `in`.readString()!!,
                    `in`.readInt() != 0, `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ClusterSelectItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
