/*
 * Turns a Channel into a platform NotificationChannel, copying its id, title, importance and
 * description.
 */
package com.galsalor.screenrecoder.notifications

import android.app.NotificationChannel

class RealNotificationChannelBuilder : NotificationChannelBuilder {

    override fun createChannel(channel: Channel): NotificationChannel {
        val notificationChannel = NotificationChannel(channel.id, channel.title, channel.importance)
        notificationChannel.description = channel.description
        return notificationChannel
    }
}
