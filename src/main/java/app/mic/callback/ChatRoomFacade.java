/*
 * Each lifecycle override runs the RoomModule superclass version first, then the matching
 * AudienceChatRoomLogic call. JSON, listener, view-provider and isActive calls go straight to the
 * logic without touching the superclass.
 */
package app.mic.callback;

import android.content.Context;

import app.core.ServiceContainer;

import live.module.api.JsonListener;
import live.module.api.ModuleListener;
import live.module.api.RoomModule;
import live.module.api.ViewProvider;

import org.json.JSONObject;

/**
 * Audience-side module that forwards lifecycle, context, listeners, the view provider and JSON
 * messaging to one AudienceChatRoomLogic.
 */
public class ChatRoomFacade extends RoomModule {
    public final AudienceChatRoomLogic logic;

    public ChatRoomFacade(ServiceContainer services) {
        super(services);
        // Building the logic already registers it with RoomController as host and listener.
        logic = new AudienceChatRoomLogic(services);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Runs after the module's own enter, matching SytaToChatRoom's order.
        logic.enterChatRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        // Unregisters biz events and stops the heartbeat only after the module has finished its
        // own exit.
        logic.exitChatRoom();
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        logic.setContext(context);
    }

    @Override
    public void release() {
        super.release();
        // Calls only the reset hook; it does not leave the chat room itself.
        logic.onRoomReset();
    }

    @Override
    public void sendJson(String type, JSONObject data) {
        logic.sendJsonMessage(type, data);
    }

    @Override
    public void addJsonListener(String type, JsonListener listener) {
        logic.addSubscriber(type, listener);
    }

    /**
     * Reports whether the room is in chat room state.
     */
    @Override
    public boolean isActive() {
        return logic.isAnchor();
    }

    @Override
    public void addListener(ModuleListener listener) {
        logic.addListener(listener);
    }

    @Override
    public void removeListener(ModuleListener listener) {
        logic.removeListener(listener);
    }

    @Override
    public void setViewProvider(ViewProvider videoViewProvider) {
        logic.setVideoViewProvider(videoViewProvider);
    }
}
