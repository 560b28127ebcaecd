package app.player;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.gallaria.service.MusicPlayerService;

import cz.anywhere.radiospin.R;

import io.reactivex.Observable;

import java.util.Objects;

import api.service.RadioApi;
import app.cache.GallaRiaApiHolder;
import app.ui.rx.AppSchedulers;

/**
 * Updates the notification title, requests the stream image and posts the notification again.
 */
public final class NotificationTitleObserver implements Observer {
    public final MusicPlayerService service;

    public NotificationTitleObserver(MusicPlayerService service) {
        this.service = service;
    }

    @Override
    public final void onChanged(Object value) {
        MusicPlayerService service = this.service;
        // A null notificationViews skips only the text update; the request and the repost still
        // happen.
        String it = (String) value;
        RemoteViews notificationViews = service.notificationViews;
        if (notificationViews != null) {
            notificationViews.setTextViewText(R.id.txt_notification_song_title_artist, it);
        }
        GallaRiaApiHolder holder = service.gallaRiaApiService;
        RadioApi api = holder.gallaRiaApi.getRadioApi();
        // Throws NullPointerException when the holder gives no RadioApi.
        Objects.requireNonNull(api);
        Observable request = api.getRadioStream("spin.json").observeOn(AppSchedulers.DEFAULT);
        RadioStreamObserver radioStreamObserver = new RadioStreamObserver(service);
        // Each title change starts a new request and keeps its subscription in radioStreamRequest,
        // replacing the previous reference.
        service.setRadioStreamRequest(request.subscribe(radioStreamObserver));
        Context context = service.getApplicationContext();
        // Id 1 is posted each time, so repeated calls update a single notification.
        NotificationManagerCompat.from(context).notify(1, service.buildNotification());
    }
}
