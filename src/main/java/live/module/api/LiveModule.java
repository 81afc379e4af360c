/*
 * Abstract contract for a room-aware module. Registered ModuleListeners hear stream info, time and
 * mute changes. JSON is sent and received tagged by a string, and views come from a ViewProvider.
 * Because it extends RoomAwareLiveCase, LiveCaseRegistry files every subclass under its room
 * builders.
 */
package live.module.api;

import org.json.JSONObject;

import app.core.ServiceContainer;
import live.module.base.RoomAwareLiveCase;

public abstract class LiveModule extends RoomAwareLiveCase {
    public abstract void addJsonListener(String str, JsonListener jsonListener);

    public abstract void addListener(ModuleListener moduleListener);

    public abstract boolean isActive();

    public abstract void removeListener(ModuleListener moduleListener);

    public abstract void sendJson(String str, JSONObject jSONObject);

    public abstract void setViewProvider(ViewProvider viewProvider);

    public LiveModule(ServiceContainer module) {
        super(module);
    }
}
