/*
 * Turns a SupervisionMenuEvent into a supervision menu for one user and sends the user's picks to
 * the room admin service. onCreate fetches that service, builds one GiftPanel over the root view,
 * and then observes the event through SupervisionMenuChangeObserver. showMenu lists the action
 * items, and the adapter classes call back through the static bridges: mute leads to a ban reason
 * list, unmute goes straight to the service, and remove leads to a kick reason list. The reason
 * lists reuse the same panel. Every service call carries the anchor uid and room id, read at the
 * time of the call.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

import java.util.ArrayList;
import java.util.List;

import app.gift.GiftPanel;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.toast.ToastHelper;
import app.room.adapter.BanListAction;
import app.room.adapter.SupervisionAdminListener;
import app.room.adapter.SupervisionCallback;
import app.room.adapter.SupervisionKickListener;
import app.room.adapter.SupervisionMenuActionListener;
import app.room.adapter.SupervisionMenuChangeObserver;
import app.room.adapter.UnmuteCallback;
import app.sytato.roomadmin.RoomService;
import app.sytato.roomadmin.model.AdminReason;

/**
 * The supervision menu of the room (job H1): a SupervisionMenuEvent from the mini card opens a menu
 * for the user with mute or unmute, remove from the room, and appoint or cancel admin. Mute and
 * remove first ask for a reason from the room admin service's reason lists.
 * Menu ids: 1 mute, 2 unmute, 3 remove, 4 appoint admin, 5 cancel admin.
 */
public class SupervisionMenuModule extends RoomBizModule {

    /**
     * The action menu and both reason lists share this one panel. It is set in onCreate and stays
     * null before that.
     */
    public GiftPanel menuPanel;
    /**
     * Fetched once in onCreate. The ban, unban, kick reason and mute calls all go through it.
     */
    public RoomService adminService;

    /**
     * All four context getters return the same module context. showMenu and showReasons cast that
     * context to FragmentActivity.
     */
    public static Context getContext(SupervisionMenuModule module) {
        return module.context;
    }

    public static Context getDialogContext(SupervisionMenuModule module) {
        return module.context;
    }

    public static Context getActivity(SupervisionMenuModule module) {
        return module.context;
    }

    public static Context getHostActivity(SupervisionMenuModule module) {
        return module.context;
    }

    public static ToastHelper getToast(SupervisionMenuModule module) {
        return module.getServiceManager().getService(ToastHelper.class);
    }

    /**
     * Returns the same ToastHelper as getToast.
     */
    public static ToastHelper getMenuHost(SupervisionMenuModule module) {
        return getToast(module);
    }

    public static RoomService getAdminApiHost(SupervisionMenuModule module) {
        return module.adminService;
    }

    /**
     * Returns the same field as getAdminApiHost.
     */
    public static RoomService getAdminService(SupervisionMenuModule module) {
        return module.adminService;
    }

    /**
     * Null events are dropped inside showMenu, so this bridge needs no check of its own.
     */
    public static void handleMenuEvent(SupervisionMenuModule module, SupervisionMenuEvent event) {
        module.showMenu(event);
    }

    /**
     * mute: ask for a ban reason, then ban; otherwise lift the ban.
     */
    public static void setSupervisor(SupervisionMenuModule module, long userId, boolean mute) {
        if (mute) {
            module.showBanReasons(userId);
        } else {
            module.unmute(userId);
        }
    }

    public static void showSupervisionDialog(SupervisionMenuModule module, long userId) {
        module.showKickReasons(userId);
    }

    /**
     * appoint: make the user a room admin; otherwise cancel the user's admin role.
     */
    public static void showSupervisionMenu(SupervisionMenuModule module, long userId, boolean appoint) {
        module.setAdmin(userId, appoint);
    }

    /**
     * adminService and menuPanel are set before the observer is registered, so the first
     * SupervisionMenuEvent finds both in place.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        adminService = getServiceManager().getService(RoomService.class);
        menuPanel = getComponentFactory().newBuilder(GiftPanel.class).setView(getRootView()).build();
        getEventBus().observe(SupervisionMenuEvent.class, new SupervisionMenuChangeObserver(this));
    }

    public void showMenu(SupervisionMenuEvent event) {
        if (event == null) {
            return;
        }
        List<GiftItem> items = new ArrayList<>();
        // Example: an event with isMuted true and isAdmin false gives the items 2, 3 and 4, in
        // that order.
        items.add(event.isMuted ? new GiftItem(2, "取消禁言") : new GiftItem(1, "禁言"));
        items.add(new GiftItem(3, "移出直播间"));
        items.add(event.isAdmin ? new GiftItem(5, "取消管理员") : new GiftItem(4, "任命管理员"));
        // This overload also passes the event's userId, and the listener is built with this module
        // and the whole event.
        menuPanel.showGiftPanel(((FragmentActivity) context).getSupportFragmentManager(), items, event.userId,
                new SupervisionMenuActionListener(this, event));
    }

    public void showBanReasons(long userId) {
        // Ban reasons come from getAdminApi. BanListAction is given the anchor uid, the room id
        // and the target user before any reason is picked.
        showReasons(adminService.getAdminApi().getBanReasons(),
                new BanListAction(this, getAnchorUid(), getRoomId(), userId));
    }

    public void unmute(long userId) {
        adminService.getAdminApi().unbanChat(getAnchorUid(), getRoomId(), userId, new UnmuteCallback(this));
    }

    /**
     * Kick reasons come from getAdminProxy, not from getAdminApi as the ban reasons do.
     */
    public void showKickReasons(long userId) {
        showReasons(adminService.getAdminProxy().getKickOutReasons(), new SupervisionKickListener(this, userId));
    }

    public void setAdmin(long userId, boolean appoint) {
        if (appoint) {
            adminService.getMuteApi().releaseMute(getAnchorUid(), getRoomId(), userId, new SupervisionCallback(this));
        } else {
            adminService.getMuteApi().unmuteUser(getAnchorUid(), getRoomId(), userId, new SupervisionAdminListener(this));
        }
    }

    /**
     * Shows the reasons as a list to pick from; no reasons, no list.
     */
    public final void showReasons(List<AdminReason> reasons, GiftSelectionListener listener) {
        // Null and empty lists are treated alike, so mute or remove then does nothing, and no
        // empty panel is shown.
        if (reasons == null || reasons.isEmpty()) {
            return;
        }
        List<GiftItem> items = new ArrayList<>();
        for (AdminReason reason : reasons) {
            // Here item ids are reason ids, which have nothing to do with the action ids 1 to 5.
            items.add(new GiftItem(reason.reasonId, reason.desc));
        }
        menuPanel.showGiftPanel(((FragmentActivity) context).getSupportFragmentManager(), items, listener);
    }

    /**
     * The anchor uid comes from the room component and the room id from the enter room info, and
     * neither holder result is null-checked.
     */
    public final long getAnchorUid() {
        return getRoomComponentHolder().getRoomComponent().anchorUid;
    }

    public final long getRoomId() {
        return getRoomComponentHolder().getEnterRoomInfo().roomId;
    }
}
