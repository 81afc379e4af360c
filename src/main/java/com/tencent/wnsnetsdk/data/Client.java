/*
 * Describes one client (id, type, name, version, OS, flags and business type) and converts it to
 * and from a ';'-separated string and an Android parcel. toString and parse form the string pair,
 * and writeToParcel and readFromParcel form the parcel pair. Each pair shares a field order.
 * equals and hashCode use only clientId. buildNumber, qua and releaseVersion have setters and
 * getters but appear in neither format.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import wns.net.sdk.common.net.IpUtil;
import wns.data.security.ClientCreator;

// wns client info
public final class Client implements Parcelable
{
    public static final Creator<Client> CREATOR = new ClientCreator();
    public int clientId = 0;// 用于唯一标识一个客户端
    public int clientType = 0;
    public String clientName = "N/A";// 客户端名称
    public String clientVersion = "N/A";// 客户端版本
    public String clientOs = "N/A";// 客户端操作系统
    public int clientFlags = 0;// 标志位
    /**
     * Defaults to SIMPLE, but parse and readFromParcel store whatever fromOrdinal returns, which
     * is null for an unknown ordinal.
     */
    public Const$BusinessType businessType = Const$BusinessType.SIMPLE;
    /**
     * Not written by toString or writeToParcel and not read by parse or readFromParcel, so this
     * value and the two fields below it exist only on the instance that set them.
     */
    public String buildNumber = "";// 构建号
    public String qua = "";
    public String releaseVersion = "";// 发布版本

    public void setBuildNumber(String buildNumber)
    {
        this.buildNumber = buildNumber;
    }

    public void setQua(String qua)
    {
        this.qua = qua;
    }

    public void setReleaseVersion(String releaseVersion)
    {
        this.releaseVersion = releaseVersion;
    }

    public String getBuildNumber()
    {
        return buildNumber;
    }

    public String getQua()
    {
        return qua;
    }

    public String getReleaseVersion()
    {
        return releaseVersion;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public void setClientType(int clientType)
    {
        this.clientType = clientType;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public void setClientVersion(String clientVersion)
    {
        this.clientVersion = clientVersion;
    }

    public void setClientOs(String clientOs)
    {
        this.clientOs = clientOs;
    }

    public void setClientFlags(int clientFlags)
    {
        this.clientFlags = clientFlags;
    }

    public void setBusinessType(Const$BusinessType type)
    {
        this.businessType = type;
    }

    public Client()
    {
    }

    /**
     * Delegates to the seven-argument constructor with SIMPLE as the business type.
     */
    public Client(int clientId, int clientType, String clientName, String clientVersion, String clientOs, int clientFlags)
    {
        this(clientId, clientType, clientName, clientVersion, clientOs, clientFlags, Const$BusinessType.SIMPLE);
    }

    public Client(int clientId, int clientType, String clientName, String clientVersion, String clientOs, int clientFlags, Const$BusinessType businessType)
    {
        this.clientId = clientId;
        this.clientType = clientType;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.clientOs = clientOs;
        this.clientFlags = clientFlags;
        this.businessType = businessType;
    }

    public int getClientId() {
        return clientId;
    }

    public int getClientType()
    {
        return clientType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getClientOs() {
        return clientOs;
    }

    public Const$BusinessType getBusinessType()
    {
        return businessType;
    }
    @Override
    public String toString() {
        // Ends every field with ';' and writes the business type as its ordinal. For example,
        // Client(1, 2, "app", "1.0", "android", 0) gives "1;2;app;1.0;android;0;0;".
        return clientId + ";" + clientType + ";" + clientName + ";" + clientVersion + ";" + clientOs + ";" + clientFlags + ";" + businessType.ordinal() + ";";
    }

    public void parse(String clientStr)
    {
        // String.split drops trailing empty strings, so the string above splits into 7 parts.
        // Fewer than 6 parts throws ArrayIndexOutOfBoundsException below, and a name containing
        // ';' shifts every later field.
        String[] tmp = clientStr.split(";");
        setClientId(IpUtil.parseInt(tmp[0], 0));
        setClientType(IpUtil.parseInt(tmp[1], 0));
        setClientName(tmp[2]);
        setClientVersion(tmp[3]);
        setClientOs(tmp[4]);
        setClientFlags(IpUtil.parseInt(tmp[5], 0));
        // A six-part string has no business type and becomes SIMPLE. With a seventh part, "...;1;"
        // gives IM, while an ordinal of 2 or an unparsed value gives null.
        if (tmp.length > 6)
        {
            setBusinessType(Const$BusinessType.fromOrdinal(IpUtil.parseInt(tmp[6], -1)));
        }
        else
        {
            setBusinessType(Const$BusinessType.SIMPLE);
        }
    }

    /**
     * Builds the client entirely from parse, so it throws on the same malformed strings that parse
     * does.
     */
    public Client(String clientStr)
    {
        parse(clientStr);
    }

    /**
     * Two clients with the same clientId are equal even if every other field differs, which keeps
     * equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (Client.class != o.getClass()) {
            return false;
        }
        Client client = (Client) o;
        return this.clientId == client.clientId;
    }

    @Override
    public int hashCode() {
        return clientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the business type as its ordinal int, after the six plain fields; readFromParcel
     * reads back in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.getClientId());
        parcel.writeInt(this.getClientType());
        parcel.writeString(this.getClientName());
        parcel.writeString(this.getClientVersion());
        parcel.writeString(this.getClientOs());
        parcel.writeInt(this.clientFlags);
        this.businessType.writeToParcel(parcel);
    }

    public void readFromParcel(Parcel parcel) {
        setClientId(parcel.readInt());
        setClientType(parcel.readInt());
        setClientName(parcel.readString());
        setClientVersion(parcel.readString());
        setClientOs(parcel.readString());
        setClientFlags(parcel.readInt());
        Const$BusinessType businessType = Const$BusinessType.fromParcel(parcel);
        this.setBusinessType(businessType);
    }
}
