/*
 * Binds one chat row into an inflated layout: the sender's name, then text taken from each content
 * entry, all in a single TextView. A recycled view is reused only when its type tag matches this
 * item's type; otherwise a new row is inflated and tagged. The name prefix gets bold, clickable
 * and colored spans, using a different color when the sender's uin equals the logged-in uid. Once
 * content has been built, cachedContent can hold it and show it again on later binds until the
 * item is marked fresh.
 */
package chat.ui.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponent.datastruct.CircleImageView;

import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.res.ids2.ChatLayoutIds;
import app.res.ids2.ViewIds;
import app.text.SafeLinkMovementMethod;
import app.text.TextTruncator;

public class ChatMessageItem extends ChatItemViewHolder {
    /**
     * Filled from the message TextView's message_item_tag at the end of a full build. When it is
     * non-null and the item is not fresh, createView shows it directly and skips rebuilding.
     */
    public SpannableString cachedContent;

    public ChatMessageItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
    }

    @Override
    public ChatMessage getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof ChatMessageItem) {
            ChatMessageItem temp = (ChatMessageItem) o;
            // Equal only when both messages are non-null and equal, so two distinct items with
            // null messages are never equal.
            if (!(temp.message == null || this.message == null || !temp.message.equals(this.message))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View createView(Context context, View layout, ViewGroup parent) {
        if (layout != null) {
            Integer type = (Integer) layout.getTag(ViewIds.tag_item_type);
            // A missing tag or a different message type discards the recycled view, so rows of
            // another type are never rebound with this layout.
            if (type == null || type.intValue() != getMessageType()) {
                layout = null;
            }
        }
        if (layout == null) {
            this.adapter.getLogger().e("MessageItem", "getView: convertView is null, need create");
            layout = View.inflate(context, ChatLayoutIds.listitem_chat_msg, null);
            layout.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            layout.setTag(ViewIds.tag_item_type, Integer.valueOf(getMessageType()));
        }
        StringBuilder sb;
        TextView tvMsg = (TextView) layout.findViewById(ViewIds.msg_content_tw);
        if (this.message != null && this.message.sender.nickname != null) {
            // A non-zero viewType forces one rebuild: fresh becomes true and viewType is reset to
            // 0, so the following bind can use the cache again.
            if (this.viewType == 0) {
                this.fresh = false;
            } else {
                this.fresh = true;
                this.viewType = 0;
            }
            // Cleared first because the name and contents are added with append below.
            tvMsg.setText(null);
            String trim = this.message.sender.nickname.trim();
            sb = new StringBuilder("");
            sb.append(trim);
            sb.append(": ");
            SpannableString span = new SpannableString(sb);
            TextView tvName = (TextView) layout.findViewById(ViewIds.msg_name_tw);
            tvName.setTextColor(-855638017);
            // With no login info the default color stays. Otherwise, a sender uin equal to the
            // logged-in uid switches to the own-message color.
            if (!(this.adapter.getLoginService().getLoginInfo() == null || this.message.sender.senderInfo.uin != this.adapter.getLoginService().getLoginInfo().uid)) {
                tvName.setTextColor(-13767005);
            }
            useWhiteNameColor();
            tvMsg.setTextColor(-1);
            int nameColor;
            // Reuse the previously built content unless the item was marked for refresh.
            if (!this.fresh && this.cachedContent != null) {
                tvMsg.setText(this.cachedContent);
                return layout;
            }
            // All three spans cover the whole "name: " prefix. For the nickname "Ann" that is
            // indices 0 to 5.
            span.setSpan(new StyleSpan(1), 0, sb.length(), 17);
            span.setSpan(new ChatItemViewHolder.GiftNameSpan(this.message, sb.toString(), this.chatComponent), 0, sb.length(), 17);
            if (useWhiteNameColor()) {
                nameColor = -1;
            } else if (this.adapter.getLoginService().getLoginInfo() != null && this.message.sender.senderInfo.uin == this.adapter.getLoginService().getLoginInfo().uid) {
                nameColor = -13767005;
            } else {
                nameColor = -855638017;
            }
            span.setSpan(new ForegroundColorSpan(nameColor), 0, sb.length(), 17);
            tvMsg.append(span);
            tvMsg.setMovementMethod(SafeLinkMovementMethod.getInstance());
            tvMsg.setLongClickable(false);
            this.adapter.getLogger().d("MessageItem", "getView: name is " + span.toString());
            // With no content entries only the name is shown. The method returns before the cache
            // is read and before the face view is hidden.
            if (this.message.body == null || this.message.body.contents == null || this.message.body.contents.size() == 0) {
                this.adapter.getLogger().d("MessageItem", "getView: return  " + span.toString());
                return layout;
            }
            useWhiteNameColor();
            BackgroundColorSpan chatContentBackgroundColorSpan = new BackgroundColorSpan(0);
            int size = this.message.body.contents == null ? 0 : this.message.body.contents.size();
            for (int i = 0; i < size; i++) {
                // Entries without avatar info add nothing. For the rest, the url string is
                // appended after the name.
                ChatMessage.AvatarInfo avatarInfo = this.message.body.contents.get(i).avatar;
                if (avatarInfo != null) {
                    String content = avatarInfo.url;
                    TextTruncator.sanitize(content);
                    SpannableString span1 = new SpannableString(content);
                    span1.setSpan(chatContentBackgroundColorSpan, 0, span1.length(), 17);
                    tvMsg.append(span1);
                }
            }
            // The tag is read into the cache and then cleared, so a recycled TextView does not
            // pass the same value on to another item.
            this.cachedContent = (SpannableString) tvMsg.getTag(ViewIds.message_item_tag);
            tvMsg.setTag(ViewIds.message_item_tag, null);
        } else {
            tvMsg.setText(null);
        }
        ((CircleImageView) layout.findViewById(ViewIds.msg_face)).setVisibility(8);
        return layout;
    }

    public final boolean useWhiteNameColor() {
        return false;
    }
}
