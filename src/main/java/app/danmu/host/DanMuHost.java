package app.danmu.host;

import app.danmu.model.DanMuItem;

/**
 * The view that shows the barrage; elements are handed to it to be queued and drawn.
 */
public interface DanMuHost {
    void addItem(DanMuItem item);
}
