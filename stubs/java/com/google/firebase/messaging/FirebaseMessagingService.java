// Stand-in for com.google.firebase.messaging.FirebaseMessagingService, because Firebase Cloud
// Messaging cannot reach its backend here. Nothing pushes messages; a test hands one to a service
// instance with deliver(..), which calls onMessageReceived as the real delivery would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives push messages and new registration tokens; by default both are ignored. */
public class FirebaseMessagingService extends Service {

    /** Called for each message delivered to this service; the default does nothing. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the registration token changes; the default does nothing. */
    public void onNewToken(String token) {
    }

    /** Delivers a message to this service, as the messaging backend would. */
    public final void deliver(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
