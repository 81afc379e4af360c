/*
 * Buffers incoming chat messages in two lists by speed: messages marked non-constant go to the
 * front of one, all others to the end of the other. fetchMessages takes all of each list that
 * reports status 2; otherwise it takes a small batch that favours non-constant messages.
 * fetchAllMessages takes everything, non-constant first.
 */
package e.n.e.wb.chat.manager;

import android.util.Log;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilive.uicomponent.chatcomponent.policy.LimitLinkedList;

import chat.message.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {

    public LimitLinkedList<ChatMessage> constMessages = new LimitLinkedList<>(1000L, 50);

    public LimitLinkedList<ChatMessage> nonConstMessages = new LimitLinkedList<>(1000L, 50);

    //1>添加消息
    public void addMessage(ChatMessage message) {
        if (message == null) {
            return;
        }
        // Non-constant messages are inserted at index 0, so the newest of them comes out first; a
        // null speedInfo counts as constant.
        if (message.speedInfo != null && message.speedInfo.msgSpeed == MsgSpeed.NON_CONST) {
            nonConstMessages.add(0, message);
        } else {
            constMessages.add(message);
        }
    }

    //2>获取消息
    public List<ChatMessage> fetchMessages() {
        int constStatus = constMessages.getListStatus();
        int nonConstStatus = nonConstMessages.getListStatus();
        Log.d("MessageManager", "ConstListStatus : " + constStatus + " NonConstListStatus : " + nonConstStatus);
        List<ChatMessage> messages = new ArrayList<>();
        // If only one list is at status 2, only that list is fetched and the other waits.
        if (nonConstStatus == 2 || constStatus == 2) {
            if (nonConstStatus == 2) {
                messages.addAll(nonConstMessages.tranArrayList(nonConstMessages.size()));
            }
            if (constStatus == 2) {
                messages.addAll(constMessages.tranArrayList(constMessages.size()));
            }
        } else {
            messages.addAll(fetchBalanced(nonConstMessages, constMessages));
        }
        return messages;
    }

    public boolean hasMessages() {
        return (constMessages.size() + nonConstMessages.size()) > 0;
    }

    //3>全部刷出来
    public List<ChatMessage> fetchAllMessages() {
        List<ChatMessage> messages = new ArrayList<>();
        messages.addAll(nonConstMessages.tranArrayList(nonConstMessages.size()));
        messages.addAll(constMessages.tranArrayList(constMessages.size()));
        return messages;
    }

    public final List<ChatMessage> fetchBalanced(LimitLinkedList<ChatMessage> nonConstMessages, LimitLinkedList<ChatMessage> constMessages) {
        List<ChatMessage> mixMessages = new ArrayList<>();
        int scale;
        // Batch size grows with the backlog: 5 queued gives 1, 12 gives 2, and 40 gives 3
        // messages.
        if (nonConstMessages.size() + constMessages.size() >= 30) {
            scale = 3;
        } else if (nonConstMessages.size() + constMessages.size() >= 10) {
            scale = 2;
        } else {
            scale = 1;
        }
        // Reads the fields rather than the parameters, which name the same lists when called from
        // fetchMessages.
        mixMessages.addAll(this.nonConstMessages.tranArrayList(scale));
        // Constant messages fill whatever the non-constant list left; with scale 3 and one
        // non-constant message returned, remain is 2.
        int remain = scale - mixMessages.size();
        mixMessages.addAll(this.constMessages.tranArrayList(remain));
        return mixMessages;
    }

}
