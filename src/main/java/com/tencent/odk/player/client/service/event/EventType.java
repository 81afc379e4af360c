/*
 * Numeric event types written as et; only the error and custom types have constants here.
 */
package com.tencent.odk.player.client.service.event;

public enum EventType {
    ERROR(3), CUSTOM(1000);

    public int value = 0;

    private EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
