/*
 * Carries an int error code plus two optional strings, encoded as JCE tags 0–2. The error code is
 * required when reading and is always written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PriceCloudResponse extends JceStruct {

    public int errCode;
    public String token;
    public String url_params;

    public PriceCloudResponse() {
        this.errCode = 0;
        this.token = "";
        this.url_params = "";
    }

    public PriceCloudResponse(int errCode, String token, String url_params) {
        this.errCode = 0;
        this.token = "";
        this.url_params = "";
        this.errCode = errCode;
        this.token = token;
        this.url_params = url_params;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The required flag true makes decoding fail when tag 0 is missing, and errCode is passed
        // in as the fallback value that the int read takes.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.token = jceInputStream.readString(1, false);
        this.url_params = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        // token and url_params are skipped when null, leaving tag 0 alone as the smallest valid
        // encoding.
        if (this.token != null) {
            jceOutputStream.write(this.token, 1);
        }
        if (this.url_params != null) {
            jceOutputStream.write(this.url_params, 2);
        }
    }
}
