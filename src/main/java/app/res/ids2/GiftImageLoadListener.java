/*
 * Builds a gift message's display data once its gift image finishes loading. The data holds the
 * gift name, the image and a count such as " x3", and is stored on the message as giftData. If
 * loading fails, the bundled default gift drawable takes the image's place; started and cancelled
 * loads change nothing.
 */
package app.res.ids2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.GiftChatItemData;

import app.image2.ImageLoadingListener;
import chat.message.ChatMessage;

public class GiftImageLoadListener implements ImageLoadingListener {
    public final ChatComponentImpl chatComponent;
    public final ChatMessage message;

    public GiftImageLoadListener(ChatComponentImpl chatComponent, ChatMessage message) {
        this.chatComponent = chatComponent;
        this.message = message;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    /**
     * Fallback path: the default drawable is decoded from the resources of the chat component's
     * root view context, so that view must exist by the time loading fails.
     */
    @Override
    public void onLoadingFailed(String uri, View view, String failReason) {//加载失败，使用默认的资源图片
        GiftChatItemData messageData = new GiftChatItemData();
        GiftChatItemData.TextItem textItem = new GiftChatItemData.TextItem();
        textItem.setText(message.extra.giftName);
        // Opaque white, as an ARGB color int.
        textItem.setColor(0xffffffff);
        messageData.addItem(textItem);

        GiftChatItemData.BitmapItem bitmapItem = new GiftChatItemData.BitmapItem();
        bitmapItem.setBitmap(BitmapFactory.decodeResource(ChatComponentImpl.getRootView(chatComponent).getContext().getResources(),
                DrawableIds.ilive_gift_default));
        messageData.addItem(bitmapItem);
        GiftChatItemData.TextItem countItem = new GiftChatItemData.TextItem();
        // With itemCount 3 the text reads " x3"; the leading space separates it from the image.
        countItem.setText(" x" + message.extra.itemCount);
        countItem.setColor(0xffffe891);
        messageData.addItem(countItem);
        message.giftData = messageData;
        // The same seq value is set in both outcomes, so seq alone does not show whether the
        // default image was used.
        message.seq = -5999;
    }

    /**
     * Same three parts as the failure path, with the loaded bitmap in the middle.
     */
    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        GiftChatItemData messageData = new GiftChatItemData();
        GiftChatItemData.TextItem textItem = new GiftChatItemData.TextItem();
        textItem.setText(message.extra.giftName);
        textItem.setColor(0xffffffff);
        messageData.addItem(textItem);

        GiftChatItemData.BitmapItem bitmapItem = new GiftChatItemData.BitmapItem();
        bitmapItem.setBitmap(bitmap);
        messageData.addItem(bitmapItem);
        GiftChatItemData.TextItem countItem = new GiftChatItemData.TextItem();
        countItem.setText(" x" + message.extra.itemCount);
        countItem.setColor(0xffffe891);
        messageData.addItem(countItem);
        message.giftData = messageData;
        message.seq = -5999;
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {

    }
}
