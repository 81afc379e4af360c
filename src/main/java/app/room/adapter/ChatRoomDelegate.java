/*
 * Implements the pendant controller contract by forwarding each call to the module's pendant
 * controller, wrapping results in small callback adapters from this package. Accepting an apply,
 * refusing one and inviting a user go to startStream, pauseStream and stopStream with
 * MuteSuccessCallback, ForwardingSuccessCallback and InviteSentCallback. Loading the apply list
 * goes through setLayout with AdminListCallback. isReady is the one method with its own logic: it
 * refuses while accompany or SytaTo mode is open and toasts the reason.
 */
package app.room.adapter;

import android.text.TextUtils;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import app.chatroom2.JoinCallback;
import app.live.api.toast.ToastHelper;
import app.live.ids2.StringResources;
import app.pendant.api.PendantController;
import app.pendant.api.PendantListCallback;

public class ChatRoomDelegate implements PendantController {
    public final AnchorChatRoomModule module;

    public ChatRoomDelegate(AnchorChatRoomModule module) {
        this.module = module;
    }

    @Override
    public void closeChatRoom() {
        AnchorChatRoomModule.getPendantController(module).releaseStream();
    }

    @Override
    public boolean isShowing() {
        return AnchorChatRoomModule.getPendantController(module).isActive();
    }

    @Override
    public boolean isVerifyRequired() {
        return AnchorChatRoomModule.getPendantController(module).isStreaming();
    }

    @Override
    public boolean isReady() {
        String reason = "";
        if (AnchorChatRoomModule.isAccompanyOpen(module)) {
            reason = AnchorChatRoomModule.getAccompanyContext(module).getString(StringResources.tips_in_accompany_video_mode);
        }
        // If both modes are open, this second check overwrites the accompany tip, so only the
        // link-mic tip is toasted.
        if (AnchorChatRoomModule.isSytaToOpen(module)) {
            reason = AnchorChatRoomModule.getSytaToContext(module).getString(StringResources.tips_in_link_mic_mode);
        }

        // An empty reason means neither mode is open and the chat room may proceed; otherwise the
        // caller gets false after the toast.
        if (!TextUtils.isEmpty(reason)) {
            module.getService().get(ToastHelper.class).show(reason, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onChatRoomStarted() {
        AnchorChatRoomModule.getPendantController(module).setQuality(1);
    }

    @Override
    public ToastHelper getToast() {
        // Returns the module's toast field, the same object InviteSentCallback shows its message
        // through.
        return module.toast;
    }

    @Override
    public void acceptApply(long userId, JoinCallback joinCallback) {
        AnchorChatRoomModule.getPendantController(module).startStream(userId, new MuteSuccessCallback(this, joinCallback));
    }

    @Override
    public void refuseApply(long userId, JoinCallback joinCallback) {
        AnchorChatRoomModule.getPendantController(module).pauseStream(userId, new ForwardingSuccessCallback(this, joinCallback));
    }

    @Override
    public void loadApplyList(int offset, int limit, PendantListCallback callback) {
        // Arguments go to setLayout as (limit, offset), the reverse of this method's order.
        AnchorChatRoomModule.getPendantController(module).setLayout(limit, offset, new AdminListCallback(this, callback));
    }

    @Override
    public void inviteUser(long userId) {
        AnchorChatRoomModule.getPendantController(module).stopStream(userId, new InviteSentCallback(this));
    }

    @Override
    public void onVerifyChanged(boolean show) {
        AnchorChatRoomModule.getPendantController(module).setMuted(show);
    }
}
