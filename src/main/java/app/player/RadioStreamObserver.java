package app.player;

import com.gallaria.api.response.radiostream.RadioStreamResponse;
import com.gallaria.service.MusicPlayerService;

import io.reactivex.functions.Consumer;

/**
 * Puts the radio stream image into the player's cover URL.
 */
public final class RadioStreamObserver implements Consumer {
    public final MusicPlayerService service;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(Object t) {
        MusicPlayerService service = this.service;
        RadioStreamResponse response = (RadioStreamResponse) t;
        // The response's image name goes into the audio service's cover URL, one entry per
        // stream response.
        String imageUrl = response.getImg();
        service.getAudioService().coverUrl.setValue(imageUrl);
    }

    public RadioStreamObserver(MusicPlayerService service) {
        this.service = service;
    }
}
