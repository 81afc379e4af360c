/*
 * Holds one live-room message as plain public fields: sender and display data at the top, then a
 * protocol header, a body of items and extras, and a flags block. The nested classes are inner
 * (non-static) classes, so each one holds a reference to its LiveMessage. Outside this class they
 * must be created through an instance, as in outer.new MessageItem().
 */
package app.live.model;

import app.live.api.sdk.message.MessageExtInfo;

import java.util.ArrayList;

public class LiveMessage
{
    /**
     * 1 chat, 2 gift, 4 system notice, 5 follow notice.
     */
    public int type;
    public int level;
    public int priority;
    public String text;
    public String nickName;
    public String avatarUrl;
    public long sendTime;
    public int status;
    public String channel;
    /**
     * header, body and flags are created with each message, so they stay non-null unless
     * reassigned.
     */
    public MessageHeader header = new MessageHeader();
    public MessageBody body = new MessageBody();
    public MessageFlags flags = new MessageFlags();
    public String chatId;
    public String extraText;
    public String roomId;
    public String programId;
    public MessageExtInfo extInfo;

    /**
     * Returns "" when the body or items list is null or empty, or when the first item is null.
     * text itself is not checked. It is set on construction, but a reassigned null would fail
     * here.
     */
    public String getFirstUserName()
    {
        if ((body == null) || (body.items == null) || (body.items.size() == 0)) {
            return "";
        }
        MessageItem item = body.items.get(0);
        if (item == null) {
            return "";
        }
        return item.text.text;
    }

    public class MessageFlags
    {
        public String pageUrl;
        public boolean isVisible;
        public String giftName;
        public String message;
        public int itemCount;
        public boolean isFollowed;
        public int type;
        public long timestamp;
        public boolean isAnonymous;
        public String logoUrl;
        public String nickname;
        public int level;
        public long uin;

        public MessageFlags() {}
    }

    public class MessageHeader
    {
        public String cmd;
        public String signature;
        public String sessionId;
        public int version;
        public String seq;
        public long uid;
        public String nickName;
        public String logo;
        public String qunNick;
        public String businessUid;
        public long clientType;
        public int level;

        /**
         * Holds -1 until a return code is assigned.
         */
        public int retCode = -1;

        public MessageHeader() {}
    }

    public class MessageBody
    {
        /**
         * getFirstUserName reads only the first item's text.text.
         */
        public ArrayList<LiveMessage.MessageItem> items = new ArrayList<>();
        /**
         * QualityMessageHandler scans these for id 233, which holds a decimal send timestamp.
         */
        public ArrayList<LiveMessage.MessageExtra> extras = new ArrayList<>();

        public MessageBody() {}
    }

    /**
     * type 1 is a text element (text), type 2 an image element (sender.imageUrl).
     */
    public class MessageItem
    {
        public int type;
        /**
         * Both parts are built for every item, whatever its type, through the enclosing
         * LiveMessage instance.
         */
        public LiveMessage.UserName text = new LiveMessage.UserName();
        public LiveMessage.SenderInfo sender = new LiveMessage.SenderInfo();

        public MessageItem() {}
    }

    public class UserName
    {
        public String text;

        public UserName() {}
    }

    public class SenderInfo
    {
        public String imageUrl;

        public SenderInfo() {}
    }

    public class MessageExtra
    {
        public int id;
        public byte[] value;
        public String appid;
        public int size;

        public MessageExtra() {}
    }
}
