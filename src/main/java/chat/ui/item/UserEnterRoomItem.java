/*
 * Shows a room-entry line in an inflated row layout: the sender's trimmed nickname, made clickable
 * and colored, followed by a fixed entry suffix. A recycled view is reused only if its type tag
 * matches. The label container always has its click listener removed and is hidden on every bind.
 */
package chat.ui.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;

import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.res.ids2.ChatLayoutIds;
import app.res.ids2.ViewIds;
import app.text.SafeLinkMovementMethod;
import app.text.TextTruncator;

public class UserEnterRoomItem extends ChatItemViewHolder {
    public UserEnterRoomItem(ChatMessage message, ChatComponentImpl chatComponent) {
        super(message, chatComponent);
        // fresh is set here at construction, and createView never reads or clears it.
        this.fresh = true;
    }

    @Override
    public View createView(Context context, View layout, ViewGroup parent) {
        if (layout != null) {
            Integer type = (Integer) layout.getTag(ViewIds.tag_item_type);
            if (type == null || type.intValue() != getMessageType()) {
                layout = null;
            }
        }
        if (layout == null) {
            layout = View.inflate(context, ChatLayoutIds.listitem_user_enter_room_msg, null);
            layout.setLayoutParams(new AbsListView.LayoutParams(-2, -2));
            layout.setTag(ViewIds.tag_item_type, Integer.valueOf(getMessageType()));
        }
        // Color, bold type and shadow are reapplied on every bind, so a reused row never keeps
        // another item's styling.
        TextView tvName = (TextView) layout.findViewById(ViewIds.msg_content_tw);
        tvName.setTextColor(-855638017);
        tvName.setTypeface(null, 1);
        tvName.setShadowLayer(1.0f, 0.0f, 0.5f, Integer.MIN_VALUE);
        // The nickname must be non-null here, since it is trimmed without a check.
        String nickName = this.message.sender.nickname.trim();
        TextTruncator.sanitize(nickName);
        tvName.setTextSize(2, 14.0f);
        // An empty trimmed nickname leaves the text unset, so a reused row keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(nickName)) {
            SpannableString span = new SpannableString(nickName + " 进入直播间");
            // The spans cover the nickname only. For "Ann" that is indices 0 to 3, which leaves
            // the suffix plain and not clickable.
            span.setSpan(new ChatItemViewHolder.GiftNameSpan(this.message, nickName, this.chatComponent), 0, nickName.length() + 0, 17);
            span.setSpan(new ForegroundColorSpan(-855638017), 0, nickName.length() + 0, 17);
            tvName.setMovementMethod(SafeLinkMovementMethod.getInstance());
            tvName.setLongClickable(false);
            tvName.setText(span);
        }
        View qqVipAndUserLableContainer = layout.findViewById(ViewIds.msg_label_container);
        ImageView qqVipLabelIv = (ImageView) layout.findViewById(ViewIds.msg_qq_label_iv);
        TextView userLabelTv = (TextView) layout.findViewById(ViewIds.msg_user_label_tv);
        userLabelTv.setTypeface(null, 1);
        userLabelTv.setShadowLayer(1.0f, 0.0f, 0.5f, Integer.MIN_VALUE);
        // The listener is cleared and the container hidden on every bind, so no listener from an
        // earlier use of a recycled row survives.
        qqVipAndUserLableContainer.setOnClickListener(null);
        qqVipAndUserLableContainer.setVisibility(8);
        return layout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof UserEnterRoomItem) {
            UserEnterRoomItem temp = (UserEnterRoomItem) o;
            // Matches only another UserEnterRoomItem whose message is non-null and equal, so null
            // messages never compare equal across distinct items.
            if (!(temp.message == null || this.message == null || !temp.message.equals(this.message))) {
                return true;
            }
        }
        return false;
    }
}
