/*
 * Runs the anchor side of chat-room linking. It builds an option panel and a seat view from layout
 * slots, takes the chat room PushModule from the current room engine, and registers itself as that
 * module's view provider so seat containers can be found by view id. Listener and delegate objects
 * in the adapter package hold this module and call back through the static accessors to convert
 * seat and user data, read the accompany and SytaTo states, and confirm kicks. onDestroy detaches
 * the listeners that onCreate attached and clears the view provider.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;

import app.live.api.toast.ToastHelper;
import live.module.api.ModuleListener;
import live.module.api.PushModule;
import app.player.lyrics.LyricManager;
import live.module.api.ValueListener;
import live.module.api.ViewProvider;
import app.chatroom2.ChatRoomBizInfo;
import app.chatroom2.AudienceSeatInfo;
import app.chatroom2.ChatUser;
import app.live.biz.linkmicdata.SytaToApi;
import e.n.f.roomapi.RoomAdminService;
import app.live.api.storage.Storage;
import app.pendant.api.PendantInfo;
import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.dialog.DialogFactory;
import app.live.ids2.ViewIds;
import app.room.adapter.AnchorChatRoomDialogListener;
import app.room.adapter.AnchorChatRoomListener;
import app.room.adapter.ChatRoomDelegate;
import app.room.adapter.ChatRoomIndexListener;
import app.room.adapter.ChatRoomListener;
import app.room.adapter.KickUserDialogListener;
import e.n.e.fenrerix.view.FenreRixView;
import app.live.ui.seat.SeatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播端聊天室连线
 */
public class AnchorChatRoomModule extends RoomBizModule implements ViewProvider {

    /**
     * Kept in final fields so onDestroy removes the very instances that onCreate added.
     */
    public final ModuleListener chatRoomEventListener = new ChatRoomListener(this); // 监听连麦管理
    public final ValueListener chatRoomUserListener = new ChatRoomIndexListener(this); //监听麦位信息变化
    public PushModule chatRoomManager;
    public AnchorChatRoomOptionComponent chatRoomOptionComponent;
    public ToastHelper toast;//吐司

    public FenreRixView seatComponent;

    @Override
    public void onInitComponents() {
        super.onInitComponents();
        initOptionAndSeat();
    }

    public final void initOptionAndSeat() {
        View optionComponentView = getRootView().findViewById(ViewIds.operate_chat_room_operate_slot);
        ComponentFactory.ComponentBuilder optionComponentBuilder = getComponentFactory().newBuilder(AnchorChatRoomOptionComponent.class);
        optionComponentBuilder.setRootView(optionComponentView);
        chatRoomOptionComponent = (AnchorChatRoomOptionComponent) optionComponentBuilder.build();
        chatRoomOptionComponent.setOptionListener(new ChatRoomDelegate(this));
        View seatComponentView = getRootView().findViewById(ViewIds.chat_room_seat_slot);
        ComponentFactory.ComponentBuilder componentBuilder = getComponentFactory().newBuilder(FenreRixView.class);
        componentBuilder.setRootView(seatComponentView);
        seatComponent = (FenreRixView) componentBuilder.build();
        // Called after seatComponent is built, since initSeatListener skips a null seat view.
        initSeatListener();
    }

    /**
     * "Accompany open" means RoomAdminService reports watching. It is false when the service is
     * absent.
     */
    public final boolean isAccompanyOpen() {
        RoomAdminService adminService = getServiceManager().getService(RoomAdminService.class);
        if(adminService != null) {
            return adminService.isWatching();
        }
        return false;
    }

    public final boolean isSytaToOpened() {
        SytaToApi sytaToApi = getServiceManager().getService(SytaToApi.class);
        // True for any open state other than UNOPEN; false when the service is absent.
        return sytaToApi != null && sytaToApi.getOpenState() != SytaToOpenState.UNOPEN;
    }

