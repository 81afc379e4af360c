/*
 * Keeps two maps from class to builder, split by whether the class is a RoomAwareLiveCase subtype.
 * Registering a class again replaces its builder, and mergeFrom copies another registry's entries
 * over any existing ones. getBuilder queries only the general map, while the room map is read
 * whole through getRoomBuilders.
 */
package live.module.base;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import java.util.HashMap;
import java.util.Map;

public class LiveCaseRegistry {
    public Map<Class<? extends LiveCase>, IBaseLiveCaseBuilder> generalBuilders = new HashMap<>();
    public Map<Class<? extends LiveCase>, IBaseLiveCaseBuilder> roomBuilders = new HashMap<>();

    // Room-aware cases are kept apart from the general ones.
    public <T extends LiveCase> void register(Class<? extends T> cls, IBaseLiveCaseBuilder iBaseLiveCaseBuilder) {
        // isAssignableFrom matches subclasses at any depth, so LiveModule and PushModule
        // subclasses land in roomBuilders.
        if (RoomAwareLiveCase.class.isAssignableFrom(cls)) {
            this.roomBuilders.put(cls, iBaseLiveCaseBuilder);
        } else {
            this.generalBuilders.put(cls, iBaseLiveCaseBuilder);
        }
    }

    public Map<Class<? extends LiveCase>, IBaseLiveCaseBuilder> getRoomBuilders() {
        return this.roomBuilders;
    }

    public Map<Class<? extends LiveCase>, IBaseLiveCaseBuilder> getGeneralBuilders() {
        return this.generalBuilders;
    }

    public void mergeFrom(LiveCaseRegistry liveCaseRegistry) {
        this.roomBuilders.putAll(liveCaseRegistry.getRoomBuilders());
        this.generalBuilders.putAll(liveCaseRegistry.getGeneralBuilders());
    }

    public IBaseLiveCaseBuilder getBuilder(Class<? extends LiveCase> cls) {
        if (this.generalBuilders.containsKey(cls)) {
            return this.generalBuilders.get(cls);
        }
        return null;
    }
}
