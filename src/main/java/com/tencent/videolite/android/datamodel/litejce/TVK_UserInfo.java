/*
 * Carries user and network details as a JCE struct with seventeen tagged fields, numbered 0 to 16.
 * readFrom fills each field from the tag of the same number, and writeTo emits them in the same
 * ascending tag order, so the field list and both methods must change together. Only ckey and
 * ckeyVersion are read as required. Every other read passes false, and writeTo skips the optional
 * strings and the list when they are null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TVK_UserInfo extends JceStruct {

    /**
     * Sample list shared by every instance. readFrom passes it to the reader so the element type
     * of tag 8 can be seen at run time, where the generic type is erased. The static block adds
     * one Integer so there is an element to inspect.
     */
    public static  ArrayList<Integer> cache_speedList = new ArrayList<>();
    public         String             flowID          = "";
    public         String             ckey            = "";
    public         String             ckeyVersion     = "";
    public         long               ckeyRandNum     = 0L;
    public         String             ckeyQuery       = "";
    public         int                netType         = 0;
    public         int                netOperator     = 0;
    public         int                speed           = 0;
    /**
     * Starts null, unlike the string fields, so writeTo leaves tag 8 out until a list is assigned
     * or read.
     */
    public         ArrayList<Integer> speedList       = null;
    public         int                freeISP         = 0;
    public         String             freeCode        = "";
    public         int                freeType        = 0;
    public         long               authFrom        = 0L;
    public         String             authExt         = "";
    public         String             adk             = "";
    public         String             encMac          = "";
    public         String             privKey         = "";


    public TVK_UserInfo() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tag numbers are the wire contract, and each must match the writeTo call for the same
        // field. The reader moves forward through the stream, so the reads stay in ascending tag
        // order.
        this.flowID = stream.readString(0, false);
        // Tags 1 and 2 are required, so a stream that lacks either fails to decode instead of
        // yielding a default.
        this.ckey = stream.readString(1, true);
        this.ckeyVersion = stream.readString(2, true);
        // For primitives the current field value is passed as the default. If tag 3 is absent,
        // ckeyRandNum keeps what it held, which is 0L on a new instance.
        this.ckeyRandNum = stream.read(this.ckeyRandNum, 3, false);
        this.ckeyQuery = stream.readString(4, false);
        this.netType = stream.read(this.netType, 5, false);
        this.netOperator = stream.read(this.netOperator, 6, false);
        this.speed = stream.read(this.speed, 7, false);
        // cache_speedList only tells the reader the element type; the list the reader returns is
        // what ends up in speedList.
        this.speedList = (ArrayList) stream.read(cache_speedList, 8, false);
        this.freeISP = stream.read(this.freeISP, 9, false);
        this.freeCode = stream.readString(10, false);
        this.freeType = stream.read(this.freeType, 11, false);
        this.authFrom = stream.read(this.authFrom, 12, false);
        this.authExt = stream.readString(13, false);
        this.adk = stream.readString(14, false);
        this.encMac = stream.readString(15, false);
        this.privKey = stream.readString(16, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        String value;
        // Optional strings are written only when non-null. ckey and ckeyVersion below are written
        // unconditionally because readFrom requires their tags.
        if (this.flowID != null) {
            stream.write(this.flowID, 0);
        }
        stream.write(this.ckey, 1);
        stream.write(this.ckeyVersion, 2);
        stream.write(this.ckeyRandNum, 3);
        if (this.ckeyQuery != null) {
            value = this.ckeyQuery;
            stream.write(value, 4);
        }
        stream.write(this.netType, 5);
        stream.write(this.netOperator, 6);
        stream.write(this.speed, 7);
        // A null list is omitted, so a later readFrom sees tag 8 as absent.
        if (this.speedList != null) {
            ArrayList list = this.speedList;
            stream.write(list, 8);
        }
        stream.write(this.freeISP, 9);
        if (this.freeCode != null) {
            value = this.freeCode;
            stream.write(value, 10);
        }
        stream.write(this.freeType, 11);
        stream.write(this.authFrom, 12);
        if (this.authExt != null) {
            value = this.authExt;
            stream.write(value, 13);
        }
        if (this.adk != null) {
            value = this.adk;
            stream.write(value, 14);
        }
        if (this.encMac != null) {
            value = this.encMac;
            stream.write(value, 15);
        }
        if (this.privKey != null) {
            value = this.privKey;
            stream.write(value, 16);
        }
    }

    /**
     * Assigns every field as given, with no null checks. Passing null for an optional string or
     * for the list makes writeTo omit that tag.
     */
    public TVK_UserInfo(String flowID, String ckey, String ckeyVersion, long ckeyRandNum, String ckeyQuery, int netType, int netOperator, int speed, ArrayList<Integer> speedList, int freeISP, String freeCode, int freeType, long authFrom, String authExt, String adk, String encMac, String privKey) {
        this.flowID = flowID;
        this.ckey = ckey;
        this.ckeyVersion = ckeyVersion;
        this.ckeyRandNum = ckeyRandNum;
        this.ckeyQuery = ckeyQuery;
        this.netType = netType;
        this.netOperator = netOperator;
        this.speed = speed;
        this.speedList = speedList;
        this.freeISP = freeISP;
        this.freeCode = freeCode;
        this.freeType = freeType;
        this.authFrom = authFrom;
        this.authExt = authExt;
        this.adk = adk;
        this.encMac = encMac;
        this.privKey = privKey;
    }

    static {
        cache_speedList.add(0);
    }
}
