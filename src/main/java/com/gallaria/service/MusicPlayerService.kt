/*
 * Runs radio playback as a foreground service with a custom notification. Start intents are routed
 * by action: a plain or null intent starts playback and posts the foreground notification,
 * ACTION_TOGGLE_PLAY flips between play and pause and reposts it, and ACTION_CLEAR stops the
 * service. The shared builder and RemoteViews hold the notification state that each path changes
 * before building, always posted under notification id 1 on channel "1".
 */
package com.gallaria.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.cache.GallaRiaApiHolder
import app.player.NotificationTitleObserver
import app.player.StreamPlayer
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MusicPlayerService : Service() {

    /**
     * One builder is reused for every post; setOnlyAlertOnce keeps repeated posts under the same
     * id from alerting again.
     */
    private val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "1")
        .setSound(null)
        .setOnlyAlertOnce(true)

    @Inject
    lateinit var audioService: StreamPlayer
    @JvmField
    var notificationViews: RemoteViews? = null
    var notificationManager: NotificationManager? = null
    /**
     * FLAG_IMMUTABLE on Android 12 (S) and later, where a mutability flag is required; 0 below
     * that.
     */
    private val pendingFlags: Int by lazy { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0 }

    var radioStreamRequest: Disposable? = null

    /**
     * Registered on the player's title-and-artist data only in the default start branch.
     */
    private val stateObserver = NotificationTitleObserver(this)

    @Inject
    lateinit var gallaRiaApiService: GallaRiaApiHolder

    /**
     * Changes the status-bar icon and the play button image together; nothing shows until a
     * notification is built and posted again.
     */
    fun setNotificationIcon(@DrawableRes icon: Int) {
        notificationBuilder.setSmallIcon(icon)
        notificationViews?.setImageViewResource(R.id.img_notification_play, icon)
    }

    fun getPendingIntentFlags(): Int = pendingFlags

    override fun onCreate() {
        // Injection comes before super.onCreate so injected fields are set before any other setup.
        AndroidInjection.inject(this)
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationViews = RemoteViews(packageName, R.layout.layout_music_play_notification)
    }


    /**
     * Disposes the request after stopping playback and removes the observer added for each start
     * command.
     */
    override fun onDestroy() {
        audioService.stopPlayback()
        notificationManager?.cancelAll()
        disposeRadioStreamRequest()
        audioService.distinctTitleAndArtist.removeObserver(stateObserver)
        super.onDestroy()
    }

    fun buildNotification(): Notification {
        // Each notification gets its own copy of the shared views, so later edits to
        // notificationViews reach only the next build; this needs onCreate to have run.
        notificationBuilder.setCustomContentView(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) notificationViews?.clone() else RemoteViews(notificationViews!!))
        return notificationBuilder.build()
    }

    fun disposeRadioStreamRequest() {
        // A null or already disposed request is skipped.
        if(radioStreamRequest?.isDisposed == false) {
            radioStreamRequest?.dispose()
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent, as after a START_STICKY restart, falls to the else branch and starts
        // playback again.
        when (intent?.action) {
            "ACTION_TOGGLE_PLAY" -> {
                // playWhenReady decides the direction: true stops and shows the play icon, false
                // resumes through playNextCommercial and shows pause.
                if (audioService.player.playWhenReady) {
                    audioService.stopPlayback()
                    disposeRadioStreamRequest()
                    setNotificationIcon(android.R.drawable.ic_media_play)
                } else {
                    audioService.playNextCommercial()
                    setNotificationIcon(android.R.drawable.ic_media_pause)
                }
                // Reposting under id 1 replaces the foreground notification with the new icon.
                notificationManager?.notify(1, buildNotification())
            }
            "ACTION_CLEAR" -> {
                audioService.stopPlayback()
                // stopSelf leads to onDestroy, which cancels the notification and removes the
                // observer.
                stopSelf()
            }
            else -> {
                audioService.playNextCommercial()
                setNotificationIcon(android.R.drawable.ic_media_pause)

                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                notificationBuilder.setWhen(System.currentTimeMillis())
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                notificationBuilder.setCustomContentView(notificationViews)
                notificationBuilder.setOngoing(true)

                val notificationIntent =
                    Intent(this, MainActivity::class.java)
                notificationBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        getPendingIntentFlags()
                    )
                )
                // Channels exist only from Android O; creating one whose id already exists does
                // not change its importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setCategory(Notification.CATEGORY_SERVICE)
                    val notificationChannel =
                        NotificationChannel(
                            "1",
                            getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT).also { channel -> notificationManager?.createNotificationChannel(channel)
                        }
                }

                notificationViews?.apply {
                    // Both buttons use request code 0; their intents differ by action, which keeps
                    // the two PendingIntents apart.
                    setOnClickPendingIntent(
                        R.id.img_notification_play,
                        PendingIntent.getService(
                            this@MusicPlayerService,
                            0,
                            Intent(
                                this@MusicPlayerService,
                                MusicPlayerService::class.java
                            ).apply {
                                action = "ACTION_TOGGLE_PLAY"
                            },
                            getPendingIntentFlags()
                        )
                    )
                }
                notificationViews?.apply {
                    setOnClickPendingIntent(
                        R.id.img_notification_close,
                        PendingIntent.getService(
                            this@MusicPlayerService,
                            0,
                            Intent(
                                this@MusicPlayerService,
                                MusicPlayerService::class.java
                            ).apply {
                                action = "ACTION_CLEAR"
                            },
                            getPendingIntentFlags()
                        )
                    )
                }
                // Uses the same id 1 that toggle updates repost under.
                startForeground(1, buildNotification())
                audioService.distinctTitleAndArtist.observeForever(stateObserver)
            }
        }
        // Asks the system to restart the service after it is killed, delivering a null intent.
        return Service.START_STICKY
    }

    /**
     * Not bindable; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
