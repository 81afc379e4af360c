package app.live.service.filter;

import app.live.api.LiveComponent;

/**
 * The room's chat message filter service: tells whether a message (by its id and its speaker's
 * uin) is to be hidden, and calls its callback when the filter changes so that the shown list is
 * filtered again.
 */
public interface MessageFilter extends LiveComponent {

    boolean isFiltered(String msgId, long speakerId);

    void setFilterCallback(MessageFilterListener listener);

    /**
     * Called when the filter changes; the chat view then drops the shown messages now filtered.
     */
    interface MessageFilterListener {
        void filterMessages();
    }
}
