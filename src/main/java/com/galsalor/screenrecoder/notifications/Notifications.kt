package com.galsalor.screenrecoder.notifications

/** The recorder's notification channels, made once by NotificationFacoty. */
interface Notifications {
    fun createChannels()
}
