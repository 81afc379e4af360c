/*
 * Click handler for a GiftChatItem's name view: it reports the click, logs through the item's
 * adapter, and passes the message sender's info to the item's chat component.
 */
package app.chat.item;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * 功能描述： 点击监听器
 */
public class GiftItemClickListener implements View.OnClickListener {
    public final GiftChatItem item;

    public GiftItemClickListener(GiftChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        GiftChatItem.getAdapter(item).getLogger().i("GiftChatItem", "onClick");
        GiftChatItem.getChatComponent(item).sendOnClickItemMessageNormal(GiftChatItem.getMessage(item).sender.senderInfo);
    }
}