    public final void initSeatListener() {
        if (seatComponent != null) {
            seatComponent.setListener(new AnchorChatRoomListener(this));
        }
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // The chat room is a live case of the room engine (LiveCaseFactory), not a service.
        chatRoomManager = LyricManager.getInstance().getSource().getCurrentRoomEngine().getLiveCase(PushModule.class);
        chatRoomManager.addListener(chatRoomEventListener);
        chatRoomManager.addValueListener(chatRoomUserListener);
        // With this module as view provider, the PushModule can reach findViewGroup; onDestroy
        // sets the provider back to null.
        chatRoomManager.setViewProvider(this);//设置viewProvider
        toast = getServiceManager().getService(ToastHelper.class);
        Storage configStore = getServiceManager().getService(Storage.class);
        if (chatRoomOptionComponent != null) {
            // Visibility comes from a stored boolean under "chat_room_sp_name" and stays hidden
            // when the key is unset. The step is skipped when the option component was not built.
            chatRoomOptionComponent.setVisible(configStore.getBoolean("chat_room_sp_name", false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal mirrors the adds in onCreate, using the same listener instances.
        chatRoomManager.removeListener(chatRoomEventListener);
        chatRoomManager.removeValueListener(chatRoomUserListener);
        chatRoomManager.setViewProvider(null);
    }

    public final List<SeatInfo> convertChatMessages(final ChatRoomBizInfo chatRoomBizInfo) {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        // Null input yields an empty list, never null.
        if (chatRoomBizInfo == null) {
            return seatInfoList;
        }
        for (AudienceSeatInfo chatSeat : chatRoomBizInfo.audienceSeatList) {
            // Seats that are null or lack a layout are dropped, so the result can be shorter than
            // audienceSeatList; three seats with one missing layout give two SeatInfo.
            if (chatSeat != null && chatSeat.seatLayout != null) {
                SeatInfo liveSeat = new SeatInfo();
                liveSeat.seatId = chatSeat.seatId;
                // A seat without chatUser keeps default uid, nickname and avatar but still carries
                // id, mode, mute state and geometry.
                if (chatSeat.chatUser != null) {
                    liveSeat.uid = chatSeat.chatUser.uid;
                    liveSeat.nickName = chatSeat.chatUser.nickname;
                    liveSeat.avatarUrl = chatSeat.chatUser.avatar;
                }
                liveSeat.chatMode = chatSeat.chatMode;
                liveSeat.muted = chatSeat.voiceState;
                liveSeat.width = chatSeat.seatLayout.width;
                liveSeat.height = chatSeat.seatLayout.height;
                liveSeat.x = chatSeat.seatLayout.x;
                liveSeat.y = chatSeat.seatLayout.y;
                seatInfoList.add(liveSeat);
            }
        }
        return seatInfoList;
    }

    public final List<PendantInfo> convertMicUsers(final List<ChatUser> users) {
        List<PendantInfo> micUsersScreen = new ArrayList<>();
        if (users != null) {
            for (ChatUser user : users) {
                PendantInfo pendantInfo = new PendantInfo();
                // Values are placed as given: uid into viewId, avatar into type and nickname into
                // version. A null list yields an empty result.
                pendantInfo.viewId = user.uid;
                pendantInfo.type = user.avatar;
                pendantInfo.version = user.nickname;
                micUsersScreen.add(pendantInfo);
            }
        }
        return micUsersScreen;
    }

    /**
     * 按viewId提供麦位容器
     */
    @Override
    public ViewGroup findViewGroup(String viewId) {
        ViewGroup groupView = null;
        if (seatComponent != null) {
            // Null when the seat view was not built or has no container for that id.
            groupView = seatComponent.getContainer(viewId);
        }
        return groupView;
    }

    public final void confirmKick(final long targetId, String name) {
        // The name is inserted into the message text, and only the confirm listener carries
        // targetId. The dialog is shown through the context's fragment manager, so context must be
        // a FragmentActivity.
        DialogFactory.createDialog(context, null,
                "确定要和" + name + "断开连线吗?", "取消", "确定",
                new AnchorChatRoomDialogListener(this),
                new KickUserDialogListener(this, targetId))
                .show(((FragmentActivity) context).getSupportFragmentManager(), "chat_kick_dialog");
    }

    /*
     * Static accessors for the listeners in app.room.adapter that hold this module.
     */
    public static PushModule getPendantController(AnchorChatRoomModule module) {
        return module.chatRoomManager;
    }

    public static ToastHelper getChatRoomService(AnchorChatRoomModule module) {
        return module.toast;
    }

    /**
     * Both state checks delegate to the instance methods, so they also return false when their
     * service is missing.
     */
    public static boolean isAccompanyOpen(AnchorChatRoomModule module) {
        return module.isAccompanyOpen();
    }

    public static boolean isSytaToOpen(AnchorChatRoomModule module) {
        return module.isSytaToOpened();
    }

    /**
     * Both context getters return the same module context.
     */
    public static Context getAccompanyContext(AnchorChatRoomModule module) {
        return module.getContext();
    }

    public static Context getSytaToContext(AnchorChatRoomModule module) {
        return module.getContext();
    }

    public static List<SeatInfo> convertChatMessages(AnchorChatRoomModule module, ChatRoomBizInfo chatRoomBizInfo) {
        return module.convertChatMessages(chatRoomBizInfo);
    }

    public static List<PendantInfo> convertMicUsers(AnchorChatRoomModule module, List<ChatUser> users) {
        return module.convertMicUsers(users);
    }

    public static void confirmKick(AnchorChatRoomModule module, long targetId, String name) {
        module.confirmKick(targetId, name);
    }
}
