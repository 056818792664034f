package cn.galsalor.entity

/** Quality of a network path, best first. */
enum class NetQuality {
    GOOD, NORMAL, BAD, POOR, NOT_REACH
}
