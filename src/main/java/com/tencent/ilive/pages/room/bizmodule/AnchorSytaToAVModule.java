/*
 * Runs the anchor side of co-streaming. onPushLinkListChange diffs each pushed linking list
 * against sytaToUsers, opens a view through showSytaTo for each joining user, and closes one
 * through onSytaToUserChanged for each leaving user. It posts SytaToMediaEvent when the first user
 * arrives and when none remain. sytaToUsers, keyed by uid, is the state shared by the diff, the
 * dispatch methods and the report methods. onCreate looks up services and registers listeners,
 * onCreateView builds the panel, and onDestroy removes the listeners and scheduled tasks. Panel
 * ticks toggle audio mute, and a network notice is shown while linking.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.ilive.commonpages.room.basemodule.BaseSytaToAVModule;
import com.tencent.ilive.pages.room.events.SytaToMediaEvent;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilive.pages.room.events.OnComponentContentLoadEvent;
import com.tencent.ilivesdk.domain.factory.LiveCaseType;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import app.live.api.login.LoginService2;
import app.live.request.OnNetworkChangeListener;
import app.live.api.process.ProcessInfo;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.common.TaskScheduler;
import lib.live.service.domain.cases.InfoCase;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.linkmicdata.SytaToUser;
import app.sytato.avinfo.SytaToAvInfo;
import app.sytato.avinfo.SytaToAvListener;
import app.live.room.api.GiftResService;
import com.tencent.videolivekaibo.R;

import com.tencent.ilive.base.component.ComponentFactory;
import app.sytato.api.SytaToMediaInfo;
import app.sytato.api.SytaToPanel;
import app.room.adapter.AnchorSytaToAVRunnable;
import app.room.adapter.AnchorSytaToCallback;
import app.room.adapter.SytaToOppositeStatusObserver;
import app.room.adapter.SytaToStateChangeListener;
import app.room.adapter.MuteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 主播端的连麦模块
 */
public class AnchorSytaToAVModule extends BaseSytaToAVModule implements SytaToPanel.TickListener, OnNetworkChangeListener, TaskScheduler.LifecycleListener {

    /**
     * Current linked users keyed by uid. It can hold the anchor's own uid, which getOtherUserId
     * skips.
     */
    public Map<Long, SytaToUser> sytaToUsers = new HashMap<>();
    /**
     * Set in showSytaTo and used for the "timelong" duration in reportExitSytaToPk.
     */
    public long sytaToStartTime;

    /**
     * Flipped on every onTick before the mute request is sent. It is one flag for all users, not
     * one per uid.
     */
    public boolean muted = false;

    public InfoCase sytaToUserInfoCase;

    public SytaToPanel sytaToView;
    public SytaToApi sytaToPresenter;
    public SytaToAvListener sytaToStatePresenter;
    public GiftResService liveRoomService;
    public ToastHelper toast;
    public ProcessInfo sytaToManager;
    public ReportService reporter;
    public LoginService2 selfUserService;

    /**
     * Scheduled on every stopSytaTo call. TaskScheduler.unregister in onDestroy drops this
     * module's tasks.
     */
    public Runnable timeoutTask = new AnchorSytaToAVRunnable(this);

    /**
     * Kept so onDestroy removes the same instance that onCreate registered.
     */
    private SytaToStateChangeListener sytaToStateListener;

    @Override
    public void onLoadServices() {
        sytaToUserInfoCase = getUseCaseFactory().getCase(LiveCaseType.REQUEST_SYTATO_USERINFO);
    }

    @Override
    public void onCreateView() {
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(SytaToPanel.class);
        builder.setView(getRootView().findViewById(R.id.link_mic_slot));
        sytaToView = (SytaToPanel)builder.build();
        // This module receives onTick from the panel and uses it as the mute toggle.
        sytaToView.setTickListener(this);
        sytaToView.setCloseCallback(new AnchorSytaToCallback(this));

        // 设置连麦视图
        ViewGroup liveContainer = (ViewGroup)getRootView().getParent();
        // The video container is searched under the parent of the module's root view, not under
        // the root itself.
        sytaToView.setContainer((ViewGroup) liveContainer.findViewById(R.id.anchor_sytato_video_view));
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        subscribeOppositeStatus();
    }

