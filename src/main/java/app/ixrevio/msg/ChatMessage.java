/*
 * Mutable record for one chat-list row: sender nick, text, type, gift icon URL and gift count. The
 * adapter uses msgType both as the RecyclerView view type and, through compareTo, as the
 * pending-queue priority. toString renders the fields in a JSON-like form that the adapter logs.
 */
package app.ixrevio.msg;

public class ChatMessage implements Comparable<ChatMessage> {
    public String nickName;
    public String textContent;
    public int msgType;
    public String giftUrl;
    public int giftNum;

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getTextContent() {
        return this.textContent;
    }

    @Override
    public String toString() {
        return "{\"msgType\":" + this.msgType + ",\"nickName\":\"" + this.nickName + "\",\"textContent\":\"" + this.textContent + "\",\"giftUrl\":\"" + this.giftUrl + "\",\"giftNum\":" + this.giftNum + "}";
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public void setMsgType(int i) {
        this.msgType = i;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setGiftNum(int i) {
        this.giftNum = i;
    }

    public String getGiftUrl() {
        return this.giftUrl;
    }

    @Override
    public int compareTo(ChatMessage tPChatMessage) {
        // The reversed subtraction puts higher types first. For example, gift.compareTo(chat) is 0
        // - 2 = -2, so a PriorityQueue polls the gift first. Equal types compare as 0, and
        // PriorityQueue keeps no arrival order among them.
        return tPChatMessage.getMsgType() - getMsgType();
    }
}
