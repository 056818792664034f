/*
 * Builds and caches the app's Notifications. Only TYPE_DEFAULT builds RealNotifications from a
 * channel builder and the system notification manager, then creates its channels.
 */
package com.galsalor.screenrecoder.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context

class NotificationFacoty {

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_COUSTOM1 = 1
        const val TYPE_COUSTOM2 = 2

        private var notifications: Notifications? = null

        fun createNotification(app: Application, type: Int = TYPE_DEFAULT): Notifications {
            if (type == TYPE_DEFAULT) {
                val notificationChannelBuilder = RealNotificationChannelBuilder()
                val notifManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notifications = RealNotifications(app, notificationChannelBuilder, notifManager)
                notifications?.createChannels()
            }
            // Other types return the cached instance. If nothing was built yet, the field is null
            // and this cast throws.
            return notifications as Notifications
        }
    }
}
