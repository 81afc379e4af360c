/*
 * Keeps the chat list's rows as an ObservableList of item view holders and serves them to a
 * ListView. addMessage picks a holder for each incoming ChatMessage. The chat component's custom
 * item adapter gets the first chance; otherwise msgType selects one of the create methods, which
 * append the holder to items unless an equal item is already present. addMessage then calls
 * notifyDataSetChanged. getItemViewType numbers each holder's message type in the order the types
 * are first seen, and getViewTypeCount reports at least that many types. Rows are dropped from the
 * front with removeFirstItems or selectively with removeItems.
 */
package app.res.ids2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;

import app.common.ChineseNumberFormatter;
import app.common.DisplayUtils;
import app.common.ObservableList;
import app.common.TaskScheduler;
import app.report.click.ClickReporter;
import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.chat.item.GiftChatItem;
import app.chat.item.LandScapeChatItem;
import chat.ui.item.ChatMessageItem;
import chat.ui.item.ExtendedNoticeMessageItem;
import chat.ui.item.NoticeMessageItem;
import chat.ui.item.TextMessageItem;
import chat.ui.item.TipMessageItem;
import chat.ui.item.UserEnterRoomItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 聊天列表Adapter
 */
public class ChatAdapter extends BaseAdapter implements TaskScheduler.LifecycleListener {

    /**
     * Backing list for every row; a row's index here is its ListView position and also its item
     * id.
     */
    public final ObservableList<ChatItemViewHolder> items;
    public int maxCount = 3000;
    public Context context;
    public ChatComponentAdapter adapter;
    public ChatComponentImpl chatComponent;
    /**
     * msgType codes that addMessage has accepted, including ones whose create method returned
     * null; getViewTypeCount counts them.
     */
    public Set<Integer> viewTypes = new HashSet<>();
    /**
     * Holder message types in first-seen order; a type's index in this list is the view type
     * handed to the ListView.
     */
    private final List<Integer> typeOrder = new ArrayList<>();
    public long lastUpdateTime;
    /**
     * The room's anchor, set by ChatViewController when the list is made.
     */
    public long anchorId;

    /**
     * Nothing is added here; items starts empty, so getCount is 0 until addMessage runs.
     */
    public ChatAdapter(Context context, ChatComponentAdapter adapter, ChatComponentImpl chatComponent) {
        this.context = context;
        this.adapter = adapter;
        items = new ObservableList<>();
        this.chatComponent = chatComponent;
    }

    /**
     * Removes tasks scheduled with this adapter as their lifecycle owner.
     */
    public void startRefresh() {
        TaskScheduler.clear(this);
    }

