/*
 * Shows a plain chat line as one styled TextView. The text is "nickname:content", or just the
 * content when the nickname is empty. A recycled view is reused only when its type tag matches.
 */
package chat.ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;

import app.common.DisplayUtils;
import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.res.ids2.DrawableIds;
import app.res.ids2.ViewIds;
import app.text.TextTruncator;

public class TextMessageItem extends ChatItemViewHolder {
    public TextMessageItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
    }

    @Override
    public View createView(Context context, View layout, ViewGroup parent) {
        TextView tv = null;
        if (layout != null) {
            Integer type = (Integer) layout.getTag(ViewIds.tag_item_type);
            // The tag check means the recycled view is a TextView built below, so the cast holds.
            if (type != null && type.intValue() == getMessageType()) {
                tv = (TextView) layout;
                tv.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            }
        }
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            // A non-zero message count is used as the text color, and zero falls back to the
            // default color. This runs only for new views, so a reused view keeps the color of the
            // message it was built for.
            if (this.message.count != 0) {
                tv.setTextColor(this.message.count);
            } else {
                tv.setTextColor(-855638017);
            }
            tv.setLineSpacing(0.0f, 1.15f);
            tv.setPadding(DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f), DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f));
            tv.setTextSize(2, 14.0f);
            tv.setTypeface(null, 1);
            tv.setShadowLayer(1.0f, 0.0f, 0.5f, Integer.MIN_VALUE);
            tv.setBackgroundResource(DrawableIds.chat_msg_bg);
            tv.setTag(ViewIds.tag_item_type, Integer.valueOf(getMessageType()));
        }
        String str = this.message.sender.nickname;
        // Example: nickname "Ann" and content "hi" give "Ann:hi", while a null or empty nickname
        // gives "hi".
        if (TextUtils.isEmpty(str)) {
            str = this.message.content;
        } else {
            str = str + ":" + this.message.content;
        }
        TextTruncator.sanitize(str);
        tv.setText(str);
        return tv;
    }
}