    /**
     * Returns the first uid that differs from the logged-in uid, or 0 when the map is empty or
     * holds only self. For example, {self, 77} gives 77. With several other uids, HashMap order
     * decides which one comes first.
     */
    public long getOtherUserId(){
        Set<Long> anchors = sytaToUsers.keySet();
        for(Long id: anchors){
            if (!id.equals(selfUserService.getLoginInfo().uid)){
                return id.longValue();
            }
        }
        return 0L;
    }

    public void subscribeOppositeStatus() {
        getEventBus().subscribe(SytaToOppositeStatusEvent.class, new SytaToOppositeStatusObserver(this));
    }

    /**
     * Example: if showSytaTo ran 90000 ms ago, timelong is 90000. If showSytaTo never ran,
     * sytaToStartTime is 0 and the value is the whole current time in milliseconds.
     */
    public void reportExitSytaToPk(){
        if(reporter!=null){
            EventBuilder builder = reporter.newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("\u76f4\u64ad\u95f4");
            builder.setName("connect_micro_pk");
            builder.setMessage("\u8fde\u9ea6PK\u73a9\u6cd5\u754c\u9762");
            builder.setKey("exit");
            builder.setValue("\u9000\u51fa\u8fde\u9ea6pk\u754c\u9762");
            builder.addKeyValue("zt_str1", getOtherUserId());
            // Milliseconds since the latest showSytaTo.
            builder.addKeyValue("timelong", System.currentTimeMillis() - sytaToStartTime);

            builder.send();
        }

    }

    /**
     * Called from showSytaTo. The joining user is already in sytaToUsers by then, because
     * updateSytaToUsers fills the map before calling onUserJoin, so zt_str1 can name them.
     */
    public void reportEnterSytaTo(){
        if(reporter!=null){
            EventBuilder builder = reporter.newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("\u76f4\u64ad\u95f4");
            builder.setName("connect_micro_room");
            builder.setMessage("\u8fde\u9ea6\u754c\u9762");
            builder.setKey("in");
            builder.setValue("\u6210\u529f\u8fdb\u5165\u8fde\u9ea6\u72b6\u6001");
            builder.addKeyValue("zt_int1", 1);
            builder.addKeyValue("zt_str1", getOtherUserId());

            builder.send();
        }
    }

    public void reportSilentWarning(){
        if(reporter!=null){
            EventBuilder builder = reporter.newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("\u76f4\u64ad\u95f4");
            builder.setName("connect_micro_silent_warn");
            builder.setMessage("\u8fde\u9ea6\u754c\u9762\u4e0d\u8981\u9891\u7e41\u70b9\u51fb\u9759\u97f3\u63d0\u793a");
            builder.setKey("view");
            builder.setValue("\u63d0\u793a\u66dd\u5149");
            builder.addKeyValue("zt_int1", 1);
            // zt_int2 is 1 while muted and 2 otherwise; reportSilentClick uses the same coding.
            builder.addKeyValue("zt_int2", muted?1:2);
            builder.addKeyValue("zt_str1", getOtherUserId());

            builder.send();
        }
    }

    /**
     * 从收到的list中按uid建立用户表
     *
     * @param info SytaToStateInfo
     *
     * @return Map<Long, SytaToUser>
     */
    public final Map<Long, SytaToUser> buildUserMap(SytaToStateListener.SytaToStateInfo info) {
        // With duplicate uids in the list, the later entry wins. An empty list gives an empty map.
        Map<Long, SytaToUser> map = new HashMap<>();
        if (info.userList.linkingUsers.size() > 0) {
            for (SytaToUser user : info.userList.linkingUsers) {
                map.put(user.uid, user);

            }
        }
        return map;
    }

