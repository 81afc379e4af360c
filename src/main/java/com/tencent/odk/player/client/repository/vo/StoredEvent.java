package com.tencent.odk.player.client.repository.vo;

/**
 * The data object for event.
 */
public class StoredEvent {

    public String name;

    public int type;

    public String content;

    public long timestamp;

    /**
     * This initializer never survives, because the only constructor always sets sent from its
     * argument.
     */
    public boolean sent = false;

    public StoredEvent(String name, int type, String content, long timestamp, boolean sent) {
        this.name = name;
        this.type = type;
        this.content = content;
        this.timestamp = timestamp;
        // Goes through the overridable setter, so a subclass overriding setSent also sees the
        // constructor's value.
        setSent(sent);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public boolean getSent() {
        return sent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
