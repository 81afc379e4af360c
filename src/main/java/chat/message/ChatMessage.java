/*
 * Plain data holder for one chat message: type, sequence, sender, text, gift data and an extra
 * block of sender and gift fields. The nested classes are inner, not static, so each instance
 * needs an enclosing ChatMessage, as the field initializers here provide.
 */
package chat.message;

import com.tencent.ilive.uicomponent.chatcomponentinterface.model.GiftChatItemData;

import app.live.api.sdk.message.MessageExtInfo;

import java.util.ArrayList;

public class ChatMessage {

    public int seq;

    /**
     * sender, body, contentDetail and extra start non-null; giftData, speedInfo and the body's two
     * lists start null.
     */
    public SenderProfile sender = new SenderProfile();
    public ChatMessageBody body = new ChatMessageBody();

    public int msgType;
    /**
     * MessageManager reads msgSpeed here to pick the queue a message joins; a null value sends it
     * to the constant queue.
     */
    public MessageExtInfo speedInfo;

    public GiftChatItemData giftData;
    public String content;
    public String senderName;

    public int count;
    public MessageContent contentDetail = new MessageContent();

    public ChatMessageExtra extra = new ChatMessageExtra();

    public class ChatMessageExtra {
        public String message;
        public int type;
        public String pageUrl;
        public int level;
        public long timestamp;
        public String nickname;
        public long uin;
        public boolean isAnonymous;
        public boolean isVisible;
        public boolean isFollowed;
        public String logoUrl;

        public int giftId;
        public String giftName;
        public int itemCount;
    }

    public class SenderProfile {
        public String nickname;
        public int level;
        public String avatarUrl;
        public SenderInfo senderInfo;
    }

    public class MessageContent {
        public int index;
        public AvatarInfo avatar;
        public TextContent text = new TextContent();
    }

    public class TextContent {
        public String text;
    }

    public class ChatMessageBody {
        public ArrayList<MessageContent> contents;
        public ArrayList<ImageData> images;
    }

    public class ImageData {
        public byte[] imageBytes;
        public int imageType;
    }

    public class AvatarInfo {
        public String url;
    }
}
