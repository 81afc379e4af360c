/*
 * Describes one custom server setting: a type string, an access address, an optional byte buffer
 * and a network operator. The static equals compares two settings field by field, treating
 * addresses and operators loosely. In the parcel format the operator travels as its one-byte code,
 * and a private overload maps that code back to a constant.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.config.Operator;

import app.util.IoUtils;
import wns.data.security.CustomizeServerCreator;

import java.io.Serializable;

public final class CustomizeServer implements Parcelable, Serializable
{
    public static final String saveFileName = "WNSNetSdk_CustomizeServer";
    public static final Creator<CustomizeServer> CREATOR = new CustomizeServerCreator();
    public String type = "wns.debug.ip";     // "wns.debug.ip"定制的服务器ip
    public String accAddress = "";
    public byte[] bizBuf 	= null;		// 注意: 请不要保存大块资源的bitmap img
    public Operator operator = Operator.Unknown;

    /**
     * Both arguments must be non-null unless they are the same reference, because each field is
     * read through getters with no null check.
     */
    public static boolean equals(CustomizeServer a, CustomizeServer b) {
        if (a == b) {
            return true;
        }
        if (!TextUtils.equals(a.getType(), b.getType())) {
            return false;
        }
        // Addresses are skipped only when both are empty, so null and "" match. An address of ""
        // against "x" is still compared and fails.
        if (!(TextUtils.isEmpty(a.getAccAddress()) && TextUtils.isEmpty(b.getAccAddress()))) {
            if (!TextUtils.equals(a.getAccAddress(), b.getAccAddress())) {
                return false;
            }
        }
        // Operators that are different constants still count as equal when their operatorCode
        // values match.
        if (a.getOperator() != b.getOperator() && a.getOperator().operatorCode() != b.getOperator().operatorCode()) {
            return false;
        }
        if (!equalsByteArray(a.getBizBuf(), b.getBizBuf())) {
            return false;
        }
        return true;
    }

    /**
     * Same reference, including both null, is equal. Exactly one null is unequal. Otherwise the
     * arrays must have the same length and match byte by byte, so {1,2} against {1,2} gives true.
     */
    public static boolean equalsByteArray(byte[] a, byte[] b)
    {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.length != b.length) {
            return false;
        }
        for (int i=0; i<a.length; ++i)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }
        return true;
    }

    public CustomizeServer() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccAddress() {
        return accAddress;
    }

    public void setAccAddress(String accAddress) {
        this.accAddress = accAddress;
    }

    public byte[] getBizBuf() {
        return bizBuf;
    }

    public void setBizBuf(byte[] bizBuf) {
        this.bizBuf = bizBuf;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    /**
     * Compares the unboxed byte with each known operator's code and falls back to Unknown for any
     * other byte.
     */
    private void setOperator(Byte operator) {
        if (operator == Operator.CMCC.operatorCode()) {
            setOperator(Operator.CMCC);
        } else if (operator == Operator.Unicom.operatorCode()) {
            setOperator(Operator.Unicom);
        } else if (operator == Operator.CMCT.operatorCode()) {
            setOperator(Operator.CMCT);
        } else if (operator == Operator.WIFI.operatorCode()) {
            setOperator(Operator.WIFI);
        } else {
            setOperator(Operator.Unknown);
        }
    }

    /**
     * Prints only the buffer's length (0 when null), not its contents.
     */
    public String toString() {
        return "[type = " + getType() + ", accAddress = " + getAccAddress() + ", bizBuf.len = " + (getBizBuf() == null ? 0 : getBizBuf().length) + "operator = " + getOperator().operatorCode() + "]";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Order is type, address, buffer, operator code byte; readFromParcel reads back in that order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getType());
        parcel.writeString(getAccAddress());
        IoUtils.writeParcelBytes(parcel, bizBuf);
        parcel.writeByte(getOperator().operatorCode());
    }

    public void readFromParcel(Parcel parcel) {
        setType(parcel.readString());
        setAccAddress(parcel.readString());
        setBizBuf(IoUtils.readParcelBytes(parcel));
        // The byte from readByte is boxed, which selects the private Byte overload rather than the
        // public Operator one.
        setOperator(parcel.readByte());
    }
}
