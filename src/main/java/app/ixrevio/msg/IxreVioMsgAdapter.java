/*
 * Feeds the floating chat list. Live-room messages arrive through MsgListListener and gift events
 * through GiftOverObserver. Both are converted to ChatMessage and added to the pending priority
 * queue rather than to the list. After register, ScrollToLatestTask runs every 300 ms through
 * TaskScheduler: it moves one pending message into items and scrolls to it, unless
 * ScrollStateListener has recorded a recent drag. items backs getItemCount and binding.
 */
package app.ixrevio.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.pages.room.events.GiftOverEvent;
import com.tencent.ilive.pages.room.floatwin.msg.IxreVioMsgView;

import app.live.api.log.Logger3;
import app.common.TaskScheduler;
import app.live.LiveRoomApi;
import app.live.model.LiveMessage;
import app.report.click.ClickReporter;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.live.framework.event.bus.EventBusHelper;
import e.n.e.La.c.d.b.holder.GiftViewHolder;
import e.n.e.La.c.d.b.holder.MessageViewHolder;
import app.live.ids2.RLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

public class IxreVioMsgAdapter extends RecyclerView.Adapter implements TaskScheduler.LifecycleListener {

    /**
     * Ordered by ChatMessage.compareTo, so the highest msgType leaves first. A gift (2) queued
     * after a chat line (0) is still shown before it.
     */
    public Queue<ChatMessage> pending;
    /**
     * The rows the RecyclerView shows. It grows through flushOneItem and through MsgListListener's
     * backlog drain.
     */
    public List<ChatMessage> items;
    public RecyclerView recyclerView;
    public Logger3 logger;
    public LiveRoomApi msgSource;
    public IxreVioMsgView.OnFoldChangeListener listener;
    /**
     * ScrollStateListener sets this on a drag, and ScrollToLatestTask clears it two seconds after
     * the last drag. While it is set, new items do not pull the list down.
     */
    public boolean userScrolling = false;
    /**
     * Starts true. MsgListListener passes it to the fold listener with its first batch and then
     * clears it.
     */
    public boolean autoScroll = true;
    public long lastScrollTime;
    public Runnable scrollTask = new ScrollToLatestTask(this);
    public RecyclerView.OnScrollListener scrollListener = new ScrollStateListener(this);

    public LiveRoomApi.MessageListener msgListener = new MsgListListener(this);

    /**
     * Weak keys let owners that are no longer referenced drop out of the set. Each entry marks an
     * owner that already has a GiftOverObserver.
     */
    private final Set<LifecycleOwner> observedOwners = Collections.newSetFromMap(new WeakHashMap<LifecycleOwner, Boolean>());

