package app.player;

import com.gallaria.api.response.radiostream.RadioStreamResponse;
import com.gallaria.service.MusicPlayerService;

/**
 * Puts the radio stream image into the player's status message.
 */
public final class RadioStreamObserver implements g.a.s.c_2 {
    public final MusicPlayerService service;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void a(Object t) {
        MusicPlayerService service = this.service;
        RadioStreamResponse response = (RadioStreamResponse) t;
        int flags = MusicPlayerService.DEFAULT_FLAGS;
        // The response's image name goes into the audio service's status message, one entry per
        // stream response.
        String name = response.getImg();
        service.getAudioService().statusMessage.k(name);
    }

    public RadioStreamObserver(MusicPlayerService service) {
        this.service = service;
    }
}
