package app.player;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.gallaria.service.MusicPlayerService;

import cz.anywhere.radiospin.R;

import d.h.c.o_2;
import d.q.q;

import java.util.Objects;

import api.service.RadioApi;
import app.cache.GallaRiaApiHolder;
import app.ui.rx.AppSchedulers;

/**
 * Updates the notification title, requests the stream image and posts the notification again.
 */
public final class NotificationTitleObserver implements q {
    public final MusicPlayerService service;

    public NotificationTitleObserver(MusicPlayerService service) {
        this.service = service;
    }

    @Override
    public final void d(Object o1) {
        MusicPlayerService service = this.service;
        // A null notificationViews skips only the text update; the request and the repost still
        // happen.
        String it = (String) o1;
        int flags = MusicPlayerService.DEFAULT_FLAGS;
        RemoteViews notificationViews = service.notificationViews;
        if (notificationViews != null) {
            notificationViews.setTextViewText(R.id.txt_notification_song_title_artist, it);
        }
        GallaRiaApiHolder holder = service.gallaRiaApiService;
        RadioApi api = holder.gallaRiaApi.getRadioApi();
        // Throws NullPointerException when the holder gives no RadioApi.
        Objects.requireNonNull(api);
        g.a.e_2 request = api.getRadioStream("spin.json").f(AppSchedulers.DEFAULT);
        RadioStreamObserver radioStreamObserver = new RadioStreamObserver(service);
        g.a.s.c_2 onError = g.a.t.b.a.e_4;
        g.a.s.a onComplete = g.a.t.b.a.c;
        g.a.s.c_2 onSubscribe = g.a.t.b.a.d;
        g.a.t.d.f_2 subscription = new g.a.t.d.f_2<>(radioStreamObserver, onError, onComplete, onSubscribe);
        // Each title change starts a new request and stores its subscription in service.player,
        // replacing the previous reference.
        request.e(subscription);
        service.player = subscription;
        Context context = service.getApplicationContext();
        o_2 notificationManager = new o_2(context);
        Notification notification = service.buildNotification();
        Bundle extras = notification.extras;
        // With the side channel flag set, the notification goes through the queued task and the
        // direct one with id 1 is cancelled. Otherwise id 1 is posted directly, so repeated calls
        // update a single notification.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            o_2.a task = new o_2.a(context.getPackageName(), 1, null, notification);
            Object lock = o_2.d_4;
            synchronized (lock) {
                // Created lazily under the shared lock, so only one instance is ever made.
                if (o_2.e_4 == null) {
                    o_2.e_4 = new o_2.c_2(context.getApplicationContext());
                }
                o_2.e_4.h.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.g.cancel(null, 1);
        } else {
            notificationManager.g.notify(null, 1, notification);
        }
    }
}
