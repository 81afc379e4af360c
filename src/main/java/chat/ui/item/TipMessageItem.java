/*
 * Shows a tip as one TextView with a fixed text color and sets its text to the message content. A
 * recycled view is reused only when its type tag matches this item's type.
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

public class TipMessageItem extends ChatItemViewHolder {
    public TipMessageItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
    }

    @Override
    public View createView(Context context, View layout, ViewGroup parent) {
        TextView tv = null;
        if (layout != null) {
            Integer type = (Integer) layout.getTag(ViewIds.tag_item_type);
            // The tag is set only on TextViews built below, so a match means the cast holds.
            if (type != null && type.intValue() == getMessageType()) {
                tv = (TextView) layout;
                tv.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            }
        }
        // Color, spacing, padding, bold type, shadow and background are set only here at creation,
        // and a reused view keeps them.
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            tv.setTextColor(-1);
            tv.setLineSpacing(0.0f, 1.15f);
            tv.setPadding(DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f), DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 2.0f));
            tv.setTextSize(2, 14.0f);
            tv.setTypeface(null, 1);
            tv.setShadowLayer(1.0f, 0.0f, 0.5f, Integer.MIN_VALUE);
            tv.setBackgroundResource(DrawableIds.chat_msg_bg);
            tv.setTag(ViewIds.tag_item_type, Integer.valueOf(getMessageType()));
        }
        // The content is shown as given and replaces a recycled view's earlier text.
        String sanitized = message.content;
        TextTruncator.sanitize(sanitized);
        tv.setText(sanitized);
        return tv;
    }
}
