/*
 * Tracks who is in a link-mic session and turns the controller's state changes into per-member
 * events. bindContext takes the controller and event sender from the context and registers this
 * object as the controller's state listener. While the context is not ready, each state change is
 * forwarded raw to every observer. Once it is ready, notify events are diffed against memberMap:
 * new users trigger onAvInfoWithView, users who left trigger onAvInfo, memberMap is updated, and
 * observers are told. memberMap is the only state kept between events, so the diffs depend on
 * events arriving in order.
 */
package live.sytato;

import android.content.Context;
import android.view.ViewGroup;

import app.sytato.avinfo.SytaToAvInfo;
import app.sytato.avinfo.SytaToAvListener;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.linkmicdata.SytaToUser;
import live.sytato.listener.ContextAware;
import live.sytato.listener.SytaToContext;
import live.sytato.listener.SytaToObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SytaToService implements ContextAware, SytaToStateListener {
    /**
     * Passed with every add event. It is never assigned in this class, so it stays null unless set
     * from outside.
     */
    public ViewGroup container;
    public SytaToAvListener eventSender;
    public SytaToContext context;
    /**
     * Must be assigned before any state change arrives, because the dispatch and notify loops
     * iterate it directly.
     */
    public List<SytaToObserver> observers;
    public SytaToApi controller;

    /**
     * Maps uid to user for the members accepted from the last handled notify event; every diff is
     * computed against it.
     */
    public Map<Long, SytaToUser> memberMap = new HashMap();

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 初始上下文
     */
    @Override
    public void bindContext(SytaToContext context) {
        // A null context is stored, but the method returns before touching controller and
        // eventSender, so both keep their earlier values.
        this.context = context;
        if (this.context == null) {
            return;
        }
        controller = context.getSytaToController();
        eventSender = context.getEventSender();
        if (controller != null) {
            // After this call the controller invokes onSytaToStateChanged on this object.
            controller.addSytaToStateListener(this);
        }
    }

    /**
     * 分发连麦时的用户及从的状态
     *
     * @param firstRequest true 初始化的数据，连麦状态分发
     */
    public final void dispatchLinkStates(boolean firstRequest, SytaToStateListener.SytaToStateInfo stateInfo) {
        // Every observer gets the media info before any observer gets the status info. Either part
        // may be absent, and an absent part is skipped.
        if (stateInfo != null) {
            if (stateInfo.mediaInfo != null) {
                for (SytaToObserver observer : observers) {
                    observer.onStateEvent(firstRequest, stateInfo.mediaInfo);
                }
            }
            if (stateInfo.statusInfo != null) {
                for (SytaToObserver observer : observers) {
                    observer.onLinkEvent(firstRequest, stateInfo.statusInfo);
                }
            }
        }
    }

    /**
     * 监听连麦状态的变化
     */
    @Override
    public void onSytaToStateChanged(boolean isFirstRequest, SytaToStateListener.SytaToStateInfo stateInfo) {
        // Until the context reports ready, every state, including a first request, is forwarded
        // unfiltered. The context must already be bound, or this line throws.
        if (!context.isReady()) {
            dispatchLinkStates(isFirstRequest, stateInfo);
            return;
        }
        // Once the context is ready, initial snapshots are only logged and never touch memberMap.
        if (isFirstRequest) {
            context.getLogger().d("SytaToBizService", "onStateChange isFirstRequest");
            return;
        }
        int eventType = stateInfo.eventType;
        // Only notify events reach the member diff; any other event type is dropped.
        if (eventType == SytaToStateListener.SytaToEventType.LINK_MIC_EVENT_NOTIFY.ordinal()) {
            handleLinkEvent(stateInfo);
        }
    }


    /**
     * 连麦成功，连麦过程中，事件的变化处理
     */
    public final void handleLinkEvent(SytaToStateListener.SytaToStateInfo eventInfo) {
        SytaToLinkingState linkingState = controller.getLinkingState();
        int type = controller.getSytaToType();
        // Both diffs read memberMap before removeMembers or syncMembers change it, so this order
        // must be kept. Example: with memberMap {1,2} and users {2,3}, added is [3] and left is
        // [1].
        Map<Long, SytaToUser> newMembers = toMemberMap(eventInfo);
        List<SytaToUser> newAddedMembers = diffNewMembers(newMembers, eventInfo.userList.linkingUsers);
        List<SytaToUser> leftedMembers = diffLeftMembers(newMembers);

        if (linkingState == SytaToLinkingState.LINGKING) {
            removeMembers(leftedMembers, type);
            syncMembers(type, newAddedMembers, eventInfo);
            // 同步新旧事件
            if (newAddedMembers != null && newAddedMembers.size() > 0) {
                for (SytaToObserver observer : observers) {
                    observer.onMembersAdded(type, newAddedMembers);
                }
            }
            if (leftedMembers != null && leftedMembers.size() > 0) {
                for (SytaToObserver observer : observers) {
                    observer.onMembersRemoved(type, leftedMembers);
                }
            }
            return;
        }
        // Outside LINGKING, observers get the left list even when it is empty. memberMap is kept
        // as it is, and no av-info events are sent.
        for (SytaToObserver observer : observers) {
            observer.onMembersRemoved(type, leftedMembers);
        }

    }

    public final void syncMembers(int sytaToType, List<SytaToUser> newAddedMembers, SytaToStateListener.SytaToStateInfo data) {
        // Type 0 keeps at most one member. Example: with {A} known and {A,B} arriving, only B gets
        // an event and memberMap becomes {B}. When nothing was added, memberMap stays as
        // removeMembers left it.
        if (sytaToType == 0) {
            // 只保留第一个新增用户
            if (newAddedMembers.size() > 0) {
                SytaToUser member = newAddedMembers.get(0);
                sendMemberEvent(sytaToType, member);
                memberMap.clear();
                memberMap.put(member.uid, member);
            }
        } else {
            if (newAddedMembers.size() > 0) {
                for (SytaToUser m : newAddedMembers) {
                    sendMemberEvent(sytaToType, m);
                }
            }
            // Other types rebuild memberMap from the full event list, so a repeated uid keeps its
            // last entry.
            memberMap.clear();
            for (SytaToUser m : data.userList.linkingUsers) {
                memberMap.put(m.uid, m);
            }
        }
    }

    /**
     * 发送用户加入事件
     */
    public void sendMemberEvent(int sytaToType, SytaToUser member) {
        // Null members are skipped; container may be null and is passed as is.
        if (member == null) {
            return;
        }

        SytaToAvInfo info = new SytaToAvInfo();
        info.sytaToType = sytaToType;
        info.roomId = member.roomId;
        info.uid = member.uid;
        if (eventSender != null) {
            eventSender.onAvInfoWithView(info, container);
        }
    }

    /**
     * 发送用户删除事件
     */
    public void sendMemberRemoved(int sytaToType, SytaToUser member) {
        // member must be non-null here, since its fields are read directly.
        SytaToAvInfo info = new SytaToAvInfo();
        info.sytaToType = sytaToType;
        info.roomId = member.roomId;
        info.uid = member.uid;
        if (eventSender != null) {
            eventSender.onAvInfo(info);
        }
    }

    public final void removeMembers(List<SytaToUser> leftedMembers, int type) {
        // 移除离开的用户
        if (leftedMembers.size() > 0) {
            for (SytaToUser member : leftedMembers) {
                sendMemberRemoved(type, member);
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the key set. The effect equals removing the uid key.
                Iterator<Long> iterator = memberMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Long key = iterator.next();
                    if (key.longValue() == member.uid) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public final Map<Long, SytaToUser> toMemberMap(SytaToStateListener.SytaToStateInfo eventInfo) {
        Map<Long, SytaToUser> newMembers = new HashMap();
        if (eventInfo.userList.linkingUsers.size() > 0) {
            for (SytaToUser member : eventInfo.userList.linkingUsers) {
                // userList and linkingUsers must be non-null. A repeated uid keeps the last member.
                newMembers.put(member.uid, member);
            }
        }
        return newMembers;
    }

    /**
     * 比较新增用户，过滤掉已经存在的用户
     */
    public List<SytaToUser> diffNewMembers(Map<Long, SytaToUser> newMemberMap, List<SytaToUser> newList) {
        // With no linking users nothing counts as new, even when memberMap is empty.
        if (newMemberMap.size() <= 0) {  // 没有成员时返回空列表
            return new ArrayList<>();
        }
        // With no known members, the event's own list is returned, duplicates included, rather
        // than the deduplicated map values.
        if (memberMap.size() <= 0) {
            if (newList == null) {
                return new ArrayList<>();
            }
            return newList;
        }

        List<SytaToUser> diffMembers = new ArrayList<>();

        // Added members come out in HashMap order, not in the event's list order.
        for (Long key : newMemberMap.keySet()) {
            if (!memberMap.containsKey(key)) {
                diffMembers.add(newMemberMap.get(key));
            }
        }

        return diffMembers;
    }

    /**
     * 比较离开用户，过滤掉本次不存在的老用户
     */
    public List<SytaToUser> diffLeftMembers(Map<Long, SytaToUser> newMemberMap) {
        List<SytaToUser> diffMembers = new ArrayList<>();

        if (memberMap.size() <= 0) {
            return diffMembers;
        }

        // An empty event means every known member has left.
        if (newMemberMap.size() <= 0) {
            for (Long key : memberMap.keySet()) {
                // 同步删除不在新增列表中的用户
                diffMembers.add(memberMap.get(key));
            }
        } else {
            for (Long key : memberMap.keySet()) {
                if (!newMemberMap.containsKey(key)) {
                    // 同步删除不在新增列表中的用户
                    diffMembers.add(memberMap.get(key));
                }
            }
        }

        return diffMembers;
    }
}