    /**
     * Order matters here. The start event is checked while sytaToUsers still holds the old state,
     * leaves are handled before the map is refilled, and the end event is checked last against the
     * final map.
     */
    public void onPushLinkListChange(SytaToStateListener.SytaToStateInfo info) {
        SytaToLinkingState linkingState = sytaToPresenter.getLinkingState();
        int sytaToType = sytaToPresenter.getSytaToType();
        getLog().i("SytaTo|AnchorSytaToAVModule", "连onPushLinkListChange--sytaToType=" + sytaToType + ";linkingState=" + linkingState);
        if (linkingState == SytaToLinkingState.LINGKING) {
            Map<Long, SytaToUser> map = buildUserMap(info);

            // Example with type nonzero: sytaToUsers {1,2} and a pushed list [2,3] give addList
            // [3] and delList [1]. No start event is posted because the map is not empty, user 1
            // leaves, the map becomes {2,3}, and only 3 joins.
            List<SytaToUser> addList = getNewUsers(map, info.userList.linkingUsers);
            List<SytaToUser> delList = getRemovedUsers(map);
            getLog().i("SytaTo|AnchorSytaToAVModule", "连麦列表change-LINK_MIC_EVENT_NOTIFY--addList=" + addList);
            getLog().i("SytaTo|AnchorSytaToAVModule", "连麦列表change-LINK_MIC_EVENT_NOTIFY--delList=" + delList);

            // Must run before updateSytaToUsers, because it posts only while sytaToUsers is
            // still empty.
            dispatchSytaToStart(addList, sytaToType);
            // 更新列表map
            removeSytaToUsers(delList, sytaToType);

            updateSytaToUsers(sytaToType, addList, info);
        } else {
            // Outside LINGKING, every known user gets onUserLeave and the map is cleared, so
            // dispatchSytaToEnd below posts the end event.
            stopSytaTo(sytaToType);
        }

        // Runs in both branches. In LINGKING it posts only when the refilled map is empty, for
        // example after a pushed empty list removed everyone.
        dispatchSytaToEnd(sytaToType);
    }

    /**
     * onUserLeave runs for every user before the map is cleared, so each one gets its view closed
     * and an exit report.
     */
    public final void stopSytaTo(int sytaToType) {
        if (sytaToUsers.size() > 0) {
            Set<Long> users = sytaToUsers.keySet();
            for (Long user : users) {
                onUserLeave(sytaToType, sytaToUsers.get(user));
            }
            sytaToUsers.clear();
        }

        // Scheduled even when the map was already empty, so every call queues timeoutTask.
        TaskScheduler.schedule(this, timeoutTask);
        //更新或者移除连麦状态提示
        sytaToView.showNotice(false, "");
    }

