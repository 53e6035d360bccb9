/*
 * Turns each incoming push message into a system notification that opens MainActivity when tapped,
 * with intent extras chosen by the message's type field. For reservation-related types it also
 * starts a reservations check on an IO coroutine. Every message reuses one channel and
 * notification id 0, so a newer notification replaces the one already shown. After posting, it
 * emits on the users repository's loginStatus flow. Refreshed tokens are stored in preferences and
 * sent to the same repository.
 */
package com.zalrenia.ski

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.zalrenia.events.ReservationsRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import prefs.ConfigFactory
import app.users.UsersRepository

class SkiFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val preferences = ConfigFactory.getPreferences()
    private val notificationsRepository by inject<UsersRepository>()
    private val reservationsRepository by inject<ReservationsRepository>()

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.i("Firebase message received: ${message.data}")
        // Id payload under the data key; depending on the type it is forwarded as an event id, a
        // list of event ids or a reservation id.
        val id = message.data["data"].takeIf { message.data.containsKey("data") }
        val type = message.data["type"].takeIf { message.data.containsKey("type") }
        val title = message.notification?.title
        val body = message.notification?.body

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Each known type copies the type plus its id under a type-specific extra; any other or
        // missing type instead gets data set to giveaway.
        when (type) {
            "event_started" -> {
                intent.putExtra("type", type)
                intent.putExtra("eventId", id as String)
            }
            "daily_events" -> {
                intent.putExtra("type", type)
                intent.putExtra("eventIds", id as String)
            }
            "reservation_rejected",
            "reservation_accepted" -> {
                // Fire-and-forget refresh on IO, so posting the notification does not wait for the
                // repository.
                CoroutineScope(Dispatchers.IO).launch {
                    reservationsRepository.checkForReservations()
                }
                intent.putExtra("type", type)
                intent.putExtra("reservationId", id as String)
            }
            "reservation_action_needed" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    reservationsRepository.checkForReservations()
                }
                intent.putExtra("type", type)
                intent.putExtra("reservationId", id as String)
            }
            "confirm_arrival" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    reservationsRepository.checkForReservations()
                }
                intent.putExtra("type", type)
                intent.putExtra("eventId", id as String)
            }
            else -> {
                intent.putExtra("data", "giveaway")
            }
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, each new pending intent replaces the extras
        // of the previous one; FLAG_IMMUTABLE stops them being changed once built.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSound = Settings.System.DEFAULT_NOTIFICATION_URI

        val notificationChannelId = "GoOut"
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setContentIntent(pendingIntent)

        val notificationSound = "Snowline"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Recreating an existing channel only updates its name and description, so repeating this
        // for each message ensures the channel exists before notify.
        val channel = NotificationChannel(
            notificationChannelId,
            notificationSound,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(0, notificationBuilder.build())

        MainScope().launch { notificationsRepository.loginStatus.emit(Unit) }
    }

    override fun onNewToken(token: String) {
        Logger.i("onNewToken")
        // Written to preferences synchronously, before the asynchronous repository update is
        // launched.
        preferences.putString("fcmToken", token)
        MainScope().launch { notificationsRepository.updateFcmToken(token) }
    }
}
