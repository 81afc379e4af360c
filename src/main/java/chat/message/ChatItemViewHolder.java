/*
 * Abstract base for chat list rows: it holds the message being shown, the chat component and the
 * adapter taken from it, and a fresh flag. getView delegates to the subclass's createView and then
 * clears fresh, so a subclass can tell its first build from later rebinds. GiftNameSpan is a
 * clickable span that passes the message sender's info to the chat component when tapped.
 */
package chat.message;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;

/**
 * ListView视图复用的 ViewHolderItem <br/>
 * <p>
 * - ViewHolderItem把ListView适配器中对不同视图(View)都拥有的一些属性字段、视图和方法给抽象出来 <br/>
 *
 * @see ChatMessage
 */
public abstract class ChatItemViewHolder {
    public ChatMessage message;
    public boolean fresh;   // 刚创建的标记为刷新，之后显示的标记为非刷新
    public final ChatComponentAdapter adapter;
    public int viewType = 0;
    public long startTime = 0;
    public ChatComponent chatComponent;

    public ChatItemViewHolder(ChatMessage message, ChatComponent chatComponent) {
        // The adapter is read once here and kept final; a null chatComponent makes this
        // constructor throw.
        this.adapter = chatComponent.getChatComponentAdapter();
        this.message = message;
        this.fresh = true;
        this.chatComponent = chatComponent;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public int getMessageType() {
        // -1 marks a holder with no message.
        if (message != null) return message.msgType;
        else return -1;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public View getView(Context context, View convertView, ViewGroup parent) {
        View v = createView(context, convertView, parent);
        // fresh is cleared only after createView returns, so createView still sees true on its
        // first call.
        fresh = false;
        return v;
    }

    public abstract View createView(Context context, View convertView, ViewGroup parent);

    public static class GiftNameSpan extends ClickableSpan {
        public String spanText;
        public ChatMessage message;
        public ChatComponent chatComponent;

        public GiftNameSpan(ChatMessage message, String spanText, ChatComponent chatComponent) {
            this.spanText = spanText;
            this.message = message;
            this.chatComponent = chatComponent;
        }

        @Override
        public void onClick(View widget) {
            // Reads message.sender.senderInfo at click time, so the sender profile's info must be
            // set by then.
            chatComponent.sendOnClickItemMessageNormal(message.sender.senderInfo);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The span text is drawn in the paint's link color without an underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
