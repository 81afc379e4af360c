/*
 * Builds and fills the list row for a gift chat message. createView reuses a recycled row when its
 * tag holds a ViewHolder; otherwise it inflates listitem_gift_msg and caches its four child views
 * in a new ViewHolder under R.id.gift_item_type. It then shows the sender's trimmed nickname, a
 * content line built from string resources and the gift name, the gift bitmap and the colored
 * count. The static accessors let the two click listener classes read the item's adapter, message
 * and chat component. equals compares items by message.
 */
package app.chat.item;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponentAdapter;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.GiftChatItemData;

import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.live.ui.chat.view.R;

/**
 * 功能描述： 礼物气泡管理类
 */
public class GiftChatItem extends ChatItemViewHolder {

    /**
     * Log tag, set to "GiftChatItem" in the constructor.
     */
    public final String tag;

    /**
     * Caches the row's child views so a recycled row skips findViewById; it is stored as a view
     * tag under R.id.gift_item_type.
     */
    public class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView contentView;
        public TextView countView;
    }

    public GiftChatItem(ChatMessage msg, ChatComponentImpl component) {
        super(msg, component);
        tag = "GiftChatItem";
    }

    // 供点击监听器读取条目的状态
    public static ChatComponentAdapter getAdapter(GiftChatItem item) {
        return item.adapter;
    }

    /**
     * getMessage and getItemMessage both return the item's message, and getChatComponent and
     * getItemChatComponent both return its chat component.
     */
    public static ChatMessage getMessage(GiftChatItem item) {
        return item.message;
    }

    public static ChatComponent getChatComponent(GiftChatItem item) {
        return item.chatComponent;
    }

    public static ChatMessage getItemMessage(GiftChatItem item) {
        return item.message;
    }

    public static ChatComponent getItemChatComponent(GiftChatItem item) {
        return item.chatComponent;
    }

    /**
     * 按消息判断两个条目是否相同
     */
    @Override
    public boolean equals(Object o) {
        // The same object is always equal; two distinct items are equal only when both hold
        // non-null messages that are equal, so two items with null messages are unequal.
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        }

        if (o instanceof GiftChatItem) {
            GiftChatItem that = (GiftChatItem) o;
            if (that.message != null && this.message != null
                    && that.message.equals(this.message)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public View createView(Context context, View convertView, ViewGroup parent) {
        Log.d(tag, "GiftChatItem getView ");
        View view = null;
        ViewHolder viewHolder = null;

        // A recycled row is reused only when its R.id.gift_item_type tag is a ViewHolder; any
        // other row is ignored and a new one is inflated.
        if (convertView != null) {
            Object viewTag = convertView.getTag(R.id.gift_item_type);
            if (viewTag != null && viewTag instanceof ViewHolder) {
                view = convertView;
                viewHolder = (ViewHolder) viewTag;
            }
        }
        // 初始化控件
        if (view == null) {
            adapter.getLogger().e(tag, "convertView = null, need get new");
            view = View.inflate(context, R.layout.listitem_gift_msg, null);

            // 设置 view 的尺寸
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            // WRAP_CONTENT in both directions, typed for an AbsListView parent.
            view.setLayoutParams(layoutParams);

            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.msg_name_tw);
            viewHolder.contentView = (TextView) view.findViewById(R.id.msg_content_tw);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.gift_icon_iv);
            viewHolder.countView = (TextView) view.findViewById(R.id.gift_num_tv);
            view.setTag(R.id.gift_item_type, viewHolder);
        }

        // 填充控件
        if (viewHolder != null) {
            // When a nickname is present, GiftItemMessageClickListener replaces this listener
            // below; otherwise this one stays on the name view.
            viewHolder.nameView.setOnClickListener(new GiftItemClickListener(this));
        }

        // Without a message or nickname, the name, content, icon and count are not set, so a
        // recycled row keeps whatever it showed before.
        if (message != null && message.sender.nickname != null) {
            adapter.getLogger().e(tag, "do show work");

            // 设置发送者名字
            String userName = message.sender.nickname.trim();
            viewHolder.nameView.setText(userName);

            viewHolder.nameView.setOnClickListener(new GiftItemMessageClickListener(this));

            // The gift data must hold exactly three items in this order: name text, bitmap, count
            // text. The casts throw ClassCastException if the types differ, and any other size
            // leaves content, icon and count unset.
            if (message.giftData != null && message.giftData.items.size() == 3) {
                GiftChatItemData.TextItem giftName = (GiftChatItemData.TextItem) message.giftData.items.get(0);
                GiftChatItemData.BitmapItem giftResId = (GiftChatItemData.BitmapItem) message.giftData.items.get(1);
                GiftChatItemData.TextItem giftCount = (GiftChatItemData.TextItem) message.giftData.items.get(2);

                // 设置内容
                StringBuilder stringBuilder = new StringBuilder(context.getString(R.string.send_gift_text));
                // For an anonymous message the content reads send_gift_text, then extra.message,
                // then open_gift_text, then the gift name; otherwise send_gift_text comes directly
                // before the gift name.
                if (message.extra != null && message.extra.isAnonymous) {
                    stringBuilder.append(message.extra.message);
                    stringBuilder.append(context.getString(R.string.open_gift_text));
                }

                stringBuilder.append(giftName.text);
                viewHolder.contentView.setText(stringBuilder);

                BitmapDrawable drawable = new BitmapDrawable(giftResId.bitmap);

                viewHolder.iconView.setImageDrawable(drawable);
                // The count takes both its text and its color from the third gift item.
                viewHolder.countView.setText(giftCount.text);
                viewHolder.countView.setTextColor(giftCount.color);

            }
        }

        return view;
    }
}
