/*
 * Header fields shared by upstream packets, which UpstreamPacker.pack serializes around the body.
 * appId and appVersion are static, so setting them affects every packet in the process. uin,
 * flags, requestId, guid and the buffers belong to each instance.
 */
package app.request;

public class BasePacket
{
    public static int appId = 65538;

    /**
     * UpstreamPacker.pack writes these bytes first in every block.
     */
    public static final byte[] magicBytes = {0x77, 0x6E, 0x73, 0x00};

    public static String appVersion = "V1_AND_QZ_3.5.3_610_YYB_D";

    public int uin = 0;
    /**
     * Selects the TLV section that pack writes after the extra buffer; only its low byte is
     * written.
     */
    public char packFlag = 0;
    public byte packVersion = 2;
    public int flags = 0;
    /**
     * Kept as a long, but pack writes only its low 32 bits.
     */
    public long requestId = 0;
    public byte[] extraBuf = null;
    public byte[] body = null;

    public String guid = "";

    public void setPackVersion(byte packVersion)
    {
        this.packVersion = packVersion;
    }

    public void setPackFlag(char packFlag)
    {
        this.packFlag = packFlag;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public void setUin(int uin)
    {
        this.uin = uin;
    }

    public int getUin()
    {
        return uin;
    }

    public long getRequestId()
    {
        return requestId;
    }

    public void setRequestId(long requestId)
    {
        this.requestId = requestId;
    }

    public void setExtraBuf(byte[] extraBuf)
    {
        this.extraBuf = extraBuf;
    }

    public void setBody(byte[] body)
    {
        this.body = body;
    }

    public static int getAppId()
    {
        return appId;
    }

    public static void setAppId(int appId)
    {
        BasePacket.appId = appId;
    }

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public static void setAppVersion(String appVersion)
    {
        BasePacket.appVersion = appVersion;
    }

    public static String getAppVersion()
    {
        return appVersion;
    }
}
