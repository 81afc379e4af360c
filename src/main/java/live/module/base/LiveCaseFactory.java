/*
 * Builds LiveCase instances from builders held in one static registry shared by the whole process,
 * and other registries can be merged into it. createCase looks up a single builder among the
 * general (not room-aware) ones. createAllCases instantiates every room-aware builder and
 * subscribes each result to room state events. Both go through createFromBuilder, which filters by
 * action type and sets the context.
 */
package live.module.base;

import android.content.Context;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import app.core.ServiceContainer;
import app.room.listener.RoomStateListener;
import app.room.listener.RoomStateListenerRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveCaseFactory {
    public static LiveCaseRegistry registry = new LiveCaseRegistry();

    public static void mergeRegistry(LiveCaseRegistry liveCaseRegistry) {
        registry.mergeFrom(liveCaseRegistry);
    }

    public static <T extends LiveCase> T createCase(Context context, Class<T> cls,
            IBaseLiveCaseBuilder.LiveCaseActionType liveCaseActionType, ServiceContainer module) {
        // Only general builders are searched, so a room-aware or unregistered class gives a null
        // builder and therefore a null result, as does a builder filtered out by action type.
        return (T) createFromBuilder(context, liveCaseActionType, registry.getBuilder(cls), module);
    }

    public static Map<Class<? extends LiveCase>, LiveCase> createAllCases(Context context, IBaseLiveCaseBuilder.LiveCaseActionType liveCaseActionType,
                                                                          RoomStateListenerRegistry roomStateListenerRegistry, ServiceContainer module) {
        Map.Entry<Class<? extends LiveCase>, IBaseLiveCaseBuilder> entry;
        LiveCase createFromBuilder;
        Map<Class<? extends LiveCase>, LiveCase> hashMap = new HashMap<>();
        Iterator<Map.Entry<Class<? extends LiveCase>, IBaseLiveCaseBuilder>> it = registry.getRoomBuilders().entrySet().iterator();
        while (it.hasNext()) {
            entry = it.next();
            createFromBuilder = createFromBuilder(context, liveCaseActionType, entry.getValue(), module);
            if (createFromBuilder != null) {
                hashMap.put(entry.getKey(), createFromBuilder);
                // The cast depends on room builders producing RoomAwareLiveCase instances, which
                // implement RoomStateListener. Builders rejected by action type are neither stored
                // nor subscribed.
                roomStateListenerRegistry.addRoomStateListener((RoomStateListener) createFromBuilder);
            }
        }
        return hashMap;
    }

    public static LiveCase createFromBuilder(Context context, IBaseLiveCaseBuilder.LiveCaseActionType liveCaseActionType, IBaseLiveCaseBuilder iBaseLiveCaseBuilder, ServiceContainer module) {
        // Proceeds only when the builder is non-null and its a() result is BOTH_LIVE_CASE or
        // equals the requested action type; any other value returns null. The case from a(module)
        // receives the context before it is returned.
        if (!(iBaseLiveCaseBuilder == null || (iBaseLiveCaseBuilder.a() != IBaseLiveCaseBuilder.LiveCaseActionType.BOTH_LIVE_CASE && iBaseLiveCaseBuilder.a() != liveCaseActionType))) {
            LiveCase liveCase = iBaseLiveCaseBuilder.a(module);
            liveCase.setContext(context);
            return liveCase;
        }
        return null;
    }
}
