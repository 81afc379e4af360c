/*
 * Removes chat rows that the message filter now rejects, by checking the rows already in the
 * adapter.
 */
package app.res.ids2;

import com.tencent.ilive.uicomponent.chatcomponent.ChatViewController;

import app.live.service.filter.MessageFilter;
import chat.message.ChatItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 * 过滤消息的回调
 */
public class MessageFilterCallback implements MessageFilter.MessageFilterListener {
    public final ChatViewController controller;

    public MessageFilterCallback(ChatViewController controller) {
        this.controller = controller;
    }


    @Override
    public void filterMessages() {
        // Before the chat list exists there is nothing to filter.
        if (ChatViewController.getChatAdapter(controller) == null) {
            return;
        }
        MessageFilter messageFilter = ChatViewController.getChatComponentAdapter(controller).getMessageFilter();
        // Matches are gathered first and removed in one call, so the index loop never sees the
        // list shrink and skip a row, and the list refreshes only once.
        List<ChatItemViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < ChatViewController.getChatAdapter(controller).getCount(); ++i) {
            ChatItemViewHolder itemViewHolder = (ChatItemViewHolder) ChatViewController.getChatAdapter(controller).getItem(i);
            // A row is removed only when it is type 1, was not sent by the logged-in user, and the
            // filter rejects its senderName and sender uin; the user's own messages always stay.
            if (itemViewHolder.getMessageType() == 1
                    && ChatViewController.getChatComponentAdapter(controller).getLoginService().getLoginInfo().uid != itemViewHolder.getMessage().sender.senderInfo.uin
                    && messageFilter.isFiltered(itemViewHolder.getMessage().senderName, itemViewHolder.getMessage().sender.senderInfo.uin)) {
                holders.add(itemViewHolder);
                ChatViewController.getChatComponentAdapter(controller).getLogger().i("ChatViewController",
                        "Filter exist message: " + itemViewHolder.getMessage().content
                                + "\n msdId = " + itemViewHolder.getMessage().senderName
                                + " speakerId = " + itemViewHolder.getMessage().sender.senderInfo.uin);
            }
        }
        ChatViewController.getChatAdapter(controller).removeItems(holders);
    }
}
