package com.galsalor.screenrecoder.notifications

import android.app.NotificationChannel

/** Turns a [Channel] into the platform's notification channel. */
interface NotificationChannelBuilder {
    fun createChannel(channel: Channel): NotificationChannel
}
