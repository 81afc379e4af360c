/*
 * Maps the integer mark label type codes 0 and 1 to named constants and back.
 */
package com.tencent.videolite.android.business.framework.ui.uvmark;

public enum IMarkLabelType {
    MARK_LABEL_TYPE_SINGLE_TEXT(0),
    MARK_LABEL_TYPE_IMAGE(1);

    public final int value;

    IMarkLabelType(int value) {
        this.value = value;
    }

    /**
     * Any other code, for example 2 or -1, returns null, so callers must check the result before
     * using it.
     */
    public static IMarkLabelType fromValue(int value) {
        switch (value) {
            case 0:
                return MARK_LABEL_TYPE_SINGLE_TEXT;
            case 1:
                return MARK_LABEL_TYPE_IMAGE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
