/*
 * Keeps one room's chat room business state and fans it out to the rest of the module. ChatRoomApi
 * biz events are filtered by version: codes in handledCodes share lastVersion, and other codes are
 * tracked per code. Accepted events update currentInfo, switch RoomStatusInterface between chat
 * room and normal mode, and notify ModuleListeners, while subclasses apply the details in
 * applyBizEvent and handleOtherEvent. SEI data is parsed as it arrives: volume messages go to
 * listeners, and every message goes to JsonListeners subscribed to its type. After a successful AV
 * enter, the streams of users on seats are bound to views; enterChatRoom must run before any biz
 * events arrive.
 */
package app.mic.callback;

import android.content.Context;
import android.util.SparseLongArray;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import app.live.base.common.SeiMessage;
import app.common.SeiParser;
import app.common.TaskScheduler;
import app.live.api.log.Logger2;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import app.core.ServiceContainer;
import app.chatroom2.AudienceSeatInfo;
import app.chatroom2.BizEventListener;
import app.chatroom2.ChatRoomApi;
import app.chatroom2.ChatRoomBizInfo;
import live.db.room.RoomService;
import e.n.f.db.sei.SeiUtil;
import e.n.f.db.sei.VolumeSei;
import app.live.room.api.GiftResService;
import room.presenter.RoomController;
import room.presenter.RoomHost;
import live.db.room.LiveController;
import live.module.api.JsonListener;
import live.module.api.ModuleListener;
import live.module.api.ViewProvider;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class BaseChatRoomLogic implements BizEventListener, RoomController.RoomEventListener, RoomHost {
    public ServiceContainer services;
    public Context context;
    public List<ModuleListener> listeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Highest accepted version for handled codes. It starts at -1 so a first event with version 0
     * passes, and it drops to 0 whenever an accepted event is not in chat room state.
     */
    public long lastVersion = -1;
    public String chatRoomId;
    /**
     * Last accepted version for each code outside handledCodes. A code not yet seen reads as -1.
     */
    public SparseLongArray codeVersions = new SparseLongArray();
    /**
     * Passed to setRemoteParam for every streaming seat user. This class never assigns it, so it
     * stays 0 here.
     */
    public int volume = 0;
    /**
     * Filled lazily by getAudioControl on its first call.
     */
    public RoomService dataStore;
    /**
     * Last info from a handled code. It feeds isAnchor, the anchor-change check in
     * dispatchCustomMessage, and the stream rebinding in onRemoteUserVideoAvailable.
     */
    public ChatRoomBizInfo currentInfo;
    // 共用 lastVersion 的事件码，其余事件码按 code 单独记录版本
    public static final Integer[] SUPPORTED_CODES = {1, 2, 4, 7, 9, 10, 11, 15, 16, 17};
    /**
     * A per-instance mutable set built from SUPPORTED_CODES, so lookups in isHandledCode are hash
     * based.
     */
    public Set<Integer> handledCodes;
    public volatile boolean running = false;
    /**
     * Set only by onEnter with result 0 and cleared by onExit. While it is false,
     * updateSeatStreams is never called.
     */
    public volatile boolean avEntered = false;
    public ServiceContainer locator;
    public ViewProvider videoViewProvider;
    /**
     * Keyed by SEI type; dispatchSei hands each message to every listener under the matching key.
     */
    public final Map<String, List<JsonListener>> subscribers = new ConcurrentHashMap<>();
    public ChatRoomApi chatRoomApi;
    public RoomController roomController;

    // 服务
    public LoginService2 loginService;
    public GiftResService liveRoomService;
    public ToastHelper toastHelper;
    public Logger3 logService;
    public RoomStatusInterface roomStatus;
    public JalneViaReporter jalneViaReporter;

    public BaseChatRoomLogic(ServiceContainer services) {
        this.services = services;
        this.locator = services;
        this.chatRoomApi = services.getService(ChatRoomApi.class);
        this.roomController = services.getService(RoomController.class);
        // Registers this object as host and as room event listener on the RoomController before
        // the remaining services are fetched.
        roomController.setHost(this);
        roomController.setListener(this);
        this.loginService = services.getService(LoginService2.class);
        this.liveRoomService = services.getService(GiftResService.class);
        this.toastHelper = services.getService(ToastHelper.class);
        this.logService = services.getService(Logger3.class);
        this.roomStatus = services.getService(RoomStatusInterface.class);
        // The provider holds this logic rather than a copied id, so every report reads chatRoomId
        // as it stands at report time.
        this.jalneViaReporter = new JalneViaReporter(services, new ChatRoomIdProvider(this));

        handledCodes = new HashSet<>(Arrays.asList(SUPPORTED_CODES));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Created during field initialization, before the constructor body assigns any services. start
     * and stop both pass this same instance, so removeTask can find the pending run.
     */
    public Runnable heartbeatTask = new VolumeMonitorTask(this);

    /**
     * Hook called from the modules' release; empty in the base class.
     */
    public void onRoomReset() {
    }

    /**
     * 拿到 ChatRoomBizInfo 之后的回调
     */
    public void onChatRoomInfoRecover(ChatRoomBizInfo info) {
        Logger2.info("BaseChatRoomLogic", "onChatRoomInfoRecover");
    }

    public void enterChatRoom() {
        Logger2.info("BaseChatRoomLogic", "onEnterRoom");
        final RoomInfoListener infoListener = new RoomInfoListener(this);
        // After this call, onBizEvent receives events; the info callback routes recovered info
        // into onChatRoomInfoRecover.
        chatRoomApi.addBizListener(this);
        chatRoomApi.setBizInfoCallback(infoListener);
    }

    public void exitChatRoom() {
        Logger2.info("BaseChatRoomLogic", "onExitRoom");
        chatRoomApi.removeBizListener(this);
        // Stops the heartbeat as well as unregistering, so no volume task stays pending after
        // exit.
        stopHeartbeat();
    }

    public void startHeartbeat() {
        // Removing before posting keeps a single pending run when this is called repeatedly, with
        // the delay starting again each time.
        TaskScheduler.removeTask(heartbeatTask);
        TaskScheduler.postDelayed(heartbeatTask, 1000);
    }

    public void stopHeartbeat() {
        TaskScheduler.removeTask(heartbeatTask);
    }

    @Override
    public void onBizEvent(int code, ChatRoomBizInfo bizInfo, long version) {
        Logger2.info("BaseChatRoomLogic", "onBizEvent code:%d, version:%d, bizInfo:%s", code, version, (bizInfo == null ? "null" : bizInfo.toString()));

        if (bizInfo != null) {
            // Updated before the version check, so even a stale event refreshes the id used by
            // reports and updateRoomStatus.
            chatRoomId = bizInfo.chatId;
        }

        // Example: with lastVersion 5, a code 2 event at version 5 is dropped and one at version 6
        // goes through.
        if (isHandledCode(code) && version <= lastVersion) {
            return;
        }
        if (!isHandledCode(code)) {
            // Example: the first code 3 event reads -1, so version 0 passes and is stored; a later
            // version 0 is then dropped.
            long oldVersion = codeVersions.get(code, -1);
            if (version <= oldVersion) {
                return;
            }
            codeVersions.put(code, version);
        }

        if (isHandledCode(code)) {
            // Stored before dispatch, so a failed dispatch can overwrite it with 0 just below.
            lastVersion = version;
            // Returns true only when the new info has chatRoomState 1, regardless of whether the
            // state changed.
            final boolean handleSuccess = dispatchCustomMessage(bizInfo);
            if (handleSuccess) {
                applyBizEvent(code, bizInfo);
                if (avEntered) {
                    updateSeatStreams(bizInfo);
                }
            } else {
                // Lets the next handled event through even at a lower version. Example:
                // lastVersion 8 becomes 0, so version 3 is accepted next.
                lastVersion = 0;
            }
            // Assigned only after dispatchCustomMessage, because that method compares the new info
            // with the previous currentInfo.
            currentInfo = bizInfo;
            for (ModuleListener listener : listeners) {
                listener.onStreamInfo(currentInfo);
            }
        } else {
            handleOtherEvent(code, bizInfo);
        }
    }

    public boolean isHandledCode(int code) {
        return handledCodes.contains(code);
    }

    public abstract void handleOtherEvent(int code, ChatRoomBizInfo info);

    @Override
    public void onCustomData(String userId, byte[] data) {
        Logger2.debug("BaseChatRoomLogic", "onReceiveSei");
        // userId is ignored; the type inside the SEI decides routing.
        handleChatRoomSei(data);
    }

    public void dispatchSei(SeiMessage sei) {
        for (Map.Entry<String, List<JsonListener>> entry : subscribers.entrySet()) {
            // Matches on exact string equality, so a null or unknown type reaches no subscriber.
            if (entry.getKey().equals(sei.type)) {
                for (JsonListener listener : entry.getValue()) {
                    listener.onJsonMessage(sei.type, sei.data);
                }
            }
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean is) {
        if (avEntered) {
            // Rebinds with the last accepted info, because the callback carries no seat list.
            updateSeatStreams(currentInfo);
        }
    }

    @Override
    @CallSuper
    public void onSwitchRole(int code, String msg) {
        Logger2.getReporter()
                .report("收到角色切换通知", "BaseChatRoomLogic", "onSwitchRole code:" + code + ",msg:" + msg);
    }

    /**
     * TRTC进房回调
     */
    @Override
    @CallSuper
    public void onEnter(long result, String errorMsg) {
        Logger2.info("BaseChatRoomLogic", "onAVEnterRoom , code:" + result + " msg:" + errorMsg);
        if (result == 0) {
            avEntered = true;
        } else {
            Logger2.getReporter().report("收到TRTC音视频进房失败通知", "BaseChatRoomLogic",
                    "onAVEnterRoom fail, code:" + result + " msg:" + errorMsg);
        }
    }

    @Override
    @CallSuper
    public void onExit(int code) {
        Logger2.info("BaseChatRoomLogic", "onAVExitRoom reason:" + code);
        avEntered = false;
    }

    public abstract void applyBizEvent(int code, ChatRoomBizInfo info);

    public void addListener(ModuleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ModuleListener listener) {
        listeners.remove(listener);
    }

    public void handleChatRoomSei(byte[] bytes) {
        // With no listeners, volume is never parsed. With several listeners, the volume SEI is
        // parsed once for each of them.
        SeiMessage sei = SeiParser.parseSei(bytes);
        if (listeners != null) {
            for (ModuleListener listener : listeners) {
                if ("chat_room".equals(sei.type)) {
                    final VolumeSei volumeSei = SeiUtil.parseVolumeSei(sei.data);
                    if ("volume".equals(volumeSei.subType)) {
                        listener.onTimeChanged(volumeSei.uid, volumeSei.volume);
                    }
                }
            }
        }
        // Runs for every SEI, including chat_room volume messages already handled above.
        dispatchSei(sei);
    }

    public void updateSeatStreams(ChatRoomBizInfo info) {
        Logger2.debug("BaseChatRoomLogic", "updateSeatListStreamState");
        // Returns quietly on null info, a null seat list or a null controller, so it is fine to
        // call before any info arrives.
        if (info == null) {
            return;
        }
        List<AudienceSeatInfo> seatInfoList = info.audienceSeatList;
        if (seatInfoList == null) {
            return;
        }

        if (roomController == null) {
            return;
        }

        for (AudienceSeatInfo seatInfo : seatInfoList) {
            if (seatInfo.chatUser == null) {
                continue;
            }

            // Seats with no user or with a uid of 0 or less are skipped; the uid is then sent to
            // RoomController as a decimal string.
            if (seatInfo.chatUser.uid <= 0) {
                continue;
            }
            final String remoteUserId = String.valueOf(seatInfo.chatUser.uid);
            if (roomController.isStreaming(remoteUserId)) {
                // The view stays null when no provider is set or it finds nothing, and
                // bindRemoteView still receives it.
                ViewGroup view = null;
                if (videoViewProvider != null) {
                    view = videoViewProvider.findViewGroup(remoteUserId);
                }
                // The volume parameter is applied before the view is bound, for each user the
                // controller reports as streaming.
                roomController.setRemoteParam(remoteUserId, volume);
                roomController.bindRemoteView(remoteUserId, view);
                Logger2.getReporter().report("订阅麦上观众音视频流", "BaseChatRoomLogic", "remote user id : " + remoteUserId);
            }

        }
    }

    public boolean isAnchor() {
        if (currentInfo != null) {
            // chatRoomState 1 means chat room mode; with no info yet, this returns false.
            return currentInfo.chatRoomState == 1;
        }
        return false;
    }

    public void reportError(String from, int code, String msg) {
        toastHelper.showToast(from + ", code:" + code + ",msg:" + msg);
    }

    public final boolean dispatchCustomMessage(ChatRoomBizInfo newInfo) {
        // Null info counts as not in chat room state on either side.
        boolean wasAnchor = currentInfo != null && currentInfo.chatRoomState == 1;
        boolean isAnchor = newInfo != null && newInfo.chatRoomState == 1;
        // XOR fires only on a change. Example: state 1 to 1 does nothing, and state 1 to null
        // switches to normal mode and sends onMuteChanged(false).
        if (wasAnchor ^ isAnchor) {
            updateRoomStatus(isAnchor, newInfo);

            for (ModuleListener listener : listeners) {
                if (isAnchor) {
                    listener.onMuteChanged(true);
                } else {
                    listener.onMuteChanged(false);
                }
            }
        }
        // The result is the new state, not whether a switch happened.
        return isAnchor;
    }

    public void updateRoomStatus(boolean isAnchorMode, ChatRoomBizInfo info) {
        if (isAnchorMode) {
            roomStatus.a(RoomStatusInterface.AnchorLiveMode.CHAT_ROOM);
            // Uses the chatRoomId field, not info; onBizEvent has already copied it from the same
            // non-null info.
            roomStatus.b("link_mic_id", chatRoomId);
        } else {
            roomStatus.a(RoomStatusInterface.AnchorLiveMode.NORMAL);
            // Leaving chat room mode clears link_mic_id to an empty string.
            roomStatus.b("link_mic_id", "");
        }
    }

    public void setVideoViewProvider(ViewProvider videoViewProvider) {
        this.videoViewProvider = videoViewProvider;
    }

    public void sendJsonMessage(String type, JSONObject data) {
        if (roomController != null) {
            roomController.sendCommand(type, data);
        }
    }

    public void addSubscriber(String type, JsonListener listener) {
        // Adds to the existing list for this type, or starts a new one; duplicates are kept, so a
        // listener added twice is called twice.
        List<JsonListener> listenerList = subscribers.get(type);
        if (listenerList == null) {
            listenerList = new ArrayList<>();
        }
        listenerList.add(listener);
        subscribers.put(type, listenerList);
    }

    @Override
    public ToastHelper getToast() {
        return toastHelper;
    }

    @Override
    public RoomService getAudioControl() {
        if (dataStore == null) {
            // Fetched once and cached; later calls reuse the stored service.
            dataStore = locator.getService(RoomService.class);
        }
        return dataStore;
    }

    @Override
    public LiveController getSession() {
        // Looked up on every call, without caching.
        return locator.getService(LiveController.class);
    }

    @Override
    public long getRoomId() {
        // Returns 0 when the service, its live info, or that info's roomInfo is null.
        return liveRoomService == null || liveRoomService.getLiveInfo() == null || liveRoomService.getLiveInfo().roomInfo == null ? 0 : liveRoomService.getLiveInfo().roomInfo.roomId;
    }
}
