/*
 * Mutable record of one event query result: its name, occurrence count, tag, timestamp and whether
 * it has been sent. The constructor fills all five fields at once, and each field is public and
 * also has a getter and setter.
 */
package com.tencent.odk.client.repository.vo;

/**
 * 事件记录
 */
public class EventRecord {

    /**
     * 事件名称
     */
    public String name;

    /**
     * 事件发生次数
     */
    public int count;

    /**
     * 上报的事件的标签
     */
    public String tag;

    /**
     * 事件的时间戳
     */
    public long timestamp;

    /**
     * 该事件是否发送过
     */
    public boolean sent = false;

    /**
     * 构建事件查询结果记录
     */
    public EventRecord(String name, int count, String tag, long timestamp, boolean sent) {
        this.name = name;
        this.count = count;
        this.tag = tag;
        this.timestamp = timestamp;
        // The sent argument overwrites the false default, so a record built here takes its sent
        // status only from the caller.
        this.sent = sent;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSent() {
        return sent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

}
