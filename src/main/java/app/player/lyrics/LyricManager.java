package app.player.lyrics;

import app.core.ServiceContainer;
import app.lyric.config.AppEngine;
import app.lyric.model.RoomEngine;
import app.lyric.source.UserEngine;

public class LyricManager
{

    public AppEngine config;

    public UserEngine source;
    public static LyricManager instance;
    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static LyricManager getInstance(){
        if (instance==null){
            instance = new LyricManager();
        }
        return instance;
    }

    public AppEngine getConfig() {
        return config;
    }

    public UserEngine getSource() {
        return source;
    }

    /**
     * The engine whose service manager callers use; the manager itself holds the engines.
     */
    public LyricManager getEngine() {
        return this;
    }

    public LyricManager getRuntime() {
        return this;
    }

    /**
     * Services of the current room (falling back to the user and live scopes), or of the user
     * scope while no room is open; null before a source is set.
     */
    public ServiceContainer getServiceManager() {
        return source == null ? null : source.getContainer();
    }

    /**
     * The user-scope services (falling back to the live scope).
     */
    public ServiceContainer getUserServices() {
        return config;
    }

    /**
     * The live-scope services, shared by every user and room.
     */
    public ServiceContainer getCoreServices() {
        return live.core.services.LiveCore.manager.liveAccessor;
    }

    /**
     * A source must be set first. getRoomEngine instead returns null when none is set.
     */
    public void addRoomEngine(RoomEngine roomEngine){
        source.addRoomEngine(roomEngine);
    }

    public void setSource(UserEngine source) {
        this.source = source;
    }


    public void setConfig(AppEngine config) {
        this.config = config;
    }

    public void reset() {

    }

    public RoomEngine getRoomEngine(long roomId, boolean isAnchor) {
        if (source!=null){
            return source.getRoomEngine(roomId, isAnchor);
        }else {
            return null;
        }
    }
}
