package com.tencent.odk.player.client.storage;

/**
 * One event in the local store: its row id (-1 until stored), the event JSON, its state (1
 * waiting, 2 sending), how often it was sent, when it was made, the in-memory index that maps it to
 * its row before the id is known, and its tag (the event type).
 */
public class StoredEvent {
    public long id;
    public String content;
    public int status;
    public int sendCount;
    public long timestamp;
    public int index;
    public String tag;

    public StoredEvent(long id, String content, int status, int sendCount, long timestamp) {
        this.id = id;
        this.content = content;
        this.status = status;
        this.sendCount = sendCount;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public long getEventId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEventType() {
        return tag;
    }
}
