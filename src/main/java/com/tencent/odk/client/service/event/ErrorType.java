/*
 * Error categories with the integer codes sent as "ea"; ErrorEvent attaches device info only for
 * codes 0 to 3.
 */
package com.tencent.odk.client.service.event;

public enum ErrorType {

    USER_MSG(0),
    USER_EXCEPTION(1),
    AUTO_EXCEPTION(2),
    NATIVE_CRASH(3),
    SDK_EXCEPTION(99);

    public int value;

    private ErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
