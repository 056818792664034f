package cn.galsalor.liveroom.entity

/**
 * What a ClusterSelectItem stands for in the share picker: a course, a group, a staff member or a
 * contact. ClusterSelectItem parcels it by name.
 */
enum class ClusterSelectItemType {
    COURSE,
    GROUP,
    STAFF,
    CONTACT
}
