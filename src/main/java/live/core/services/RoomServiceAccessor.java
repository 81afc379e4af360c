/*
 * Room-scope accessor that also owns the room's live cases and its room-state listeners. The
 * constructor picks the anchor or audience case type and eagerly builds every case the factory
 * creates, while getLiveCase builds any missing case on demand. destroyServices releases the
 * services, then the cases, then drops the listeners.
 */
package live.core.services;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import live.module.base.LiveCase;
import live.module.base.LiveCaseFactory;
import app.room.listener.RoomStateListener;
import app.room.listener.RoomStateListenerRegistry;
import app.core.ServiceContainer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RoomScope服务访问器
 */
public class RoomServiceAccessor extends ServiceAccessor implements RoomStateListenerRegistry {

    public Map<Class<? extends LiveCase>, LiveCase> liveCases = new ConcurrentHashMap<>();

    /**
     * A HashSet, so a listener added several times is notified once. Listeners must not be added
     * from inside onEnterRoom or onExitRoom, because the notify loops iterate this set directly.
     */
    public Set<RoomStateListener> roomListeners = new HashSet<>();

    public final IBaseLiveCaseBuilder.LiveCaseActionType liveCaseActionType;

    public RoomServiceAccessor(Context context, ServiceContainer parent,boolean isAnchor) {
        super(context, parent);
        liveCaseActionType = isAnchor? IBaseLiveCaseBuilder.LiveCaseActionType.ANCHOR_LIVE_CASE
                : IBaseLiveCaseBuilder.LiveCaseActionType.AUDIENCE_LIVE_CASE;
        liveCases.putAll(LiveCaseFactory.createAllCases(context,liveCaseActionType,this,this));
    }

    @Override
    public void destroyServices() {
        super.destroyServices();
        for (LiveCase liveCase : liveCases.values()){
            liveCase.release();
        }
        liveCases.clear();
        roomListeners.clear();

    }

    @Override
    public ServiceScope getScope() {
        return ServiceScope.Room;
    }

    public void notifyEnterRoom(){
        for (RoomStateListener listener:roomListeners){
            listener.onEnterRoom();
        }
    }

    public void notifyExitRoom(){
        for (RoomStateListener listener:roomListeners){
            listener.onExitRoom();
        }
    }


    /**
     * Double-checked lookup: a plain map read first, then a lock on the Class object and a second
     * read, so two threads asking for the same missing case create it only once. A null from the
     * factory is not cached, so later calls try creation again.
     */
    public <T extends LiveCase> T getLiveCase(Class<T> clz){
        LiveCase liveCase = liveCases.get(clz);
        if (liveCase == null){
            synchronized (clz){
                liveCase = liveCases.get(clz);
                if (liveCase == null){
                    liveCase = LiveCaseFactory.createCase(context,clz,liveCaseActionType,this);
                    if (null != liveCase){
                        liveCases.put(clz,liveCase);
                    }
                }
            }
        }

        return liveCase == null? null: (T)liveCase;
    }

    @Override
    public void addRoomStateListener(RoomStateListener listener) {
        roomListeners.add(listener);
    }


}
