package live.sytato.listener;

import app.sytato.avinfo.SytaToAvListener;
import app.live.api.log.Logger3;
import app.live.biz.linkmicdata.SytaToApi;

public interface SytaToContext {
    SytaToApi getSytaToController();
    SytaToAvListener getEventSender();
    /**
     * SytaToService uses this to choose between forwarding raw states and handling notify events.
     */
    boolean isReady();
    Logger3 getLogger();
}
