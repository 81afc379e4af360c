package com.tencent.odk.client.service.event;

/**
 * Kind of a reported event, sent in its "et" field.
 */
public enum EventType {
    PAGE_VIEW(1),
    SESSION_ENV(2),
    ERROR(3),
    CUSTOM(1000),
    ADDITION(1001),
    MTA_GAME_USER(1002);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