    /**
     * Appends a tip row; if an equal item is already in the list, the new holder is returned but
     * not added.
     */
    public final ChatItemViewHolder createFollowAnchorItem(ChatMessage message) {
        adapter.getLogger().i("ChatAdapter", "FOLLOW_ANCHOR_MESSAGE " + message.content);
        TipMessageItem item = new TipMessageItem(message, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        items.add(item);
        return item;
    }

    public final ChatItemViewHolder createSystemItem(ChatMessage message) {
        NoticeMessageItem item = new NoticeMessageItem(message, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        // When the newest row has type 3 or 9, the codes addMessage sends to createUserEnterItem
        // and createSystemItem, that row is replaced rather than kept, so a run of such rows shows
        // only the latest one; e.g. enter, system, enter leaves just the last enter row.
        if (items.size() > 0) {
            ChatItemViewHolder lastItem = items.get(items.size() - 1);
            if (lastItem.getMessageType() == 3 || lastItem.getMessageType() == 9) {
                items.remove(items.size() - 1);
            }
        }
        items.add(item);
        return item;
    }

    public final ChatItemViewHolder createNoticeItem(ChatMessage msg) {
        ExtendedNoticeMessageItem item = new ExtendedNoticeMessageItem(msg, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        items.add(item);
        return item;
    }

    /**
     * Chooses the holder by orientation: portrait always gives a GiftChatItem; landscape gives a
     * LandScapeChatItem only when the component adapter allows flexible landscape items, and
     * otherwise returns null and adds nothing.
     */
    public final ChatItemViewHolder createLandscapeItem(ChatMessage message) {
        ChatItemViewHolder item;
        if (DisplayUtils.isPortrait(context)) {
            item = new GiftChatItem(message, chatComponent);
        } else if (adapter.isShowLandFlexibleChatItem()) {
            item = new LandScapeChatItem(message, chatComponent);
        } else {
            return null;
        }
        if (items.contains(item)) {
            return item;
        }
        items.add(item);
        return item;
    }

    public final ChatItemViewHolder createGiftItem(ChatMessage msg) {
        ChatItemViewHolder item = new TextMessageItem(msg, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        items.add(item);
        return item;
    }


    /**
     * A blank sender nickname is replaced with "-" on the message object itself before the row is
     * built, so anything else holding that message sees the change too.
     */
    public final ChatItemViewHolder createSpeakerItem(ChatMessage msg) {
        if (ChineseNumberFormatter.isBlank(msg.sender.nickname)) {
            msg.sender.nickname = "-";
        }
        ChatMessageItem item = new ChatMessageItem(msg, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        items.add(item);
        return item;
    }

    public final ChatItemViewHolder createUserEnterItem(ChatMessage msg) {
        // An empty nickname drops the message: it is logged as an error and null is returned, with
        // nothing added.
        if (TextUtils.isEmpty(msg.sender.nickname)) {
            adapter.getLogger().e("ChatAdapter", "addUserEnterMessage: name is null");
            return null;
        }
        UserEnterRoomItem item = new UserEnterRoomItem(msg, chatComponent);
        if (items.contains(item)) {
            return item;
        }
        // Same replacement rule as createSystemItem, so an enter row can displace a system row and
        // the reverse.
        if (items.size() > 0) {
            ChatItemViewHolder lastItem = items.get(items.size() - 1);
            if (lastItem.getMessageType() == 3 || lastItem.getMessageType() == 9) {
                items.remove(items.size() - 1);
            }
        }
        items.add(item);
        return item;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the holder's message type to a dense index. Example: rows with types 1, 3, 1, 9
        // give 0, 1, 0, 2, and typeOrder becomes [1, 3, 9]. A new type extends typeOrder the first
        // time it is looked up.
        int type = items.get(position).getMessageType();
        int index = typeOrder.indexOf(type);
        if (index < 0) {
            typeOrder.add(type);
            index = typeOrder.size() - 1;
        }
        return index;
    }

    /**
     * Uses the position as the id, so a row's id changes when rows before it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder builds or recycles the row view itself; the adapter then reports the
        // position, the recycled view and the id to ClickReporter.
        ChatItemViewHolder holder = (ChatItemViewHolder) getItem(position);
        View view = holder.getView(context, convertView, parent);
        ClickReporter.getInstance().onGetView(position, convertView, parent, getItemId(position));
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // With no types recorded yet, 1 is returned, since a ListView needs at least one view
        // type.
        if (viewTypes.size() == 0 && typeOrder.isEmpty()) {
            return 1;
        }
        // Takes the larger count, so the value covers every index getItemViewType has handed out,
        // each of which is below typeOrder.size().
        return Math.max(viewTypes.size(), typeOrder.size());
    }

    /**
     * Null messages are ignored.
     */
    public final void addMessage(ChatMessage message) {
        if (message == null) {
            return;
        }
        ChatItemViewHolder holder = null;
        // A holder from the custom item adapter is appended without the duplicate check and
        // without going through the msgType switch.
        if (chatComponent.getCustomItemAdapter() != null) {
            holder = chatComponent.getCustomItemAdapter().getCustomItem(message, chatComponent);
        }
        if (holder != null) {
            items.add(holder);
        } else {
            switch (message.msgType) {
                case 1:
                    holder = createSpeakerItem(message);
                    break;
                case 2:
                    holder = createLandscapeItem(message);
                    break;
                case 3:
                    holder = createUserEnterItem(message);
                    break;
                case 4:
                    holder = createGiftItem(message);
                    break;
                case 5:
                    holder = createFollowAnchorItem(message);
                    break;
                case 9:
                    holder = createSystemItem(message);
                    break;
                case 10:
                    holder = createNoticeItem(message);
                    break;
                // Unknown msgType codes are dropped before viewTypes is touched and without a
                // refresh.
                default:
                    return;
            }
        }
        // Recorded even when the chosen create method returned null or found a duplicate.
        viewTypes.add(message.msgType);
        // Only a non-null holder whose message has a sender and sender info gets setStartTime,
        // with that sender's uin.
        if (holder != null && message.sender != null && message.sender.senderInfo != null) {
            holder.setStartTime(message.sender.senderInfo.uin);
        }
        // Runs once per message, including when nothing was added.
        notifyDataSetChanged();
    }


    /**
     * Null entries are logged at debug level and skipped; every other message goes through
     * addMessage, so the list is refreshed once per message.
     */
    public void addMessages(Collection<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            if (message == null) {
                adapter.getLogger().d(ChatMessageItem.class.getSimpleName(), "message = null");
                continue;
            }
            addMessage(message);
        }
    }

    /**
     * Removes count rows from the head, with one refresh at the end; e.g. count 50 drops the 50
     * oldest rows.
     */
    public void removeFirstItems(int count) {
        for (int i = 0; i < count; i++) {
            items.removeFirst();
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter hides the field, hence this.items; the removal is followed by one refresh.
     */
    public void removeItems(List<ChatItemViewHolder> items) {
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

}
