/*
 * Plain mutable holder for one event entry: an event code, how the event is handled, a count, a
 * label and a detail string. The fields are public, and each setter only assigns its argument
 * without checking it.
 */
package com.tencent.odk.player.client.repository.vo;

import com.tencent.odk.client.repository.vo.EventHandleType;

public class EventRecord {
    public String eventCode;
    public EventHandleType handleType;
    public int count;
    public String label;
    public String detail;

    public String getEventCode() {
        return eventCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setHandleType(EventHandleType handleType) {
        this.handleType = handleType;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
