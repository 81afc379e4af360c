/*
 * Declares a lifecycle component that receives channel events, each with a source and a session
 * listener. It adds and removes channel listeners and takes a ChannelContext.
 */
package room.callback;

import app.live.api.LiveComponent;
import room.callback.model.SourceInfo;

public interface ChannelHost extends LiveComponent {

    void onChannelEvent(SourceInfo sourceInfo, SessionListener sessionListener);

    void addChannelListener(ChannelListener callback);

    void removeChannelListener(ChannelListener callback);

    void setChannelHost(ChannelContext host);
}