    @Override
    public void onShowChanged(boolean show) {
        super.onShowChanged(show);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // Services are looked up here. sytaToManager and sytaToPresenter are used at once without
        // a null check, so both must be present.
        sytaToPresenter = getServiceManager().findModule(SytaToApi.class);
        sytaToStatePresenter = getServiceManager().findModule(SytaToAvListener.class);
        liveRoomService = getServiceManager().findModule(GiftResService.class);
        sytaToManager = getServiceManager().findModule(ProcessInfo.class);
        toast = getServiceManager().findModule(ToastHelper.class);
        reporter = getServiceManager().findModule(ReportService.class);
        selfUserService = getServiceManager().findModule(LoginService2.class);
        // Registers this module with ProcessInfo; onDestroy removes it.
        sytaToManager.addListener(this);
        sytaToStateListener = new SytaToStateChangeListener(this);
        sytaToPresenter.addSytaToStateListener(sytaToStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registrations from onCreate. Clearing sytaToStateListener makes a second pass
        // skip that removal.
        if (sytaToManager != null) {
            sytaToManager.removeListener(this);
        }
        if (sytaToPresenter != null && sytaToStateListener != null) {
            sytaToPresenter.removeSytaToStateListener(sytaToStateListener);
            sytaToStateListener = null;
        }
        TaskScheduler.unregister(this);
    }

    public void reportSilentClick(boolean isMuted){
        if(reporter!=null){
            EventBuilder builder = reporter.newEvent();
            builder.setTag("room_page");
            builder.setSubCategory("\u76f4\u64ad\u95f4");
            builder.setName("connect_micro_silent");
            builder.setMessage("\u8fde\u9ea6\u754c\u9762\u9759\u97f3\u6309\u94ae");
            builder.setKey("click");
            builder.setValue("\u70b9\u51fb\u9759\u97f3\u6309\u94ae");
            builder.addKeyValue("zt_int1", 1);
            builder.addKeyValue("zt_int2", isMuted?1:2);
            builder.addKeyValue("zt_str1", getOtherUserId());

            builder.send();
        }

    }

    @Override
    public void onTick(long uid) {
        // Alternates on each call whatever the uid: the first tick asks to mute, the second to
        // unmute. If sytaToPresenter is null, the flag still flips but nothing is sent or
        // reported.
        muted = !muted;
        if (sytaToPresenter != null) {
            sytaToPresenter.muteAudio(uid, muted, new MuteCallback(this));
            reportSilentClick(muted);
        }
    }

    public final void updateSytaToUsers(int sytaToType, List<SytaToUser> addList, SytaToStateListener.SytaToStateInfo info) {
        //sytaToType为0时只取addList中第一个,否则按连麦列表全部更新
        if (sytaToType == 0) {
            // With type 0 and an empty addList, sytaToUsers keeps its previous contents.
            if (addList.size() > 0) {
                // Only the first added user is kept. For example, addList [5,6] leaves {5} in the
                // map and joins only 5; 6 is dropped.
                SytaToUser user = addList.get(0);
                sytaToUsers.clear();
                sytaToUsers.put(user.uid, user);
                onUserJoin(sytaToType, user);
            }
        } else {
            // Other types replace the map with the full pushed list, then call onUserJoin only for
            // the new users, so users already shown are not opened again.
            sytaToUsers.clear();
            for (SytaToUser user : info.userList.linkingUsers) {
                sytaToUsers.put(user.uid, user);
            }

            if (addList.size() > 0) {
                for (SytaToUser user : addList) {
                    onUserJoin(sytaToType, user);
                }
            }
        }
    }

    /**
     * @param avInfo 连麦信息
     */
    public void onSytaToUserChanged(SytaToAvInfo avInfo) {
        // Without a panel there is nothing to close, so the presenter is not notified either.
        if (sytaToView == null) {
            return;
        }
        if (sytaToStatePresenter != null) {
            sytaToStatePresenter.onAvInfo(avInfo);
        }
        // The close reuses the same conversion as showSytaTo. timelong in the following exit
        // report counts from the latest showSytaTo, so with several users it measures time since
        // the last join.
        SytaToMediaInfo sytaToMediaInfo = toMediaInfo(avInfo);

        //更新布局
        sytaToView.createSytaToView(false, sytaToMediaInfo);
        // 上报退出事件
        reportExitSytaToPk();
    }

    /**
     * Posts whenever the map is empty, including when it was already empty before this push, so
     * repeated non-linking pushes post repeated end events.
     */
    public final void dispatchSytaToEnd(int sytaToType) {
        if (sytaToUsers.size() == 0) {
            // 发送连麦结束事件
            SytaToMediaEvent event = new SytaToMediaEvent();
            event.started = false;
            event.sytaToType = sytaToType;
            getEventBus().post(event);
        }
    }

    public final void removeSytaToUsers(List<SytaToUser> delList, int sytaToType) {
        if (delList.size() > 0) {
            for (SytaToUser user : delList) {
                onUserLeave(sytaToType, user);
                //从linkMicUsers中移除离开的用户
                Set<Long> anchorUids = sytaToUsers.keySet();
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // key set. onUserLeave runs before this removal, so during its exit report the
                // leaving user is still in sytaToUsers.
                for (Iterator<Long> iterator = anchorUids.iterator(); iterator.hasNext(); ) {
                    long anchorUid = iterator.next();
                    if (anchorUid == user.uid) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Fires only on the change from no users to some, which is why it must run before
     * updateSytaToUsers.
     */
    public final void dispatchSytaToStart(List<SytaToUser> addList, int sytaToType) {
        if (sytaToUsers.size() == 0 && addList.size() > 0) {
            // 发送连麦开始事件
            SytaToMediaEvent event = new SytaToMediaEvent();
            event.started = true;
            event.sytaToType = sytaToType;
            getEventBus().post(event);
        }
    }

    /**
     * @param avInfo 连麦信息
     */
    public void onUserJoin(int sytaToType, SytaToUser avInfo) {
        // A null user is ignored.
        if (avInfo == null) {
            return;
        }

        SytaToAvInfo info = new SytaToAvInfo();
        info.sytaToType = sytaToType;
        info.roomId = avInfo.roomId;
        info.uid = avInfo.uid;
        // sequence is the current room's id from liveRoomService, not the joining user's room.
        info.sequence = liveRoomService.getLiveInfo().roomInfo.roomId;

        showSytaTo(info);
    }

    /**
     * user must be non-null. sequence is left at its default, unlike in onUserJoin.
     */
    public void onUserLeave(int sytaToType, SytaToUser user) {
        SytaToAvInfo info = new SytaToAvInfo();
        info.sytaToType = sytaToType;
        info.roomId = user.roomId;
        info.uid = user.uid;

        onSytaToUserChanged(info);
    }

    /**
     * Three cases. An empty pushed map gives an empty list. An empty sytaToUsers gives the pushed
     * list itself. Otherwise the result holds uids in the map that are not yet in sytaToUsers.
     */
    public List<SytaToUser> getNewUsers(Map<Long, SytaToUser> map, List<SytaToUser> users) {
        List<SytaToUser> addList;
        if (map.size() > 0) {
            if (sytaToUsers.size() > 0) {
                addList = new ArrayList<>();
                Set<Long> keys = map.keySet();
                for (Long key : keys) {
                    if (!sytaToUsers.containsKey(key)) {
                        addList.add(map.get(key));
                    }
                }
            } else {
                // This is the same list object, not a copy, and any duplicate uids in it remain.
                // buildUserMap collapsed them.
                addList = (users == null) ? new ArrayList<SytaToUser>() : users;
            }
        } else {
            addList = new ArrayList<>();
        }
        return addList;
    }

    public void showSytaTo(SytaToAvInfo avInfo) {
        if (sytaToView == null) {
            return;
        }
        // createSytaToView(true, ...) opens the view and returns its container, which is then
        // passed with avInfo to the state presenter.
        SytaToMediaInfo sytaToMediaInfo = toMediaInfo(avInfo);

        ViewGroup container = sytaToView.createSytaToView(true, sytaToMediaInfo);
        // The posted event names the panel by its simple class name.
        getEventBus().post(new OnComponentContentLoadEvent(sytaToView.getClass().getSimpleName()));
        if (sytaToStatePresenter != null) {
            sytaToStatePresenter.onAvInfoWithView(avInfo, container);
        }
        reportEnterSytaTo();
        //连麦开始时间
        sytaToStartTime = System.currentTimeMillis();
    }

    /**
     * An empty pushed map means every current user is removed. Otherwise only the users missing
     * from the map are removed. An empty sytaToUsers yields an empty list.
     */
    public List<SytaToUser> getRemovedUsers(Map<Long, SytaToUser> map) {
        List<SytaToUser> delUsers = new ArrayList<>();
        if (sytaToUsers.size() > 0) {
            if (map.size() > 0) {
                Set<Long> anchors = sytaToUsers.keySet();
                for (Long anchor : anchors) {
                    if (!map.containsKey(anchor)) {
                        delUsers.add(sytaToUsers.get(anchor));
                    }
                }
            } else {
                Set<Long> anchors = sytaToUsers.keySet();
                for (Long anchor : anchors) {
                    delUsers.add(sytaToUsers.get(anchor));
                }
            }
        }
        return delUsers;
    }

    public SytaToMediaInfo toMediaInfo(SytaToAvInfo avInfo) {
        SytaToMediaInfo sytaToMediaInfo = new SytaToMediaInfo();
        // A null avInfo yields a SytaToMediaInfo with default field values.
        if (avInfo == null) {
            return sytaToMediaInfo;
        }

        sytaToMediaInfo.roomId = avInfo.roomId;
        sytaToMediaInfo.businessUid = avInfo.businessUid;
        sytaToMediaInfo.sytaToSig = avInfo.sytaToSig;
        sytaToMediaInfo.sytaToType = avInfo.sytaToType;
        sytaToMediaInfo.uid = avInfo.uid;
        // enabled is copied from sytaToFlag.
        sytaToMediaInfo.enabled = avInfo.sytaToFlag;

        return sytaToMediaInfo;
    }

    @Override
    public void onNetWorkChange(boolean disconnect, boolean isWifi) {
        // The message changes only while LINGKING. isWifi is not read, and any call without
        // disconnect clears the message.
        if (sytaToPresenter.getLinkingState() == SytaToLinkingState.LINGKING) {
            if (disconnect) {
                sytaToView.showMessage(true, "网络异常，\n直播重连中...");
            } else {
                sytaToView.showMessage(false, "");
            }
        }
    }
}
