package app.room.adapter;

import android.text.TextUtils;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import app.chatroom2.JoinCallback;
import app.live.api.toast.ToastHelper;
import app.live.ids2.StringResources;
import app.pendant.api.PendantController;
import app.pendant.api.PendantListCallback;

/**
 * Exposes the module's pendant controller as a PendantController. Callbacks are wrapped so results
 * pass through adapter classes that can reach this module.
 */
public class ChatRoomDelegate implements PendantController {
    public final AnchorChatRoomModule module;

    public ChatRoomDelegate(AnchorChatRoomModule module) {
        this.module = module;
    }

    @Override
    public void release() {
        AnchorChatRoomModule.getPendantController(module).release();
    }

    @Override
    public boolean isShowing() {
        return AnchorChatRoomModule.getPendantController(module).isShowing();
    }

    @Override
    public boolean isLoading() {
        return AnchorChatRoomModule.getPendantController(module).isLoading();
    }

    /**
     * Refuses while accompany or link mic mode is open and shows the reason as a toast. Link mic
     * is checked second, so its message wins when both are on.
     */
    @Override
    public boolean isReady() {
        String reason = "";
        if (AnchorChatRoomModule.isAccompanyOpen(module)) {
            reason = AnchorChatRoomModule.getAccompanyContext(module).getString(StringResources.tips_in_accompany_video_mode);
        }
        if (AnchorChatRoomModule.isSytaToOpen(module)) {
            reason = AnchorChatRoomModule.getSytaToContext(module).getString(StringResources.tips_in_link_mic_mode);
        }

        if (!TextUtils.isEmpty(reason)) {
            module.getService().get(ToastHelper.class).show(reason, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void refresh() {
        AnchorChatRoomModule.getPendantController(module).refresh(1);
    }

    @Override
    public ToastHelper getToast() {
        return module.chatRoomService;
    }

    @Override
    public void loadPendantData(long userId, JoinCallback joinCallback) {
        // The caller's callback may be null; MuteSuccessCallback checks before forwarding.
        AnchorChatRoomModule.getPendantController(module).loadData(userId, new MuteSuccessCallback(this, joinCallback));
    }

    @Override
    public void updatePendantData(long userId, JoinCallback joinCallback) {
        AnchorChatRoomModule.getPendantController(module).updateData(userId, new ForwardingSuccessCallback(this, joinCallback));
    }

    @Override
    public void loadPendantList(int offset, int limit, PendantListCallback callback) {
        // Arguments go to loadList as (limit, offset), the reverse of this method's order.
        AnchorChatRoomModule.getPendantController(module).loadList(limit, offset, new AdminListCallback(this, callback));
    }

    @Override
    public void selectPendant(long userId) {
        AnchorChatRoomModule.getPendantController(module).sendInvite(userId, new InviteSentCallback(this));
    }

    @Override
    public void setPendantVisible(boolean show) {
        AnchorChatRoomModule.getPendantController(module).setVisible(show);
    }
}
