package app.player;

import com.gallaria.api.response.radiostream.RadioStreamResponse;
import com.gallaria.service.MusicPlayerService;

import io.reactivex.functions.Consumer;

/**
 * Puts the radio stream image into the player's status message.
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
        // The response's image name goes into the audio service's status message, one entry per
        // stream response.
        String name = response.getImg();
        service.getAudioService().statusMessage.setValue(name);
    }

    public RadioStreamObserver(MusicPlayerService service) {
        this.service = service;
    }
}
