/*
 * Static facade that forwards initialization, service lookup, and room-engine creation and
 * destruction to one shared LiveCoreManager. init must run first, because the manager's accessors
 * and room list are only created there.
 */
package live.core.services;

import android.app.Application;

import app.live.api.LiveComponent;
import live.module.base.LiveCaseRegistry;
import sdk.live.service.config.ServiceConfig;

public class LiveCore {

    public static LiveCoreManager manager = new LiveCoreManager();

    public static void init(Application app, ServiceConfig config, LiveCaseRegistry caseRegistry){
        manager.init(app,config,caseRegistry);
    }

    public static <T extends LiveComponent> T getService(Class<T> clz){
        return manager.getService(clz);
    }

    public static RoomServiceAccessor createRoomEngine(long roomId, boolean isAnchor){
        return manager.createRoomEngine(roomId,isAnchor);
    }

    public static void destroyRoomEngine(RoomServiceAccessor room){
        manager.destroyRoomEngine(room);
    }

}
