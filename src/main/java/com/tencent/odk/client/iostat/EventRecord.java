package com.tencent.odk.client.iostat;

/**
 * One event on its way to the server: its store row id (-1 until stored), the event JSON, its
 * state in the store (1 waiting, 2 sending), how often it was sent, when it was made, and the
 * in-memory index that maps it to its row before the id is known.
 */
public class EventRecord {
    public long id;
    public String content;
    public int status;
    public int sendCount;
    public long timestamp;
    public int index;
    /**
     * The value the dispatcher attaches to the record (the event's index).
     */
    public long duration;

    public EventRecord(long id, String content, int status, int sendCount, long timestamp) {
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The event JSON as it is sent.
     */
    public String toJson() {
        return content;
    }
}
