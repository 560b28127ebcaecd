// Stand-in for com.google.firebase.messaging.RemoteMessage, because Firebase Cloud Messaging cannot
// reach its backend here. A message is built by hand (from a Map or a Bundle) and delivered to a
// FirebaseMessagingService with deliver(..).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A push message: its data pairs and, optionally, a notification with a title and a body. */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** A message with the given data; a notification only when title or body is not null. */
    public RemoteMessage(Map<String, String> data, String notificationTitle, String notificationBody) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notificationTitle == null && notificationBody == null
                ? null : new Notification(notificationTitle, notificationBody);
    }

    /** A data message holding every entry of the bundle as a string pair. */
    public RemoteMessage(Bundle bundle) {
        this(toMap(bundle), null, null);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    private static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, String.valueOf(bundle.get(key)));
        }
        return map;
    }

    /** The notification part of a message. */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
