package live.sytato.listener;

import app.live.api.LiveComponent;

public interface ContextAware extends LiveComponent {
    /**
     * Implementations must accept null, and SytaToService returns early on it.
     */
    void bindContext(SytaToContext context);
}
