/*
 * Holds two independent flags for a live room, connected and ready. getInstance returns whatever
 * the static factory's get gives, which is a SdkStateFactory unless it is replaced.
 */
package app.live.room;

import app.core.factory.ObjectFactory;

public class RoomState {
    public boolean connected;
    public static ObjectFactory<RoomState> factory = new SdkStateFactory();
    public static RoomState getInstance(){
        return factory.get();
    }

    public void setConnected(boolean connected){
        this.connected = connected;
    }

    public boolean isConnected(){
        return connected;
    }

    public boolean ready;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
