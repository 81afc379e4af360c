/*
 * Holds the byte-array parts of a login ticket, an int ticket type and an optional map of named
 * byte arrays, and carries them between processes as an Android Parcelable. writeToParcel writes
 * the nine arrays through IoUtils, then the type, then the map. readFromParcel reads them back
 * through the setters in that same sequence, so the two methods must change together.
 * Unmarshalling goes through the A2TicketCreator held in CREATOR.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.IoUtils;
import wns.data.security.A2TicketCreator;

import java.util.Map;

public final class A2Ticket implements Parcelable
{
    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<A2Ticket> CREATOR = new A2TicketCreator();
    public byte[] ticketKey;
    public byte[] token;
    public byte[] stKey;
    public byte[] cookie;
    public int ticketType;
    public byte[] ticketSig;
    public byte[] signature;
    public byte[] sid;
    public byte[] passwd;
    public byte[] tgt;
    /**
     * Null until setExtras or readFromParcel assigns it; there is no getter, so callers read this
     * public field directly.
     */
    public Map<String,byte[]> extras = null;


    public A2Ticket() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The arrays are written in this fixed sequence (ticketKey, signature, sid, token, passwd,
        // ticketSig, stKey, cookie, tgt), which is not the order the fields are declared in;
        // readFromParcel follows this sequence, and moving one entry misreads every entry after
        // it.
        IoUtils.writeParcelBytes(parcel, getTicketKey());
        IoUtils.writeParcelBytes(parcel, getSignature());
        IoUtils.writeParcelBytes(parcel, getSid());
        IoUtils.writeParcelBytes(parcel, getToken());
        IoUtils.writeParcelBytes(parcel, getPasswd());
        IoUtils.writeParcelBytes(parcel, getTicketSig());
        IoUtils.writeParcelBytes(parcel, getStKey());
        IoUtils.writeParcelBytes(parcel, getCookie());
        IoUtils.writeParcelBytes(parcel, getTgt());
        // The type and the map come after all nine arrays, and readFromParcel expects them in that
        // position.
        parcel.writeInt(ticketType);
        parcel.writeMap(extras);
    }

    /**
     * Each getter returns the field's own array reference rather than a copy, so a caller that
     * writes into it changes this ticket.
     */
    public byte[] getTicketKey() {
        return ticketKey;
    }

    public byte[] getToken() {
        return token;
    }

    public byte[] getPasswd() {
        return passwd;
    }

    public byte[] getTicketSig() {
        return ticketSig;
    }

    public void setTicketKey(byte[] ticketKey)
    {
        this.ticketKey = ticketKey;
    }

    public void setExtras(Map<String, byte[]> extras)
    {
        this.extras = extras;
    }

    public void setStKey(byte[] stKey) {
        this.stKey = stKey;
    }

    public byte[] getStKey() {
        return stKey;
    }

    public byte[] getCookie() {
        return cookie;
    }

    public void setCookie(byte[] cookie) {
        this.cookie = cookie;
    }

    public byte[] getSid() {
        return sid;
    }

    public void setSid(byte[] sid) {
        this.sid = sid;
    }

    public byte[] getTgt() {
        return tgt;
    }

    public void setTgt(byte[] tgt) {
        this.tgt = tgt;
    }

    public void setTicketSig(byte[] ticketSig)
    {
        this.ticketSig = ticketSig;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public void setTicketType(int ticketType)
    {
        this.ticketType = ticketType;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setPasswd(byte[] passwd) {
        this.passwd = passwd;
    }

    /**
     * Overwrites every field of this existing instance, extras included. The parcel must be
     * positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        setTicketKey(IoUtils.readParcelBytes(parcel));
        setSignature(IoUtils.readParcelBytes(parcel));
        setSid(IoUtils.readParcelBytes(parcel));
        setToken(IoUtils.readParcelBytes(parcel));
        setPasswd(IoUtils.readParcelBytes(parcel));
        setTicketSig(IoUtils.readParcelBytes(parcel));
        setStKey(IoUtils.readParcelBytes(parcel));
        setCookie(IoUtils.readParcelBytes(parcel));
        setTgt(IoUtils.readParcelBytes(parcel));
        setTicketType(parcel.readInt());
        // read extras
        setExtras(parcel.readHashMap(Map.class.getClassLoader()));
    }
}
