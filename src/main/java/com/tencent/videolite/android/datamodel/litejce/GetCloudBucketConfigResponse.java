/*
 * Encodes a bucket-config reply in the JCE tagged format: an error code, an error message, a
 * version string, a string-to-int setting map and a string-to-string data map at tags 0 to 4. Only
 * the error code is required on read, and writeTo skips null fields. Two static one-entry maps
 * give the decoder the key and value types for tags 3 and 4.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetCloudBucketConfigResponse extends JceStruct {

    /**
     * The two templates differ only in value type: cache_configSetting makes tag 3 decode with int
     * values, cache_configData makes tag 4 decode with string values.
     */
    public static Map<String, Integer> cache_configSetting;
    public static Map<String, String>  cache_configData;
    public int                  errCode       = 0;
    public String               errMsg        = "";
    public String               version       = "";
    public Map<String, Integer> configSetting = null;
    public Map<String, String>  configData    = null;

    static {
        cache_configSetting = new HashMap<String, Integer>();
        // The entry's value 0 autoboxes to Integer, which tells the decoder the value type of the
        // setting map.
        cache_configSetting.put("", 0);
    }

    static {
        cache_configData = new HashMap<String, String>();
        cache_configData.put("", "");
    }

    public GetCloudBucketConfigResponse() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required; tags 1 to 4 are optional, so a reply holding only the error code
        // still decodes.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.version = jceInputStream.readString(2, false);
        // The unchecked cast trusts the peer to send int values at tag 3, as the template
        // describes.
        this.configSetting = (Map) jceInputStream.read(cache_configSetting, 3, false);
        this.configData = (Map) jceInputStream.read(cache_configData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The error code is a primitive and always written; the four reference fields are written
        // only when non-null.
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        String version = this.version;
        if (version != null) {
            jceOutputStream.write(version, 2);
        }
        Map<String, Integer> configSetting = this.configSetting;
        if (configSetting != null) {
            jceOutputStream.write(configSetting, 3);
        }
        Map<String, String> configData = this.configData;
        if (configData != null) {
            jceOutputStream.write(configData, 4);
        }
    }

    public GetCloudBucketConfigResponse(int errCode, String errMsg, String version, Map<String, Integer> configSetting, Map<String, String> configData) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.version = version;
        this.configSetting = configSetting;
        this.configData = configData;
    }
}
