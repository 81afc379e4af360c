/*
 * Contract for a live-room messaging component. attach gives it a LiveContext, and listeners
 * receive errors and batches of incoming LiveMessages. sendMessage reports back through a
 * SendResultListener, with a result code and error text plus a room-availability status.
 */
package app.live;

import app.live.api.LiveComponent;
import app.live.model.LiveMessage;

import java.util.List;

public abstract interface LiveRoomApi extends LiveComponent
{
    public abstract void attach(LiveContext liveRoomComponentView);

    public abstract void addErrorListener(ErrorListener errorObserver);

    public abstract void addMessageListener(MessageListener messageObserver);

    public abstract void removeMessageListener(MessageListener messageObserver);

    public abstract void sendMessage(LiveMessage message, SendResultListener sendObserver);

    public  interface ErrorListener
    {
        void onError(String errorMsg);
    }

    public  interface MessageListener
    {
        void onMessages(List<LiveMessage> server);
    }

    public  interface SendResultListener
    {
        void onSendResult(int sendResult, String errMsg);

        void onStatus(boolean isRoomAvailable);
    }
}