    public IxreVioMsgAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        pending = new PriorityQueue<>();
        items = new ArrayList<>();
        this.recyclerView.setHasFixedSize(true);
        // Attaches the drag tracker that ScrollToLatestTask consults.
        this.recyclerView.setOnScrollListener(scrollListener);
        // logger stays null without a config, and every log call below checks for that.
        if (LyricManager.getInstance().getConfig() != null) {
            logger = LyricManager.getInstance().getConfig().getService(Logger3.class);
        }
    }

    /**
     * Static bridges let the listener and task classes reach this adapter's members.
     */
    public static ChatMessage convertGift(IxreVioMsgAdapter adapter, GiftOverEvent giftOverEvent) {
        return adapter.convertGift(giftOverEvent);
    }

    public static boolean isAutoScroll(IxreVioMsgAdapter adapter) {
        return adapter.autoScroll;
    }

    public static boolean flushOne(IxreVioMsgAdapter adapter) {
        return adapter.flushOneItem();
    }

    public static boolean isUserScrolling(IxreVioMsgAdapter adapter) {
        return adapter.userScrolling;
    }

    public static long getLastScrollTime(IxreVioMsgAdapter adapter) {
        return adapter.lastScrollTime;
    }

    public static List getItems(IxreVioMsgAdapter adapter) {
        return adapter.items;
    }

    public static RecyclerView getRecyclerView(IxreVioMsgAdapter adapter) {
        return adapter.recyclerView;
    }

    public static Runnable getScrollTask(IxreVioMsgAdapter adapter) {
        return adapter.scrollTask;
    }

    public static IxreVioMsgView.OnFoldChangeListener getFoldListener(IxreVioMsgAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions map to type 0, the plain text holder.
        if (position < 0 || position >= items.size()) {
            return 0;
        }
        return items.get(position).getMsgType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 0 shows nick and text, and type 1 shows the text only. Gift holders get the nick,
        // the text field, the icon URL and the count.
        if (position >= 0 && position < items.size()) {
            if (holder instanceof MessageViewHolder) {
                if (items.get(position).getMsgType() == 0) {
                    ((MessageViewHolder) holder).bindMessage(items.get(position).getNickName(), items.get(position).getTextContent());
                } else if (items.get(position).getMsgType() == 1) {
                    ((MessageViewHolder) holder).bindContent(items.get(position).getTextContent());
                }
            } else if (holder instanceof GiftViewHolder) {
                ChatMessage message = items.get(position);
                ((GiftViewHolder) holder).bind(message.getNickName(), message.getTextContent(), message.getGiftUrl(), message.getGiftNum());
            }

        }

        // Reported for every bind, including positions outside the list.
        ClickReporter.getInstance().report(holder, position, getItemId(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 gets the gift layout. Types 0 and 1, and any other type, share the text holder.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RLayout.layout_acnhor_gift_msg_content, null);
            return new GiftViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(RLayout.layout_acnhor_text_msg_content, null);
        return new MessageViewHolder(view);

    }

    public static Queue getPending(IxreVioMsgAdapter adapter) {
        return adapter.pending;
    }

    public static boolean setUserScrolling(IxreVioMsgAdapter adapter, boolean userScrolling) {
        adapter.userScrolling = userScrolling;
        return userScrolling;
    }

    /**
     * Detaches only the live-room message listener. Gift observers and the scroll loop are not
     * touched here.
     */
    public void unregister() {
        if (msgSource != null) {
            msgSource.removeMessageListener(msgListener);
        }
    }

    public static boolean setAutoScroll(IxreVioMsgAdapter adapter, boolean autoScroll) {
        adapter.autoScroll = autoScroll;
        return autoScroll;
    }

    // Moves one pending message into the list, dropping the oldest 100 once it grows past 300
    public final boolean flushOneItem() {
        // pos is the size before adding. For example, with 301 items the add makes 302 and the
        // loop removes the first 100, leaving 202. A full refresh follows because every position
        // shifted. Below that size, a single insert at pos is notified. Returns false when nothing
        // is pending.
        boolean ret = false;
        if (pending.size() > 0) {
            ChatMessage message = pending.poll();
            int pos = items.size();
            items.add(message);
            if (pos > 300) {
                for (int i = 0; i < 100; i++) {
                    items.remove(0);
                }
                notifyDataSetChanged();
            } else {
                notifyItemInserted(pos);

            }
            ret = true;
        }
        return ret;
    }

    public static long setLastScrollTime(IxreVioMsgAdapter adapter, long lastScrollTime) {
        adapter.lastScrollTime = lastScrollTime;
        return lastScrollTime;
    }

    public static ChatMessage convertMsg(IxreVioMsgAdapter adapter, LiveMessage liveMessage) {
        return adapter.convertMsg(liveMessage);
    }

    public void register(IxreVioMsgView.OnFoldChangeListener listener) {
        this.listener = listener;
        // The message source is looked up once and kept. If LyricManager has no source or services
        // yet, a later register call tries again.
        if (msgSource == null) {
            LyricSource liveRoomSource = LyricManager.getInstance().getSource();
            if (liveRoomSource != null && liveRoomSource.getServices() != null) {
                msgSource = liveRoomSource.getServices().getService(LiveRoomApi.class);
            }
        }
        if (msgSource != null) {
            msgSource.addMessageListener(msgListener);
        }
        subscribeGiftEvents();
        // Cancelling first keeps a single 300 ms scroll loop even when register is called again.
        TaskScheduler.cancel(this, scrollTask);
        TaskScheduler.scheduleDelayed(this, scrollTask, 300);
    }

    /**
     * Observes gift events for every lifecycle owner currently known to the bus. Each owner gets
     * at most one observer.
     */
    public final void subscribeGiftEvents() {
        for (LifecycleOwner lifecycleOwner : EventBusHelper.getInstance().getOwnerMap().keySet()) {
            // Set.add returns false for owners seen before, so they are skipped. Owners that join
            // the bus later are picked up only on a later call.
            if (!observedOwners.add(lifecycleOwner)) {
                continue;
            }
            EventBusHelper.getInstance().observe(lifecycleOwner, new GiftOverObserver(this), GiftOverEvent.class);
        }
    }

    public final ChatMessage convertGift(GiftOverEvent giftOverEvent) {
        ChatMessage chatMessage = new ChatMessage();
        // The sender name goes into the nick field and the receiver name into the text field,
        // which GiftViewHolder receives as its second argument.
        chatMessage.setNickName(giftOverEvent.senderName);
        chatMessage.setTextContent(giftOverEvent.receiverName);
        chatMessage.setGiftUrl(giftOverEvent.giftUrl);
        chatMessage.setGiftNum(giftOverEvent.giftCount);
        chatMessage.setMsgType(2);
        return chatMessage;
    }

    public final ChatMessage convertMsg(LiveMessage liveMessage) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setNickName(liveMessage.header.nickName);
        // Source type 1 becomes chat (0), 2 becomes gift (2), and 5 becomes system text (1). Any
        // other type returns null, which MsgListListener drops.
        switch (liveMessage.type) {
            case 1:
                chatMessage.setMsgType(0);
                // Only items of type 1 set the text. With several such items the last one wins,
                // and other item types are only logged.
                for (LiveMessage.MessageItem item : liveMessage.body.items) {
                    if (item.type == 1) {
                        chatMessage.setTextContent(item.text.text);
                    } else if (logger != null) {
                        logger.e("IxreVioMsgAdapter", "data with unresolved type!!" + " ");
                    }
                }
                break;
            case 2:
                chatMessage.setMsgType(2);
                chatMessage.setTextContent(liveMessage.flags.giftName);
                chatMessage.setGiftUrl(liveMessage.flags.logoUrl);
                chatMessage.setGiftNum(liveMessage.flags.itemCount);
                break;
            case 5:
                chatMessage.setMsgType(1);
                chatMessage.setTextContent(liveMessage.text);
                break;
            default:
                if (logger != null) {
                    logger.e("IxreVioMsgAdapter", "not support msg type:" + liveMessage.type);
                }
                return null;
        }

        if (logger != null) {
            logger.i("IxreVioMsgAdapter", "recive msg:" + chatMessage);
        }
        return chatMessage;
    }
}
