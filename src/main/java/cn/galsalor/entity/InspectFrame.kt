package cn.galsalor.entity

/** One probe frame of a network inspection: whether its echo came back and after how many milliseconds. */
class InspectFrame(val received: Boolean, val delay: Int)
