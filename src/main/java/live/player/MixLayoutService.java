package live.player;

import app.live.api.LiveComponent;

/**
 * Hands the mixed-stream layout data carried by the playing stream to its listeners.
 */
public interface MixLayoutService extends LiveComponent {

    void addListener(LayoutListener listener);

    void removeListener(LayoutListener listener);

    interface LayoutListener {
        void onLayoutData(byte[] data);
    }
}
