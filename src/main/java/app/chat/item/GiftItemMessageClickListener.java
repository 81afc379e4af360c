/*
 * Reports a click on the view, then passes the sender info of the item's message to its chat
 * component; unlike GiftItemClickListener, it logs nothing.
 */
package app.chat.item;

import android.view.View;

import app.report.click.ClickReporter;

public class GiftItemMessageClickListener implements View.OnClickListener {
    public final GiftChatItem item;

    public GiftItemMessageClickListener(GiftChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        GiftChatItem.getItemChatComponent(item).sendOnClickItemMessageNormal(GiftChatItem.getItemMessage(item).sender.senderInfo);

    }
}
