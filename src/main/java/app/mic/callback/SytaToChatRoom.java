/*
 * Anchor-side PushModule that forwards everything to a single AnchorChatRoomLogic, calling the
 * superclass first for enter, exit, context and release. The generic stream and value methods map
 * onto seat actions: startStream agrees to an apply, stopStream invites to a seat, pauseStream
 * refuses, resumeStream kicks, and startStreamWithOption mutes. Value listeners become applicant
 * listeners, and setLayout changes a seat's state.
 */
package app.mic.callback;

import android.content.Context;

import app.core.ServiceContainer;

import app.chatroom2.JoinCallback;
import app.chatroom2.AudienceCallback;

import live.module.api.JsonListener;
import live.module.api.ModuleListener;
import live.module.api.PushModule;
import live.module.api.ValueListener;
import live.module.api.ViewProvider;

import org.json.JSONObject;

public class SytaToChatRoom extends PushModule {
    public final AnchorChatRoomLogic sytaToLogic;

    public SytaToChatRoom(ServiceContainer services) {
        super(services);
        // Constructing the logic registers it with RoomController before any lifecycle call
        // reaches this module.
        sytaToLogic = new AnchorChatRoomLogic(services);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        sytaToLogic.enterChatRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        sytaToLogic.exitChatRoom();
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        sytaToLogic.setContext(context);
    }

    @Override
    public void release() {
        super.release();
        sytaToLogic.onRoomReset();
    }

    @Override
    public boolean isStreaming() {
        // Streaming is reported from the logic's chat state, while isActive below reports chat
        // room mode.
        return sytaToLogic.isChatting();
    }

    @Override
    public boolean isActive() {
        return sytaToLogic.isAnchor();
    }

    @Override
    public void addListener(ModuleListener listener) {
        sytaToLogic.addListener(listener);
    }

    @Override
    public void removeListener(ModuleListener listener) {
        sytaToLogic.removeListener(listener);
    }

    @Override
    public void releaseStream() {
        // Releasing the stream closes the chat room rather than the module.
        sytaToLogic.closeChatRoom();
    }

    @Override
    public void setQuality(int interactionId) {
        // The quality value is passed on as the interaction id used to start the chat room.
        sytaToLogic.startChatRoom(interactionId);
    }

    @Override
    public void setMuted(boolean isMute) {
        // The mute flag sets whether audiences entering need verification.
        sytaToLogic.setAudienceEnterNeedVerify(isMute);
    }

    @Override
    public void sendJson(String type, JSONObject data) {
        sytaToLogic.sendJsonMessage(type, data);
    }

    @Override
    public void addJsonListener(String type, JsonListener listener) {
        sytaToLogic.addSubscriber(type, listener);
    }

    @Override
    public void setViewProvider(ViewProvider videoViewProvider) {
        sytaToLogic.setVideoViewProvider(videoViewProvider);
    }

    @Override
    public void addValueListener(ValueListener listener) {
        sytaToLogic.addApplicant(listener);
    }

    @Override
    public void removeValueListener(ValueListener listener) {
        sytaToLogic.removeApplicant(listener);
    }

    @Override
    public void startStream(long uid, JoinCallback callback) {
        sytaToLogic.agreeApply(uid, callback);
    }

    @Override
    public void stopStream(long uid, JoinCallback callback) {
        sytaToLogic.inviteToSeat(uid, callback);
    }

    @Override
    public void pauseStream(long uid, JoinCallback callback) {
        sytaToLogic.refuseApply(uid, callback);
    }

    @Override
    public void resumeStream(long uid, JoinCallback callback) {
        sytaToLogic.kickUser(uid, callback);
    }

    @Override
    public void startStreamWithOption(long uid, boolean isVideo, JoinCallback callback) {
        // isVideo is passed on as the mute flag for that audience user.
        sytaToLogic.muteAudience(uid, isVideo, callback);
    }

    @Override
    public void setLayout(int streamId, int layoutId, AudienceCallback callback) {
        // streamId and layoutId are passed through unchanged to changeSeatState.
        sytaToLogic.changeSeatState(streamId, layoutId, callback);
    }
}
