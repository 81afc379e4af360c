/*
 * Holds the config reply: a required error code at tag 0, then an optional version, JSON text and
 * a string-to-string map at tags 1 to 3. readFrom decodes each tag into its field, and writeTo
 * emits the fields under the same numbers, skipping any null reference field. The static map
 * prototype tells the decoder which type to build for tag 3.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class VideoConfigResponse extends JceStruct  {


    public int errCode;

    public String version;

    public String jsonConfig;

    public Map<String, String> extralConfigs;

    public VideoConfigResponse() {
        errCode = 0;
        version = "";
        jsonConfig = "";
        extralConfigs = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // errCode is passed in as the fallback value, but the tag is marked required, so a stream
        // without tag 0 fails to decode instead of keeping 0.
        errCode = jceInputStream.read(errCode, 0, true);
        version = jceInputStream.readString(1, false);
        jsonConfig = jceInputStream.readString(2, false);
        extralConfigs = (Map<String, String>) jceInputStream.read(cache_extralConfigs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(errCode, 0);
        if (null != version) {
            jceOutputStream.write(version, 1);
        }

        if (null != jsonConfig) {
            jceOutputStream.write(jsonConfig, 2);
        }

        if (null != extralConfigs) {
            jceOutputStream.write(extralConfigs, 3);
        }

    }

    public VideoConfigResponse(int errCode, String version, String jsonConfig, Map<String, String> extralConfigs) {
        this.errCode = errCode;
        this.version = version;
        this.jsonConfig = jsonConfig;
        this.extralConfigs = extralConfigs;
    }

    /**
     * Prototype used only to tell the reader the map's key and value types, both String.
     */
    public static Map<String, String> cache_extralConfigs;
    static {
        cache_extralConfigs = new HashMap<String, String>();
                cache_extralConfigs.put("", "");
    }
}
