package app.player.lyrics;

import app.core.ServiceContainer;
import app.lyric.config.LyricConfig;
import app.lyric.model.LyricLine;
import app.lyric.source.LyricSource;

public class LyricManager
{

    public LyricConfig config;

    public LyricSource source;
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

    public LyricConfig getConfig() {
        return config;
    }

    public LyricSource getSource() {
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
    public void addRoomEngine(LyricLine roomEngine){
        source.addRoomEngine(roomEngine);
    }

    public void setSource(LyricSource source) {
        this.source = source;
    }


    public void setConfig(LyricConfig config) {
        this.config = config;
    }

    public void reset() {

    }

    public LyricLine getRoomEngine(long roomId, boolean isAnchor) {
        if (source!=null){
            return source.getRoomEngine(roomId, isAnchor);
        }else {
            return null;
        }
    }
}
