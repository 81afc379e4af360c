/*
 * Lists the business types, each carrying a string label that toString returns. It converts a type
 * to and from its ordinal int, which Client uses for both its parcel format and its semicolon
 * string.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;

public enum Const$BusinessType {
    SIMPLE("SIMPLE"),
    IM("IM"),
    ;

    public static Const$BusinessType fromParcel(Parcel parcel) {
        return fromOrdinal(parcel.readInt());
    }

    /**
     * Returns null rather than throwing when the ordinal is outside 0..values().length-1 (for
     * example -1 or 2); otherwise the loop returns the constant whose ordinal matches.
     */
    public static Const$BusinessType fromOrdinal(int ordinal) {
        Const$BusinessType[] values = Const$BusinessType.values();
        if (ordinal < 0 || ordinal >= values.length) {
            return null;
        }
        for (Const$BusinessType t : values) {
            if (t.ordinal() == ordinal) {
                return t;
            }
        }
        return null;
    }

    public String type;

    Const$BusinessType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return getType();
    }

    /**
     * Writes the declaration position, so reordering or inserting constants changes how data that
     * was already written is read back.
     */
    public void writeToParcel(Parcel parcel) {
        parcel.writeInt(ordinal());
    }
}
