/*
 * Holds the service tree. A Live-scope accessor sits at the root, a User-scope accessor uses it as
 * parent, and each Room-scope accessor uses the User accessor as parent. init configures
 * ServiceFactory and merges the case registry before building accessors, because each accessor
 * constructor reads its scope's service types from the factory.
 */
package live.core.services;

import android.app.Application;
import android.util.Log;

import app.live.api.LiveComponent;
import live.module.base.LiveCaseFactory;
import live.module.base.LiveCaseRegistry;
import sdk.live.service.config.ServiceConfig;
import live.sdk.service.factory.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class LiveCoreManager {

    public LiveServiceAccessor liveAccessor;
    public UserServiceAccessor userAccessor;

    public List<RoomServiceAccessor> roomEngines;

    public Application application;

    public void init(Application application, ServiceConfig config, LiveCaseRegistry caseRegistry){
        this.application = application;
        ServiceFactory.init(config);
        LiveCaseFactory.mergeRegistry(caseRegistry);
        initAccessors();

    }

    public final void initAccessors() {

        liveAccessor = new LiveServiceAccessor(application);
        userAccessor = new UserServiceAccessor(application,liveAccessor);
        roomEngines = new ArrayList<>();
    }

    public <T extends LiveComponent> T getService(Class<T> clz){
        return userAccessor.getService(clz);
    }

    /**
     * Synchronized with destroyRoomEngine so the shared ArrayList is changed by one thread at a
     * time. Each call builds a new engine, even for a roomId seen before.
     */
    public synchronized RoomServiceAccessor createRoomEngine(long roomId, boolean isAnchor){

        RoomServiceAccessor room =  new RoomServiceAccessor(application,userAccessor,isAnchor);
        roomEngines.add(room);

        return room;
    }


    /**
     * A second destroy of the same engine finds it already removed, so it only logs and does not
     * release anything again.
     */
    public synchronized void destroyRoomEngine(RoomServiceAccessor room){
        if (roomEngines.contains(room)) {
            room.destroyServices();
            roomEngines.remove(room);
        }
        else {
            Log.i("MiniCoreImpl","roomEngines not contains room: "+room);
        }
    }

}
