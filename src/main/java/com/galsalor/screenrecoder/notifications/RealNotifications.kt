/*
 * Registers the recorder's notification channel: the builder turns a Channel into the platform
 * object, and the NotificationManager registers it.
 */
package com.galsalor.screenrecoder.notifications

import android.app.Application
import android.app.NotificationManager

/** The recorder's one channel (screen recording, low importance), registered with the system. */
class RealNotifications(
    private val app: Application,
    private val channelBuilder: NotificationChannelBuilder,
    private val notificationManager: NotificationManager
) : Notifications {

    override fun createChannels() {
        // The app's package name becomes the channel title shown to the user.
        notificationManager.createNotificationChannel(channelBuilder.createChannel(
            Channel(RECORDING_CHANNEL_ID, app.packageName, NotificationManager.IMPORTANCE_LOW, "screen recording")))
    }

    companion object {
        /**
         * Notifications meant for this channel must be posted with this same id.
         */
        const val RECORDING_CHANNEL_ID = "screen_recording"
    }
}
