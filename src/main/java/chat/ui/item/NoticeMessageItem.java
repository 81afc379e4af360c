/*
 * Shows a notice as one styled TextView that is both the row and its content. A recycled view is
 * reused only when its type tag matches.
 */
package chat.ui.item;

import android.content.Context;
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

public class NoticeMessageItem extends ChatItemViewHolder {
    public NoticeMessageItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
    }

    @Override
    public View createView(Context context, View layout, ViewGroup parent) {
        TextView tvMsg = null;
        if (layout != null) {
            Integer type = (Integer) layout.getTag(ViewIds.tag_item_type);
            // A matching tag is set only on TextViews built below, so the cast holds. Its layout
            // params are reset to wrap content.
            if (type != null && type.intValue() == getMessageType()) {
                tvMsg = (TextView) layout;
                tvMsg.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            }
        }
        // Styling and the type tag are applied only when the view is created, and a reused view
        // keeps the style it got then.
        if (tvMsg == null) {
            tvMsg = new TextView(context);
            tvMsg.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            tvMsg.setTextColor(-3688);
            tvMsg.setLineSpacing(0.0f, 1.15f);
            tvMsg.setPadding(DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f), DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f));
            tvMsg.setTextSize(2, 14.0f);
            tvMsg.setTypeface(null, 1);
            tvMsg.setShadowLayer(1.0f, 0.0f, 0.5f, Integer.MIN_VALUE);
            tvMsg.setBackgroundResource(DrawableIds.chat_msg_bg);
            tvMsg.setTag(ViewIds.tag_item_type, Integer.valueOf(getMessageType()));
        }
        // The text is the message content as given, and it replaces whatever a recycled view
        // showed.
        String sanitized = message.content;
        TextTruncator.sanitize(sanitized);
        tvMsg.setText(sanitized);
        return tvMsg;
    }
}
